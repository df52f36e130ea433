/*
 * Second step of editing member information: shows a title bar and a submit button, and on submit
 * opens CountDownActivity with a fixed success title, message and button label. Views are bound in
 * onCreate, and the presenter is the shared CommonContract one.
 */
package com.lanbera.union.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.ui.activity.CountDownActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionEditInfoPcActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.btn_submit_info)
    Button btnSubmitInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_edit_info_pc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar and button fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R2.id.btn_submit_info)
    public void onViewClicked(View view) {
        // Returns early for any other view, so only the submit button's id proceeds.
        if (view.getId() != R.id.btn_submit_info) {
            return;
        }
        //跳转入会申请服务已提交页面
        CountDownActivity.launch(this, "提交成功", "您的入会资料已提交，等待协会审核", "协会主页");
    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
