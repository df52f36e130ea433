/*
 * Drives a banner carousel of one-line notices. onCreateHolder inflates the carousel text layout
 * through BannerUtils, and onBindView writes each NoticeContentBean's content into the holder's
 * text view.
 */
package com.lanbera.union.ui.adapter.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.entity.union.society.NoticeContentBean;
import com.lanbera.union.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class SocietyNoticeAdapter extends BannerAdapter<NoticeContentBean, SocietyNoticeAdapter.TopLineHolder> {

    public SocietyNoticeAdapter(List<NoticeContentBean> list) {
        super(list);
    }

    @Override
    public void onBindView(TopLineHolder holder, NoticeContentBean data, int position, int size) {
        // Only the content is shown; the position and size arguments are not used.
        holder.tvMessage.setText(data.getContent());
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.common_message_carousel_text));
    }

    /**
     * Keeps the message TextView found once at creation, so each bind only sets text.
     */
    static class TopLineHolder extends RecyclerView.ViewHolder {

        public TextView tvMessage;

        public TopLineHolder(@NonNull View view) {
            super(view);
            tvMessage = view.findViewById(R.id.tv_Message);
        }
    }
}
