package com.lanbera.common.utils;

import androidx.annotation.NonNull;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @Description: RXJAVA2线程调度帮助类
 */

public class RxSchedulerHelper {

    /**
     * 私有构造方法
     */
    private RxSchedulerHelper() {

    }

    /**
     * 在计算的线程中调用函数
     *
     * @param runnable 需要执行的Runnable任务
     * @return 回调接口对象
     */
    public static Disposable runOnComputation(Runnable runnable) {
        // A delay of 0 takes the immediate path in scheduleWithDelay.
        return runOnComputation(runnable, 0);
    }

    /**
     * 在IO线程中调用函数
     *
     * @param runnable 需要执行的Runnable任务
     * @return 回调接口对象
     */
    public static Disposable runOnIo(Runnable runnable) {
        return runOnIo(runnable, 0);
    }

    /**
     * 在主线程中执行任务
     *
     * @param runnable 需要执行的Runnable任务
     * @return 回调接口对象
     */
    public static Disposable runOnMainThread(Runnable runnable) {
        return runOnMainThread(runnable, 0);
    }

    /**
     * 在Computation线程池执行任务
     *
     * @param runnable 需要执行的Runnable任务
     * @param delay    延迟执行时间（毫秒）
     * @return 回调接口对象
     */
    public static Disposable runOnComputation(Runnable runnable, final long delay) {
        return scheduleWithDelay(runnable, delay, Schedulers.computation());
    }

    /**
     * 在IO线程池执行任务
     *
     * @param runnable 需要执行的Runnable任务
     * @param delay    延迟执行时间（毫秒）
     * @return 回调接口对象
     */
    public static Disposable runOnIo(Runnable runnable, final long delay) {
        return scheduleWithDelay(runnable, delay, Schedulers.io());
    }

    /**
     * 在Android主线程执行任务
     *
     * @param runnable 需要执行的Runnable任务
     * @param delay    延迟执行时间（毫秒）
     * @return 回调接口对象
     */
    public static Disposable runOnMainThread(Runnable runnable, final long delay) {
        return scheduleWithDelay(runnable, delay, AndroidSchedulers.mainThread());
    }

    /**
     * 根据指定的调度器执行任务
     *
     * @param runnable  需要执行的Runnable任务
     * @param delay     延迟执行时间（毫秒）
     * @param scheduler 指定调度器
     * @return 回调接口对象
     */
    private static Disposable scheduleWithDelay(@NonNull Runnable runnable, final long delay, Scheduler scheduler) {
        // The delay timer runs on the computation scheduler, and observeOn then moves the run onto
        // the requested scheduler. No error consumer is given, so an exception from the runnable
        // goes to RxJavaPlugins.onError.
        if (delay > 0) {
            return Maybe.just(runnable)
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(scheduler)
                    .subscribe(new Consumer<Runnable>() {
                        @Override
                        public void accept(Runnable runnable) throws Exception {
                            runnable.run();
                        }
                    });
        } else {
            // With no positive delay, the runnable is subscribed on the scheduler; on the
            // main-thread scheduler it is posted, not run inline.
            return Maybe.fromRunnable(runnable)
                    .subscribeOn(scheduler).subscribe();
        }
    }

    /**
     * 销毁回调对象
     *
     * @param disposable 回调对象
     */
    public static void dispose(Disposable disposable) {
        // Null and already disposed values are ignored; disposing before a delay ends cancels the
        // pending run.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
