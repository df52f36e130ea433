/*
 * Connects OrderPayResultActivity's eight view fields to its layout and sends clicks on its three
 * action views (details, WeChat share and poster) to onViewClicked. The one-argument constructor
 * searches the window's decor view, and the two-argument one performs each lookup through Utils,
 * which fails on a missing id or a wrong type. The three clickable views are kept in their own
 * fields so unbind can remove their listeners after it clears the activity's fields. A second
 * unbind is refused.
 */
package com.lanbera.union.ui.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already released.
     */
    private OrderPayResultActivity target;

    private View viewTvPayResultDetail;
    private View viewTvWechatShare;
    private View viewTvCreateBill;

    @UiThread
    public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target) {
        // The decor view covers the whole window, so the layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayResultActivity_ViewBinding(final OrderPayResultActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.ivPayResultTip = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_tip, "field 'ivPayResultTip'", ImageView.class);
        target.tvPayResultTip1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_tip1, "field 'tvPayResultTip1'", TextView.class);
        target.tvPayResultTip2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_tip2, "field 'tvPayResultTip2'", TextView.class);
        target.tvPayResultTip3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_tip3, "field 'tvPayResultTip3'", TextView.class);
        // Fetched as a plain View so one reference can be cast for the field, receive the listener
        // and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_pay_result_detail, "field 'tvPayResultDetail' and method 'onViewClicked'");
        target.tvPayResultDetail = Utils.castView(view, R.id.tv_pay_result_detail, "field 'tvPayResultDetail'", TextView.class);
        viewTvPayResultDetail = view;
        // Debouncing ignores rapid repeat taps, so the detail navigation or an
        // inviteActivityMember request does not fire twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_share, "field 'tvWechatShare' and method 'onViewClicked'");
        target.tvWechatShare = Utils.castView(view, R.id.tv_wechat_share, "field 'tvWechatShare'", TextView.class);
        viewTvWechatShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_bill, "field 'tvCreateBill' and method 'onViewClicked'");
        target.tvCreateBill = Utils.castView(view, R.id.tv_create_bill, "field 'tvCreateBill'", TextView.class);
        viewTvCreateBill = view;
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
        OrderPayResultActivity target = this.target;
        // Throws on a repeat call rather than dereferencing the clickable views that were already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.ivPayResultTip = null;
        target.tvPayResultTip1 = null;
        target.tvPayResultTip2 = null;
        target.tvPayResultTip3 = null;
        target.tvPayResultDetail = null;
        target.tvWechatShare = null;
        target.tvCreateBill = null;

        // Listeners are removed before the references are dropped, so these views no longer hold
        // the anonymous listeners that refer to the activity.
        viewTvPayResultDetail.setOnClickListener(null);
        viewTvPayResultDetail = null;
        viewTvWechatShare.setOnClickListener(null);
        viewTvWechatShare = null;
        viewTvCreateBill.setOnClickListener(null);
        viewTvCreateBill = null;
    }
}
