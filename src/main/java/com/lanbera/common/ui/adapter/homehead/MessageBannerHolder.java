/*
 * Binds a HomeHeadEntity's HomeMessage list to a vertically scrolling Banner that acts as a
 * message ticker. initView skips entities with null or empty content. setBannerLayout then feeds
 * the list to a TopLineAdapter that is kept across binds. A banner click routes through
 * CommonRouteUtil using the message's action type and sn.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.entity.union.home.HomeMessage;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

public class MessageBannerHolder extends BaseLayoutHolder<HomeHeadEntity> {

    private final Banner banner;
    private final Context context;
    private TopLineAdapter topLineAdapter;

    public MessageBannerHolder(View view) {
        super(view);
        banner = view.findViewById(R.id.message_Banner);
        context = banner.getContext();
    }

    private void setBannerLayout(HomeHeadEntity entity) {
        try {
            List<HomeMessage> imageDataList = entity.getContent();
            // The first bind creates the adapter and sets the orientation and page transformer
            // once. Later binds of the recycled holder only swap the data into the same adapter.
            if (topLineAdapter != null) {
                topLineAdapter.setDatas(imageDataList);
            } else {
                topLineAdapter = new TopLineAdapter(imageDataList);
                banner.setOrientation(Banner.VERTICAL).setPageTransformer(new ScaleInTransformer());
            }
            banner.setAdapter(topLineAdapter);
            // Autoplay is stopped while the click listener is replaced and started again at the
            // end. If any step throws, the exception is printed and the remaining steps, including
            // the restart, are skipped.
            controlBanner(false);
            banner.setOnBannerListener(new OnBannerListener<HomeMessage>() {
                @Override
                public void OnBannerClick(HomeMessage homeMessage, int position) {
                    CommonRouteUtil.getInstance().startActivityByType(homeMessage.getActionType(), homeMessage.getActionSn());
                }
            });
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
        if (data == null || data.getContent() == null || data.getContent().size() == 0) {
            return;
        }
        setBannerLayout(data);

    }
}
