// Stand-in for RichText (com.zzhoujay.richtext.RichTextConfig): holds RichTextConfigBuild, the builder that from() returns.
package com.zzhoujay.richtext;

import android.widget.TextView;

public class RichTextConfig {

    private RichTextConfig() {
    }

    public static final class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /**
         * Ties the RichText to a tag for RichText.clear(tag); nothing is kept here.
         */
        public RichTextConfigBuild bind(Object tag) {
            return this;
        }

        /**
         * Concerns images, which this stand-in does not load.
         */
        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        /**
         * Concerns images, which this stand-in does not load.
         */
        public RichTextConfigBuild size(int width, int height) {
            return this;
        }

        public RichText into(TextView textView) {
            return new RichText(source, textView);
        }
    }
}
