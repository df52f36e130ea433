/*
 * Adds a per-holder view cache and a single item click hook to a RecyclerView holder; onRelease is
 * left for subclasses to fill.
 */
package com.lanbera.appbase.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that caches child views by id and reports clicks on the whole item with the
 * holder's current adapter position.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * Child views by id, filled on the first lookup of each id.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    /**
     * Read inside the click handler, so a later call swaps the callback, and null makes clicks do
     * nothing.
     */
    private OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The cast is unchecked, so a wrong target type fails at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // An id that is not found caches null, which fails the check above, so that id is
            // searched again on every call.
            mViews.put(id, view);
        }
        return (T) view;
    }

    /**
     * Replaces the item view's click listener. The position is read when the click happens.
     */
    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1), e.g. while the item
                    // is being removed, and it is passed on unchanged.
                    mOnViewClickListener.onViewClick(v, getAdapterPosition());
                }
            }
        });
    }

    /**
     * Called by BaseAdapter.releaseAllHolder. Subclasses free what they hold; the base does
     * nothing.
     */
    public void onRelease() {
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
