/*
 * Wraps one click on the change-password back button for the hook; run unpacks the stored
 * listener, view and join point, in that order, and calls the listener's body.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangePasswordLeftClickClosure extends AroundClosure {
    public ChangePasswordLeftClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangePasswordLeftClickListener.onClickBody((ChangePasswordLeftClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
