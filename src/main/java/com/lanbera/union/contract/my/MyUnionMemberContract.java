/*
 * Declares a view for a list of ActivityBean items and a presenter that holds an activity
 * subscription field and a composite disposable, with no requests of its own.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.activity.ActivityBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface MyUnionMemberContract {

    interface View extends BaseLceView<List<ActivityBean>> {
    }

    class Presenter extends BasePresenter<View> {

        Disposable fetchActivityDisposable;
        public CompositeDisposable compositeDisposable = new CompositeDisposable();

        public Presenter(View view) {
            super(view);
        }
    }
}
