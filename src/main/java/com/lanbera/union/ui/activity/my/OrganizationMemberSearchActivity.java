/*
 * Runs a keyword search over organization members and shows the paged results in a list with
 * pull-to-refresh and load-more. Each edit in the clearable search bar stores the text in
 * searchKeyword, and a non-empty value starts a first-page request. loadMembers passes that
 * keyword and a refresh flag to the presenter, and the presenter's reply returns through
 * showOrganizationMemberOld with the same flag. A refresh replaces the list or shows the empty
 * state, while a load-more appends items or marks the end. A successful member action re-runs the
 * first-page search.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.ResultBean;
import com.lanbera.common.entity.union.my.OrganizationMemberOldBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.search.ClearEditText;
import com.lanbera.union.R;
import com.lanbera.union.contract.my.OrganizationMemberSearchContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMemberSearchActivity
        extends BaseTopActivity<OrganizationMemberSearchContract.View, OrganizationMemberSearchContract.Presenter>
        implements OrganizationMemberSearchContract.View {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_organization_member_old)
    RecyclerView rvOrganizationMemberOld;
    @BindView(R.id.sv_organization_member)
    SearchView svOrganizationMember;
    @BindView(R.id.member_search_bar)
    ClearEditText searchBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_organization_search_result)
    LinearLayout llOrganizationSearchResult;

    /**
     * Created over an empty list in initView; refresh results replace its contents and load-more
     * results are appended.
     */
    private BaseAdapter memberAdapter;
    /**
     * The keyword sent with every page request. It is null until the search bar first changes and
     * "" after the clear button is pressed, and pull-to-refresh or load-more send it as it stands.
     */
    private String searchKeyword;
    String userRole;

    // Styles the embedded SearchView and logs its query text
    private void initSearchView() {
        svOrganizationMember.onActionViewExpanded();
        svOrganizationMember.setSubmitButtonEnabled(true);
        AutoCompleteTextView view = (SearchView.SearchAutoComplete) svOrganizationMember.findViewById(R.id.search_src_text);
        view.setTextSize(13.0F);
        view.setTextColor(ColorUtils.getColor(R.color.common_color_666666));
        svOrganizationMember.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                Log.i("MemberSearch", "变化文本：" + s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                Log.i("MemberSearch", "提交文本：" + s);
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_member_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitleBar(titleBar);

        // Both gestures go through loadMembers: a pull passes true to reload the first page, and
        // load-more passes false to ask for the next one.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        KeyboardUtils.showSoftInput();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMembers(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMembers(true);
            }
        });

        userRole = UserLoginConfig.getInstance().getOrganizationRole();
        List<OrganizationMemberOldBean> memberOldBeanList = new ArrayList<>();
        // Attached before any search runs, so the RecyclerView always has an adapter and later
        // results only change its data.
        memberAdapter = new OrganizationMemberSearchAdapter(this, memberOldBeanList, R.layout.item_organization_member_old);
        rvOrganizationMemberOld.setLayoutManager(new LinearLayoutManager(this));
        rvOrganizationMemberOld.setAdapter(memberAdapter);
        // Registers the no-data image and text on the result container, so
        // showCallback(TYPE_EMPTY) or showCallback(TYPE_SUCCESS) can swap that container's content
        // later.
        LoadSirUtil.getInstance()
                .registerWithImageMessageType(llOrganizationSearchResult,
                        R.mipmap.model_no_data,
                        R.string.common_no_content_yet,
                        1,
                        null);
        // Stays hidden until a refresh returns at least one member.
        llOrganizationSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchBar.setOnClearClickListener(new ClearEditText.OnClearClickListener() {
            @Override
            public void onClearClick() {
                // Clearing resets the keyword without sending a request and hides the old results.
                searchKeyword = "";
                llOrganizationSearchResult.setVisibility(View.GONE);
            }
        });
        searchBar.setAfterTextChangedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString();
                // Every non-empty change starts a fresh first-page search: typing "ab" sends one
                // request for "a" and then one for "ab". Deleting back to empty only hides the
                // results.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    loadMembers(true);
                }else{
                    llOrganizationSearchResult.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showOrganizationMemberOld(boolean refresh, List<OrganizationMemberOldBean> resultBean) {
        if (refresh) {
            // Ends the refresh animation with no delay, reports success and leaves the
            // no-more-data flag unset.
            refreshLayout.finishRefresh(0, true, false);
            // An empty first page shows the empty state and hides the result area, and the adapter
            // keeps its previous items.
            if (EmptyUtil.isEmpty(resultBean)) {
                LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_EMPTY);
                llOrganizationSearchResult.setVisibility(View.GONE);
            } else {
                LoadSirUtil.getInstance().showCallback(LoadSirUtil.TYPE_SUCCESS);
                llOrganizationSearchResult.setVisibility(View.VISIBLE);
                memberAdapter.replaceData(resultBean);
                // Clears any no-more-data flag left by an earlier search, so load-more works again
                // for the new keyword.
                refreshLayout.resetNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
            if (EmptyUtil.isEmpty(resultBean)) {
                // An empty follow-up page is taken as the end of the results and stops further
                // load-more requests.
                refreshLayout.setNoMoreData(true);
            } else {
                memberAdapter.insertItems(resultBean);
            }
        }
    }

    @Override
    public void showActionResult(ResultBean resultBean) {
        // After a successful action the first page is fetched again with the current keyword. A
        // failed result leaves the list unchanged.
        if (resultBean.isSuccess()) {
            loadMembers(true);
        }
    }

    @NonNull
    @Override
    public OrganizationMemberSearchContract.Presenter createPresenter() {
        return new OrganizationMemberSearchContract.Presenter(this);
    }

    /**
     * Only entry point for fetching members. The flag must match the gesture, because
     * showOrganizationMemberOld uses it to choose between replacing and appending.
     */
    public void loadMembers(boolean isRefresh) {
        getPresenter().getOrganizationMemberOld(isRefresh, searchKeyword);
    }
}
