/*
 * Shows the applicant choices for an application, a list of companies plus one personal entry, and
 * returns the one the user picks. The presenter loads the data with the "queryType" extra and
 * hands it back through showApplyType. Tapping a company row or the personal row puts that entry's
 * fields into a result Intent with resultCodeSelect, stores its id under "mBodyId" and finishes.
 * The edit button on a company row opens ApplyTypeEditActivity instead; after a successful save
 * there, an "EVENT_EDIT_USER" event makes this screen reload the same query.
 */
package com.lanbera.union.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.other.ApplyTypeBean;
import com.lanbera.common.entity.union.other.ApplyTypeBean.CompanyListBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.union.R;
import com.lanbera.union.contract.other.ApplyTypeContract;
import com.lanbera.union.ui.adapter.other.ApplyTypeAdapter;
import com.lanbera.union.ui.adapter.other.ApplyTypeAdapter.ViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 提交申请-类型
 * </pre>
 */
public class ApplyTypeActivity extends BaseTopActivity<ApplyTypeContract.View, ApplyTypeContract.Presenter>
    implements ApplyTypeContract.View {
    /**
     * 请求码
     */
    public static final int requestCodeSelect = 100;

    /**
     * 请求回调码
     */
    public static final int resultCodeSelect = 101;
    /**
     * 顶部标题
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * 企业列表
     */
    @BindView(R.id.rv_apply_type_company)
    RecyclerView rvApplyTypeCompany;
    /**
     * 个人姓名
     */
    @BindView(R.id.tv_apply_personal_name)
    TextView tvApplyPersonalName;
    /**
     * 个人电话
     */
    @BindView(R.id.tv_apply_personal_phone)
    TextView tvApplyPersonalPhone;
    /**
     * 个人
     */
    @BindView(R.id.ll_apply_type_personal)
    LinearLayout llApplyTypePersonal;
    /**
     * 企业title
     */
    @BindView(R.id.text_company_title)
    TextView companyTitle;

    /**
     * Built in initView over companyList; showApplyType later swaps in the loaded list through
     * replaceData.
     */
    private ApplyTypeAdapter adapter;

    /**
     * 查询用户类型
     */
    private String queryType;

    /**
     * 个人
     */
    private ApplyTypeBean.UserBean user;

    /**
     * Only the first list the adapter is built with; reloads do not refill this field.
     */
    private List<CompanyListBean> companyList;

    /**
     * The adapter and both listeners are set before the first getApplyType call, so a response
     * that arrives early still has an adapter to fill.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        // If there is no intent or no extra, queryType stays null and that null is passed to the
        // presenter as is.
        if (getIntent() != null) {
            queryType = getIntent().getStringExtra("queryType");
        }
        companyList = new ArrayList<>();
        adapter = new ApplyTypeAdapter(companyList);
        rvApplyTypeCompany.setLayoutManager(new LinearLayoutManager(this));
        rvApplyTypeCompany.setAdapter(adapter);
        // Only the company row's edit action opens the edit screen; it passes the company id,
        // name, contact person and phone, which that screen reads back as "id", "companyName",
        // "name" and "phone".
        adapter.setListener(new ViewClickListener() {
            @Override
            public void selectCompany(CompanyListBean companyListBean) {
                ApplyTypeEditActivity.start(getActivity2(), companyListBean.getId(), companyListBean.getCompanyName(),
                    companyListBean.getContactMan(),
                    companyListBean.getContactPhone());
            }
        });
        // Choosing a company ends the screen with its id, bodyType, company name and contact
        // details. It also saves the id as "mBodyId" so the next load can mark this company as
        // selected.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<CompanyListBean>() {
            @Override
            public void onItemClick(View view, CompanyListBean data, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.getId());
                bundle.putString("bodyType", data.getBodyType());
                bundle.putString("companyName", data.getCompanyName());
                bundle.putString("contactMan", data.getContactMan());
                bundle.putString("contactPhone", data.getContactPhone());
                intent.putExtras(bundle);
                SPUtils.getInstance().put("mBodyId", data.getId());
                setResult(resultCodeSelect, intent);
                finish();

            }
        });
        // The first load starts here. initData is empty, so this is the only place the data is
        // fetched until an edit event arrives.
        getPresenter().getApplyType(queryType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_apply_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    /**
     * Paired with the registration in onResume. The subscription stays active while the screen is
     * paused behind the edit screen, so the edit event still arrives.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * The isRegistered check stops a second registration, because onResume runs on every return to
     * the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusHelper.register(this);
        }
    }

    /**
     * Picking the personal entry, the same as picking a company row.
     */
    @OnClick(R.id.ll_apply_type_personal)
    public void onViewClicked() {
        // user stays null until showApplyType has run with a response that has a user, so taps
        // before the load finishes do nothing.
        if (user == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("id", user.getId());
        bundle.putString("bodyType", user.getBodyType());
        bundle.putString("contactMan", user.getContactMan());
        bundle.putString("contactPhone", user.getContactPhone());
        intent.putExtras(bundle);
        // Unlike the company path, the bundle has no "companyName". The shared "mBodyId" key is
        // overwritten with the personal id.
        SPUtils.getInstance().put("mBodyId", user.getId());
        setResult(resultCodeSelect, intent);
        finish();
    }

    /**
     * Called by the presenter with the loaded data, both on the first load and on every reload
     * after an edit.
     */
    @Override
    public void showApplyType(ApplyTypeBean res) {
        List<CompanyListBean> companyListBeans = res.getCompanyList();
        // The "company" title is shown only when there is at least one company.
        if (EmptyUtil.isNotEmpty(companyListBeans)) {
            companyTitle.setVisibility(View.VISIBLE);
            for (CompanyListBean bean : companyListBeans) {
                // Marks at most one bean: the loop stops at the first company whose id equals the
                // stored "mBodyId". For example, with stored 7 and ids [3, 7, 9], only 7 is
                // marked.
                if (bean.getId() == SPUtils.getInstance().getInt("mBodyId")) {
                    bean.setSelect(true);
                    break;
                }
            }
        } else {
            companyTitle.setVisibility(View.GONE);
        }
        // The list is handed over even when empty or null, so old rows from an earlier load are
        // replaced.
        adapter.replaceData(companyListBeans);
        user = res.getUser();
        if (user != null) {
            tvApplyPersonalName.setText(user.getContactMan());
            tvApplyPersonalPhone.setText(user.getContactPhone());
            // The personal row is hidden when the user is not verified; the name and phone are
            // still written into its views.
            if (!user.isReal()) {
                llApplyTypePersonal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread because the handler starts a presenter call that ends in view
     * updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoSuccess(KMEvent event) {
        if (event == null) {
            return;
        }
        //修改成功
        if ("EVENT_EDIT_USER".equals(event.getName())) {
            // Reloads with the same queryType so that edited contact details appear in the list.
            getPresenter().getApplyType(queryType);
        }
    }

    @NonNull
    @Override
    public ApplyTypeContract.Presenter createPresenter() {
        // Returned to the base class, which getPresenter() uses in this activity.
        return new ApplyTypeContract.Presenter(this);
    }
}
