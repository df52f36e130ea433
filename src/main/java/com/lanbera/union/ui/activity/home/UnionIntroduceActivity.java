/*
 * Lists a society's members grouped by job in a RecyclerView, for the society serial passed in the
 * intent extras. initView reads the serial, sets up the title bar and builds a two-level adapter.
 * Each outer row shows a job name and holds a nested list of employees. Each employee shows a
 * round photo, a name, a job and at most five rank labels. initData asks the presenter for the
 * list, and showSocietyMemberIntroduceList swaps it into the outer adapter.
 */
package com.lanbera.union.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.MemberIntroduceBean;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.UnionMemberIntroduceContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class UnionIntroduceActivity extends BaseTopActivity<UnionMemberIntroduceContract.View,UnionMemberIntroduceContract.Presenter> implements UnionMemberIntroduceContract.View {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.rv_member_list)
    RecyclerView rvMemberList;

    /**
     * Backing list given to the outer adapter in initView; it is empty until data is replaced in.
     */
    private List<MemberIntroduceBean> memberList;
    private BaseAdapter<MemberIntroduceBean> adapter;
    private String societySn;

    public static final String SOCIETY_SN_KEY = "SocietySn";

    public static void start(Activity activity, String societySn){
        Intent intent = new Intent(activity,UnionIntroduceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SOCIETY_SN_KEY,societySn);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // societySn is set only in initView, so a null serial goes to the presenter if this runs
        // first or if the intent had no extras.
        getPresenter().getSocietyMemberIntroduce(societySn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_introduce_new;
    }

    @Override
    public void showSocietyMemberIntroduceList(List<MemberIntroduceBean> bean) {
        // Relies on adapter having been created in initView before any result is delivered.
        adapter.replaceData(bean);
    }

    @NonNull
    @Override
    public UnionMemberIntroduceContract.Presenter createPresenter() {
        return new UnionMemberIntroduceContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            societySn = bundle.getString(SOCIETY_SN_KEY);
        }

        memberList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMemberList.setLayoutManager(manager);
        // Outer adapter with one row per MemberIntroduceBean; each row carries its own nested
        // RecyclerView of that job's employees.
        adapter = new BaseAdapter<MemberIntroduceBean>(memberList, R.layout.item_member_info_new){
            @Override
            protected void convert(BaseHolder holder, MemberIntroduceBean item, int position) {
                TextView tvMemberInfoJobTitle = (TextView) holder.getView(R.id.tv_member_info_job_title);
                RecyclerView rvMemberJobEmp = (RecyclerView) holder.getView(R.id.rv_member_info_job_emp);

                tvMemberInfoJobTitle.setText(item.getJobName());

                // A fresh layout manager and adapter are set on every bind, so a recycled row
                // never keeps the previous item's employees.
                rvMemberJobEmp.setLayoutManager(new LinearLayoutManager(mContext));
                rvMemberJobEmp.setAdapter(new BaseAdapter<MemberIntroduceBean.EmpsBean>(item.getEmps(),R.layout.item_member_info_emp){
                    @Override
                    protected void convert(BaseHolder holder, MemberIntroduceBean.EmpsBean bean, int position) {
                        KmImageUrlView ivMemberInfoImage = (KmImageUrlView) holder.getView(R.id.iv_member_info_image);
                        TextView tvMemberInfoJob = (TextView)holder.getView(R.id.tv_member_info_job);
                        TextView tvMemberInfoName = (TextView)holder.getView(R.id.tv_member_info_name);
                        LinearLayout llMemberInfoRank = (LinearLayout) holder.getView(R.id.ll_member_info_rank);

                        tvMemberInfoName.setText(bean.getName());
                        tvMemberInfoJob.setText(bean.getJob());
                        List<MemberIntroduceBean.EmpsBean.ItemsBean> items= bean.getItems();
                        // Caps the rank labels at five: eight items become indexes 0 to 4. subList
                        // is a view over the bean's own list, not a copy.
                        if(items.size()>5){
                            items = items.subList(0,5);
                        }

                        ivMemberInfoImage.setImageUrlWithRound(bean.getmUrl());

                        // Rows are recycled, so old rank views must be removed first; otherwise
                        // labels from an earlier employee would pile up in this layout.
                        llMemberInfoRank.removeAllViews();
                        final int size = items.size();
                        for (int i = 0; i < size; i++) {
                            // Inflated with a null parent, so layout_ attributes on the root of
                            // item_member_rank are ignored; addView then gives the view the
                            // LinearLayout's default layout params.
                            View rankView = LayoutInflater.from(mContext).inflate(R.layout.item_member_rank, null, false);
                            TextView tvMemberRank = (TextView) rankView.findViewById(R.id.tv_member_rank);
                            tvMemberRank.setText(items.get(i).getTitle());
                            llMemberInfoRank.addView(rankView);
                        }
                    }
                });
            }
        };
        rvMemberList.setAdapter(adapter);
    }
}
