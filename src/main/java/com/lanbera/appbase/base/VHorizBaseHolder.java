/*
 * Row holder whose subclass supplies the adapter that VHorizBaseAdapter installs on the row's
 * nested list during binding.
 */
package com.lanbera.appbase.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VHorizBaseHolder<T>  extends VBaseHolder<T> {

	public VHorizBaseHolder(View view) {
		super(view);
	}

	protected abstract RecyclerView.Adapter getAdapter();
}
