/*
 * Listener for the password-login text in PhoneLoginTopActivity's title bar. onClick turns each
 * click into a join point and a closure for BaseClickHook.filterClick. Only if the hook runs the
 * closure does onClickBody read the owning activity's loginFlag. It then starts
 * PassWordLoginTopActivity either with the bind_mobile_phone_number tag through
 * startActivityWithTag or plainly through ActivityUtils, and calls hasNoMenuKey on the activity.
 * The static part behind every join point is built once when the class loads.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the title bar's right text, which leads to the password page. Clicks pass through
 * BaseClickHook first.
 */
class PhoneLoginPasswordLoginClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The owning screen. It is read as a BaseLoginTopActivity for loginFlag and
     * startActivityWithTag, and as a BaseTopActivity for hasNoMenuKey; both assignments compile
     * only because PhoneLoginTopActivity is each of these.
     */
    final PhoneLoginTopActivity this$0;

    static {
        ajc$preClinit();
    }

    PhoneLoginPasswordLoginClickListener(PhoneLoginTopActivity activity) {
        this$0 = activity;
    }

    /**
     * Builds the static join point for onClick once, when the class is loaded.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PhoneLoginTopActivity.java", PhoneLoginPasswordLoginClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.login.ui.activity.PhoneLoginPasswordLoginClickListener", "android.view.View", "v", "", "void"), 108);
    }

    // Opens the password page (in binding mode when binding a phone number) and closes this one
    static final void onClickBody(PhoneLoginPasswordLoginClickListener listener, View view, JoinPoint joinPoint) {
        BaseLoginTopActivity activity = listener.this$0;
        // loginFlag is set on this activity by bindMobilePhoneNumber. The tag carries binding mode
        // over to the password page.
        if (activity.loginFlag) {
            // Both branches end with the same hasNoMenuKey call and differ only in how the page is
            // started, so a change to that ending has to be made in both places.
            activity.startActivityWithTag("bind_mobile_phone_number", PassWordLoginTopActivity.class);
            BaseTopActivity topActivity = listener.this$0;
            topActivity.hasNoMenuKey(topActivity);
            return;
        }
        ActivityUtils.startActivity(PassWordLoginTopActivity.class);
        BaseTopActivity topActivity = listener.this$0;
        topActivity.hasNoMenuKey(topActivity);
    }

    // The click is passed through the click hook, which runs onClickBody
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        BaseClickHook requireInstance = BaseClickHook.requireInstance();
        // This order must match the casts in PhoneLoginPasswordLoginClickListener$AjcClosure1.run.
        Object[] objArr = new Object[]{this, view, joinPoint};
        requireInstance.filterClick(new PhoneLoginPasswordLoginClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
