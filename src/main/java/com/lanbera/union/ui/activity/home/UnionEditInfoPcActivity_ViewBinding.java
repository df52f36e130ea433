/*
 * Binds the title bar and submit button of UnionEditInfoPcActivity and forwards submit taps to its
 * onViewClicked. unbind nulls the fields and detaches the listener, and it can run only once per
 * binding.
 */
package com.lanbera.union.ui.activity.home;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnionEditInfoPcActivity_ViewBinding implements Unbinder {
    private UnionEditInfoPcActivity activity;

    /**
     * Held so unbind can clear the listener, which captures the activity.
     */
    private View submitInfoView;

    @UiThread
    public UnionEditInfoPcActivity_ViewBinding(UnionEditInfoPcActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        UnionEditInfoPcActivity target = this.activity;
        // A second unbind sees the activity already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.titleBar = null;
        target.btnSubmitInfo = null;

        submitInfoView.setOnClickListener(null);
        submitInfoView = null;
    }

    @UiThread
    public UnionEditInfoPcActivity_ViewBinding(UnionEditInfoPcActivity activity, View source) {
        this.activity = activity;
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        View view;
        // The same lookup feeds the field and the listener; a missing id or a view that is not a
        // Button throws with this description.
        view = Utils.findRequiredView(source, R.id.btn_submit_info, "field 'btnSubmitInfo' and method 'onViewClicked'");
        activity.btnSubmitInfo = Utils.castView(view, R.id.btn_submit_info, "field 'btnSubmitInfo'", Button.class);
        submitInfoView = view;
        // Debounced, so repeated taps before the main thread re-enables the listener are ignored
        // and one double tap does not launch CountDownActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }
}
