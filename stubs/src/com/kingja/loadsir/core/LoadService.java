/*
 * Wraps the target in a frame that keeps the target at child 0 and the shown state's view above
 * it. Each Callback is stored under its class, so a later instance of the same class replaces an
 * earlier one. A state shown from another thread is posted to the main thread.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served here): the target view is replaced
 * in its parent (same index and layout params) by a FrameLayout, the load layout, that holds the
 * target and, on top of it, the view of the state being shown.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Convertor<T> convertor;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> current;

    LoadService(Object target, List<Callback> callbackList, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        this.convertor = convertor;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            successView = content.getChildAt(0);
        } else if (target instanceof View) {
            successView = (View) target;
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        Context context = successView.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) successView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(successView);
            ViewGroup.LayoutParams params = successView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(successView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        callbacks.put(SuccessCallback.class,
                new SuccessCallback().setCallback(successView, context, onReloadListener));
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback.setCallback(null, context, onReloadListener));
        }
        showCallback(defaultCallback != null ? defaultCallback : SuccessCallback.class);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showWithConvertor(T t) {
        if (convertor == null) {
            throw new IllegalArgumentException("You haven't set the Convertor.");
        }
        showCallback(convertor.map(t));
    }

    public void showCallback(final Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException("The Callback (" + status + ") is nonexistent.");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            loadLayout.post(new Runnable() {
                @Override
                public void run() {
                    showCallback(status);
                }
            });
            return;
        }
        if (status == current) {
            return;
        }
        if (current != null) {
            callbacks.get(current).onDetach();
        }
        // Child 0 is the target; anything after it is the previous state's view.
        while (loadLayout.getChildCount() > 1) {
            loadLayout.removeViewAt(1);
        }
        if (status == SuccessCallback.class) {
            successView.setVisibility(View.VISIBLE);
        } else {
            successView.setVisibility(View.INVISIBLE);
            Callback callback = callbacks.get(status);
            View view = callback.getRootView();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            loadLayout.addView(view);
            callback.onAttach(loadLayout.getContext(), view);
        }
        current = status;
    }
}
