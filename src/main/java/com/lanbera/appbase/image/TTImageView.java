/*
 * Image view that reads loading options from XML attributes and stores them: a circle flag,
 * loading and failure image resource ids, a corner radius and a blur radius. Zero attribute values
 * become null, meaning the option is unset. Getters and setters expose the values. The class draws
 * nothing beyond AppCompatImageView.
 */
package com.lanbera.appbase.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanbera.appbase.R;

public class TTImageView extends AppCompatImageView {
    /**
     * 是否是圆形,如果是则其他属性不起作用
     */
    private boolean roundAsCircle;
    /**
     * 加载中图片
     */
    private Integer loadingImageResId = null;
    /**
     * 加载失败图片
     */
    private Integer failureImageResId = null;
    /**
     * 圆角信息
     * 也支持圆角图片单独设置
     */
    private Integer roundCorners = null;
    /**
     * 模糊半径
     */
    private Integer blurRadius = null;

    public TTImageView(Context context) {
        this(context, null);
    }

    public TTImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so init reads the attributes on every construction
     * path.
     */
    public TTImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TTImageView);
        // Circle is on unless the layout turns it off.
        roundAsCircle = a.getBoolean(R.styleable.TTImageView_roundAsCircle, true);
        // Defaults to 10 when the attribute is absent; an explicit 0 turns rounding off by
        // becoming null.
        roundCorners = a.getInteger(R.styleable.TTImageView_roundCorners,10);
        roundCorners = (roundCorners == 0 ? null : roundCorners);
        // Blur and both image ids default to 0, which is stored as null, so an unset attribute and
        // an explicit 0 mean the same thing.
        blurRadius = a.getInteger(R.styleable.TTImageView_blurRadius,0);
        blurRadius = (blurRadius == 0 ? null : blurRadius);
        failureImageResId = a.getInteger(R.styleable.TTImageView_failureImageResId,0);
        failureImageResId = (failureImageResId == 0 ? null : failureImageResId);
        loadingImageResId = a.getInteger(R.styleable.TTImageView_loadingImageResId,0);
        loadingImageResId = (loadingImageResId == 0 ? null : loadingImageResId);
        // The TypedArray is released only after every read above.
        a.recycle();
    }

    public boolean isRoundAsCircle() {
        return roundAsCircle;
    }

    public Integer getBlurRadius() {
        return blurRadius;
    }

    public Integer getFailureImageResId() {
        return failureImageResId;
    }

    public Integer getLoadingImageResId() {
        return loadingImageResId;
    }

    public Integer getRoundCorners() {
        return roundCorners;
    }

    public void setBlurRadius(Integer blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setFailureImageResId(Integer failureImageResId) {
        this.failureImageResId = failureImageResId;
    }

    public void setLoadingImageResId(Integer loadingImageResId) {
        this.loadingImageResId = loadingImageResId;
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
    }

    /**
     * Values are stored as given. Unlike init, a 0 here is not turned into null.
     */
    public void setRoundCorners(Integer roundCorners) {
        this.roundCorners = roundCorners;
    }
}
