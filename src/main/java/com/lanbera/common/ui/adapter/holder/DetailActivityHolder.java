/*
 * Shows an activity card built from the first entry of a HomeContent: title, society name, price,
 * date and address line, a state button and a rounded image. initView fills the views bound by
 * DetailActivityHolder_ViewBinding. It does nothing when there are no entries, and it hides the
 * layout when the first entry is null. Taps on the whole item and taps on the state button both
 * route through CommonRouteUtil, using the first entry's action type, action sn and sn. The
 * button's tap goes through DetailActivityHolderClickListener and BaseClickHook before routing.
 */
package com.lanbera.common.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.R2;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

import java.util.List;

/**
 * 活动详情：标题、内容、时间地点、价格及报名状态等信息
 */
public class DetailActivityHolder extends BaseLayoutHolder<HomeContent> {
    /**
     * Taken from the item view once, in the constructor.
     */
    private final Context context;
    @BindView(R2.id.tv_Title)
    TextView tvTitle;
    @BindView(R2.id.tv_Message)
    TextView tvMessage;
    @BindView(R2.id.tv_TimeAndLocation)
    TextView tvTimeAndLocation;
    @BindView(R2.id.tv_Price)
    TextView tvPrice;
    @BindView(R2.id.bt_Quality)
    Button btQuality;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;
    @BindView(R2.id.cardView)
    CardView cardView;
    @BindView(R2.id.img_KmImageUrlView)
    KmImageUrlView imgKmImageUrlView;


    public DetailActivityHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // The listener reads homeContent only when a tap happens, so it routes by whatever that
        // holds at tap time.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                List<HomeContent.ItemsBean> items = homeContent.getItems();
                // A null or empty list, or a null first entry, makes the tap do nothing.
                if (items != null && items.size() > 0) {
                    HomeContent.ItemsBean itemsBean = items.get(0);
                    if (itemsBean != null) {
                        String actionType = itemsBean.getActionType();
                        String sn = itemsBean.getActionSn();
                        String itemSn = itemsBean.getSn();
                        CommonRouteUtil.getInstance().startActivityByTypeWithRemark(actionType, sn, itemSn);
                    }
                }
            }
        });
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent homeContent, int position) {
        // With no entries the method returns before touching any view, so a reused holder keeps
        // whatever it showed before.
        if (null == homeContent || homeContent.getItems() == null || homeContent.getItems().size() == 0) {
            return;
        }

        // A null first entry hides the whole constraint layout instead of showing stale content.
        if (null == homeContent.getItems().get(0)) {
            constraint.setVisibility(View.GONE);
            return;
        }

        // Visibility is restored here because an earlier bind of this holder may have hidden the
        // layout.
        constraint.setVisibility(View.VISIBLE);
        String stateShow = homeContent.getItems().get(0).getStateShow();
        HomeContent.ItemsBean.DataBean data = homeContent.getItems().get(0).getData();

        // When data is null, only the image below is updated, and the text views and the button
        // keep their earlier values.
        if (data != null) {

            String categoryName = homeContent.getCategoryName();
            String title = data.getTitle();
            setTitleText(tvTitle, title, categoryName);

            tvMessage.setText(data.getSocietyName());

            float amountStart = data.getAmountStart();
            float amountEnd = data.getAmountEnd();

            //如果开始金额和结束金额都等于0，则显示免费，如果相等，则显示单个金额，反之显示金额范围
            if (amountStart == amountEnd) {
                if (amountStart == 0) {
                    tvPrice.setText(StringUtils.getString(R.string.free_for_members));
                } else {
                    tvPrice.setText("￥" + amountStart);
                }
            } else {
                tvPrice.setText("￥" + amountStart + "-" + amountEnd);
            }


            long date = data.getDate();
            StringBuilder sb = new StringBuilder();
            // A date of 0 means no date, so the line shows only the address. If formatting throws,
            // the trace is printed and the date part is left out.
            if(date!=0) {
                try {
                    String stringTime = KMTimeUtils.formatDate(date, TIME_TYPE2);
                    String dateWeek = KMTimeUtils.getChineseWeekday(KMTimeUtils.toMillis(date));
                    sb.append(stringTime).append(dateWeek).append("  ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            sb.append(data.getAddress());
            tvTimeAndLocation.setText(sb.toString());

            // The literal comes first in equals, so a null stateShow falls through to the last
            // branch. Any value other than registering, close or end hides the button.
            if ("registering".equals(stateShow)) {
                btQuality.setVisibility(View.VISIBLE);
                btQuality.setTextColor(ResourceUtil.getColor2(R.color.white));
                btQuality.setText(StringUtils.getString(R.string.register_now));
                btQuality.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue));
            } else if ("close".equals(stateShow)) {
                btQuality.setVisibility(View.VISIBLE);
                btQuality.setTextColor(ResourceUtil.getColor2(R.color.white));
                btQuality.setText(StringUtils.getString(R.string.deadline_for_registration));
                btQuality.setBackground(ResourceUtils.getDrawable(R.drawable.search_mass_bg1));
            } else if ("end".equals(stateShow)) {
                btQuality.setVisibility(View.VISIBLE);
                btQuality.setText("已结束");
                btQuality.setTextColor(ResourceUtil.getColor2(R.color.common_color_CCCCCC));
                btQuality.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_gray));
            } else {
                btQuality.setVisibility(View.GONE);
            }

            //操作按钮点击事件
            btQuality.setOnClickListener(new DetailActivityHolderClickListener(this, homeContent));
        }

        // Only the first URL is shown; with none, the image view keeps its previous image.
        List<String> mUrl = homeContent.getmUrl();
        if (mUrl != null && mUrl.size() > 0) {
            String s = mUrl.get(0);
            imgKmImageUrlView.setImageUrlWithRound(s);
        }

    }

}
