/*
 * Shows a pull-to-refresh list area whose visible state, empty or success, is switched by
 * LoadSirUtil registered over the refresh layout. initView enables refresh and registers an empty
 * page with an image and message. The page's reload action calls showLoading and then
 * showLoading2(false). showLoading2 either shows the empty page, or reads and parses the asset
 * named by jsonFileName and then, on the UI thread, closes loading and shows the success state.
 * The presenter comes from ModelContract, the same contract whose view callbacks this fragment
 * implements.
 */
package com.lanbera.union.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.base.fragment.BaseTopFragment;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.entity.union.home.ModelContent;
import com.lanbera.common.utils.loadsir.LoadSirUtil;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.ModelContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;

public class MyCollectFragment extends BaseTopFragment<ModelContract.View, ModelContract.Presenter> implements ModelContract.View {

    /**
     * Asset file read by showLoading2(false); a call to setJsonFileName only changes what is read
     * if it comes before that call.
     */
    String jsonFileName = "cyjson2.json";

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.lin_RootView)
    LinearLayout linRootView;

    /**
     * Created in initView, so showLoading2 relies on initView having run first; otherwise
     * showCallback is reached on a null field.
     */
    private LoadSirUtil loadSirUtil;

    public void setJsonFileName(String jsonFileName) {
        this.jsonFileName = jsonFileName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.industry_model_fragment_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refreshLayout.setEnableRefresh(true);

        loadSirUtil = new LoadSirUtil();
        // The states are registered on refreshLayout, so the empty and success pages belong to
        // that view rather than the whole root layout; reloading from the empty page ends in
        // showLoading2(false) and so in the success state.
        loadSirUtil.registerWithImageMessageType(refreshLayout, R.mipmap.model_no_data, R.string.common_no_content_yet, 1, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoading();
                showLoading2(false);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    public void finishRefresh() {
        // Ends the refresh indicator with no delay, marks it successful and does not switch the
        // layout into its no-more-data state.
        refreshLayout.finishRefresh(0, true, false);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @NonNull
    @Override
    public ModelContract.Presenter createPresenter() {
        return new ModelContract.Presenter(this);
    }


    @Override
    public void showEmpty(boolean show) {

    }



    @Override
    public void getHomeContentSuccessfully(ModelContent content) {


    }

    @Override
    public void showError(boolean show, int type, String errorMsg) {
    }

    @Override
    public void showLoading2(boolean upLoadStatus) {
        // true selects the empty page at once; false goes through the asset read before showing
        // success.
        if (upLoadStatus) {
            KLog.e("----upLoadStatus>>" + upLoadStatus);
            loadSirUtil.showCallback(LoadSirUtil.TYPE_EMPTY);
        } else {
            // The read and the parse run on the calling thread and only the view changes are
            // posted through runOnUiThread, so this branch may be entered off the UI thread.
            String str = ResourceUtils.readAssets2String(jsonFileName);
            JSON.parseArray(str, HomeHeadEntity.class);
            getActivity2().runOnUiThread(() -> {
                closeLoading();
                loadSirUtil.showCallback(LoadSirUtil.TYPE_SUCCESS);
            });
        }
    }


    @Override
    public void showContent(boolean success, String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

}
