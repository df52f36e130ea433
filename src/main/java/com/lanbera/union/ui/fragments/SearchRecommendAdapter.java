/*
 * Binds each search recommendation string to a row showing a rank label counted from one, the
 * text, and a click listener on the row container. Ranks 1 to 3 each get their own drawable as
 * badge background, and later ranks get a grey color. Every bind attaches a fresh
 * SearchRecommendClickListener tied to this adapter.
 */
package com.lanbera.union.ui.fragments;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.union.R;

import java.util.List;

/**
 * Lists search recommendations; the first three ranks get their own badges.
 */
class SearchRecommendAdapter extends BaseAdapter<String> {

    /**
     * Owning fragment, kept for listeners that reach it through the adapter; convert itself does
     * not read it.
     */
    final SearchFragment fragment;

    /**
     * testDatas is the raw list of strings and testLayoutId the row layout; both go straight to
     * BaseAdapter, which calls convert per row.
     */
    SearchRecommendAdapter(SearchFragment fragment, List testDatas, int testLayoutId) {
        super(testDatas, testLayoutId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseHolder helper, String item, int position) {
        // Ranks shown from 1: the item at index 0 shows "1", index 3 shows "4" on a grey badge.
        position = position + 1;

        ((LinearLayout) helper.getView(R.id.lin)).setOnClickListener(new SearchRecommendClickListener(this));

        TextView tv_Position = helper.getView(R.id.tv_Position);
        TextView tv_Content = helper.getView(R.id.tv_Content);
        if (position == 1) {
            tv_Position.setBackground(ResourceUtils.getDrawable(R.drawable.union_search_recommend_bg1));
        } else if (position == 2) {
            tv_Position.setBackground(ResourceUtils.getDrawable(R.drawable.union_search_recommend_bg2));
        } else if (position == 3) {
            tv_Position.setBackground(ResourceUtils.getDrawable(R.drawable.union_search_recommend_bg3));
        } else {
            // Fourth rank onward sets a plain color, replacing any drawable a recycled row kept.
            tv_Position.setBackgroundColor(ColorUtils.getColor(R.color.common_color_999999));
        }
        // Concatenation turns the rank into text, for example rank 12 shows "12" on the grey
        // badge.
        tv_Position.setText(position + "");
        tv_Content.setText(item);
    }
}
