/*
 * Holds the views of the article body row and fills them from an ArticleDetailBean. Header fields
 * come from its basic part, and the HTML body is rendered as rich text into a TextView. The
 * adapter creates this holder for detail view types and calls bindDetail with the bean at that
 * position.
 */
package com.lanbera.union.ui.adapter.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.BaseBean;
import com.lanbera.common.entity.article.ArticleDetailBean;
import com.lanbera.common.utils.KMTimeUtils;
import com.lanbera.union.R;
import com.zzhoujay.richtext.RichText;

public class ArticleDetailHolder extends BaseHolder {
    private TextView timeView;
    private TextView titleView;
    private TextView countView;
    private TextView organizationView;
    private TextView tagView;
    private TextView richTextView;

    public ArticleDetailHolder(View itemView) {
        super(itemView);
        richTextView = itemView.findViewById(R.id.rich_text);
        titleView = itemView.findViewById(R.id.text_title);
        organizationView = itemView.findViewById(R.id.text_organization);
        timeView = itemView.findViewById(R.id.text_time);
        tagView = itemView.findViewById(R.id.text_tag);
        countView = itemView.findViewById(R.id.text_count);
    }

    /**
     * Returns without touching any view when the context or the bean is null. The cast assumes the
     * adapter passes only ArticleDetailBean here.
     */
    public void bindDetail(Context context, BaseBean data) {
        if (context == null || data == null) {
            return;
        }
        ArticleDetailBean bean = (ArticleDetailBean) data;
        ArticleDetailBean.BasicBean basic = bean.getBasic();
        // With no basic part, the header views are left untouched.
        if (basic != null) {
            titleView.setText(basic.getTitle());
            // Browse count followed by 看过 (viewed), e.g. 120 becomes 120看过.
            countView.setText(basic.getBrowseCount() + "看过");
            organizationView.setText(basic.getBodyTypeName());
            tagView.setText(basic.getCategory());
            timeView.setText(KMTimeUtils.formatDate(basic.getReleaseAt(), "yyyy.MM.dd HH:mm"));
        }
        // The HTML is rendered only when the content object exists and its text is non-empty;
        // otherwise the rich text view keeps what it had.
        if (bean.getContent() != null && !TextUtils.isEmpty(bean.getContent().getContent())) {
            RichText.fromHtml(bean.getContent().getContent())              // 数据
                    .bind(this)               // 在Adapter中使用，传入holder
                    .showBorder(false) // 是否显示图片的边框
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE) // 图片大小，参数是宽和高
                    .into(richTextView);    // 目标TextView
        }
    }
}
