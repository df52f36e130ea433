/*
 * Hosts a RecyclerView inside a SmartRefreshLayout on the MyUnionContract presenter, with both
 * views injected by the binding class in this package. initData calls showLoading2(true), but
 * showLoading2 and every view callback have empty bodies. No request is sent from here, and
 * results reported back leave the screen unchanged.
 */
package com.lanbera.union.ui.fragments.my;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.common.base.fragment.BaseTopFragment;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.MyUnionContract;
import com.lanbera.union.entity.UnionBean;
import com.lanbera.union.ui.adapter.my.MyUnionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的收藏
 */
public class CollectItemFragment extends BaseTopFragment<MyUnionContract.View, MyUnionContract.Presenter> implements MyUnionContract.View {

    /**
     * Package-private so CollectItemFragment_ViewBinding can assign and clear it directly.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<UnionBean> unions;
    private MyUnionAdapter adapter;

    /**
     * The fragment gets an empty arguments bundle.
     */
    public static CollectItemFragment newInstance(String text) {
        Bundle args = new Bundle();
        CollectItemFragment fragment = new CollectItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain views with ids recyclerView and refreshLayout of the bound
        // types, or binding throws.
        return R.layout.common_smartrefresh;
    }

    @NonNull
    @Override
    public MyUnionContract.Presenter createPresenter() {
        return new MyUnionContract.Presenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Goes to the empty showLoading2, so nothing is loaded.
        showLoading2(true);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showEmpty(boolean isRefresh) {

    }

    @Override
    public void showLoading2(boolean isRefresh) {

    }

    @Override
    public void showError(boolean isRefresh, int code, String msg) {

    }

    @Override
    public void showContent(boolean isRefresh, List<UnionBean> _unions) {

    }
}
