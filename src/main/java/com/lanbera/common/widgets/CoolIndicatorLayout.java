/*
 * Supplies a web-loading progress bar as a BaseIndicatorView. The constructor creates a
 * CoolIndicator for the hosting Activity, gives it the indicator drawable and adds it as a
 * full-width child 3 dp tall. show makes the layout visible and starts the indicator, and hide
 * tells the indicator to complete.
 */
package com.lanbera.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.coolindicator.sdk.CoolIndicator;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.BaseIndicatorView;
import com.lanbera.common.R;

/**
 * @Description:web加载进度指示条
 */

public class CoolIndicatorLayout extends BaseIndicatorView {
    private static final String TAG = CoolIndicatorLayout.class.getSimpleName();
    private CoolIndicator indicator = null;

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    @Override
    public void hide() {
        indicator.complete();
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        // Full width and 3 dp high, converted to pixels for the current screen density.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AgentWebUtils.dp2px(getContext(), 3));
    }

    @Override
    public void setProgress(int newProgress) {

    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        indicator.start();
    }

    public CoolIndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CoolIndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to Activity, so this view can only be built with an Activity
        // context.
        indicator = CoolIndicator.create((Activity) context);
        // From API 21 the drawable is resolved against the context theme; older versions use the
        // overload without a theme.
        if (Build.VERSION.SDK_INT >= 21) {
            indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.web_drawable_indicator, context.getTheme()));
        } else {
            indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.web_drawable_indicator));
        }

        // Reuses offerLayoutParams, so the added child gets the same full-width, 3 dp size the
        // layout offers.
        addView(indicator, offerLayoutParams());
    }
}
