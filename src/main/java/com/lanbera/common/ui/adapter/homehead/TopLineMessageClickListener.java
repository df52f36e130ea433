/*
 * Handles a click on a top-line message item without routing directly: onClick packs itself, the
 * view and a join point into a closure and hands it to BaseClickHook.filterClick. The closure then
 * calls onClick_aroundBody0, which starts the screen chosen by the message's action type and sn.
 * The static initializer builds the join-point description once, before any click.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.view.View;

import com.lanbera.common.entity.union.home.HomeMessage;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.common.utils.route.CommonRouteUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopLineMessageClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for the join point of every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopLineAdapter adapter;
    final HomeMessage data;

    static {
        ajc$preClinit();
    }

    TopLineMessageClickListener(TopLineAdapter adapter, HomeMessage data) {
        this.adapter = adapter;
        this.data = data;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TopLineAdapter.java", TopLineMessageClickListener.class);
        // Describes a public void onClick(View v) executing in this class; it is what every join
        // point reports, so keep it in step if onClick is renamed or its parameters change.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lanbera.common.ui.adapter.homehead.TopLineMessageClickListener",
                        "android.view.View", "v", "", "void"), 38);
    }

    /**
     * The real click body, which routes by the message's action type and sn. It is reached through
     * the closure handed to BaseClickHook.
     */
    static final void onClick_aroundBody0(TopLineMessageClickListener listener, View view, JoinPoint joinPoint) {
        // Uses the HomeMessage captured at construction, so the route is the one for the item this
        // listener was created with.
        CommonRouteUtil.getInstance().startActivityByType(listener.data.getActionType(), listener.data.getActionSn());
    }

    @Override
    public void onClick(View v) {
        // the click body runs through the BaseClickHook around advice
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        BaseClickHook hook = BaseClickHook.requireInstance();
        // The order must match the indexes read in TopLineMessageClickListener$AjcClosure1.run.
        Object[] state = {this, v, joinPoint};
        // onClick never calls the click body itself, so the click routes only if filterClick runs
        // the closure; whether it does is decided by BaseClickHook.
        hook.filterClick(new TopLineMessageClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
