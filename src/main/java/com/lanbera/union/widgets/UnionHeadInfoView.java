/*
 * Shows a society's header card: logo image, name, level tag, industry lines and a go-to-homepage
 * label. The constructors inflate a layout into this view and bind its child views.
 * setSocietyHeadInfo then copies a SocietyInfoBean's fields into those views and attaches a click
 * listener to the label.
 */
package com.lanbera.union.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.R2;

public class UnionHeadInfoView extends ConstraintLayout {
    @BindView(R2.id.tt_union_image)
    KmImageUrlView ttUnionImage;
    @BindView(R2.id.tv_union_name)
    TextView tvUnionName;
    @BindView(R2.id.tv_union_tag)
    TextView tvUnionTag;
    @BindView(R2.id.tv_union_industry)
    TextView tvUnionIndustry;
    @BindView(R2.id.tv_union_wx)
    TextView tvUnionWx;
    @BindView(R2.id.tv_union_go)
    TextView tvUnionGo;
    @BindView(R2.id.cl_union_head_info)
    ConstraintLayout clUnionHeadInfo;

    private Context context;

    public UnionHeadInfoView(Context context) {
        this(context, null);
    }

    public UnionHeadInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionHeadInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * inflate with attachToRoot true returns this view, so ButterKnife.bind searches the inflated
     * children.
     */
    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.include_union_head_info, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * A null bean leaves the card unchanged. An empty name also keeps the previous name rather
     * than clearing it, while the image URL is applied even when empty.
     */
    public void setSocietyHeadInfo(SocietyInfoBean societyHeadInfo) {
        if (societyHeadInfo == null) return;
        if (!TextUtils.isEmpty(societyHeadInfo.getName())) {
            tvUnionName.setText(societyHeadInfo.getName());
        }
        ttUnionImage.setImageUrlWithRound(societyHeadInfo.getContentImageUrl());
        // Each optional field shows its view with the text when non-empty and sets it to GONE
        // otherwise, so the layout closes the gap; getIndustryName goes to tvUnionWx.
        if (!TextUtils.isEmpty(societyHeadInfo.getLevel())) {
            tvUnionTag.setVisibility(VISIBLE);
            tvUnionTag.setText(societyHeadInfo.getLevel());
        } else {
            tvUnionTag.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(societyHeadInfo.getIndustry())) {
            tvUnionIndustry.setVisibility(VISIBLE);
            tvUnionIndustry.setText(societyHeadInfo.getIndustry());
        } else {
            tvUnionIndustry.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(societyHeadInfo.getIndustryName())) {
            tvUnionWx.setVisibility(VISIBLE);
            tvUnionWx.setText(societyHeadInfo.getIndustryName());
        } else {
            tvUnionWx.setVisibility(GONE);
        }
        tvUnionGo.setText("进入主页");
        // A new listener is built on every call and replaces the previous one, so the homepage tap
        // always carries the latest bean.
        tvUnionGo.setOnClickListener(new UnionHomepageClickListener(this, societyHeadInfo));
    }
}
