/*
 * Lays out a HomeHeadEntity's InfoFlowBean list as equal-width category tags, each with a name and
 * an icon set from a URL. Tapping a tag opens a screen chosen by that bean's action type. initView
 * filters out a null entity or an empty list; updateCategoryIcon then builds a new TagAdapter and
 * click listener over that list, replacing any from an earlier bind. The width math matches
 * IndustryDirectoryHolder, but items use industry_category_item.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class UnionCategoryHolder extends BaseLayoutHolder<HomeHeadEntity> {
    private TagFlowLayout flowLayout;

    public UnionCategoryHolder(View view) {
        super(view);
        flowLayout = view.findViewById(R.id.flow_Layout);
    }

    public void updateCategoryIcon(final List<IndustryHomeBean.InfoFlowBean> infoFlowBeans) {
        // Checked again here because updateCategoryIcon is public. Without it, an empty list would
        // make size zero and the width division below would fail.
        if (EmptyUtil.isEmpty(infoFlowBeans)) {
            return;
        }
        final int size = infoFlowBeans.size();
        final LayoutInflater mInflater = LayoutInflater.from(flowLayout.getContext());
        TagAdapter adapter =
                new TagAdapter<IndustryHomeBean.InfoFlowBean>(infoFlowBeans) {

                    @Override
                    public View getView(FlowLayout parent, int position, IndustryHomeBean.InfoFlowBean bean) {
                        // Inflating with flowLayout as root but not attaching gives the item
                        // LayoutParams from flowLayout, which the cast below reads as
                        // MarginLayoutParams.
                        View inflate =
                                mInflater.inflate(
                                        R.layout.industry_category_item, flowLayout, false);
                        ViewGroup.LayoutParams params = inflate.getLayoutParams();
                        // There are size + 1 gaps around size tags. Example: marginStart 10 and
                        // size 4 give itemMargin 10 * 5 = 50, and each width is (ScreenUtils.getScreenWidth() -
                        // 50) / 4 with integer division.
                        int itemMargin = (((ViewGroup.MarginLayoutParams) inflate.getLayoutParams()).getMarginStart()) * (size + 1);
                        params.width = (ScreenUtils.getScreenWidth() - itemMargin) / size;
                        inflate.setLayoutParams(params);
                        TextView tvName = inflate.findViewById(R.id.text_category);
                        KmImageUrlView image = inflate.findViewById(R.id.image_category);
                        tvName.setText(bean.getName());
                        image.setImageUrl(bean.getCategoryIconImageUrl());
                        return inflate;
                    }
                };
        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener(
                new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // position indexes the same list the adapter was built from, so the bean
                        // matches the tapped tag.
                        IndustryHomeBean.InfoFlowBean bean = infoFlowBeans.get(position);
                        if (bean != null) {
                            String infoFlowType = bean.getCategoryActionType();
                            // Comparing against the literal first keeps a null action type out of
                            // equals. "link" opens the action value as a url in
                            // CommonAgentWebTopActivity, "sn" opens ArticleListActivity with it as
                            // sn, and both use the bean name as title; any other type does
                            // nothing. For example, type "sn" with value v opens the article list
                            // for sn v.
                            if ("link".equals(infoFlowType)) {
                                ARouter.getInstance().build("/common/CommonAgentWebTopActivity")
                                        .withString("title", bean.getName())
                                        .withString("url", bean.getCategoryActionValue()).navigation();
                            } else if ("sn".equals(infoFlowType)) {
                                ARouter.getInstance().build("/union/ArticleListActivity")
                                        .withString("title", bean.getName())
                                        .withString("sn", bean.getCategoryActionValue()).navigation();
                            }

                        }
                        return true;
                    }
                });
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeHeadEntity data, int position) {
        // A null entity or an empty list leaves the previously bound tags untouched.
        if (data == null) {
            return;
        }
        List<IndustryHomeBean.InfoFlowBean> infoFlowBeans = data.getInfoFlowBeans();
        if (EmptyUtil.isEmpty(infoFlowBeans)) {
            return;
        }
        updateCategoryIcon(infoFlowBeans);
    }
}
