/*
 * Shows organizations in a partial-shadow popup and reports the tapped one through OnRvItemClick.
 * The list is held in organizations and only turned into an adapter in onCreate, so data given
 * before creation is picked up then. Calling setOrganizationData after creation also pushes a copy
 * into the adapter. The adapter always gets its own ArrayList copy, so later changes to the
 * caller's list do not show until setOrganizationData is called again.
 */
package com.lanbera.union.ui.dialog.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.union.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构切换：在“我的”页公司一栏下方列出用户所在的机构，点选一个即切换并关闭
 */
public class CompanyNamePop extends PartShadowPopupView {

    private final OnRvItemClick onRvItemClick;
    private List<OrganizationEntity> organizations;
    private BaseAdapter<OrganizationEntity> adapter;

    public CompanyNamePop(@NonNull Context context, List<OrganizationEntity> organizations, OnRvItemClick onRvItemClick) {
        super(context);
        this.organizations = organizations;
        this.onRvItemClick = onRvItemClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.union_company_name_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // organizations must be non-null here, since new ArrayList<>(null) throws
        // NullPointerException.
        adapter = new BaseAdapter<OrganizationEntity>(new ArrayList<>(organizations), R.layout.union_company_name_item) {
            @Override
            protected void convert(BaseHolder holder, OrganizationEntity data, int position) {
                ((TextView) holder.getView(R.id.tv_OrganizationName)).setText(data.getName());
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<OrganizationEntity>() {
            @Override
            public void onItemClick(View view, OrganizationEntity data, int position) {
                // The callback gets the row's entity before the popup is dismissed.
                onRvItemClick.onItemClick(data);
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** 换上新的机构列表 */
    public void setOrganizationData(List<OrganizationEntity> organizations) {
        this.organizations = organizations;
        // Before onCreate there is no adapter yet, so only the field changes and onCreate builds
        // the adapter from it.
        if (adapter != null) {
            adapter.replaceData(new ArrayList<>(organizations));
        }
    }

    public interface OnRvItemClick {
        void onItemClick(OrganizationEntity entity);
    }
}
