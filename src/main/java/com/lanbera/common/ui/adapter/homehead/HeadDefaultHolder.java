/*
 * Fallback holder that HeadLayoutManageHelp creates for any unmapped view type; its initView binds
 * nothing, so the item shows home_def_layout exactly as inflated.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;

public class HeadDefaultHolder extends BaseLayoutHolder<HomeHeadEntity> {
    public HeadDefaultHolder(View view) {
        super(view);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeHeadEntity data, int position) {

    }
}
