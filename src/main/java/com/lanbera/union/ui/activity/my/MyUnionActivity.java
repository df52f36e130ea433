/*
 * Lists the societies the user belongs to, loaded through the presenter, with pull-to-refresh,
 * load-more and an empty-state overlay. The first call in initData and both gestures go through
 * loadData to getMySociety. showMySocietyList, the View callback, stops both gesture animations
 * and then either shows the empty overlay or replaces every row. Tapping a row opens its detail
 * screen only when the membership status is "complete".
 */
package com.lanbera.union.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.MySocietyBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.MySocietyContract;
import com.lanbera.union.ui.adapter.my.MyUnionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyUnionActivity extends BaseTopActivity<MySocietyContract.View, MySocietyContract.Presenter> implements MySocietyContract.View {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyUnionAdapter adapter;
    /**
     * Only handed to the adapter constructor; rows are changed later through replaceData in
     * showMySocietyList.
     */
    private List<MySocietyBean> societyList;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        societyList = new ArrayList<>();
        adapter = new MyUnionAdapter(societyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Registers the refresh layout with LoadSirUtil, with an image and message for the empty
        // state. This must run before showMySocietyList calls showCallback.
        LoadSirUtil.getInstance().registerWithImageMessageType(refreshLayout, R.mipmap.model_no_data, R.string.common_no_content_yet, 1, null);
    }

    @Override
    @NonNull
    public MySocietyContract.Presenter createPresenter() {
        return new MySocietyContract.Presenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load happens before the click listener is attached. A row can only be tapped
        // after the data arrives, so the order does not matter.
        loadData(true);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MySocietyBean>() {
            @Override
            public void onItemClick(View view, MySocietyBean data, int position) {
                // The status must equal "complete" exactly. Any other value shows the pending
                // message and stays on this screen.
                if (!data.getMember().getStatus().equals("complete")){
                    showMessage("协会还在申请中");
                    return;
                }
                Intent intent = new Intent(MyUnionActivity.this, UnionItemActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives only the member sn, under the key "detailSn".
                bundle.putString("detailSn", data.getMember().getSn());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Refresh and load-more both make the same getMySociety request.
     */
    public void loadData(boolean isRefresh) {
        getPresenter().getMySociety();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_union;
    }

    @Override
    public void showMySocietyList(List<MySocietyBean> societyBeanList) {
        // Both animations are finished because this callback cannot tell which gesture started the
        // request. The arguments end the refresh with no delay, mark it successful, and clear the
        // no-more-data state.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        refreshLayout.finishLoadMore();
        // When EmptyUtil reports the list as empty, the empty overlay is shown and the method
        // returns, so the adapter keeps whatever rows it had before.
        if (EmptyUtil.isEmpty(societyBeanList)) {
            LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
            return;
        }
        // The success state removes any empty overlay from an earlier call before the rows are
        // replaced with the new list.
        LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_SUCCESS);
        adapter.replaceData(societyBeanList);
    }

}
