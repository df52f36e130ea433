/*
 * Shows one tab's image and optional title, using views inflated from the item layout into this
 * LinearLayout.
 */
package com.lanbera.common.widgets.tab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbera.appbase.image.ImageHelper;
import com.lanbera.appbase.image.TTImageView;
import com.lanbera.common.R;

public class CustomizeTabItem extends LinearLayout {

    public CustomizeTabItem(Context context) {
        this(context, null);
    }

    private TTImageView imageView;
    private TextView titleView;


    private void initViews() {
        imageView = (TTImageView) findViewById(R.id.img_view);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    public CustomizeTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeTabItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.customize_tab_item, this);
        // initViews must follow the inflate, because both views live in the inflated layout.
        initViews();
    }

    public void bind(String title, String imgUrl) {

        // The title is hidden first and shown only for non-blank text, so "  " trims to empty and
        // stays hidden, and a title from an earlier bind is hidden too.
        titleView.setVisibility(View.GONE);
        title = title.trim();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        // The image is loaded on every bind, whatever the title.
        ImageHelper.loadImage(getContext(),imgUrl,imageView);

    }
}
