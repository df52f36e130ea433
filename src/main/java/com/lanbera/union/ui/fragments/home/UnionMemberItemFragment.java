/*
 * Shows a paged member list for one society, with pull-to-refresh, load-more and an empty-state
 * page. initView reads sn and memberSn from the arguments and builds the refresh layout, adapter
 * and LoadSir wrapper. Every load (first showing, pull, load-more, reload) goes through
 * showLoading2, which hands isRefresh, sn and memberSn to the presenter. showSocietyMemberList
 * then replaces or appends rows and ends the matching indicator. Both methods use state created in
 * initView, so initView has to run before either is called.
 */
package com.lanbera.union.ui.fragments.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.base.fragment.BaseTopFragment;
import com.lanbera.common.entity.union.society.MembersBean;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.union.R;
import com.lanbera.union.contract.home.UnionMemberItemContract;
import com.lanbera.union.ui.activity.home.UnionMemberActivity;
import com.lanbera.union.ui.adapter.home.UnionMemberItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UnionMemberItemFragment extends BaseTopFragment<UnionMemberItemContract.View, UnionMemberItemContract.Presenter> implements UnionMemberItemContract.View {

    private String title;
    /**
     * Society key sent with every member request.
     */
    private String sn;
    /**
     * Member filter sent with every request; when it is the empty string, a refresh also pushes
     * the total count to the host activity.
     */
    private String memberSn;

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private UnionMemberItemAdapter adapter;
    /**
     * Empty list handed to the adapter in initView; lazyLoad checks it to choose between a refresh
     * and a load-more.
     */
    private List<MembersBean> members;
    private LoadSirUtil loadSirUtil;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_union_member_item;
    }

    /**
     * A null or empty members list starts a refresh (first page); otherwise it asks for the next
     * page, as a load-more would.
     */
    protected void lazyLoad() {
        if (members == null || members.isEmpty()) {
            showLoading2(true);
        } else {
            showLoading2(false);
        }
    }

    @Override
    public void showSocietyMemberList(boolean isRefresh, List<MembersBean> users, int count) {
        try {
            // A null or empty page switches the LoadSir state to 2 unless it is a load-more
            // while rows are shown. The adapter is left as it was and the indicator is finished.
            if (users == null || users.isEmpty()) {
                if (isRefresh || adapter.getItemCount() == 0) {
                    loadSirUtil.showCallback(LoadSirUtil.TYPE_EMPTY);
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                loadSirUtil.showCallback(LoadSirUtil.TYPE_SUCCESS);
                if (isRefresh) {
                    // No delay, marked successful, and the no-more-data flag is cleared so
                    // load-more keeps working after a refresh.
                    refreshLayout.finishRefresh(0, true, false);
                    adapter.replaceData(users);
                    if ("".equals(memberSn)) {
                        // Fails with an exception if the fragment is detached or the host is not a
                        // UnionMemberActivity; the catch below absorbs it after the rows have been
                        // replaced.
                        Objects.requireNonNull((UnionMemberActivity) getActivity()).setAllCount(count);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    adapter.insertItems(users);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, so the steps after the one that threw are skipped.
            e.printStackTrace();
        }
    }

    /**
     * The keys written here must match the ones initView reads back.
     */
    public static UnionMemberItemFragment newInstance(String title, String sn, String memberSn) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("sn", sn);
        bundle.putString("memberSn", memberSn);
        UnionMemberItemFragment fragment = new UnionMemberItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public UnionMemberItemContract.Presenter createPresenter() {
        return new UnionMemberItemContract.Presenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // BaseFragment runs initData on the first showing, which is when the list is loaded.
        lazyLoad();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            sn = bundle.getString("sn");
            memberSn = bundle.getString("memberSn");
        }
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Pull-down maps to a refresh and pull-up to a next-page request; both go through
        // showLoading2.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                showLoading2(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoading2(true);
            }
        });
        recyclerView = rootView.findViewById(R.id.recyclerView);
        members = new ArrayList<>();
        adapter = new UnionMemberItemAdapter(members);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        loadSirUtil = new LoadSirUtil();
        // LoadSir wraps the refresh layout, so the empty page replaces the list area. A reload tap
        // starts a fresh first-page request.
        loadSirUtil.registerWithImageMessageType(refreshLayout, R.mipmap.model_no_data, R.string.common_no_content_yet, 1, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoading2(true);
            }
        });

    }

    @Override
    public void showEmpty(boolean isRefresh) {

    }

    @Override
    public void showLoading2(boolean isRefresh) {
        // The only place a request is started; each trigger in this class funnels here.
        getPresenter().getSocietyMember(isRefresh, sn, memberSn);
    }

    /**
     * Empty body, so an error reported here leaves the page and indicators unchanged.
     */
    @Override
    public void showError(boolean isRefresh, int code, String msg) {

    }

    @Override
    public void showContent(boolean isRefresh, List<MembersBean> members) {

    }
}
