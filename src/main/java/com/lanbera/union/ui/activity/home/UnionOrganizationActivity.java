/*
 * Shows a union's organization profile as rich text. start puts the society serial into the
 * launching intent under societySnKey. initView reads it back into societySn, and initData hands
 * it to the presenter's getSocietyOrganization. The presenter answers through
 * showSocietyOrganization, which renders the bean's HTML content into the intro TextView with
 * RichText. initView must run before initData for the serial to be set, and onDestroy clears the
 * RichText state bound to this activity.
 */
package com.lanbera.union.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.SocietyOrganizationBean;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.UnionOrganizationContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

/**
 * 描述：工会组织
 */
public class UnionOrganizationActivity extends BaseTopActivity<UnionOrganizationContract.View, UnionOrganizationContract.Presenter> implements UnionOrganizationContract.View {

    /**
     * Extra key shared by start and initView; both must use the same string, or initView reads
     * null.
     */
    public static final String societySnKey = "SocietySn";
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    //工会简介
    @BindView(R2.id.tv_society_organization_context)
    TextView tvSocietyOrganizationContext;
    /**
     * Null when the intent has no extras or no value under societySnKey; in that case null is what
     * goes to the presenter.
     */
    private String societySn;


    public static void start(Activity activity, String societySn) {
        Intent intent = new Intent(activity, UnionOrganizationActivity.class);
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
            societySn = bundle.getString(societySnKey);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getPresenter().getSocietyOrganization(societySn);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_organization;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RichText state tied to this activity by the bind(this) call in
        // showSocietyOrganization.
        RichText.clear(this);
    }

    @Override
    public void showSocietyOrganization(SocietyOrganizationBean societyOrganizationBean) {
        // A null bean leaves the intro TextView unchanged.
        if (societyOrganizationBean != null) {
            RichText.fromHtml(societyOrganizationBean.getContext()).bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(tvSocietyOrganizationContext);
        }
    }

    @NonNull
    @Override
    public UnionOrganizationContract.Presenter createPresenter() {
        return new UnionOrganizationContract.Presenter(this);
    }
}
