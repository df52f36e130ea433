/*
 * Shows one article with recommended articles below it and a wish toggle that adds or removes the
 * article from the user's reading wishes. initView takes articleId and sourceType from the routed
 * actionTypeInfo, and initData wires the list, click listeners and pull-to-refresh, then calls
 * loadData. The presenter answers through the view callbacks: showContent resets dataList to the
 * article and asks for recommendations, and showArticleRecommend appends them to the same list.
 * Wish status is fetched again on resume, on refresh while logged in and after a login-success
 * event, and updateWishStatus stores it so the next wish click knows whether to cancel or add.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.BaseBean;
import com.lanbera.common.entity.article.ArticleDetailBean;
import com.lanbera.common.entity.article.ArticleRecommendBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.PhoneUtils;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.ArticleDetailContract;
import com.lanbera.union.ui.adapter.article.ArticleDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path, and the caller is expected to pass actionTypeInfo as an
 * intent extra.
 */
@Route(path = "/union/ArticleDetailsActivity")
public class ArticleDetailActivity extends BaseTopActivity<ArticleDetailContract.View, ArticleDetailContract.Presenter> implements ArticleDetailContract.View {

    @BindView(R2.id.common_TitleBar)
    CommonTitleBar titleBar;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.image_wish)
    AppCompatImageView imageWish;

    //刷新
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.image_share)
    AppCompatImageView imageShare;

    /**
     * Filled from the intent by the ARouter injector; its actionValue becomes articleId and its
     * actionType becomes sourceType.
     */
    @Autowired
    ActionTypeInfo actionTypeInfo;

    private String articleId;
    //来源
    private String sourceType;
    //阅读心愿id
    private String wishId;

    /**
     * Created in initData, so every callback that touches it must run after initData.
     */
    private ArticleDetailAdapter adapter;
    /**
     * Holds the article at index 0 followed by the recommendation beans; the adapter receives this
     * same list through setData.
     */
    protected List<BaseBean> dataList = new ArrayList<>();
    //是否阅读心愿
    private boolean wished = false;

    /**
     * Set by showContent, and the wish click does nothing while it or its basic part is null, so
     * wishes can't be toggled before the article loads.
     */
    ArticleDetailBean articleDetail;


    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBusHelper.register call in initView, so the login-success subscriber
        // stops receiving events after destruction.
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-querying here updates the wish icon when the user returns from another screen, such
        // as the login page.
        presenter.getWishStatus(articleId);
    }

    @Subscribe(
            tags = {
                    @Tag("weChat_login")
            },
            thread = EventThread.IO
    )
    public void onWeChatLogInResult(BaseResp resp) {
        // Only WeChat auth responses whose state is "ArticleDetailActivity" are handled, so auth
        // flows started from other screens are ignored here; this handler runs on an IO thread.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
            if (sendAuthResp.state.equals("ArticleDetailActivity")) {
                KLog.e("---AppConstants>>>>TAG_PHONE_LOGIN_TOP_ACTIVITY");
                handleWeChatAuth(sendAuthResp);
            }
        }
    }

    protected void handleWeChatAuth(SendAuth.Resp resp) {
        if (resp != null) {
            String code = resp.code;
            // The auth code goes to the presenter, which turns it into login information.
            getPresenter().getWeChatRelatedInformation(code);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginSuccess(KMEvent event) {
        if (event == null) {
            return;
        }
        // After any successful login the wish state is fetched again, because it was unknown while
        // logged out.
        if ("EVENT_LOGIN_SUCCESS".equals(event.getName())) {
            presenter.getWishStatus(articleId);
        }
    }

    @Override
    public void showArticleRecommend(List<ArticleRecommendBean> beanList, boolean isRefresh) {
        // Only the bean at position 0 shows a header; with three beans, the first gets true and
        // the other two false, and if the first is null no bean shows a header.
        if (EmptyUtil.isNotEmpty(beanList)) {
            int cout = beanList.size();
            for (int i = 0; i < cout; i++) {
                ArticleRecommendBean bean = beanList.get(i);
                if (bean != null) {
                    if (i == 0) {
                        bean.setShowHeader(true);
                    } else {
                        bean.setShowHeader(false);
                    }
                    // The recommendations are appended after the article, which showContent
                    // put at index 0.
                    dataList.add(bean);
                }
            }
        }
        // Runs even for an empty or null list so the adapter redraws whatever dataList holds.
        adapter.notifyDataSetChanged();
        // showContent asks for recommendations with isRefresh false, so that path ends a load-more
        // rather than a refresh.
        if (isRefresh) {
            refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void updateWishStatus(boolean wished, String wishId, boolean shouldCallService) {
        // Both values are kept for the wish click: wished picks cancel or add, and wishId is what
        // cancel sends.
        this.wished = wished;
        this.wishId = wishId;
        if (wished) {
            imageWish.setImageResource(R.mipmap.icon_wish_selected);
        } else {
            imageWish.setImageResource(R.mipmap.icon_wish);
        }

        // Other screens learn about the change through EVENT_WISH_UPDATE only when the presenter
        // asks for it.
        if (shouldCallService) {
            EventBusHelper.post(new KMEvent("EVENT_WISH_UPDATE", null));
        }
    }

    @Override
    public void showEmpty(boolean b) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter starts empty and receives dataList later in showContent.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        // share click, routed through the click hook
        imageShare.setOnClickListener(new ArticleDetailShareClickListener(this));


        // A logged-out user is sent to log in and the click stops there: without the WeChat app
        // installed the phone login route opens, otherwise the presenter's login flow starts. The
        // wish is not toggled until a later click.
        imageWish.setOnClickListener(v -> {
            if (!UserLoginConfig.getInstance().isLogin()) {
                if (!PhoneUtils.isWeChatAppInstalled(ArticleDetailActivity.this)) {
                    ARouter.getInstance().build("/login/PhoneLoginTopActivity").navigation();
                } else {
                    presenter.shanYanLogin();
                }
                return;
            }
            if (articleDetail != null && articleDetail.getBasic() != null) {
                // Defaults to "home" and writes it back to the field, so later article count
                // requests also use "home".
                if (TextUtils.isEmpty(sourceType)) {
                    sourceType = "home";
                }
                if (wished) {
                    // With no wishId a cancel can't be sent and the click does nothing.
                    if (!TextUtils.isEmpty(wishId)) {
                        presenter.cancelWishItem(wishId);
                    }
                } else {
                    // Adding sends the article id, its title and the source, and the presenter
                    // reports the new state through updateWishStatus.
                    presenter.addWsihItem(articleId, articleDetail.getBasic().getTitle(), sourceType);
                }
            }
        });


        // back click, routed through the click hook
        titleBar.getLeftImageButton().setOnClickListener(new ArticleDetailBackClickListener(this));
        //刷新
        refreshLayout.setOnRefreshListener(layout -> loadData(false));
        // Uses true so the loading dialog shows for the first fetch; pull-to-refresh calls
        // loadData(false) instead.
        loadData(true);
    }

    @NonNull
    @Override
    public ArticleDetailContract.Presenter createPresenter() {
        return new ArticleDetailContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Binds the @BindView fields, which initData and every view callback dereference.
        ButterKnife.bind(this);
        // Registers the login-success subscriber; onDestroy unregisters it.
        EventBusHelper.register(this);
        initTitleBar(titleBar);
        // actionTypeInfo is null when the intent had no extra, leaving articleId null and ending
        // the screen below.
        if (actionTypeInfo != null) {
            articleId = actionTypeInfo.getActionValue();
            sourceType = actionTypeInfo.getActionType();
        }
        if (TextUtils.isEmpty(articleId)) {
            // Without an article id nothing could be fetched, so the screen closes.
            finish();
        }
    }

    @Override
    public void loadData(boolean isFirstLoad) {
        if (isFirstLoad) {
            showLoading();
        }
        // The article is fetched even when logged out; the wish status is fetched only for a
        // logged-in user, since it belongs to that user.
        presenter.getArticleDetailRich(articleId);
        //刷新重新获取心愿状态
        if (UserLoginConfig.getInstance().isLogin()) {
            presenter.getWishStatus(articleId);
        }
    }


    @Override
    public void showContent(boolean isRefresh, ArticleDetailBean entity) {
        closeLoading();
        // Ends a pull-to-refresh if one is running; on first load this has no visible effect.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        articleDetail = entity;
        // Clearing before adding keeps repeated refreshes from stacking old articles and
        // recommendations in the list.
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        dataList.add(entity);
        adapter.setData(dataList);
        // Recommendations are requested after every content load, and showArticleRecommend appends
        // them after the article.
        presenter.getArticleRecommend(articleId, false);
        //文章统计
        if (entity.getBasic() != null) {
            // The view count is reported only when the article has a basic part, tagged with
            // sourceType.
            presenter.getArticleCount(entity.getBasic().getId(), sourceType);
        }
    }

    @Override
    public void showError(boolean isRefresh, int errorCode, String errorMessage) {
        closeLoading();
        // Stops the loading dialog and refresh indicator so a failed load doesn't leave them
        // spinning; the list keeps its previous contents.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
