/*
 * Base activity for MVP screens that ties several libraries to the Android lifecycle. Each
 * lifecycle callback pushes its ActivityEvent into one BehaviorSubject, which backs the
 * RxLifecycle transformers used to end streams. onCreate sets up swipe-back, then inflates the
 * layout, binds views, registers with RxBus, runs ARouter injection and calls initView and
 * initData. onDestroy undoes the RxBus registration and the view binding. Back presses go through
 * the swipe-back helper instead of the default handling.
 */
package com.lanbera.appbase.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hwangjr.rxbus.RxBus;
import com.lanbera.appbase.R;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.appbase.contract.BaseViewInit;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nullable;

public abstract class BaseActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends com.hannesdorfmann.mosby3.mvp.MvpActivity<V, P> implements LifecycleProvider<ActivityEvent>,
        BaseView, BaseViewInit ,BGASwipeBackHelper.Delegate {

    /**
     * Holds every lifecycle event. As a BehaviorSubject it replays the latest event to new
     * subscribers, which lets bindToLifecycle see the current stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    private Unbinder unbinder;

    private BGASwipeBackHelper swipeBackHelper;

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide() hands out a plain Observable, so callers cannot cast it back and push events.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is the opposite of the latest one. A stream subscribed after RESUME ends
        // on PAUSE, after START on STOP, and after CREATE on DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /** 设备既没有物理返回键也没有物理菜单键时返回 true */
    private static boolean hasNoMenuKey(Activity context) {
        boolean neverShowSoftware = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean notHasMenu = ViewConfiguration.get(context).hasPermanentMenuKey();
        // True only when the device reports neither a back key nor a permanent menu key.
        // isSupportSwipeBack negates this, so swipe-back is offered when either key is reported.
        return !notHasMenu && !neverShowSoftware;
    }


    /** 初始化滑动返回。在 super.onCreate(savedInstanceState) 之前调用该方法 */
    private void initSwipeBack() {
        swipeBackHelper = new BGASwipeBackHelper(this, this);

        swipeBackHelper.setSwipeBackEnable(true);
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);

        swipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        swipeBackHelper.setIsNeedShowShadow(true);
        swipeBackHelper.setIsShadowAlphaGradient(true);
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        swipeBackHelper.setIsNavigationBarOverlap(true);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initSwipeBack();
        super.onCreate(savedInstanceState);
        // CREATE, START and RESUME are sent after their super calls, while PAUSE, STOP and DESTROY
        // are sent before theirs. This way bound streams stop before the framework tears anything
        // down.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        int layoutId = getLayoutId();
        // A layout id of 0 skips setContentView and ButterKnife and leaves unbinder null, which
        // onDestroy checks for.
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        RxBus.get().register(this);
        ARouter.getInstance().inject(this);
        // initView runs before initData, and both run after binding and injection, so they can use
        // bound views and ARouter-injected fields.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        swipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // A back press during an active slide is ignored. Otherwise the helper performs the
        // backward navigation; super.onBackPressed is not called.
        if (swipeBackHelper.isSliding()) {
            return;
        }
        swipeBackHelper.backward();
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public boolean isSupportSwipeBack() {
        return !hasNoMenuKey(this);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        RxBus.get().unregister(this);
        lifecycleSubject.onNext(ActivityEvent.DESTROY);

        // ButterKnife returns Unbinder.EMPTY when nothing was bound, so only a real binding is
        // unbound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        this.unbinder = null;
        super.onDestroy();
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public LifecycleProvider getLifecycleProvider() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public FragmentManager getFragmentManager2() {
        return getSupportFragmentManager();
    }

}
