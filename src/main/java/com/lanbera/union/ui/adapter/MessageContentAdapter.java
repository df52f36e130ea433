/*
 * Renders one message per row of a list from a MessageContentBean. Card opacity marks read state,
 * and the date is converted from the creation time. The title gains a bracketed action name when
 * the message has an action. The body is the category as a rounded white-on-blue badge, followed
 * by the content.
 */
package com.lanbera.union.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.MessageContentBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;
import com.lanbera.union.R;

import java.util.List;

public class MessageContentAdapter extends BaseAdapter<MessageContentBean> {

    public MessageContentAdapter(List<MessageContentBean> data) {
        super(data, R.layout.item_union_message);
    }

    @Override
    protected void convert(BaseHolder holder, MessageContentBean item, int position) {

        TextView tvDate = holder.getView(R.id.tv_Date);
        TextView tvTitle = holder.getView(R.id.tv_Title);
        TextView tvExplanationTitle = holder.getView(R.id.tv_ExplanationTitle);
        TextView tvPlaceOfOrigin = holder.getView(R.id.tv_PlaceOfOrigin);
        CardView cardView = holder.getView(R.id.cardView);
        // A beRead of 0 means unread and shows at full opacity; any other value dims the card to
        // 60%. Alpha is set in both branches, so a recycled card never keeps the previous row's
        // state.
        if (item.getBeRead() == 0) {
            // 未阅读
            cardView.setAlpha(1f);
        } else {
            //已读
            cardView.setAlpha(0.6f);
        }
        // createdAt is first turned into epoch milliseconds by KMTimeUtils.toMillis, then
        // formatted with TimeUtils' default pattern.
        tvDate.setText(TimeUtils.millis2String(KMTimeUtils.toMillis(item.getCreatedAt())));

        // Only the exact string "none" gives a bare title. Any other action type, null included,
        // adds the action name, e.g. action name Notice and title Meeting give 【Notice】Meeting.
        if ("none".equals(item.getActionType())) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText("【" + item.getActionName() + "】" + item.getTitle());
        }
        tvPlaceOfOrigin.setText("来自：" + item.getSourceName());

        String tag_name = item.getCategoryName();
        String title = item.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(tag_name)) {
            builder.append(tag_name);
            // The span covers offsets 0 to the tag length, e.g. 0 to 4 for a four-character
            // category. Because the span is exclusive at its end, the content appended later stays
            // outside the badge.
            builder.setSpan(new RoundBackgroundColorSpan(
                            10,
                            12,
                            10,
                            Color.WHITE,
                            ColorUtils.getColor(R.color.common_color_1690CB)),
                    0,
                    tag_name.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        // With an empty or null category the builder is still empty here, so only the content is
        // shown.
        tvExplanationTitle.setText(builder.append(title));
    }
}
