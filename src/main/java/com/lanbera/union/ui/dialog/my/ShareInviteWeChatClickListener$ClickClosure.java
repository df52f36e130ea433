/*
 * Closure that BaseClickHook proceeds through for the WeChat share item. run ignores the args it
 * is given and calls ShareInviteWeChatClickListener.onClickBody with the listener, view and join
 * point stored in state.
 */
package com.lanbera.union.ui.dialog.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body when the hook proceeds. The state order must match onClick: listener, view,
 * join point.
 */
public class ShareInviteWeChatClickListener$ClickClosure extends AroundClosure {
    public ShareInviteWeChatClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareInviteWeChatClickListener.onClickBody((ShareInviteWeChatClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // onClickBody is void, so proceeding yields null.
        return null;
    }
}
