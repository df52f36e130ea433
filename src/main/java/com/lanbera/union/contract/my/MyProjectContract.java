/*
 * Pairs a BaseLceView for lists of UnionBean with a presenter that has no requests of its own and
 * only hands the view to its base class.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.union.entity.UnionBean;

import java.util.List;

public interface MyProjectContract {

    interface View extends BaseLceView<List<UnionBean>> {
    }

    class Presenter extends BasePresenter<MyProjectContract.View> {

        public Presenter(MyProjectContract.View view) {
            super(view);
        }
    }
}
