/*
 * LoadSir callback for the empty state. It picks one of two layouts by a type code and, when given
 * image and message resources, puts them into that layout and attaches a click listener to the
 * image.
 */
package com.lanbera.common.utils.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.R;

public class EmptyViewCallback extends Callback {

    private int imageId;
    private int messageId;
    /**
     * Defaults to -1, so only an explicit 1 selects the home layout.
     */
    private int emptyViewType = -1;

    public EmptyViewCallback() {
    }

    @Override
    protected int onCreateView() {
        if (1 == emptyViewType) {
            return R.layout.common_home_empty;
        } else {
            return R.layout.common_empty;
        }
    }

    public EmptyViewCallback(int imageId, int messageId) {
        this.imageId = imageId;
        this.messageId = messageId;
    }

    public EmptyViewCallback(int emptyViewType) {
        this.emptyViewType = emptyViewType;
    }

    public EmptyViewCallback(int imageId, int messageId, int emptyViewType) {
        this.emptyViewType = emptyViewType;
        this.imageId = imageId;
        this.messageId = messageId;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        // Both ids default to 0, so constructors without them keep the layout's own picture and
        // text. The chosen layout must contain iv_pic and tv_msg, or the setters fail on null.
        if (imageId > 0 && messageId > 0) {
            ImageView ivEmpty = view.findViewById(R.id.iv_pic);
            TextView tvEmpty = view.findViewById(R.id.tv_msg);
            ivEmpty.setImageResource(imageId);
            tvEmpty.setText(messageId);
            ivEmpty.setOnClickListener(new EmptyImageForwardClickListener(this));
        }
    }

}
