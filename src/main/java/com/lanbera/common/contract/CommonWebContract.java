/*
 * Same shape as CommonContract but with its own View type, so this Presenter accepts only a
 * CommonWebContract.View and hands it to BasePresenter.
 */
package com.lanbera.common.contract;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;

public class CommonWebContract {

    public interface View extends BaseView {
    }

    public static class Presenter extends BasePresenter<CommonWebContract.View> {

        public Presenter(CommonWebContract.View mView) {
            super(mView);
        }
    }

}
