/*
 * Adds a clear icon to an editable text field, in the right compound-drawable slot, shown only
 * while the field is focused and holds text. Lifting a touch on that icon empties the text and
 * notifies an optional listener. The view registers itself as its own focus and text listener
 * during construction, and both callbacks route through setClearIconVisible. Text changes are also
 * forwarded to an optional after-change listener, and a static helper builds a horizontal shake
 * animation.
 */
package com.lanbera.common.widgets.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanbera.common.R;

/**
 * 带清除按钮的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * The icon comes from the XML right drawable or the default resource. It is held here because
     * the right slot itself is emptied while the icon is hidden.
     */
    private Drawable clearDrawable;
    /**
     * Holds the last focus state; onTextChanged updates the icon only while this is true, so text
     * set on an unfocused field leaves the icon hidden.
     */
    private boolean focused;
    private AfterTextChangedListener afterTextChangedListener;
    private OnClearClickListener onClearClickListener;

    public ClearEditText(final Context context) {
        this(context, null);
    }

    public ClearEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }


    /**
     * 输入框抖动动画
     */
    public static Animation createShakeAnimation(final int count) {
        // CycleInterpolator maps time through a sine of count cycles, so the field swings between
        // -10 and +10 px; count 5 gives five swings of 200 ms each in the 1000 ms.
        final Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    private void initClearIcon() {
        //获取复合图像的右边的drawable资源
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) { //可能没有设置右边复合图，则直接使用默认图标
            clearDrawable = getResources().getDrawable( R.mipmap.icon_delete);
        }
        // Bounds are needed because setCompoundDrawables, unlike its intrinsic-bounds variant,
        // draws with the bounds the drawable already has.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        //默认隐藏清除按钮
        setClearIconVisible(false);
        // A later outside call to setOnFocusChangeListener replaces this registration, and the
        // icon then stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (afterTextChangedListener != null) {
            afterTextChangedListener.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int count, final int after) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 根据触摸位置来处理相应的事件
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables().length > 2) {
                // A null right drawable means the icon is hidden, so touches in that area do
                // nothing.
                if (getCompoundDrawables()[2] != null) {
                    // Hit zone runs from the icon's left edge (width minus total right padding,
                    // which already includes the icon) to width minus plain right padding.
                    boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                            && (event.getX() < ((getWidth() - getPaddingRight())));
                    if (touchable) {
                        // setText fires onTextChanged, which hides the icon while focused because
                        // the text is now empty.
                        setText("");
                        if (onClearClickListener != null) {
                            onClearClickListener.onClearClick();
                        }
                    }
                }
            }

        }
        // Every touch still reaches the superclass, so cursor placement and focus work even on a
        // clearing tap.
        return super.onTouchEvent(event);
    }

    public void setAfterTextChangedListener(final AfterTextChangedListener afterTextChangedListener) {
        this.afterTextChangedListener = afterTextChangedListener;
    }

    protected void setClearIconVisible(final boolean visible) {
        final Drawable right = visible ? clearDrawable : null;
        // Rebuilds all four slots from the current drawables, so only the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setOnClearClickListener(final OnClearClickListener clearClickListener) {
        onClearClickListener = clearClickListener;
    }

    public void startShake() {
        this.setAnimation(createShakeAnimation(5));
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable editable);
    }


    public interface OnClearClickListener {
        void onClearClick();
    }


}
