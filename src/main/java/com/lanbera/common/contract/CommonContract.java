/*
 * Pairs an empty View contract with a Presenter typed to it, whose only constructor hands the view
 * to BasePresenter unchanged.
 */
package com.lanbera.common.contract;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;

public class CommonContract {

    public interface View extends BaseView {
    }

    public static class Presenter extends BasePresenter<CommonContract.View> {

        public Presenter(CommonContract.View mView) {
            super(mView);
        }
    }

}
