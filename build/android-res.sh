#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) with the module dir as $1.
# 1. unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}
# 2. puts their classes.jar (+ libs/*.jar) contents into target/classes (main) / target/test-classes (test-only)
# 3. runs Debian's aapt: R.java for the app + every AAR package + extra own packages, and target/resources.ap_
set -euo pipefail
cd "$1"
EXTRA_OWN_PACKAGES="${2:-}"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
unpack() { # $1 = aar file, $2 = where its classes go
  local name; name=$(basename "$1" .aar)
  local d="$T/aar-x/$name"
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  # aapt (v1) rejects three things that aapt2-era AARs contain (patched in the unpacked copies only):
  #  a format="..." on a framework attr in declare-styleable ("Attribute "android:translationZ" has already been defined")
  #  the <id name="x"/> tag ("Found tag id where item is expected") -> <item type="id" name="x"/>
  #  a forward "@id/x" before the "@+id/x" in a layout ("No resource found that matches the given name") -> "@+id/x"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
shopt -s nullglob
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=(-S src/main/res)
PKGS=()
for a in "$T"/aars/main/*.aar; do
  d="$T/aar-x/$(basename "$a" .aar)"
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is a source file of the project (src/main/java/androidx/cardview/R.java)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ "$p" != androidx.cardview ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" $(echo "$EXTRA_OWN_PACKAGES" | tr ':,' '  ') | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
