/*
 * Builds a row of an optional leading icon, a top text line, a bottom text line and a divider, all
 * set from XML attributes. The constructors that take attributes store the context first and then
 * call initView. initView inflates the row layout, attaches it as a child and copies the attribute
 * values into the child views. The text setters are private, so within this class the texts come
 * only from the layout attributes.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbera.common.R;

/**
 * @Description: CommonInfoView3
 */

/**
 * 公共的项目显示view
 */
public class CommonInfoView3 extends RelativeLayout {
    private ImageView headIcon;
    private TextView topTextView;
    private TextView bottomTextView;
    private View lineView;
    private String topText;
    private String bottomText;
    private Context context;

    public CommonInfoView3(Context context) {
        super(context);
    }

    /**
     * 初始化属性
     *
     * @param attrs 属性
     */
    private void initView(AttributeSet attrs) {
        // Inflated without a parent, then attached explicitly by addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_info3, null, false);
        headIcon = view.findViewById(R.id.iv_head);
        topTextView = view.findViewById(R.id.tv_top);
        bottomTextView = view.findViewById(R.id.tv_bottom);
        lineView = view.findViewById(R.id.view_line);
        addView(view);
        // Attributes are read only after the child views exist, because the values are written
        // straight into them. The TypedArray is recycled once all four values have been read.
        TypedArray attributeBinder = context.obtainStyledAttributes(attrs, R.styleable.CommonInfo3View);
        topText = attributeBinder.getString(R.styleable.CommonInfo3View_topText3);
        bottomText = attributeBinder.getString(R.styleable.CommonInfo3View_bottomText3);
        // The divider defaults to shown. The icon id defaults to -1, which the check below treats
        // as no icon given.
        boolean viewLine = attributeBinder.getBoolean(R.styleable.CommonInfo3View_viewLine3, true);
        int headIconInt = attributeBinder.getResourceId(R.styleable.CommonInfo3View_leftIcon3, -1);
        attributeBinder.recycle();
        setTopText(topText);
        setBottomText(bottomText);
        if (headIconInt != -1) {
            headIcon.setVisibility(VISIBLE);
            headIcon.setBackgroundResource(headIconInt);
        }
        // INVISIBLE rather than GONE, so the divider's space stays in the layout.
        if (!viewLine) {
            this.lineView.setVisibility(INVISIBLE);
        }
    }

    private void setBottomText(String bottomText) {
        bottomTextView.setText(bottomText);
    }

    private void setTopText(String topText) {
        topTextView.setText(topText);
    }

    public CommonInfoView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public CommonInfoView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }
}
