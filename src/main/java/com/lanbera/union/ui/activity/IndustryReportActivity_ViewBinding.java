/*
 * Binds IndustryReportActivity's title bar by id and releases it on unbind.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * @ClassName IndustryReportActivity_ViewBinding
 */
public class IndustryReportActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind; a null value here makes later calls throw.
     */
    private IndustryReportActivity target;

    @UiThread
    public IndustryReportActivity_ViewBinding(IndustryReportActivity target) {
        // Uses the window's decor view as the root for the id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndustryReportActivity_ViewBinding(IndustryReportActivity target, View source) {
        this.target = target;

        // The lookup fails with an exception naming 'titleBar' if the view is absent or of another
        // type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndustryReportActivity target = this.target;
        // unbind works once; after it the activity's titleBar is null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.titleBar = null;
        }
    }
}
