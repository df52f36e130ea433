/*
 * Bottom sheet from pop_company_property showing a four-column grid of fixed category labels.
 * onCreate builds the label list, binds each label to a cell, and makes any tap close the popup.
 * No selection is stored or passed on. The height and width overrides both return 0.
 */
package com.lanbera.union.ui.dialog.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.union.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CompanyPropertyPop extends BottomPopupView {

    /**
     * Kept as fields but only set and used inside onCreate.
     */
    private RecyclerView propertyList;
    private BaseAdapter<String> adapter;

    public CompanyPropertyPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_company_property;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        propertyList = (RecyclerView) findViewById(R.id.pop_rv);
        // Twelve entries that alternate between two labels, so the four-column grid fills exactly
        // three rows.
        List<String> list = new ArrayList<String>();
        list.add("彩妆用品");
        list.add("护肤用品");
        list.add("彩妆用品");
        list.add("护肤用品");
        list.add("彩妆用品");
        list.add("护肤用品");
        list.add("彩妆用品");
        list.add("护肤用品");
        list.add("彩妆用品");
        list.add("护肤用品");
        list.add("彩妆用品");
        list.add("护肤用品");
        // With 4 spans, position p lands in row p / 4 and column p % 4; for example, position 5 is
        // row 1, column 1.
        propertyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new BaseAdapter<String>(list, R.layout.pop_item_company_property) {
            @Override
            protected void convert(BaseHolder holder, String item, int position) {
                ((TextView) holder.getView(R.id.tv_company_property_pop)).setText(item);
            }
        };
        // Every cell click ends in dismiss(); the clicked label and its position are not passed on.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String data, int position) {
                dismiss();
            }
        });
        // The click listener is attached before the adapter is set on the list, so it is in place
        // from the first bind.
        propertyList.setAdapter(adapter);
    }
}
