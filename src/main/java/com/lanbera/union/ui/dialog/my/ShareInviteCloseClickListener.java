/*
 * Closes the share invite popup when its close item is clicked, but only after BaseClickHook lets
 * the click through. onClick builds a join point from clickJoinPoint and packs listener, view and
 * join point into a ClickClosure for filterClick. The closure's run calls onClickBody, which
 * dismisses pop.
 */
package com.lanbera.union.ui.dialog.my;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the close item. Unlike the share items, it calls f() with no precondition once the hook
 * lets the click through.
 */
class ShareInviteCloseClickListener implements View.OnClickListener {
    /**
     * Built once by clickMethodInitialize in the static initializer and reused by every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final ShareInvitePop pop;

    static {
        clickMethodInitialize();
    }

    ShareInviteCloseClickListener(ShareInvitePop pop) {
        this.pop = pop;
    }

    private static void clickMethodInitialize() {
        Factory factory = new Factory("ShareInvitePop.java", ShareInviteCloseClickListener.class);
        // The parameter and return type names come from View.class and Void.TYPE, so they match
        // the real onClick(View) signature.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.dialog.my.ShareInviteCloseClickListener", android.view.View.class.getName(), "view", "", Void.TYPE.getName()), 107);
    }

    // Actual click work, run only when the click hook lets the click through.
    static final void onClickBody(ShareInviteCloseClickListener listener, View view, JoinPoint joinPoint) {
        listener.pop.dismiss();
    }

    @Override

    public void onClick(View view) {
        // Goes through the same hook as the share items, so a filtered click never reaches f().
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // Every click goes through the hook, so the popup closes only when the hook proceeds.
        BaseClickHook requireInstance = BaseClickHook.requireInstance();
        Object[] args = {this, view, joinPoint};
        requireInstance.filterClick(new ShareInviteCloseClickListener$ClickClosure(args).linkClosureAndJoinPoint(69648));
    }


}
