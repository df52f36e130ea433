/*
 * Binds each UnionBean into an item_my_company row: the row's views are looked up by id, the name
 * and code are written into them, and the bean's level picks one of three status labels, each with
 * its own text color. Every branch sets both the text and the color, so a row view bound earlier
 * never keeps an old label.
 */
package com.lanbera.union.ui.adapter.my;

import android.graphics.Color;
import android.widget.TextView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.image.TTImageView;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;
import com.lanbera.union.entity.UnionBean;

import java.util.List;

public class MyCompanyAdapter extends BaseAdapter<UnionBean> {



    public MyCompanyAdapter(List<UnionBean> unionBeans) {
        super(unionBeans, R.layout.item_my_company);

    }

    @Override
    protected void convert(BaseHolder holder, UnionBean unionBean, int position) {
        TTImageView ttImageView = (TTImageView) holder.getView(R.id.tt_company_image);
        TextView name = (TextView) holder.getView(R.id.tv_company_name);
        CommonInfo1View address = (CommonInfo1View) holder.getView(R.id.tv_company_address);
        TextView status = (TextView) holder.getView(R.id.tv_company_status);
        name.setText(unionBean.getName());
        address.setRightText(unionBean.getCode());
        // Level 0 shows the under-review label and level 1 the certified label; any other value,
        // negative ones included, falls through to the rejected label.
        if (unionBean.getLevel() == 0) {
            status.setText("审核中");
            status.setTextColor(Color.parseColor("#FF226AFF"));
        } else if (unionBean.getLevel() == 1) {
            status.setText("已认证");
            status.setTextColor(Color.parseColor("#FF28C445"));
        } else {
            status.setText("审核驳回");
            status.setTextColor(Color.parseColor("#FFFF1D1D"));
        }
    }
}
