/*
 * Builds the tag chips for a flow layout: each string in the list becomes a TextView inflated from
 * detail_tag_text, showing the string with a leading icon. The flow layout's adapter machinery
 * calls getView once per position. getView hands the string to getTagIcon, which picks the icon by
 * exact string match and resolves it through the context kept by the constructor.
 */
package com.lanbera.union.ui.adapter.event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanbera.union.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DetailTagAdapter extends TagAdapter<String> {


    /**
     * Used only to resolve icon resources in getTagIcon; inflation in getView uses the parent's
     * context instead.
     */
    private Context context;

    /**
     * The tag list goes to TagAdapter, which supplies each item back to getView by position.
     */
    public DetailTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // attachToRoot is false so inflate returns the inflated view itself; with true it would
        // return the parent and the TextView cast would fail.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_tag_text,
                parent, false);
        tv.setText(s);
        // The relative variant puts the icon on the start side, so it appears on the right in
        // right-to-left layouts; intrinsic bounds size it at the drawable's own dimensions.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(getTagIcon(s), null, null, null);
        return tv;
    }

    // Maps a tag name to its leading icon; unknown tags get the project icon.
    private Drawable getTagIcon(String s) {
        int resourceId;
        // A String switch compares with equals, so a match must be exact, including case and
        // whitespace, or it falls to default. A null tag would throw NullPointerException here.
        switch (s) {
            case "\u6c99\u9f99":
                resourceId = R.mipmap.tag_salon_icon;
                break;
            case "\u8d70\u8bbf":
                resourceId = R.mipmap.tag_interview_icon;
                break;
            case "\u5408\u4f5c\u4ea4\u6d41":
                resourceId = R.mipmap.tag_exchange_icon;
                break;
            case "\u57f9\u8bad":
                resourceId = R.mipmap.tag_train_icon;
                break;
            case "\u4f1a\u52a1":
                resourceId = R.mipmap.tag_club_icon;
                break;
            case "\u516c\u76ca\u6d3b\u52a8":
                resourceId = R.mipmap.tag_public_activity_icon;
                break;
            case "\u8bba\u575b":
                resourceId = R.mipmap.tag_forum_icon;
                break;
            case "\u8d5b\u4e8b":
                resourceId = R.mipmap.tag_game_icon;
                break;


            case "\u5c55\u89c8":
                resourceId = R.mipmap.tag_exhibition_icon;
                break;


            case "\u76f4\u64ad":
                resourceId = R.mipmap.tag_online_icon;
                break;


            case "\u884c\u4e1a\u6570\u636e":
                resourceId = R.mipmap.tag_industry_data_icon;
                break;


            case "\u4ea7\u4e1a\u62a5\u544a":
                resourceId = R.mipmap.tag_industry_report_icon;
                break;

            case "\u4f01\u4e1a":
                resourceId = R.mipmap.tag_company_icon;
                break;

            case "\u4ea7\u54c1":
                resourceId = R.mipmap.tag_product_icon;
                break;

            case "\u9879\u76ee":
                resourceId = R.mipmap.tag_project_icon;
                break;
            case "\u884c\u4e1a\u54a8\u8be2":
                resourceId = R.mipmap.tag_industry_info_icon;
                break;


            case "\u7ef4\u6743":
                resourceId = R.mipmap.tag_rights_icon;
                break;



            case "\u8d44\u8d28\u8ba4\u8bc1":
                resourceId = R.mipmap.tag_exhibition_icon;
                break;


            case "\u884c\u4e1a\u6807\u51c6":
                resourceId = R.mipmap.tag_industry_standard_icon;
                break;
            case "\u6cd5\u89c4":
                resourceId = R.mipmap.tag_regulations_icon;
                break;


            case "\u653f\u7b56":
                resourceId = R.mipmap.tag_policy_icon;
                break;


            case "\u534f\u4f1a\u62db\u8058":
                resourceId = R.mipmap.tag_union_invite_icon;
                break;


            // Every unmatched string gets the same icon as one of the listed tags, so an unknown
            // tag still shows an icon.
            default:
                resourceId = R.mipmap.tag_project_icon;
                break;
        }

        // Passing a null theme means theme attributes in the drawable are not resolved. This
        // two-argument getDrawable needs API 21 or later.
        return context.getResources().getDrawable(resourceId, null);
    }


}
