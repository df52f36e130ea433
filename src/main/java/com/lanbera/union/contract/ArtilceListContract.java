package com.lanbera.union.contract;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the industry filters and, for a chosen industry code, the classifications under it.
 */
public interface ArtilceListContract {

    interface View extends BaseView {
        void updateFilterView(List<FilterEntity> filterList);

        void updateClassificationView(List<FilterEntity> filterList);

    }

    class Presenter extends BasePresenter<View> {

        private Disposable industryDisposable;

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * Fetches on the io scheduler and delivers on the main thread, where updateFilterView
         * runs.
         */
        public void startIndustryInformation() {
            // 取消上一次未完成的请求
            if (industryDisposable != null && !industryDisposable.isDisposed()) {
                industryDisposable.dispose();
            }
            // Both requests share industryDisposable, so starting either one cancels whichever is
            // still pending, and only the latest call reaches the view.
            industryDisposable = HttpUtils.getInstance().getApiServer().getIndustryDefs()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<FilterEntity>>() {
                                @Override
                                public void accept(List<FilterEntity> filterList) throws Exception {
                                    getView().updateFilterView(filterList);
                                }
                            },
                            new Consumer<Throwable>() {
                                // Failures are ignored, and the view keeps whatever it last
                                // showed.
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
        }

        /**
         * industryCode is passed through unchanged. Calling this also cancels a pending
         * startIndustryInformation request.
         */
        public void startClassification(String industryCode) {

            // 取消上一次未完成的请求
            if (industryDisposable != null && !industryDisposable.isDisposed()) {
                industryDisposable.dispose();
            }
            industryDisposable = HttpUtils.getInstance().getApiServer().getIndustryItems(industryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<FilterEntity>>() {
                                @Override
                                public void accept(List<FilterEntity> filterList) throws Exception {
                                    getView().updateClassificationView(filterList);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
        }
    }
}
