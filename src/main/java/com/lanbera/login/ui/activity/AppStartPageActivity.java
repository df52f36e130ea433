/*
 * Launch screen that decides where the app goes first. On resume it finishes at once if its intent
 * was brought to front. Otherwise a logged-in user jumps immediately, and others jump after a 300
 * ms timer. The timer is disposed on pause and before each reschedule, so at most one jump is
 * pending.
 */
package com.lanbera.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.login.R;
import com.lanbera.login.contract.LoginContract;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AppStartPageActivity extends BaseLoginTopActivity implements LoginContract.View {
    /**
     * The pending delayed jump; null until scheduleJump first runs.
     */
    private Disposable timerDisposable;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_app_start_page;
    }

    /**
     * Disposing the old timer first keeps repeated resumes from queuing two jumps.
     */
    public void scheduleJump() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // The timer is delivered on the main thread, and both success and error call
        // jumpToNextPage, so a failed timer still moves on.
        timerDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> jumpToNextPage(),
                        throwable -> jumpToNextPage());
    }

    public void jumpToNextPage() {
        // Only a logged-out user whose isShowUserAgreement flag is false goes to
        // WelcomeTopActivity; every other case routes to "/common/CommonTopActivity".
        if (UserLoginConfig.getInstance().isLogin()) {
            CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
        } else {
            if (!UserLoginConfig.getInstance().isShowUserAgreement()) {
                ActivityUtils.startActivity(WelcomeTopActivity.class);
            } else {
                CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
            }
        }
        hasNoMenuKey(AppStartPageActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.transparentStatusBar(getWindow());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the jump from firing while the screen is in the background; onResume schedules it
        // again.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT set, the screen just finishes and schedules no jump.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (UserLoginConfig.getInstance().isLogin()) {
            jumpToNextPage();
        } else {
            scheduleJump();
        }
    }


    @Override
    @NonNull
    public LoginContract.Presenter createPresenter() {
        return new LoginContract.Presenter(this);
    }

}
