/*
 * Shows each member as a name beside an image. The image is the same fixed background resource for
 * every row, and only the name comes from the MemberBean.
 */
package com.lanbera.union.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.union.R;
import com.lanbera.union.entity.MemberBean;

import java.util.List;

public class UnionMemberInfoAdapter extends BaseAdapter<MemberBean> {

    public UnionMemberInfoAdapter(List<MemberBean> data) {
        super(data, R.layout.item_member_info);
    }

    @Override
    protected void convert(BaseHolder holder, MemberBean item, int position) {

        ImageView iconImage = holder.getView(R.id.iv_info_image);
        TextView iconName = holder.getView(R.id.tv_info_name);

        iconImage.setBackgroundResource(R.mipmap.test_member_img);
        iconName.setText(item.getName());
    }
}
