/*
 * Bottom-sheet dialog that inflates the share layout, fixes the sheet's height and peek height to
 * two thirds of the screen and opens it expanded. A behavior callback records the latest slide
 * offset. When the sheet starts settling after being dragged below its collapsed position by at
 * least 0.28, the dialog dismisses. A sheet that reaches the hidden state is put back to
 * collapsed.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanbera.common.R;

/**
 * @Description: ShareDialog
 */

public class ShareDialog extends BottomSheetDialog {
    private Context context;
    /**
     * Last offset reported by onSlide; negative values mean the sheet is below its collapsed
     * position.
     */
    private float slideOffset = 0.0f;

    public ShareDialog(@NonNull Context context) {
        this(context, R.style.BottomSheetDialog);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_share_dialog, null);
        // The sheet container exists only once the content is set.
        setContentView(view);
        // Looks up the Material container that wraps the content. If it is absent, no size or
        // behavior change is applied.
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The container is made exactly peek-height tall, so the expanded and collapsed
            // heights coincide.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    ShareDialog.this.slideOffset = slideOffset;
                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Reaching the hidden state returns the sheet to collapsed, so dragging
                        // closes the dialog only through the settling threshold below.
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        // Example: dragged to offset -0.3 and released, settling starts with -0.3
                        // ≤ -0.28, so the dialog dismisses; at -0.2 it does not.
                        if (slideOffset <= -0.28) {
                            ShareDialog.this.dismiss();
                        }
                    }
                }
            });
        }
    }

    public ShareDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    /**
     * Called from the constructor through initView, so an override runs before the subclass's own
     * fields are initialised.
     */
    protected int getPeekHeight() {
        int totalHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Two thirds of the screen height, using integer division: 1920 px gives 1920 - 640 =
        // 1280, and 2000 px gives 2000 - 666 = 1334.
        return totalHeight - totalHeight / 3;
    }
}
