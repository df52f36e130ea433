/*
 * Handles the left title-bar click on AccountSecurityTopActivity. onClick wraps the listener, the
 * view and a join point built from the class-load static part into a closure and gives it to
 * BaseClickHook.filterClick. If the hook runs the closure, onClick_aroundBody0 calls hasNoMenuKey
 * on the owning activity, passing the activity itself.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Left title-bar listener. Its body runs only if BaseClickHook.filterClick lets the closure
 * proceed.
 */
class AccountSecurityLeftClickListener implements View.OnClickListener {
    /**
     * The screen the listener acts on. It is fixed at construction and serves as both receiver and
     * argument of hasNoMenuKey.
     */
    final AccountSecurityTopActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // ajc$tjp_0 must be built before any click, since onClick passes it to makeJP.
        ajc$preClinit();
    }

     AccountSecurityLeftClickListener(AccountSecurityTopActivity accountSecurityTopActivity) {
        this.activity = accountSecurityTopActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AccountSecurityTopActivity.java", AccountSecurityLeftClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.login.ui.activity.AccountSecurityLeftClickListener", "android.view.View", "v", "", "void"), 99);
    }

    /**
     * Body of the click. It only calls hasNoMenuKey on the owning screen.
     */
    static final void onClick_aroundBody0(AccountSecurityLeftClickListener listener, View v, JoinPoint jp) {
        listener.activity.hasNoMenuKey(listener.activity);
    }

    @Override
    public void onClick(View v) {
        // A new join point is made for each click, tying this listener and the clicked view
        // together for the hook.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        BaseClickHook baseClickHook = BaseClickHook.requireInstance();
        // This order must match the indices AjcClosure1.run casts and reads.
        Object[] objArr = {this, v, makeJP};
        baseClickHook.filterClick(new AccountSecurityLeftClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
