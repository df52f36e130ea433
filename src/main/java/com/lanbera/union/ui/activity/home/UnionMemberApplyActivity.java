/*
 * Runs the flow for applying to join a society. initView reads the society definition id and sets
 * up a two-column grid of member types; initData requests those types, and the first one fills the
 * screen. Tapping the company-info row opens ApplyTypeActivity for a result. The returned
 * applicant data is displayed and triggers a status lookup, whose answer can switch the button to
 * 申请入会. Pressing that button submits, and a successful submission opens UnionEditInfoActivity with
 * the returned form instance sn.
 */
package com.lanbera.union.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.MemberItemApplyBean;
import com.lanbera.common.entity.union.society.MemberStatusBean;
import com.lanbera.common.entity.union.society.MemberTypeBean;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.UnionApplyContract;
import com.lanbera.union.ui.activity.other.ApplyTypeActivity;
import com.lanbera.union.ui.adapter.home.MemberTypeAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请加入工会
 */
public class UnionMemberApplyActivity extends BaseTopActivity<UnionApplyContract.View, UnionApplyContract.Presenter>
        implements UnionApplyContract.View {
    /**
     * Key shared by start, which writes the id, and initView, which reads it.
     */
    public static final String EXTRA_BIZ_MD_SOCIETY_DEF_ID = "bizMdSocietyDefId";
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.rv_member_type)
    RecyclerView rvMemberType;
    @BindView(R2.id.btn_union_apply_next)
    Button btnUnionApplyNext;
    @BindView(R2.id.tv_union_company_store)
    TextView tvUnionCompanyStore;
    @BindView(R2.id.tv_union_company_name)
    CommonInfo1View tvUnionCompanyName;
    @BindView(R2.id.tv_union_company_phone)
    CommonInfo1View tvUnionCompanyPhone;
    @BindView(R2.id.cl_union_company_info)
    ConstraintLayout clUnionCompanyInfo;
    @BindView(R2.id.tv_union_apply_rights)
    TextView tvUnionApplyRights;
    @BindView(R2.id.tv_union_apply_instr)
    TextView tvUnionApplyInstr;
    /**
     * Empty list handed to the adapter in initView; later loads go through replaceData.
     */
    private List<MemberTypeBean> memberTypes;
    private MemberTypeAdapter memberTypeAdapter;
    /**
     * -1 means not yet set. societyDefId keeps -1 only when the intent has no extras, applyId
     * until a result with code 101 arrives, and memberTypeId until a member type is shown.
     */
    private int societyDefId = -1;
    private int applyId = -1;
    private int memberTypeId = -1;
    private String formDefSn;
    private String bodyType;
    private String contactMan;
    private String contactPhone;

    public static void start(Activity context, int societyDefId) {
        Intent intent = new Intent(context, UnionMemberApplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BIZ_MD_SOCIETY_DEF_ID, societyDefId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 with data is handled; the request code is not checked.
        if (resultCode == 101 && data != null) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                // getInt returns 0 when "id" is absent, so applyId then becomes 0, not -1.
                applyId = bundle.getInt("id");
                bodyType = bundle.getString("bodyType");
                String companyName = bundle.getString("companyName");
                contactMan = bundle.getString("contactMan");
                contactPhone = bundle.getString("contactPhone");
                // Only the "company" body type shows the company name; any other value, including
                // null, hides that line.
                if ("company".equals(bodyType)) {
                    tvUnionCompanyStore.setVisibility(View.VISIBLE);
                    tvUnionCompanyStore.setText(companyName);
                } else {
                    tvUnionCompanyStore.setVisibility(View.GONE);
                }
                tvUnionCompanyName.setRightText(contactMan);
                tvUnionCompanyPhone.setRightText(contactPhone);
                // Sends the current memberTypeId, which is still -1 if no member type has been
                // shown yet.
                getPresenter().getSocietyApplyMemberItem(societyDefId, applyId, memberTypeId);
            }
        }
    }

    @OnClick({R2.id.cl_union_company_info, R2.id.btn_union_apply_next})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_union_apply_next) {
            // 申请入会
            if ("申请入会".equals(btnUnionApplyNext.getText().toString())) {
                getPresenter().putSocietyMemberItemApply(societyDefId, applyId, contactMan, contactPhone, memberTypeId, formDefSn, bodyType);
            }
        } else if (viewId == R.id.cl_union_company_info) {
            // 申请或修改申请类型
            ActivityUtils.startActivityForResult(this, ApplyTypeActivity.class, 100);
        }
    }

    @Override
    public void showSocietyMemberItem(MemberStatusBean bean) {
        // The label changes only when contact or body type is empty; otherwise it is left as it
        // was.
        if (TextUtils.isEmpty(bean.getContactMan()) || TextUtils.isEmpty(bean.getBodyType())) {
            btnUnionApplyNext.setText("申请入会");
        }
    }

    @Override
    public void showSocietyMemberItemRequest(MemberItemApplyBean bean) {
        // An unsuccessful result does nothing, so the user stays on this screen.
        if (bean.isSuccess()) {
            Intent intent = new Intent(this, UnionEditInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("formInstanceSn", bean.getFormInstanceSn());
            intent.putExtras(bundle);
            ActivityUtils.startActivity(this, intent);
        }
    }

    @Override
    public void showSocietyMemberTypeList(List<MemberTypeBean> list) {
        // With a non-empty list, the first type fills memberTypeId, formDefSn and the two texts.
        // An empty list leaves the previous values in place.
        memberTypeAdapter.replaceData(list);
        if (!list.isEmpty()) {
            showMemberType(list.get(0));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getPresenter().getSocietyApplyMember(societyDefId);
    }

    @NonNull
    @Override
    public UnionApplyContract.Presenter createPresenter() {
        return new UnionApplyContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            societyDefId = bundle.getInt(EXTRA_BIZ_MD_SOCIETY_DEF_ID);
        }
        memberTypes = new ArrayList<>();
        memberTypeAdapter = new MemberTypeAdapter(memberTypes);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvMemberType.setLayoutManager(manager);
        rvMemberType.setAdapter(memberTypeAdapter);
        memberTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MemberTypeBean>() {
            @Override
            public void onItemClick(View view, MemberTypeBean bean, int position) {
                // Re-queries the member status only once applyId has been set by an
                // ApplyTypeActivity result.
                memberTypeAdapter.setSelectedPosition(position);
                showMemberType(bean);
                if (applyId != -1) {
                    getPresenter().getSocietyApplyMemberItem(societyDefId, applyId, memberTypeId);
                }
            }
        });
        // Initial label; it is not 申请入会, so taps are ignored until a status result changes it.
        btnUnionApplyNext.setText("请先选择相应信息");
    }

    /**
     * Shared by the list load and item clicks. It stores the id and form definition sn later sent
     * by putSocietyMemberItemApply and getSocietyApplyMemberItem.
     */
    private void showMemberType(MemberTypeBean bean) {
        memberTypeId = bean.getId();
        formDefSn = bean.getBizMdFormDefSn();
        tvUnionApplyRights.setText(bean.getRightsAndInterests());
        tvUnionApplyInstr.setText(bean.getInstructions());
    }
}
