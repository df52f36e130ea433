/*
 * Feeds an article page into a RecyclerView from one mixed list of BaseBean. ArticleDetailBean
 * entries show the full article and ArticleRecommendBean entries show recommendation cards.
 * getItemViewType picks a type from each bean's class, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder hands the bean at that position to the holder's bind
 * method. The list is held by reference and replaced through setData.
 */
package com.lanbera.union.ui.adapter.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.BaseBean;
import com.lanbera.common.entity.article.ArticleDetailBean;
import com.lanbera.common.entity.article.ArticleRecommendBean;
import com.lanbera.union.R;

import java.util.List;

public class ArticleDetailAdapter extends RecyclerView.Adapter<BaseHolder> {
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_RECOMMEND = 3;
    /**
     * Used to inflate row layouts and passed to detail holders, which skip binding when it is
     * null.
     */
    private Context context;
    public List<BaseBean> data;

    public ArticleDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseBean bean = data.get(position);
        if (bean instanceof ArticleDetailBean) {
            return TYPE_DETAIL;
        }
        if (bean instanceof ArticleRecommendBean) {
            return TYPE_RECOMMEND;
        }
        // Beans of any other class get -1, which matches neither layout branch in
        // onCreateViewHolder.
        return -1;
    }

    /**
     * Stores the caller's list as is, without copying, and refreshes every row. Later changes to
     * that list appear only after another notify call.
     */
    public void setData(List<BaseBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Dispatching on the holder class works because onCreateViewHolder built each holder for
        // the bean type found at that position.
        if (holder instanceof ArticleDetailHolder) {
            ArticleDetailHolder articleDetailHolder = (ArticleDetailHolder) holder;
            articleDetailHolder.bindDetail(context, data.get(position));
        } else if (holder instanceof ArticleRecommandHolder) {
            ArticleRecommandHolder recommandHolder = (ArticleRecommandHolder) holder;
            recommandHolder.bindRecommend(data.get(position));
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DETAIL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_article_rich_view, parent, false);
            ArticleDetailHolder articleDetailHolder = new ArticleDetailHolder(view);
            return articleDetailHolder;
        } else if (viewType == TYPE_RECOMMEND) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_article_recommand, parent, false);
            ArticleRecommandHolder recommandHolder = new ArticleRecommandHolder(view);
            return recommandHolder;
        }
        return new BaseHolder(null);
    }
}
