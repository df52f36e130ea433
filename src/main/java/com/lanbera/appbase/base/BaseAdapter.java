/*
 * Generic RecyclerView adapter that keeps its items in mInfos and leaves drawing each row to the
 * subclass's convert. Rows are inflated from the layout id given to the constructor or, if none
 * was given, from getLayoutId(viewType), and are wrapped by getViewHolder. The insert, remove and
 * replace helpers change mInfos and send RecyclerView notifications. They return early on a null
 * list, on null or empty input and on items already present. Click listeners are attached in
 * onBindViewHolder with the position captured at bind time.
 */
package com.lanbera.appbase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> implements IRecyclerAdapter<T> {
    protected List<T> mInfos;
    private OnItemClickListener mOnItemClickListener;
    public Context mContext;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * -1 means there is no fixed layout, so onCreateViewHolder asks getLayoutId(viewType) instead.
     */
    private int resId;
    public BaseAdapter(List<T> infos, int resId) {
        this.resId = resId;
        this.mInfos = infos;
    }

    public BaseAdapter(List<T> infos) {
        this.resId = -1;
        this.mInfos = infos;
    }

    /**
     * Lets AdapterItemClickListener read the private click listener.
     */
    static OnItemClickListener access$000(BaseAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    /**
     * @param recyclerView App中单个RecyclerView控件对象
     */
    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        // Walks only the views currently attached to the RecyclerView, from last to first, and
        // lets each BaseHolder release what it holds.
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            final View view = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView
                    .getChildViewHolder(view);

            if (viewHolder instanceof BaseHolder) {
                ((BaseHolder) viewHolder).onRelease();
            }
        }
    }

    @Override
    public List<T> getDataList() {
        return mInfos;
    }

    @Override
    public T getItem(int position) {
        // A null list gives null. A position outside the list still reaches List.get.
        return mInfos == null ? null : mInfos.get(position);
    }

    @Override
    public int getItemCount() {
        return null != mInfos ? mInfos.size() : 0;
    }

    public int getPosition(T item){
        // Returns -1 when no element equals the item.
        return getDataList().indexOf(item);
    }

    public int getLayoutId(int viewType) {
        // The default -1 is not a real layout, so a subclass built with the one-argument
        // constructor needs to override this.
        return -1;
    }

    public BaseHolder getViewHolder(View view, int viewType) {
        return new BaseHolder(view);
    }

    @Override
    public void insertItem(T item, @IntRange(from = 0) int position) {
        if (mInfos == null) {
            return;
        }

        if(item==null){
            return;
        }

        // An item already present by equals is dropped silently, so the same item is never added
        // twice through this method.
        if (mInfos.contains(item)) {
            return;
        }

        //添加position
        notifyItemInserted(position);
        mInfos.add(position, item);
        // Rows from position on are rebound so the positions captured by their click listeners
        // match their shifted places.
        notifyItemRangeChanged(position, mInfos.size());
    }

    @Override
    public void insertItem(T item) {
        insertItem(item, mInfos.size());
    }

    @Override
    public void insertItems(List items, @IntRange(from = 0) int position) {
        if (mInfos == null) {
            return;
        }

        if (items == null || items.isEmpty()) {
            return;
        }

        // The call is skipped only when every item is already present; a partly overlapping list
        // is inserted whole. For example, mInfos [a,b] with items [b,c] becomes [a,b,b,c].
        if (mInfos.containsAll(items)) {
            return;
        }

        //添加position
        notifyItemRangeInserted(position, items.size());
        mInfos.addAll(position, items);
        notifyItemRangeChanged(position, mInfos.size());
    }

    @Override
    public void insertItems(List items) {
        insertItems(items, mInfos.size());
    }

    @Override
    public void removeAll() {
        if (mInfos == null) {
            return;
        }

        //移除
        notifyItemRangeRemoved(0, mInfos.size());
        mInfos.clear();
        notifyItemRangeChanged(0, mInfos.size());
    }

    @Override
    public void removeItem(@IntRange(from = 0) int position) {
        if (mInfos == null) {
            return;
        }

        if (position < 0) {
            return;
        }

        notifyItemRemoved(position);
        mInfos.remove(position);
        // Later rows move up by one, so they are rebound to refresh their captured click
        // positions.
        notifyItemRangeChanged(position, mInfos.size());
    }

    @Override
    public void replaceData(List<T> newData) {
        if (mInfos == null) {
            return;
        }

        if (newData == null || newData.isEmpty()) {
            return;
        }

        // Same size and same elements count as unchanged, so a reordered list is skipped: [a,b]
        // against [b,a] triggers no refresh.
        if (mInfos.size() == newData.size() && mInfos.containsAll(newData)) {
            return;
        }

        // Unlike setInfos, this keeps the caller's list object itself, so later changes to newData
        // show up in the adapter.
        mInfos = newData;
        notifyDataSetChanged();
    }

    @Override
    public void updateAll() {
        updateItems(0, mInfos.size());
    }

    @Override
    public void updateItems(@IntRange(from = 0) int start, @IntRange(from = 0) int count) {
        notifyItemRangeChanged(start, count);
    }

    public void setInfos(List<T> infos) {
        // Null or empty infos leave the current items. Otherwise the contents are copied into the
        // existing list, so a non-null mInfos stays the same object.
        if (infos != null && infos.size() > 0) {
            List<T> copy = new ArrayList<>(infos);
            if (this.mInfos == null) {
                this.mInfos = copy;
            } else {
                this.mInfos.clear();
                this.mInfos.addAll(copy);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, final int position) {
        if (mInfos == null) {
            return;
        }

        convert(holder, mInfos.get(position), position);

        if (mOnItemClickListener != null) {
            // Listeners are attached only if they were set before binding. Rows bound earlier pick
            // them up on their next bind.
            holder.getItemView().setOnClickListener(new AdapterItemClickListener(this, position));
        }

        if (mOnItemLongClickListener != null) {
            holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClickListener == null) {
                        return false;
                    }

                    // An empty list skips the callback and leaves the long press unconsumed.
                    if (mInfos.size() > 0) {
                        mOnItemLongClickListener.onItemLongClick(v, mInfos.get(position), position);
                        return true;
                    }

                    return false;
                }
            });
        }
    }

    protected abstract void convert(BaseHolder holder, T t, int position);

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for subclasses and overwritten each time a holder is created.
        mContext = parent.getContext();

        View view;
        if (resId == -1) {
            view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        }
        return getViewHolder(view, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public void setonItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;
    }


    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, T item, int position);
    }
}
