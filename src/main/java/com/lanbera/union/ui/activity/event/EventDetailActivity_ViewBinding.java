/*
 * Binds the views of EventDetailActivity and routes their clicks. The constructor finds each view
 * by id under a root view, casts it to the field's type and stores it on the activity. The
 * clickable views also get a listener that forwards the click to target.onViewClicked. Those
 * clickable views are kept in this object's own fields, so that unbind can later remove their
 * listeners. Each description string passed to Utils names the field or method that needs the
 * view, for the error raised when a required view is missing. unbind may run only once: the target
 * field is null after the first call, and a second call throws.
 */
package com.lanbera.union.ui.activity.event;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo1View;
import com.lanbera.union.R;
import com.lanbera.union.widgets.EventSessionInfoView;
import com.lanbera.union.widgets.UnionHeadInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and a null value here means the
   * bindings are already cleared.
   */
  private EventDetailActivity target;

  /**
   * This and the next four View fields exist only so unbind can detach the click listeners that
   * the constructor attached.
   */
  private View rlEventDetailSelectView;

  private View btnLeftView;

  private View llUnionView;

  private View llMessageView;

  private View llCollectView;

  /**
   * tv_union_go is clickable but has no matching field on the activity, so this reference is the
   * only handle for removing its listener.
   */
  private View tvUnionGoView;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because such a view must be kept as a plain View as well as
    // cast into the activity field.
    View view;
    // Views that are not clickable are found and cast in one step, since no raw reference is
    // needed for them.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Clickable views are found first and then cast separately. The uncast View is saved in a
    // field of this class for unbind.
    view = Utils.findRequiredView(source, R.id.rl_event_detail_select, "field 'rlEventDetailSelect' and method 'onViewClicked'");
    target.rlEventDetailSelect = Utils.castView(view, R.id.rl_event_detail_select, "field 'rlEventDetailSelect'", RelativeLayout.class);
    rlEventDetailSelectView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, so the activity must tell the source
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", AppCompatTextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnRight is bound as a field only; no click listener is attached to it here.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_union, "field 'llUnion' and method 'onViewClicked'");
    target.llUnion = Utils.castView(view, R.id.ll_union, "field 'llUnion'", LinearLayout.class);
    llUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEventPrice = Utils.findRequiredViewAsType(source, R.id.tv_event_price, "field 'tvEventPrice'", TextView.class);
    target.tvEventBrowse = Utils.findRequiredViewAsType(source, R.id.tv_event_browse, "field 'tvEventBrowse'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.tvEventStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_event_start_end, "field 'tvEventStartEnd'", CommonInfo1View.class);
    target.tvEventClose = Utils.findRequiredViewAsType(source, R.id.tv_event_close, "field 'tvEventClose'", CommonInfo1View.class);
    target.tvEventPlaces = Utils.findRequiredViewAsType(source, R.id.tv_event_places, "field 'tvEventPlaces'", TextView.class);
    target.clUnionInfo = Utils.findRequiredViewAsType(source, R.id.cl_union_info, "field 'clUnionInfo'", UnionHeadInfoView.class);
    target.esEventSelect = Utils.findRequiredViewAsType(source, R.id.es_event_select, "field 'esEventSelect'", EventSessionInfoView.class);
    target.contentRichText = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'contentRichText'", TextView.class);
    target.wishImage = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'wishImage'", ImageView.class);
    target.wishText = Utils.findRequiredViewAsType(source, R.id.text_collect, "field 'wishText'", TextView.class);
    target.textSelectTitle = Utils.findRequiredViewAsType(source, R.id.text_select_title, "field 'textSelectTitle'", TextView.class);
    target.tvEventTag1 = Utils.findRequiredViewAsType(source, R.id.tv_event_tag1, "field 'tvEventTag1'", TextView.class);
    target.tvEventTag2 = Utils.findRequiredViewAsType(source, R.id.tv_event_tag2, "field 'tvEventTag2'", TextView.class);
    // tv_union_go is only looked up for its click handler. No activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_union_go, "method 'onViewClicked'");
    tvUnionGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    EventDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding.
    target.commonBar = null;
    target.refreshLayout = null;
    target.banner = null;
    target.nestedScrollView = null;
    target.rlEventDetailSelect = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llUnion = null;
    target.llMessage = null;
    target.llCollect = null;
    target.tvEventPrice = null;
    target.tvEventBrowse = null;
    target.tvEventTitle = null;
    target.tvEventStartEnd = null;
    target.tvEventClose = null;
    target.tvEventPlaces = null;
    target.clUnionInfo = null;
    target.esEventSelect = null;
    target.contentRichText = null;
    target.wishImage = null;
    target.wishText = null;
    target.textSelectTitle = null;
    target.tvEventTag1 = null;
    target.tvEventTag2 = null;

    // Each listener captures the target. Removing the listeners stops later clicks from reaching
    // an activity whose fields are now null.
    rlEventDetailSelectView.setOnClickListener(null);
    rlEventDetailSelectView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llUnionView.setOnClickListener(null);
    llUnionView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    tvUnionGoView.setOnClickListener(null);
    tvUnionGoView = null;
  }
}
