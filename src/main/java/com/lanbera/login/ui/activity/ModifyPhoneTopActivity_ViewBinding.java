/*
 * Connects a ModifyPhoneTopActivity to its views. The constructor finds each view by id under a
 * root view and stores it in the activity's field. It also gives the get-code control and bt_Login
 * debouncing listeners that call onViewClicked. unbind nulls the fields and removes both
 * listeners, and may run only once per binding.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ModifyPhoneTopActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and checks it first, which is how a second call is detected.
     */
    private ModifyPhoneTopActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed; the same holds for the next
     * field.
     */
    private View viewGetVerificationCode;
    private View viewLogin;

    @UiThread
    public ModifyPhoneTopActivity_ViewBinding(ModifyPhoneTopActivity target) {
        // The window's decor view serves as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneTopActivity_ViewBinding(final ModifyPhoneTopActivity target, View source) {
        this.target = target;

        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.re1 = Utils.findRequiredViewAsType(source, R.id.re1, "field 're1'", RelativeLayout.class);
        // findRequiredView throws with this text, which names the field and method, if the id is
        // not under source, so the failure comes at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode' and method 'onViewClicked'");
        target.tvGetVerificationCode = Utils.castView(view, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode'", TextView.class);
        viewGetVerificationCode = view;
        // Further taps are ignored until the main thread has run past the first one, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linArtificial = Utils.findRequiredViewAsType(source, R.id.lin_Artificial, "field 'linArtificial'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_Login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_Login, "field 'btLogin'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_Phone, "field 'editPhone'", EditText.class);
        target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_VerificationCode, "field 'editVerificationCode'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPhoneTopActivity target = this.target;
        // A second unbind throws IllegalStateException instead of repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img = null;
        target.re1 = null;
        target.tvGetVerificationCode = null;
        target.linArtificial = null;
        target.btLogin = null;
        target.commonBar = null;
        target.editPhone = null;
        target.editVerificationCode = null;

        // Listeners are removed through the kept views, because the activity's fields are already
        // null at this point.
        viewGetVerificationCode.setOnClickListener(null);
        viewGetVerificationCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;

    }
}
