/*
 * Acts as one vlayout section. setItem and setLayoutHelper configure it and return the adapter for
 * chaining. The DelegateAdapter then asks it for its layout helper, count, view type, holders and
 * bindings. Each holder gets the adapter's context at creation and the count and item at every
 * bind.
 */
package com.lanbera.appbase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * vlayout section adapter that inflates one layout for every item and binds each item into a
 * VBaseHolder. The layout id passed in is also reported as the view type of every item.
 */
public class VBaseAdapter<T> extends DelegateAdapter.Adapter<VBaseHolder<T>> {

	/**
	 * Used for inflation and handed to every holder created here.
	 */
	public Context mContext;

	private int mLayoutId;

	private LayoutHelper mLayoutHelper;

	/**
	 * getItemCount still counts a null list as zero items.
	 */
	private List<T> mDatas = new ArrayList<>();

	public VBaseAdapter(Context context, int layoutId) {
		this.mContext = context;
		this.mLayoutId = layoutId;
	}

	/**
	 * Replaces the data with this one item, so the section shows a single row.
	 */
	public VBaseAdapter<T> setItem(T item) {
		mDatas = new ArrayList<>();
		mDatas.add(item);
		return this;
	}

	public VBaseAdapter<T> setLayoutHelper(LayoutHelper layoutHelper) {
		this.mLayoutHelper = layoutHelper;
		return this;
	}

	/**
	 * The layout inflated for a view type. By default the layout id given to the constructor;
	 * override it when that number is only a view type.
	 */
	public int getLayoutId(int viewType) {
		return mLayoutId;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		// Returns what setLayoutHelper stored, or null if it was never called.
		return mLayoutHelper;
	}

	@Override
	public int getItemViewType(int position) {
		// One view type for all positions, so any holder can be recycled for any item, and
		// onCreateViewHolder receives mLayoutId.
		return mLayoutId;
	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@NonNull
	@Override
	public VBaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
		VBaseHolder<T> holder = new VBaseHolder<>(view);
		holder.setContext(mContext);
		return holder;
	}

	/**
	 * Hands the holder its position, item and the item count, so click callbacks read the item
	 * bound last.
	 */
	@Override
	public void onBindViewHolder(VBaseHolder<T> holder, int position) {
		// Set on every bind, so a recycled holder gets the current count and not the one from its
		// last bind.
		holder.setSize(getItemCount());
		holder.setData(position, mDatas.get(position));
	}

	/**
	 * 数据回调
	 */
	public interface CallBackListener<T> {

		void onCallBack(int position, T data, Object object);

	}

	/**
	 * 条目点击监听
	 */
	public interface OnItemClickListener<T> {

		void onItemClick(View view, int position, T data);

	}

}
