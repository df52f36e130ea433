/*
 * One session row: a city label plus time-range and address rows, inflated from
 * include_session_info_item and bound by ButterKnife. EventSessionInfoView creates one for each
 * offline place and fills it through setPlacesItemInfo and setCityInfo. setTextColor switches all
 * of its text between the checked and unchecked colors.
 */
package com.lanbera.union.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class EventSessionInfoItemView extends ConstraintLayout {
    @BindView(R.id.tv_session_info_city)
    TextView tvSessionInfoCity;
    @BindView(R.id.tv_session_info_time)
    CommonInfo1View tvSessionInfoTime;
    @BindView(R.id.tv_session_info_address)
    CommonInfo1View tvSessionInfoAddress;
    private Context context;

    /**
     * Each constructor ends in the three-argument one with defStyleAttr 0, so inflation and
     * binding happen once per instance.
     */
    public EventSessionInfoItemView(Context context) {
        this(context, null);
    }

    public EventSessionInfoItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventSessionInfoItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // attachToRoot true adds the inflated views under this view, so binding against the
        // returned view finds the annotated ids.
        View view = LayoutInflater.from(context).inflate(R.layout.include_session_info_item, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The end time leaves out the year, so the row shows one range whose second half is shorter
     * than the first.
     */
    public void setPlacesItemInfo(PlacesBean.ItemsBean itemsBean) {
        String sTime = KMTimeUtils.formatTimestamp(itemsBean.getStartAt(), "yyyy/MM/dd HH:mm");
        String eTime = KMTimeUtils.formatTimestamp(itemsBean.getEndAt(), "MM/dd HH:mm");
        tvSessionInfoTime.setRightText(sTime + " ~ " + eTime);
        tvSessionInfoAddress.setRightText(itemsBean.getAddress());
    }

    /**
     * The city text is set even when the label is hidden. A city of five characters gets size 13
     * and one of six or more gets 10. setTextSize without a unit uses scaled pixels.
     */
    public void setCityInfo(PlacesBean.ItemsBean itemsBean, boolean isShow) {
        tvSessionInfoCity.setVisibility(isShow ? VISIBLE : GONE);
        int textSize = 13;
        String city = itemsBean.getCity();
        if (city.length() >= 6) {
            textSize = 10;
        }
        tvSessionInfoCity.setTextSize(textSize);
        tvSessionInfoCity.setText(city);

    }

    /**
     * The same checked or unchecked color goes to the city label and to both sides of the time and
     * address rows.
     */
    public void setTextColor(boolean isChecked) {
        tvSessionInfoCity.setTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
        tvSessionInfoTime.setLeftTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
        tvSessionInfoTime.setRightTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
        tvSessionInfoAddress.setLeftTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
        tvSessionInfoAddress.setRightTextColor(ColorUtils.getColor(isChecked ? R.color.common_color_4169BC : R.color.common_color_666666));
    }
}
