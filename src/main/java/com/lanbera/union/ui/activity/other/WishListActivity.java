/*
 * Shows the user's wish list as a paged list inside a pull-to-refresh layout, and lets each row be
 * shared, opened, or cancelled. Every fetch goes through showLoading2, which asks the presenter
 * for page pageIndex. The presenter answers through showContent or showError and passes the
 * refresh flag back, so the matching refresh or load-more animation is finished. pageIndex and
 * wishList are the shared state: refresh and reload reset the page to 0, a non-empty load-more
 * appends rows and advances the page, and a cancelled wish is removed locally before the list
 * reloads. An EventBus subscription, registered in onCreate and dropped in onDestroy, triggers a
 * fetch when a wish update event arrives.
 */
package com.lanbera.union.ui.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.base.activity.BaseListActivity;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.other.WishBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.union.R;
import com.lanbera.union.contract.other.MyWishListContract;
import com.lanbera.union.ui.adapter.other.WishItemAdapter;
import com.lanbera.union.utils.ShareUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 许愿池 列表
 */
@Route(path = "/union/WishListActivity")
public class WishListActivity extends BaseListActivity<MyWishListContract.View, MyWishListContract.Presenter> implements MyWishListContract.View {
    /**
     * Action codes the adapter passes as the first argument of its click callback; the listener
     * set in initView branches on them.
     */
    public static final int ACTION_CANCEL_WISH = 11;
    public static final int ACTION_SHARE = 12;
    public static final int ACTION_OPEN_ROUTE = 13;
    public static final int ACTION_OPEN_UNION_HOME = 14;
    /**
     * Bound by ButterKnife.bind in onCreate and set back to null by the binding's unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.commonBar)
    CommonTitleBar titleBar;
    /**
     * Created in initView and registered on refreshLayout; showCallback switches which status
     * overlay it shows.
     */
    private LoadSirUtil loadSirUtil;
    /**
     * Created in initView; setData hands it wishList after each non-empty page.
     */
    private WishItemAdapter wishItemAdapter;

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Page number sent to the presenter on the next fetch, where 0 is the first page.
     */
    private int pageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so wish update events only reach a live
        // screen.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so views may be touched here. Only the name
     * EVENT_WISH_UPDATE starts a load-more fetch at the current pageIndex; when that index is 0
     * the arriving page clears and refills the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWishEvent(KMEvent event) {
        if (event == null) {
            return;
        }
        if ("EVENT_WISH_UPDATE".equals(event.getName())) {
            showLoading2(false);
        }
    }

    /**
     * Rows gathered across pages; showContent clears this list only when a page arrives while
     * pageIndex is 0.
     */
    private List<WishBean> wishList = new ArrayList<>();

    /**
     * Result of a cancel request; it returns early if initView has not yet created the adapter.
     * wishList.remove throws IndexOutOfBoundsException when position is outside the list, so the
     * position must be the cancelled row's.
     */
    @Override
    public void updateWishStatus(String wishId, int position) {
        if (wishItemAdapter == null) {
            return;
        }
        ToastUtils.showShort("删除成功");
        wishList.remove(position);
        // notifyItemRemoved tells the RecyclerView that only this row left, before the empty
        // overlay or the reload follows.
        wishItemAdapter.notifyItemRemoved(position);
        // An empty list after the removal shows callback 2, the same one an empty refresh shows.
        // Otherwise the list reloads from page 0.
        if (wishItemAdapter.getItemCount() == 0) {
            loadSirUtil.showCallback(LoadSirUtil.TYPE_EMPTY);
        } else {
            pageIndex = 0;
            showLoading2(true);
        }
    }

    @NonNull
    @Override
    public MyWishListContract.Presenter createPresenter() {
        // The presenter gets this activity as its view and reports back through the View methods
        // below.
        return new MyWishListContract.Presenter(this);
    }

    /**
     * The full-screen loading indicator appears only for a first-page load; the fetch itself
     * always runs as a refresh.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (pageIndex == 0) {
            showLoading();
        }
        showLoading2(true);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar(titleBar);
        // showContent and showError use both loadSirUtil and the adapter, so they must exist
        // before the first result arrives.
        loadSirUtil = new LoadSirUtil();
        wishItemAdapter = new WishItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wishItemAdapter);
        // Wraps refreshLayout so the status overlays cover it; tapping an overlay resets to page 0
        // and refreshes.
        loadSirUtil.registerWithImageMessageType(refreshLayout, R.mipmap.model_no_data, R.string.common_no_content_yet, 1, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 0;
                showLoading2(true);
            }
        });

        // Back button listener. Its click goes through the click hook in WishListBackClickListener.
        titleBar.getLeftImageButton().setOnClickListener(new WishListBackClickListener(this));
        // type is one of the ACTION_ codes, bean is the row's data and postion is its adapter
        // position; a null bean is ignored.
        wishItemAdapter.setClickListener((type, bean, postion) -> {
            if (bean == null) {
                return;
            }
            if (type == ACTION_SHARE) {
                // The share title is the nested data's title when that data exists, and otherwise
                // the body title.
                ShareUtils.showInviteShare(this, bean.getData() != null ? bean.getData().getTitle() : bean.getBodyTitle(), bean.getActionType(), ResourceUtil.getString2(R.string.share_article_content), bean.getFinalUrl(), bean.getDownloadUrl());
            } else if (type == ACTION_OPEN_ROUTE) {
                // Routes only when the action sn is non-empty, passing the action type and sn to
                // the route helper.
                if (bean != null && !TextUtils.isEmpty(bean.getActionSn())) {
                    CommonRouteUtil.getInstance().startActivityByType(bean.getActionType(), bean.getActionSn());
                }
            } else if (type == ACTION_CANCEL_WISH) {//取消许愿
                // The id and row position go to the presenter; updateWishStatus takes a position
                // and removes that row from wishList.
                presenter.cancelWishItem(bean.getId(), postion);//取消许愿项
            } else if (type == ACTION_OPEN_UNION_HOME && bean != null && !TextUtils.isEmpty(bean.getData().getBodySn())) {//打开工会主页
                CommonRouteUtil.getInstance().navigateWithActionInfo("/union/UnionHomeActivity", bean.getData().getBodySn());
            }
        });
        // Both gestures are on: pulling down refreshes page 0 and pulling up fetches the next
        // page.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A refresh leaves pageIndex at 0 (the wish update event reloads that page), so
                // the first load-more after it asks for page 1.
                if (pageIndex == 0) {
                    pageIndex = 1;
                }
                showLoading2(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 0; the refresh branch of showContent replaces the
                // rows but leaves pageIndex at 0.
                pageIndex = 0;
                showLoading2(true);

            }
        });

    }

    /**
     * Fetching goes through showLoading2 instead, so this override is empty.
     */
    @Override
    public void loadData(boolean refresh) {

    }

    @Override
    public void showLoading2(boolean refresh) {
        // The refresh flag goes to the presenter, which reports back with it to showContent
        // or showError.
        presenter.getWishList(pageIndex, refresh);
    }

    /**
     * Shows the error overlay and stops whichever animation the refresh flag names; wishList and
     * pageIndex stay unchanged.
     */
    @Override
    public void showError(boolean refresh, int code, String message) {
        closeLoading();
        loadSirUtil.showCallback(LoadSirUtil.TYPE_ERROR);
        if (refresh) {
            refreshLayout.finishRefresh(0, true, false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Handles one page of results. Example: after a refresh pageIndex is still 0, and the first
     * load-more requests page 1, appends it and sets pageIndex to 2. A load-more at page 0 (the
     * wish update event) clears and refills the list, then sets pageIndex to 1.
     */
    @Override
    public void showContent(boolean refresh, BaseModel<List<WishBean>> baseModel) {
        closeLoading();
        // The success overlay goes up first and is replaced by the empty one only when a refresh
        // returns no rows.
        loadSirUtil.showCallback(LoadSirUtil.TYPE_SUCCESS);
        if (refresh) {
            refreshLayout.finishRefresh(0, true, false);
            // An empty refresh shows the empty overlay but keeps any rows already in wishList.
            if (EmptyUtil.isEmpty(baseModel.getContent())) {
                loadSirUtil.showCallback(LoadSirUtil.TYPE_EMPTY);
            } else {
                if (pageIndex == 0) {
                    wishList.clear();
                }
                wishList.addAll(baseModel.getContent());
                wishItemAdapter.setData(wishList);
            }
        } else {
            refreshLayout.finishLoadMore();
            // An empty load-more marks the end of the data on the refresh layout, and pageIndex
            // does not advance.
            if (EmptyUtil.isEmpty(baseModel.getContent())) {
                refreshLayout.setNoMoreData(true);
            } else {
                if (pageIndex == 0) {
                    wishList.clear();
                }
                wishList.addAll(baseModel.getContent());
                wishItemAdapter.setData(wishList);
                // Only a non-empty load-more advances the page, so a retry after an error asks for
                // the same page again.
                pageIndex++;
            }
        }

    }

    /**
     * Empty results are handled inside showContent, so this does nothing.
     */
    @Override
    public void showEmpty(boolean refresh) {

    }
}
