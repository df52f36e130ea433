/*
 * Compound row view that inflates view_common_info1 into a vertical LinearLayout, with a label on
 * the left, a value on the right and an optional copy control. Every constructor reaches the
 * three-argument one, which stores the context and runs initAttributes. That method reads text,
 * colours and sizes from XML into fields, which setLeftText and setRightText reapply on each call.
 * An empty right value falls back to hint styling.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbera.common.R;

public class CommonInfo1View extends LinearLayout {

    private TextView leftTextView;
    private TextView copyView;
    private String leftText;
    private int leftColor;
    private float leftTextSize;


    private TextView rightTextView;
    private String rightText;
    private int rightColor;
    private float rightTextSize;

    private Context context;

    private String rightHintText;
    private int rightHintColor;
    private float rightHintTextSize;

    public CommonInfo1View(Context context) {
        this(context, null);
    }

    private void initAttributes(AttributeSet attrs) {
        setOrientation(VERTICAL);
        // The layout is inflated with a null parent, so the root's layout params from XML are
        // dropped and addView assigns this LinearLayout's default ones.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_common_info1, null, false);
        leftTextView = rootView.findViewById(R.id.tv_left_value);
        rightTextView = rootView.findViewById(R.id.tv_right_value);
        copyView = rootView.findViewById(R.id.tv_copy);
        addView(rootView);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInfo1View);
        leftText = typedArray.getString(R.styleable.CommonInfo1View_leftText1);
        leftColor = typedArray.getColor(R.styleable.CommonInfo1View_leftColor1, getResources().getColor(R.color.common_color_333333));
        // Sizes are read as plain floats and later passed to TextView.setTextSize(float), which
        // treats them as sp; 14 is used when the attribute is unset.
        leftTextSize = typedArray.getFloat(R.styleable.CommonInfo1View_leftTextSize1, 14f);

        rightText = typedArray.getString(R.styleable.CommonInfo1View_rightText1);
        rightColor = typedArray.getColor(R.styleable.CommonInfo1View_rightColor1, getResources().getColor(R.color.common_color_333333));
        rightTextSize = typedArray.getFloat(R.styleable.CommonInfo1View_rightTextSize1, 14f);
        rightHintText = typedArray.getString(R.styleable.CommonInfo1View_rightHintText1);
        rightHintColor = typedArray.getColor(R.styleable.CommonInfo1View_rightHintColor1, getResources().getColor(R.color.common_color_666666));
        rightHintTextSize = typedArray.getFloat(R.styleable.CommonInfo1View_rightHintTextSize1, 14f);
        typedArray.recycle();

        // Going through the setters styles the views with the attributes just read; an unset
        // rightText shows the hint.
        setLeftText(leftText);
        setRightText(rightText);
    }


    public TextView getTvRightValue() {
        return rightTextView;
    }


    public void setCopyClick(OnClickListener listener) {
        // The copy control becomes visible only once a listener is set; until then the layout's
        // own visibility stands.
        if (copyView != null) {
            copyView.setVisibility(VISIBLE);
            copyView.setOnClickListener(listener);
        }
    }

    public void setLeftText(String text) {
        if (leftTextView == null)
            return;

        // Colour and size are reset from the XML values on every call, so a colour set by
        // setLeftTextColor is overwritten by a later setLeftText.
        leftTextView.setText(text);
        leftTextView.setTextColor(leftColor);
        leftTextView.setTextSize(leftTextSize);
    }

    public void setLeftTextColor(int color) {
        if (leftTextView == null)
            return;

        leftTextView.setTextColor(color);
    }

    public void setLeftVibile(int visibility) {
        if (leftTextView == null)
            return;

        leftTextView.setVisibility(visibility);
    }

    //设置右边图片
    public void setRightDrawable(int drawabke) {
        if (rightTextView == null)
            return;

        // The drawable goes on the end side (the right in left-to-right layouts), and the zeros
        // mean no drawable on the other sides.
        rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,drawabke,0);
    }

    public void setRightText(String text) {
        if (rightTextView == null)
            return;

        // For null or empty text the hint is written as real text, so getTvRightValue().getText()
        // returns rightHintText, shown in the hint colour and size.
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

    public void setRightTextColor(int color) {
        if (rightTextView == null)
            return;

        rightTextView.setTextColor(color);
    }

    public CommonInfo1View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonInfo1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

}
