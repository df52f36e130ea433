/*
 * Click listener for the union home page that copies the society's WeChat value to the clipboard
 * and shows a short confirmation through the activity. onClick builds a join point from the static
 * part prepared at class load. It packs the listener, view and join point into an AjcClosure1 and
 * hands it to BaseClickHook.filterClick. The closure later calls onClick_aroundBody0, which does
 * the copy.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Copies the WeChat account to the clipboard; the click goes through BaseClickHook.
 */
class UnionWechatCopyClickListener implements View.OnClickListener {

    /**
     * Static join point part for onClick. It stays null until ajc$preClinit runs from the static
     * initializer, which happens at class initialization before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null; 
    
    static {
        ajc$preClinit();
    }
    
    final UnionHomeActivity activity;
    
    final SocietyInfoBean societyInfo;
    
    UnionWechatCopyClickListener (UnionHomeActivity activity, SocietyInfoBean societyInfo) {
        
        this.activity = activity;
        this.societyInfo = societyInfo;
    }
    
    private static void ajc$preClinit () {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory ("UnionHomeActivity.java", UnionWechatCopyClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.home.UnionWechatCopyClickListener", "android.view.View", "v", "", "void") , 396);
    }
    
    /**
     * The click body runs only through BaseClickHook.filterClick, so the hook decides whether and
     * when it runs.
     */
    public void onClick (final View v) {
        // Each click gets a fresh join point carrying this listener as both this and target, and
        // the clicked view as its argument.
        final JoinPoint ajc$that = Factory.makeJP(ajc$tjp_0, this, this, v);
        final BaseClickHook hook = BaseClickHook.requireInstance();
        final Object ajc$self = this;
        // The array order must match what the closure's run reads back: listener, then view, then
        // join point.
        hook.filterClick(new UnionWechatCopyClickListener$AjcClosure1 (new Object[] {ajc$self, v, ajc$that}).linkClosureAndJoinPoint(69648));
    }
    
    static final void onClick_aroundBody0 (final UnionWechatCopyClickListener ajc$this, final View v, final JoinPoint ajc$that) {
        // Copies the WeChat value from the info captured when the listener was created, not from
        // the activity's current field.
        ClipboardUtils.copyText(ajc$this.societyInfo.getWechat());
        ajc$this.activity.showMessage("已复制");
    }
}
