/*
 * Holder for a HomeContent home-feed item whose constructor only passes the item view to
 * BaseLayoutHolder, while initView leaves every view untouched whatever content it receives.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeContent;

/**
 * 品牌召集
 */
public class BrandIntroductionHolder extends BaseLayoutHolder<HomeContent> {
    public BrandIntroductionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int position) {

    }
}
