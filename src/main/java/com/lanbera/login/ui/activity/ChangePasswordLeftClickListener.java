/*
 * Handles taps on the change-password screen's back button without acting on them directly.
 * onClick builds an AspectJ join point for the call and a ChangePasswordLeftClickClosure holding
 * the listener, view and join point, then passes the closure, linked to that join point, to the
 * hook's filterClick. The closure's run leads to onClickBody, which calls hasNoMenuKey on the
 * activity.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangePasswordLeftClickListener implements View.OnClickListener {
    final ChangePasswordTopActivity activity;

    ChangePasswordLeftClickListener(ChangePasswordTopActivity activity) {
        this.activity = activity;
    }
    /**
     * Built once when the class loads and shared by every instance, because it describes the
     * onClick method rather than any single call.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    static {
        preClinit();
    }
    private static void preClinit() {
        Factory factory = new Factory("ChangePasswordTopActivity.java", ChangePasswordLeftClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.login.ui.activity.ChangePasswordTopActivity$1", "android.view.View", "v", "", "void"), 77);
    }

    @Override
    public void onClick(View v) {
        // the click is passed through BaseClickHook, which runs onClickBody
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // The array order must match the casts in ChangePasswordLeftClickClosure.run: listener at
        // index 0, view at 1, join point at 2.
        ChangePasswordLeftClickClosure changePasswordLeftClickClosure = new ChangePasswordLeftClickClosure(new Object[]{this, v, linkClosureAndJoinPoint});
        BaseClickHook aspectOf = BaseClickHook.requireInstance();
        aspectOf.filterClick(changePasswordLeftClickClosure.linkClosureAndJoinPoint(69648));
    }
    static final void onClickBody(ChangePasswordLeftClickListener changePasswordLeftClickListener, View v, JoinPoint joinPoint) {
        changePasswordLeftClickListener.activity.hasNoMenuKey(changePasswordLeftClickListener.activity);
    }
}
