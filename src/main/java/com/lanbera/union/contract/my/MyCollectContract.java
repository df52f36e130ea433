/*
 * Pairs a BaseLceView declared with a raw payload type with a presenter that adds nothing beyond
 * its base class constructor.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;

public interface MyCollectContract {

    interface View extends BaseLceView {
    }

    class Presenter extends BasePresenter<MyCollectContract.View> {

        public Presenter(MyCollectContract.View view) {
            super(view);
        }
    }
}
