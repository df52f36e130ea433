/*
 * Loads a society's member introductions and fills in each employee's head image URL before the
 * list is shown. The map step calls setImageUrl twice. The first call passes no URL data and only
 * gathers every head image id. After one fetchPictureInfo call for all those ids, the second call
 * writes the URLs back onto the employees. The work runs on an io thread, the result is shown on
 * the main thread, and a new request cancels the one still held in the Disposable field.
 */
package com.lanbera.union.contract.home;

import com.alibaba.fastjson.JSONObject;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.common.entity.union.society.MemberIntroduceBean;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 成员简介信息
 */
public interface UnionMemberIntroduceContract {

    // 显示View
    interface View extends BaseView {
        // 显示成员简介
        void showSocietyMemberIntroduceList(List<MemberIntroduceBean> bizDefineBean);
    }

    // 数据实现层
    class Presenter extends BasePresenter<UnionMemberIntroduceContract.View> {
        /**
         * Resolves image ids to URL data; seqKey and urlKey name the id and URL fields of each
         * returned entry.
         */
        private final PictureUrlHelp pictureUrlHelp = new PictureUrlHelp();
        //初始化请求
        private Disposable societyMemberIntroduce;

        public Presenter(UnionMemberIntroduceContract.View baseView) {
            super(baseView);
        }

        //处理图片Url对象
        private List<String> setImageUrl(List<MemberIntroduceBean> memberIntroduceList, JSONObject urlJSON) {
            // Works in two modes, chosen by urlJSON: null collects ids, non-null applies URLs.
            // Example: groups holding ids a, b and c return [a, b, c] in the first pass. In the
            // second pass, the entry found under b is used only if its seqKey field equals b.
            List<String> mGids = new ArrayList<>();
            try {
                if (memberIntroduceList != null && memberIntroduceList.size() > 0) {
                    for (int i = 0; i < memberIntroduceList.size(); i++) {
                        MemberIntroduceBean mMember = memberIntroduceList.get(i);
                        List<MemberIntroduceBean.EmpsBean> empsLists = mMember.getEmps();
                        if (empsLists != null) {
                            for (int j = 0; j < empsLists.size(); j++) {
                                // The try around each employee means one bad entry, such as an id
                                // with no entry in urlJSON, is skipped without stopping the rest.
                                try {
                                    MemberIntroduceBean.EmpsBean mEmp = empsLists.get(j);
                                    if (mEmp != null) {
                                        String sn = mEmp.getHeadImageId();
                                        if (urlJSON == null) {
                                            // Ids are added without checks, so null and repeated
                                            // ids are kept in the list.
                                            mGids.add(sn);
                                        } else {
                                            JSONObject bigUrlJSON = urlJSON.getJSONObject(sn);
                                            // The URL is set only when the entry's own id matches
                                            // the key it was found under.
                                            if (bigUrlJSON.getString(pictureUrlHelp.seqKey).equals(sn)) {
                                                mEmp.setmUrl(bigUrlJSON.getString(pictureUrlHelp.urlKey));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The list is returned in both modes, but the caller uses it only from the first pass.
            return mGids;
        }

        // 获取成员简介信息
        public void getSocietyMemberIntroduce(String sn) {
            // A request still running is cancelled, so an older list cannot arrive after a newer
            // one.
            if (societyMemberIntroduce != null && !societyMemberIntroduce.isDisposed()) {
                societyMemberIntroduce.dispose();
            }
            societyMemberIntroduce = HttpUtils.getInstance().getApiServer()
                    .getMemberIntroductions(sn)
                    .compose(getLifecycleTransformer(getView().getLifecycleProvider()))
                    .map(new Function<List<MemberIntroduceBean>, List<MemberIntroduceBean>>() {
                        @Override
                        public List<MemberIntroduceBean> apply(List<MemberIntroduceBean> memberList) throws Exception {
                            // First pass: gathers ids only and changes nothing.
                            List<String> mGids = setImageUrl(memberList, null);
                            // One blocking lookup covers all ids and runs on the io thread set by
                            // subscribeOn below.
                            JSONObject urlJSON = pictureUrlHelp.fetchPictureInfo(mGids);
                            // The second pass changes the same beans in place, so the list
                            // returned next is the fetched list, now carrying the URLs.
                            setImageUrl(memberList, urlJSON);
                            return memberList;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bizDefineBean -> {
                        getView().showSocietyMemberIntroduceList(bizDefineBean);
                    }, throwable -> {
                        getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                    });
        }
    }
}
