/*
 * Shows a "society" entry as a card with a title, content, industry, level and rounded image. All
 * the text comes from the first item's data except industry, which the entry itself supplies, and
 * the image is taken from the first URL.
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
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

import java.util.List;

public class UnionSearchMassHolder extends BaseLayoutHolder<HomeContent> {
    @BindView(R2.id.img_KmImageUrlView)
    KmImageUrlView imgKmImageUrlView;
    @BindView(R2.id.tv_Title)
    TextView tvTitle;
    @BindView(R2.id.tv_Message)
    TextView tvMessage;
    @BindView(R2.id.tv_Industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_Level)
    TextView tvLevel;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;
    @BindView(R2.id.cardView)
    CardView cardView;

    public UnionSearchMassHolder(View view) {
        super(view);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int pos) {
        if (null == homeContent) {
            return;
        }

        // A null or empty items list returns with visibility unchanged; only a null first item
        // hides the card below.
        if (EmptyUtil.isEmpty(homeContent.getItems())) {
            return;
        }
        // get(0) cannot go out of range here, because the check above ensures at least one
        // element.
        if (null == homeContent.getItems().get(0)) {
            constraint.setVisibility(View.GONE);
            return;
        }
        constraint.setVisibility(View.VISIBLE);
        HomeContent.ItemsBean.DataBean data = homeContent.getItems().get(0).getData();
        // A null data object leaves the text views as they were while the card stays visible.
        if (null != data) {
            String sceneUnionTitle = data.getTitle();
            tvTitle.setText(sceneUnionTitle);
            String content = data.getContent();
            tvMessage.setText(content);
            tvIndustry.setText(homeContent.getIndustryName());
            tvLevel.setText(data.getLevel());
        }
        List<String> imgUrl = homeContent.getmUrl();
        // With no URL the image view keeps its previous picture.
        if (EmptyUtil.isNotEmpty(imgUrl)) {
            String url = imgUrl.get(0);
            imgKmImageUrlView.setImageUrlWithRound(url);
        }
    }

}
