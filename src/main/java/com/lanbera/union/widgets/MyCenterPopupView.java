/*
 * Shows a centered agreement dialog whose body text has two tappable, blue, non-underlined ranges.
 * onCreate binds the views, sets the title and builds that text. Tapping the first range opens
 * AppConstants.mySettings and the second opens AppConstants.defaultSettings, each through
 * openLink. Cancel records false for setShowUserAgreement, finishes every activity and ends the
 * process; confirm records true and only dismisses the dialog.
 */
package com.lanbera.union.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.common.R;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.my.MySetttingBean;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.union.R2;
import com.lanbera.union.utils.CMForwardHelp;
import com.lxj.xpopup.core.CenterPopupView;

public class MyCenterPopupView extends CenterPopupView {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    private Context context;

    public MyCenterPopupView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return com.lanbera.union.R.layout.agreement_popup;
    }


    /**
     * Cancel never returns normally: System.exit(0) ends the process after all activities are
     * finished, so the flag is written before it.
     */
    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.lanbera.union.R.id.tv_cancel) {
            UserLoginConfig.getInstance().setShowUserAgreement(false);
            ActivityUtils.finishAllActivities();
            System.exit(0);
        } else if (id == com.lanbera.union.R.id.tv_confirm) {
            UserLoginConfig.getInstance().setShowUserAgreement(true);
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(StringUtils.getString(com.lanbera.union.R.string.common_user_services_agreement));
        // The four numbers are character offsets into the description string: 87 to 93 for the
        // first span and 94 to 102 for the second, with the end excluded. They must change
        // whenever that string's text changes, or the spans will cover other words.
        setClickableAgreementText(
                tvContent,
                com.lanbera.union.R.string.common_user_services_agreement_description,
                87, 93, 94, 102);
    }

    /**
     * If a range runs past the string's length, setSpan throws and the catch only prints the
     * trace, so the content view keeps its earlier text and shows no span.
     */
    public void setClickableAgreementText(TextView description, int resourceId, int start1, int end1, int start2, int end2) {

        try {
            SpannableString spannableString = new SpannableString(StringUtils.getString(resourceId));
            int userAgreementStart = start1;
            int userAgreementEnd = end1;
            int privacyPolicyStart = start2;
            int privacyPolicyEnd = end2;

            // Each range gets a ClickableSpan and a ForegroundColorSpan. Because updateDrawState
            // does not call super, ClickableSpan's default link color and underline are dropped,
            // and the foreground span supplies the color.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    MySetttingBean userAgreementData = AppConstants.mySettings;
                    // If the settings are still null when tapped, the tap does nothing.
                    if (userAgreementData != null) {
                        openLink(userAgreementData);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.common_color_277EFE)), userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    MySetttingBean privacyPolicyData = AppConstants.defaultSettings;
                    if (privacyPolicyData != null) {
                        openLink(privacyPolicyData);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.common_color_277EFE)), privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what delivers taps to ClickableSpans, and the transparent
            // highlight hides the tint shown while a span is pressed.
            description.setMovementMethod(LinkMovementMethod.getInstance());
            description.setHighlightColor(ColorUtils.getColor(R.color.transparent));
            description.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the bean's title and content to CMForwardHelp.openWebH5 with the popup's context.
     */
    public void openLink(MySetttingBean data) {
        CMForwardHelp.openWebH5(context, data.getTitle(), data.getContent());
    }


}
