// Stand-in for RichText (com.zzhoujay.richtext): shows an HTML text in a TextView through android.text.Html (no images).
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {

    RichText(String source, TextView textView) {
        String html = source != null ? source : "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The library keeps downloaded images there; this stand-in loads no images, so there is
     * nothing to cache.
     */
    public static void initCacheDir(Context context) {
    }

    /**
     * Releases what was bound to the tag; this stand-in keeps nothing after into().
     */
    public static void clear(Object tag) {
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
