/*
 * Carries one AdapterItemClickListener click into BaseClickHook. The hook decides whether to call
 * run, and run performs handleClick with the arguments stored at construction.
 */
package com.lanbera.appbase.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterItemClickListener$AjcClosure1 extends AroundClosure { 
 public AdapterItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
 public Object run(Object[] args) {
        // state holds the listener, the view and the join point, in the order onClick packs them.
        // The click returns void, hence null.
        Object[] state = ((Object[])this.state);
        {
            AdapterItemClickListener.handleClick(((AdapterItemClickListener)state[0]) , ((View) state[1]) , ((JoinPoint) state[2]) );
        }

        return null;
    }
}
