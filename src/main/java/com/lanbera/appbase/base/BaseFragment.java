/*
 * Base fragment for MVP screens that mirrors each fragment lifecycle callback into a
 * BehaviorSubject for RxLifecycle and adds visibility-driven lazy loading. The view is inflated
 * once and kept in rootView. Later onCreateView calls reuse it, binding ButterKnife and
 * registering with RxBus again, and onDestroyView undoes both. Visibility changes from
 * onActivityCreated, setUserVisibleHint and onHiddenChanged all go through setUserVisible. That
 * method keeps the visible flag, runs onFirstUserVisible (and with it initData) once per view,
 * then onUserVisible, and passes the state on to child BaseFragments. A default toast for
 * showMessage is built on attach.
 */
package com.lanbera.appbase.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hwangjr.rxbus.RxBus;
import com.lanbera.appbase.R;
import com.lanbera.appbase.contract.BaseView;
import com.lanbera.appbase.contract.BaseViewInit;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public  abstract class BaseFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpFragment<V, P> implements LifecycleProvider<FragmentEvent>,
        BaseView, BaseViewInit {

    /**
     * Replays the latest fragment event to new subscribers, so bindToLifecycle can pick the
     * matching end event.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected View rootView;
    protected boolean viewCreated = false;//视图是否已创建
    private boolean firstLoad = true;//是否第一次加载
    private boolean visible = false;//是否对用户可见
    private Unbinder unbinder;
    private Handler handler;  //在postDispatchVisible中使用

    private ToastUtils toast;

    //懒加载主线程Handler
    private Handler getHandler() {
        if (handler == null) {
            // Created on first use and tied to the main looper, so posted dispatches run on the UI
            // thread.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the opposite of the latest event. For example, a stream subscribed
        // after RESUME completes on PAUSE, and one subscribed after CREATE_VIEW completes on
        // DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // ATTACH is sent only from this overload. The androidx onAttach(Context) calls it when the
        // host is an activity.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any toast set before attach is replaced by the default one here, so a custom toast has
        // to be passed to setToast after attach.
        setToast(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateView(inflater, container, savedInstanceState);
        // This can be null when getLayoutId returns 0 and no view was inflated before.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Only once viewCreated is true does setUserVisibleHint act; earlier hints are only stored
        // by super.
        viewCreated = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        // This is the first visibility check once the view exists. A fragment that is not hidden
        // and has a true hint gets its first-visible handling here.
        if (!isHidden() && getUserVisibleHint()) {
            setUserVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Undoes the RxBus registration made when the view was inflated or reused.
        RxBus.get().unregister(this);
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        viewCreated = false;
        // These resets make a recreated view count as unseen. onFirstUserVisible, and with it
        // initData, runs again, while rootView is kept and initView is not repeated.
        firstLoad = true;
        visible = false;
        if (unbinder != null) {
            unbinder.unbind();
            this.unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            setUserVisible(false);
        } else {
            setUserVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are ignored here, because onActivityCreated
        // reads the stored hint later. Only a real change against visible is forwarded.
        if (viewCreated) {
            if (isVisibleToUser && !visible) {
                setUserVisible(true);
            } else if (!isVisibleToUser && visible) {
                setUserVisible(false);
            }
        }
    }

    /**
     * 对用户可见时触发该方法
     * 相当于Activity的onResume
     * 如果需要在用户可见时执行操作请重写该方法，该方法在 {@link BaseFragment#onFirstUserVisible} 之后调用
     * 这两个方法的区别在于onFirstUserVisible只会在第一次可见的时候调用，
     * 而当前方法如果Fragment切换可见或不可见都会调用
     */
    protected void onUserVisible() {
        LogUtils.d(getClass().getSimpleName() + "  对用户可见");
        //如: 开始动画等操作
    }

    /**
     * 对用户第一次可见时调用该方法
     * 数据可以放这儿加载
     */
    protected void onFirstUserVisible() {
        LogUtils.d(getClass().getSimpleName() + "  对用户第一次可见");
        initData(null);
    }

    /**
     * 对用户不可见时触发该方法
     * 相当于Activity的onPause
     */
    protected void onUserInvisible() {
        LogUtils.d(getClass().getSimpleName() + "  对用户不可见");
        //如: 停止动画
    }

    /**
     * 分发对用户第一次可见、可见、不可见的处理
     * @param visible true：可见 false：不可见
     */
    private void setUserVisible(boolean visible) {
        //变为可见时，若父Fragment对用户不可见则不处理
        if (visible && isParentInvisible()) {
            return;
        }
        // Asking for the state already held does nothing, so repeated hints or hidden changes do
        // not fire the callbacks again.
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;

        if (visible) {
            if (!isAdded()) {
                return;
            }

            // firstLoad is cleared after the call, so this runs once per view until onDestroyView
            // sets it back.
            if (firstLoad) {
                onFirstUserVisible();
                firstLoad = false;
            }
            onUserVisible();
            // Children are updated through a post to the main looper, so their handling runs after
            // this call returns, with this fragment's visible flag already set.
            postDispatchVisible();
        } else {
            // Going invisible reaches the children at once, before this fragment's own
            // onUserInvisible.
            dispatchUserVisibleHint(false);
            onUserInvisible();
        }
    }

    /**
     * 将可见状态分发给可见的子Fragment
     * @param visible true：可见 false：不可见
     */
    private void dispatchUserVisibleHint(boolean visible) {
        if (!isAdded()) {
            return;
        }

        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) {
            return;
        }
        for (Fragment child : childFragments) {
            // Only attached, non-hidden BaseFragment children with a true user-visible hint follow
            // the parent, and each child still applies its own checks in setUserVisible.
            if (child instanceof BaseFragment &&
                    child.isAdded() &&
                    !child.isHidden() &&
                    child.getUserVisibleHint()) {
                ((BaseFragment) child).setUserVisible(visible);
            }
        }
    }

    private void postDispatchVisible() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                dispatchUserVisibleHint(true);
            }
        });
    }

    /**
     * 父Fragment是否对用户不可见
     * @return boolean
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        // A parent that is not a BaseFragment, or no parent at all, counts as visible.
        if (parentFragment instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) parentFragment;
            return !fragment.isUserVisible();
        }
        return false;
    }

    public boolean isUserVisible() {
        return visible;
    }

    /**
     * 加载布局
     */
    protected void inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState){
        // Only the first inflate injects and calls initView; a reused root is bound and registered
        // with RxBus again. A layout id of 0 leaves rootView null.
        if (rootView == null) {
            int layoutId = getLayoutId();
            if (layoutId != 0) {
                rootView = inflater.inflate(layoutId, container,false);
                //绑定控件
                unbinder = ButterKnife.bind(this, rootView);
                RxBus.get().register(this);
                ARouter.getInstance().inject(this);
                //初始化视图
                initView(savedInstanceState);
            }
        } else {
            //布局已加载过，先从原父布局中移除
            ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
            // A View can have only one parent, so the kept root is detached from its old container
            // before it is returned for attaching again.
            if (mViewGroup != null) {
                mViewGroup.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
            RxBus.get().register(this);
        }
    }

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    @Override
    public FragmentManager getFragmentManager2() {
        return getFragmentManager();
    }

    @Override
    public void showToast(int messageResId) {
        showMessage(StringUtils.getString(messageResId));
    }

    @Override
    public void showMessage(String s) {
        // Relies on the toast made in onAttach. The cast selects the CharSequence overload of
        // show.
        toast.show((CharSequence) s);
    }

    /**
     * 初始化Toast
     */
    public void setToast(ToastUtils toast) {
        if (toast != null) {
            this.toast = toast;
        } else {
            // 初始化ToastUtils工具类
            this.toast = ToastUtils.make();
            // 局部修改主题颜色
            this.toast.setBgColor(ColorUtils.getColor(R.color.dimgray));
            this.toast.setGravity(17, 0, 0);
            this.toast.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    @Override
    public LifecycleProvider getLifecycleProvider() {
        return this;
    }

}
