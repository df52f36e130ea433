/*
 * Around-closure that BaseClickHook invokes to run the phone-verification back click. run ignores
 * its own args parameter and forwards the three saved state entries to
 * PhoneVerificationLeftClickListener.onClickBody, returning null because the body is void.
 */
package com.lanbera.login.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array holds the listener, the view and the join point in that order, and run casts
 * them back in that order.
 */
public class PhoneVerificationLeftClickListener$AjcClosure1 extends AroundClosure {
    public PhoneVerificationLeftClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneVerificationLeftClickListener.onClickBody((PhoneVerificationLeftClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
