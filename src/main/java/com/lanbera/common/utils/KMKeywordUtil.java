/*
 * Keyboard helpers that make an EditText focusable, request focus on it, and then ask the
 * InputMethodManager to show the soft keyboard or toggle it. Both methods return silently on null
 * arguments or when the service is unavailable.
 */
package com.lanbera.common.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanbera.common.base.activity.BaseTopActivity;

/**
 * @Description: 键盘显示和切换
 */

public class KMKeywordUtil {
    /**
     * Helper method to show keyboard
     *
     * @param context  上下文对象
     * @param editText 输入框
     */
    public static void showKeyboard(BaseTopActivity context, EditText editText) {
        if (null == context || null == editText) {
            return;
        }
        // The view must be focusable and hold focus before showSoftInput, or the input method has
        // nothing to attach to.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == inputMethodManager) {
            return;
        }
        // A flags value of 0 requests a normal, non-forced show.
        inputMethodManager.showSoftInput(editText, 0);

    }

    /**
     * Helper method to toggle keyboard
     *
     * @param context  上下文对象
     * @param editText 输入框
     */
    public static void toggleKeyboard(Context context, EditText editText) {
        if (null == context || null == editText) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == inputMethodManager) {
            return;
        }
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        // HIDE_NOT_ALWAYS keeps a keyboard that was opened with SHOW_FORCED from being hidden.
        inputMethodManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
