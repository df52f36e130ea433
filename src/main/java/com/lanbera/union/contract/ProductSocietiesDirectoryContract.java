/*
 * Drives a searchable directory of industry societies. The presenter fetches a filtered, paged
 * list and fills in each entry's picture URL and join status before the view gets it. It also
 * loads the industry and level filter options. Each kind of request keeps its own Disposable, so
 * calling it again cancels the one still in flight. The presenter also builds the result list
 * adapter, whose rows open a society's home only when it is joined, and a tag cloud of saved
 * search history whose taps go back through a callback the caller supplies.
 */
package com.lanbera.union.contract;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.db.SearchRecordEntity;
import com.lanbera.common.entity.union.IndustryDirectoryEntity;
import com.lanbera.common.entity.union.LevelEntity;
import com.lanbera.common.entity.union.SocietyStatusEntity;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.dbutil.SearchRecordUtil;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.socks.library.KLog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProductSocietiesDirectoryContract {

    /**
     * Besides the base loading, content and error callbacks, the view receives the two filter
     * option lists and a signal to end the refresh state.
     */
    public interface View extends BaseLceView<IndustryDirectoryEntity> {
        void setIndustryData(List<FilterEntity> industryData);

        void setLevelData(List<FilterEntity> levelData);

        void finishFreshLayout();
    }


    public static class Presenter extends BasePresenter<ProductSocietiesDirectoryContract.View> {

        /**
         * Holds the current directory search, which getProductSocietiesDirectory disposes before
         * starting another, so only the latest query can deliver results.
         */
        private Disposable productSocietiesDisposable;
        /**
         * Tracks the industry options request so that startIndustryInformation can cancel an
         * earlier one that is still running.
         */
        Disposable industryDisposable;
        /**
         * Does the batch picture lookup and supplies the seqKey and urlKey names that setImageUrl
         * uses to read its result.
         */
        private final PictureUrlHelp pictureUrlHelp = new PictureUrlHelp();
        /**
         * Replaced on each non-empty showSearchHistoryRecord call. The tag click listener reads
         * items from it by position, and a non-null value tells a call with empty history to clear
         * the old tags.
         */
        public TagAdapter<SearchRecordEntity> tagAdapter;
        /**
         * Tracks the level options request so that startLevel can cancel an earlier one that is
         * still running.
         */
        public Disposable levelDisposable;

        public Presenter(View view) {
            super(view);
        }

        /**
         * 查询
         *
         * @param name
         * @param industry
         * @param level
         * @param page
         */
        public void getProductSocietiesDirectory(boolean isRefresh, String name, String industry, String level, int page) {
            // Disposing the older search stops a slow earlier response from overwriting the
            // results of a newer query.
            if (productSocietiesDisposable != null && !productSocietiesDisposable.isDisposed()) {
                productSocietiesDisposable.dispose();
            }
            KLog.e("---->>>name>" + name + " -->>" + industry + "-->>" + level + "-->>" + page);
            productSocietiesDisposable = HttpUtils.getInstance().getApiServer()
                    .getIndustryDirectory(HttpModel.searchParams(name, industry, level, page))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .map(new Function<IndustryDirectoryEntity, IndustryDirectoryEntity>() {

                        // The map step comes before observeOn, so it runs on the io scheduler. The
                        // picture lookup and the blocking join-status call therefore happen off
                        // the main thread, and the entity reaches the view only after both have
                        // filled it.
                        @Override
                        public IndustryDirectoryEntity apply(IndustryDirectoryEntity industryDirectoryEntity) throws Exception {
                            getView().finishFreshLayout();
                            // Two passes over the same list. The first, with a null lookup, only
                            // collects headImageIds, fetchPictureInfo resolves them in one call,
                            // and the second pass writes the URLs back into the items.
                            List<String> strings = setImageUrl(industryDirectoryEntity, null);
                            JSONObject jsonObject = pictureUrlHelp.fetchPictureInfo(strings);
                            setImageUrl(industryDirectoryEntity, jsonObject);
                            setMemberStatus(industryDirectoryEntity);
                            return industryDirectoryEntity;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IndustryDirectoryEntity>() {
                        @Override
                        public void accept(IndustryDirectoryEntity industryDirectoryEntity) throws Exception {
                            getView().showContent(isRefresh, industryDirectoryEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any failure in the chain, including the picture lookup, ends here
                            // with an error state and a readable message. A failed status lookup
                            // does not, because setMemberStatus catches its own exceptions.
                            getView().showError(false, 1, "");
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });

        }

        /**
         * 修改产会 照片信息
         *
         * @param industryDirectoryEntity
         * @param jsonObject
         */
        private List<String> setImageUrl(IndustryDirectoryEntity industryDirectoryEntity, JSONObject jsonObject) {
            // With a null jsonObject the method only collects ids, one per item in list order with
            // null ids included. With a lookup it writes URLs instead and returns an empty list.
            List<String> result = new ArrayList<>();
            //设置照片信息
            if (industryDirectoryEntity != null) {
                List<IndustryDirectoryEntity.ContentBean> content = industryDirectoryEntity.getContent();
                if (content != null && !content.isEmpty()) {
                    for (int i = 0; i < content.size(); i++) {
                        IndustryDirectoryEntity.ContentBean contentBean = content.get(i);
                        String headImageId = contentBean.getHeadImageId();
                        if (jsonObject == null) {
                            result.add(headImageId);
                        } else {
                            // The lookup result is keyed by headImageId. An item with no id or no
                            // entry keeps its previous mUrl.
                            JSONObject urlObject = headImageId == null ? null : jsonObject.getJSONObject(headImageId);
                            String seq = urlObject == null ? null : urlObject.getString(pictureUrlHelp.seqKey);
                            // An entry counts only when its seqKey value equals the id it is filed
                            // under. For example, key "a1" with seq "a1" sets mUrl to the urlKey
                            // value, while seq "b2" under key "a1" is ignored.
                            if (urlObject != null && headImageId.equals(seq)) {
                                contentBean.setmUrl(urlObject.getString(pictureUrlHelp.urlKey));
                            }
                        }
                    }
                }
            }
            return result;
        }

        /**
         * 同步查询产会加入状态
         *
         * @param industryDirectoryEntity
         */
        private void setMemberStatus(IndustryDirectoryEntity industryDirectoryEntity) {
            // Runs synchronously on the caller's thread, which is the io scheduler of the
            // directory search. Every exception is caught, so a status failure still lets the list
            // show, only without join data.
            try {
                List<IndustryDirectoryEntity.ContentBean> content = industryDirectoryEntity.getContent();
                List<String> snList = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // Builds one comma-separated sn string. For example, items with sns s1, s2 and s3
                // give "s1,s2,s3", with no trailing comma because the separator is skipped after
                // the last index.
                if (content != null && !content.isEmpty()) {
                    for (int i = 0; i < content.size(); i++) {
                        IndustryDirectoryEntity.ContentBean contentBean = content.get(i);
                        builder.append(contentBean.getSn());
                        if (content.size() - 1 != i) {
                            builder.append(",");
                        }
                        // snList keeps the same order as content, so index i below maps an entry
                        // in the response body back to its item.
                        snList.add(contentBean.getSn());
                    }
                    if (!TextUtils.isEmpty(builder.toString())) {
                        int bizMdInstId = UserLoginConfig.getInstance().getBizMdInstId();
                        // execute() blocks until the response arrives, unlike the Rx chains
                        // elsewhere in this presenter.
                        Response<JSONObject> response = HttpUtils.getInstance().getApiServer()
                                .getSocietyItemsBySns(bizMdInstId, builder.toString()).execute();
                        if (response != null && response.body() != null) {
                            JSONObject body = response.body();
                            for (int i = 0; i < snList.size(); i++) {
                                // A try around each item keeps one malformed entry from stopping
                                // the remaining items from being filled.
                                try {
                                    // The body is keyed by sn. An sn with no entry yields null and
                                    // leaves that item's join flag and status list unchanged.
                                    JSONObject statusObject = body.getJSONObject(snList.get(i));
                                    if (statusObject != null) {
                                        SocietyStatusEntity statusEntity = JSON.toJavaObject(statusObject,
                                                SocietyStatusEntity.class);
                                        IndustryDirectoryEntity.ContentBean contentBean = content.get(i);
                                        List<SocietyStatusEntity.ListBean> statusList = statusEntity.getList();
                                        contentBean.setJoin(statusEntity.isIsJoin());
                                        contentBean.setList(statusList);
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
        }

        //获取历史记录数据
        public List<SearchRecordEntity> getSearchData() {
            // Returns every stored search record as SearchRecordUtil gives it, with no filtering
            // or ordering applied here.
            List<SearchRecordEntity> searchRecordEntities = SearchRecordUtil.init().queryAllInfo();
            return searchRecordEntities;
        }


        /**
         * 初始化
         *
         * @param mContext
         * @param recyclerView
         */
        public BaseAdapter initRecyclerView(Context mContext, RecyclerView recyclerView) {
            // Creates the adapter with an empty list and attaches it to the RecyclerView. The
            // caller fills it through the returned reference.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseAdapter mAdapter = new BaseAdapter<IndustryDirectoryEntity.ContentBean>(new ArrayList<IndustryDirectoryEntity.ContentBean>(), R.layout.union_search_mass_item) {
                @Override
                protected void convert(BaseHolder holder, final IndustryDirectoryEntity.ContentBean contentBean, int viewType) {
                    // Tapping a row opens the union home with the item's sn only when isJoin is
                    // true, as set by setMemberStatus. Other rows ignore the tap.
                    holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                        @Override
                        public void onViewClick(android.view.View v, int position) {
                            boolean join = contentBean.isJoin();
                            if (join) {
                                CommonRouteUtil.getInstance().navigateWithActionInfo("/union/UnionHomeActivity", contentBean.getSn());
                            }
                        }
                    });
                    TextView tvTile = (TextView) holder.getView(R.id.tv_Title);
                    TextView tvMessage = (TextView) holder.getView(R.id.tv_Message);
                    TextView tvIndustry = (TextView) holder.getView(R.id.tv_Industry);
                    TextView tvLevel = (TextView) holder.getView(R.id.tv_Level);
                    KmImageUrlView ivUrl = (KmImageUrlView) holder.getView(R.id.img_KmImageUrlView);

                    // Binding is skipped for a null item. It is wrapped in a try, so a failure on
                    // one row is only logged and the other rows still bind.
                    if (contentBean != null) {
                        try {
                            KLog.e("---convert>>contentBean>>" + contentBean.isJoin());
                            tvTile.setText(contentBean.getName());
                            tvMessage.setText(contentBean.getAim());
                            tvIndustry.setText(contentBean.getIndustry());
                            tvLevel.setText(contentBean.getLevel());
                            // mUrl holds whatever setImageUrl stored. An item whose picture was
                            // not resolved keeps its earlier value.
                            ivUrl.setImageUrlWithRound(contentBean.getmUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
            recyclerView.setAdapter(mAdapter);
            return mAdapter;
        }


        /**
         * 设置历史记录
         *
         * @param searchFlowLayout
         * @param searchRecordEntities
         */
        public void showSearchHistoryRecord(TagFlowLayout searchFlowLayout, List<SearchRecordEntity> searchRecordEntities, final IndustrySearchContract.Presenter.TagFlowLayoutOnTagClick onTagClick) {
            // With null or empty history, the old tags are removed only if an adapter was set
            // earlier, and nothing new is built.
            if (searchRecordEntities == null || searchRecordEntities.size() == 0) {
                if (tagAdapter != null) searchFlowLayout.removeAllViews();
                return;
            }
            final LayoutInflater mInflater = LayoutInflater.from(getView().getActivity2());
            tagAdapter = new TagAdapter<SearchRecordEntity>(searchRecordEntities) {
                @Override
                public android.view.View getView(FlowLayout parent, int position, SearchRecordEntity s) {

                    // Each tag is a search_text TextView inflated with attachToRoot false, because
                    // TagFlowLayout adds the returned view itself.
                    TextView tv = (TextView) mInflater.inflate(R.layout.search_text,
                            searchFlowLayout, false);
                    tv.setText(s.getSearchContent());
                    return tv;
                }
            };
            searchFlowLayout.setAdapter(tagAdapter);
            searchFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(android.view.View view, int position, FlowLayout parent) {
                    if (onTagClick != null) {
                        onTagClick.onTagClick(view, tagAdapter.getItem(position), position, parent);
                    }
                    // Returning true marks the tap as handled whether or not a callback was given.
                    return true;
                }
            });
        }

        /**
         * 产会：产业
         */
        public void startIndustryInformation() {
            if (industryDisposable != null && !industryDisposable.isDisposed()) {
                industryDisposable.dispose();
            }
            // Unlike the directory search, this chain is not bound to the view's lifecycle, so its
            // Disposable is the only handle for cancelling it.
            industryDisposable = HttpUtils.getInstance().getApiServer().getIndustryDefs()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<FilterEntity>>() {
                        @Override
                        public void accept(List<FilterEntity> filterEntities) throws Exception {
                            getView().setIndustryData(filterEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }

        /**
         * 产会：等级
         */
        public void startLevel() {
            if (levelDisposable != null && !levelDisposable.isDisposed()) {
                levelDisposable.dispose();
            }
            levelDisposable = HttpUtils.getInstance().getApiServer().getOrganizationCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LevelEntity>() {
                        @Override
                        public void accept(LevelEntity levelEntity) throws Exception {
                            // Each star string becomes a FilterEntity with an empty first argument
                            // and the string as the second. For example, stars ["A","B"] give two
                            // entries.
                            List<String> listBean = levelEntity.getStar();
                            List<FilterEntity> result = new ArrayList<>();
                            if (listBean != null && listBean.size() > 0) {
                                for (int i = 0; i < listBean.size(); i++) {
                                    String d = listBean.get(i);
                                    FilterEntity filterEntity = new FilterEntity("", d);
                                    result.add(filterEntity);
                                }
                            }
                            // A null or empty star list sends nothing, so the view keeps any level
                            // options it already has.
                            if (result.size() > 0) {
                                getView().setLevelData(result);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        }


    }


}
