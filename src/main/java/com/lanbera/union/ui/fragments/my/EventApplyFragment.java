/*
 * Holds a RecyclerView inside a SmartRefreshLayout, wired to a MyUnionContract presenter, with
 * both views injected by the binding class in this package. initData and initView are empty, and
 * so are all view callbacks. Nothing is requested on startup, and results reported to it change
 * nothing on screen.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class EventApplyFragment extends BaseTopFragment<MyUnionContract.View, MyUnionContract.Presenter> implements MyUnionContract.View {

    /**
     * Package-private so EventApplyFragment_ViewBinding can assign and clear it directly.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    
    @Override
    public int getLayoutId() {
        // The layout must hold views with ids recyclerView and refreshLayout of the bound types,
        // or binding throws.
        return R.layout.common_smartrefresh;
    }

    @NonNull
    @Override
    public MyUnionContract.Presenter createPresenter() {
        return new MyUnionContract.Presenter(this);
    }

    /**
     * Empty, so unlike the sibling fragments no load is attempted on first showing.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
