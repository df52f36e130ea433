/*
 * Item decoration that spaces grid cells evenly, with the same gap between columns, between rows
 * and at the outer edges. getItemOffsets takes the span count and span index from a
 * GridLayoutManager or StaggeredGridLayoutManager. It treats any other manager as one column and
 * derives the four insets from column and adapter position.
 */
package com.lanbera.common.widgets.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 网格列表的间距：列与列之间、行与行之间以及四周留出相同的间距（dp）。
 * 适用于 GridLayoutManager 和 StaggeredGridLayoutManager，其他布局按单列处理。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    /**
     * @param spaceDp 间距，单位 dp
     */
    public GridSpaceItemDecoration(int spaceDp) {
        // The gap is converted to pixels once, here, so every offset set below is in pixels.
        this.space = SizeUtils.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter position, outRect is left as it was passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // 每列分到的左右间距之和相同，列宽因此相等
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // 第一行上方留间距，每一项下方留间距
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
