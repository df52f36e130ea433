/*
 * Loads the user's followed wishes page by page, turns each wish's content image id into a URL,
 * and cancels follows. getWishList asks for 20 items per page in descending order. It then
 * collects the non-empty image ids, resolves them all in one blocking getOssListBySeqs call, and
 * writes each matching url into its wish before the page reaches the view on the main thread.
 * cancelWishItem reports a successful cancel back with the wish id and list position. Both methods
 * add their subscriptions to compositeDisposable.
 */
package com.lanbera.union.contract.other;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.internal.LinkedTreeMap;
import com.lanbera.appbase.contract.BaseLceView;
import com.lanbera.appbase.contract.BasePresenter;
import com.lanbera.common.entity.common.AppResultBean;
import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.other.WishBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public interface MyWishListContract {

  interface View extends BaseLceView<BaseModel<List<WishBean>>> {
    void updateWishStatus(String wishId, int position);
  }

  class Presenter extends BasePresenter<MyWishListContract.View> {

    /**
     * Holds the Disposable from every getWishList and cancelWishItem call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Presenter(MyWishListContract.View view) {
      super(view);
    }
    /**
     * Keeps list order and duplicates, and skips null wishes, null data and empty ids. Example:
     * wishes with ids "a", "" and "b" plus one with null data give ["a", "b"].
     */
    private List<String> fetchImageUrl(List<WishBean> list) {
      List<String> tempList = new ArrayList<>();
      for (WishBean wishBean : list) {
        if (wishBean != null) {
          WishBean.DataBean dataBean = wishBean.getData();
          if (dataBean != null && !TextUtils.isEmpty(dataBean.getContentImageId())) {
            tempList.add(dataBean.getContentImageId());
          }
        }
      }
      return tempList;
    }

    /**
     * Uses Retrofit's synchronous execute(), so it must not run on the main thread. getWishList
     * calls it from map, upstream of observeOn(mainThread).
     */
    private BaseModel<List<WishBean>> setBannerUrl(
        BaseModel<List<WishBean>> baseModel, List<String> seqList) {
      // Any exception, such as a failed call or a response value that is not a LinkedTreeMap, is
      // printed and swallowed. The model is then returned with only the urls set before the
      // failure.
      try {
        if (EmptyUtil.isEmpty(seqList)){
          return baseModel;
        }
        Call<JSONObject> call = HttpUtils.getInstance()
            .getApiServer()
            .getOssListBySeqs(seqList);
        // execute() blocks until the reply arrives. A non-2xx response has a null body, which
        // skips the update loop and returns the model unchanged.
        Response<JSONObject> response = call.execute();
        JSONObject jsonObject = response.body();
        // The response is read as an object keyed by seq, where each value is a map holding "url"
        // and "seq" entries.
        if (jsonObject != null && !EmptyUtil.isEmpty(baseModel.getContent())) {
          for (int i = 0; i < baseModel.getContent().size(); i++) {
            WishBean wishBean = baseModel.getContent().get(i);
            if (wishBean == null || wishBean.getData() == null) {
              continue;
            }
            WishBean.DataBean dataBean = wishBean.getData();
            // Each wish scans every requested seq, so the work is wishes × ids. For a full page of
            // 20 wishes that all have images, that is 400 lookups.
            for (int j = 0; j < seqList.size(); j++) {
              LinkedTreeMap<String, String> endKeyMap =
                  (LinkedTreeMap<String, String>) jsonObject.get(seqList.get(j));
              if (endKeyMap != null) {
                String url = endKeyMap.get("url");
                String seq = endKeyMap.get("seq");
                // A wish is matched by the seq stored inside the entry, not by the key the entry
                // was found under.
                if (seq.equals(dataBean.getContentImageId())) {
                  wishBean.setFinalUrl(url);
                }
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return baseModel;
    }

    /**
     * position is not used by the request. It is only handed back so the view can update the row
     * the cancel came from. Only a non-null bean whose isSuccess is true triggers
     * updateWishStatus. A false result gives the user no feedback.
     */
    public void cancelWishItem(final String wishId, final int position) {
      Disposable disposable =
          subscribePause(HttpUtils.getInstance().getApiServer().cancelFollow(wishId),
              getView().getLifecycleProvider(), new Consumer<AppResultBean>() {
                @Override
                public void accept(AppResultBean bean) throws Exception {
                  if (bean != null && bean.isSuccess()) {
                    getView().updateWishStatus(wishId, position);
                  }
                }
              }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                  getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
                }
              });
      compositeDisposable.add(disposable);
    }

    /**
     * page is sent as given. isRefresh only travels through to showContent, so the view can tell a
     * reload from an appended page.
     */
    public void getWishList(int page, final boolean isRefresh) {
      Disposable disposable = HttpUtils.getInstance()
          .getApiServer()
          .getFollowedWishes(page, 20, "desc")
          .compose(getView().getLifecycleProvider().<BaseModel<List<WishBean>>>bindUntilEvent(ActivityEvent.PAUSE))
          .map(new Function<BaseModel<List<WishBean>>, BaseModel<List<WishBean>>>() {
            @Override
            public BaseModel<List<WishBean>> apply(BaseModel<List<WishBean>> listBaseModel)
                throws Exception {
              // An empty page skips the image lookup and its network call.
              if (EmptyUtil.isEmpty(listBaseModel.getContent())){
                return listBaseModel;
              }
              return setBannerUrl(listBaseModel, fetchImageUrl(listBaseModel.getContent()));
            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<BaseModel<List<WishBean>>>() {
            @Override
            public void accept(BaseModel<List<WishBean>> bean) throws Exception {
              getView().showContent(isRefresh, bean);
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              // The same error text goes to both the error state and a message. showError always
              // receives false and 0 here.
              getView().showError(false, 0, ExceptionUtil.getErrorMessage(throwable));
              getView().showMessage(ExceptionUtil.getErrorMessage(throwable));
            }
          });
      compositeDisposable.add(disposable);
    }
  }
}
