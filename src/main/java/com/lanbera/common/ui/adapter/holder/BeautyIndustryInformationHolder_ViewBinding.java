/*
 * Connects a BeautyIndustryInformationHolder's six view fields to views in its item layout, and
 * detaches them again. The constructor resolves each id under the source view with a required,
 * type-checked lookup and stores the result in the holder field. unbind nulls those fields and the
 * stored holder. It can run only once: after that, target is null and a second call throws
 * IllegalStateException.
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

public class BeautyIndustryInformationHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; it is the only record of whether the
     * bindings are still live.
     */
    private BeautyIndustryInformationHolder target;

    @UiThread
    public BeautyIndustryInformationHolder_ViewBinding(BeautyIndustryInformationHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup fail at binding time, not later
        // when the field is used.
        target.imgKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView, "field 'imgKmImageUrlView'", KmImageUrlView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_Description, "field 'tvDescription'", TextView.class);
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeautyIndustryInformationHolder target = this.target;
        // Guards against a double unbind, which would otherwise silently null an already-cleared
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgKmImageUrlView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvDescription = null;
        target.constraint = null;
        target.cardView = null;
    }
}
