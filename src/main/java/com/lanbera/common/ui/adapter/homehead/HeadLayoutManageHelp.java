/*
 * Maps an item's type string to an int view type, and that int to an inflated layout and holder;
 * RecyclerView calls these two halves at different times. getItemViewType and getHolder must agree
 * on the codes. For example, "layout_commodity_3" gives 4, and 4 inflates common_industry_item
 * into an IndustryDirectoryHolder.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;

/**
 * function: 管理layout type
 */
public class HeadLayoutManageHelp {

    public BaseHolder getHolder(Context context, ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        View view;
        // Any code not listed, including the 0 returned for unknown types, inflates
        // home_def_layout with a HeadDefaultHolder, so the returned holder is never null.
        switch (viewType) {
            case 11:
                view = LayoutInflater.from(context).inflate(R.layout.common_upcoming_matter_item, parent, false);
                holder = new UpcomingMatterHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.common_message_carousel_item, parent, false);
                holder = new MessageBannerHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.common_banner_item, parent, false);
                holder = new UnionBannerHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.common_industry_item, parent, false);
                holder = new IndustryDirectoryHolder(view);
                break;
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.common_category_icon_item, parent, false);
                holder = new UnionCategoryHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.home_def_layout, parent, false);
                holder = new HeadDefaultHolder(view);
                break;
        }
        view.setVisibility(View.VISIBLE);
        return holder;
    }

    /**
     * The type must not be null, since equals is called on it; the adapter only calls this with a
     * non-empty type. The checks compare distinct strings, so at most one matches and their order
     * does not change the result.
     */
    public int getItemViewType(String type) {
        int returnViewType = 0;
        if (type.equals("layout_type_agent_matter")) {
            returnViewType = 11;
        }
        if (type.equals("layout_commodity_2")) {
            returnViewType = 3;
        }
        if (type.equals("layout_commodity_3")) {
            returnViewType = 4;
        }
        if (type.equals("layout_commodity_4")) {
            returnViewType = 5;
        }
        if (type.equals("layout_commodity_1")) {
            returnViewType = 2;
        }
        return returnViewType;
    }
}
