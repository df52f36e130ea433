/*
 * One vlayout sub-adapter that pairs a LayoutHelper with either a data list or a fixed number of
 * placeholder rows, all of a single view type. onCreateViewHolder inflates the layout id given to
 * the constructor or, when none was given, the one returned by getLayoutId, which subclasses
 * override. Binding in this class only attaches click and long-click listeners, and taps go
 * through BaseDelegateAdapterClickListener to the item click listener. replaceData and addData
 * change the list in place and send the matching change notifications.
 */
package com.lanbera.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lanbera.appbase.base.BaseHolder;

import java.util.List;

public class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<BaseDelegateAdapter.BaseViewHolder> {
    protected Context context;
    /**
     * Null with the no-argument or emptyItemCount constructors; then getItemCount reports
     * emptyItemCount and binding attaches no listeners.
     */
    protected List<T> data;
    protected OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private LayoutHelper layoutHelper;
    /**
     * -1 marks an unset value for layoutId, emptyItemCount and viewType.
     */
    private int layoutId = -1;
    private int emptyItemCount = -1;
    private int viewType = -1;

    public BaseDelegateAdapter() {
    }

    public BaseDelegateAdapter(LayoutHelper layoutHelper, List<T> data) {
        this.layoutHelper = layoutHelper;
        this.data = data;
    }

    public BaseDelegateAdapter(LayoutHelper layoutHelper, int layoutId, List<T> data, int viewType) {
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.data = data;
        this.viewType = viewType;
    }

    public BaseDelegateAdapter(LayoutHelper layoutHelper, int layoutId, int emptyItemCount, int viewType) {
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.emptyItemCount = emptyItemCount;
        this.viewType = viewType;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // With the emptyItemCount constructor and a count of 3, three rows of the fixed layout are
        // shown without any data.
        return (null == data) ? emptyItemCount : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so one adapter holds a single kind of layout.
        return viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * The list is skipped when it is the held one, because clearing it would empty the source
     * before addAll copies it; otherwise clear-then-add keeps the same list object that callers of
     * getData share.
     */
    public void replaceData(List<T> newData) {
        if (newData != this.data) {
            this.data.clear();
            data.addAll(newData);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (null != this.data) {
            if(itemClickListener != null){
                // The position is captured now, so the click reports the position this holder was
                // bound at.
                holder.getItemView().setOnClickListener(new BaseDelegateAdapterClickListener(this, position));
            }
            if(itemLongClickListener != null){
                holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        itemLongClickListener.onItemLongClick(v, position);
                        // Consumed, so the item click does not also fire on release.
                        return true;
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is cached from the parent on each creation so that subclasses can use it.
        this.context = parent.getContext();
        View view = (this.layoutId == -1) ? LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false) :
                LayoutInflater.from(context).inflate(this.layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    /**
     * Consulted only when no layout id was given; subclasses return a layout resource for the view
     * type.
     */
    public int getLayoutId(int afterLoginViewType) {
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public static class BaseViewHolder extends BaseHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Appends to the held list, so data must be non-null when this is called.
     */
    public void addData(List<T> newData) {
        this.data.addAll(newData);
        // 10 existing items plus 5 new ones notify an insertion starting at 10 with a count of 5.
        this.notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    // 为item设置点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // 为item设置长按事件
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
