/*
 * Screen for a union's products that only sets up its title bar and keeps the society serial from
 * the launch intent. start stores the serial under societySnKey and initView reads it back into
 * societySn. The presenter is the shared CommonContract one, and initData loads nothing.
 */
package com.lanbera.union.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionProductActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {


    /**
     * Same key string as UnionOrganizationActivity uses; start and initView in this class must
     * agree on it.
     */
    public static final String societySnKey = "SocietySn";
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Stays null if the intent had no extras or no value under societySnKey.
     */
    private String societySn;


    public static void start(Activity activity, String societySn) {
        Intent intent = new Intent(activity, UnionProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(societySnKey, societySn);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null for a missing key, so a bundle without the serial still
            // leaves societySn null.
            societySn = bundle.getString(societySnKey);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_product;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
