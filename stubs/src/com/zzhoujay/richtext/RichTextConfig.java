/*
 * Stand-in for com.zzhoujay.richtext:richtext 3.0.7 (not served here): the settings of one
 * rendering and their builder, RichTextConfigBuild, as returned by RichText.fromHtml.
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {

    final String source;
    /** Picture width in px; Integer.MAX_VALUE means as wide as the TextView, 0 the picture's own. */
    final int width;
    /** Picture height in px; Integer.MIN_VALUE or 0 means from the picture's aspect ratio. */
    final int height;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        width = build.width;
        height = build.height;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private Object tag;
        private int width;
        private int height;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Binds the rendering to tag, so that RichText.clear(tag) releases it. */
        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Accepted for compatibility: this stand-in never draws picture borders. */
        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Renders the HTML into textView now; pictures appear as Glide delivers them. */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            if (tag != null) {
                RichText.bind(tag, richText);
            }
            richText.render();
            return richText;
        }
    }
}
