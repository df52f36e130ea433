/*
 * ReplacementSpan that draws its text inside a rounded rectangle painted with a linear gradient
 * from startColor to endColor, in a fill or stroke style. getSize measures the text at the span's
 * own sp size and stores the resulting width in a field. draw reads that field, so each span's
 * getSize must run before its draw. The text is drawn in strokeColor, centred horizontally in the
 * rectangle.
 */
package com.lanbera.common.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @Description:圆角带背景色Span，可选择显示描边和填充样式
 */

public class RoundBackgroundColorSpan extends ReplacementSpan {
    /**
     * Span width in pixels, written by getSize and read by draw; it is 0 until getSize has run.
     */
    private int width;
    private int padding;
    /**
     * 圆角大小
     */
    private int cornerRadius;
    /**
     * 背景渐变起始色
     */
    private int startColor = Color.parseColor("#31B9F3");
    /**
     * 背景渐变结束色
     */
    private int endColor = Color.parseColor("#4169BC");
    /**
     * 描边颜色
     */
    private int strokeColor;
    /**
     * 填充颜色
     */
    private int fillColor;
    /**
     * STYLE_STROKE selects an outlined rectangle; any other value, including STYLE_FILL, fills it.
     */
    private int style;
    /**
     * 文字大小
     */
    private int textSize;
    /**
     * 填充类型
     */
    public static final int STYLE_FILL = 0;
    /**
     * 描边类型
     */
    public static final int STYLE_STROKE = 1;

    /**
     * @param textSize    文本大小
     * @param padding     文本边距
     * @param cornerRadius 圆角大小
     * @param strokeColor 描边颜色
     * @param fillColor   填充颜色
     */
    public RoundBackgroundColorSpan(int textSize, int padding, int cornerRadius, int strokeColor, int fillColor) {
        this(textSize, padding, cornerRadius, strokeColor, fillColor, STYLE_FILL);
    }

    /**
     * @param textSize    文本大小
     * @param padding     文本边距
     * @param cornerRadius 圆角大小
     * @param strokeColor 线条颜色
     * @param fillColor   填充颜色
     * @param style       显示样式
     */
    public RoundBackgroundColorSpan(int textSize, int padding, int cornerRadius, int strokeColor,
                                    int fillColor, int style) {
        this.textSize = textSize;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.style = style;
    }

    private TextPaint createTextPaint(Paint paint) {
        // Copies the outer paint so its typeface and flags carry over, then overrides only the
        // size.
        TextPaint textPaint = new TextPaint(paint);
        // textSize goes through SizeUtils.sp2px, so span text size is independent of the surrounding
        // paint's size.
        textPaint.setTextSize(SizeUtils.sp2px(this.textSize));
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        Paint textPaint = createTextPaint(paint);
        float right = x + width;
        // The rectangle spans the stored width and the outer paint's ascent-to-descent band around
        // baseline y. Ascent is negative, so y plus ascent lies above the baseline.
        RectF oval = new RectF(x, y + paint.ascent(), right, y + paint.descent());
        if (style == STYLE_STROKE) {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
        }

        // The gradient runs diagonally across the rectangle from its top-left to its bottom-right
        // corner and is mirrored beyond it.
        Shader shader = new LinearGradient(x, y + paint.ascent(), x + width,
                y + paint.descent(), startColor, endColor,
                Shader.TileMode.MIRROR);
        paint.setShader(shader);

        canvas.drawRoundRect(oval, cornerRadius, cornerRadius, paint);
        textPaint.setAntiAlias(true);
        textPaint.setColor(strokeColor);
        int textLen = (int) textPaint.measureText(text, start, end);
        // Horizontal inset that centres the text. For example, a 52 px width with 40 px of text
        // gives (52 - 40) / 2 = 6 px, which equals padding when getSize measured the same text.
        int letterSpace = (int) ((oval.right - oval.left - textLen) / 2.0f);
        // The baseline is raised by half the corner radius using integer division; with radius 10
        // the text sits 5 px above the line's baseline.
        canvas.drawText(text, start, end, x + letterSpace, y - cornerRadius/2, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        Paint realPaint = createTextPaint(paint);
        // span的实际宽度：文字宽度加左右padding
        width = (int) realPaint.measureText(text, start, end) + 2 * padding;
        return width;
    }
}
