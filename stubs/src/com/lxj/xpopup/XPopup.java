package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup (com.lxj:xpopup, not served here): entry point. XPopup.Builder collects
 * options into a PopupInfo and hands it to the popup made by asCustom/asConfirm/asBottomList/
 * asAttachList/asLoading; the caller then calls show() on that popup. The built-in popups are
 * made in code (no resources).
 */
public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view the popup hangs from (drop-down popups appear below it). */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Recorded only; drop-downs are full width and other popups ignore atView. */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Recorded only; popups are not animated. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        /** Recorded only; PartShadowPopupView always opens below its anchor. */
        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Touches on the backdrop also reach the Activity underneath. */
        public Builder isClickThrough(boolean isClickThrough) {
            popupInfo.isClickThrough = isClickThrough;
            return this;
        }

        /** false: the popup's window does not take focus (the Activity keeps key events). */
        public Builder isRequestFocus(boolean isRequestFocus) {
            popupInfo.isRequestFocus = isRequestFocus;
            return this;
        }

        /** Whether the built-in popups close after a choice is made. */
        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        /** Recorded only; the stand-in does not move popups above the keyboard. */
        public Builder moveUpToKeyboard(boolean isMoveUp) {
            popupInfo.isMoveUpToKeyboard = isMoveUp;
            return this;
        }

        /** Recorded only; the stand-in's bottom popups cannot be dragged. */
        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        /** Release the popup's window after each dismiss. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** Centred dialog with a title, a message and Cancel / OK buttons. */
        public BasePopupView asConfirm(final CharSequence title, final CharSequence content,
                                       final OnConfirmListener confirmListener) {
            // This returns a plain BasePopupView with no cancel listener, unlike XPopup, whose
            // asConfirm returns a ConfirmPopupView.
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    final BasePopupView popup = this;
                    LinearLayout box = panel(getContext());
                    int pad = dp(getContext(), 20);
                    box.setPadding(pad, pad, pad, dp(getContext(), 8));
                    if (!TextUtils.isEmpty(title)) {
                        TextView titleView = text(getContext(), title, 18);
                        titleView.setTypeface(Typeface.DEFAULT_BOLD);
                        box.addView(titleView);
                    }
                    TextView contentView = text(getContext(), content, 15);
                    contentView.setPadding(0, dp(getContext(), 12), 0, dp(getContext(), 12));
                    box.addView(contentView);
                    LinearLayout buttons = new LinearLayout(getContext());
                    buttons.setGravity(Gravity.END);
                    TextView cancel = text(getContext(), getContext().getText(android.R.string.cancel), 15);
                    TextView confirm = text(getContext(), getContext().getText(android.R.string.ok), 15);
                    confirm.setTextColor(0xFF2196F3);
                    cancel.setPadding(pad, pad / 2, pad, pad / 2);
                    confirm.setPadding(pad, pad / 2, pad, pad / 2);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                popup.dismiss();
                            }
                        }
                    });
                    buttons.addView(cancel);
                    buttons.addView(confirm);
                    box.addView(buttons);
                    ((ViewGroup) getPopupContentView()).addView(box, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            });
        }

        /** Bottom sheet listing data under an optional title. */
        public BasePopupView asBottomList(final CharSequence title, final String[] data,
                                          final OnSelectListener selectListener) {
            // This returns a plain BasePopupView, unlike XPopup, whose asBottomList returns a
            // BottomListPopupView.
            return asCustom(new BottomPopupView(context) {
                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    ViewGroup content = (ViewGroup) getPopupContentView();
                    content.addView(list(this, title, data, null, selectListener));
                }
            });
        }

        /** List shown below atView, each row with the icon of the same index (0: none). */
        public BasePopupView asAttachList(final String[] data, final int[] iconIds,
                                          final OnSelectListener selectListener) {
            // This is a full-width drop-down below atView, returned as a BasePopupView, unlike
            // XPopup, whose asAttachList returns an AttachListPopupView placed beside atView and
            // sized to its rows.
            return asCustom(new PartShadowPopupView(context) {
                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    ViewGroup content = (ViewGroup) getPopupContentView();
                    content.addView(list(this, null, data, iconIds, selectListener));
                }
            });
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            asCustom(popup);
            return popup;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        private View list(final BasePopupView popup, CharSequence title, final String[] data, int[] iconIds,
                          final OnSelectListener selectListener) {
            Context c = popup.getContext();
            LinearLayout box = panel(c);
            int pad = dp(c, 15);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = text(c, title, 17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(pad, pad, pad, pad);
                box.addView(titleView);
            }
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = text(c, data[i], 15);
                row.setPadding(pad, pad, pad, pad);
                if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                    row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                    row.setCompoundDrawablePadding(dp(c, 10));
                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectListener != null) {
                            selectListener.onSelect(position, data[position]);
                        }
                        if (popup.popupInfo.autoDismiss) {
                            popup.dismiss();
                        }
                    }
                });
                box.addView(row);
            }
            return box;
        }

        private static LinearLayout panel(Context c) {
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(c, 10));
            box.setBackground(background);
            box.setClickable(true);
            return box;
        }

        private static TextView text(Context c, CharSequence s, int sp) {
            TextView view = new TextView(c);
            view.setText(s);
            view.setTextSize(sp);
            view.setTextColor(0xFF333333);
            return view;
        }

        private static int dp(Context c, int dp) {
            return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
