/*
 * Form row view that inflates view_common_info2, holding an optional left icon, a label, an
 * editable right field, a right icon and a divider. Every constructor ends in the three-argument
 * one, which stores the context and runs initAttributes to read XML attributes, apply them and
 * attach listeners. mode starts in arrow mode. After enableClearMode, the right icon acts as a
 * clear button whose visibility follows whether the field has text.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanbera.common.R;

public class CommonInfo2View extends LinearLayout {

    private ImageView leftImageView;
    private AppCompatTextView leftTextView;
    /**
     * This field is package-private, as is mode, so classes in this package can reach it directly
     * as well as through getRightEdit.
     */
    AppCompatEditText rightEdit;
    private ImageView rightImageView;
    private View lineView;
    private String leftText;
    private int leftColor;
    private float leftTextSize;

    private String rightText;
    private int rightColor;
    private float rightTextSize;

    private int rightTextGravity;
    private Context context;

    private String rightHintText;
    private int rightHintColor;
    private float rightHintTextSize;


    private static final int TYPE_DEFAULT = 1;
    private static final int TYPE_SECONDARY = 2;

    public static final int TYPE_ARROW = 3;
    public static final int TYPE_CLEAR = 4;
    /**
     * Starts as TYPE_ARROW; only TYPE_CLEAR changes behaviour in the listeners set up in
     * initAttributes.
     */
    int mode = 3;


    public CommonInfo2View(Context context) {
        this(context, null);
    }

    public AppCompatEditText getRightEdit() {
        return rightEdit;
    }

    public String getRightEditText() {
        // Returns an empty string rather than null when the field or its text is missing.
        if (rightEdit != null && rightEdit.getText() != null) {
            return rightEdit.getText().toString();
        }
        return "";
    }

    public void setLeftText(String text) {
        if (leftTextView == null)
            return;

        leftTextView.setText(text);
        leftTextView.setTextColor(leftColor);
        leftTextView.setTextSize(leftTextSize);
    }

    public void setRightText(String text) {
        if (rightEdit == null)
            return;

        // Empty text sets only the hint and its colour and leaves any existing text in place, so
        // passing an empty value does not clear text already in the field.
        if (TextUtils.isEmpty(text)) {
            rightEdit.setHint(rightHintText);
            rightEdit.setHintTextColor(rightHintColor);
        } else {
            rightEdit.setText(text);
            rightEdit.setTextColor(rightColor);
            rightEdit.setTextSize(rightTextSize);
        }
    }

    public CommonInfo2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(AttributeSet attrs) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_common_info2, null, false);
        leftImageView = rootView.findViewById(R.id.iv_left_image);
        leftTextView = rootView.findViewById(R.id.tv_left_text);
        rightEdit = rootView.findViewById(R.id.tv_right_edit);
        rightImageView = rootView.findViewById(R.id.iv_right_image);
        lineView = rootView.findViewById(R.id.view_line);
        addView(rootView);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInfo2View);
        leftText = typedArray.getString(R.styleable.CommonInfo2View_leftText2);
        leftColor = typedArray.getColor(R.styleable.CommonInfo2View_leftColor2, getResources().getColor(R.color.common_color_333333));
        leftTextSize = typedArray.getFloat(R.styleable.CommonInfo2View_leftTextSize2, 14f);

        rightText = typedArray.getString(R.styleable.CommonInfo2View_rightText2);
        rightColor = typedArray.getColor(R.styleable.CommonInfo2View_rightColor2, getResources().getColor(R.color.common_color_333333));
        rightTextSize = typedArray.getFloat(R.styleable.CommonInfo2View_rightTextSize2, 14f);
        // The gravity code defaults to 1. Only 2 (TYPE_SECONDARY) aligns the field to the start; 1
        // or any other value aligns it to the end.
        rightTextGravity = typedArray.getInt(R.styleable.CommonInfo2View_rightTextGravity2, 1);

        rightHintText = typedArray.getString(R.styleable.CommonInfo2View_rightHintText2);
        rightHintColor = typedArray.getColor(R.styleable.CommonInfo2View_rightHintColor2, getResources().getColor(R.color.common_color_666666));
        rightHintTextSize = typedArray.getFloat(R.styleable.CommonInfo2View_rightHintTextSize2, 14f);

        boolean viewLine = typedArray.getBoolean(R.styleable.CommonInfo2View_viewLine2, true);
        // -1 marks an absent icon or size. Width and height are raw ints assigned as pixels, and
        // only when both are given.
        int leftIcon = typedArray.getResourceId(R.styleable.CommonInfo2View_leftIcon2, -1);
        int leftIconW = typedArray.getInt(R.styleable.CommonInfo2View_leftIcon2W, -1);
        int leftIconH = typedArray.getInt(R.styleable.CommonInfo2View_leftIcon2H, -1);

        int rightIcon = typedArray.getResourceId(R.styleable.CommonInfo2View_rightIcon2, -1);
        typedArray.recycle();

        setLeftText(leftText);
        setRightText(rightText);

        if (rightTextGravity == TYPE_SECONDARY) {
            rightEdit.setGravity(Gravity.START);
        } else {
            rightEdit.setGravity(Gravity.END);
        }

        if (leftIcon != -1) {
            leftImageView.setVisibility(VISIBLE);
            leftImageView.setBackgroundResource(leftIcon);
            // For example, leftIcon2W=48 and leftIcon2H=48 give a 48x48 px icon; if either is
            // missing, the layout's size is kept.
            if (leftIconW != -1 && leftIconH != -1) {
                ViewGroup.LayoutParams layoutParams = leftImageView.getLayoutParams();
                layoutParams.height = leftIconH;
                layoutParams.width = leftIconW;
                leftImageView.setLayoutParams(layoutParams);
            }
        }

        if (rightIcon != -1) {
            rightImageView.setVisibility(VISIBLE);
            rightImageView.setBackgroundResource(rightIcon);
        }

        // false leaves the divider as the layout defines it rather than hiding it.
        if (viewLine) {
            lineView.setVisibility(VISIBLE);
        }

        // The watcher is added after setRightText, so the initial XML text fires no callback and
        // the icon visibility is not adjusted for it.
        rightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In clear mode the icon shows only while there is text: typing one character
                // shows it, and deleting that character hides it with GONE.
                if (mode == TYPE_CLEAR) {
                    if (s.length() > 0) {
                        rightImageView.setVisibility(View.VISIBLE);
                    } else {
                        rightImageView.setVisibility(View.GONE);
                    }
                }
            }
        });
        rightImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == TYPE_CLEAR) {
                    // Clearing the text fires afterTextChanged with length 0, which hides the
                    // icon; outside clear mode, taps here do nothing.
                    rightEdit.setText("");
                }
            }
        });
    }

    public void showLeftArrow(){
        if (leftImageView == null)
            return;
        leftImageView.setVisibility(VISIBLE);
        // Reuses the icon slot from leftIcon2, replacing any icon set in XML.
        leftImageView.setBackgroundResource(R.mipmap.arrow_right_grey);
    }


    public CommonInfo2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    public void enableClearMode() {
        // Only the mode is switched, and visibility updates on the next text change, so a field
        // that already has text keeps its current icon state until it is edited.
        mode = TYPE_CLEAR;
    }

    public void setRightIcon(int iconResource, boolean visible){
        if (rightImageView == null)
            return;
        // The image is set as the background, so it stretches to the view's bounds; in clear mode,
        // later text changes can override this visibility.
        rightImageView.setVisibility(visible?VISIBLE:GONE);
        rightImageView.setBackgroundResource(iconResource);
    }
}
