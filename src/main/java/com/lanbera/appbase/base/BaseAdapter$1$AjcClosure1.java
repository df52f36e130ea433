package com.lanbera.appbase.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAdapter$1$AjcClosure1 extends AroundClosure { 
 public BaseAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
 public Object run(Object[] args) {
        // state holds the listener, the view and the join point, in the order onClick packs them.
        // The click returns void, hence null.
        Object[] state = ((Object[])this.state);
        {
            BaseAdapter$1.handleClick(((BaseAdapter$1)state[0]) , ((View) state[1]) , ((JoinPoint) state[2]) );
        }

        return null;
    }
}
