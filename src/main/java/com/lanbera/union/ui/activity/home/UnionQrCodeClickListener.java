/*
 * Opens the union QR code page for UnionHomeActivity. Each onClick builds a join point from the
 * static ajc$tjp_0, wraps it with the listener and view in a closure and passes it to
 * BaseClickHook.filterClick. When the hook runs the closure, onClick_aroundBody0 navigates through
 * ARouter to the /union/UnionQrCodeActivity path, passing the activity's societyInfo. Navigation
 * happens only if societyInfo is set and getSn is non-empty; otherwise the click does nothing.
 */
package com.lanbera.union.ui.activity.home;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the QR code page; the click goes through BaseClickHook.
 */
class UnionQrCodeClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null; 
    
    static {
        ajc$preClinit();
    }
    
    final UnionHomeActivity activity;
    
    UnionQrCodeClickListener (UnionHomeActivity activity) {
        
        this.activity = activity;
    }
    
    private static void ajc$preClinit () {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory ("UnionHomeActivity.java", UnionQrCodeClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.home.UnionQrCodeClickListener", "android.view.View", "v", "", "void") , 299);
    }
    
    /**
     * The click body runs only through BaseClickHook.filterClick, so the hook decides whether and
     * when it runs.
     */
    public void onClick (final View v) {
        final JoinPoint ajc$that = Factory.makeJP(ajc$tjp_0, this, this, v);
        final BaseClickHook hook = BaseClickHook.requireInstance();
        final Object ajc$self = this;
        // The array order listener, view, join point must match the casts in the closure's run; a
        // swap fails with ClassCastException at click time.
        hook.filterClick(new UnionQrCodeClickListener$AjcClosure1 (new Object[] {ajc$self, v, ajc$that}).linkClosureAndJoinPoint(69648));
    }
    
    static final void onClick_aroundBody0 (final UnionQrCodeClickListener ajc$this, final View v, final JoinPoint ajc$that) {
        //二维码生成
        if (ajc$this.activity.societyInfo != null && !TextUtils.isEmpty(ajc$this.activity.societyInfo.getSn())) {
            // The extra is stored under the key "societyInfo", and withSerializable needs
            // societyInfo to be Serializable.
            ARouter.getInstance()
                    .build("/union/UnionQrCodeActivity")
                    .withSerializable("societyInfo", ajc$this.activity.societyInfo)
                    .navigation();
        }
    }
}
