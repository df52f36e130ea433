/*
 * Shows a fixed, locally built list of recommendation labels in a vertical RecyclerView. The data
 * is created in initView and not requested through the presenter, and initData does nothing.
 */
package com.lanbera.union.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.common.base.fragment.BaseTopFragment;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.lanbera.union.R2;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseTopFragment<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        List<String> data = new ArrayList<>();
        // Starts at 1 and stops before 20, so the labels carry suffixes 1 through 19, which gives
        // nineteen rows.
        for (int i = 1; i < 20; i++) {
            data.add("中国香料香精化妆品工业协会" + i);
        }
        // The adapter gets the fragment, the label list and the row layout that each entry is
        // inflated from.
        SearchRecommendAdapter adapter = new SearchRecommendAdapter(this, data, R.layout.search_recommend_layout);


        // A LinearLayoutManager built with only a context lays out items vertically, one row per
        // label.
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager2);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.search_fragment_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
