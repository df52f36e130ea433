/*
 * Connects a PosterPop's view fields to the views in its layout and routes taps on the close, save
 * and share views to the popup's onViewClicked. The constructor does all the work: each id is
 * looked up under the source view with ButterKnife's Utils, which throws if a required view is
 * missing or has the wrong type. The three clickable views are also kept in this object so unbind
 * can detach their listeners later. unbind clears the popup's view fields and listeners, and it
 * can succeed only once.
 */
package com.lanbera.union.ui.dialog.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;

public class PosterPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what makes a second unbind call fail.
   */
  private PosterPop target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below work the same
   * way.
   */
  private View viewPosterClose;

  private View viewPosterSave;

  private View viewPosterShare;

  @UiThread
  public PosterPop_ViewBinding(PosterPop target) {
    // Passing the popup as the second argument makes it the root for every lookup, which compiles
    // only because PosterPop is itself a View.
    this(target, target);
  }

  @UiThread
  public PosterPop_ViewBinding(final PosterPop target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent, naming
    // both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.iv_poster_close, "field 'ivPosterClose' and method 'onViewClicked'");
    target.ivPosterClose = Utils.castView(view, R.id.iv_poster_close, "field 'ivPosterClose'", ImageView.class);
    viewPosterClose = view;
    // The debouncing listener drops taps that arrive too soon after one already handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call; a wrong view type throws
    // instead of failing later.
    target.ivPosterImg = Utils.findRequiredViewAsType(source, R.id.iv_poster_img, "field 'ivPosterImg'", KmImageUrlView.class);
    target.tvPosterTitle = Utils.findRequiredViewAsType(source, R.id.tv_poster_title, "field 'tvPosterTitle'", TextView.class);
    target.tvPosterTime = Utils.findRequiredViewAsType(source, R.id.tv_poster_time, "field 'tvPosterTime'", TextView.class);
    target.tvPosterSociety = Utils.findRequiredViewAsType(source, R.id.tv_poster_society, "field 'tvPosterSociety'", TextView.class);
    target.tvPosterInvite = Utils.findRequiredViewAsType(source, R.id.tv_poster_invite, "field 'tvPosterInvite'", TextView.class);
    target.tvPosterContent = Utils.findRequiredViewAsType(source, R.id.tv_poster_content, "field 'tvPosterContent'", TextView.class);
    target.ivPosterQrCode = Utils.findRequiredViewAsType(source, R.id.iv_poster_qr_code, "field 'ivPosterQrCode'", KmImageUrlView.class);
    target.clPosterScreen = Utils.findRequiredViewAsType(source, R.id.cl_poster_screen, "field 'clPosterScreen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_poster_save, "field 'tvPosterSave' and method 'onViewClicked'");
    target.tvPosterSave = Utils.castView(view, R.id.tv_poster_save, "field 'tvPosterSave'", TextView.class);
    viewPosterSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three clickable views share the single onViewClicked handler, which receives the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.tv_poster_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_poster_share, "field 'tvShare'", TextView.class);
    viewPosterShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a repeated unbind call reaches the guard above
    // even if this call fails partway.
    this.target = null;

    target.ivPosterClose = null;
    target.ivPosterImg = null;
    target.tvPosterTitle = null;
    target.tvPosterTime = null;
    target.tvPosterSociety = null;
    target.tvPosterInvite = null;
    target.tvPosterContent = null;
    target.ivPosterQrCode = null;
    target.clPosterScreen = null;
    target.tvPosterSave = null;
    target.tvShare = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // popup.
    viewPosterClose.setOnClickListener(null);
    viewPosterClose = null;
    viewPosterSave.setOnClickListener(null);
    viewPosterSave = null;
    viewPosterShare.setOnClickListener(null);
    viewPosterShare = null;
  }
}
