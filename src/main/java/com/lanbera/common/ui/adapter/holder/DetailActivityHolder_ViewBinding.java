/*
 * Binds the eight view fields of a DetailActivityHolder to views in its item layout, and releases
 * them on unbind. Each field is filled by a required, type-checked lookup under the source view.
 * The lookup fails at construction if an id is missing or the view has another class. unbind nulls
 * every field and the stored holder, and a second unbind throws.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.R;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

public class DetailActivityHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until the first unbind; unbind uses that null to detect repeated calls.
     */
    private DetailActivityHolder target;

    @UiThread
    public DetailActivityHolder_ViewBinding(DetailActivityHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Message, "field 'tvMessage'", TextView.class);
        target.tvTimeAndLocation = Utils.findRequiredViewAsType(source, R.id.tv_TimeAndLocation, "field 'tvTimeAndLocation'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
        // The state button is looked up as a Button, so the layout must use a Button, or a
        // subclass, for this id.
        target.btQuality = Utils.findRequiredViewAsType(source, R.id.bt_Quality, "field 'btQuality'", Button.class);
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.imgKmImageUrlView = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView, "field 'imgKmImageUrlView'", KmImageUrlView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailActivityHolder target = this.target;
        // Thrown on a second unbind, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the holder keeps no view
        // references after unbinding.
        target.tvTitle = null;
        target.tvMessage = null;
        target.tvTimeAndLocation = null;
        target.tvPrice = null;
        target.btQuality = null;
        target.constraint = null;
        target.cardView = null;
        target.imgKmImageUrlView = null;
    }
}
