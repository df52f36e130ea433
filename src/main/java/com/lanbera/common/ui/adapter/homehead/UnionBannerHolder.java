/*
 * Shows a HomeHeadEntity's BannerBean list as an image carousel with a circle indicator. initView
 * returns early for a null entity or an empty list. setBannerLayout then loads each image URL with
 * Glide into the banner pages and sends a click to CommonRouteUtil with the bean's action type and
 * sn. The BannerImageAdapter is created on the first bind and reused when the holder is recycled.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.image.GlideApp;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.BannerBean;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class UnionBannerHolder extends BaseLayoutHolder<HomeHeadEntity> {
    private final Banner banner;
    private final Context context;
    private BannerImageAdapter<BannerBean> bannerImageAdapter;

    public UnionBannerHolder(View view) {
        super(view);
        banner = view.findViewById(R.id.banner);
        context = banner.getContext();
    }

    private void setBannerLayout(HomeHeadEntity entity) {
        try {
            List<BannerBean> imageDataList = entity.getBanner();

            if (bannerImageAdapter != null) {
                // Later binds replace the data in the existing adapter instead of building a new
                // one.
                bannerImageAdapter.setDatas(imageDataList);
            } else {
                bannerImageAdapter = new BannerImageAdapter<BannerBean>(imageDataList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        // The page's itemView is the ImageView itself. A failed load shows
                        // banner_failed, and DiskCacheStrategy.ALL keeps both the original and the
                        // transformed image in the disk cache.
                        ImageView imageView = (ImageView) holder.itemView;
                        GlideApp.with(imageView.getContext())
                                .load(data.getUrl())
                                .error(R.mipmap.banner_failed)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                };

            }
            banner.setAdapter(bannerImageAdapter);

            // Autoplay is stopped before the click listener and indicator are replaced, and
            // started again afterwards. Any exception is printed, and the remaining steps, restart
            // included, are skipped.
            controlBanner(false);
            banner.setOnBannerListener(new OnBannerListener<BannerBean>() {
                @Override
                public void OnBannerClick(BannerBean bannerBean, int position) {
                    CommonRouteUtil.getInstance().startActivityByType(bannerBean.getActionType(),bannerBean.getActionSn());
                }
            });
            // A new CircleIndicator is created on every bind.
            banner.setIndicator(new CircleIndicator(context));
            controlBanner(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void controlBanner(boolean isStart) {
        if (null != banner) {
            if (isStart) {
                banner.start();
            } else {
                banner.stop();
            }
        }
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeHeadEntity data, int position) {
        if (data == null) {
            return;
        }
        List<BannerBean> banner = data.getBanner();
        if (banner.isEmpty()) {
            return;
        }
        setBannerLayout(data);
    }
}
