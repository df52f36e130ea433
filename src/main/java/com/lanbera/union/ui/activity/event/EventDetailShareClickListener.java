/*
 * Shares an event from EventDetailActivity once BaseClickHook lets the click through. The static
 * initializer builds clickPoint. onClick turns it into a per-click join point, wraps listener,
 * view and join point in a closure and passes it to filterClick. The closure's run calls
 * onClickAroundBody, which uses the activity's eventDetail and presenter as they are at that
 * moment.
 */
package com.lanbera.union.ui.activity.event;

import android.view.View;

import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.R;
import com.lanbera.union.utils.ShareUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the title bar share button. Each click passes through
 * BaseClickHook.filterClick before the share body runs.
 */
class EventDetailShareClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    /**
     * Owning activity; eventDetail and getPresenter are read from it at click time, not at
     * construction.
     */
    final EventDetailActivity this$0;

    static {
        ajc$preClinit();
    }

    EventDetailShareClickListener(final EventDetailActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EventDetailActivity.java", EventDetailShareClickListener.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.event.EventDetailShareClickListener",
                        "android.view.View", "view", "", "void"), 186);
    }

    /**
     * Does nothing until the detail and its basic info have loaded. It shows the invite share
     * sheet, then reports the share by event id.
     */
    static final void onClickAroundBody(final EventDetailShareClickListener this$0, View view, JoinPoint joinPoint) {
        if (this$0.this$0.eventDetail == null || this$0.this$0.eventDetail.getBasic() == null) {
            return;
        }
        // Image and download URL come from eventDetail itself, while title and id come from
        // getBasic. The type is the fixed "activities" and the text is
        // R.string.share_activity_content.
        ShareUtils.showInviteShare(this$0.this$0, this$0.this$0.eventDetail.getBasic().getTitle(), "activities", ResourceUtil.getString2(R.string.share_activity_content), this$0.this$0.eventDetail.getContentImageUrl(), this$0.this$0.eventDetail.getDownloadUrl());
        // Runs as soon as showInviteShare returns, with the same basic id the guard above checked
        // for.
        this$0.this$0.getPresenter().getActivityShare(this$0.this$0.eventDetail.getBasic().getId());
    }
    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickPoint, this, this, v);
        BaseClickHook aspectOf = BaseClickHook.requireInstance();
        // The order must match the casts in the closure's run method: listener, view, join point.
        Object[] state = new Object[] { this, v, linkClosureAndJoinPoint };
        aspectOf.filterClick(new EventDetailShareClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
