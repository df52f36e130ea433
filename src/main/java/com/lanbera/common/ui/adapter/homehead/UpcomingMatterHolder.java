/*
 * Binds the upcoming-matter head item by writing fixed text into its tv_Title view, with the
 * leading label drawn on a rounded background by RoundBackgroundColorSpan. The entity is only
 * checked for null; none of its fields are read.
 */
package com.lanbera.common.ui.adapter.homehead;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeHeadEntity;
import com.lanbera.common.ui.adapter.holder.BaseLayoutHolder;
import com.lanbera.common.widgets.RoundBackgroundColorSpan;

public class UpcomingMatterHolder extends BaseLayoutHolder<HomeHeadEntity> {

    public UpcomingMatterHolder(View view) {
        super(view);
    }

    @Override
    public void initView(RecyclerView.Adapter<BaseHolder> adapter, HomeHeadEntity data, int position) {
        if (data == null) {
            return;
        }

        TextView viewById = (TextView) getView(R.id.tv_Title);
        SpannableString spannableString = new SpannableString("合作交流    广州国际美博会暨广州大");
        RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(10, 12, 10, Color.BLACK, Color.parseColor("#FFFFFF"));
        // The span covers indexes 0 to 4, the length of the label string, so only the label gets
        // the rounded background and the rest of the text stays plain.
        spannableString.setSpan(roundBackgroundColorSpan, 0, "合作交流".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewById.setText(spannableString);

    }

}
