/*
 * Lists society members by name and level tag, choosing where the name comes from by the member's
 * body type.
 */
package com.lanbera.union.ui.adapter.home;

import android.widget.TextView;

import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.society.MembersBean;
import com.lanbera.union.R;

import java.util.List;

public class UnionMemberItemAdapter extends BaseAdapter<MembersBean> {

    public UnionMemberItemAdapter(List<MembersBean> data) {
        super(data, R.layout.item_union_member);
    }

    @Override
    protected void convert(BaseHolder holder, MembersBean item, int position) {
        TextView tvMemberName = holder.getView(R.id.tv_member_name);
        TextView tvMemberTag = holder.getView(R.id.tv_member_level);

        // Body type personal reads the person's name, company reads the company's full name, and a
        // missing sub-object blanks the name. Any other type leaves the name view unchanged.
        // getBodyType must not be null, since equals is called on it.
        if (item.getBodyType().equals("personal")) {
            MembersBean.PersonalBean personalBean = item.getPersonal();
            if (null != personalBean) {
                tvMemberName.setText(personalBean.getName());
            } else {
                tvMemberName.setText("");
            }
        } else if (item.getBodyType().equals("company")) {
            MembersBean.CompanyBean companyBean = item.getCompany();
            if (null != companyBean) {
                tvMemberName.setText(companyBean.getFullName());
            } else {
                tvMemberName.setText("");
            }
        }
        // The tag line shows the member entry's own name, whatever the body type.
        tvMemberTag.setText(item.getName());
    }
}
