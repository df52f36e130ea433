/*
 * Assigns UnionMailActivity's view fields from a root view and routes send-button clicks to
 * onViewClicked. unbind reverses this once. Every lookup is required, so the layout must already
 * be inflated when the constructor runs.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.common.widgets.CommonInfo2View;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionMailActivity_ViewBinding implements Unbinder {
    private UnionMailActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's fields are nulled.
     */
    private View btnEmailSendView;

    @UiThread
    public UnionMailActivity_ViewBinding(UnionMailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnionMailActivity_ViewBinding(final UnionMailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tvEmailName = Utils.findRequiredViewAsType(source, R.id.tv_email_name, "field 'tvEmailName'", CommonInfo2View.class);
        target.tvEmailPhone = Utils.findRequiredViewAsType(source, R.id.tv_email_phone, "field 'tvEmailPhone'", CommonInfo2View.class);
        target.tvEmailEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_email, "field 'tvEmailEmail'", CommonInfo2View.class);
        target.tvEmailContext = Utils.findRequiredViewAsType(source, R.id.tv_email_context, "field 'tvEmailContext'", AppCompatEditText.class);
        // Found as a plain View first so the same instance can both be cast into the field and
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.btn_email_send, "field 'btnEmailSend' and method 'onViewClicked'");
        target.btnEmailSend = Utils.castView(view, R.id.btn_email_send, "field 'btnEmailSend'", Button.class);
        btnEmailSendView = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmailTip = Utils.findRequiredViewAsType(source, R.id.tv_email_tip, "field 'tvEmailTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnionMailActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvEmailName = null;
        target.tvEmailPhone = null;
        target.tvEmailEmail = null;
        target.tvEmailContext = null;
        target.btnEmailSend = null;
        target.tvEmailTip = null;

        // The anonymous listener holds target, so it is removed to stop the button from keeping
        // the activity reachable.
        btnEmailSendView.setOnClickListener(null);
        btnEmailSendView = null;

    }
}
