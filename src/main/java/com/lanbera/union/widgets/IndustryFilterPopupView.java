/*
 * Shows a two-column filter popup anchored to popupInfo.atView. The left list holds first-level
 * filter entries and the right list holds the second level, and each list is topped with an
 * inserted "entire" option. Callers pass both click listeners at construction, fill the first
 * level with setPopupViewDataList and fill the second with setSecondLevel. onCreate builds the
 * adapters and reads the touch slop that onTouchEvent relies on. Taps outside the content go
 * through the dialog when click-through is on, and a short tap on the anchor view is passed along
 * without dismissing the popup.
 */
package com.lanbera.union.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class IndustryFilterPopupView extends PartShadowPopupView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recyclerViewSecondLevel)
    RecyclerView recyclerViewSecondLevel;

    /**
     * adapter stays null until onCreate; until then setPopupViewDataList skips the refresh and the
     * data waits in filterList.
     */
    public BaseAdapter<FilterEntity> adapter;
    public BaseAdapter<FilterEntity> secondLevelAdapter;

    /**
     * Backing data for the first-level list, handed to adapter in onCreate; setPopupViewDataList
     * replaces its contents, never the list object itself.
     */
    public List<FilterEntity> filterList = new ArrayList<>();
    private IOnRecyclerViewItemClick itemClickListener;
    private ISecondRecyclerViewItemClick secondItemClickListener;
    private final Context context;

    @Override
    protected int getImplLayoutId() {
        return R.layout.union_filter_popup_item;
    }

    public IndustryFilterPopupView(@NonNull Context context, IOnRecyclerViewItemClick itemClickListener, ISecondRecyclerViewItemClick secondItemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.secondItemClickListener = secondItemClickListener;
    }

    /**
     * Only touches outside the popup content's global visible rect are handled here. Returns true
     * for every event so this view keeps receiving the rest of each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect contentViewRect = new Rect();
        getPopupContentView().getGlobalVisibleRect(contentViewRect);
        if (!XPopupUtils.isInRect(event.getX(), event.getY(), contentViewRect)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    forwardEventToDialog(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Straight-line distance from the down point: a down at (10,10) and an up at
                    // (13,14) give 5, which counts as a tap only when it is below touchSlop.
                    float distance = (float) Math.sqrt(Math.pow(event.getX() - touchDownX, 2) + Math.pow(event.getY() - touchDownY, 2));
                    // The anchor-view test runs first, so a tap on the anchor never reaches the
                    // dismiss branch, even when dismiss-on-touch-outside is set.
                    if (distance < touchSlop && isTouchInsideView(popupInfo.atView, event)) {
                        // 覆盖隐藏逻辑
                        dispatchTouchOutside(event);
                    } else if (distance < touchSlop && popupInfo.isDismissOnTouchOutside) {
                        // Dismiss first, then forward the same release, so it still reaches what
                        // lies under the popup when click-through is on.
                        dismiss();
                        dispatchTouchOutside(event);
                    }
                    // Reset so the next gesture measures from its own down point.
                    touchDownX = 0;
                    touchDownY = 0;
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Both adapters use the same row layout and show only the entity name; the second starts
        // empty and is filled by setSecondLevel.
        adapter = new BaseAdapter<FilterEntity>(filterList, R.layout.union_filter_item) {
            @Override
            protected void convert(BaseHolder holder, FilterEntity item, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_Title);
                textView.setText(item.getName());
            }
        };
        // Clicks go to the listener given at construction; with a null listener they are ignored.
        adapter.setOnItemClickListener((view, item, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, item, position);
            }
        });
        secondLevelAdapter = new BaseAdapter<FilterEntity>(new ArrayList<>(), R.layout.union_filter_item) {
            @Override
            protected void convert(BaseHolder holder, FilterEntity item, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_Title);
                textView.setText(item.getName());
            }
        };
        secondLevelAdapter.setOnItemClickListener((view, item, position) -> {
            if (secondItemClickListener != null) {
                secondItemClickListener.onSecondItemClick(view, item, position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerViewSecondLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSecondLevel.setAdapter(secondLevelAdapter);
        // touchSlop is 0 until this line runs, so no release counts as a tap before creation.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Null input is ignored and the current list stays shown. Otherwise the entire option is
     * inserted at index 0 of the caller's own list before copying, so that list must be mutable,
     * and passing the same list twice yields two such entries.
     */
    public void setPopupViewDataList(List<FilterEntity> dataList) {
        if (dataList == null) {
            return;
        }
        addEntireOption(dataList);
        filterList.clear();
        filterList.addAll(dataList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list clears the second level (if its adapter exists) and adds no entire
     * option. A non-empty list gets the entire option at index 0 and replaces the adapter's items;
     * this branch needs onCreate to have run, as secondLevelAdapter is used unchecked.
     */
    public void setSecondLevel(List<FilterEntity> dataList) {
        if (EmptyUtil.isEmpty(dataList)) {
            if (secondLevelAdapter != null) {
                secondLevelAdapter.removeAll();
            }
            return;
        }
        addEntireOption(dataList);
        secondLevelAdapter.setInfos(dataList);
    }

    /**
     * Positions count the shown list, where the inserted entire option is 0.
     */
    public interface IOnRecyclerViewItemClick {
        void onItemClick(View view, FilterEntity item, int position);
    }

    public interface ISecondRecyclerViewItemClick {
        void onSecondItemClick(View view, FilterEntity item, int position);
    }

    /**
     * The event reaches dialog.passClick only when a dialog exists and click-through is enabled;
     * otherwise it is dropped.
     */
    private void forwardEventToDialog(MotionEvent event) {
        if (dialog != null && popupInfo != null && popupInfo.isClickThrough) {
            dialog.passClick(event);
        }
    }

    /**
     * Unlike onTouchEvent, this tests against the implementation view's rect and forwards only
     * events outside it.
     */
    public void dispatchTouchOutside(MotionEvent event) {
        Rect contentViewRect = new Rect();
        getPopupImplView().getGlobalVisibleRect(contentViewRect);
        if (!XPopupUtils.isInRect(event.getX(), event.getY(), contentViewRect)) {
            forwardEventToDialog(event);
        }
    }

    /**
     * Bounds are inclusive: a view at left 100 with width 50 accepts x from 100 to 150, and x 151
     * falls outside.
     */
    private boolean isTouchInsideView(final View view, final MotionEvent event) {
        final int[] leftTop = new int[2];
        view.getLocationOnScreen(leftTop);
        final int left = leftTop[0];
        final int top = leftTop[1];
        if (event.getX() < left || event.getX() > left + view.getWidth()
                || event.getY() < top || event.getY() > top + view.getHeight()) {
            return false;
        }
        return true;
    }

    /**
     * Down point of the current outside gesture, reset to 0 after each release.
     */
    private float touchDownX;
    private float touchDownY;
    private int touchSlop;


    /**
     * Inserts an entry named by union_title_entire at index 0; a fixed-size or unmodifiable list
     * throws UnsupportedOperationException here.
     */
    public void addEntireOption(List<FilterEntity> dataList) {
        dataList.add(0, new FilterEntity("", StringUtils.getString(R.string.union_title_entire)));
    }

}
