/*
 * Callback interfaces for PopupHelper's selection and confirmation popups.
 */
package com.lanbera.common.widgets.popup;

public class PopupListener {
    public interface PopupSelectorListener {
        void select(int index, String option);
    }

    public interface PopupConfirmListener {
        void confirm();
    }
}
