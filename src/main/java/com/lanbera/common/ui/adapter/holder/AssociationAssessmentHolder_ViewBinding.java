/*
 * Connects an AssociationAssessmentHolder's view fields to the views in its item layout and later
 * releases them. The constructor looks up each of the thirteen views by id and type and stores it
 * in the matching holder field. unbind drops the holder reference and sets those same fields back
 * to null. The holder's constructor attaches listeners to the card fields straight after
 * super(view), so it depends on this binding having finished.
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

public class AssociationAssessmentHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private AssociationAssessmentHolder target;

  @UiThread
  public AssociationAssessmentHolder_ViewBinding(
    AssociationAssessmentHolder associationAssessmentHolder,
    View view) {
    this.target = associationAssessmentHolder;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so dropping or retyping any of these views breaks holder
    // construction.
    associationAssessmentHolder.imgKmImageUrlView1 =
      Utils.findRequiredViewAsType(view, R.id.img_KmImageUrlView1,
        "field 'imgKmImageUrlView1'", KmImageUrlView.class);
    associationAssessmentHolder.tvTitle1 =
      Utils.findRequiredViewAsType(view, R.id.tv_Title1, "field 'tvTitle1'",
        TextView.class);
    associationAssessmentHolder.tvRank1 =
      Utils.findRequiredViewAsType(view, R.id.tv_Rank1, "field 'tvRank1'",
        TextView.class);
    associationAssessmentHolder.cardView1 =
      Utils.findRequiredViewAsType(view, R.id.cardView1, "field 'cardView1'",
        CardView.class);
    associationAssessmentHolder.imgKmImageUrlView2 =
      Utils.findRequiredViewAsType(view, R.id.img_KmImageUrlView2,
        "field 'imgKmImageUrlView2'", KmImageUrlView.class);
    associationAssessmentHolder.tvTitle2 =
      Utils.findRequiredViewAsType(view, R.id.tv_Title2, "field 'tvTitle2'",
        TextView.class);
    associationAssessmentHolder.tvRank2 =
      Utils.findRequiredViewAsType(view, R.id.tv_Rank2, "field 'tvRank2'",
        TextView.class);
    associationAssessmentHolder.cardView2 =
      Utils.findRequiredViewAsType(view, R.id.cardView2, "field 'cardView2'",
        CardView.class);
    associationAssessmentHolder.imgKmImageUrlView3 =
      Utils.findRequiredViewAsType(view, R.id.img_KmImageUrlView3,
        "field 'imgKmImageUrlView3'", KmImageUrlView.class);
    associationAssessmentHolder.tvTitle3 =
      Utils.findRequiredViewAsType(view, R.id.tv_Title3, "field 'tvTitle3'",
        TextView.class);
    associationAssessmentHolder.tvRank3 =
      Utils.findRequiredViewAsType(view, R.id.tv_Rank3, "field 'tvRank3'",
        TextView.class);
    associationAssessmentHolder.cardView3 =
      Utils.findRequiredViewAsType(view, R.id.cardView3, "field 'cardView3'",
        CardView.class);
    associationAssessmentHolder.constraint =
      Utils.findRequiredViewAsType(view, R.id.constraint, "field 'constraint'",
        ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationAssessmentHolder associationAssessmentHolder =
      this.target;
    // A second unbind throws instead of silently doing nothing.
    if (associationAssessmentHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The target is cleared before the fields, so the null check above trips on any later call.
      this.target = null;
      associationAssessmentHolder.imgKmImageUrlView1 = null;
      associationAssessmentHolder.tvTitle1 = null;
      associationAssessmentHolder.tvRank1 = null;
      associationAssessmentHolder.cardView1 = null;
      associationAssessmentHolder.imgKmImageUrlView2 = null;
      associationAssessmentHolder.tvTitle2 = null;
      associationAssessmentHolder.tvRank2 = null;
      associationAssessmentHolder.cardView2 = null;
      associationAssessmentHolder.imgKmImageUrlView3 = null;
      associationAssessmentHolder.tvTitle3 = null;
      associationAssessmentHolder.tvRank3 = null;
      associationAssessmentHolder.cardView3 = null;
      associationAssessmentHolder.constraint = null;
    }
  }
}
