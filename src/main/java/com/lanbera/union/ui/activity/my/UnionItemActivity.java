/*
 * Shows the detail of one society membership, identified by a detailSn string passed in the
 * launching intent. The sn is read during view setup, and the activity closes itself if the sn is
 * missing. Data setup asks the presenter for the detail. The showMySocietyDetail callback then
 * hands the MySocietyBean to bindDetail, which switches panels on the member status and fills in
 * the society header, member dates, contact rows and an HTML benefits text. Rendered HTML is tied
 * to this activity and cleared when it is destroyed.
 */
package com.lanbera.union.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.MySocietyBean;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.SocietyDetailContract;
import com.lanbera.union.ui.activity.home.UnionMemberApplyActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

public class UnionItemActivity extends
        BaseTopActivity<SocietyDetailContract.View, SocietyDetailContract.Presenter> implements
        SocietyDetailContract.View {
    @BindView(R2.id.titleBar)
    CommonTitleBar            titleBar;
    @BindView(R2.id.ll_status_audit)
    LinearLayout              llStatusAudit;
    @BindView(R2.id.ll_status_pay)
    LinearLayout              llStatusPay;
    @BindView(R2.id.ll_status_refuse)
    LinearLayout              llStatusRefuse;
    @BindView(R2.id.image_KmImageUrlView)
    KmImageUrlView            imageKmImageUrlView;
    @BindView(R2.id.tv_union_name)
    TextView                  tvUnionName;
    @BindView(R2.id.tv_union_tag)
    TextView                  tvUnionTag;
    @BindView(R2.id.tv_union_industry)
    TextView                  tvUnionIndustry;
    @BindView(R2.id.tv_union_wx)
    TextView                  tvUnionWx;
    @BindView(R2.id.tv_union_go)
    TextView                  tvUnionGo;
    @BindView(R2.id.cl_union_head_info)
    ConstraintLayout          clUnionHeadInfo;
    @BindView(R2.id.ll_layout_1)
    LinearLayout              llLayout1;
    @BindView(R2.id.tv_my_union_unit)
    TextView                  tvMyUnionUnit;
    @BindView(R2.id.tv_my_union_update_expire)
    TextView                  tvMyUnionUpdateExpire;
    @BindView(R2.id.tv_my_union_join_time)
    TextView                  tvMyUnionJoinTime;
    @BindView(R2.id.ll_layout_2)
    LinearLayout              llLayout2;
    @BindView(R2.id.tv_my_union_info)
    TextView                  tvMyUnionInfo;
    @BindView(R2.id.tv_my_union_store)
    TextView                  tvMyUnionStore;
    @BindView(R2.id.tv_my_union_name)
    CommonInfo1View           tvMyUnionName;
    @BindView(R2.id.tv_my_union_phone)
    CommonInfo1View           tvMyUnionPhone;
    @BindView(R2.id.tv_my_union_create_time)
    CommonInfo1View           tvMyUnionCreateTime;
    @BindView(R2.id.ll_union_info)
    LinearLayout              llUnionInfo;
    @BindView(R2.id.tv_my_union_server)
    TextView                  tvMyUnionServer;
    @BindView(R2.id.tv_my_union_server_title)
    TextView                  tvMyUnionServerTitle;
    @BindView(R2.id.ll_union_server)
    LinearLayout              llUnionServer;
    @BindView(R2.id.ll_union_pay_money)
    RelativeLayout            llUnionPayMoney;
    @BindView(R2.id.tv_union_renew_money)
    TextView                  tvUnionRenewMoney;
    @BindView(R2.id.tv_refuse_action_retry)
    TextView                  tvRefuseActionRetry;
    @BindView(R2.id.tv_refuse_action_delete)
    TextView                  tvRefuseActionDelete;
    @BindView(R2.id.ll_union_refuse_action)
    LinearLayout              llUnionRefuseAction;

    /**
     * Society sn taken from the "detailSn" extra; it stays null when the intent carries no extras.
     */
    private String detailSn;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            detailSn = extras.getString("detailSn");
        }
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string. finish() only
        // schedules the close, so this method still returns normally.
        if (TextUtils.isEmpty(detailSn)) {
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes whatever detailSn holds at this point; the result arrives later through
        // showMySocietyDetail.
        getPresenter().getMySocietyDetail(detailSn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_union_item1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RichText work registered under this activity by bind(this) in bindDetail.
        RichText.clear(this);
    }

    /**
     * Both refusal buttons reach this handler through the binding's click listeners, so the view
     * id decides the action; retry opens UnionMemberApplyActivity with no extras.
     */
    @OnClick({R2.id.tv_refuse_action_retry, R2.id.tv_refuse_action_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_refuse_action_retry) {//重新申请
            Intent intent = new Intent(this, UnionMemberApplyActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showMySocietyDetail(MySocietyBean bean) {
        bindDetail(bean);
    }

    @Override
    @NonNull
    public SocietyDetailContract.Presenter createPresenter() {
        return new SocietyDetailContract.Presenter(this);
    }

    /**
     * Fills the screen from one MySocietyBean in three steps: the member status decides which
     * panels show, then the society header is filled, then the member texts are written. A null
     * member or society skips its block and leaves those views as the layout defined them.
     */
    private void bindDetail(MySocietyBean mySocietyBean) {
        MySocietyBean.MemberBean member = mySocietyBean.getMember();
        if (null != member) {
            String status = member.getStatus();
            // For "complete", the second layout, info and server panels appear while the info text
            // and create-time row hide. For "audit", the audit banner, first layout and info panel
            // appear. Any other status changes no visibility.
            if (status.equals("complete")) {
                llLayout2.setVisibility(View.VISIBLE);
                llUnionInfo.setVisibility(View.VISIBLE);
                llUnionServer.setVisibility(View.VISIBLE);
                tvMyUnionInfo.setVisibility(View.GONE);
                tvMyUnionStore.setVisibility(View.VISIBLE);
                tvMyUnionCreateTime.setVisibility(View.GONE);
            } else if (status.equals("audit")) {
                llStatusAudit.setVisibility(View.VISIBLE);
                llLayout1.setVisibility(View.VISIBLE);
                llUnionInfo.setVisibility(View.VISIBLE);
            }
        }
        MySocietyBean.SocietyBean society = mySocietyBean.getSociety();
        if (null != society) {
            imageKmImageUrlView.setOssSeq(society.getContentImageId());
            tvUnionName.setText(society.getName());
            tvUnionTag.setText(society.getLevel());

            String industry = society.getIndustry();
            // An empty or null industry hides the row instead of showing a blank line.
            if (!TextUtils.isEmpty(industry)) {
                tvUnionIndustry.setText(industry);
            } else {
                tvUnionIndustry.setVisibility(View.GONE);
            }
            // The prefix is joined by string concatenation, so a null wechat value appears as the
            // text null after it.
            tvUnionWx.setText("公众号:" + society.getWechat());
        }
        if (null != member) {
            tvMyUnionUnit.setText(member.getName());

            // Timestamps arrive in seconds and are scaled to milliseconds for TimeUtils. The L
            // suffix makes the product a long, so for example 86400 seconds becomes 86400000 ms
            // with no int overflow.
            long updateTime = member.getUpdatedAt() * 1000L;
            long expireTime = member.getExpirAt() * 1000L;

            // Shows the period as two yyyy.MM.dd dates joined by " - ". The join-time row below
            // reuses the updated time rather than a separate field.
            tvMyUnionUpdateExpire.setText(TimeUtils.millis2String(updateTime, "yyyy.MM.dd") + " - "
                    + TimeUtils.millis2String(expireTime, "yyyy.MM.dd"));
            tvMyUnionJoinTime.setText(TimeUtils.millis2String(updateTime, "yyyy.MM.dd"));
            tvMyUnionName.setRightText(member.getContactMan());
            tvMyUnionPhone.setRightText(member.getContactPhone());

            String bodyType = member.getBodyType();
            // The store line takes the company full name for "company" and the person's name for
            // "personal". Any other body type, or a null sub-bean, leaves that text unchanged.
            if (bodyType.equals("company")) {
                MySocietyBean.CompanyBean company = mySocietyBean.getCompany();
                if (company != null) {
                    tvMyUnionStore.setText(company.getFullName());
                }
            } else if (bodyType.equals("personal")) {
                MySocietyBean.PersonalBean personal = mySocietyBean.getPersonal();
                if (personal != null) {
                    tvMyUnionStore.setText(personal.getName());
                }
            }

            // The title wraps the member name in 【】 brackets before the fixed suffix.
            tvMyUnionServerTitle.setText("【" + member.getName() + "】会员享受的服务");
            // The rights text is parsed as HTML and rendered into tvMyUnionServer; bind(this) ties
            // the render to this activity so the clear in onDestroy can release it.
            RichText.fromHtml(member.getRightsAndInterests())
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(tvMyUnionServer);
        }
    }
}
