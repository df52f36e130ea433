/*
 * Shows the detail screen for a company verification request. The screen's state comes from the
 * integer "status" in the launching intent's extras. initView reads that value and reveals or
 * hides view groups for it: 0 shows the in-review block, 2 shows the rejection block with reason
 * text and action buttons, and 1 only hides the time tip. createPresenter pairs the screen with a
 * UnionStatusContract presenter, and taps on the two action buttons arrive at onViewClicked.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.UnionStatusContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * @describe 公司认证的详情界面
 */
public class CompanyItemActivity extends BaseTopActivity<UnionStatusContract.View, UnionStatusContract.Presenter> implements UnionStatusContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_authenticated_status)
    ImageView ivAuthenticatedStatus;
    @BindView(R.id.tv_authenticated_tip)
    TextView tvAuthenticatedTip;
    @BindView(R.id.tv_authenticated_reason)
    TextView tvAuthenticatedReason;
    @BindView(R.id.ll_company_authenticated)
    LinearLayout llCompanyAuthenticated;
    @BindView(R.id.tv_action_re_apply)
    TextView tvActionReApply;
    @BindView(R.id.tv_action_cancel_apply)
    TextView tvActionCancelApply;
    @BindView(R.id.ll_company_action)
    LinearLayout llCompanyAction;
    @BindView(R.id.tv_company_time_tip)
    TextView tvCompanyTimeTip;

    /**
     * Verification status from the intent; -1 means the extra was absent, which matches no case in
     * initView, so every view keeps its layout visibility.
     */
    private int status = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_company_item;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        // The key "status" must match what the launching screen puts into the extras; a missing
        // key yields the default -1.
        status = getIntent().getExtras().getInt("status", -1);
        Log.i("dev", "当前状态为:" + status);
        // Only the views a case touches change; all others keep the visibility set in
        // activity_my_company_item.
        switch (status) {
            // 审核中
            case 0:
                llCompanyAuthenticated.setVisibility(View.VISIBLE);
                tvAuthenticatedTip.setText("审核中");
                ivAuthenticatedStatus.setBackgroundResource(R.mipmap.union_status_audit);
                break;
            // Status 1 reveals no status block and only removes the time tip line from the layout.
            case 1:
                tvCompanyTimeTip.setVisibility(View.GONE);

                break;
            // 审核未通过
            case 2:
                llCompanyAuthenticated.setVisibility(View.VISIBLE);

                tvAuthenticatedTip.setText("审核未通过");
                ivAuthenticatedStatus.setBackgroundResource(R.mipmap.union_status_refuse);
                tvAuthenticatedReason.setVisibility(View.VISIBLE);
                llCompanyAction.setVisibility(View.VISIBLE);
                // Builds one styled text into the reason view: the reason line in dark grey, a
                // line break, then the time line in lighter grey, both at 14 with the true flag
                // making that size sp.
                SpanUtils.with(tvAuthenticatedReason)
                        .append("驳回原因：营业执照模糊，请重新拍摄上传")
                        .setForegroundColor(ColorUtils.getColor(R.color.common_color_333333))
                        .setFontSize(14, true)
                        .appendLine()
                        .append("审核时间：2021.01.28  15:20")
                        .setForegroundColor(ColorUtils.getColor(R.color.common_color_999999))
                        .setFontSize(14, true)
                        .create();

                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @NonNull
    public UnionStatusContract.Presenter createPresenter() {
        return new UnionStatusContract.Presenter(this);
    }


    /**
     * Both action buttons are routed here by the binding class, and the view id tells which one
     * was tapped.
     */
    @OnClick({R.id.tv_action_re_apply, R.id.tv_action_cancel_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_action_re_apply:
                break;
            case R.id.tv_action_cancel_apply:
                break;
        }
    }
}
