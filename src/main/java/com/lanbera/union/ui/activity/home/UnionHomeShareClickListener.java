/*
 * Shares the union shown in UnionHomeActivity. onClick does not share by itself: it makes a join
 * point from the static ajc$tjp_0, packs listener, view and join point into a closure and passes
 * it to BaseClickHook.filterClick. When the hook runs that closure, onClick_aroundBody0 reads
 * societyInfo from the activity at that moment. It opens the invite share only if societyInfo
 * exists and its download URL is non-empty. Unlike the article and event share listeners, it
 * reports nothing to a presenter afterwards.
 */
package com.lanbera.union.ui.activity.home;

import android.text.TextUtils;
import android.view.View;

import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.R;
import com.lanbera.union.utils.ShareUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Shares the union page; the click goes through BaseClickHook.
 */
class UnionHomeShareClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null; 
    
    static {
        ajc$preClinit();
    }
    
    /**
     * Owning activity; the body reads its societyInfo field at click time, so a click made while
     * it is still null does nothing.
     */
    final UnionHomeActivity activity;
    
    UnionHomeShareClickListener (UnionHomeActivity activity) {
        
        this.activity = activity;
    }
    
    private static void ajc$preClinit () {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory ("UnionHomeActivity.java", UnionHomeShareClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.home.UnionHomeShareClickListener", "android.view.View", "v", "", "void") , 308);
    }
    
    /**
     * The click body runs only through BaseClickHook.filterClick, so the hook decides whether and
     * when it runs.
     */
    public void onClick (final View v) {
        // Per-click join point made from ajc$tjp_0, with this listener as this and target and v as
        // the argument.
        final JoinPoint ajc$that = Factory.makeJP(ajc$tjp_0, this, this, v);
        final BaseClickHook hook = BaseClickHook.requireInstance();
        final Object ajc$self = this;
        // The array order must match what the closure's run reads back: listener, then view, then
        // join point.
        hook.filterClick(new UnionHomeShareClickListener$AjcClosure1 (new Object[] {ajc$self, v, ajc$that}).linkClosureAndJoinPoint(69648));
    }
    
    /**
     * Reached only through the closure's run. A missing societyInfo, or a download URL that is
     * null or zero-length, makes the click end with no effect.
     */
    static final void onClick_aroundBody0 (final UnionHomeShareClickListener ajc$this, final View v, final JoinPoint ajc$that) {
        // Sharing needs loaded info and a non-empty download URL. The arguments go in this order:
        // name, the fixed "services" value, share text, content image, then URL.
        if (ajc$this.activity.societyInfo != null && !TextUtils.isEmpty(ajc$this.activity.societyInfo.getDownloadUrl())) {
            ShareUtils.showInviteShare(ajc$this.activity,
                    ajc$this.activity.societyInfo.getName(), "services",
                    ResourceUtil.getString2(R.string.share_union_content),
                    ajc$this.activity.societyInfo.getContentImageUrl(), ajc$this.activity.societyInfo.getDownloadUrl());
        }
    }
}
