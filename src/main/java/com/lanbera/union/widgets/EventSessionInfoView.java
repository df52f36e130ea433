/*
 * Shows one place group: the name as a title, one EventSessionInfoItemView for each offline item
 * stacked in a LinearLayout, and all online items joined into one row. setPlacesInfo splits the
 * items by type and rebuilds the stack on each call. setTextColor recolors the title, the online
 * row and every child item, so it relies on the container holding only item views.
 */
package com.lanbera.union.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.lanbera.common.entity.union.event.PlacesBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 不用RecyclerView展示
 */
public class EventSessionInfoView extends ConstraintLayout {
    @BindView(R.id.tv_session_info_title)
    TextView tvSessionInfoTitle;
    @BindView(R.id.ll_session_info_item)
    LinearLayout llSessionInfoItem;
    @BindView(R.id.tv_session_info_online)
    CommonInfo1View tvSessionInfoOnline;
    private Context context;

    public EventSessionInfoView(Context context) {
        this(context, null);
    }

    public EventSessionInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors reach this one with defStyleAttr 0. The context is kept so item views can
     * be created later.
     */
    public EventSessionInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_session_info, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * A null group leaves the earlier content in place. Items of type "live" go to the online row.
     * Any other type, including null, counts as offline, because the constant sits on the left of
     * equals.
     */
    public void setPlacesInfo(PlacesBean placesBean) {
        if (placesBean == null) return;
        tvSessionInfoTitle.setText(placesBean.getName());
        //分类
        List<PlacesBean.ItemsBean> items = placesBean.getItems();
        List<PlacesBean.ItemsBean> liveList = new ArrayList<>();
        List<PlacesBean.ItemsBean> placeList = new ArrayList<>();

        for (int i = 0, len = items.size(); i < len; i++) {
            PlacesBean.ItemsBean itemsBean = items.get(i);
            if ("live".equals(itemsBean.getType())) {// 线上
                liveList.add(itemsBean);
            } else {// 线下
                placeList.add(itemsBean);
            }
        }
        // The container is cleared first, so repeated calls replace the item views instead of
        // adding to them.
        llSessionInfoItem.removeAllViews();
        for (int i = 0, len = placeList.size(); i < len; i++) {//分地点展示
            EventSessionInfoItemView view = new EventSessionInfoItemView(context);
            view.setPlacesItemInfo(placeList.get(i));
            // The city label is shown only when there are two or more offline items.
            view.setCityInfo(placeList.get(i), placeList.size() > 1);
            llSessionInfoItem.addView(view);
        }
        // Ranges are joined with a newline after each one except the last, so two live items give
        // two lines with no trailing line break. Neither end shows the year.
        StringBuilder liveListShow = new StringBuilder();
        for (int i = 0, len = liveList.size(); i < len; i++) {
            PlacesBean.ItemsBean itemsBean = liveList.get(i);
            String sTime = KMTimeUtils.formatTimestamp(itemsBean.getStartAt(), "MM/dd HH:mm");
            String eTime = KMTimeUtils.formatTimestamp(itemsBean.getEndAt(), "MM/dd HH:mm");
            if (i == len - 1) {
                liveListShow.append(sTime)
                        .append(" ~ ")
                        .append(eTime);
            } else {
                liveListShow.append(sTime)
                        .append(" ~ ")
                        .append(eTime)
                        .append("\n");
            }

        }
        tvSessionInfoOnline.setRightText(liveListShow.toString());
        // When there are no live items, the online row is hidden and its text is empty.
        tvSessionInfoOnline.setVisibility(liveList.size() > 0 ? VISIBLE : GONE);

    }

    /**
     * 加粗显示
     */
    public void setSessionInfoType(boolean isH1) {
        tvSessionInfoTitle.getPaint().setFakeBoldText(true);
    }

    /**
     * Each child is cast to EventSessionInfoItemView, which holds because setPlacesInfo adds
     * nothing else to llSessionInfoItem.
     */
    public void setTextColor(boolean isChecked) {
        tvSessionInfoTitle.setTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
        tvSessionInfoOnline.setLeftTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
        tvSessionInfoOnline.setRightTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
        // 修改下面的EventSessionInfoItemView颜色
        for (int i = 0, size = llSessionInfoItem.getChildCount(); i < size; i++) {
            ((EventSessionInfoItemView) llSessionInfoItem.getChildAt(i)).setTextColor(isChecked);
        }
    }
}
