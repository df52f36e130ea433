/*
 * Connects a BeautyIndustryInformationHolder2's view fields to the child views of its item layout,
 * and later detaches them. The constructor looks up nine views by id under the source view and
 * assigns each to the matching holder field. unbind clears those same fields and drops the stored
 * holder. Construction must come first, and unbind may run only once per binding, because a second
 * call finds no holder and throws.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbera.common.R;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

public class BeautyIndustryInformationHolder2_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, and that null is what marks this binding as
     * cleared.
     */
    private BeautyIndustryInformationHolder2 target;

    @UiThread
    public BeautyIndustryInformationHolder2_ViewBinding(BeautyIndustryInformationHolder2 target, View source) {
        this.target = target;

        // Each lookup is a required one: ButterKnife's findRequiredViewAsType fails if the id is
        // absent under source or the view is not of the given class. The quoted field name is used
        // in that failure message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.imgKmImageUrlView1 = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView1, "field 'imgKmImageUrlView1'", KmImageUrlView.class);
        target.imgKmImageUrlView2 = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView2, "field 'imgKmImageUrlView2'", KmImageUrlView.class);
        target.imgKmImageUrlView3 = Utils.findRequiredViewAsType(source, R.id.img_KmImageUrlView3, "field 'imgKmImageUrlView3'", KmImageUrlView.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
        target.tvDirections = Utils.findRequiredViewAsType(source, R.id.tv_Directions, "field 'tvDirections'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeautyIndustryInformationHolder2 target = this.target;
        // A repeated unbind ends here, because the first call already nulled the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field leaves the holder with no references to the item's views after
        // unbinding.
        target.tvTitle = null;
        target.imgKmImageUrlView1 = null;
        target.imgKmImageUrlView2 = null;
        target.imgKmImageUrlView3 = null;
        target.lin1 = null;
        target.tvDirections = null;
        target.tvTime = null;
        target.constraint = null;
        target.cardView = null;
    }
}
