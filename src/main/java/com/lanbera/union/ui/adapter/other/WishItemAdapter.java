/*
 * Displays a list of WishBean entries in a RecyclerView whose rows each have a swipe layout plus
 * delete, share, content and homepage click targets. setData supplies the list, and
 * onBindViewHolder hands each entry to MyViewHolder.bindData, which fills the row and attaches
 * four click handlers. Each handler reports a fixed integer type, the entry and its bound position
 * to the WishClickListener captured by the holder, then closes that row's swipe layout if it is
 * open. Because holders take the listener when they are created, setClickListener must be called
 * before rows are created for clicks to be reported.
 */
package com.lanbera.union.ui.adapter.other;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.lanbera.common.entity.union.other.WishBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.widgets.MySwipeLayout;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 愿望单
 */

public class WishItemAdapter extends RecyclerSwipeAdapter<WishItemAdapter.MyViewHolder> {

    /**
     * The show mode is set again on every bind, and the index i is also the position that the
     * row's click handlers later report.
     */
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // 设置打开动画为 LayDown.
        viewHolder.swipeLayout.setShowMode(MySwipeLayout.ShowMode.LayDown);
        viewHolder.bindData(items.get(i), i);
    }

    @Override
    public int getItemCount() {
        // setData(null) is allowed and counts as an empty list, so no rows are bound from it.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    private List<WishBean> items = new ArrayList<>();

    /**
     * The caller's list object is kept as-is, not copied. Later changes to it appear only after
     * another notify call, and notifyDataSetChanged redraws every row rather than only the changed
     * ones.
     */
    public void setData(List<WishBean> item) {
        items = item;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_wish, viewGroup, false);
        // The holder stores whatever listener is set at this moment. A later setClickListener call
        // does not reach holders that already exist.
        return new MyViewHolder(view, clickListener);
    }

    /**
     * 设置拖动item布局的资源id,id值就是当前的position
     *
     * @param position
     * @return
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return position;
    }

    private WishClickListener clickListener;

    public void setClickListener(WishClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks up the row's views once in the constructor so that binding only sets their content and
     * handlers.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        KmImageUrlView imageView;
        AppCompatTextView textTitle;
        AppCompatTextView textData;
        RelativeLayout relativeContent;
        TextView tvAssociationHomepage;
        TextView tvDelete;
        TextView tvShare;

        MySwipeLayout swipeLayout;

        WishClickListener listener;

        public MyViewHolder(View itemView, WishClickListener clickListener) {
            super(itemView);
            this.listener = clickListener;
            imageView = (KmImageUrlView) itemView.findViewById(R.id.image_view);
            textTitle = (AppCompatTextView) itemView.findViewById(R.id.text_title);
            textData = (AppCompatTextView) itemView.findViewById(R.id.text_data);
            tvAssociationHomepage = (TextView) itemView.findViewById(R.id.tv_AssociationHomepage);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_Delete);
            tvShare = (TextView) itemView.findViewById(R.id.tv_Share);
            relativeContent = (RelativeLayout) itemView.findViewById(R.id.relative_content);
            swipeLayout = (MySwipeLayout) itemView.findViewById(R.id.swipeLayout);

        }

        /**
         * A null entry returns early and leaves the recycled row showing its previous content and
         * handlers. With nested data, the row uses that data's title and date, and shows the
         * homepage button only when getBodySn is neither null nor empty. Without nested data, it
         * uses getBodyTitle and getCreatedAt and always hides the homepage button.
         */
        public void bindData(final WishBean data, final int position) {
            if (data == null) {
                return;
            }
            if (data.getData() != null) {
                textTitle.setText(data.getData().getTitle());
                textData.setText(KMTimeUtils.formatDate(data.getData().getDate(),
                        "yyyy年MM月dd日"));
                if (!TextUtils.isEmpty(data.getData().getBodySn())) {
                    tvAssociationHomepage.setVisibility(View.VISIBLE);
                } else {
                    tvAssociationHomepage.setVisibility(View.GONE);
                }
            } else {
                textTitle.setText(data.getBodyTitle());
                textData.setText(KMTimeUtils.formatDate(data.getCreatedAt(),
                        "yyyy年MM月dd日"));
                tvAssociationHomepage.setVisibility(View.GONE);
            }
            // The image comes from getFinalUrl in both branches, so it is set even when there is
            // no nested data.
            imageView.setImageUrlWithRound(data.getFinalUrl());

            swipeLayout.addSwipeListener(new MySwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(MySwipeLayout layout) {

                }

                @Override
                public void onOpen(MySwipeLayout layout) {
                }

                @Override
                public void onStartClose(MySwipeLayout layout) {

                }

                @Override
                public void onClose(MySwipeLayout layout) {

                }

                @Override
                public void onUpdate(MySwipeLayout layout, int leftOffset, int topOffset) {

                }

                @Override
                public void onHandRelease(MySwipeLayout layout, float xvel, float yvel) {

                }
            });
            // New handlers are built on every bind so each one carries this row's current entry
            // and position, replacing the handlers from the holder's previous use.
            tvDelete.setOnClickListener(new DeleteClick(this, data, position));
            tvShare.setOnClickListener(new ShareClick(this, data, position));
            relativeContent.setOnClickListener(new ContentClick(this, data, position));
            tvAssociationHomepage.setOnClickListener(new HomepageClick(this, data, position));
        }

        /**
         * Only a fully open layout is closed. Every click handler calls this after notifying the
         * listener.
         */
        public void closeSwipeLayout() {
            if (swipeLayout.getOpenStatus() == MySwipeLayout.Status.Open) {
                swipeLayout.close();
            }
        }
    }

    /**
     * type is 11 for delete, 12 for share, 13 for the row content and 14 for the homepage button.
     * position is the adapter index at the time of binding and is not updated if the list shifts
     * without a rebind.
     */
    public interface WishClickListener {
        void wishClickType(int type, WishBean data, int position);
    }

    /**
     * Sends type 11 when a listener is present. With no listener set, the click only closes the
     * swipe layout.
     */
    static class DeleteClick implements View.OnClickListener {
        final WishItemAdapter.MyViewHolder holder;
        final WishBean data;
        final int position;

        DeleteClick(WishItemAdapter.MyViewHolder holder, WishBean data, int position) {
            this.holder = holder;
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (holder.listener != null) {
                holder.listener.wishClickType(11, data, position);
            }
            holder.closeSwipeLayout();
        }
    }

    /**
     * Sends type 12 with the same listener check and closing step as DeleteClick.
     */
    static class ShareClick implements View.OnClickListener {
        final WishItemAdapter.MyViewHolder holder;
        final WishBean data;
        final int position;

        ShareClick(WishItemAdapter.MyViewHolder holder, WishBean data, int position) {
            this.holder = holder;
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (holder.listener != null) {
                holder.listener.wishClickType(12, data, position);
            }
            holder.closeSwipeLayout();
        }
    }

    /**
     * Sends type 13 for a tap on the row content, then closes the swipe layout.
     */
    static class ContentClick implements View.OnClickListener {
        final WishItemAdapter.MyViewHolder holder;
        final WishBean data;
        final int position;

        ContentClick(WishItemAdapter.MyViewHolder holder, WishBean data, int position) {
            this.holder = holder;
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (holder.listener != null) {
                holder.listener.wishClickType(13, data, position);
            }
            holder.closeSwipeLayout();
        }
    }

    /**
     * Sends type 14. The button is visible only for entries whose nested data has a non-empty
     * getBodySn.
     */
    static class HomepageClick implements View.OnClickListener {
        final WishItemAdapter.MyViewHolder holder;
        final WishBean data;
        final int position;

        HomepageClick(WishItemAdapter.MyViewHolder holder, WishBean data, int position) {
            this.holder = holder;
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (holder.listener != null) {
                holder.listener.wishClickType(14, data, position);
            }
            holder.closeSwipeLayout();
        }
    }

}
