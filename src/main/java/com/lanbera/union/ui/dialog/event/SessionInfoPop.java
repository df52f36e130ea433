/*
 * Bottom sheet that shows an event's header (industry tag, title and image) above a list of its
 * places, and lets the user pick one session. The selected index is shared state: the constructor
 * seeds it, row taps change it, and convert, updatePriceText and handleClick all read it. A row
 * tap only restyles the list and refreshes the price and button text. The choice reaches
 * OnRvItemClick only when the close icon or apply button is clicked, and the popup is dismissed
 * after that. Button clicks go through BaseClickHook.filterClick as closures.
 */
package com.lanbera.union.ui.dialog.event;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.event.EventDetailBean;
import com.lanbera.common.entity.union.event.PlacesBean;
import com.lanbera.common.utils.KmPriceUtil;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;
import com.lanbera.union.widgets.EventSessionInfoView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SessionInfoPop extends BottomPopupView implements View.OnClickListener {

    /**
     * Read only in onCreate, which needs it and its industry name and places list to be non-null.
     */
    private EventDetailBean eventDetail;
    /**
     * Index into places of the highlighted row; it must be in range when onCreate runs, because
     * places.get(selectedIndex) is called there.
     */
    private int selectedIndex;
    private BaseAdapter<PlacesBean> adapter;
    /**
     * May be null; handleClick checks it before calling and dismisses either way.
     */
    private OnRvItemClick itemClickListener;
    KmImageUrlView headImage;
    TextView titleView;
    TextView priceView;
    RecyclerView addressList;
    ImageView closeIcon;
    TextView applyButton;
    /**
     * Taken from eventDetail in onCreate and also used as the adapter's data, so handleClick reads
     * the same list that the rows show.
     */
    private List<PlacesBean> places;
    /**
     * Set on the first change of selection and never cleared; from then on convert only restyles
     * rows that already show their place and skips setPlacesInfo for them.
     */
    private boolean skipRebind;

    /**
     * The index is not checked here, so an out-of-range value only fails later in onCreate.
     */
    public SessionInfoPop(@NonNull Context context, EventDetailBean eventDetail, int selectedIndex, OnRvItemClick itemClickListener) {
        super(context);
        this.eventDetail = eventDetail;
        this.selectedIndex = selectedIndex;
        this.itemClickListener = itemClickListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_session_info;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return ScreenUtils.getScreenHeight() * 3 / 4;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        headImage = (KmImageUrlView) findViewById(R.id.iv_event_head_info_img);
        titleView = (TextView) findViewById(R.id.tv_event_head_info_title);
        priceView = (TextView) findViewById(R.id.tv_event_head_info_price);
        addressList = (RecyclerView) findViewById(R.id.pop_rv_event_address);
        closeIcon = (ImageView) findViewById(R.id.pop_close);
        applyButton = (TextView) findViewById(R.id.tv_event_apply_now);
        closeIcon.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // Only the basic block is null-checked; industry must be non-null because append and
        // length are called on it.
        String title = eventDetail.getBasic() == null ? "" : eventDetail.getBasic().getTitle();
        String industry = eventDetail.getIndustryItemName();
        String source = eventDetail.getContentImageUrl();
        places = eventDetail.getPlaces();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The trailing space lies outside the span range below, so the rounded tag ends before the
        // gap; with a 4-character industry the span covers 0 to 4, the space sits at 4 and the
        // title starts at 5.
        sb.append(industry).append(" ");
        sb.setSpan(new RoundBackgroundColorSpan(10, 12, 10,
                        Color.WHITE, ColorUtils.getColor(R.color.common_color_1690CB)), 0,
                industry.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(title);
        titleView.setText(sb);
        headImage.setImageUrlWithRound(source);
        // Must come after the findViewById calls, because it writes to priceView and applyButton.
        updatePriceText(places.get(selectedIndex));
        addressList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new BaseAdapter<PlacesBean>(places, R.layout.pop_item_session_info_new1) {
            @Override
            protected void convert(BaseHolder holder, PlacesBean item, int position) {
                EventSessionInfoView infoView = (EventSessionInfoView) holder.getView(R.id.es_info_view);
                // Background and text color are set before the early return below, so a row that
                // skips rebinding still gains or loses the highlight.
                if (selectedIndex == position) {
                    holder.getItemView().setBackgroundResource(R.drawable.shape_4169bc_radius_5_bg);
                    infoView.setTextColor(true);
                } else {
                    holder.getItemView().setBackgroundResource(R.drawable.shape_f4f4f4_radius_5_bg);
                    infoView.setTextColor(false);
                }
                // The tag is the PlacesBean last bound to this view, compared by reference, so a
                // recycled view that holds another place still gets setPlacesInfo. While
                // skipRebind is false, every row is fully bound.
                if (skipRebind && infoView.getTag() == item) {
                    return;
                }

                infoView.setPlacesInfo(item);
                infoView.setTag(item);
                // The color is applied again after setPlacesInfo so that the selection color is
                // the last one set on the view.
                if (selectedIndex == position) {
                    infoView.setTextColor(true);
                } else {
                    infoView.setTextColor(false);
                }

            }
        };


        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PlacesBean>() {
            @Override
            public void onItemClick(View view, PlacesBean data, int position) {
                // A tap on the row that is already selected does nothing. With selectedIndex 2,
                // taps on row 2 are ignored; a tap on row 0 sets it to 0, rebinds every row and
                // shows row 0's price.
                if (selectedIndex != position) {
                    selectedIndex = position;
                    // Set before notifyDataSetChanged so the rebind of rows that already show
                    // their place only moves the highlight.
                    skipRebind = true;
                    adapter.notifyDataSetChanged();
                    updatePriceText(data);
                }
            }
        });
        addressList.setAdapter(adapter);
    }

    /**
     * Only a price equal to 0.0f gets the zero-price text on both views; every other value,
     * negatives included, is formatted by KmPriceUtil.formatYuanPrice and pairs with the other
     * button label.
     */
    private void updatePriceText(PlacesBean data) {
        if (data.getPrice() == 0.00f) {
            priceView.setText("免费");
            applyButton.setText("免费报名");
        } else {
            priceView.setText(KmPriceUtil.formatYuanPrice(data.getPrice()));
            applyButton.setText("立即报名");
        }

    }

    /**
     * Built once during class initialization and read by every onClick, the same pattern as in
     * MapPop.
     */
    private static JoinPoint.StaticPart ajc$inlineAccessFactory$0 = null;

    static {
        ajc$preClinit();
    }

    // Builds the static join point part for onClick.
    private static void ajc$preClinit() {
        Factory factory =new Factory("SessionInfoPop.java",SessionInfoPop.class);
        ajc$inlineAccessFactory$0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.dialog.event.SessionInfoPop", "android.view.View", "v", "", "void"), 265);
    }

    /**
     * Both handled ids report the selected place with its index and then dismiss; any other id
     * does nothing.
     */
    static final void handleClick(SessionInfoPop sessionInfoPop, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.pop_close) {
            if (sessionInfoPop.itemClickListener != null) {
                // Reads places and selectedIndex as last set by row taps, so the reported place is
                // the highlighted one.
                sessionInfoPop.itemClickListener.onItemClick(sessionInfoPop.places.get(sessionInfoPop.selectedIndex), sessionInfoPop.selectedIndex);
            }
            sessionInfoPop.dismiss();
        } else if (id == R.id.tv_event_apply_now) {
            if (sessionInfoPop.itemClickListener != null) {
                sessionInfoPop.itemClickListener.onItemClick(sessionInfoPop.places.get(sessionInfoPop.selectedIndex), sessionInfoPop.selectedIndex);
            }
            sessionInfoPop.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$inlineAccessFactory$0, this, this, view);
        BaseClickHook hook = BaseClickHook.requireInstance();
        Object[] state = new Object[]{this, view, joinPoint};
        // The state order (popup, view, join point) must match the casts in
        // SessionInfoPop$AjcClosure1.run.
        hook.filterClick(new SessionInfoPop$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Receives the chosen place and its index in places when the popup is closed through the close
     * icon or the apply button.
     */
    public interface OnRvItemClick {
        void onItemClick(PlacesBean bean, int position);
    }
}
