/*
 * Supplies fragment pages to a ViewPager from a fixed list, with optional tab titles taken from
 * info flow beans at the same index. getCount and getItem read only the fragment list;
 * getPageTitle reads the title list when it is present.
 */
package com.lanbera.union.ui.adapter.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbera.common.entity.union.home.IndustryHomeBean;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments;
    private List<IndustryHomeBean.InfoFlowBean> infoFlows;

    public PagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public PagerAdapter(FragmentManager fm, List<IndustryHomeBean.InfoFlowBean> data, List<? extends Fragment> fragments) {
        super(fm);
        this.infoFlows = data;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without info flows every page title is empty. With them, the list must be at least as
        // long as the fragment list.
        if (infoFlows == null) {
            return "";
        }
        return infoFlows.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged discard and rebuild every page
        // instead of keeping the existing ones.
        return POSITION_NONE;
    }

    /**
     * Only swaps the reference; titles change on screen after the caller triggers
     * notifyDataSetChanged.
     */
    public void setInfoFlows(List<IndustryHomeBean.InfoFlowBean> infoFlows) {
        this.infoFlows = infoFlows;
    }
}
