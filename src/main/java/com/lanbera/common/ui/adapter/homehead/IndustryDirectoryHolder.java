/*
 * Renders a HomeHeadEntity's SocietySearchBean list as a row of equal-width tags in a
 * TagFlowLayout and routes tag clicks. initView passes the list to updateCategoryIcon, which
 * builds a fresh TagAdapter and click listener on each bind. These replace the ones from any
 * earlier bind of this recycled holder. The first tag gets the person image and opens the
 * directory screen, the second can open its value as a web page, and later tags get the search
 * image.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.entity.union.home.SocietySearchBean;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class IndustryDirectoryHolder extends BaseLayoutHolder<HomeHeadEntity> {
    private TagFlowLayout flowLayout;

    public IndustryDirectoryHolder(View view) {
        super(view);
        flowLayout = view.findViewById(R.id.flow_Layout);
    }

    public void updateCategoryIcon(final List<SocietySearchBean> societySearchBeanList) {
        // Returning here on an empty list also keeps size above zero, so the width division in
        // getView cannot divide by zero.
        if (EmptyUtil.isEmpty(societySearchBeanList)) {
            return;
        }
        // size is read once and captured, so every tag's width is based on the list length at bind
        // time.
        final int size = societySearchBeanList.size();
        final LayoutInflater mInflater = LayoutInflater.from(flowLayout.getContext());
        TagAdapter adapter =
                new TagAdapter<SocietySearchBean>(societySearchBeanList) {

                    @Override
                    public View getView(FlowLayout parent, int position, SocietySearchBean bean) {
                        // Inflating with flowLayout as root but not attaching gives the item
                        // LayoutParams from flowLayout, which the next lines cast to
                        // MarginLayoutParams to read marginStart.
                        View inflate =
                                mInflater.inflate(
                                        R.layout.common_industry_directory_imge, flowLayout, false);
                        ViewGroup.LayoutParams params = inflate.getLayoutParams();
                        // There are size + 1 gaps around size tags. Example: marginStart 8 and
                        // size 3 give itemMargin 8 * 4 = 32, and each width is (ScreenUtils.getScreenWidth() -
                        // 32) / 3 with integer division.
                        int itemMargin = (((ViewGroup.MarginLayoutParams) inflate.getLayoutParams()).getMarginStart()) * (size + 1);
                        params.width = (ScreenUtils.getScreenWidth() - itemMargin) / size;

                        inflate.setLayoutParams(params);
                        TextView tvName = inflate.findViewById(R.id.tv_name);
                        ImageView image = inflate.findViewById(R.id.image_view);
                        tvName.setText(bean.getName());
                        if (position == 0) {
                            image.setImageResource(R.mipmap.directories_person_img);
                        } else {
                            image.setImageResource(R.mipmap.directories_search_img);
                        }
                        return inflate;
                    }
                };
        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener(
                (view, position, parent) -> {
                    // Position 0 ignores its bean and always opens the directory route. Position 1
                    // opens CommonAgentWebTopActivity only when the bean's value is non-empty and
                    // starts with "http", passing the bean name as title and the value as url. Any
                    // other value, and any tag from position 2 on, does nothing.
                    if (position == 0) {
                        CommonRouteUtil.getInstance().navigateToPath("/union/ProductSocietiesDirectoryActivity");
                    } else if (position == 1) {
                        SocietySearchBean societySearchBean = societySearchBeanList.get(position);
                        if (societySearchBean != null) {
                            String value = societySearchBean.getValue();
                            if (!TextUtils.isEmpty(value)&&value.startsWith("http")) {
                                ARouter.getInstance().build("/common/CommonAgentWebTopActivity")
                                        .withString("title", societySearchBean.getName())
                                        .withString("url", value).navigation();
                            }
                        }
                    }
                    return true;
                });
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeHeadEntity data, int position) {
        // A null entity leaves the previous tags in place, since nothing is rebound.
        if (data == null) {
            return;
        }
        updateCategoryIcon(data.getSocietySearchBeans());

    }
}
