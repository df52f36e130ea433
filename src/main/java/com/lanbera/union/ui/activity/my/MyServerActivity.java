/*
 * Shows a list of server entries that the activity builds locally, with pull-to-refresh and
 * load-more, and opens another screen when a row is tapped or long-pressed. initView wires the
 * refresh listener and creates the adapter. initData then attaches the item listeners and calls
 * showLoading2(true) for the first batch. showLoading2 builds a batch and hands it to showContent,
 * which either replaces the adapter rows and ends the refresh animation, or appends them and ends
 * the load-more animation.
 */
package com.lanbera.union.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.constants.TestConstants;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.MyServerContract;
import com.lanbera.union.entity.UnionBean;
import com.lanbera.union.ui.activity.IndustryInformationActivity;
import com.lanbera.union.ui.activity.QualityCertificationActivity;
import com.lanbera.union.ui.activity.RightsProtectionActivity;
import com.lanbera.union.ui.adapter.my.MyServerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract View so the base class can pair it with the presenter returned by
 * createPresenter.
 */
public class MyServerActivity extends BaseTopActivity<MyServerContract.View, MyServerContract.Presenter> implements MyServerContract.View {

        @BindView(R2.id.titleBar)
        CommonTitleBar titleBar;

        @BindView(R2.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R2.id.refreshLayout)
        SmartRefreshLayout refreshLayout;

        /**
         * Created in initView; initData and showContent both use it, so initView has to run before
         * either.
         */
        private MyServerAdapter adapter;
        /**
         * Only handed to the adapter constructor; later row changes go through the adapter's
         * replaceData and insertItems, not through this field.
         */
        private List<UnionBean> unionList;
        @Override
        public int getLayoutId () {
            return R.layout.activity_my_server;
        }

        @Override
        public void initView (@Nullable Bundle savedInstanceState ) {
            initTitleBar ( titleBar ) ;
            // Both gestures call showLoading2. The flag decides in showContent whether the adapter's
            // rows are replaced or appended to.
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
            unionList = new ArrayList<>();
            adapter = new MyServerAdapter ( unionList );
            // Without a layout manager the RecyclerView lays out no rows, so it is set before the
            // adapter.
            recyclerView.setLayoutManager ( new LinearLayoutManager (this ) );
            recyclerView.setAdapter ( adapter );
        }

        @Override
        @NonNull
        public MyServerContract.Presenter createPresenter () {
            return new MyServerContract.Presenter( this );
        }

        @Override
        public void initData ( @Nullable Bundle savedInstanceState ) {
            adapter.setonItemLongClickListener(new BaseAdapter.OnItemLongClickListener<UnionBean>() {
                @Override
                public void onItemLongClick(View view, UnionBean data, int position) {
                    // Every long press opens the same screen and puts no row data in the intent.
                    startActivity(new Intent(MyServerActivity.this, ServerItemActivity.class));
                }
            });
            // The first batch goes through the refresh path, so replaceData runs and the list
            // starts with exactly one batch.
            showLoading2(true);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UnionBean>() {
                @Override
                public void onItemClick(View view, UnionBean data, int position) {
                    // Only the row position picks the screen, cycling every three rows, and no row
                    // data is passed. For example, position 4 gives 4 % 3 = 1 and opens
                    // QualityCertificationActivity, while position 6 gives 0 and opens
                    // IndustryInformationActivity. Positions are never negative, so the three
                    // cases cover every row.
                    switch (position%3){
                        case 0:
                            startActivity(new Intent(MyServerActivity.this, IndustryInformationActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(MyServerActivity.this, QualityCertificationActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(MyServerActivity.this, RightsProtectionActivity.class));
                            break;
                    }
                }
            });
        }

        @Override
        public void showError(boolean isRefresh, int page, String msg) {

        }

        @Override
        public void showEmpty(boolean isLoadMore) {

        }

        @Override
        public void showLoading2(boolean isRefresh) {
            // Each call passes 20 new sample entries. Level cycles 0..3 through i%4 and the cover
            // cycles through three test images through i%3. For example, i = 5 gives level 1 and
            // image 2.
            List<UnionBean> page = new ArrayList<>();
            for(int i = 0;i < 20;i ++){
                UnionBean beans = new UnionBean();
                beans.setName("营养师证书");
                beans.setRegion("深圳市营养协会");
                beans.setIntro("4人");
                beans.setNotice("2021年04月10日");
                beans.setCode("主办方：中国香料香精化妆品工业协会");
                beans.setLevel(i%4);
                beans.setCover(TestConstants.getTestImageUrl(i%3));
                page.add(beans);
            }
            showContent(isRefresh,page);
        }

        @Override
        public void showContent(boolean isRefresh, List<UnionBean> list) {
            // The flag comes from the gesture listener, or is true for the first load in initData.
            if(isRefresh){
                // Ends the refresh with no delay, marks it successful, and passes FALSE for
                // no-more-data, so load-more stays available after a refresh.
                refreshLayout.finishRefresh(0, true, Boolean.FALSE);
                adapter.replaceData(list);
            }else{
                // Each load-more appends a full batch, so the list grows by 20 rows per gesture:
                // after one refresh and two load-mores it holds 60 rows.
                refreshLayout.finishLoadMore();
                adapter.insertItems(list);
            }
        }
    }
