/*
 * Lazily created singleton that builds and shows popup-library dialogs: a confirm box, a bottom
 * option list and a list attached to a view. Each method forwards the user's choice to a
 * PopupListener callback.
 */
package com.lanbera.common.widgets.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class PopupHelper {
    /**
     * Created on first use by getInstance.
     */
    private static PopupHelper instance = null;

    private PopupHelper() {
    }

    public static PopupHelper getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new PopupHelper();
                }
            }
        }
        return instance;
    }

    public void showConfirm(Context context, String title, String err, final PopupListener.PopupConfirmListener listener) {
        new XPopup.Builder(context).asConfirm(title, err, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // A null listener is allowed; confirming then just closes the dialog.
                if (listener != null) {
                    listener.confirm();
                }
            }
        }).show();
    }

    /**
     * 底部列表选择框
     */
    public void showBottomList(Context context, String title, String[] options, final PopupListener.PopupSelectorListener listener) {
        // Unlike showConfirm, the listener is not null-checked, so callers must pass one or a
        // selection will throw.
        new XPopup.Builder(context)
                .asBottomList(title, options,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                listener.select(position, text);
                            }
                        })
                .show();
    }

    /**
     * 依附于View的列表
     */
    public void showAttachList(Context context, View v, String[] options, int[] iconIds, final PopupListener.PopupSelectorListener listener) {
        new XPopup.Builder(context)
                .atView(v)
                .asAttachList(options, iconIds,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                listener.select(position, text);
                            }
                        })
                .show();
    }


}
