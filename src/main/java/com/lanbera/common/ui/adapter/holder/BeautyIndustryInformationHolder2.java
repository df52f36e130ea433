/*
 * Shows an information card like BeautyIndustryInformationHolder but with up to three images. It
 * takes the title with its category prefix, the society name and the created-at time from the
 * first item of the given HomeContent, and fills the images from its URL list. Visibility is
 * switched on the card view rather than on the inner layout.
 */
package com.lanbera.common.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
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

public class BeautyIndustryInformationHolder2 extends BaseLayoutHolder<HomeContent> {

  @BindView(R2.id.img_KmImageUrlView1)
  KmImageUrlView imgKmImageUrlView1;
  @BindView(R2.id.img_KmImageUrlView2)
  KmImageUrlView imgKmImageUrlView2;
  @BindView(R2.id.img_KmImageUrlView3)
  KmImageUrlView imgKmImageUrlView3;
  @BindView(R2.id.tv_Title)
  TextView tvTitle;
  @BindView(R2.id.lin1)
  LinearLayout lin1;
  @BindView(R2.id.tv_Directions)
  TextView tvDirections;
  @BindView(R2.id.tv_Time)
  TextView tvTime;
  @BindView(R2.id.constraint)
  ConstraintLayout constraint;
  /**
   * Context of the card view, read once the views are bound.
   */
  private final Context context;
  @BindView(R2.id.cardView)
  CardView cardView;

  public BeautyIndustryInformationHolder2(View view) {
    super(view);
    // cardView is non-null only after super(view) has run ButterKnife.bind, so this line must stay
    // after the super call.
    context = cardView.getContext();
  }

  @Override
  public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent item, int position) {
    if (item == null) {
      return;
    }
    List<HomeContent.ItemsBean> lists = item.getItems();
    // Null content or an empty item list returns without changing the card's visibility.
    if (lists == null || lists.size() == 0) {
      return;
    }
    // A null first item hides the card, and a non-null one shows it again when the holder is
    // reused.
    if (lists.get(0) != null) {
      cardView.setVisibility(View.VISIBLE);
      HomeContent.ItemsBean itemsBean = lists.get(0);
      HomeContent.ItemsBean.DataBean dataAdapterList = itemsBean.getData();
      if (dataAdapterList != null) {
        String categoryName = item.getCategoryName();
        String showTitle = dataAdapterList.getTitle();
        setTitleText(tvTitle, showTitle, categoryName);
        String label = dataAdapterList.getSocietyName();
        tvDirections.setText(label);
        String mTime= KMTimeUtils.formatDate(dataAdapterList.getCreatedAt(),TIME_TYPE1);
        tvTime.setText(mTime);
      }
      List<String> mUrlList = item.getmUrl();
      // A null URL list stops here, after the texts are set, and leaves all three images
      // untouched.
      if (mUrlList == null) {
        return;
      }
      // Images load in order up to the list size: two URLs fill the first two views and leave the
      // third as it was.
      if (mUrlList.size() >= 1) {
        String url = mUrlList.get(0);
        imgKmImageUrlView1.setImageUrlWithRound(url);
      }
      if (mUrlList.size() >= 2) {
        String url = mUrlList.get(1);
        imgKmImageUrlView2.setImageUrlWithRound(url);
      }
      if (mUrlList.size() >= 3) {
        String url = mUrlList.get(2);
        imgKmImageUrlView3.setImageUrlWithRound(url);
      }
    } else {
      cardView.setVisibility(View.GONE);
    }
  }

}
