/*
 * Connects PhoneLoginTopActivity's annotated fields to views found under a root view, and routes
 * taps on the four clickable views to its onViewClicked. The constructor fills the fields and
 * attaches the listeners. unbind reverses this once, clearing the fields and detaching the
 * listeners; a second call throws. The clickable views are also kept in this object's own fields,
 * because unbind still needs them after it has cleared the activity's references, and the WeChat
 * button has no activity field at all.
 */
package com.lanbera.login.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.login.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PhoneLoginTopActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private PhoneLoginTopActivity activity;
    /**
     * Clickable views held so unbind can remove their listeners; wechatLoginView is the only
     * reference to the WeChat button.
     */
    private View btLoginView;
    private View tvGetVerificationCodeView;
    private View tvOneClickView;
    private View wechatLoginView;

    /**
     * Uses the window's decor view as the root, so each id is searched in the whole activity
     * layout; the content must already be set on the window.
     */
    @UiThread
    public PhoneLoginTopActivity_ViewBinding(PhoneLoginTopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType fail when an id is missing or the view has
     * another type, naming the field or method from the description string. The layout must
     * therefore contain every id bound here.
     */
    @UiThread
    public PhoneLoginTopActivity_ViewBinding(final PhoneLoginTopActivity target, View source) {
        this.activity = target;
        View view = Utils.findRequiredView(source, R.id.bt_Login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_Login, "field 'btLogin'", Button.class);
        this.btLoginView = view;
        // DebouncingOnClickListener ignores taps that arrive before its reset runs on the main
        // thread, so a quick double tap gives one call. Every listener passes the view on to
        // onViewClicked, which tells the taps apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode' and method 'onViewClicked'");
        target.tvGetVerificationCode = Utils.castView(view, R.id.tv_GetVerificationCode, "field 'tvGetVerificationCode'", TextView.class);
        this.tvGetVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_Explanation, "field 'tvExplanation'", TextView.class);
        target.tvEncounterProblems = Utils.findRequiredViewAsType(source, R.id.tv_EncounterProblems, "field 'tvEncounterProblems'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_OneClick, "field 'tvOneClick' and method 'onViewClicked'");
        target.tvOneClick = Utils.castView(view, R.id.tv_OneClick, "field 'tvOneClick'", TextView.class);
        this.tvOneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_Phone, "field 'editPhone'", AppCompatEditText.class);
        target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_VerificationCode, "field 'editVerificationCode'", AppCompatEditText.class);
        target.tvMerge = Utils.findRequiredViewAsType(source, R.id.tv_Merge, "field 'tvMerge'", TextView.class);
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.commonBar, "field 'commonBar'", CommonTitleBar.class);
        target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
        target.tvHyperlinks = Utils.findRequiredViewAsType(source, R.id.tv_Hyperlinks, "field 'tvHyperlinks'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
        // Bound only for its click, so there is no cast and no activity field.
        view = Utils.findRequiredView(source, R.id.img_WeChatLogin, "method 'onViewClicked'");
        this.wechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The first call clears the twelve bound fields and removes the four click listeners. Any
     * later call finds activity null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        PhoneLoginTopActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            target.btLogin = null;
            target.tvGetVerificationCode = null;
            target.tvExplanation = null;
            target.tvEncounterProblems = null;
            target.tvOneClick = null;
            target.editPhone = null;
            target.editVerificationCode = null;
            target.tvMerge = null;
            target.commonBar = null;
            target.rel1 = null;
            target.tvHyperlinks = null;
            target.checkBox = null;
            this.btLoginView.setOnClickListener(null);
            this.btLoginView = null;
            this.tvGetVerificationCodeView.setOnClickListener(null);
            this.tvGetVerificationCodeView = null;
            this.tvOneClickView.setOnClickListener(null);
            this.tvOneClickView = null;
            this.wechatLoginView.setOnClickListener(null);
            this.wechatLoginView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
