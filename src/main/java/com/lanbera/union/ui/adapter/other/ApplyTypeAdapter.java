/*
 * Lists ApplyTypeBean.CompanyListBean entries as item_union_apply_type rows, each showing the
 * company name, contact person and phone. A select mark is shown only when the bean's select flag
 * is set. Tapping the row image hands that bean to a ViewClickListener registered with
 * setListener; the adapter itself never changes the select flag.
 */
package com.lanbera.union.ui.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.other.ApplyTypeBean;
import com.lanbera.union.R;

import java.util.List;

public class ApplyTypeAdapter extends BaseAdapter<ApplyTypeBean.CompanyListBean> {

    /**
     * Null until setListener is called; image taps made before then do nothing.
     */
    private ViewClickListener listener;

    public ApplyTypeAdapter(List<ApplyTypeBean.CompanyListBean> applyTypeBeans) {
        super(applyTypeBeans, R.layout.item_union_apply_type);
    }

    @Override
    protected void convert(BaseHolder holder, ApplyTypeBean.CompanyListBean applyTypeBean, int position) {
            if (applyTypeBean == null) {
                return;
            }
            ImageView ivSelect = (ImageView) holder.getView(R.id.iv_union_apply_select);
            TextView tvStore = (TextView) holder.getView(R.id.tv_union_apply_store);
            TextView tvName = (TextView) holder.getView(R.id.tv_union_apply_name);
            TextView tvPhone = (TextView) holder.getView(R.id.tv_union_apply_phone);
            ImageView ivImg = (ImageView) holder.getView(R.id.iv_union_apply_img);

            // The mark is driven only by the bean's isSelect flag, so whoever handles the callback
            // must update the flags and refresh the list before a change appears.
            if (applyTypeBean.isSelect()) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
        tvStore.setText(applyTypeBean.getCompanyName());
        tvName.setText(applyTypeBean.getContactMan());
        tvPhone.setText(applyTypeBean.getContactPhone());

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still receives taps.
        ivImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.selectCompany(applyTypeBean);
            }
        });

    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback through which a tap on a row image reports that row's company bean.
     */
    public interface ViewClickListener{
        void selectCompany(ApplyTypeBean.CompanyListBean unionBean);
    }
}
