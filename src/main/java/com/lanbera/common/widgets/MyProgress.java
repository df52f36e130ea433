/*
 * Progress bar that paints its current percentage as white 12sp text centred over the bar.
 * setProgress first caches the value as a whole-number percent string, then defers to ProgressBar,
 * and onDraw draws that cached string after the bar itself.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;

public class MyProgress extends ProgressBar {

    private Paint paint;
    private String percentText;//绘制的文字
    private Rect textBounds;

    public MyProgress(Context context) {
        super(context);
        initPaint();
    }

    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MyProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(SizeUtils.sp2px(12F));
        textBounds = new Rect();
    }

    private void setText(int progress) {
        // Integer division truncates: progress 37 of max 40 gives 3700 / 40 = 92, shown as "92%".
        int i = (progress * 100) / getMax();//计算进度
        percentText = i + "%";
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.getTextBounds(percentText, 0, percentText.length(), textBounds);
        // Text bounds are relative to the baseline origin, so subtracting their centre puts the
        // text's visual centre on the view's centre on both axes.
        int x = getWidth() / 2 - textBounds.centerX();//绘制的x坐标
        int y = getHeight() / 2 - textBounds.centerY();//绘制的y坐标
        canvas.drawText(percentText, x, y, paint);
    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);
    }

}
