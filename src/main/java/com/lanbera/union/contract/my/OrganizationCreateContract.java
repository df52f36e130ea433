/*
 * Declares an empty view and presenter pair for an organisation creation screen; neither adds
 * members beyond its base type.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;

public interface OrganizationCreateContract {

    interface View extends BaseView {
    }

    class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }
    }
}
