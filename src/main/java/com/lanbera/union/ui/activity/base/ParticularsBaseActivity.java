/*
 * Shared helpers for article and video detail screens: back-button wiring, banner setup, and a
 * status-bar text colour that follows pull-to-refresh. setupRefreshListener and
 * applyLightModeLater both switch the status bar through StatusBarUtils. darkModeActive records
 * the mode the drag listener last set, so each switch happens once per drag rather than on every
 * header move.
 */
package com.lanbera.union.ui.activity.base;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;
import java.util.Objects;

/**
 * 文章，视频列表基类
 */
public abstract class ParticularsBaseActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseTopActivity<V, P> {

  /**
   * True while the drag listener has put the status bar in dark mode.
   */
  private boolean darkModeActive = false;

  public void setupBackButton(CommonTitleBar commonTitleBar) {
    if (commonTitleBar != null) {
      commonTitleBar.getLeftImageButton().setOnClickListener(new ParticularsBackClickListener(this));
    }
  }

  public void applyLightModeLater(CommonTitleBar titleBar) {
    // Posted to the title bar's queue, so the switch runs after the current main-thread work
    // rather than at once.
    titleBar.post(new Runnable() {
      @Override
      public void run() {
        // 状态栏文字设置为黑色
        StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
      }
    });
  }

  public void setupBanner(Banner banner, List<String> imgUrls) {
    if (banner == null) {
      return;
    }
    // Each image url is loaded with Glide and cut to corners of radius 15 px. The banner follows
    // this activity's lifecycle and shows circle indicators.
    banner.setAdapter(new BannerImageAdapter<String>(imgUrls) {
      @Override
      public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        Glide.with(holder.itemView)
            .load(data)
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
            .into(holder.imageView);
      }
    }).addBannerLifecycleObserver(this)//添加生命周期观察者
        .setIndicator(new CircleIndicator(this));//设置指示器样式
    banner.start();
  }

  public void setupRefreshListener(SmartRefreshLayout refreshLayout) {
    if (refreshLayout != null) {
      refreshLayout.setOnMultiListener(new SimpleMultiListener() {
        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
          if (isDragging && !darkModeActive) {
            darkModeActive = true;
            //状态栏文字设置为白色
            StatusBarUtils.setDarkMode(Objects.requireNonNull(getActivity2()).getWindow());
          }
          // Light mode comes back only after the finger is lifted and the header is within 5 px of
          // its rest position. For example, a release at offset 40 keeps dark mode until a later
          // move reports an offset of 5 or less.
          if (!isDragging && darkModeActive && offset <= 5) {
            darkModeActive = false;
            //状态栏文字设置为黑色
            StatusBarUtils.setLightMode(Objects.requireNonNull(getActivity2()).getWindow());
          }
        }
      });
    }
  }
}
