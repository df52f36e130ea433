/*
 * Holder for a HomeContent feed item whose constructor only passes the item view to
 * BaseLayoutHolder. The context and lin fields are never assigned in the shown code, and initView
 * leaves every view unchanged for any content.
 */
package com.lanbera.common.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeContent;

/**
 * 横向banner
 */
public class HorizontalBannersHolder extends BaseLayoutHolder<HomeContent> {

    private Context context;

    private LinearLayout lin;
    public HorizontalBannersHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent itemsBean, int position) {

    }
}
