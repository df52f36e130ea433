/*
 * Binds a MySocietyBean into an item_my_union row in three independent parts. The society sets the
 * name and decides whether the logo is reset to a placeholder. The member's status picks between
 * an under-review label, a validity date range and a visible buy view. The member's body type
 * chooses whether the store line shows the company's full name or the personal name. A null
 * society or member skips its part, leaving those views as they were.
 */
package com.lanbera.union.ui.adapter.my;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.society.MySocietyBean;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R;

import java.util.List;

public class MyUnionAdapter extends BaseAdapter<MySocietyBean> {
    public MyUnionAdapter(List<MySocietyBean> unionBeans) {
        super(unionBeans, R.layout.item_my_union);
    }

    @Override
    protected void convert(BaseHolder holder, MySocietyBean unionBean, int position) {
        KmImageUrlView ttImageView = (KmImageUrlView) holder.getView(R.id.tt_union_image);
        TextView name = (TextView) holder.getView(R.id.tv_union_name);
        TextView unit = (TextView) holder.getView(R.id.tv_union_unit);
        TextView time = (TextView) holder.getView(R.id.tv_union_time);
        TextView status = (TextView) holder.getView(R.id.tv_union_status);
        TextView store = (TextView) holder.getView(R.id.tv_union_store);
        TextView buy = (TextView) holder.getView(R.id.tv_union_buy);
        // Read before setSeqTag below replaces it, so this holds whatever tag the image view
        // carried from its previous bind; the cast requires that tag to be a String or null.
        String url = (String) ttImageView.getTag();

        MySocietyBean.SocietyBean society = unionBean.getSociety();
        if (society != null) {
            name.setText(society.getName());
            // Reset to the placeholder logo when the view was last bound to another image/position
            if (!(society.getHeadImageId() + position).equals(url)) {
                // Because equals is called on the sum, getHeadImageId must return a String, and
                // the key is the id followed by the decimal position. For example, id "a7" at
                // position 3 gives "a73". A match only happens when setSeqTag stored the same
                // joined form.
                Log.i("xwbb", "当前：" + position);
                ttImageView.setImageResource(R.mipmap.logo_img);
            }
            ttImageView.setSeqTag(society.getHeadImageId(), position);
        }
        MySocietyBean.MemberBean member = unionBean.getMember();
        if (member != null) {
            unit.setText(member.getName());
            // getStatus must be non-null here, since equals is called on it directly.
            if (member.getStatus().equals("audit")) {
                buy.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
                status.setText("审核中");
                status.setTextColor(Color.parseColor("#FFFFB400"));
                // createdAt is multiplied by 1000L to turn seconds into milliseconds. The long
                // literal makes the product a long, so a value such as 1,700,000,000 seconds does
                // not overflow int.
                time.setText("申请时间:" + TimeUtils.millis2String(member.getCreatedAt() * 1000L, "yyyy.MM.dd"));
            } else if (member.getStatus().equals("complete")) {
                status.setVisibility(View.GONE);
                buy.setVisibility(View.GONE);
                long times = new Long(member.getUpdatedAt() * 1000L);
                // updatedAt and expirAt are also seconds; the row shows them as a start-to-end
                // range, both in yyyy.MM.dd form.
                long endTime = new Long(member.getExpirAt() * 1000L);
                time.setText(TimeUtils.millis2String(times, "yyyy.MM.dd") + " - " + TimeUtils.millis2String(endTime, "yyyy.MM.dd"));
            } else {
                // Any other status shows the buy view and blanks the status and time text; the
                // status view's visibility is not changed in this branch.
                buy.setVisibility(View.VISIBLE);
                status.setText("");
                time.setText("");
            }
        }

        if (member != null) {
            // bodyType must be non-null, since equals is called on it. Any type other than company
            // or personal leaves the store text untouched.
            String type = member.getBodyType();
            if (type.equals("company")) {
                MySocietyBean.CompanyBean company = unionBean.getCompany();
                if (company != null) {
                    store.setText(company.getFullName());
                }
            } else if (type.equals("personal")) {
                MySocietyBean.PersonalBean personal = unionBean.getPersonal();
                if (personal != null) {
                    store.setText(personal.getName());
                }
            }
        }
    }
}
