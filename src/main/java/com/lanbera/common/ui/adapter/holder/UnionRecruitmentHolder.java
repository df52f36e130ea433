/*
 * Shows a "societyRecruit" entry as a card with a title, society name, salary, address and rounded
 * image. The text comes from the data of the first item, the title prefix from the entry's
 * category name, and the image from the first URL in getmUrl.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.R2;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

import java.util.List;

public class UnionRecruitmentHolder extends BaseLayoutHolder<HomeContent> {
    @BindView(R2.id.img_KmImageUrlView)
    KmImageUrlView imgKmImageUrlView;
    @BindView(R2.id.tv_Title)
    TextView tvTitle;
    @BindView(R2.id.tv_Message)
    TextView tvMessage;
    @BindView(R2.id.tv_TimeAndLocation)
    TextView tvTimeAndLocation;
    @BindView(R2.id.tv_Salary)
    TextView tvSalary;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;
    @BindView(R2.id.cardView)
    CardView cardView;

    public UnionRecruitmentHolder(View view) {
        super(view);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int pos) {
        if (null == homeContent) {
            return;
        }
        // A null or empty getItems() leaves the row as it is. Only a null first item
        // hides the row.
        if (null != homeContent && null != homeContent.getItems() && homeContent.getItems().size() != 0) {
            if (null != homeContent.getItems().get(0)) {
                constraint.setVisibility(View.VISIBLE);

                HomeContent.ItemsBean.DataBean data = homeContent.getItems().get(0).getData();
                if (null != data) {
                    // setTitleText, from the base holder, gets the category name along with the
                    // title.
                    String status = homeContent.getCategoryName();
                    String tittleText = data.getTitle();
                    setTitleText(tvTitle, tittleText, status);
                    tvMessage.setText(data.getSocietyName());
                    float amount = data.getAmount();
                    // A zero amount shows the negotiable string; otherwise the float is printed
                    // with a K suffix, so 12.5 shows "12.5K" and 8 shows "8.0K", because Java
                    // prints a whole float with ".0".
                    if (amount == 0) {
                        tvSalary.setText(StringUtils.getString(R.string.negotiable));
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(amount);
                        sb.append("K");
                        tvSalary.setText(sb.toString());
                    }

                    String address = data.getAddress();
                    tvTimeAndLocation.setText(address);
                }
                List<String> mUrl = homeContent.getmUrl();
                // With no URL the image view is not touched and keeps what it showed for an
                // earlier entry.
                if (mUrl != null && mUrl.size() > 0) {
                    String url = mUrl.get(0);
                    imgKmImageUrlView.setImageUrlWithRound(url);
                }
                // Returning here skips the hide below, which runs only when the first item is
                // null.
                return;
            }
            constraint.setVisibility(View.GONE);

        }
    }
}
