/*
 * Shows up to two tip messages and a five-second countdown, then opens another screen chosen by a
 * name and closes itself. launch packs the three strings into the intent, and initView reads them
 * back under the same keys. initData starts a CountDownTimer. Its onTick rewrites the third line
 * with the seconds left and the destination name, and its onFinish matches the name against three
 * fixed labels. Pausing cancels the timer, so no navigation happens for a screen that was left
 * early.
 */
package com.lanbera.union.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.ui.activity.home.UnionHomeActivity;
import com.lanbera.union.ui.activity.my.MyCompanyActivity;
import com.lanbera.union.ui.activity.my.MyUnionActivity;

/**
 *
 * @描述 倒计时界面
 */

public class CountDownActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @BindView(R2.id.iv_count_down_tip)
    ImageView ivCountDownTip;
    @BindView(R2.id.tv_count_down_tip1)
    TextView tvCountDownTip1;
    @BindView(R2.id.tv_count_down_tip2)
    TextView tvCountDownTip2;
    @BindView(R2.id.tv_count_down_tip3)
    TextView tvCountDownTip3;

    /**
     * Filled from the intent extras; getString with a default gives "" for a missing or null
     * extra, so tip3 is never null when onFinish compares it.
     */
    private String tip1,tip2,tip3;
    /**
     * Kept as a field so that onPause can cancel the same timer that initData started.
     */
    private CountDown countDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_count_down;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle b=intent.getExtras();
        tip1=b.getString("tip1Str", "");
        tip2=b.getString("tip2Str", "");
        tip3=b.getString("tip3Str", "");
        // An empty tip leaves whatever text the layout already shows; tip3 is not set here but
        // rendered on each tick.
        if (!TextUtils.isEmpty(tip1)){
            tvCountDownTip1.setText(tip1);
        }
        if (!TextUtils.isEmpty(tip2)){
            tvCountDownTip2.setText(tip2);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs for 5000 ms and calls onTick about once per 1000 ms before onFinish.
        countDown= new CountDown(5000,1000);
        countDown.start();
    }

    @Override
    @NonNull
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }

    class CountDown extends CountDownTimer{

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时结束
        @Override
        public void onFinish() {
            // Only these three exact labels open a screen; any other value, including "", just
            // closes this one at the finish call below.
            if(tip3.equals("认证企业")) //认证界面
            {
                Intent intent= new Intent(CountDownActivity.this, MyCompanyActivity.class);
                startActivity(intent);
            }else if(tip3.equals("我的协会")) //我的协会
            {
                Intent intent= new Intent(CountDownActivity.this, MyUnionActivity.class);
                startActivity(intent);
            }else if(tip3.equals("协会主页"))
            {
                Intent intent= new Intent(CountDownActivity.this, UnionHomeActivity.class);
                // The intent names no association: it returns to the association home below the
                // join screens, which keeps its own, and closes the screens above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            finish();
        }

        //计时过程中，每次回调执行
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so 3998 ms shows as 3 in an
            // orange-red number followed by the destination label.
            Log.i("cdt1"," --- "+millisUntilFinished);
            SpanUtils.with(tvCountDownTip3)
                    .append(millisUntilFinished / 1000+"")
                    .setForegroundColor(ColorUtils.getColor(R.color.common_color_FF5B26))
                    .append("秒返回【")
                    .append(!TextUtils.isEmpty(tip3) ? tip3 : "")
                    .append("】")
                    .create();
        }
    }

    /**
     * Cancelling stops both further ticks and onFinish, so pausing before the five seconds end
     * means no destination is opened.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(countDown != null){
            countDown.cancel();
        }
    }

      /**
     * 启动该activity的入口
     * @param activity   启动该activity的activity
     * @param tip1Str   提示1 (不为空则显示)
     * @param tip2Str   提示2 (不为空则显示)
     * @param tip3Str   倒计时结束后返回的页面名称
     */
    public static void launch(Activity activity, String tip1Str, String tip2Str, String tip3Str) {

        // The bundle keys must match the ones initView reads; tip3Str also selects the screen
        // opened when the countdown ends.
        Intent intent = new Intent(activity, CountDownActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tip1Str", tip1Str);
        bundle.putString("tip2Str", tip2Str);
        bundle.putString("tip3Str", tip3Str);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
