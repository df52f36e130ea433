/*
 * Loads a society's members page by page and hands each page to the view. The presenter keeps the
 * current page index between calls: a refresh resets it to 0, a load-more advances it, and a
 * failed request steps it back so that the same page is tried again. The sort column and sort type
 * are forwarded unchanged with every request.
 */
package com.lanbera.union.contract.home;

import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.society.MembersBean;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public interface UnionMemberItemContract {

    interface View extends BaseLceView<List<MembersBean>> {
        void showSocietyMemberList(boolean isRefresh, List<MembersBean> bean, int unReadCount);
    }

    class Presenter extends BasePresenter<UnionMemberItemContract.View> {

        /**
         * Zero-based index of the last page requested, shared by every getSocietyMember call on
         * this presenter.
         */
        int page = 0;
        int pageSize = 20;

        public Presenter(UnionMemberItemContract.View view) {
            super(view);
        }

        /**
         * 分页获取工会成员
         */
        public void getSocietyMember(boolean isRefresh, String sortColumn, String sortType) {

            if (isRefresh)
                page=0;
            else page++;

            Map<String,Object> map= HttpModel.pageParams(page,pageSize);

            subscribePause(HttpUtils.getInstance().getApiServer().getSocietyMemberPage(sortColumn,sortType
                    ,map), getView().getLifecycleProvider(), new Consumer<BaseModel<List<MembersBean>>>() {
                @Override
                public void accept(BaseModel<List<MembersBean>> bean) throws Exception {
                    // The response's total element count is passed as the view's unReadCount
                    // argument.
                    getView().showSocietyMemberList(isRefresh,bean.getContent(), bean.getTotalElements());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    // Undoes the advance made before the request. If loading page 2 fails, page
                    // returns to 1, so the next load-more asks for 2 again. After a failed
                    // refresh, page is already 0 and stays there.
                    if (page>0)
                        page--;
                }
            });


        }
    }
}
