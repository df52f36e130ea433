/*
 * Handles the right title-bar click on AccountSecurityTopActivity. onClick builds a join point
 * from the static part set at class load, wraps it with this listener and the view in a closure,
 * and hands it to BaseClickHook.filterClick. Only if the hook runs the closure does
 * onClick_aroundBody0 start PassWordLoginTopActivity through ActivityUtils and then call
 * hasNoMenuKey on the owning activity.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Right title-bar listener. Its body runs only if BaseClickHook.filterClick lets the closure
 * proceed.
 */
class AccountSecurityPasswordLoginClickListener implements View.OnClickListener {
    /**
     * The screen acted on. It is fixed at construction and used as both receiver and argument of
     * hasNoMenuKey.
     */
    final AccountSecurityTopActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // ajc$tjp_0 must be built before any click, since onClick passes it to makeJP.
        ajc$preClinit();
    }

     AccountSecurityPasswordLoginClickListener(AccountSecurityTopActivity accountSecurityTopActivity) {
        this.activity = accountSecurityTopActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AccountSecurityTopActivity.java", AccountSecurityPasswordLoginClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.login.ui.activity.AccountSecurityPasswordLoginClickListener", "android.view.View", "v", "", "void"), 106);
    }

    /**
     * Opens password login first, then calls hasNoMenuKey on the owning screen.
     */
    static final void onClick_aroundBody0(AccountSecurityPasswordLoginClickListener listener, View v, JoinPoint jp) {
        // No tag or extras are passed, unlike the tagged start that
        // PhoneLoginPasswordLoginClickListener uses when loginFlag is set.
        ActivityUtils.startActivity(PassWordLoginTopActivity.class);
        listener.activity.hasNoMenuKey(listener.activity);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        BaseClickHook baseClickHook = BaseClickHook.requireInstance();
        // This order must match the indices AjcClosure1.run casts and reads.
        Object[] objArr = {this, v, makeJP};
        baseClickHook.filterClick(new AccountSecurityPasswordLoginClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
