/*
 * Stand-in for AgentWeb 4.x (not served here): the base of page-load progress indicators.
 * AgentWeb adds it above the WebView with offerLayoutParams(), calls show() when a load starts,
 * setProgress(0..100) while it runs and hide() when it reaches 100; reset() before a new load.
 */
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setProgress(int newProgress) {
    }

    public void reset() {
    }

    /** How AgentWeb lays the indicator out over the top of the WebView: full width, 3dp tall. */
    public FrameLayout.LayoutParams offerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AgentWebUtils.dp2px(getContext(), 3));
    }
}
