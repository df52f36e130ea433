/*
 * Dialog whose content view and window layout come from its Builder. The constructors are private,
 * so instances come only from Builder.bulider(), which creates the dialog with the builder's theme
 * and then applies its view, size, gravity and animation. The helper methods look up child views
 * in that content view to set text and click listeners.
 */
package com.lanbera.appbase.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lanbera.appbase.R;

public class MyCommonDialog extends Dialog {
    /**
     * Set only by applyBuilder, which throws if it is null, so every built dialog has one.
     */
    private View contentView;

    /**
     * 获取view
     */
    public <T extends View> T getView(int id) {
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller's
        // assignment, and an unknown id returns null.
        return (T) contentView.findViewById(id);
    }

    /**
     * 设置view的点击事件
     */
    public void setClickListenerOfView(int id, View.OnClickListener listener) {
        // A null listener is ignored rather than clearing an existing one; an id not in the layout
        // throws NullPointerException.
        if (listener != null) {
            View view = getView(id);
            view.setOnClickListener(listener);
        }
    }

    private MyCommonDialog(Context context) {
        this(context, 0);
    }

    private MyCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Throws before any window change when no view was given. An animation of 0 keeps the theme's
     * own window animation.
     */
    private void applyBuilder(Builder builder) {
        contentView = builder.mView;
        if (contentView == null) {
            throw new NullPointerException("layout is null");
        }
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(builder.mWidth, builder.mHeight);
        dialogWindow.setGravity(builder.mGravity);
        if (builder.mAnimation != 0) {
            dialogWindow.setWindowAnimations(builder.mAnimation);
        }
    }

    /**
     * Replaces the builder's width and height after the dialog is built.
     */
    public void setSize(int width, int height) {
        getWindow().setLayout(width, height);
    }

    public static class Builder {
        /**
         * Defaults are a content-sized window centred on screen.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        private int mAnimation;
        private Context mContext;
        private int mThemeResId;
        private View mView;


        public Builder(Context context) {
            this(context, R.style.common_dialog);
        }


        public Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        public Builder setView(int layoutId) {
            // Inflating with a null parent drops the root's layout_* attributes; the window size
            // set in applyBuilder takes their place.
            mView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public MyCommonDialog bulider() {
            MyCommonDialog dialog = new MyCommonDialog(mContext, mThemeResId);
            dialog.applyBuilder(this);
            return dialog;
        }

        public Builder setAnimation(int anmationResId) {
            mAnimation = anmationResId;
            return this;
        }

        /**
         * 显示在底部
         */
        public Builder showAnimationFormBottom() {
            // Sets both gravity and animation; a later setGravity or setAnimation call overrides
            // them because the last write wins.
            mAnimation = R.style.main_menu_anim_style;
            mGravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

    }

    /**
     * 设置textView的文本
     */
    public void setTextOfView(int id, String text) {
        //需要使用view的find方式找到控件
        TextView textView = contentView.findViewById(id);
        // The id must name a TextView or a subclass such as Button; a missing id throws
        // NullPointerException.
        textView.setText(text);
    }
}
