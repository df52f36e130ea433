/*
 * A SwipeLayout subclass whose show-mode enum and swipe-listener interface use MySwipeLayout in
 * place of the base types. setShowMode maps its own enum to the library enum by constant name.
 * addSwipeListener wraps the given listener in a base listener that forwards every callback with
 * this layout and the original offsets or velocities.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.swipe.SwipeLayout;

/**
 * 侧滑行：daimajia SwipeLayout，监听和显示方式以本类自身为参数
 */
public class MySwipeLayout extends SwipeLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public interface SwipeListener {
        void onStartOpen(MySwipeLayout layout);

        void onOpen(MySwipeLayout layout);

        void onStartClose(MySwipeLayout layout);

        void onClose(MySwipeLayout layout);

        void onUpdate(MySwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(MySwipeLayout layout, float xvel, float yvel);
    }

    public MySwipeLayout(Context context) {
        super(context);
    }

    public MySwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShowMode(ShowMode mode) {
        // The mapping goes by name, so each constant here must be spelled the same in
        // SwipeLayout.ShowMode, or valueOf throws IllegalArgumentException; for example, PullOut
        // maps to SwipeLayout.ShowMode.PullOut.
        setShowMode(SwipeLayout.ShowMode.valueOf(mode.name()));
    }

    public void addSwipeListener(final SwipeListener listener) {
        // Each call builds a new wrapper. The wrapper ignores the layout argument it receives and
        // always passes MySwipeLayout.this, so listeners never see the base type.
        addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                listener.onStartOpen(MySwipeLayout.this);
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                listener.onOpen(MySwipeLayout.this);
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
                listener.onStartClose(MySwipeLayout.this);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                listener.onClose(MySwipeLayout.this);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                listener.onUpdate(MySwipeLayout.this, leftOffset, topOffset);
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                listener.onHandRelease(MySwipeLayout.this, xvel, yvel);
            }
        });
    }
}
