/*
 * Smooth scroller that, for both vertical and horizontal scrolling, lines the target item up with
 * the start edge of the list instead of scrolling only as far as needed.
 */
package com.lanbera.common.utils.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 重写 LinearSmoothScroller 使滑动动画总是在顶部
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
