/*
 * Declares the contract for applying to join as a member. The View shows three things: the
 * available member types, one member item's status, and the result of an application. The
 * Presenter fetches each from the API server and passes it back to the View. Every request reads
 * the institution id from UserLoginConfig at call time and runs through subscribePause with the
 * view's lifecycle provider. Any failure is turned into a message by ExceptionUtil. The Presenter
 * stores nothing between calls, so the three requests can be made in any order.
 */
package com.lanbera.union.contract.home;

import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.society.MemberItemApplyBean;
import com.lanbera.common.entity.union.society.MemberStatusBean;
import com.lanbera.common.entity.union.society.MemberTypeBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Describe: 会员申请
 */
public interface UnionApplyContract {

    // 显示View
    interface View extends BaseView {
        // 显示成员申请类型结果
        void showSocietyMemberTypeList(List<MemberTypeBean> memberTypeList);

        // 显示成员项申请信息
        void showSocietyMemberItem(MemberStatusBean memberStatusBean);

        // 显示申请结果
        void showSocietyMemberItemRequest(MemberItemApplyBean memberItemApplyBean);
    }

    // 数据实现层
    class Presenter extends BasePresenter<UnionApplyContract.View> {

        public Presenter(UnionApplyContract.View baseView) {
            super(baseView);
        }

        // 获取社会会员申请类型列表
        public void getSocietyApplyMember(int bizMdSocietyDefId) {
            // The institution id is read fresh on each call, so a change in the stored login
            // applies from the next request on.
            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .getSocietyMemberTypes(bizMdInstId, bizMdSocietyDefId),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        // A null or empty type list is dropped silently. The View is not called
                        // and no message is shown, so the screen keeps whatever it showed before.
                        if (bizDefineBean != null && bizDefineBean.size() > 0) {
                            getView().showSocietyMemberTypeList(bizDefineBean);
                        }
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }

        // 获取社会会员项申请信息
        public void getSocietyApplyMemberItem(int bizMdSocietyDefId, int bizMdInstBodyId, int societyDefMemberId) {
            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .getSocietyMemberStatus(bizMdInstId, bizMdSocietyDefId, bizMdInstBodyId, societyDefMemberId),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        // A null status is ignored; only the error path reports anything to the
                        // user.
                        if (bizDefineBean != null) {
                            getView().showSocietyMemberItem(bizDefineBean);
                        }
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }

        // 申请加入会员
        public void putSocietyMemberItemApply(int bizMdSocietyDefId, int bizMdInstBodyId, String contactMan, String contactPhone, int societyDefMemberId, String formSn, String memberType) {
            int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
            // The JSON keys differ from the parameter names. bizMdInstBodyId goes out as bodyId,
            // formSn as bizMdFormDefSn and memberType as bodyType. Renaming a parameter leaves the
            // request unchanged, but editing a key changes what the server receives.
            Map<String, Object> mParams = new HashMap<>();
            mParams.put("bizMdSocietyDefId", bizMdSocietyDefId);
            mParams.put("bodyId", bizMdInstBodyId);
            mParams.put("contactMan", contactMan);
            mParams.put("contactPhone", contactPhone);
            mParams.put("societyDefMemberId", societyDefMemberId);
            mParams.put("bizMdFormDefSn", formSn);
            mParams.put("bodyType", memberType);
            RequestBody body = HttpModel.toJsonBody(mParams);
            // The institution id travels as a separate argument beside the JSON body, not inside
            // it.
            subscribePause(HttpUtils.getInstance().getApiServer()
                            .applySocietyMemberItems(bizMdInstId, body),
                    getView().getLifecycleProvider(), bizDefineBean -> {
                        if (bizDefineBean != null) {
                            getView().showSocietyMemberItemRequest(bizDefineBean);
                        }
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }
    }
}
