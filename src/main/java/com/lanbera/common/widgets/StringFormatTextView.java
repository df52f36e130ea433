/*
 * TextView that formats its text from a format string set by the textFormat XML attribute.
 * setTexts applies String.format with the given arguments; without a format it shows the first
 * argument as text.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanbera.common.R;

/**
 * @Description: StringFormatTextView
 */

public class StringFormatTextView extends AppCompatTextView {

    private String format;

    public StringFormatTextView(Context context) {
        this(context, null);
    }

    public StringFormatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringFormatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StringFormatTextView);
        // Null when the attribute is absent, which setTexts treats as having no format.
        format = a.getString(R.styleable.StringFormatTextView_textFormat);
        a.recycle();
    }

    public void setTexts(Object... params) {
        if (!TextUtils.isEmpty(format)) {
            // For example, format "%d items" with 3 shows "3 items"; String.format ignores surplus
            // arguments.
            setText(String.format(format, params));
        } else {
            if (params != null) {
                // Only the first argument is shown; the rest are ignored.
                setText(params[0].toString());
            }
        }

    }
}
