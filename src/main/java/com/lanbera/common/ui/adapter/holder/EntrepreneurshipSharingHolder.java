/*
 * Holder for a HomeContent home-feed item: the constructor hands the item view to
 * BaseLayoutHolder, and initView changes no view for any content, position or adapter it is given.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeContent;

/**
 * 创业分享轮播
 */
public class EntrepreneurshipSharingHolder extends BaseLayoutHolder<HomeContent> {
    public EntrepreneurshipSharingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int position) {

    }
}
