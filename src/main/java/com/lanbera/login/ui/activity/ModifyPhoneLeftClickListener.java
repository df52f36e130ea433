/*
 * Handles taps on the modify-phone screen's back button without acting on them directly. onClick
 * builds an AspectJ join point and a ModifyPhoneLeftClickClosure holding the listener, view and
 * join point, then hands the linked closure to the hook's filterClick. The closure's run leads to
 * onClickBody, which calls hasNoMenuKey on the activity.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModifyPhoneLeftClickListener implements View.OnClickListener {
    final ModifyPhoneTopActivity activity;

    ModifyPhoneLeftClickListener(ModifyPhoneTopActivity activity) {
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
        Factory factory = new Factory("ModifyPhoneTopActivity.java", ModifyPhoneLeftClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.login.ui.activity.ModifyPhoneTopActivity$1", "android.view.View", "v", "", "void"), 82);
    }

    @Override
    public void onClick(View v) {
        // the click is passed through BaseClickHook, which runs onClickBody
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // The array order must match the casts in ModifyPhoneLeftClickClosure.run: listener at
        // index 0, view at 1, join point at 2.
        ModifyPhoneLeftClickClosure modifyPhoneLeftClickClosure = new ModifyPhoneLeftClickClosure(new Object[]{this, v, linkClosureAndJoinPoint});
        BaseClickHook aspectOf = BaseClickHook.requireInstance();
        aspectOf.filterClick(modifyPhoneLeftClickClosure.linkClosureAndJoinPoint(69648));
    }
    static final void onClickBody(ModifyPhoneLeftClickListener modifyPhoneLeftClickListener, View v, JoinPoint joinPoint) {
        modifyPhoneLeftClickListener.activity.hasNoMenuKey(modifyPhoneLeftClickListener.activity);
    }
}
