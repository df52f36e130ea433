/*
 * Feeds a RecyclerView from a list of home-feed entries and hands both view-type lookup and holder
 * creation to one LayoutManageHelp. RecyclerView asks getItemViewType for a code derived from the
 * entry's type string and builds the row through onCreateViewHolder with that code. It then binds
 * the row in onBindViewHolder, which passes the entry, this adapter and the position to the
 * holder's initView. The list is the caller's own object, stored rather than copied, so clearing
 * or refilling it here changes it for the caller too.
 */
package com.lanbera.common.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.utils.NotProguard;
import com.lanbera.common.entity.union.home.HomeContent;

import java.util.List;

@NotProguard
public class LayoutManagementAdapter<T> extends RecyclerView.Adapter<BaseHolder> {


    /**
     * 数据列表
     */
    public List<HomeContent> mInfos;
    private Context context;
    private final LayoutManageHelp layoutManageHelp;

    /**
     * 构造函数
     *
     * @param infos 数据列表
     */
    public LayoutManagementAdapter(List<HomeContent> infos, Context context) {
        this.mInfos = infos;
        this.context = context;
        layoutManageHelp = new LayoutManageHelp();
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        initBindViewHolder(holder, position);
    }

    /**
     * 绑定ViewHolder 设置对应的view holder
     */
    private void initBindViewHolder(BaseHolder holder, int position) {

        // A null entry returns before binding, so a recycled holder keeps showing the entry it was
        // last bound to.
        HomeContent homeContent = mInfos.get(position);
        if (homeContent == null) {
            return;
        }
        if (null != holder) {
            if (holder instanceof BaseLayoutHolder) {
                BaseLayoutHolder baseLayoutHolder = (BaseLayoutHolder) holder;
                baseLayoutHolder.setHomeContent(homeContent);
                baseLayoutHolder.initView(this, homeContent, position);
            }
        }
    }

    /**
     * 清空数据
     */
    public void clearAdapter() {
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取适配器个数
     *
     * @return 个数
     */
    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries and null or empty types give 0, which LayoutManageHelp turns into the
        // default holder.
        if (null != mInfos && mInfos.size() > 0) {
            HomeContent content = mInfos.get(position);
            if (content != null && !TextUtils.isEmpty(content.getType())) {
                String s = content.getType();
                return layoutManageHelp.getItemViewType(s);
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return layoutManageHelp.getHolder(context, parent, viewType);
    }

    public List<HomeContent> getInfos() {
        return mInfos;
    }

    /**
     * 设置layout管理信息
     *
     * @param info info
     */
    public void setManLayoutInfo(List<HomeContent> info) {
        // A null or empty list is ignored and the current rows stay; otherwise the old entries are
        // replaced by the new ones inside the same list object.
        if (null != info && info.size() > 0) {
            mInfos.clear();
            notifyDataSetChanged();
            mInfos.addAll(info);
            notifyDataSetChanged();
        }
    }

}
