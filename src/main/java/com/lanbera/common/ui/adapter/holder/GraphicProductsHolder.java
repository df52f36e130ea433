/*
 * Holder for a HomeContent feed item that only passes its item view to BaseLayoutHolder; initView
 * leaves every view unchanged regardless of the content it receives.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeContent;

/**
 * 图文产品
 */
public class GraphicProductsHolder extends BaseLayoutHolder<HomeContent>  {
    public GraphicProductsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int position) {

    }
}
