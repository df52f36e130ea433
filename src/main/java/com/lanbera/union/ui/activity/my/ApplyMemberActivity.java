/*
 * Lists the members of one activity order and lets the user refresh, remove checked members or
 * invite new ones. Requests go through MyMemberContract.Presenter, and its answers come back as
 * showContent, showError, deleteItemResult and showInviteOrganization. A removal triggers a full
 * reload. An invite ends either in a WeChat web-page share, whose thumbnail is fetched on an IO
 * thread, or in a poster popup.
 */
package com.lanbera.union.ui.activity.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.ImageRequestListener;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.activity.ActitivityShareBean;
import com.lanbera.common.entity.union.activity.ActivityDetailBean;
import com.lanbera.common.entity.union.activity.ActivityMemberBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.RxSchedulerHelper;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.MyMemberContract;
import com.lanbera.union.ui.adapter.other.ApplyMemberAdapter;
import com.lanbera.union.ui.dialog.my.PosterPop;
import com.lanbera.union.ui.dialog.my.ShareCustomerPop;
import com.lanbera.union.utils.ShareUtils;
import com.lanbera.wechat.manage.WeChatHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 活动参与人员
 * <p>
 * Members of one activity order, opened from EventItemActivity with the order number ("orderId")
 * and the order's detail as JSON ("detailBean"). Members can be invited like on the order page,
 * and checked members (only type 3 rows can be checked) can be removed. After a removal the
 * result is set to RESULT_OK.
 */
public class ApplyMemberActivity extends BaseTopActivity<MyMemberContract.View, MyMemberContract.Presenter>
    implements MyMemberContract.View {

    CommonTitleBar     titleBar;
    SmartRefreshLayout refreshLayout;
    RecyclerView       recyclerView;
    TextView           tvMemberDelete;
    TextView           tvMemberInvite;

    private ApplyMemberAdapter adapter;
    /**
     * The order number; the member list, the invite and the removal all go by it.
     */
    private String orderNo;
    /**
     * Null when no detail came with the intent. The invite checks and the share cover read it.
     */
    private ActivityDetailBean activityDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_member;
    }

    @NonNull
    @Override
    public MyMemberContract.Presenter createPresenter() {
        return new MyMemberContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        titleBar = findViewById(R.id.titleBar);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        tvMemberDelete = findViewById(R.id.tv_member_delete);
        tvMemberInvite = findViewById(R.id.tv_member_invite);
        initTitleBar(titleBar);

        if (getIntent() != null) {
            // orderNo stays null when the intent has no "orderId", and it is still passed to every
            // request.
            orderNo = getIntent().getStringExtra("orderId");
            String detailJson = getIntent().getStringExtra("detailBean");
            if (!TextUtils.isEmpty(detailJson)) {
                // A missing or empty detailBean leaves activityDetail null. That turns off the
                // finished and full checks in inviteMember and leaves the share without a cover
                // url.
                activityDetail = GsonUtils.fromJson(detailJson, ActivityDetailBean.class);
            }
        }

        // The adapter starts empty, and showContent replaces its whole list each time.
        adapter = new ApplyMemberAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The whole list comes in one response, so there is nothing to load more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        tvMemberDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCheckedMembers();
            }
        });
        tvMemberInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteMember();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The indicator is closed by showContent or showError.
        showLoading();
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Every call in this class passes true, both for the first load and for pull-to-refresh;
        // the third argument is always null from this screen.
        presenter.fetchMemberList(isRefresh, orderNo, null);
    }

    @Override
    public void showContent(boolean isRefresh, List<ActivityMemberBean> members) {
        closeLoading();
        // The refresh header is finished on every result, including the first load when no pull is
        // in progress.
        refreshLayout.finishRefresh();
        // A null list is swapped for an empty one, so the adapter is cleared rather than handed
        // null.
        adapter.replaceData(members == null ? new ArrayList<ActivityMemberBean>() : members);
    }

    @Override
    public void showEmpty(boolean isRefresh) {

    }

    @Override
    public void showError(boolean isRefresh, int errorCode, String errorMsg) {
        closeLoading();
        // finishRefresh(false) ends the pull as failed; the rows already shown are kept.
        refreshLayout.finishRefresh(false);
    }

    /**
     * 删除选中的成员
     */
    private void deleteCheckedMembers() {
        List<String> ids = new ArrayList<>();
        // Only rows marked checked contribute their member id, and null rows are skipped. For
        // example, three rows with only the second checked send a list holding one id.
        for (ActivityMemberBean bean : adapter.getDataList()) {
            if (bean != null && bean.isCheck()) {
                ids.add(bean.getMemberId());
            }
        }
        // With nothing checked, the user is told to select members first and no request goes out.
        if (EmptyUtil.isEmpty(ids)) {
            showMessage(ResourceUtil.getString2(R.string.activity_member_select_delete));
            return;
        }
        // The removal's answer comes back as deleteItemResult.
        presenter.deleteMemberList(orderNo, ids);
    }

    @Override
    public void deleteItemResult() {
        showMessage(ResourceUtil.getString2(R.string.activity_member_delete_success));
        // RESULT_OK tells the opening page that the member list changed. It is set on each
        // successful removal, and the list is then reloaded from the server.
        setResult(RESULT_OK);
        loadData(true);
    }

    /**
     * 邀请成员，与活动查看页的邀请相同
     */
    private void inviteMember() {
        if (activityDetail != null && "end".equals(activityDetail.getStateShow())) {
            showMessage(ResourceUtil.getString2(R.string.activity_finish));
            return;
        }
        // The order counts as full when used tickets reach the ticket count. For example, 20 used
        // of 20 blocks the invite, while 19 of 20 lets it through. Without an instance the check
        // is skipped.
        if (activityDetail != null && activityDetail.getInstance() != null
            && activityDetail.getInstance().getTicketsUsed() >= activityDetail.getInstance().getTicketsCount()) {
            showMessage(ResourceUtil.getString2(R.string.activity_member_full));
            return;
        }
        // The share picker reports the chosen type, which is sent along with the order number. The
        // presenter's answer arrives in showInviteOrganization, which also closes the loading
        // shown here.
        ShareUtils.showCustomerShare(this, new ShareCustomerPop(this), new ShareCustomerPop.ShareItemClick() {
            @Override
            public void onItemClick(View view, String type) {
                showLoading();
                presenter.inviteActivityMember(orderNo, type);
            }
        });
    }

    @Override
    public void showInviteOrganization(final ActitivityShareBean shareBean) {
        closeLoading();
        // "wechat" shares a web page; any other type opens the poster popup.
        if (shareBean == null) {
            return;
        }
        if ("wechat".equals(shareBean.getType())) {
            // The cover url is read on the calling thread before the switch, so the background
            // task uses the cover as it was when the answer arrived; a null detail gives a null
            // url.
            final String coverUrl = activityDetail == null ? null : activityDetail.getFinalImageUrl();
            // The bitmap is fetched from an IO-thread task, and shareToWeChat runs from the fetch
            // callback.
            RxSchedulerHelper.runOnIo(new Runnable() {
                @Override
                public void run() {
                    ImageHelper.fetchBitmap(ApplyMemberActivity.this, coverUrl, new ImageRequestListener<Bitmap>() {
                        @Override
                        public void onImageRequestFinish(Bitmap bitmap) {
                            shareToWeChat(shareBean, bitmap);
                        }
                    });
                }
            });
        } else {
            PosterPop pop = new PosterPop(this);
            pop.setShareBean(shareBean);
            // The poster data was cached in ShareUtils when the order page showed its detail.
            pop.setPosterShareBean(ShareUtils.getInstance(this).getPosterBean());
            new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isCenterHorizontal(true)
                .asCustom(pop)
                .show();
        }
    }

    private void shareToWeChat(ActitivityShareBean shareBean, Bitmap bitmap) {
        //如果没有找到封面，则使用默认的icon文件
        if (bitmap == null) {
            bitmap = ImageUtils.getBitmap(R.mipmap.share_logo);
        }
        // The link, title and message come straight from the invite answer; only the thumbnail is
        // chosen here.
        WeChatHelper.getInstance(this).shareWebpage(this, shareBean.getLink(),
            shareBean.getShareTitle(), shareBean.getMessage(), bitmap, 1);
    }
}
