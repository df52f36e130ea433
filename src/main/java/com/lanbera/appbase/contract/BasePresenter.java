/*
 * Keeps the view it is built with and runs requests through a single chain. The work runs on the
 * io scheduler, results come back on the main thread, and the page lifecycle ends the
 * subscription.
 */
package com.lanbera.appbase.contract;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * presenter 基类。视图在构造时传入并一直保留：mosby 的 attachView/detachView 照常执行，但
 * getView() 始终返回这个视图，不会返回 null，所以请求回调可以直接使用 getView()。
 *
 * @param <V> 视图类型
 */
public class BasePresenter<V extends BaseView> extends MvpBasePresenter<V> {

    /**
     * 构造时传入的视图，也就是 mosby 之后 attachView 的同一个对象
     */
    protected V baseView;

    public BasePresenter(V view) {
        this.baseView = view;
    }

    /**
     * 返回构造时传入的视图，detachView 之后也不为 null
     */
    @Override
    public V getView() {
        return baseView;
    }

    /**
     * 把流绑定到给定的生命周期（bindToLifecycle）：在 CREATE 时订阅的到 DESTROY 结束，在页面可见
     * （RESUME）时订阅的到 PAUSE 结束。
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public <T> LifecycleTransformer<T> getLifecycleTransformer(@NonNull LifecycleProvider lifecycleProvider) {
        // bindToLifecycle on the raw provider gives a raw transformer; the unchecked cast only
        // gives it the stream's element type.
        return (LifecycleTransformer<T>) lifecycleProvider.bindToLifecycle();
    }

    /**
     * 在 io 线程请求，在主线程回调，并按 getLifecycleTransformer 绑定到页面生命周期。页面在请求
     * 完成前暂停或销毁时，流直接结束，两个回调都不会再被调用。
     *
     * @param observable        请求
     * @param lifecycleProvider 页面的生命周期，一般为 getView().getLifecycleProvider()
     * @param onNext            成功回调
     * @param onError           失败回调；错误如何提示由调用方决定
     * @return 可用于取消请求
     */
    public <T> Disposable subscribePause(Observable<T> observable,
                                         LifecycleProvider lifecycleProvider,
                                         Consumer<? super T> onNext,
                                         Consumer<? super Throwable> onError) {
        // subscribeOn puts the subscription, and so the request, on io. observeOn moves results to
        // the main thread. compose comes last, so the lifecycle cut-off acts on main-thread
        // emissions just before the consumers.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>getLifecycleTransformer(lifecycleProvider))
                .subscribe(onNext, onError);
    }
}
