/*
 * Wraps every View.OnClickListener.onClick as an AspectJ aspect and drops any click that arrives
 * too soon after the last one let through. The last accepted time is static, so one window is
 * shared by all listeners in the app. Methods annotated with DoubleClick set a one-shot flag
 * before they run, and the next intercepted click then passes unfiltered and clears it. The static
 * block and requireInstance follow AspectJ's singleton aspect pattern, rethrowing any init failure
 * as NoAspectBoundException.
 */
package com.lanbera.common.utils.hook;

import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * 切片框架对于点击事件的过滤
 */
@Aspect
public class BaseClickHook {
    // 两次点击按钮之间的点击间隔不能少于400毫秒
    private static final Long filterInterval = 400L;
    private static Long lastClickTime = 0L;
    public static BaseClickHook instance = null;
    private static Throwable initError = null;
    // 是否允许不受过滤限制
    private boolean doubleClick = false;

    public static Long getFilterInterval() {
        return filterInterval;
    }

    public static Long getLastClickTime() {
        return lastClickTime;
    }

    static {
        try {
            BaseClickHook.initInstance();
        } catch (Throwable throwable) {
            initError = throwable;
        }
    }

    private static void initInstance() {
        instance = new BaseClickHook();
    }

    public static BaseClickHook requireInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.lanbera.common.utils.hook.BaseClickHook", initError);
        }
        return instance;
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    public static boolean isDoubleClick(BaseClickHook hook) {
        return hook.doubleClick;
    }

    public static void setDoubleClick(BaseClickHook hook, boolean doubleClick) {
        hook.doubleClick = doubleClick;
    }

    public static void setLastClickTime(Long lastClickTime) {
        BaseClickHook.lastClickTime = lastClickTime;
    }

    public static void proceed(BaseClickHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        hook.logAndProceed(proceedingJoinPoint);
    }

    /**
     * Any Throwable from the listener is caught and printed here, so a failing click handler does
     * not propagate past the hook.
     */
    private void logAndProceed(ProceedingJoinPoint proceedingJoinPoint) {
        try {
            KLog.d("BaseClickHook", "startClickFilterHook");
            proceedingJoinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 用来标注不受过滤的点击
     */
    @Before("@annotation(com.lanbera.common.utils.hook.DoubleClick)")
    public void markDoubleClick(final JoinPoint joinPoint) throws Throwable {
        doubleClick = true;
    }

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void filterClick(ProceedingJoinPoint joinPoint) {
        if (isDoubleClick(this)) {
            // 放行，恢复标记
            setDoubleClick(this, false);
            proceed(this, joinPoint);
        } else {
            // 拦截重复点击
            long currentTime = System.currentTimeMillis();
            // A click is filtered only when the gap is more than 5 and under 400 ms. With the last
            // accepted click at 1000, a click at 1300 is dropped, while one at 1003 or 1400
            // proceeds and becomes the new reference time.
            if (currentTime - getLastClickTime() < getFilterInterval()
                    && currentTime - getLastClickTime() > 5) {
                KLog.d("BaseClickHook", "重复点击已过滤");
            } else {
                setLastClickTime(System.currentTimeMillis());
                proceed(this, joinPoint);
            }
        }
    }
}
