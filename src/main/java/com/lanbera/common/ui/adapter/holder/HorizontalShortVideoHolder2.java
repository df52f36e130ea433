/*
 * Holder for a HomeContent feed item: the constructor only hands the item view to
 * BaseLayoutHolder, and initView leaves all views untouched for any content or position given.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeContent;

/**
 * 横向短视频
 */
public class HorizontalShortVideoHolder2 extends BaseLayoutHolder<HomeContent> {
    public HorizontalShortVideoHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int position) {

    }
}
