/*
 * Base for the home layout holders: it keeps the HomeContent for the row, and subclasses fill
 * their views from it in initView. A tap on the whole item routes by the first item's action type
 * and action sn unless a subclass returns false from itemClickListener. Helpers cover dp
 * conversion, margin params and titles with a rounded prefix.
 */
package com.lanbera.common.ui.adapter.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;

import java.util.List;

/**
 * 布局 Holder 的基类：绑定视图，并按第一个条目处理整项点击
 */
public abstract class BaseLayoutHolder<T> extends BaseHolder {

  public BaseLayoutHolder(View view) {
    super(view);
    // Binding happens in the base constructor, so subclass @BindView fields are already set when a
    // subclass constructor body runs.
    ButterKnife.bind(this, view);
    setOnItemClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View v, int position) {
        // Both checks happen at tap time, so content set later and subclass overrides take effect;
        // a null or empty list, or a null first item, ignores the tap.
        if (homeContent != null && itemClickListener()) {
          List<HomeContent.ItemsBean> itemsBeanList = homeContent.getItems();
          if (itemsBeanList != null && itemsBeanList.size() > 0) {
            HomeContent.ItemsBean itemsBean = itemsBeanList.get(0);
            if (itemsBean != null) {
              CommonRouteUtil.getInstance().startActivityByType(itemsBean.getActionType(), itemsBean.getActionSn());
            }
          }
        }
      }
    });
  }

  /**
   * 是否响应整项点击，子类可重写
   *
   * @return 是否响应
   */
  public boolean itemClickListener() {
    return true;
  }

  /**
   * Date patterns for KMTimeUtils.formatDate; the information holders format the created-at time
   * with TIME_TYPE1.
   */
  public String TIME_TYPE1 = "yyyy年MM月dd日 HH:mm";
  public String TIME_TYPE2 = "MM月dd日  ";

  /**
   * Row content assigned by setHomeContent; while it is null, whole-item taps do nothing.
   */
  public HomeContent homeContent;

  public void setHomeContent(HomeContent c) {
    this.homeContent = c;
  }


  public int dp2px(int i) {
    return SizeUtils.dp2px(i);
  }

  public abstract void initView(RecyclerView.Adapter<BaseHolder> adapter, T item, int position);

  public ViewGroup.MarginLayoutParams getMargin(ViewGroup view) {
    // Casts without checking, so layout params that are not MarginLayoutParams throw
    // ClassCastException.
    return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
  }

  /**
   * 在标题前加带圆角背景的前缀
   *
   * @param title  标题
   * @param prefix 前缀，为空时只显示标题
   */
  public void setTitleText(TextView textView, String title, String prefix) {
    if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(title)) {
      textView.setText(title);
    } else {
      // Example: prefix "News" and title "Update" give "News Update", and the span covers indices
      // 0 to 4, the prefix but not the space.
      String mTitle=prefix+" "+title;
      SpannableString spannableString = new SpannableString(mTitle);
      RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(10, 12, 10, Color.WHITE
        , Color.parseColor("#1690CB"));
      spannableString.setSpan(colorSpan, 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      textView.setText(spannableString);
    }
  }
}
