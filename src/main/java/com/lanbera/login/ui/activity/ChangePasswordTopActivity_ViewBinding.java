/*
 * Connects a ChangePasswordTopActivity to its views. The constructor finds each view by id under a
 * root view and stores it in the activity's field. It also gives the get-code and confirm controls
 * debouncing listeners that call onViewClicked. unbind nulls those fields and removes both
 * listeners, and may run only once per binding.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChangePasswordTopActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and checks it first, which is how a second call is detected.
     */
    private ChangePasswordTopActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed; the same holds for the next
     * field.
     */
    private View viewGetVerificationCode;
    private View viewConfirmTheChanges;

    @UiThread
    public ChangePasswordTopActivity_ViewBinding(ChangePasswordTopActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordTopActivity_ViewBinding(final ChangePasswordTopActivity target, View source) {
        this.target = target;

        View view;
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        // findRequiredView throws with this text, which names the field and method, if the id is
        // not under source, so a layout without this view fails at bind time rather than on first
        // use.
        view = Utils.findRequiredView(source, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode' and method 'onViewClicked'");
        target.tvGetVerificationCode = Utils.castView(view, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode'", TextView.class);
        viewGetVerificationCode = view;
        // DebouncingOnClickListener ignores further taps until the main thread has run past the
        // first one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ConfirmTheChanges, "field 'btConfirmTheChanges' and method 'onViewClicked'");
        target.btConfirmTheChanges = Utils.castView(view, R.id.bt_ConfirmTheChanges, "field 'btConfirmTheChanges'", Button.class);
        viewConfirmTheChanges = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
        target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_VerificationCode, "field 'editVerificationCode'", EditText.class);
        target.editEnterPassword = Utils.findRequiredViewAsType(source, R.id.edit_EnterPassword, "field 'editEnterPassword'", EditText.class);
        target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_ConfirmPassword, "field 'editConfirmPassword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordTopActivity target = this.target;
        // A second unbind throws IllegalStateException instead of repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonBar = null;
        target.tvGetVerificationCode = null;
        target.btConfirmTheChanges = null;
        target.tvPhone = null;
        target.editVerificationCode = null;
        target.editEnterPassword = null;
        target.editConfirmPassword = null;

        // Listeners are removed through the kept views, because the activity's fields are already
        // null at this point.
        viewGetVerificationCode.setOnClickListener(null);
        viewGetVerificationCode = null;
        viewConfirmTheChanges.setOnClickListener(null);
        viewConfirmTheChanges = null;

    }
}
