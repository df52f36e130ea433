/*
 * Connects the activity's annotated fields to views found by ID and routes clicks on the four rows
 * to onViewClicked. With only the activity given, the constructor searches from the window's decor
 * view. Each clickable row is kept in a private field so unbind can detach its listener. unbind
 * clears the activity's view fields and works once; a second call throws.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AccountSecurityTopActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings are already cleared.
     */
    private AccountSecurityTopActivity target;

    /**
     * Rows with click listeners are kept so unbind can remove each listener.
     */
    private View viewLogout;

    private View viewBindToWeChat;

    private View viewSetPassword;

    private View viewModifyMobilePhoneNumber;

    /**
     * The views must already be in the window, or findRequiredView throws naming the missing
     * field.
     */
    @UiThread
    public AccountSecurityTopActivity_ViewBinding(AccountSecurityTopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityTopActivity_ViewBinding(final AccountSecurityTopActivity target, View source) {
        this.target = target;

        View view;
        // Throws, quoting the field description, if the ID is absent or the view is not of the
        // given type.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        // Found once as a plain View, because the same object is both cast into the field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.lin_ModifyMobilePhoneNumber, "field 'linModifyMobilePhoneNumber' and method 'onViewClicked'");
        target.linModifyMobilePhoneNumber = Utils.castView(view, R.id.lin_ModifyMobilePhoneNumber, "field 'linModifyMobilePhoneNumber'", LinearLayout.class);
        viewModifyMobilePhoneNumber = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_BindToWeChat, "field 'linBindToWeChat' and method 'onViewClicked'");
        target.linBindToWeChat = Utils.castView(view, R.id.lin_BindToWeChat, "field 'linBindToWeChat'", LinearLayout.class);
        viewBindToWeChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_SetPassword, "field 'linSetPassword' and method 'onViewClicked'");
        target.linSetPassword = Utils.castView(view, R.id.lin_SetPassword, "field 'linSetPassword'", LinearLayout.class);
        viewSetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The status texts only receive values, so no listener is set and no reference is kept.
        target.tvPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_PhoneStatus, "field 'tvPhoneStatus'", TextView.class);
        target.tvWeChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_WeChatStatus, "field 'tvWeChatStatus'", TextView.class);
        target.tvPasswordStatus = Utils.findRequiredViewAsType(source, R.id.tv_PasswordStatus, "field 'tvPasswordStatus'", TextView.class);
        target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_Modify, "field 'tvModify'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_Logout, "field 'linLogout' and method 'onViewClicked'");
        target.linLogout = Utils.castView(view, R.id.lin_Logout, "field 'linLogout'", LinearLayout.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Takes the target and nulls the field before clearing anything, so a repeat call fails fast
     * with IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountSecurityTopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.linModifyMobilePhoneNumber = null;
        target.linBindToWeChat = null;
        target.linSetPassword = null;
        target.tvPhoneStatus = null;
        target.tvWeChatStatus = null;
        target.tvPasswordStatus = null;
        target.tvModify = null;
        target.linLogout = null;

        // Removing the listeners stops the rows from calling into the unbound activity.
        viewModifyMobilePhoneNumber.setOnClickListener(null);
        viewModifyMobilePhoneNumber = null;
        viewBindToWeChat.setOnClickListener(null);
        viewBindToWeChat = null;
        viewSetPassword.setOnClickListener(null);
        viewSetPassword = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
