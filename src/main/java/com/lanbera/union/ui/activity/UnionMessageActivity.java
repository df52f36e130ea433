/*
 * Shows a paged list of messages with pull-to-refresh and load-more. On start, initData first asks
 * the presenter to mark every message read. Only when showMessageReadAll answers does it request
 * the first page, and readAllPending guards that hand-off. Every page request goes through
 * showLoading2, and the presenter answers with showContent or showError. Those close the refresh
 * or load-more animation and then replace the data, append to it or mark its end. An item click
 * marks that message read if it is unread and routes to the message's target.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.MessageContentBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.UnionMessageContract;
import com.lanbera.union.ui.adapter.MessageContentAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class UnionMessageActivity extends BaseTopActivity<UnionMessageContract.View, UnionMessageContract.Presenter>
        implements UnionMessageContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;

    /**
     * Backing list passed to the adapter when it is built; later pages reach the screen through
     * adapter.replaceData and insertItems rather than through this field.
     */
    private List<MessageContentBean> messages;
    private MessageContentAdapter adapter;

    /**
     * True only between the read-all request in initData and its answer. It is cleared by
     * showMessageReadAll or by an item click, so a late read-all answer after the user has already
     * opened a message does not reload the list.
     */
    private boolean readAllPending;

    //初始化recyclerView
    private void initRecyclerView() {
        messages = new ArrayList<>();
        adapter = new MessageContentAdapter(messages);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MessageContentBean>() {
            @Override
            public void onItemClick(View view, MessageContentBean messageContentBean, int position) {
                readAllPending = false;
                // A beRead value of 0 is treated as unread, and only then is a read request sent;
                // routing to the target happens either way.
                if (messageContentBean.getBeRead() == 0) {
                    getPresenter().markMessageRead(messageContentBean.getLogId());
                }
                CommonRouteUtil.getInstance().startActivityByType(messageContentBean.getActionType(), messageContentBean.getActionSn());
            }
        });
    }

    /**
     * Registers refreshLayout as the LoadSir target, with an image and text for the empty state; a
     * reload from that view requests the first page again.
     */
    private void initLoadSir() {
        //注入
        LoadSirUtil.getInstance().registerWithImageMessageType(refreshLayout, R.mipmap.no_message_img,
                R.string.common_no_news, 1, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        showLoading2(true);
                    }
                });
    }

    private void initBarListener() {
        commonBar.setListener((v, action, extra) -> {
            // Only title-bar action code 2 is handled; all other actions are ignored.
            if (action == 2) {
                hasNoMenuKey(getActivity2());
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        //好了之后再调用showLoading2(true)，刷新第一页
        readAllPending = true;
        getPresenter().markMessageReadAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.union_message_activity;
    }

    /**
     * The success flag is not checked, so a failed read-all still loads the list; the pending flag
     * makes that first load happen once.
     */
    @Override
    public void showMessageReadAll(boolean success) {
        if (readAllPending) {
            readAllPending = false;
            showLoading2(true);
        }
    }

    @NonNull
    @Override
    public UnionMessageContract.Presenter createPresenter() {
        return new UnionMessageContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        initTitleBar(commonBar);
        initBarListener();
        initRecyclerView();

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                showLoading2(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The first page is requested only while the layout is really in its refreshing
                // state.
                if (refreshLayout.isRefreshing()) {
                    //刷新第一页
                    showLoading2(true);
                }
            }
        });
        initLoadSir();
    }

    @Override
    public void showLoading2(boolean isRefresh) {
        getPresenter().getMessageInstance(isRefresh);
    }

    @Override
    public void showContent(boolean isRefresh, List<MessageContentBean> items) {
        if (isRefresh) {
            // Ends the refresh animation with no delay, marked as successful, and leaves the
            // no-more-data flag off.
            refreshLayout.finishRefresh(0, true, Boolean.FALSE);
            if (EmptyUtil.isEmpty(items)) {
                LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
            } else {
                adapter.replaceData(items);
                // A fresh first page clears any earlier no-more-data state, so load-more works
                // again.
                refreshLayout.resetNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
            if (EmptyUtil.isEmpty(items)) {
                // An empty later page marks the end of the list; load-more stays off until the
                // next non-empty refresh resets it.
                refreshLayout.setNoMoreData(true);
            } else {
                adapter.insertItems(items);
            }
        }
    }

    @Override
    public void showEmpty(boolean isRefresh) {
    }

    @Override
    public void showError(boolean isRefresh, int code, String errorMsg) {
        // A failed first page swaps the list for the LoadSir error view. A failed later page only
        // stops the load-more animation and keeps the items already shown.
        if (isRefresh) {
            LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_ERROR);
            refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
