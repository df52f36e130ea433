/*
 * Fills an item_my_event row from an ActivityBean: an organizer line, a ticket count, the start
 * date, and a state badge chosen from the bean's stateShow string. It also sets a title that may
 * be prefixed with a rounded industry tag, and a rounded cover image. The view references live in
 * fields and are reassigned at the start of every convert, so they only point at the current row's
 * views during that call. A null holder or bean returns early and leaves the row as it was.
 */
package com.lanbera.union.ui.adapter.my;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.activity.ActivityBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;

import java.util.List;

public class MyEventAdapter extends BaseAdapter<ActivityBean> {

    /**
     * These fields hold the views of the row bound most recently; convert overwrites each one
     * before using it, so no value carries over from one row to the next.
     */
    TextView status;
    ImageView icon;
    TextView time;
    KmImageUrlView image;
    TextView name;
    TextView members;
    TextView address;
    TextView store;
    TextView videoStatus;

    public MyEventAdapter(List<ActivityBean> activityBeans) {
        super(activityBeans, R.layout.item_my_event);
    }

    @Override
    protected void convert(BaseHolder holder, ActivityBean activityBean, int position) {
        if (holder == null || activityBean == null) {
            return;
        }
        icon = (ImageView) holder.getView(R.id.iv_event_icon);
        status = (TextView) holder.getView(R.id.tv_event_status);
        time = (TextView) holder.getView(R.id.tv_event_time);
        image = (KmImageUrlView) holder.getView(R.id.tt_event_image);
        name = (TextView) holder.getView(R.id.tv_event_name);
        members = (TextView) holder.getView(R.id.tv_event_members);
        address = (TextView) holder.getView(R.id.tv_event_time_address);
        store = (TextView) holder.getView(R.id.tt_event_store);
        videoStatus = (TextView) holder.getView(R.id.image_vid_status);
        // The organizer label is joined to getName by plain concatenation, so a null name shows as
        // the text null.
        store.setText("主办方：" + activityBean.getName());
        // The activity_person resource is a format pattern whose placeholder receives
        // getTicketsUsed.
        members.setText(String.format(ResourceUtil.getString2(R.string.activity_person), activityBean.getTicketsUsed()));
        time.setText(KMTimeUtils.formatDate(activityBean.getStartAt(), "yyyy-MM-dd日"));

        // The string literal sits on the left of equals, so a null stateShow matches no branch and
        // reaches the final else instead of throwing. Both registering and close show the
        // not-started icon and badge and hide the live label.
        if ("registering".equals(activityBean.getStateShow()) || "close".equals(activityBean.getStateShow())) {
            icon.setVisibility(View.VISIBLE);
            icon.setBackgroundResource(R.mipmap.event_not_start_icon);
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(R.mipmap.event_not_start_bg);
            status.setText(ResourceUtil.getString2(R.string.activity_not_start));
            videoStatus.setVisibility(View.GONE);

        } else if ("ing".equals(activityBean.getStateShow()) || "live".equals(activityBean.getStateShow())) {
            // Reached for ing or live: both show the ongoing icon and badge, and the nested check
            // below lets only live show the live-video label.
            icon.setVisibility(View.VISIBLE);
            icon.setBackgroundResource(R.mipmap.event_on_going_icon);
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(R.mipmap.event_on_going_bg);
            status.setText(ResourceUtil.getString2(R.string.activity_go_on));
            if ("live".equals(activityBean.getStateShow())) {
                videoStatus.setText(StringUtils.getString(R.string.activity_live_on));
                videoStatus.setVisibility(View.VISIBLE);
            } else {
                videoStatus.setVisibility(View.GONE);
            }

        } else if ("end".equals(activityBean.getStateShow())) {
            // The end state shows the finished icon and badge and hides the live label.
            icon.setVisibility(View.VISIBLE);
            icon.setBackgroundResource(R.mipmap.event_has_end_icon);
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(R.mipmap.event_has_end_bg);
            status.setText(ResourceUtil.getString2(R.string.activity_finished));
            videoStatus.setVisibility(View.GONE);

        } else {
            // Any other stateShow, null included, hides both the badge and the icon.
            status.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and an empty industry name alike, so the title is shown
        // without a tag.
        if (TextUtils.isEmpty(activityBean.getIndustryName())) {
            name.setText(activityBean.getTitle());
        } else {
            // The tag and title are joined by one space, and the span below covers only the
            // industry part. For example, industry IT and title Meetup give "IT Meetup", with the
            // span on indices 0 to 2, which is just "IT", leaving the space and the title
            // unstyled.
            SpannableString ss = new SpannableString(activityBean.getIndustryName() + " " + activityBean.getTitle());
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(10, 12, 10, Color.WHITE, Color.parseColor("#FF5825"));
            ss.setSpan(span, 0, activityBean.getIndustryName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            name.setText(ss);
        }
        image.setImageUrlWithRound(activityBean.getFinalImageUrl());
    }

}
