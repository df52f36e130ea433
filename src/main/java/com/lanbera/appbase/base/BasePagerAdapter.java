/*
 * Serves pages from the list given at construction, with a count of zero for a null list, and
 * titles matched by the same index when present.
 */
package com.lanbera.appbase.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, with optional page titles paired by index.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;

    /**
     * Null when built without titles; getPageTitle then returns null.
     */
    private final String[] mTitles;

    public BasePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, null, fragments);
    }

    public BasePagerAdapter(FragmentManager fm, String[] titles, List<? extends Fragment> fragments) {
        // BaseFragment loads lazily from setUserVisibleHint, so pages keep getting that call.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // getCount returns 0 for a null list, so the pager asks for no item in that case.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Fewer titles than pages leave the rest untitled, e.g. two titles and three fragments
        // give null at position 2.
        if (mTitles == null || position >= mTitles.length) {
            return null;
        }
        return mTitles[position];
    }
}
