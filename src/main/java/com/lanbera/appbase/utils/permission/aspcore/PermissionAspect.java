/*
 * AspectJ aspect that intercepts the execution of any method annotated with PermissionBegin and,
 * instead of running it, starts BasePermissionActivity with the annotation's permissions and
 * request code. The intercepted method runs only from the authorized callback, through
 * joinPoint.proceed(). Denial and cancellation never run it; they call handler methods annotated
 * with PermissionDenied or PermissionCanceled on the same object, matched by request code.
 */
package com.lanbera.appbase.utils.permission.aspcore;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lanbera.appbase.utils.permission.activity.BasePermissionActivity;
import com.lanbera.appbase.utils.permission.annotation.PermissionBegin;
import com.lanbera.appbase.utils.permission.annotation.PermissionCanceled;
import com.lanbera.appbase.utils.permission.annotation.PermissionDenied;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class PermissionAspect {
    private static final String TAG = "PermissionAspect";

    // 定义切点
    @Pointcut("execution(@com.lanbera.appbase.utils.permission.annotation.PermissionBegin * *(..)) && @annotation(permissionBegin)")
    public void requestPermission(PermissionBegin permissionBegin) {

    }

    // 方法的整体切入, around 表示可以在原方法的前后加入切入的逻辑
    @Around("requestPermission(permissionBegin)")
    public void aroundRequestPermission(final ProceedingJoinPoint joinPoint, final PermissionBegin permissionBegin) {
        // The context comes from the intercepted object: a Context is used directly, and a support
        // or platform Fragment gives its host activity. A fragment not attached to an activity, a
        // static method (getThis() is null) or any other type leaves context null, so the request
        // is logged and dropped and the annotated method never runs.
        Context context = null;
        final Object joinPointThis = joinPoint.getThis();
        if (joinPointThis instanceof Context) {
            context = (Context) joinPointThis;
        } else if (joinPointThis instanceof Fragment) {
            context = ((Fragment) joinPointThis).getActivity();
        } else if (joinPointThis instanceof android.app.Fragment) {
            context = ((android.app.Fragment) joinPointThis).getActivity();
        }
        if (context == null || permissionBegin == null) {
            Log.d(TAG, "PermissionAspect  err");
            return;
        }
        // The anonymous callback keeps joinPoint and joinPointThis so the original call and the
        // handler lookup can happen after the request finishes.
        BasePermissionActivity.start(context, permissionBegin.value(), permissionBegin.requestCode()
                , new IPermission() {
                    @Override
                    public void authorized() {
                        //申请权限通过再调用真正的方法
                        try {
                            // Any Throwable thrown by the original method is printed here and not
                            // rethrown to the caller.
                            joinPoint.proceed();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void deniedPermission() {
                        // Denial and cancellation call the annotated handler methods for this
                        // request code on the same object instead of the original method.
                        BasePermissionUtils.invokeAnnotatedMethods(joinPointThis, PermissionDenied.class, permissionBegin.requestCode());
                    }

                    @Override
                    public void cancelPermission() {
                        BasePermissionUtils.invokeAnnotatedMethods(joinPointThis, PermissionCanceled.class, permissionBegin.requestCode());
                    }
                });
    }


}
