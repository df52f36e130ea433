/*
 * Lists a society's members in tabs, one per member category plus a leading 全部 tab. initView
 * stores the society sn, and initData asks the presenter for the categories.
 * showSocietyMemberCategoryList builds one UnionMemberItemFragment per category and binds them to
 * the pager and tab layout. setAllCount can later relabel the first tab with a total.
 */
package com.lanbera.union.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanbera.appbase.base.BasePagerAdapter;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.MemberCategoryBean;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.UnionMemberContract;
import com.lanbera.union.ui.fragments.home.UnionMemberItemFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 工会成员列表
 */
public class UnionMemberActivity extends BaseTopActivity<UnionMemberContract.View, UnionMemberContract.Presenter> implements UnionMemberContract.View {
    public static final String EXTRA_SOCIETY_SN = "SocietySn";

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    /**
     * Stays null if the intent had no extras; it is passed to the presenter and to every fragment.
     */
    private String societySn;

    public static void start(Activity context, String sn) {
        Intent intent = new Intent(context, UnionMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SOCIETY_SN, sn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sends the societySn stored by initView.
        getPresenter().getSocietyMemberCategory(societySn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_member;
    }

    @Override
    public void showSocietyMemberCategoryList(List<MemberCategoryBean> bean) {
        // Clears the pager's current child views before the new adapter is installed.
        viewPager.removeAllViews();
        List<Fragment> list = new ArrayList<>();
        MemberCategoryBean mem = new MemberCategoryBean();
        mem.setName("全部");
        mem.setSn("");
        // Inserts an entry with an empty sn at index 0 of the caller's own list, so that list is
        // changed. For example, categories A and B become tabs 全部, A, B with three fragments.
        bean.add(0, mem);
        String[] tabs = new String[bean.size()];
        for (int i = 0; i < bean.size(); i++) {
            tabs[i] = bean.get(i).getName();
            // Title and fragment share index i, so tab order matches page order.
            list.add(UnionMemberItemFragment.newInstance(tabs[i], societySn, bean.get(i).getSn()));
        }

        BasePagerAdapter adapter = new BasePagerAdapter(getFragmentManager2(), tabs, list);
        viewPager.setAdapter(adapter);
        // Builds the tabs from the adapter's page titles, which come from the tabs array.
        tabLayout.setupWithViewPager(viewPager);
    }

    @NonNull
    @Override
    public UnionMemberContract.Presenter createPresenter() {
        return new UnionMemberContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            societySn = bundle.getString(EXTRA_SOCIETY_SN);
        }
    }

    /**
     * Only the first tab is relabeled; for example, size 12 gives 全部(12). Nothing happens when no
     * tabs exist yet, because getTabAt returns null.
     */
    public void setAllCount(int size) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setText("全部(" + size + ")");
        }
    }
}
