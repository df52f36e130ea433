/*
 * Handles the title bar back button of PhoneVerificationTopActivity without running the action
 * inline. onClick builds a per-click join point from the static part made at class load, packs
 * listener, view and join point into a closure, and hands it to BaseClickHook.filterClick. Whether
 * onClickBody runs, and so whether hasNoMenuKey is called on the owning activity, is decided by
 * that hook. ajc$tjp_0 is shared by all instances and is set by the static block before the first
 * instance exists.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title bar back button listener. Its clicks pass through BaseClickHook before onClickBody runs.
 */
class PhoneVerificationLeftClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Owning activity, fixed at construction; onClickBody reaches the activity only through this
     * field and treats it as a BaseTopActivity.
     */
    final PhoneVerificationTopActivity this$0;

    static {
        ajc$preClinit();
    }

    PhoneVerificationLeftClickListener(PhoneVerificationTopActivity activity) {
        this$0 = activity;
    }

    /**
     * Builds the static join point for onClick once, when the class is loaded.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PhoneVerificationTopActivity.java", PhoneVerificationLeftClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.login.ui.activity.PhoneVerificationLeftClickListener", "android.view.View", "v", "", "void"), 81);
    }

    /**
     * The only action is hasNoMenuKey on the owning activity.
     */
    static final void onClickBody(PhoneVerificationLeftClickListener listener, View view, JoinPoint joinPoint) {
        BaseTopActivity activity = listener.this$0;
        // The activity passes itself as the argument to its own hasNoMenuKey.
        activity.hasNoMenuKey(activity);
    }

    // The click is passed through the click hook, which runs onClickBody
    @Override
    public void onClick(View view) {
        // A fresh join point per click, with this listener as both this and target and the clicked
        // view as its only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        BaseClickHook requireInstance = BaseClickHook.requireInstance();
        // This order must match the casts in PhoneVerificationLeftClickListener$AjcClosure1.run.
        Object[] objArr = new Object[]{this, view, joinPoint};
        // 69648 is passed unchanged to linkClosureAndJoinPoint, and nothing after this call runs
        // the body directly.
        requireInstance.filterClick(new PhoneVerificationLeftClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
