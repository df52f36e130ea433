/*
 * LoadSir callback that shows the common error layout and, once attached, forwards clicks on its
 * errorView through a listener bound to this callback.
 */
package com.lanbera.common.utils.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.R;

public class ErrorViewCallback extends Callback {
    @Override
    protected int onCreateView() {
        return  R.layout.common_error;
    }
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        view.findViewById(R.id.errorView).setOnClickListener(new ErrorViewForwardClickListener(this));

    }

}
