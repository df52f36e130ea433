/*
 * Drives an industry search screen: a keyword search fetches grouped results, turns each result's
 * head image id into a URL on an IO thread, and hands the groups to the View. The View then calls
 * packingLayout to turn the groups into vlayout adapters, one card per non-empty group, each
 * holding its own nested RecyclerView. searchMore fetches paged results from a URL the caller
 * supplies. Saved search records are shown as tags in a TagFlowLayout. State shared between calls:
 * delegateAdapterList is reused by packingLayout, tagAdapter is reused by the history methods, and
 * onDestroy clears the subscriptions that search has collected.
 */
package com.lanbera.union.contract;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.fastjson.JSONObject;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.base.VBaseAdapter;
import com.lanbera.appbase.base.VBaseHolder;
import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.db.SearchRecordEntity;
import com.lanbera.common.entity.union.IndustryMoreEntity;
import com.lanbera.common.entity.union.IndustrySearchEntity;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.dbutil.SearchRecordUtil;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.socks.library.KLog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：行业搜索接口
 */
public class IndustrySearchContract {

    public static class Presenter extends BasePresenter<IndustrySearchContract.View> {
        /**
         * Latest main search subscription, kept so that a new search disposes the earlier one
         * before it starts; it is also added to industrySearchDisposable.
         */
        private Disposable serverSearchDisposable;
        /**
         * Latest load-more subscription, disposed when the next searchMore call starts; it is not
         * added to industrySearchDisposable.
         */
        private Disposable searchMoreDisposable;

        /**
         * Turns image ids into picture URLs; it is called inside map operators that run on the IO
         * scheduler.
         */
        private final PictureUrlHelp pictureUrlHelp;
        /**
         * One list reused by every packingLayout call, which clears and refills it and returns
         * this same instance, so a list returned earlier changes on the next call.
         */
        public List<DelegateAdapter.Adapter> delegateAdapterList = new ArrayList<>();
        /**
         * Collects main search subscriptions so that onDestroy can dispose them together.
         */
        public CompositeDisposable industrySearchDisposable = new CompositeDisposable();
        /**
         * Adapter from the last showSearchHistoryRecord call that had records; its non-null state
         * decides whether tag views are removed, and the tag click listener reads items from it.
         */
        public TagAdapter<SearchRecordEntity> tagAdapter;

        public Presenter(IndustrySearchContract.View view) {
            super(view);
            pictureUrlHelp = new PictureUrlHelp();
        }

        /**
         * 返回搜索记录数据
         *
         * @return
         */
        public List<SearchRecordEntity> getSearchData() {
            // Returns every stored record from the local search-record store; nothing is filtered
            // or sorted here.
            List<SearchRecordEntity> searchRecordEntityList = SearchRecordUtil.init().queryAllInfo();
            return searchRecordEntityList;
        }

        /**
         * 初始化搜索父组件
         *
         * @return
         */
        public VBaseAdapter initSearchLayout(IndustrySearchEntity baseBean, int typeCase, BaseHolderCallBack holderCallBack) {
            // Item count 1 makes each search group exactly one vlayout cell.
            SingleLayoutHelper groupLayout = new SingleLayoutHelper();
            groupLayout.setItemCount(1);
            // typeCase is passed to VBaseAdapter as its type argument; packingLayout always passes
            // 111.
            VBaseAdapter<IndustrySearchEntity> vBaseAdapter = new VBaseAdapter<IndustrySearchEntity>(getView().getActivity2(), typeCase) {
                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.search_content_layout;
                }

                @NonNull
                @Override
                public VBaseHolder<IndustrySearchEntity> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // The callback runs once for each created holder, so the title and nested list
                    // are set up at creation from the entity the callback captured, not from the
                    // holder's bound data.
                    VBaseHolder<IndustrySearchEntity> baseHolder = super.onCreateViewHolder(parent, viewType);
                    if (holderCallBack != null)
                        holderCallBack.holderCallBack(baseHolder);
                    return baseHolder;
                }

                @Override
                public void onBindViewHolder(VBaseHolder<IndustrySearchEntity> holder, int position) {
                    super.onBindViewHolder(holder, position);
                    // Despite its name, onClick runs on every bind, and its job is to attach the
                    // click listener to the card.
                    if (holderCallBack != null)
                        holderCallBack.onClick(holder, position);
                }
            }.setLayoutHelper(groupLayout).setItem(baseBean);
            return vBaseAdapter;
        }

        /**
         * 回调holder
         *
         * @param <T>
         */
        public interface BaseHolderCallBack<T> {
            /**
             * 提供外部对holder的操作
             *
             * @param holder
             */
            void holderCallBack(VBaseHolder<T> holder);

            /**
             * 提供View的父组件点击事件
             */
            void onClick(VBaseHolder<IndustrySearchEntity> holder, int position);
        }

        /**
         * 释放请求
         */
        public void onDestroy() {
            // clear disposes every subscription added so far but leaves the composite usable, so a
            // later search can still add to it.
            if (industrySearchDisposable != null)
                industrySearchDisposable.clear();
        }

        /**
         * 在 vlayout的 DelegateAdapter 中添加多种布局
         *
         * @param industrySearchEntities
         */
        @SuppressLint("CheckResult")
        public List<DelegateAdapter.Adapter> packingLayout(List<IndustrySearchEntity> industrySearchEntities) {

            try {
                // Null or empty input skips this block and returns null at the end, not an empty
                // list, so callers must handle null.
                if (industrySearchEntities != null && industrySearchEntities.size() > 0) {
                    // Cleared first so that cards from an earlier result set are not kept.
                    delegateAdapterList.clear();
                    for (IndustrySearchEntity industrySearchEntity : industrySearchEntities) {
                        // Each group has its own try, so an exception in one group drops only that
                        // card. The loop continues with the next group.
                        try {
                            // Groups with empty data get no card. For example, three groups where
                            // the second has empty data give two adapters.
                            if (EmptyUtil.isEmpty(industrySearchEntity.getData())) {
                                continue;
                            }
                            VBaseAdapter vBaseAdapter = initSearchLayout(industrySearchEntity, 111,
                                    new BaseHolderCallBack<IndustrySearchEntity>() {
                                        // This group's nested adapter, created in holderCallBack
                                        // and handed to the View when the card is clicked; it is
                                        // read at click time, after the holder has been created.
                                        private BaseAdapter<IndustrySearchEntity.DataBean> myAdapter;

                                        @Override
                                        public void holderCallBack(VBaseHolder holder) {
                                            ((TextView) holder.getView(R.id.tv_Title)).setText(industrySearchEntity.getName());
                                            // 搜索内容组件
                                            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                                            List<IndustrySearchEntity.DataBean> dataBeanList = industrySearchEntity.getData();
                                            if (EmptyUtil.isNotEmpty(dataBeanList)) {
                                                // Each row of the nested list shows one DataBean,
                                                // using the union_search_item layout.
                                                myAdapter = new BaseAdapter<IndustrySearchEntity.DataBean>(dataBeanList, R.layout.union_search_item) {

                                                    @Override
                                                    protected void convert(BaseHolder holder, IndustrySearchEntity.DataBean dataBean, int position) {
                                                        TextView tv_Title = (TextView) holder.getView(R.id.tv_Title);
                                                        TextView tv_Address = (TextView) holder.getView(R.id.tv_Address);
                                                        KmImageUrlView img_KmImageUrlView = (KmImageUrlView) holder.getView(R.id.img_KmImageUrlView);

                                                        // 标题
                                                        tv_Title.setText(dataBean.getTitle());
                                                        // A dateTime of 0 is treated as "no date", and the
                                                        // second line is hidden instead of showing a
                                                        // formatted zero.
                                                        if (dataBean.getDateTime() != 0) {
                                                            tv_Address.setText(KMTimeUtils.formatDate(dataBean.getDateTime(), "yyyy年MM月dd日"));
                                                        } else {
                                                            tv_Address.setVisibility(android.view.View.GONE);
                                                        }
                                                        // 加载图片
                                                        img_KmImageUrlView.setImageUrlWithRound(dataBean.getmUrl());
                                                        // 条目点击事件
                                                        setOnItemClickListener(new OnItemClickListener<IndustrySearchEntity.DataBean>() {
                                                            @Override
                                                            public void onItemClick(android.view.View view, IndustrySearchEntity.DataBean item, int position) {
                                                                CommonRouteUtil.getInstance().startActivityByType(item.getActionType(), item.getActionSn());
                                                            }
                                                        });
                                                    }
                                                };
                                                // A vertical LinearLayoutManager is used, built from
                                                // the View's activity.
                                                recyclerView.setLayoutManager(new LinearLayoutManager(getView().getActivity2()));
                                                recyclerView.setAdapter(myAdapter);
                                            }
                                        }

                                        @Override
                                        public void onClick(VBaseHolder<IndustrySearchEntity> holder, int position) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.constraintLayout);
                                            // The listener reads holder.mData when the click
                                            // happens, so it uses whichever entity is bound to the
                                            // holder at that moment.
                                            constraintLayout.setOnClickListener(view -> {
                                                IndustrySearchEntity industrySearchEntity = holder.mData;
                                                if (industrySearchEntity != null) {
                                                    KLog.e("-----industrySearchEntity>>>>" + industrySearchEntity.getType());
                                                    // 更新选择状态
                                                    getView().refreshDelegateAdapter(myAdapter, industrySearchEntity);
                                                }
                                            });
                                        }
                                    });
                            if (vBaseAdapter != null) {
                                delegateAdapterList.add(vBaseAdapter);
                            }
                        } catch (Exception e) {
                            // A failing group is logged and skipped, so the returned list can be
                            // shorter than the input.
                            e.printStackTrace();
                        }
                    }

                    return delegateAdapterList;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // An exception outside the per-group loop makes the method return null, the same
                // result as empty input.
                return null;
            }
            return null;
        }

        /**
         * 请求接口数据
         *
         * @param keyWord keyword
         */
        @SuppressLint("CheckResult")
        public void search(String keyWord) {
            // The earlier request is disposed first, so a slow older response cannot replace newer
            // results.
            if (serverSearchDisposable != null && !serverSearchDisposable.isDisposed()) {
                serverSearchDisposable.dispose();
            }
            // The request body carries the keyword with page 0 and size 3.
            serverSearchDisposable = HttpUtils.getInstance().getApiServer().searchIndustrySocieties(HttpModel.searchBody(keyWord, 0, 3))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .map(new Function<List<IndustrySearchEntity>, List<IndustrySearchEntity>>() {
                        @Override
                        public List<IndustrySearchEntity> apply(List<IndustrySearchEntity> industrySearchEntities) throws Exception {
                            // The image lookup runs in three steps. The first call, with a null
                            // JSON object, only collects ids. fetchPictureInfo then resolves them
                            // in one call, and the second call writes the URLs into the same
                            // beans. The map runs on the IO thread because of subscribeOn below.
                            List<String> imageIds = getIndustryImageId(industrySearchEntities, null);
                            JSONObject pictureUrl = pictureUrlHelp.fetchPictureInfo(imageIds);
                            getIndustryImageId(industrySearchEntities, pictureUrl);
                            return industrySearchEntities;
                        }
                    })

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<IndustrySearchEntity>>() {
                        @Override
                        public void accept(List<IndustrySearchEntity> industrySearchEntities) throws Exception {
                            getView().refreshRecyclerView(industrySearchEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure only shows a message; the result list is left as it was.
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
            industrySearchDisposable.add(serverSearchDisposable);
        }

        // 没有图片信息时收集图片id，有图片信息时填充图片地址
        private List<String> getIndustryImageId(List<IndustrySearchEntity> industrySearchEntities, JSONObject pictureUrl) {
            // In the fill pass this list stays empty, and the caller ignores it.
            List<String> imageIds = new ArrayList<>();
            // A null response list throws here. Inside search, that exception reaches the error
            // consumer.
            for (int i = 0; i < industrySearchEntities.size(); i++) {
                IndustrySearchEntity v = industrySearchEntities.get(i);
                if (v != null) {
                    List<IndustrySearchEntity.DataBean> data = v.getData();
                    if (data != null) {
                        imageIdProcessing(imageIds, data, pictureUrl);
                    }
                }
            }
            return imageIds;
        }

        /**
         * 图片处理
         *
         * @param imageIds
         * @param data
         * @param pictureUrl
         */
        private void imageIdProcessing(List<String> imageIds, List<IndustrySearchEntity.DataBean> data, JSONObject pictureUrl) {
            if (imageIds != null && data != null) {
                for (int i = 0; i < data.size(); i++) {
                    try {
                        IndustrySearchEntity.DataBean dataBean = data.get(i);
                        String headImgId = dataBean.getHeadImgId();
                        // Beans without a head image id are skipped in both passes, so they keep
                        // whatever mUrl they had.
                        if (TextUtils.isEmpty(headImgId)) continue;
                        // A null pictureUrl means the collect pass, and a non-null one means the
                        // fill pass. The caller must pass null first and then the fetched result.
                        if (pictureUrl != null) {
                            String pictureUrlByKey = pictureUrlHelp.getPictureUrlByKey(pictureUrl, headImgId);
                            // If no URL is found for the id, the existing mUrl is left unchanged.
                            if (!TextUtils.isEmpty(pictureUrlByKey)) {
                                dataBean.setmUrl(pictureUrlByKey);
                            }
                        } else {
                            imageIds.add(headImgId);
                        }

                    } catch (Exception e) {
                        // A failing bean is logged and skipped; the rest of the list is still
                        // processed.
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 请求更多数据
         * @param loadMoreState 布尔值
         * @param keyWord 关键字
         * @param url 请求更多url
         * @param pageNo 页码
         * @param pageSize 几条数据
         */
        @SuppressLint("CheckResult")
        public void searchMore(boolean loadMoreState, String keyWord, String url, int pageNo, int pageSize) {
            if (searchMoreDisposable != null && !searchMoreDisposable.isDisposed()) {
                searchMoreDisposable.dispose();
            }
            // showEmpty is given loadMoreState before the request goes out.
            getView().showEmpty(loadMoreState);
            // The endpoint path comes from the caller's url, and the body carries the keyword,
            // pageNo and pageSize.
            searchMoreDisposable = HttpUtils.getInstance().getApiServer().searchIndustry(url, HttpModel.searchBody(keyWord, pageNo, pageSize))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .map(new Function<IndustryMoreEntity, IndustryMoreEntity>() {
                        @Override
                        public IndustryMoreEntity apply(IndustryMoreEntity industryMoreEntity) throws Exception {
                            // If getContent returns null, both imageIdProcessing calls do nothing,
                            // and fetchPictureInfo receives an empty list.
                            List<IndustrySearchEntity.DataBean> data = industryMoreEntity.getContent();
                            List<String> imageIds = new ArrayList<>();
                            imageIdProcessing(imageIds, data, null);
                            JSONObject pictureUrl = pictureUrlHelp.fetchPictureInfo(imageIds);
                            // This is the same two-pass pattern as in search: ids are collected
                            // into imageIds above, then URLs are written into the same beans here.
                            imageIdProcessing(imageIds, data, pictureUrl);
                            return industryMoreEntity;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IndustryMoreEntity>() {
                        @Override
                        public void accept(IndustryMoreEntity industryMoreEntity) throws Exception {
                            // loadMoreState is passed back so that the View can tell a load-more
                            // result from a first load.
                            getView().showContent(loadMoreState, industryMoreEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                            // The error state is reported with loadMoreState, code 0 and an empty
                            // message, after the readable message has been shown.
                            getView().showError(loadMoreState, 0, "");
                        }
                    });
        }

        /*--------------------------TagFlowLayout-start---*/

        /**
         * 展示tagFlowLayout
         *
         * @param tagFlowLayout
         */
        @SuppressLint("WrongConstant")
        public void showSearchHistoryRecord(TagFlowLayout tagFlowLayout, List<SearchRecordEntity> searchRecordBeanList, final TagFlowLayoutOnTagClick tagFlowLayoutOnTagClick) {
            // 没有搜索记录时移除已有标签
            if (EmptyUtil.isEmpty(searchRecordBeanList)) {
                // tagAdapter is non-null only after an earlier call that had records, so old tags
                // are removed only in that case; the field itself keeps the old adapter.
                if (tagAdapter != null) {
                    tagFlowLayout.removeAllViews();
                }
                return;
            }
            final LayoutInflater mInflater = LayoutInflater.from(getView().getActivity2());
            // Each call builds a new adapter and replaces the field, which the click listener
            // below reads.
            tagAdapter = new TagAdapter<SearchRecordEntity>(searchRecordBeanList) {
                @Override
                public android.view.View getView(FlowLayout parent, int position, SearchRecordEntity s) {
                    // Inflated against tagFlowLayout without attaching it, so that the tag gets
                    // the parent's layout params.
                    TextView tv = (TextView) mInflater.inflate(R.layout.search_text, tagFlowLayout, false);
                    tv.setText(s.getSearchContent());
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
            // 搜索历史记录展示
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // tagAdapter is read at click time, so the item comes from the adapter built most
                // recently.
                if (tagFlowLayoutOnTagClick != null) {
                    tagFlowLayoutOnTagClick.onTagClick(view, tagAdapter.getItem(position), position, parent);
                }
                // Returning true marks the tag click as handled.
                return true;
            });
        }

        /**
         * tagFlowLayout 点击事件
         */
        public interface TagFlowLayoutOnTagClick {
            /**
             * Gives the caller the clicked record with its position and parent layout.
             */
            void onTagClick(android.view.View view, SearchRecordEntity searchRecordEntity, int position, FlowLayout parent);
        }

        /*--------------------------TagFlowLayout-end---*/

    }

    /**
     * The View parameterizes BaseLceView with IndustryMoreEntity, which is the type that
     * showContent receives from searchMore.
     */
    public interface View extends BaseLceView<IndustryMoreEntity> {
        /**
         * 展示相关控件
         */
        void showLinSearch();

        /**
         * 修改搜索框文字
         *
         * @param centerSearchEditText
         */
        void setCenterSearchEditText(String centerSearchEditText);

        /**
         * adapter更新
         */
        void refreshDelegateAdapter(BaseAdapter<IndustrySearchEntity.DataBean> myAdapter, IndustrySearchEntity industrySearchEntity);

        /**
         * 刷新列表控件
         */
        void refreshRecyclerView(List<IndustrySearchEntity> industrySearchEntities);
    }
}
