/*
 * Fills a recommended-article card from an ArticleRecommendBean: optional section header, rounded
 * image, title with an optional category badge, source, release time and read count. A tap on the
 * card routes by the bean's getActionType and getActionSn. The views are looked up once in the
 * constructor and reused by every bindRecommend call the adapter makes.
 */
package com.lanbera.union.ui.adapter.article;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.BaseBean;
import com.lanbera.common.entity.article.ArticleRecommendBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;

public class ArticleRecommandHolder extends BaseHolder {

    private KmImageUrlView imageView;
    private AppCompatTextView titleView;
    private AppCompatTextView organizationView;
    private AppCompatTextView articleTimeView;
    private AppCompatTextView readCountView;
    private AppCompatTextView headerView;
    private ViewGroup containerView;

    public ArticleRecommandHolder(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(R.id.text_header);
        imageView = itemView.findViewById(R.id.image_view);
        titleView = itemView.findViewById(R.id.tv_title);
        organizationView = itemView.findViewById(R.id.tv_organization);
        articleTimeView = itemView.findViewById(R.id.tv_article_time);
        readCountView = itemView.findViewById(R.id.tv_article_read_count);
        containerView = itemView.findViewById(R.id.rl_item_container);
    }

    /**
     * Does nothing when the bean or its basic part is null, so the card keeps what it showed
     * before. The cast expects an ArticleRecommendBean.
     */
    public void bindRecommend(BaseBean data) {
        if (data == null) {
            return;
        }
        ArticleRecommendBean bean = (ArticleRecommendBean) data;
        if (bean.getBasic() == null) {
            return;
        }
        // Set on every bind in both directions, so a recycled card does not keep another row's
        // header visibility.
        headerView.setVisibility(bean.isShowHeader() ? View.VISIBLE : View.GONE);
        ArticleRecommendBean.BasicBean basic = bean.getBasic();
        imageView.setImageUrlWithRound(bean.getImageUrl());
        // With a category, the title is the category followed by the article title, and the
        // rounded span covers only the category, e.g. a 2-character category spans offsets 0 to 2.
        if (TextUtils.isEmpty(basic.getCategory())) {
            titleView.setText(basic.getTitle());
        } else {
            SpannableString ss = new SpannableString(basic.getCategory() + basic.getTitle());
            ss.setSpan(new RoundBackgroundColorSpan(10, 12, 10, Color.WHITE, ColorUtils.getColor(R.color.common_color_1690CB)), 0, basic.getCategory().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleView.setText(ss);
        }
        organizationView.setText(basic.getBodyTypeName());
        // Release time uses the pattern yyyy.MM.dd HH:mm, the same as the detail row.
        articleTimeView.setText(KMTimeUtils.formatDate(basic.getReleaseAt(), "yyyy.MM.dd HH:mm"));
        readCountView.setText(basic.getBrowseCount());
        // The listener is replaced on each bind and captures this bean, so a tap routes with the
        // action of the row currently shown.
        containerView.setOnClickListener(v -> CommonRouteUtil.getInstance().startActivityByType(bean.getActionType(), bean.getActionSn()));
    }
}
