/*
 * Two-button prompt built on MyCommonDialog. The constructor inflates the select_dialog layout
 * into a 300 dp wide centred dialog and wires the left and right buttons to call the optional
 * listener and then dismiss. Chained setters change the tip and button texts, ignoring nulls.
 */
package com.lanbera.appbase.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.lanbera.appbase.R;

public class SelectDialog {

    MyCommonDialog dialog;
    private View dialogView;
    OnDialogClickListener listener;
    private Context context;

    public SelectDialog(Context context) {
        this.context = context;
        // Builds the dialog during construction, so the setters can use it straight away.
        initView();
    }

    private void initView() {
        int width = SizeUtils.dp2px(300.0F);
        MyCommonDialog.Builder builder = new MyCommonDialog.Builder(context);
        dialogView = LayoutInflater.from(context).inflate(R.layout.select_dialog, null);
        builder.setView(dialogView);
        builder.setWidth(width);
        builder.setGravity(Gravity.CENTER);
        dialog = builder.bulider();
        // The listener is read at click time, so it can be set after construction; the dialog
        // closes whether or not a listener is present.
        dialogView.findViewById(R.id.left_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLeftClick();
                        }
                        dialog.dismiss();
                    }
                });
        dialogView.findViewById(R.id.right_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onRightClick();
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Guards keep repeated calls from dismissing an already hidden dialog or re-showing a visible
     * one.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public SelectDialog setTips(String tips) {
        if (tips != null) {
            dialog.setTextOfView(R.id.tips_content, tips);
        }
        return this;
    }

    public SelectDialog setLeftButtonText(String leftButtonText) {
        if (leftButtonText != null) {
            // setTextOfView treats the button as a TextView, which holds for a Button.
            dialog.setTextOfView(R.id.left_button, leftButtonText);
        }
        return this;
    }

    public SelectDialog setRightButtonText(String rightButtonText) {
        if (rightButtonText != null) {
            dialog.setTextOfView(R.id.right_button, rightButtonText);
        }
        return this;
    }

    public interface OnDialogClickListener {
        void onRightClick();

        void onLeftClick();
    }

    /**
     * Passing null clears the listener, after which both buttons only dismiss.
     */
    public SelectDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }
}
