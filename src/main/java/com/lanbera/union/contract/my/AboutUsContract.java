/*
 * Supplies app information entries to the view. getAppInfoById fetches a single entry and passes
 * it to updateAppInfo. getMySettings fetches the wx, tel and agreement entries in one request.
 * Then, on a background thread, it fetches the full content of the tel and wx entries with
 * blocking calls and copies that content into the list before the list reaches the view. On the
 * main thread the first text-type tel entry is reshaped so that its content sits in its title.
 * Both subscriptions are also kept in a shared CompositeDisposable.
 */
package com.lanbera.union.contract.my;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public interface AboutUsContract {

    interface View extends BaseLceView<List<MySetttingBean>> {
        void updateAppInfo(MySetttingBean bean);
    }

    class Presenter extends BasePresenter<AboutUsContract.View> {
        private Disposable settingDispable;
        private Disposable myInfoDispable;
        /**
         * Collects the subscriptions started by both request methods.
         */
        private CompositeDisposable compositeDisposable = new CompositeDisposable();

        public Presenter(AboutUsContract.View view) {
            super(view);
        }

        /**
         * 根据id获取app信息
         */
        public void getAppInfoById(String id) {
            myInfoDispable = subscribePause(HttpUtils.getInstance().getApiServer().getAppInfo(id),
                    getView().getLifecycleProvider(), new Consumer<MySetttingBean>() {
                        @Override
                        public void accept(MySetttingBean bean) throws Exception {
                            getView().updateAppInfo(bean);
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure is reported twice: to the error state, not as a refresh,
                            // and as a message with the same text.
                            getView().showError(false, 0, ExceptionUtil.getErrorMessage(throwable));
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });

            compositeDisposable.add(myInfoDispable);

        }

        public void getMySettings() {

            // These types are requested together. The follow-up lookups below act only on the tel
            // and wx entries.
            List<String> asset = new ArrayList<>();
            asset.add("wx");
            asset.add("tel");
            asset.add("agreement");

            //多次请求，拼接
            settingDispable = HttpUtils.getInstance().getApiServer().getAppInfosByTypes(asset)
                    .map(new Function<List<MySetttingBean>, List<MySetttingBean>>() {
                        @Override
                        public List<MySetttingBean> apply(List<MySetttingBean> mySetttingBeans) throws Exception {
                            if (EmptyUtil.isNotEmpty(mySetttingBeans)) {
                                MySetttingBean bean = null;
                                MySetttingBean wxbean = null;
                                int sn = 0;
                                int wxsn = 0;
                                // If several entries share a type, the later one overwrites the
                                // earlier. Only the last tel entry and the last wx entry are
                                // looked up, and sn and wxsn keep their list positions.
                                for (int i = 0; i < mySetttingBeans.size(); i++) {
                                    MySetttingBean b = mySetttingBeans.get(i);
                                    if (b != null && "tel".equals(b.getType())) {
                                        bean = b;
                                        sn = i;
                                    } else if (b != null && "wx".equals(b.getType())) {
                                        wxbean = b;
                                        wxsn = i;
                                    }
                                }

                                if (bean != null) {
                                    // execute() blocks, which works here because this map runs on
                                    // the io scheduler chosen by subscribeOn. The entry's sn keys
                                    // the detail request, and only the detail's content is copied
                                    // back into the list.
                                    MySetttingBean content = (MySetttingBean) HttpUtils.getInstance().getApiServer().getAppInfoCall(bean.getSn()).execute().body();
                                    if (content != null) {
                                        mySetttingBeans.get(sn).setContent(content.getContent());
                                    }
                                }

                                if (wxbean != null) {
                                    MySetttingBean wxcontent = (MySetttingBean) HttpUtils.getInstance().getApiServer().getAppInfoCall(wxbean.getSn()).execute().body();
                                    if (wxcontent != null) {
                                        mySetttingBeans.get(wxsn).setContent(wxcontent.getContent());
                                    }
                                }
                            }
                            return mySetttingBeans;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new Consumer<List<MySetttingBean>>() {
                        @Override
                        public void accept(List<MySetttingBean> mySetttingBeans) throws Exception {
                            if (EmptyUtil.isNotEmpty(mySetttingBeans)) {
                                for (MySetttingBean bean : mySetttingBeans) {
                                    // For example, a tel entry titled Phone with text content X
                                    // becomes title "Phone:  X" with content " ". The break means
                                    // only the first such entry is changed.
                                    if (bean != null && bean.getType().equals("tel") && bean.getContentType().equals("text")) {
                                        bean.setTitle(bean.getTitle() + ":  " + bean.getContent());
                                        bean.setContent(" ");
                                        break;
                                    }
                                }

                                // An empty or null list never reaches showContent, so the view
                                // keeps its current state.
                                getView().showContent(false, mySetttingBeans);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Reported as a refresh failure with no message text.
                            getView().showError(true, 0, null);
                        }
                    });
            compositeDisposable.add(settingDispable);
        }
    }
}
