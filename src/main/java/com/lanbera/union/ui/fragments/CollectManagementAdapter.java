/*
 * Shows a list of HomeHeadEntity rows in a RecyclerView, picking each row's holder layout from the
 * item's type string through LayoutManageHelp. When a holder is created, its card content is moved
 * inside a swipe layout. On each bind the holder fills its content, and its three action views get
 * new listeners that capture the bound position. Those listeners read the public mInfos list and
 * call back into associationHomepage, share or delete; delete removes the row and rebinds the rows
 * after it. Swipe layouts that open are recorded in oldSwipeLayout, so that when another row
 * starts opening, the ones recorded earlier are closed.
 */
package com.lanbera.union.ui.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.appbase.utils.NotProguard;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;
import com.lanbera.common.ui.adapter.holder.LayoutManageHelp;
import com.lanbera.common.widgets.MySwipeLayout;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * T only types the item parameter of the three action methods; the click listeners hold the
 * adapter as a raw type and pass it HomeHeadEntity items taken from mInfos.
 */
@NotProguard
public class CollectManagementAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    /**
     * The listeners read this list directly by position, and it is the same list object given to
     * the constructor, so clear, addAll and remove here also change the caller's list.
     */
    public List<HomeHeadEntity> mInfos;
    private LayoutManageHelp layoutManageHelp;//布局管理器
    /**
     * Swipe layouts that reported fully open since the last closeOldSwipeLayout; that method
     * empties it.
     */
    private List<MySwipeLayout> oldSwipeLayout = new ArrayList<>();

    /**
     * mInfos must not be null: getItemCount and the bind path use it without a check.
     */
    public CollectManagementAdapter(List<HomeHeadEntity> mInfos, Context context) {
        this.mInfos = mInfos;
        this.context = context;
        layoutManageHelp = new LayoutManageHelp();
    }

    /**
     * 获取当前adapter数据源
     */
    public List<HomeHeadEntity> getInfos() {
        return mInfos;
    }

    /**
     * 设置数据后更新子布局
     */
    public void setManLayoutInfo(List<HomeHeadEntity> list) {
        // A null or empty list is ignored and the current rows stay; otherwise the contents are
        // replaced in place, notifying once after clearing and again after adding.
        if (list != null && list.size() > 0) {
            mInfos.clear();
            notifyDataSetChanged();
            mInfos.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mInfos != null && mInfos.size() > 0) {
            HomeHeadEntity item = mInfos.get(position);
            // An entity with a null or empty type, like an empty data set, gets view type 0; any
            // other type string is mapped by LayoutManageHelp, and that int is what
            // onCreateViewHolder receives.
            if (TextUtils.isEmpty(item.getType())) {
                return 0;
            } else {
                //根据type类型来选择加载的子布局
                String type = item.getType();
                return layoutManageHelp.getItemViewType(type);
            }
        } else {
            return 0;
        }
    }

    /**
     * 创建Holder时调用，并包装侧滑布局
     * @param viewType 上面方法(getItemViewType)得到的int值
     */
    @Override
    @NonNull
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLog.e("---onCreateViewHolder->>>>");
        BaseHolder baseHolder = layoutManageHelp.getHolder(context, parent, viewType);
        //包装滑动布局
        mackSwipeLayout(baseHolder);
        return baseHolder;
    }

    /**
     * bindviewholder的时候走的方法 滚动一次刷新一次内容就走一次这个方法
     */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder viewHolder, int position) {
        //设置每个子View的布局
        initBindViewHolder(viewHolder, position);
    }

    /**
     * 刷新布局Holder
     */
    private void initBindViewHolder(BaseHolder viewHolder, int position) {
        HomeHeadEntity homeHeadEntity = mInfos.get(position);
        // A null entry leaves a recycled holder showing whatever it was last bound to.
        if (homeHeadEntity == null) {
            return;
        }
        // Only BaseLayoutHolder rows get content and action listeners; other holder types are left
        // unbound.
        if (viewHolder != null && viewHolder instanceof BaseLayoutHolder) {
            BaseLayoutHolder baseLayoutHolder = ((BaseLayoutHolder) viewHolder);
            baseLayoutHolder.initView(this, homeHeadEntity, position);
            //设置侧滑中字体的点击事件
            setSwipeLayoutTextViewOnClick(baseLayoutHolder,position);
        }
    }

    /**
     * 设置滑动按钮的点击
     */
    private void setSwipeLayoutTextViewOnClick(BaseHolder holder, int position) {
        // Each bind sets new listeners that capture this position and replace those from the
        // previous bind. Any exception while finding or wiring the three views is caught and
        // printed, and listeners already set before it stay in place.
        try {
            if (holder==null) return;
            if (mInfos==null||mInfos.size()==0) return;
            // 名录主页
            holder.getView(R.id.tv_AssociationHomepage).setOnClickListener(new AssociationHomepageClickListener(this,position));
            // 分享
            holder.getView(R.id.tv_Share).setOnClickListener(new ShareClickListener(this,position));
            // 删除
            holder.getView(R.id.tv_Delete).setOnClickListener(new DeleteClickListener(this,position));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 名录主页
    public void associationHomepage(T t, int position) {
        // Both arguments are ignored; every row opens the same route.
        ARouter.getInstance().build("/union/UnionHomeActivity").navigation();
    }

    // 分享
    public void share(T t,int position){

    }

    // 删除
    public void delete(T t, int position) {
        // Going through removePositionData means a delete also rebinds the rows after the removed
        // one.
        removePositionData(position);
    }

    public void clearAdapter(){
        mInfos.clear();
        notifyDataSetChanged();
    }

    public void removePositionData(int position){
        // position must be within mInfos or remove throws IndexOutOfBoundsException. Example: with
        // 5 rows, removing position 1 leaves 4, and the range update rebinds positions 1 to 3
        // (count 4 - 1 = 3).
        mInfos.remove(position);
        notifyItemRemoved(position);
        // the rows below move up one, so their buttons are bound again with their new positions
        notifyItemRangeChanged(position, mInfos.size() - position);
    }

    //包装侧滑布局
    private void mackSwipeLayout(BaseHolder baseHolder) {
        // Only a holder whose cardView contains a constraint view is wrapped; otherwise the method
        // returns without adding a swipe listener.
        if (baseHolder==null)return;
        CardView cardView = (CardView) baseHolder.getView(R.id.cardView);
        if (cardView != null) {
            ConstraintLayout constraintLayout = cardView.findViewById(R.id.constraint);
            if (constraintLayout != null) {
                // Children are removed first because the constraint view still has the card as its
                // parent, and Android will not add a view that already has a parent; any other
                // children of the card are dropped.
                cardView.removeAllViews();
                // Inflated without a parent, so it is attached only by the addView that follows.
                MySwipeLayout swipeLayout = (MySwipeLayout) LayoutInflater.from(context).inflate(R.layout.common_swipe_layout_item, null);
                cardView.addView(swipeLayout);
                swipeLayout.addView(constraintLayout);
            } else {
                return;
            }
        } else {
            return;
        }

        if (cardView != null) {
            // The swipe layout just added is now the card's only child.
            final MySwipeLayout swipeLayout = (MySwipeLayout) cardView.getChildAt(0);
            // 添加布局打开关闭监听
            swipeLayout.addSwipeListener(new MySwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(MySwipeLayout layout) {
                    // Rows that were recorded as open are closed as soon as another row starts to
                    // open.
                    closeOldSwipeLayout();
                }

                @Override
                public void onOpen(MySwipeLayout swipeLayout) {
                    // Recorded only once fully open, so the list holds the rows opened since the
                    // last clear.
                    oldSwipeLayout.add(swipeLayout);
                }

                @Override
                public void onStartClose(MySwipeLayout layout) {

                }

                @Override
                public void onClose(MySwipeLayout layout) {

                }

                @Override
                public void onUpdate(MySwipeLayout layout, int leftOffset, int topOffset) {
                    KLog.e("--SwipeLayout--onUpdate>>>");
                }

                @Override
                public void onHandRelease(MySwipeLayout layout, float xVel, float yVel) {
                    KLog.e("--SwipeLayout--onHandRelease>>>");
                }
            });
        }
    }

    // 关闭已经打开的swipeLayout
    public void closeOldSwipeLayout() {
        // Layouts that are no longer open are skipped, but clear still drops them from the list.
        if (oldSwipeLayout != null && oldSwipeLayout.size() > 0) {
            for (MySwipeLayout swipeLayout : oldSwipeLayout) {
                if (swipeLayout.getOpenStatus() == MySwipeLayout.Status.Open) {
                    swipeLayout.close();
                }
            }
            oldSwipeLayout.clear();
        }
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

}
