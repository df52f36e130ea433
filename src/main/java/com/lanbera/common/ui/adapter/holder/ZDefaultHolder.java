/*
 * Fallback holder for codes with no matching case, including 0; initView does nothing, so the
 * default layout shows as inflated.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeContent;

public class ZDefaultHolder extends BaseLayoutHolder<HomeContent> {

    public ZDefaultHolder(View view) {
        super(view);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> mAdapter, HomeContent homeContent, int pos) {

    }
}
