/*
 * ARouter interceptor that lets every navigation through once a stored flag is set, and otherwise
 * blocks only the home fragment route.
 */
package com.lanbera.common.utils.route;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.SPUtils;
import com.socks.library.KLog;

@Interceptor(name = "/login/PhoneLoginTopActivity", priority = 1)
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void init(Context context) {
        KLog.e("LoginInterceptorImpl---->>>init");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        //判断是否已经同意服务条款
        boolean showUserAgreement = SPUtils.getInstance().getBoolean("/login/PhoneLoginTopActivity", false);
        if (showUserAgreement) {
            callback.onContinue(postcard);
            return;
        }
        //未同意用户服务条款时，其他页面不拦截
        if (!TextUtils.isEmpty(path)) {
            if (path.equals("/home/HomeFragment")) {
                // The interrupt is reported with a null exception.
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        }
    }
}
