package com.lanbera.union.contract;

import com.alibaba.fastjson.JSONObject;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.entity.union.MessageStatusBean;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.contract.event.LoginContract;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IndustryHomeContract {
    public interface View extends LoginContract.View {
        void finishRefresh();

        void showLoading();

        void closeLoading();

        void initIndustryLayout(IndustryHomeBean industryHomeBean);

        void getTheMessageSuccessfully(int number);
    }

    /**
     * Every request is added to compositeDisposable, so clear() cancels all of them together and
     * leaves the container usable for later requests.
     */
    public static class Presenter extends LoginContract.Presenter {
        private Disposable industryHomeDataDisposable;
        private CompositeDisposable compositeDisposable = new CompositeDisposable();
        private Disposable newsNumber;
        private final PictureUrlHelp pictureUrlHelp = new PictureUrlHelp();
        private Disposable userPrivacy;

        public Presenter(IndustryHomeContract.View rootView) {
            super(rootView);
        }

        /**
         * Loads the first page (index 0) for this industry and type, cancelling any earlier load,
         * and refreshes the message count at the same time.
         */
        public void getIndustryHomeData(String industryId, String type) {
            // 取消上一次未完成的请求
            if (industryHomeDataDisposable != null && !industryHomeDataDisposable.isDisposed()) {
                industryHomeDataDisposable.dispose();
            }
            industryHomeDataDisposable = HttpUtils.getInstance().getApiServer()
                    .getIndustryInfoFlow(industryId, HttpModel.categoryPageParams(0, type))
                    .compose(getView().getLifecycleProvider().bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<IndustryHomeBean, IndustryHomeBean>() {
                        @Override
                        public IndustryHomeBean apply(IndustryHomeBean industryHomeBean) throws Exception {
                            List<IndustryHomeBean.InfoFlowBean> infoFlowBeanList = industryHomeBean.getInfoFlow();
                            ArrayList<String> urlList = new ArrayList<>();
                            // 收集图片地址，批量换取真实地址后再回填
                            pictureUrlHelp.collectButtonIconIds(infoFlowBeanList, urlList);
                            pictureUrlHelp.collectBannerIds(industryHomeBean, urlList);
                            pictureUrlHelp.collectInstancePageImageIds(infoFlowBeanList, urlList);
                            // map comes before observeOn, so this lookup and the fills below run
                            // on the io thread and do not block the UI.
                            JSONObject imageObjects = pictureUrlHelp.fetchPictureInfo(urlList);
                            // All three fills read the one imageObjects result, so every URL must
                            // be collected before the query runs.
                            pictureUrlHelp.fillBannerUrls(industryHomeBean, imageObjects);
                            pictureUrlHelp.fillInstancePageUrls(industryHomeBean, imageObjects);
                            pictureUrlHelp.fillButtonIconUrls(industryHomeBean, imageObjects);
                            return industryHomeBean;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IndustryHomeBean>() {
                        @Override
                        public void accept(IndustryHomeBean industryHomeBean) throws Exception {
                            ((View) getView()).finishRefresh();
                            ((View) getView()).initIndustryLayout(industryHomeBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            requestThrowable(throwable);
                        }
                    });
            // Returns at once for a user who is not logged in.
            getNewsNumber();
            // Each call adds another disposable, and clear() is what releases them.
            compositeDisposable.add(industryHomeDataDisposable);

        }

        /**
         * Shared error path: it stops the refresh state and shows a message built from the
         * throwable.
         */
        private void requestThrowable(Throwable throwable) {
            ((View) getView()).finishRefresh();
            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
        }

        public void clear() {
            compositeDisposable.clear();
        }

        /**
         * Skipped when logged out. A pending count request is cancelled first, and only a response
         * where isSuccess() is true updates the view.
         */
        public void getNewsNumber() {
            if (!UserLoginConfig.getInstance().isLogin()) {
                return;
            }
            if (newsNumber != null && !newsNumber.isDisposed()) {
                newsNumber.dispose();
            }
            newsNumber = subscribePause(HttpUtils.getInstance().getApiServer().getUnreadMessageCount(UserLoginConfig.getInstance().getBizMdInstId()),
                    getView().getLifecycleProvider(), new Consumer<MessageStatusBean>() {
                        @Override
                        public void accept(MessageStatusBean messageStatusBean) throws Exception {
                            if (messageStatusBean.isSuccess()) {
                                ((View) getView()).getTheMessageSuccessfully(messageStatusBean.getNum());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Errors leave the shown count unchanged.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
            compositeDisposable.add(newsNumber);
        }

        //个人特定配置查询
        public void getUserPrivacy(String setttingKey) {
            userPrivacy = subscribePause(HttpUtils.getInstance().getApiServer().getAppInfo(setttingKey),
                    getView().getLifecycleProvider(), new Consumer<MySetttingBean>() {
                        @Override
                        public void accept(MySetttingBean mySetttingBean) throws Exception {
                            // setttingKey must be non-null, because the first comparison calls
                            // equals on it and the second calls it on the constant.
                            if (setttingKey.equals("cbd82263410c4ebaa20022679469887d")) {
                                AppConstants.defaultSettings = mySetttingBean;
                            } else if ("5efb08d9809844548dbd93106ce8aa05".equals(setttingKey)) {
                                AppConstants.mySettings = mySetttingBean;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
            compositeDisposable.add(userPrivacy);
        }
    }
}
