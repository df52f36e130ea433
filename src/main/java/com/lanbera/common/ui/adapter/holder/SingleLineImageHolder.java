/*
 * Renders a "banner" entry as one rounded image taken from the entry's first URL, and hides its
 * container when there is no URL.
 */
package com.lanbera.common.ui.adapter.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R2;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

import java.util.List;

public class SingleLineImageHolder extends BaseLayoutHolder<HomeContent> {
    @BindView(R2.id.img_KmImageUrlView)
    KmImageUrlView imgKmImageUrlView;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;

    public SingleLineImageHolder(View view) {
        super(view);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int pos) {
        if (null == homeContent) {
            return;
        }

        // An empty items list returns before any visibility change, so the container keeps its
        // earlier state, even though the image itself comes from getmUrl rather than from the
        // items.
        if (EmptyUtil.isEmpty(homeContent.getItems())) {
            return;
        }

        List<String> mUrl = homeContent.getmUrl();
        if (EmptyUtil.isNotEmpty(mUrl)) {
            String url = mUrl.get(0);
            constraint.setVisibility(View.VISIBLE);
            imgKmImageUrlView.setImageUrlWithRound(url);
            return;
        }
        // Reached when the URL list is empty, so the container collapses and takes no space.
        constraint.setVisibility(View.GONE);
    }
}
