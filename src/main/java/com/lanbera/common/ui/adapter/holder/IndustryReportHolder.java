/*
 * Fills an industry report card from the first entry of a HomeContent: title, society name, a
 * price line and a rounded image. The views are bound by IndustryReportHolder_ViewBinding.
 * initView checks entries in the same order as DetailActivityHolder. It returns when there are
 * none, and it hides the layout when the first entry is null.
 */
package com.lanbera.common.ui.adapter.holder;

import android.text.TextUtils;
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

/**
 * 行业报告的holder
 */
public class IndustryReportHolder extends BaseLayoutHolder<HomeContent> {
    @BindView(R2.id.tv_Title)
    TextView tvTitle;
    @BindView(R2.id.img_KmImageUrlView)
    KmImageUrlView imgKmImageUrlView;
    @BindView(R2.id.tv_Message)
    TextView tvMessage;
    @BindView(R2.id.tv_Salary)
    TextView tvSalary;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;
    @BindView(R2.id.cardView)
    CardView cardView;

    public IndustryReportHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int position) {
        // Returning without touching any view means a reused holder keeps its previous content
        // when there are no entries.
        if (null == homeContent || homeContent.getItems() == null || homeContent.getItems().size() == 0) {
            return;
        }

        // A null first entry hides the card's constraint layout.
        if (null == homeContent.getItems().get(0)) {
            constraint.setVisibility(View.GONE);
            return;
        }

        // Restored on every valid bind, because a previous bind of this holder may have hidden it.
        constraint.setVisibility(View.VISIBLE);
        HomeContent.ItemsBean.DataBean data = homeContent.getItems().get(0).getData();
        // With null data, only the image below is updated; the title, message and price keep their
        // earlier text.
        if (data != null) {
            String categoryName = homeContent.getCategoryName();
            // The title goes through setTitleText with the category only when the category is
            // non-empty; otherwise the plain title is set.
            if (!TextUtils.isEmpty(categoryName)) {
                String title = data.getTitle();
                setTitleText(tvTitle, title, categoryName);
            } else {
                tvTitle.setText(data.getTitle());
            }

            tvMessage.setText(data.getSocietyName());
            float amount = data.getAmount();
            // Worked cases: an amount of 0 shows the free text; 25 shows "￥25.0", because the
            // float keeps its decimal when concatenated.
            if (amount == 0) {
                tvSalary.setText(StringUtils.getString(R.string.free_for_members));
            } else {
                tvSalary.setText("￥" + amount);
            }

        }

        // Only the first URL is used; with none, the image view keeps whatever it showed before.
        List<String> mUrl = homeContent.getmUrl();
        if (mUrl != null && mUrl.size() > 0) {
            String s = mUrl.get(0);
            imgKmImageUrlView.setImageUrlWithRound(s);
        }

    }

}
