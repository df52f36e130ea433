/*
 * Bottom sheet built from pop_event_map with three clickable rows. onCreate makes the popup itself
 * the listener for all three rows. onClick does not handle the click itself: it builds a join
 * point and a closure and hands them to BaseClickHook.filterClick, and handleClick is reached only
 * through that closure. The static initializer fills the join-point part that onClick reads, so it
 * is always set before the first click. handleClick picks its action by view id.
 */
package com.lanbera.union.ui.dialog.event;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MapPop extends BottomPopupView implements View.OnClickListener {


    public MapPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_event_map;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        // Multiplying before dividing keeps integer precision: with getScreenHeight() at 2402 this gives 7206 /
        // 4 = 1801, where dividing first would give 1800.
        return ScreenUtils.getScreenHeight() * 3 / 4;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // All three rows share one listener, so handleClick has to tell them apart by view id.
        findViewById(R.id.tv_baidu).setOnClickListener(this);
        findViewById(R.id.tv_gaode).setOnClickListener(this);
        findViewById(R.id.tv_event_close).setOnClickListener(this);
    }

    /**
     * Holds the static join-point part built once during class initialization; every onClick
     * passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$inlineAccessFactory$0 = null;

    static {
        ajc$preClinit();
    }

    // Builds the static join point part for onClick.
    private static void ajc$preClinit() {
        Factory factory =new Factory("MapPop.java",MapPop.class);
        ajc$inlineAccessFactory$0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.dialog.event.MapPop", "android.view.View", "v", "", "void"), 73);
    }

    /**
     * Static so the closure can call it with the popup passed in as a parameter; the join point
     * argument is not read here.
     */
    static final void handleClick(MapPop mapPop, View view, JoinPoint joinPoint) {
        int id = view.getId();
         if (id == R.id.tv_event_close) {
             mapPop.dismiss();
         }else if (id == R.id.tv_baidu){

         } else if (id == R.id.tv_gaode){

        }

    }
    @Override
    public void onClick(View view) {
        // The join point records this popup as both this and target, with the clicked view as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$inlineAccessFactory$0, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        Object[] state = new Object[]{this, view, joinPoint};
        // The popup, view and join point are packed into the closure's state array in the order
        // that MapPop$AjcClosure1.run casts them back.
        hook.filterClick(new MapPop$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
