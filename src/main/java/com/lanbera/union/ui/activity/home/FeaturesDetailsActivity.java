/*
 * Shows the features area screen, a title bar above a vertical list backed by a
 * LayoutManagementAdapter of HomeHeadEntity items. initView sets up the bar and attaches an
 * adapter that starts with an empty list. initData opens the loading indicator and then closes it
 * again. A CommonContract presenter is created for this view.
 */
package com.lanbera.union.ui.activity.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.ui.adapter.holder.LayoutManagementAdapter;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 特色专区
 */
@Route(path = "/union/FeaturesDetailsActivity")
public class FeaturesDetailsActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter>
        implements CommonContract.View {

    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView with an empty list and attached to the recycler view there.
     */
    private LayoutManagementAdapter<HomeHeadEntity> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_features_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(commonBar);

        //设置适配器
        adapter = new LayoutManagementAdapter<>(new ArrayList<>(), this);
        // A vertical linear manager puts one item on each row; the recycler shows no item until it
        // has a layout manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showLoading();

        closeLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
