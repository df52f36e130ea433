/*
 * Fills an item_my_project row from a UnionBean. The cover is loaded through ImageHelper using the
 * adapter's mContext, then the name, region, notice and code are written into text views.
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

public class MyProjectAdapter extends BaseAdapter<UnionBean> {



    public MyProjectAdapter(List<UnionBean> unionBeans) {
        super(unionBeans, R.layout.item_my_project);
    }

    @Override
    protected void convert(BaseHolder holder, UnionBean unionBean, int position) {
        TextView time = (TextView) holder.getView(R.id.tv_project_time);
        TextView status = (TextView) holder.getView(R.id.tv_project_status);
        TTImageView ttImageView = (TTImageView) holder.getView(R.id.tv_project_image);
        TextView name = (TextView) holder.getView(R.id.tv_project_name);
        TextView unit = (TextView) holder.getView(R.id.tv_project_unit);
        TextView timeAddress = (TextView) holder.getView(R.id.tv_project_time_address);
        TextView store = (TextView) holder.getView(R.id.tv_project_store);

        // mContext is not declared in this class, so it comes from BaseAdapter; the cover value
        // from the bean is handed to ImageHelper along with the target view.
        ImageHelper.loadImage(mContext, unionBean.getCover(), ttImageView);
        name.setText(unionBean.getName());
        // The bean's fields map onto differently named views: region goes into the unit view,
        // notice into the time-address view, and code into the store view.
        unit.setText(unionBean.getRegion());
        timeAddress.setText(unionBean.getNotice());
        if (unionBean.getLevel() == 0) {
        } else if (unionBean.getLevel() == 1) {
        } else {
        }
        store.setText(unionBean.getCode());
    }
}
