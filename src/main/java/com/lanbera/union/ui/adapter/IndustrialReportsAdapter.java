/*
 * Binds each report row of a list from one UnionBean: every row gets the same fixed image
 * resource, plus the item's name, a registrant-count line, an exam-time line and a code.
 */
package com.lanbera.union.ui.adapter;

import android.widget.TextView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.TTImageView;
import com.lanbera.union.R;
import com.lanbera.union.entity.UnionBean;

import java.util.List;

public class IndustrialReportsAdapter extends BaseAdapter<UnionBean> {

    public IndustrialReportsAdapter(List<UnionBean> data) {
        super(data, R.layout.item_industrial_report);
    }

    /**
     * BaseAdapter calls this for each visible row. The views are fetched from the holder by id, so
     * those ids are expected in item_industrial_report.
     */
    @Override
    protected void convert(BaseHolder holder, UnionBean item, int position) {

        TTImageView tvProjectImage = holder.getView(R.id.tv_project_image);
        TextView tvProjectName = holder.getView(R.id.tv_project_name);
        TextView tvProjectUint = holder.getView(R.id.tv_project_unit);
        TextView tvProjectPeople = holder.getView(R.id.tv_project_people);
        TextView tvProjectTimeAddress = holder.getView(R.id.tv_project_time_address);
        TextView tvProjectTag = holder.getView(R.id.tt_project_status);
        TextView tvProjectTagStore = holder.getView(R.id.tv_project_store);

        //设置显示数据
        ImageHelper.loadResourceImage(
                mContext,
                R.mipmap.test13,
                tvProjectImage
        );
        tvProjectName.setText(item.getName());
        // The labels 报名人数： (registrants) here and 考试时间： (exam time) on the next line are fixed
        // text placed before the item's value.
        tvProjectPeople.setText("报名人数：" + item.getIntro());
        tvProjectTimeAddress.setText("考试时间：" + item.getNotice() );
        tvProjectTagStore.setText(item.getCode());
    }
}
