/*
 * Handles taps on DetailActivityHolder's state button by routing to the first entry's action
 * through an AspectJ around-closure. onClick builds a join point and wraps this listener, the view
 * and the join point in an OnClickClosure. It then hands the closure to BaseClickHook's
 * filterClick. The routing itself happens in onClickAroundBody, and only when the closure is run.
 * The static initializer must create the join point's static part before any onClick uses it.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.common.utils.route.CommonRouteUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

class DetailActivityHolderClickListener implements View.OnClickListener {

    final HomeContent homeContent;
    final DetailActivityHolder holder;
    /**
     * Built once by ajc$preClinit in the static initializer and reused by every onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    DetailActivityHolderClickListener(DetailActivityHolder holder, HomeContent homeContent) {
        this.holder = holder;
        this.homeContent = homeContent;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DetailActivityHolder.java", DetailActivityHolderClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lanbera.common.ui.adapter.holder.DetailActivityHolder$2", "android.view.View", "view", "", "void"), 132);
    }

    /**
     * Uses the homeContent captured at construction and acts on its first entry only; a null first
     * entry makes the tap do nothing.
     */
    static final void onClickAroundBody(DetailActivityHolderClickListener detailActivityHolderClickListener, View view, JoinPoint joinPoint) {
        List<HomeContent.ItemsBean> items = detailActivityHolderClickListener.homeContent.getItems();
        HomeContent.ItemsBean itemsBean = items.get(0);
        if (itemsBean != null) {
            String actionType = itemsBean.getActionType();
            String sn = itemsBean.getActionSn();
            String itemSn = itemsBean.getSn();
            CommonRouteUtil.getInstance().startActivityByTypeWithRemark(actionType, sn, itemSn);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // onClickAroundBody is not called here directly, so whether routing happens for a given
        // tap is decided inside filterClick.
        BaseClickHook.requireInstance().filterClick(new OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
