/*
 * Fills a three-slot row of cards from the shared homeContent and opens the matching union home
 * page when a card is tapped. initView copies the title and level of items 0, 1 and 2 into the
 * slot views, then loads the first three URLs into the image views. Each card has its own listener
 * that passes a fixed index to startActivity, and itemClickListener switches off the whole-item
 * tap from BaseLayoutHolder. setHomeContent must run before initView, because initView reads
 * homeContent and not its item argument.
 */
package com.lanbera.common.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R2;
import com.lanbera.common.entity.union.home.HomeContent;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.widgets.imageView.KmImageUrlView;

import java.util.List;

public class AssociationAssessmentHolder extends BaseLayoutHolder<HomeContent> {

    /**
     * The views ending in 1, 2 and 3 show item index 0, 1 and 2 and URL index 0, 1 and 2
     * respectively.
     */
    @BindView(R2.id.img_KmImageUrlView1)
    KmImageUrlView imgKmImageUrlView1;
    @BindView(R2.id.tv_Title1)
    TextView tvTitle1;
    @BindView(R2.id.tv_Rank1)
    TextView tvRank1;
    @BindView(R2.id.cardView1)
    CardView cardView1;
    @BindView(R2.id.img_KmImageUrlView2)
    KmImageUrlView imgKmImageUrlView2;
    @BindView(R2.id.tv_Title2)
    TextView tvTitle2;
    @BindView(R2.id.tv_Rank2)
    TextView tvRank2;
    @BindView(R2.id.cardView2)
    CardView cardView2;
    @BindView(R2.id.img_KmImageUrlView3)
    KmImageUrlView imgKmImageUrlView3;
    @BindView(R2.id.tv_Title3)
    TextView tvTitle3;
    @BindView(R2.id.tv_Rank3)
    TextView tvRank3;
    @BindView(R2.id.cardView3)
    CardView cardView3;
    @BindView(R2.id.constraint)
    ConstraintLayout constraint;

    public AssociationAssessmentHolder(View view) {
        super(view);
        // The card fields can be used here only because super(view) has already run
        // ButterKnife.bind.
        cardView1.setOnClickListener(new FirstCardClickListener(this));
        cardView2.setOnClickListener(new SecondCardClickListener(this));
        cardView3.setOnClickListener(new ThirdCardClickListener(this));
    }

    /**
     * A null data bean does nothing, so a slot with a missing item or missing data keeps whatever
     * its views showed before.
     */
    private void setContent(TextView tvTitle, TextView tvValue, HomeContent.ItemsBean.DataBean b) {
        if (b != null) {
            tvTitle.setText(b.getTitle());
            String level = b.getLevel();
            // An empty or null level leaves the rank view's current text in place rather than
            // clearing it.
            if (!TextUtils.isEmpty(level)) {
                tvValue.setText(level);
            }
        }
    }

    /**
     * 打开对应位置条目的联盟主页
     *
     * @param rank 条目位置
     */
    final void startActivity(int rank) {
        // Out-of-range taps are ignored: with two items, startActivity(2) fails the check because
        // 2 > 2 is false, and nothing is opened.
        if (homeContent != null) {
            List<HomeContent.ItemsBean> items = homeContent.getItems();
            if (items != null && items.size() > rank) {
                HomeContent.ItemsBean itemsBean = items.get(rank);
                if (itemsBean != null) {
                    CommonRouteUtil.getInstance().navigateWithActionInfo("/union/UnionHomeActivity", itemsBean.getSn());
                }
            }
        }

    }


    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeContent item, int position) {
        if (homeContent == null || homeContent.getItems() == null) {
            return;
        }
        List<HomeContent.ItemsBean> items = homeContent.getItems();
        if (items == null || items.size() == 0) {
            return;
        }
        // Each slot is filled only when the list is long enough, so two items fill slots 1 and 2
        // and leave slot 3 untouched.
        if (items.size() >= 1) {
            HomeContent.ItemsBean itemsBeanList = homeContent.getItems().get(0);
            HomeContent.ItemsBean.DataBean dataAdapterList = itemsBeanList == null ? null : itemsBeanList.getData();
            setContent(tvTitle1, tvRank1, dataAdapterList);
        }
        if (items.size() >= 2) {
            HomeContent.ItemsBean itemsBeanList = homeContent.getItems().get(1);
            HomeContent.ItemsBean.DataBean dataAdapterList = itemsBeanList == null ? null : itemsBeanList.getData();
            setContent(tvTitle2, tvRank2, dataAdapterList);
        }

        if (items.size() >= 3) {
            HomeContent.ItemsBean itemsBeanList = homeContent.getItems().get(2);
            HomeContent.ItemsBean.DataBean dataAdapterList = itemsBeanList == null ? null : itemsBeanList.getData();
            setContent(tvTitle3, tvRank3, dataAdapterList);
        }

        // A null URL list returns after the titles are already set, and one URL fills only the
        // first image view.
        List<String> mUrlList = homeContent.getmUrl();
        if (mUrlList == null) {
            return;
        }
        if (mUrlList.size() >= 1) {
            String url = mUrlList.get(0);
            imgKmImageUrlView1.setImageUrlWithRound(url);
        }
        if (mUrlList.size() >= 2) {
            String url = mUrlList.get(1);
            imgKmImageUrlView2.setImageUrlWithRound(url);
        }
        if (mUrlList.size() >= 3) {
            String url = mUrlList.get(2);
            imgKmImageUrlView3.setImageUrlWithRound(url);
        }

    }


    /**
     * 三张卡片各自处理点击，整项点击不响应
     *
     * @return false
     */
    @Override
    public boolean itemClickListener() {
        return false;
    }

}
