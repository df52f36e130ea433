/*
 * Pairs an empty view interface with a presenter whose only code passes the given view to the base
 * presenter constructor; neither adds behaviour of its own.
 */
package com.lanbera.login.contract;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.appbase.utils.NotProguard;

@NotProguard
public class WelcomeContract {
    public interface View extends BaseView {
    }

    public static class Presenter extends BasePresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
