/*
 * Pairs a BaseLceView whose content is a list of UnionBean with a presenter that only passes the
 * view to its base class. No requests are made here.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.union.entity.UnionBean;

import java.util.List;

public interface MyCompanyContract {

    interface View extends BaseLceView<List<UnionBean>> {
    }

    class Presenter extends BasePresenter<MyCompanyContract.View> {

        public Presenter(MyCompanyContract.View view) {
            super(view);
        }
    }
}
