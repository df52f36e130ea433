/*
 * Lists membership types by name and yearly price with single selection. The row whose adapter
 * position equals selectedPosition gets the selected background and white text; every other row
 * gets the unselected background and grey text. setSelectedPosition moves the highlight and
 * redraws the whole list.
 */
package com.lanbera.union.ui.adapter.home;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.society.MemberTypeBean;
import com.lanbera.union.R;

import java.util.List;

public class MemberTypeAdapter extends BaseAdapter<MemberTypeBean> {

    /**
     * Starts at 0, so the first type appears selected before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;

    public MemberTypeAdapter(List<MemberTypeBean> data) {
        super(data, R.layout.item_member_type);
    }

    @Override
    protected void convert(BaseHolder holder, MemberTypeBean item, int position) {
        TextView memberTypeTitle = holder.getView(R.id.member_type_title);
        TextView memberTypePrice = holder.getView(R.id.member_type_price);
        memberTypeTitle.setText(item.getName());
        // Shows e.g. ￥99/年 for a price of 99, where 年 means per year.
        memberTypePrice.setText("￥" + item.getPrice() + "/年");

        // Both branches set the background and both text colours, so a recycled row never keeps a
        // stale highlight.
        int adapterPosition = holder.getAdapterPosition();
        if (selectedPosition == adapterPosition) {
            holder.getItemView().setBackgroundResource(R.mipmap.member_type_bg_select);
            memberTypeTitle.setTextColor(ColorUtils.getColor(R.color.white));
            memberTypePrice.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            holder.getItemView().setBackgroundResource(R.drawable.member_type_bg_unselect);
            memberTypeTitle.setTextColor(ColorUtils.getColor(R.color.common_color_666666));
            memberTypePrice.setTextColor(ColorUtils.getColor(R.color.common_color_666666));
        }
    }

    /**
     * Any index is accepted. A value matching no row leaves every row unselected.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
