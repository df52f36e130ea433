/*
 * Declares an empty contract: a view that shows String content through the base loading interface,
 * and a presenter that only binds to that view.
 */
package com.lanbera.union.contract;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;

public class ProjectRecommendationHomeContract {

    public interface View extends BaseLceView<String> {


    }

    public static class Presenter extends BasePresenter<ProjectRecommendationHomeContract.View> {

        public Presenter(View view) {
            super(view);
        }
    }
}
