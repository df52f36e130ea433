/*
 * Back-button listener for PhoneLoginTopActivity whose clicks are filtered by BaseClickHook.
 * onClick makes a join point from the static part built at class load and hands filterClick a
 * closure over the listener, view and join point. When the hook runs it, onClickBody asks
 * PhoneUtils.canOneKeyLogin about the owning activity. It then either calls shanYanLogin on the
 * activity's presenter or falls back to onBackPressed.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import com.lanbera.common.utils.PhoneUtils;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title bar back button listener. Its clicks pass through BaseClickHook before the body runs.
 */
class PhoneLoginLeftClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The owning screen, used for the PhoneUtils check, its presenter and onBackPressed.
     */
    final PhoneLoginTopActivity this$0;

    static {
        ajc$preClinit();
    }

    PhoneLoginLeftClickListener(PhoneLoginTopActivity activity) {
        this$0 = activity;
    }

    /**
     * Builds the static join point for onClick once, when the class is loaded.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PhoneLoginTopActivity.java", PhoneLoginLeftClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.login.ui.activity.PhoneLoginLeftClickListener", "android.view.View", "v", "", "void"), 96);
    }

    // Uses one-click login when it is available, otherwise goes back
    static final void onClickBody(PhoneLoginLeftClickListener listener, View view, JoinPoint joinPoint) {
        // canOneKeyLogin is asked on every click, so the branch taken follows its current answer
        // rather than one cached when the screen opened.
        if (PhoneUtils.canOneKeyLogin(listener.this$0)) {
            listener.this$0.getPresenter().shanYanLogin("PhoneLoginTopActivity");
        } else {
            listener.this$0.onBackPressed();
        }
    }

    // The click is passed through the click hook, which runs onClickBody
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        BaseClickHook requireInstance = BaseClickHook.requireInstance();
        // This order must match the casts in PhoneLoginLeftClickListener$AjcClosure1.run.
        Object[] objArr = new Object[]{this, view, joinPoint};
        requireInstance.filterClick(new PhoneLoginLeftClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
