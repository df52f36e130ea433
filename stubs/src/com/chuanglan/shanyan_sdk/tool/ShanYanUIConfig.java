/*
 * Stand-in for the one-key-login SDK (vendor AAR, not in any registry): the look of the
 * authorization page. The Builder only stores what is set; nothing here draws a page.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are written only by the Builder and never read in this stub, whereas the SDK reads
 * its config to draw the authorization page.
 */
public class ShanYanUIConfig {

    // Dialog
    private boolean dialogTheme;
    private int dialogWidth;
    private int dialogHeight;
    private int dialogOffsetX;
    private int dialogOffsetY;
    private boolean dialogBottom;
    private float dialogDimAmount;
    private Drawable authBGImg;

    // Navigation bar
    private String navText;
    private boolean authNavHidden;
    private Drawable navReturnImg;
    private int navReturnBtnOffsetRightX;
    private int navReturnBtnWidth;
    private int navReturnBtnHeight;

    // Logo, number and slogan
    private boolean logoHidden;
    private boolean sloganHidden;
    private int numFieldOffsetY;
    private boolean numberBold;
    private int numberSize;
    private int sloganOffsetY;
    private int sloganTextSize;

    // Login button
    private int logBtnOffsetY;
    private int logBtnWidth;
    private String logBtnText;
    private int logBtnTextSize;
    private Drawable logBtnImg;

    // Checkbox and privacy line
    private boolean checkBoxHidden;
    private int checkBoxWidth;
    private int checkBoxHeight;
    private int checkBoxOffsetX;
    private int checkBoxOffsetY;
    private int privacyOffsetX;
    private int privacyOffsetBottomY;
    private boolean privacyOffsetGravityLeft;
    private boolean privacyGravityHorizontalCenter;
    private int privacyTextSize;
    private boolean operatorPrivacyAtLast;
    private boolean privacySmhHidden;
    private String[] privacyText;
    private int privacyBaseColor;
    private int privacyLinkColor;

    // Custom views, in the order added
    private final List<CustomView> customViews = new ArrayList<>();

    private ShanYanUIConfig() {
    }

    private static class CustomView {
        final View view;
        final boolean finishOnClick;
        final boolean inNavBar;
        final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.inNavBar = inNavBar;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setDialogTheme(boolean dialogTheme, int width, int height, int offsetX, int offsetY,
                boolean bottom) {
            config.dialogTheme = dialogTheme;
            config.dialogWidth = width;
            config.dialogHeight = height;
            config.dialogOffsetX = offsetX;
            config.dialogOffsetY = offsetY;
            config.dialogBottom = bottom;
            return this;
        }

        public Builder setDialogDimAmount(float amount) {
            config.dialogDimAmount = amount;
            return this;
        }

        public Builder setAuthBGImgPath(Drawable drawable) {
            config.authBGImg = drawable;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setAuthNavHidden(boolean hidden) {
            config.authNavHidden = hidden;
            return this;
        }

        public Builder setNavReturnImgPath(Drawable drawable) {
            config.navReturnImg = drawable;
            return this;
        }

        public Builder setNavReturnBtnOffsetRightX(int offset) {
            config.navReturnBtnOffsetRightX = offset;
            return this;
        }

        public Builder setNavReturnBtnWidth(int width) {
            config.navReturnBtnWidth = width;
            return this;
        }

        public Builder setNavReturnBtnHeight(int height) {
            config.navReturnBtnHeight = height;
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar,
                ShanYanCustomInterface listener) {
            config.customViews.add(new CustomView(view, finishOnClick, inNavBar, listener));
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            config.logoHidden = hidden;
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            config.sloganHidden = hidden;
            return this;
        }

        public Builder setNumFieldOffsetY(int offset) {
            config.numFieldOffsetY = offset;
            return this;
        }

        public Builder setNumberBold(boolean bold) {
            config.numberBold = bold;
            return this;
        }

        public Builder setNumberSize(int size) {
            config.numberSize = size;
            return this;
        }

        public Builder setSloganOffsetY(int offset) {
            config.sloganOffsetY = offset;
            return this;
        }

        public Builder setSloganTextSize(int size) {
            config.sloganTextSize = size;
            return this;
        }

        public Builder setLogBtnOffsetY(int offset) {
            config.logBtnOffsetY = offset;
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            config.logBtnWidth = width;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            config.logBtnTextSize = size;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            config.logBtnImg = drawable;
            return this;
        }

        public Builder setCheckBoxHidden(boolean hidden) {
            config.checkBoxHidden = hidden;
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            config.checkBoxWidth = width;
            config.checkBoxHeight = height;
            return this;
        }

        // The SDK's own spelling, with a lower-case "c".
        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) {
            config.checkBoxOffsetX = offsetX;
            config.checkBoxOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyOffsetX(int offset) {
            config.privacyOffsetX = offset;
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int offset) {
            config.privacyOffsetBottomY = offset;
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean left) {
            config.privacyOffsetGravityLeft = left;
            return this;
        }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) {
            config.privacyGravityHorizontalCenter = center;
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            config.privacyTextSize = size;
            return this;
        }

        public Builder setOperatorPrivacyAtLast(boolean atLast) {
            config.operatorPrivacyAtLast = atLast;
            return this;
        }

        public Builder setPrivacySmhHidden(boolean hidden) {
            config.privacySmhHidden = hidden;
            return this;
        }

        public Builder setPrivacyText(String one, String two, String three, String four, String five) {
            config.privacyText = new String[] {one, two, three, four, five};
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            config.privacyBaseColor = baseColor;
            config.privacyLinkColor = linkColor;
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
