/*
 * Shows one information card from the first item of the given HomeContent: its title with the
 * category name as prefix, the society name, the created-at time and the first URL as image.
 * Unlike AssociationAssessmentHolder it reads the item argument, and whole-item taps use
 * BaseLayoutHolder's first-item routing.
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
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

import java.util.List;

public class BeautyIndustryInformationHolder extends BaseLayoutHolder<HomeContent> {

  @BindView(R2.id.img_kmImageUrlView)
  KmImageUrlView imgKmImageUrlView;
  @BindView(R2.id.tv_Title)
  TextView tvTitle;
  @BindView(R2.id.tv_Description)
  TextView tvDescription;
  @BindView(R2.id.tv_Time)
  TextView tvTime;
  @BindView(R2.id.constraint)
  ConstraintLayout constraint;
  @BindView(R2.id.cardView)
  CardView cardView;

  public BeautyIndustryInformationHolder(View view) {
    super(view);
  }

  @Override
  public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent item, int position) {
    // Null content or an empty list returns without touching visibility, so the views keep their
    // previous state.
    if (item == null) {
      return;
    }
    List<HomeContent.ItemsBean> lists = item.getItems();
    if (EmptyUtil.isEmpty(lists)) {
      return;
    }
    // A null first item hides the layout, and a non-null one shows it again, which undoes an
    // earlier hide when the holder is reused.
    if (lists.get(0) != null) {
      constraint.setVisibility(View.VISIBLE);
      HomeContent.ItemsBean itemsBean = lists.get(0);
      HomeContent.ItemsBean.DataBean dataAdapterList = itemsBean.getData();
      // Missing data leaves the texts unchanged but still lets the image load below.
      if (dataAdapterList != null) {
        String categoryName = item.getCategoryName();
        String showTitle = dataAdapterList.getTitle();
        setTitleText(tvTitle, showTitle, categoryName);
        String label = dataAdapterList.getSocietyName();
        tvDescription.setText(label);
        String mTime= KMTimeUtils.formatDate(dataAdapterList.getCreatedAt(),TIME_TYPE1);
        tvTime.setText(mTime);
      }
      // Only the first URL is used, even if the list holds more.
      List<String> mUrlList = item.getmUrl();
      if (EmptyUtil.isNotEmpty(mUrlList)) {
        String url = mUrlList.get(0);
        imgKmImageUrlView.setImageUrlWithRound(url);
      }
    } else {
      constraint.setVisibility(View.GONE);
    }
  }
}
