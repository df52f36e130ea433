/*
 * Holder for "layout_shop_details" rows: the constructor looks up the card view and keeps its
 * context, but initView does nothing, so the row shows the inflated layout unchanged.
 */
package com.lanbera.common.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeContent;

public class VerticalProductDetailsHolder extends BaseLayoutHolder<HomeContent> {
    private CardView cardView;

    private Context context;

    public VerticalProductDetailsHolder(View view) {
        super(view);
        // The layout must contain R.id.cardView, since its context is read next.
        cardView = view.findViewById(R.id.cardView);
        context = cardView.getContext();
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> mAdapter, HomeContent homeContent, int pos) {
    }
}
