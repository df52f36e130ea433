/*
 * Shows a real-name authentication screen in one of several states chosen at random each time the
 * view is built. A random index decides which tip text is shown and which extra sections become
 * visible. The tip is built as coloured spans on a single TextView. The name, card and card-image
 * views are bound but not set here.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.widgets.CommonInfo2View;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Random;

public class RealAuthenticationActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_real_tip)
    TextView tvRealTip;
    @BindView(R.id.tv_real_name)
    CommonInfo2View tvRealName;
    @BindView(R.id.tv_real_card)
    CommonInfo2View tvRealCard;
    @BindView(R.id.iv_real_card)
    ImageView ivRealCard;
    @BindView(R.id.ll_real_need)
    LinearLayout llRealNeed;
    @BindView(R.id.ll_real_ca_action)
    LinearLayout llRealCaAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_authentication;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar(titleBar);
        // nextInt(4) gives 0 to 3. Index 0 asks for authentication, 1 shows the in-progress text,
        // and 2 shows the failure text with a reason. Index 3 matches no branch, so the tip and
        // both sections keep their layout defaults.
        Random random = new Random();
        int index = random.nextInt(4);
        if (index == 0) {
            tvRealTip.setVisibility(View.VISIBLE);
            // Only the request state shows the required-information section.
            llRealNeed.setVisibility(View.VISIBLE);
            // SpanUtils appends styled text in order, and each colour or size call applies to the
            // text appended just before it. create() writes the finished spans into tvRealTip.
            SpanUtils pro = SpanUtils.with(tvRealTip);
            // A 14sp dark first line is followed by a 12sp lighter second line, because the true
            // argument in setFontSize gives the size in sp.
            pro.append((CharSequence) "为确保您的信息完全，需要进行实名认证")
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_333333))
                    .setFontSize(14, true)
                    .appendLine()
                    .append((CharSequence) "仅用于信息认证，隐私绝对保密")
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_999999))
                    .setFontSize(12, true)
                    .create();
        } else if (index == 1) {
            tvRealTip.setVisibility(View.VISIBLE);
            SpanUtils pro = SpanUtils.with(tvRealTip);
            pro.append((CharSequence) "认证中")
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_FFB400))
                    .create();
        } else if (index == 2) {
            tvRealTip.setVisibility(View.VISIBLE);
            // Only the failure state shows the action section, beneath a red status line and a
            // dark reason line.
            llRealCaAction.setVisibility(View.VISIBLE);
            SpanUtils pro = SpanUtils.with(tvRealTip);
            pro.append((CharSequence) "认证失败")
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_FF5B26))
                    .appendLine()
                    .append((CharSequence) "原因：身份证相片模糊")
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_333333))
                    .create();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
