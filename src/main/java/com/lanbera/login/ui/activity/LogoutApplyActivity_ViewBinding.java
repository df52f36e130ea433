/*
 * Binds a LogoutApplyActivity's title bar and confirm button by id under a root view. Debounced
 * taps on the button go to onViewClicked, which takes no view argument. unbind nulls both fields,
 * removes the listener and throws if it is called a second time.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LogoutApplyActivity_ViewBinding implements Unbinder {
    private LogoutApplyActivity target;
    /**
     * Held so unbind can remove the listener from the button after the activity's field has been
     * cleared.
     */
    private View viewDetermine;

    @UiThread
    public LogoutApplyActivity_ViewBinding(LogoutApplyActivity target) {
        // The window's decor view serves as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogoutApplyActivity_ViewBinding(final LogoutApplyActivity target, View source) {
        this.target = target;

        View view;
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.bt_Determine, "field 'btDetermine' and method 'onViewClicked'");
        target.btDetermine = Utils.castView(view, R.id.bt_Determine, "field 'btDetermine'", Button.class);
        viewDetermine = view;
        // Quick repeat taps are ignored until the main thread has run past the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutApplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonBar = null;
        target.btDetermine = null;

        viewDetermine.setOnClickListener(null);
        viewDetermine = null;

    }
}
