/*
 * Loads the union's message list page by page and marks messages as read, one at a time or all at
 * once. The list request keeps a page counter that moves forward for more, resets on refresh, and
 * steps back when a request fails or is cancelled. All calls use the institution id read from
 * UserLoginConfig when the presenter is built. Results go through subscribePause with the view's
 * lifecycle provider, and both mark operations report through showMessageReadAll.
 */
package com.lanbera.union.contract;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.MessageContentBean;
import com.lanbera.common.entity.union.MessageStatusBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface UnionMessageContract {

    interface View extends BaseLceView<List<MessageContentBean>> {

        /**
         * Carries the outcome of either mark call, not only the mark-all one.
         */
        void showMessageReadAll(boolean isReadAll);

    }

    class Presenter extends BasePresenter<View> {

        /**
         * Zero-based index of the most recently requested page. size is the fixed page length sent
         * with every list request.
         */
        private int page = 0;
        private int size = 20;


        public Presenter(View view) {
            super(view);
        }

        /**
         * The latest list request, which a new getMessageInstance call disposes if it is still
         * running.
         */
        Disposable mMessageDisposable;
        /**
         * Collects the Disposable of every list request. The mark requests are not added to it.
         */
        public CompositeDisposable compositeDisposable = new CompositeDisposable();

        /**
         * Read once at construction, so a later change in UserLoginConfig does not reach this
         * presenter.
         */
        private final int mBizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();

        /**
         * 获取消息list
         *
         * @param isRefresh
         */
        public void getMessageInstance(final boolean isRefresh) {
            // Example: a load for page 2 is in flight when another load-more arrives. The dispose
            // drops page to 1 and the increment below brings it back to 2, so the same page is
            // requested again rather than page 3.
            if (mMessageDisposable != null && !mMessageDisposable.isDisposed()) {
                mMessageDisposable.dispose();
                // The cancelled request never reaches its error handler, so undo its advance here.
                if (page > 0) {
                    page--;
                }
            }
            if (isRefresh) {
                page = 0;
            } else {
                page = page + 1;
            }
            getView().showEmpty(isRefresh);
            Map<String, Object> map = new HashMap<>();
            map = HttpModel.withPageParams(map, page, size);
            mMessageDisposable = subscribePause(HttpUtils.getInstance().getApiServer()
                            .getMessageList(mBizMdInstId, map),
                    getView().getLifecycleProvider(),
                    new Consumer<BaseModel<List<MessageContentBean>>>() {
                        @Override
                        public void accept(BaseModel<List<MessageContentBean>> listBaseModel) throws Exception {
                            getView().showContent(isRefresh, listBaseModel.getContent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed page rolls the counter back so the next load-more asks for
                            // the same page. Page 0 stays at 0.
                            if (page > 0) {
                                page--;
                            }
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            compositeDisposable.add(mMessageDisposable);
        }

        /**
         * 标记已读 已读状态修改
         *
         * @param id
         */
        public void markMessageRead(int id) {
            // Neither stored nor added to compositeDisposable, so a later call does not cancel an
            // earlier one. A response's isSuccess goes to the view, and an error reports false
            // along with the message.
            subscribePause(HttpUtils.getInstance().getApiServer().markMessageRead(mBizMdInstId, id, 1),
                    getView().getLifecycleProvider(),
                    new Consumer<MessageStatusBean>() {
                        @Override
                        public void accept(MessageStatusBean messageStatusBean) throws Exception {
                            getView().showMessageReadAll(messageStatusBean.isSuccess());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessageReadAll(false);
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }


        /**
         * 一键标记全部已读
         */
        public void markMessageReadAll() {
            // Reports the same way as markMessageRead: isSuccess on a response, and false with a
            // message on an error.
            subscribePause(HttpUtils.getInstance().getApiServer().markAllMessagesRead(mBizMdInstId),
                    getView().getLifecycleProvider(),
                    new Consumer<MessageStatusBean>() {
                        @Override
                        public void accept(MessageStatusBean messageStatusBean) throws Exception {
                            getView().showMessageReadAll(messageStatusBean.isSuccess());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessageReadAll(false);
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }

    }

}
