/*
 * Arranges tab items in rows whose column count depends on the item count: fewer than six share
 * one row, six to eight use four columns, and nine or more use five. setView replaces all children
 * with one item per entity. onMeasure gives each child the width divided by that column count.
 * onLayout then places the children left to right with equal margins on both sides, starting each
 * new row at the bottom edge of the previous row's last child.
 */
package com.lanbera.common.widgets.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class CustomizeTab extends ViewGroup {

    private static final String TAG = "CustomizeTab";

    public CustomizeTab(final Context context) {
        this(context, null);
    }

    public CustomizeTab(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeTab(final Context context, final AttributeSet attrs, final int dev) {
        super(context, attrs, dev);
    }

    onItemClickListener itemClickListener;

    public void setOnItemClickListener(final onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    @Override
    protected void onLayout(final boolean change, final int l, final int t, final int r, final int b) {
        int curL = 0;
        int margin = 0;
        int itemWidth = 0;
        int itemHeight = 0;
        int top = 0;
        final int childCount = getChildCount();

        // For one row, the spare width is split into two margins per child. For example, width
        // 1000 and four children of 150 give (1000 − 600) / 4 / 2 = 50, so the children start at
        // 50, 300, 550 and 800.
        if (childCount < 6) {
            for (int i = 0; i < childCount; i++) {
                final View itemView = getChildAt(i);
                margin = (getMeasuredWidth() - (itemView.getMeasuredWidth() * childCount)) / childCount / 2;
                curL = curL + margin;
                itemWidth = curL + itemView.getMeasuredWidth();
                itemHeight = top + itemView.getMeasuredHeight();
                itemView.layout(curL, top, itemWidth, itemHeight);
                curL = itemWidth + margin;
            }
        } else if (childCount < 9) {
            // Margins assume four columns, and the row breaks only once, after the fourth child,
            // so the second row takes the rest.
            for (int i = 0; i < childCount; i++) {
                final View itemView = getChildAt(i);
                margin = (getMeasuredWidth() - (itemView.getMeasuredWidth() * 4)) / 4 / 2;
                curL = curL + margin;
                itemWidth = curL + itemView.getMeasuredWidth();
                itemHeight = top + itemView.getMeasuredHeight();
                itemView.layout(curL, top, itemWidth, itemHeight);
                curL = itemWidth + margin;
                // 第4个之后换行
                if (i == 3) {
                    // The next row restarts at x 0, so its first child gets its left margin again.
                    top = itemHeight;
                    curL = 0;
                }

            }

        } else {

            // Five columns, with a new row after every fifth child (indices 4, 9, 14 and so on).
            for (int i = 0; i < childCount; i++) {
                final View itemView = getChildAt(i);
                margin = (getMeasuredWidth() - (itemView.getMeasuredWidth() * 5)) / 5 / 2;
                curL = curL + margin;
                itemWidth = curL + itemView.getMeasuredWidth();
                itemHeight = top + itemView.getMeasuredHeight();
                itemView.layout(curL, top, itemWidth, itemHeight);
                curL = itemWidth + margin;
                // 第5个之后换行
                if (i % 5 == 4) {
                    top = itemHeight;
                    curL = 0;
                }
            }
        }

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super.onMeasure records a provisional size that setMeasuredDimension replaces at the
        // end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int realHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Children are always measured; when both sizes are exact, the spec sizes are kept.
        final boolean exactSize = modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY;
        int tempHight = 0;
        final int childCount = getChildCount();

        int wSpec = 0;
        // The column widths match onLayout; the childCount > 0 test avoids a zero divisor, and an
        // empty group falls to the quarter-width branch, where nothing is measured.
        if (childCount > 0 && childCount < 6) {
            wSpec = MeasureSpec.makeMeasureSpec(realWidth / childCount, modeWidth);
        } else if (childCount < 9) {
            wSpec = MeasureSpec.makeMeasureSpec(realWidth / 4, modeWidth);
        } else {
            wSpec = MeasureSpec.makeMeasureSpec(realWidth / 5, modeWidth);
        }

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            measureChild(child, wSpec, heightMeasureSpec);
            tempHight = Math.max(tempHight, child.getMeasuredHeight());
        }
        if (!exactSize) {
            // Rows are estimated as childCount / 6 + 1 in integer division. For example, 7
            // children of height 120 give 240 and 12 give 360; with no children the height is 0.
            realHeight = childCount > 0 ? tempHight * (childCount / 6 + 1) : tempHight;
        }
        setMeasuredDimension(realWidth, realHeight);
    }

    /**
     * Tab数据
     */
    public void setView(final List<CustomizeEntity> entities) {
        // Clearing first makes each call replace the whole tab set; a null or empty list leaves
        // the view empty.
        removeAllViews();
        if (entities != null && entities.size() > 0) {
            final int size = entities.size();
            for (int i = 0; i < size; i++) {
                final CustomizeTabItem item = new CustomizeTabItem(getContext());
                // The index passed here is the entity's position in the list.
                item.setOnClickListener(new TabItemClickListener(this, i));

                final ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                item.setLayoutParams(layoutParams);
                final CustomizeEntity entity = entities.get(i);
                item.bind(entity.getTabTitle(), entity.getImageUrl());

                addView(item);
            }
        }
    }

}
