/*
 * Handles two requests for the organization page: creating an organization and listing the
 * organizations a user can join. The create request shows a loading state and then registers the
 * organization. On success it saves the returned id and simple name in UserLoginConfig and
 * navigates to "/union/MyActivity". On failure it closes the loading state and shows the error
 * text. The list request goes through subscribePause with the View's lifecycle provider and passes
 * the result to showContent.
 */
package com.lanbera.union.contract;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 描述：组织页面的合约类
 */

public class OrganizationContract {

    public static class Presenter extends BasePresenter<OrganizationContract.View> {

        /**
         * Kept so that a repeated list request disposes the one still running.
         */
        private Disposable queryAllOrganizationDisposable;
        /**
         * Kept so that a repeated create request disposes the one still running; unlike the field
         * above, it is package-private.
         */
        Disposable createOrganizationDisposable;

        public Presenter(View view) {
            super(view);
        }

        /**
         * 创建社团信息
         */
        public void createOrganizationInformation(String body) {
            // Loading is shown before the earlier request is disposed. A disposed request never
            // calls closeLoading, so the new request's callbacks are what close it.
            getView().showLoading();
            if (createOrganizationDisposable != null && !createOrganizationDisposable.isDisposed()) {
                createOrganizationDisposable.dispose();
            }
            // The raw body string is wrapped by HttpModel.societyBody before it is sent.
            createOrganizationDisposable =HttpUtils.getInstance().getApiServer().registerOrganization(HttpModel.societyBody(body))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<OrganizationEntity>() {
                        @Override
                        public void accept(OrganizationEntity organizationEntity) throws Exception {
                            getView().closeLoading();
                            getView().showMessage("创建成功");
                            // The new organization's id and simple name are saved so that later
                            // reads of UserLoginConfig see the created organization.
                            UserLoginConfig.getInstance().setBizMdInstId(organizationEntity.getId());
                            UserLoginConfig.getInstance().setOrganizationName(organizationEntity.getSimpleName());
                            CommonRouteUtil.getInstance().navigateToPath("/union/MyActivity");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            // closeLoading also runs on failure, so the loading state does not
                            // stay on screen.
                            getView().closeLoading();
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }


        // 请求加入社团列表数请求
        public void queryAllOrganization() {
            if (queryAllOrganizationDisposable != null && !queryAllOrganizationDisposable.isDisposed()) {
                queryAllOrganizationDisposable.dispose();
            }
            // The list query uses the fixed ORGANIZATION_QUERY_PARAM constant, and subscribing
            // goes through subscribePause with the View's lifecycle provider.
            queryAllOrganizationDisposable = subscribePause(HttpUtils.getInstance().getApiServer().getInstList(AppConstants.ORGANIZATION_QUERY_PARAM), getView().getLifecycleProvider(),
                    new Consumer<List<OrganizationEntity>>() {
                        @Override
                        public void accept(List<OrganizationEntity> organizationEntities) throws Exception {
                            // false is always passed as the first argument of showContent.
                            getView().showContent(false, organizationEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            KLog.d("----Throwable>>>>" + throwable.getMessage());
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }
    }

    /**
     * The View parameterizes BaseLceView with the organization list type that queryAllOrganization
     * delivers.
     */
    public interface View extends BaseLceView<List<OrganizationEntity>> {
        /**
         * 显示加载条
         */
        void showLoading();

        /**
         * 关闭加载动画
         */
        void closeLoading();
    }
}
