/*
 * Rewraps the view's own text by inserting hard line breaks wherever a line would overflow the
 * width inside its padding, measuring each character with the view's paint. onMeasure drives it:
 * only when both measure specs are EXACTLY, the view already has a nonzero size and the flag from
 * setAutoSplitEnabled is on does it replace the text before normal measurement.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按宽度自动换行的TextView
 */

public class JustContentView extends AppCompatTextView {

    // 是否自动分割文本的标志位
    private boolean autoSplitEnabled = true;
    public JustContentView(Context context) {
        super(context);
    }

    public JustContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 自动分割文本
     *
     * @param textView 要分割文本的控件
     * @return 分割后的文本
     */
    private String splitTextToWidth(TextView textView) {
        String content = textView.getText().toString();

        Paint tp = textView.getPaint();

        // Uses the width from a previous layout pass, which is why onMeasure requires getWidth() >
        // 0 before calling this.
        float textWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

        String strView = content;
        //删除回车符
        strView = strView.replaceAll("\r", "");
        // split drops trailing empty strings, so "a\n\n" yields just ["a"]; the end check then
        // keeps a single trailing newline.
        String[] ss = strView.split("\n");
        StringBuilder strBuilder = new StringBuilder();
        for (String s : ss) {
            float textLineWidth = tp.measureText(s);
            if (textLineWidth <= textWidth) {
                strBuilder.append(s);
            } else {
                //当前行已占用的宽度
                float lastLork = 0;
                // This is a greedy per-character wrap. With textWidth 100 and chars 30 wide, three
                // fit (90) and the fourth reaches 120. A newline is written and j-- retries that
                // char on a fresh line starting from 0.
                for (int j = 0; j != s.length(); ++j) {
                    char itemChar = s.charAt(j);
                    float itemWidth = tp.measureText(String.valueOf(itemChar));
                    lastLork += itemWidth;
                    // A character wider than the line still takes a line of its own.
                    if (lastLork <= textWidth || lastLork == itemWidth) {
                        strBuilder.append(itemChar);
                    } else {
                        //回退一个字符，防止丢失
                        strBuilder.append("\n");
                        j--;
                        lastLork = 0;
                    }
                }
            }
            //字符串补 回车换行
            strBuilder.append("\n");
        }
        //删除 多一个换行符
        if (content.endsWith("\n") == false) {
            strBuilder.deleteCharAt(strBuilder.length() - 1);
        }
        return strBuilder.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                && getWidth() > 0 && getHeight() > 0 && autoSplitEnabled) {
            String newText = this.splitTextToWidth(this);
            if (TextUtils.isEmpty(newText)==false){
                setText(newText);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置是否需要自动分割的标志位
     *
     * @param autoSplitEnabled true 需要分割, false 不需要
     */
    public void setAutoSplitEnabled(boolean autoSplitEnabled) {
        this.autoSplitEnabled = autoSplitEnabled;
    }
}
