/*
 * Fills an item_my_server row from a UnionBean, reusing the tv_project_* and tt_project_* view
 * ids. The image is always the same bundled mipmap resource rather than anything taken from the
 * bean. The name and code are written as they are, while intro and notice get fixed Chinese label
 * prefixes.
 */
package com.lanbera.union.ui.adapter.my;

import android.widget.TextView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.TTImageView;
import com.lanbera.union.R;
import com.lanbera.union.entity.UnionBean;

import java.util.List;

public class MyServerAdapter extends BaseAdapter<UnionBean> {



    public MyServerAdapter(List<UnionBean> unionBeans) {
        super(unionBeans, R.layout.item_my_server);
    }
    @Override
    protected void convert(BaseHolder holder, UnionBean unionBean, int position) {
        TTImageView ttImageView = (TTImageView) holder.getView(R.id.tv_project_image);
        TextView name = (TextView) holder.getView(R.id.tv_project_name);
        TextView unit = (TextView) holder.getView(R.id.tv_project_unit);
        TextView people = (TextView) holder.getView(R.id.tv_project_people);
        TextView timeAddress = (TextView) holder.getView(R.id.tv_project_time_address);
        TextView status = (TextView) holder.getView(R.id.tt_project_status);
        TextView store = (TextView) holder.getView(R.id.tv_project_store);

        ImageHelper.loadResourceImage(mContext,R.mipmap.test13, ttImageView);
        name.setText(unionBean.getName());
        // The intro value sits behind the registration-count label and the notice behind the
        // exam-time label; with string concatenation, a null value shows as the text null after
        // its label.
        people.setText("报名人数："+ unionBean.getIntro());
        timeAddress.setText("考试时间："+ unionBean.getNotice());
        store.setText(unionBean.getCode());
    }
}
