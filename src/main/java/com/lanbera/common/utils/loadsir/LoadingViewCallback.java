/*
 * LoadSir callback for the loading state that inflates the common loading layout and adds nothing
 * beyond the base attach step.
 */
package com.lanbera.common.utils.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lanbera.common.R;

public class LoadingViewCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_loading;
    }
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }
}
