/*
 * Assigns the quality certification screen's title bar from the window's decor view or a given
 * root, and clears it again in unbind. Once unbound, target is null, and a second unbind call
 * throws IllegalStateException.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class QualityCertificationActivity_ViewBinding implements Unbinder {
    private QualityCertificationActivity target;

    @UiThread
    public QualityCertificationActivity_ViewBinding(QualityCertificationActivity target) {
        // Without an explicit root, the title bar is searched for across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityCertificationActivity_ViewBinding(QualityCertificationActivity target, View source) {
        this.target = target;

        // Throws with the field's name if the id is missing or the view is not a title bar.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityCertificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
    }
}
