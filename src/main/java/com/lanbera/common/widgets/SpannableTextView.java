/*
 * TextView that collects its text in one SpannableStringBuilder and shows the whole buffer again
 * after each append. appendText adds plain text. appendBuilder adds a segment and covers just that
 * segment's range with a span for each style the Builder has set. clearText empties the buffer.
 * Builder is a plain mutable holder whose values are read at append time.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * @Description:SpannableTextView
 */

public class SpannableTextView extends AppCompatTextView {

    /**
     * Buffer kept across appends; setText is called with it after every change.
     */
    SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpannableTextView(Context context) {
        this(context, null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加文本
     *
     * @param text text
     */
    public void appendText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        builder.append(text);
        setText(builder);
    }

    /**
     * 添加文本
     *
     * @param builder builder
     */
    public void appendBuilder(Builder builder) {
        // Null or empty segments are skipped, so no zero-length spans are created.
        if (builder == null || TextUtils.isEmpty(builder.text)) {
            return;
        }

        // Range of the new segment: with "ab" already present and "cde" appended, start is 2 and
        // end is 5.
        int start = this.builder.length();
        int end = start + builder.text.length();
        this.builder.append(builder.text);
        // Zero means not set for each numeric option, so a fully transparent colour (0) cannot be
        // requested.
        if (builder.bgColor != 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later at the end from taking on this
            // segment's styles.
            this.builder.setSpan(new BackgroundColorSpan(builder.bgColor), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (builder.textSize != 0) {
            // The second argument makes the size dip, matching the DP annotation on
            // Builder.setTextSize.
            this.builder.setSpan(new AbsoluteSizeSpan(builder.textSize, true), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (builder.color != 0) {
            this.builder.setSpan(new ForegroundColorSpan(builder.color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (builder.textStyle != 0) {
            // Typeface.NORMAL is 0 and therefore adds no StyleSpan.
            this.builder.setSpan(new StyleSpan(builder.textStyle), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (builder.textStrikeThrough) {
            this.builder.setSpan(new StrikethroughSpan(), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (builder.textUnderLine) {
            this.builder.setSpan(new UnderlineSpan(), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(this.builder);
    }

    /**
     * 重置文字
     */
    public void clearText() {
        // Empties the buffer along with the display, so later appends start from position 0.
        builder.clear();
        setText("");
    }

    /**
     * The fields are package-private and read directly by appendBuilder. Unset booleans default to
     * false and ints to 0, both meaning no styling.
     */
    public static class Builder {
        boolean textStrikeThrough;
        boolean textUnderLine;
        int textStyle;
        int bgColor;
        int textSize;
        int color;
        String text;

        public Builder setTextStrikeThrough(boolean textStrikeThrough) {
            this.textStrikeThrough = textStrikeThrough;
            return this;
        }


        public Builder setTextUnderLine(boolean textUnderLine) {
            this.textUnderLine = textUnderLine;
            return this;
        }

        public Builder setTextStyle(@IntRange(from = Typeface.NORMAL, to = Typeface.BOLD_ITALIC)
                                            int textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        public Builder setBgColor(@ColorInt int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setTextSize(@Dimension(unit = Dimension.DP) int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Returns the same instance. Changing it after appending does not alter spans already
         * applied, since their values were copied into new span objects.
         */
        public Builder build() {
            return this;
        }
    }

}
