/*
 * Connects OrderPayActivity's view fields to its layout and sends clicks on the pay button and
 * both channel rows to its onViewClicked. The one-argument constructor searches the window's decor
 * view. The two-argument constructor does the lookups, and Utils fails when a required id is
 * missing or has the wrong type. The three clickable views are also kept here, so unbind can
 * remove their listeners after it clears the activity's fields. Bindings can be released only
 * once.
 */
package com.lanbera.union.ui.activity.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already released.
     */
    private OrderPayActivity target;

    private View viewBtPay;
    private View viewLlWechat;
    private View viewLlAli;

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // Searching the decor view covers the whole window, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        // Clickable views are fetched as a plain View first so the same reference can receive the
        // listener and be kept for unbind, then cast for the typed field.
        view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
        target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", TextView.class);
        viewBtPay = view;
        // DebouncingOnClickListener ignores clicks that come too close together, so a quick double
        // tap on pay does not call postOrderPay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        viewLlWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
        target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
        viewLlAli = view;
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
        OrderPayActivity target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.btPay = null;
        target.tvPayAmount = null;
        target.cbWechat = null;
        target.llWechat = null;
        target.cbAli = null;
        target.llAli = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, which
        // hold the activity, after unbinding.
        viewBtPay.setOnClickListener(null);
        viewBtPay = null;
        viewLlWechat.setOnClickListener(null);
        viewLlWechat = null;
        viewLlAli.setOnClickListener(null);
        viewLlAli = null;
    }
}
