/*
 * Declares a BaseLceView that shows lists of UnionBean, and a presenter that holds no state or
 * requests beyond its base class.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.union.entity.UnionBean;

import java.util.List;

public interface MyServerContract {

    interface View extends BaseLceView<List<UnionBean>> {
    }

    class Presenter extends BasePresenter<MyServerContract.View> {

        public Presenter(MyServerContract.View view) {
            super(view);
        }
    }
}
