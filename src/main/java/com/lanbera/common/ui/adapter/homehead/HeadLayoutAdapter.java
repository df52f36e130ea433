/*
 * Shows a list of HomeHeadEntity items in a RecyclerView, using one holder kind per item type.
 * getItemViewType turns each entity's type string into an int code through HeadLayoutManageHelp.
 * onCreateViewHolder asks the same helper to inflate the matching holder, and onBindViewHolder
 * hands the entity to that holder's initView. mInfos is the single list all these methods read,
 * and setManLayoutInfo and clearAdapter change it in place before notifying.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.utils.NotProguard;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class HeadLayoutAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private final HeadLayoutManageHelp headLayoutManageHelp;
    private Context context;
    public List<HomeHeadEntity> mInfos;


    public HeadLayoutAdapter(List<HomeHeadEntity> mInfos, Context context) {
        this.mInfos = mInfos;
        this.context = context;
        headLayoutManageHelp = new HeadLayoutManageHelp();
    }

    private void initBindViewHolder(BaseHolder baseHolder, final int position) {
        // Only BaseLayoutHolder instances are bound. A null entry at the position is skipped, so
        // the holder keeps whatever it showed before.
        HomeHeadEntity homeHeadEntity = mInfos.get(position);
        if (null == homeHeadEntity) {
            return;
        }
        if (baseHolder != null) {
            if (baseHolder instanceof BaseLayoutHolder) {
                BaseLayoutHolder<HomeHeadEntity> topLayoutHolder = (BaseLayoutHolder) baseHolder;
                topLayoutHolder.initView(this, homeHeadEntity, position);
            }
        }
    }

    public void clearAdapter() {
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     */
    public List<HomeHeadEntity> getInfos() {
        return mInfos;
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 when the list is empty, the entry is null or its type is empty. Code 0 reaches
        // the default branch in HeadLayoutManageHelp.getHolder and gives a HeadDefaultHolder.
        int holderType = 0;
        if (mInfos != null && mInfos.size() > 0) {
            HomeHeadEntity homeHeadEntity = mInfos.get(position);
            if (homeHeadEntity != null && !TextUtils.isEmpty(homeHeadEntity.getType())) {
                String type = homeHeadEntity.getType();
                holderType = headLayoutManageHelp.getItemViewType(type);
            }
        }
        return holderType;
    }

    /**
     * 设置列表数据
     */
    public void setManLayoutInfo(List<HomeHeadEntity> homesHeadEntityList) {
        // A null or empty argument leaves the current items untouched. The copy matters when the
        // caller passes mInfos itself: without it, clear() would empty the source before addAll
        // reads it.
        if (homesHeadEntityList != null && homesHeadEntityList.size() > 0) {
            List<HomeHeadEntity> newInfos = new ArrayList<>(homesHeadEntityList);
            mInfos.clear();
            notifyDataSetChanged();
            mInfos.addAll(newInfos);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        initBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return headLayoutManageHelp.getHolder(context, parent, viewType);
    }
}
