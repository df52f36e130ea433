/*
 * Shows a "special" entry as a card with a title, society name, creation date and rounded image.
 * The text comes from the first item's data and the title prefix from the entry's category name.
 * The date is createdAt formatted through KMTimeUtils with the inherited TIME_TYPE1 pattern.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R2;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

import java.util.List;

public class UnionSpecialHolder extends BaseLayoutHolder<HomeContent> {

    @BindView(R2.id.img_KmImageUrlView)
    KmImageUrlView imgKmImageUrlView;
    @BindView(R2.id.tv_Title)
    TextView tvTitle;
    @BindView(R2.id.tv_Directions)
    TextView tvDirections;
    @BindView(R2.id.tv_Time)
    TextView tvTime;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;
    @BindView(R2.id.cardView)
    CardView cardView;

    public UnionSpecialHolder(View view) {
        super(view);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int pos) {
        if (null == homeContent) {
            return;
        }
        // Null or empty items leave the row as it was; only a null first item hides it.
        if (null != homeContent && null != homeContent.getItems() && homeContent.getItems().size() != 0) {
            if (null != homeContent.getItems().get(0)) {
                // The card is made visible before data is checked, so a first item without data
                // still shows, with its text left from any earlier binding.
                constraint.setVisibility(View.VISIBLE);

                HomeContent.ItemsBean.DataBean data = homeContent.getItems().get(0).getData();
                if (null != data) {
                    String status = homeContent.getCategoryName();
                    String tittleText = data.getTitle();
                    setTitleText(tvTitle, tittleText, status);
                    tvDirections.setText(data.getSocietyName());
                    // createdAt is passed as is; how empty values are formatted is left to
                    // KMTimeUtils.
                    String time = KMTimeUtils.formatDate(data.getCreatedAt(), TIME_TYPE1);
                    tvTime.setText(time);
                }
                List<String> mUrl = homeContent.getmUrl();
                if (mUrl != null && mUrl.size() > 0) {
                    String url = mUrl.get(0);
                    imgKmImageUrlView.setImageUrlWithRound(url);
                }
                // Returning skips the hide below, which runs only for a null first item; with no
                // URL the image view keeps its previous picture.
                return;
            }
            constraint.setVisibility(View.GONE);

        }
    }
}
