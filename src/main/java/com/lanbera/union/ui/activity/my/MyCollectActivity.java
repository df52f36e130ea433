/*
 * A tabbed screen of collected items. A ViewPager holds one MyCollectFragment per title in the
 * tabList string array, and the TabLayout is linked to the pager. initView loads the titles,
 * builds the fragments and attaches the pager adapter, in that order, because the fragment count
 * comes from the titles. Each of the first seven fragments is given its own JSON file name. The
 * view-state callbacks from the contract do nothing here.
 */
package com.lanbera.union.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanbera.appbase.base.BasePagerAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.my.MyCollectContract;
import com.lanbera.union.ui.fragments.MyCollectFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseTopActivity<MyCollectContract.View, MyCollectContract.Presenter> implements MyCollectContract.View{

    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    private String[] tabTitles;
    /**
     * Reused across calls; createFragments clears it first, so calling it again replaces the
     * fragments rather than adding to them.
     */
    private List<MyCollectFragment> fragments = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(commonBar);
        // Must run before createFragments, because the loop there counts tabTitles.
        tabTitles = getActivity2().getResources().getStringArray(R.array.tabList);
        List<MyCollectFragment> list = createFragments();
        // The adapter gets the same titles and fragments, so tab i shows fragment i under title i.
        BasePagerAdapter mAdapter = new BasePagerAdapter(getFragmentManager2(), tabTitles, list);
        viewPager.setAdapter(mAdapter);
        // The tab layout is linked after the adapter is set, so the tabs are built from the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    public List<MyCollectFragment> createFragments() {
        fragments.clear();
        // File names are chosen by tab index. For example, with three titles the fragments get
        // cyjson2, cyjson5 and cyjson6. Any title past index 6 still gets a fragment, but no file
        // name is set on it.
        for (int i = 0 ; i < tabTitles.length; i++) {
            MyCollectFragment fragment = new MyCollectFragment();
            if (i == 0) {
                fragment.setJsonFileName("cyjson2.json");
            } else if (i == 1) {
                fragment.setJsonFileName("cyjson5.json");
            } else if (i == 2) {
                fragment.setJsonFileName("cyjson6.json");
            } else if (i == 3) {
                fragment.setJsonFileName("cyjson7.json");
            } else if (i == 4) {
                fragment.setJsonFileName("cyjson8.json");
            } else if (i == 5) {
                fragment.setJsonFileName("cyjson9.json");
            } else if (i == 6) {
                fragment.setJsonFileName("cyjson10.json");
            }
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * All setup happens in initView, so nothing is loaded here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    /**
     * The loading, error, empty and content callbacks are left empty, so presenter results change
     * nothing on this screen.
     */
    @Override
    public void showLoading2(boolean pullToRefresh) {

    }

    @Override
    public void showError(boolean pullToRefresh, int errorCode, String message) {

    }

    @Override
    public void showEmpty(boolean pullToRefresh) {

    }

    @Override
    public void showContent(boolean pullToRefresh, Object o) {

    }

    @NonNull
    @Override
    public MyCollectContract.Presenter createPresenter() {
        // The presenter receives this activity as its view.
        return new MyCollectContract.Presenter(MyCollectActivity.this);
    }

}
