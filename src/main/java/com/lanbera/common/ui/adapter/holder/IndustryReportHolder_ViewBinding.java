/*
 * Binds an IndustryReportHolder's six view fields to views in its item layout, and releases them
 * on unbind. The constructor performs a required, type-checked lookup for each id under the source
 * view and stores it in the holder. unbind nulls all six fields and the stored holder. A second
 * unbind throws IllegalStateException.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.R;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

public class IndustryReportHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind sets it to null; that null is the cleared state.
     */
    private IndustryReportHolder target;

    @UiThread
    public IndustryReportHolder_ViewBinding(IndustryReportHolder target, View source) {
        this.target = target;

        // A missing id or a mismatched view class makes this fail during binding, with the quoted
        // field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.imgKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView, "field 'imgKmImageUrlView'", KmImageUrlView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Message, "field 'tvMessage'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_Salary, "field 'tvSalary'", TextView.class);
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryReportHolder target = this.target;
        // A second unbind call stops here, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgKmImageUrlView = null;
        target.tvMessage = null;
        target.tvSalary = null;
        target.constraint = null;
        target.cardView = null;
    }
}
