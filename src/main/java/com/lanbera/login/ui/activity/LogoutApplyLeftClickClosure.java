/*
 * Wraps one click on the logout-apply back button for the hook; run unpacks the stored listener,
 * view and join point, in that order, and calls the listener's body.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogoutApplyLeftClickClosure extends AroundClosure {
    public LogoutApplyLeftClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LogoutApplyLeftClickListener.onClickBody((LogoutApplyLeftClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
