/*
 * Feeds HomeMessage items to the message Banner. onCreateHolder inflates
 * common_message_carousel_text through BannerUtils.getView and keeps its tv_Message TextView in a
 * TopLineHolder. onBindView writes the message content into that view and attaches a click
 * listener for the item.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeMessage;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<HomeMessage, TopLineAdapter.TopLineHolder> {

    public TopLineAdapter(List<HomeMessage> datas) {
        super(datas);
    }

    @Override
    public void onBindView(TopLineHolder holder, HomeMessage data, int position, int size) {
        holder.tvMessage.setText(data.getContent());
        // A new listener is built on each bind so it captures this item's HomeMessage. The click
        // itself is handled in TopLineMessageClickListener.
        holder.tvMessage.setOnClickListener(new TopLineMessageClickListener(this, data));

    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.common_message_carousel_text));

    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing
     * TopLineAdapter.
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        public TextView tvMessage;//消息轮播

        public TopLineHolder(@NonNull View view) {
            super(view);
            tvMessage = view.findViewById(R.id.tv_Message);
        }
    }
}
