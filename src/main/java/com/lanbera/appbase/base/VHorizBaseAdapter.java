/*
 * Adapter for rows that each contain a nested RecyclerView. On bind it finds the nested list,
 * applies the configured pool, decoration and layout manager, and installs the adapter supplied by
 * a VHorizBaseHolder. On detach it records the nested list's first visible item and pixel offset
 * keyed by outer position, and on attach it scrolls back there. The recyclerView field is
 * overwritten by every lookup, so getRecyclerView returns the list of whichever row was handled
 * last.
 */
package com.lanbera.appbase.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VHorizBaseAdapter<T> extends VBaseAdapter<T> {

	private RecyclerView recyclerView;

	private int recyclerViewId = 0;
	private RecyclerView.RecycledViewPool recycledViewPool;
	private RecyclerView.ItemDecoration itemDecoration;
	private RecyclerView.LayoutManager layoutManager;
	/**
	 * Maps an outer adapter position to {first visible nested position, left offset in pixels};
	 * this private map has no removal, so entries stay for the adapter's lifetime.
	 */
	private final SparseArray<int[]> savedPositions = new SparseArray<>();


	public VHorizBaseAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}

	/**
	 * Searched again for every holder, so the reference follows the row being handled.
	 * The configured id wins over the item view itself.
	 */
	private void findRecyclerView(VBaseHolder<T> holder) {
		// Reset first so a row without a nested list does not keep the previous row's reference.
		recyclerView = null;
		if (recyclerViewId != 0 && holder.getView(recyclerViewId) instanceof RecyclerView) {
			recyclerView = (RecyclerView) holder.getView(recyclerViewId);
		} else if (holder.itemView instanceof RecyclerView) {
			recyclerView = (RecyclerView) holder.itemView;
		}
	}


	public VHorizBaseAdapter setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
		this.recycledViewPool = recycledViewPool;
		return this;
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull VBaseHolder<T> holder) {
		findRecyclerView(holder);
		if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
			if (layoutManager != null) {
				// Reuses the row's existing array when one exists, so the old offset survives if
				// no child view is found below.
				int[] saved = savedPositions.get(holder.getAdapterPosition(), new int[2]);
				saved[0] = layoutManager.findFirstVisibleItemPosition();
				View firstVisibleChildView = layoutManager.findViewByPosition(saved[0]);
				// If no view exists at that position, the row's previous offset is kept.
				if (firstVisibleChildView != null) {
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstVisibleChildView.getLayoutParams();
					// The offset is taken at the margin's edge: a child at left 30 with leftMargin
					// 10 stores 20.
					saved[1] = firstVisibleChildView.getLeft() - layoutParams.leftMargin;
				}
				savedPositions.put(holder.getAdapterPosition(), saved);
			}

		}
		super.onViewDetachedFromWindow(holder);
	}

	@Override
	public void onViewAttachedToWindow(@NonNull VBaseHolder<T> holder) {
		super.onViewAttachedToWindow(holder);
		findRecyclerView(holder);
		if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
			if (layoutManager != null) {
				// Restores the position saved on this row's detach. Before any detach this is position 0
				// with offset 0.
				int[] saved = savedPositions.get(holder.getAdapterPosition(), new int[2]);
				layoutManager.scrollToPositionWithOffset(saved[0], saved[1]);
			}
		}
	}

	public VHorizBaseAdapter setRecyclerViewId(int recyclerViewId) {
		this.recyclerViewId = recyclerViewId;
		return this;
	}

	public VHorizBaseAdapter setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
		this.itemDecoration = itemDecoration;
		return this;
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	public void onBindViewHolder(VBaseHolder holder, int position) {


		findRecyclerView(holder);
		if (recyclerView != null) {
			if (recycledViewPool != null) {
				recyclerView.setRecycledViewPool(recycledViewPool);
			}

			// Added only while the nested list has no decorations, so rebinding a recycled row
			// does not stack the same decoration again.
			if (itemDecoration != null && recyclerView.getItemDecorationCount() == 0) {
				recyclerView.addItemDecoration(itemDecoration);
			}

			// Without a configured manager, each bind creates a fresh horizontal
			// LinearLayoutManager, dropping the nested scroll state until attach restores the
			// saved position.
			if (layoutManager != null) {
				recyclerView.setLayoutManager(layoutManager);
			} else {
				LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
				layoutManager.setOrientation(RecyclerView.HORIZONTAL);
				recyclerView.setLayoutManager(layoutManager);
			}

			// Holders of other types keep whatever adapter their nested list already has; a
			// VHorizBaseHolder returning null aborts the bind with a RuntimeException.
			if (holder instanceof VHorizBaseHolder) {
				if (((VHorizBaseHolder) holder).getAdapter() != null) {
					recyclerView.setAdapter(((VHorizBaseHolder) holder).getAdapter());
				} else {
					throw new RuntimeException("rvAdapter is null,please check your params !");
				}
			}

		}

		// Base binding runs only after the nested list is configured.
		super.onBindViewHolder(holder, position);

	}

	public VHorizBaseAdapter setLayoutManager(RecyclerView.LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		return this;
	}
}
