/*
 * Sets up a screen, routed at /union/liveStreamingListActivity, whose RecyclerView is laid out as
 * a two-column vertical staggered grid with spacing between items. initView wires the title bar's
 * left button to a LiveStreamingListBackClickListener, reads the cyjson12.json asset and parses it
 * into HomeHeadEntity objects, then configures the list. initData does nothing, and no adapter is
 * attached in this class.
 */
package com.lanbera.union.ui.activity.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.widgets.divider.GridSpaceItemDecoration;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/union/liveStreamingListActivity")
public class liveStreamingListActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @BindView(R2.id.commonBar)
    CommonTitleBar         commonBar;
    @BindView(R2.id.recyclerView)
    RecyclerView           recyclerView;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The base initView runs before this screen's own view setup.
        super.initView(savedInstanceState);
        commonBar.getLeftImageButton().setOnClickListener(new LiveStreamingListBackClickListener(this));
        JSON.parseArray(ResourceUtils.readAssets2String("cyjson12.json"), HomeHeadEntity.class);
        GridSpaceItemDecoration gridlayout_item = new GridSpaceItemDecoration(10);
        // Two spans with VERTICAL orientation give two columns that scroll vertically, and each
        // item keeps its own height.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Adding the decoration only when none exists keeps a repeated initView from stacking the
        // spacing twice on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(gridlayout_item);
        }
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_streaming_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
