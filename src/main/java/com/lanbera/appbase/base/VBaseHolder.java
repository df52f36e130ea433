/*
 * Holds one RecyclerView row, caches its child views by id and offers chained setters that find a
 * child and change it. Click listeners and onCallBack keep a reference to the holder and read
 * position and mData when they fire, not when registered, so setData must run before those events
 * for them to report the right item. Row and child clicks go through ItemClickListener and
 * ChildClickListener, which reach back into this holder's listener fields.
 */
package com.lanbera.appbase.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class VBaseHolder<T> extends RecyclerView.ViewHolder {

	public Context mContext;

	/**
	 * Maps a view id to its looked-up child; an id with no match is stored as null and searched
	 * for again on the next call.
	 */
	private SparseArray<View> viewMap = new SparseArray<>();

	public View itemView;

	public T mData;

	public int position=0;

	public int size;

	// 监听，数据回调
	public VBaseAdapter.CallBackListener callBackListener;

	public OnItemChildClickListener itemChildClickListener;

	public VBaseHolder(View view) {
		super(view);
		itemView = view;
		// Stores the holder as the item view's tag so code holding only the view can get the
		// holder back with getTag.
		view.setTag(this);
		init();
	}

	public void init() {

	}

	/**
	 * After clear, every getView call returns null: the cache is empty and there is no item view
	 * left to search.
	 */
	public void clear() {
		viewMap.clear();
		itemView = null;
	}

	public OnItemChildClickListener getItemChildClickListener() {
		return itemChildClickListener;
	}

	public View getItemView() {
		return itemView;
	}

	/**
	 * The cast to T is unchecked, so requesting the wrong view type fails with ClassCastException
	 * at the caller's assignment, not here.
	 */
	public <T extends View> T getView(@IdRes int id) {
		View childView = viewMap.get(id);
		if (childView == null) {
			if (itemView != null) {
				childView = itemView.findViewById(id);
				viewMap.put(id, childView);
			}
		}
		return (T) childView;
	}

	public VBaseHolder linkify(@IdRes int resViewId) {
		TextView view = getView(resViewId);
		// Linkify.ALL turns every pattern kind Linkify supports in the text into clickable links.
		Linkify.addLinks(view, Linkify.ALL);
		return this;
	}

	/**
	 * 回调
	 *
	 * @param data
	 */
	public void onCallBack(Object data) {
		if (callBackListener != null) {
			// Sends the payload together with the row's current position and data; without a
			// listener the call does nothing.
			callBackListener.onCallBack(position, mData, data);
		}
	}

	@SuppressLint("NewApi")
	public VBaseHolder setAlpha(@IdRes int id, float value) {
		// On API 11 and up alpha is set directly; older versions imitate it with a zero-length
		// animation that keeps its end state through setFillAfter.
		if (Build.VERSION.SDK_INT >= 11) {
			getView(id).setAlpha(value);
		} else {
			AlphaAnimation alpha = new AlphaAnimation(value, value);
			alpha.setDuration(0);
			alpha.setFillAfter(true);
			getView(id).startAnimation(alpha);
		}
		return this;
	}

	public VBaseHolder setBackgroundColor(@IdRes int id, int color) {
		getView(id).setBackgroundColor(color);
		return this;
	}

	public VBaseHolder setBackgroundRes(@IdRes int id, int backgroundRes) {
		getView(id).setBackgroundResource(backgroundRes);
		return this;
	}

	public void setCallBackListener(VBaseAdapter.CallBackListener callBackListener) {
		this.callBackListener = callBackListener;
	}

	public VBaseHolder setCheck(@IdRes int id, boolean bl) {
		CheckBox checkBox = (CheckBox) getView(id);
		checkBox.setChecked(bl);
		return this;
	}

	/**
	 * 设置事件
	 */
	public VBaseHolder setClickListener(@IdRes int id) {
		View view = getView(id);
		// An id missing from this row is skipped silently, whereas most setters here would throw
		// on the null view.
		if (view != null) {
			view.setOnClickListener(new ChildClickListener(this, view));
		}
		return this;
	}

	public void setContext(Context context) {
		this.mContext = context;
	}

	public void setData(int position, T data) {
		// Both values start unset (position 0, mData null) until this runs; clicks and callbacks
		// use whatever was stored last.
		this.mData = data;
		this.position = position;
	}

	public VBaseHolder setEnable(@IdRes int id, boolean enable) {
		View view = getView(id);
		if (view != null) {
			view.setEnabled(enable);
		}
		return this;
	}

	public VBaseHolder setImageBitmap(@IdRes int id, Bitmap bitmap) {
		ImageView imageView = (ImageView) getView(id);
		imageView.setImageBitmap(bitmap);
		return this;
	}

	public VBaseHolder setImageDrawable(@IdRes int id, Drawable drawable) {
		ImageView imageView = (ImageView) getView(id);
		imageView.setImageDrawable(drawable);
		return this;
	}

	public VBaseHolder setImageResource(@IdRes int id, int resId) {
		ImageView imageView = (ImageView) getView(id);
		imageView.setImageResource(resId);
		return this;
	}

	public VBaseHolder setInvisible(@IdRes int id) {
		View view = getView(id);
		view.setVisibility(View.INVISIBLE);
		return this;
	}

	public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
		this.itemChildClickListener = itemChildClickListener;
	}

	public void setOnItemClickListener(final VBaseAdapter.OnItemClickListener listener) {
		// A null listener leaves any item click listener already on the view in place.
		if (listener != null) {
			itemView.setOnClickListener(new ItemClickListener(this, listener));
		}
	}

	public VBaseHolder setRadio(@IdRes int id, boolean bl) {
		RadioButton radioButton = (RadioButton) getView(id);
		radioButton.setChecked(bl);
		return this;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public VBaseHolder setTag(@IdRes int id, Object tag) {
		View view = getView(id);
		view.setTag(tag);
		return this;
	}

	public VBaseHolder setTag(@IdRes int id, int key, Object tag) {
		View view = getView(id);
		view.setTag(key, tag);
		return this;
	}

	public VBaseHolder setText(@IdRes int id, String text) {
		TextView textView = (TextView) getView(id);
		textView.setText(text);
		return this;
	}

	public VBaseHolder setText(@IdRes int id, Spanned text) {
		TextView textView = (TextView) getView(id);
		textView.setText(text);
		return this;
	}

	public VBaseHolder setTextColor(@IdRes int id, int color) {
		TextView textView = (TextView) getView(id);
		// The color argument is a color resource id resolved through the view's resources, not a
		// packed ARGB value.
		textView.setTextColor(textView.getResources().getColor(color));
		return this;
	}

	public VBaseHolder setTextSize(@IdRes int id, int size) {
		TextView textView = (TextView) getView(id);
		// Size is in scaled pixels, so it follows the user's font-size setting; passing 14 gives
		// 14sp.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		return this;
	}

	public VBaseHolder setTypeface(Typeface typeface, @IdRes int... res) {
		// Each listed TextView gets the typeface and the subpixel flag, OR-ed in so its other
		// paint flags stay set; an empty id list changes nothing.
		for (int id : res) {
			TextView textView = (TextView) getView(id);
			textView.setTypeface(typeface);
			int flag = textView.getPaintFlags();
			flag = flag | Paint.SUBPIXEL_TEXT_FLAG;
			textView.setPaintFlags(flag);
		}

		return this;
	}

	public VBaseHolder setVisible(@IdRes int id, boolean readyToRead) {
		View view = getView(id);
		// False hides with GONE, so the view also gives up its layout space; setInvisible keeps
		// the space.
		view.setVisibility(readyToRead ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * 自己定义对外点击监听事件
	 */
	public interface OnItemChildClickListener<T> {

		/**
		 * Receives the clicked child view, not the row's item view, along with the row's position
		 * and data at click time.
		 */
		void onItemClick(View view, int position, T data);

	}

}
