/*
 * Display row view that inflates view_common_info, with an optional left icon, a label, a remote
 * centre image, right value text, a right icon, a divider, and a container whose background can be
 * replaced. Every constructor ends in the three-argument one, which stores the context and calls
 * initAttributes to read XML attributes into fields and apply them. setLeftText and setRightText
 * reapply the stored colours and sizes on each call, and an empty right value shows the hint
 * styling instead.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.TTImageView;
import com.lanbera.common.R;

public class CommonInfoView extends LinearLayout {

    private ImageView leftImageView;
    private TextView leftTextView;
    private TTImageView centerImageView;
    private TextView rightTextView;
    private ImageView rightImageView;
    private View lineView;
    private LinearLayout containerLayout;
    private String leftText;
    private int leftColor;
    private float leftTextSize;

    private String rightText;
    private int rightColor;
    private float rightTextSize;
    private int extraFlag;

    private Context context;

    private String rightHintText;
    private int rightHintColor;
    private float rightHintTextSize;


    public CommonInfoView(Context context) {
        this(context, null);
    }

    private void initAttributes(AttributeSet attrs) {
        // The layout is inflated with a null parent, so root layout params from XML are dropped
        // and addView assigns default ones. Orientation is not set, so the horizontal LinearLayout
        // default applies.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_common_info, null, false);
        leftImageView = rootView.findViewById(R.id.iv_left_image);
        leftTextView = rootView.findViewById(R.id.tv_left);
        centerImageView = rootView.findViewById(R.id.iv_center_image);
        rightTextView = rootView.findViewById(R.id.tv_right);
        rightImageView = rootView.findViewById(R.id.iv_right_image);
        lineView = rootView.findViewById(R.id.view_line);
        containerLayout = rootView.findViewById(R.id.ll_container);
        addView(rootView);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInfoView);
        leftText = typedArray.getString(R.styleable.CommonInfoView_leftText);
        leftColor = typedArray.getColor(R.styleable.CommonInfoView_leftColor, getResources().getColor(R.color.common_color_333333));
        leftTextSize = typedArray.getFloat(R.styleable.CommonInfoView_leftTextSize0, 14f);

        rightText = typedArray.getString(R.styleable.CommonInfoView_rightText);
        rightColor = typedArray.getColor(R.styleable.CommonInfoView_rightColor, getResources().getColor(R.color.common_color_333333));
        rightTextSize = typedArray.getFloat(R.styleable.CommonInfoView_rightTextSize0, 14f);

        rightHintText = typedArray.getString(R.styleable.CommonInfoView_rightHintText);
        // The hint defaults differ from the value defaults: colour common_color_999999 and size
        // 13, rather than common_color_333333 and 14.
        rightHintColor = typedArray.getColor(R.styleable.CommonInfoView_rightHintColor, getResources().getColor(R.color.common_color_999999));
        rightHintTextSize = typedArray.getFloat(R.styleable.CommonInfoView_rightHintTextSize0, 13f);

        boolean viewLine = typedArray.getBoolean(R.styleable.CommonInfoView_viewLine, true);
        int leftIcon = typedArray.getResourceId(R.styleable.CommonInfoView_leftIcon, -1);
        int rightIcon = typedArray.getResourceId(R.styleable.CommonInfoView_rightIcon, -1);
        // R.color.white serves as both the default and the unset marker, so declaring white
        // explicitly is treated as unset and the container keeps its layout background.
        int background = typedArray.getResourceId(R.styleable.CommonInfoView_background, R.color.white);
        typedArray.recycle();
        setLeftText(leftText);
        setRightText(rightText);
        // -1 means there is no icon attribute; when one is set, the icon is shown as the view's
        // background.
        if (leftIcon != -1) {
            leftImageView.setVisibility(VISIBLE);
            leftImageView.setBackgroundResource(leftIcon);
        }
        if (rightIcon != -1) {
            rightImageView.setVisibility(VISIBLE);
            rightImageView.setBackgroundResource(rightIcon);
        }
        // false leaves the divider as the layout defines it.
        if (viewLine) {
            lineView.setVisibility(VISIBLE);
        }
        if (background != R.color.white) {
            containerLayout.setBackgroundResource(background);
        }
        
    }


    public void showRightArrow(){
        if (rightImageView == null)
            return;
        // Shares the right icon slot with rightIcon, replacing any XML icon with the grey arrow.
        rightImageView.setVisibility(VISIBLE);
        rightImageView.setBackgroundResource(R.mipmap.arrow_right_grey);
    }
    
    /**
     * Gives direct access to the right TextView; text read from it is the hint whenever an empty
     * value was set.
     */
    public TextView getTvRight(){
        return rightTextView;
    }

    public void setLeftText(String text) {
        if (leftTextView == null)
            return;

        // Colour and size come from the XML fields on every call, overriding any earlier styling
        // set at runtime.
        leftTextView.setText(text);
        leftTextView.setTextColor(leftColor);
        leftTextView.setTextSize(leftTextSize);
    }

    public void setRightText(String text) {
        if (rightTextView == null)
            return;

        // Null or empty text writes the hint as real text; for example, setRightText("") shows
        // rightHintText in the hint colour at 13 sp unless XML overrides it.
        if (TextUtils.isEmpty(text)) {
            rightTextView.setText(rightHintText);
            rightTextView.setTextColor(rightHintColor);
            rightTextView.setTextSize(rightHintTextSize);
        } else {
            rightTextView.setText(text);
            rightTextView.setTextColor(rightColor);
            rightTextView.setTextSize(rightTextSize);
        }
    }

    public CommonInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * 加载中间图片
     */
    public void loadCenterImage(String icon){
        if (centerImageView == null)
            return;
        // The view is made visible before loading, so its visibility does not depend on the load
        // result; loading is delegated to ImageHelper with this view's context.
        centerImageView.setVisibility(VISIBLE);
        ImageHelper.loadImage(context, icon, centerImageView);
    }

    /**
     * 显示左边箭头
     */
    public void showLeftArrow() {
        if (leftImageView == null)
            return;
        // Puts the right-pointing grey arrow in the left icon slot, replacing any leftIcon from
        // XML.
        leftImageView.setVisibility(VISIBLE);
        leftImageView.setBackgroundResource(R.mipmap.arrow_right_grey);
    }
}
