/*
 * Adds an input filter to an EditText that strips emoji code points from each inserted text and
 * shows a toast when any were dropped.
 */
package com.chaopin.commoncore.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class InputCheckUtil {

    /**
     * Drops emoji typed or pasted into editText (keeping its other filters) and tells the user
     * with a toast.
     */
    public static void filterEmoji(EditText editText, final Context context) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean removed = false;
                // Walks by code point, so an emoji stored as a surrogate pair is removed whole
                // rather than leaving half a pair.
                for (int i = start; i < end; ) {
                    int codePoint = Character.codePointAt(source, i);
                    int length = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        removed = true;
                    } else {
                        kept.append(source, i, i + length);
                    }
                    i += length;
                }
                // Null tells the framework to accept the inserted text unchanged.
                if (!removed) {
                    return null;
                }
                ToastUtils.show(context, "不支持输入表情");
                return kept.toString();
            }
        };
        // The new filter goes after the existing ones, such as a length limit; calling this twice
        // on one field adds a second copy.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // pictographs, emoticons, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // misc symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)  // arrows and stars
                || codePoint == 0x200D || codePoint == 0xFE0F    // joiner, emoji presentation
                || codePoint == 0x20E3 || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x00A9 || codePoint == 0x00AE || codePoint == 0x2122;
    }
}
