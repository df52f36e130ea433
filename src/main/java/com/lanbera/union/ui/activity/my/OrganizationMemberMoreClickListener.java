/*
 * Opens the member management popup for one search result row, but only after the click passes
 * BaseClickHook. onClick puts the listener, the view and a join point into an AjcClosure1 and
 * hands it to filterClick. When the hook proceeds, the closure calls performOnClick, which builds
 * an OrganizationManagerPop whose actions go to an OrganizationMemberMenuCallback for the row's
 * user.
 */
package com.lanbera.union.ui.activity.my;

import android.view.View;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.my.OrganizationMemberOldBean;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.ui.dialog.my.OrganizationManagerPop;
import com.lxj.xpopup.XPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for a row's "more" button. It holds the member, holder and role name captured
 * when the row was bound.
 */
class OrganizationMemberMoreClickListener implements View.OnClickListener {
    /**
     * Stays null until initJoinPoints runs from the static block, and every join point made in
     * onClick is built from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Adapter that created this listener; performOnClick reaches the context and the viewer's
     * userRole through it.
     */
    final OrganizationMemberSearchAdapter this$1;
    final OrganizationMemberOldBean val$data;
    final BaseHolder val$helper;
    /**
     * Badge text of the row's member, which the adapter leaves empty unless the first role is
     * admin or manager.
     */
    final String val$finalName;

    static {
        // Join point data is set up once, when the class loads, before any click can use it.
        initJoinPoints();
    }

    OrganizationMemberMoreClickListener(OrganizationMemberSearchAdapter adapter, OrganizationMemberOldBean data, String finalName, BaseHolder baseHolder) {
        this.this$1 = adapter;
        val$data = data;
        val$finalName = finalName;
        val$helper = baseHolder;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrganizationMemberSearchActivity.java", OrganizationMemberMoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.my.OrganizationMemberMoreClickListener", "android.view.View", "v", "", "void"), 166);
    }

    // The click is routed through BaseClickHook, which decides whether the body runs
    @Override
    public void onClick(View v) {
        // A new join point is made for every click, with this listener as both this and target and
        // the clicked view as its argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        BaseClickHook aspect = BaseClickHook.requireInstance();
        // The state array order (listener, view, join point) must match what AjcClosure1.run reads
        // back.
        aspect.filterClick(new OrganizationMemberMoreClickListener$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Actual click body. It opens the management popup anchored to the clicked row and centred
     * horizontally, passing the viewer's role and the member's role name. The user id is read
     * here, at click time.
     */
    static final void performOnClick(OrganizationMemberMoreClickListener clickListener, View v, JoinPoint jp) {
        String userId = clickListener.val$data.getUserId();
        // Inside the popup, the viewer's role decides whether the admin action shows, and the role
        // name decides whether that action sets or cancels admin.
        OrganizationManagerPop area = new OrganizationManagerPop(clickListener.this$1.mContext, clickListener.this$1.this$0.userRole, clickListener.val$finalName, new OrganizationMemberMenuCallback(clickListener, userId));
        // atView anchors to the row's item view from the holder captured at bind time, not to the
        // clicked button v.
        new XPopup.Builder(clickListener.this$1.mContext).atView(clickListener.val$helper.getItemView()).isCenterHorizontal(true)
                .asCustom(area)
                .show();
    }
}
