/*
 * Stand-in for hongyang's flowlayout-lib (com.hyman:flowlayout-lib, not served here): a FlowLayout
 * filled from a TagAdapter. Each adapter view is wrapped in a FrameLayout that takes over the
 * view's layout params (margins included) and catches taps on the whole tag, which call the
 * OnTagClickListener with that wrapper, its position and this layout. Refills on
 * TagAdapter.notifyDataChanged().
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.setOnDataChangedListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        refill();
    }


    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    public void onChanged() {
        refill();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void refill() {
        removeAllViews();
        TagAdapter a = adapter;
        if (a == null) {
            return;
        }
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            addView(wrap(tag, i));
        }
    }

    private View wrap(View tag, final int position) {
        TagView wrapper = new TagView(getContext());
        ViewGroup.LayoutParams lp = tag.getLayoutParams();
        MarginLayoutParams wrapperLp;
        if (lp instanceof MarginLayoutParams) {
            wrapperLp = new MarginLayoutParams((MarginLayoutParams) lp);
        } else if (lp != null) {
            wrapperLp = new MarginLayoutParams(lp);
        } else {
            int m = Math.round(5 * getResources().getDisplayMetrics().density);
            wrapperLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            wrapperLp.setMargins(m, m, m, m);
        }
        wrapper.setLayoutParams(wrapperLp);
        if (tag.getParent() instanceof ViewGroup) {
            ((ViewGroup) tag.getParent()).removeView(tag);
        }
        // Pressed (and other) states of the wrapper show on the tag, so its selectors still work.
        tag.setDuplicateParentStateEnabled(true);
        wrapper.addView(tag, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap only calls the listener here. The library's TagFlowLayout also toggles the tapped
        // tag's checked state when selection is enabled, and this stub does no selection at all.
        wrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            }
        });
        return wrapper;
    }

    /** Holds one tag view and takes every touch on it, so the whole tag is one click target. */
    private static final class TagView extends FrameLayout {
        TagView(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return true;
        }
    }

    public interface OnTagClickListener {
        /** view is the wrapper of the tapped tag (its only child is the adapter's view). */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
