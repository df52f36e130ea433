/*
 * Binds an ActivityMemberBean into an item_apply_member row. It shows the name, a one-letter
 * avatar, and a contact line whose layout depends on whether an ID card is present. Only members
 * of type 3 get a check area; tapping it flips the bean's check flag and asks the adapter to
 * redraw, and the next bind then paints the icon from that flag. The view fields are reassigned on
 * every convert, and updateCheckIcon relies on selectIcon already pointing at the current row.
 */
package com.lanbera.union.ui.adapter.other;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.StringUtils;
import com.lanbera.appbase.base.BaseAdapter;
import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.entity.union.activity.ActivityMemberBean;
import com.lanbera.common.utils.InitialUtil;
import com.lanbera.union.R;

import java.util.List;

public class ApplyMemberAdapter extends BaseAdapter<ActivityMemberBean> {

    /**
     * These fields point at the views of the row being bound and are overwritten at the start of
     * each convert.
     */
    TextView avatar;
    TextView name;
    TextView phone;
    TextView realName;
    AppCompatImageView selectIcon;
    private RelativeLayout checkLayout;

    public ApplyMemberAdapter(List<ActivityMemberBean> dataList) {
        super(dataList, R.layout.item_apply_member);
    }

    @Override
    protected void convert(BaseHolder holder, ActivityMemberBean activityMemberBean, int position) {
        if (holder == null || activityMemberBean == null) {
            return;
        }
        checkLayout = (RelativeLayout) holder.getView(R.id.rl_check);
        avatar = (TextView) holder.getView(R.id.tt_apply_member_image);
        name = (TextView) holder.getView(R.id.tv_apply_member_name);
        phone = (TextView) holder.getView(R.id.tv_apply_member_phone);
        realName = (TextView) holder.getView(R.id.tv_apply_member_real);
        selectIcon = (AppCompatImageView) holder.getView(R.id.tv_apply_member_select);
        name.setText(activityMemberBean.getName());
        // An empty or null name leaves the avatar text unchanged. Otherwise the first character is
        // used: a Chinese character is replaced by the initial InitialUtil gives, and the result
        // is capitalised, so alice gives A.
        if (!TextUtils.isEmpty(activityMemberBean.getName())) {
            // substring(0, 1) takes one UTF-16 unit, so a character outside the Basic Multilingual
            // Plane is split in half.
            String first = activityMemberBean.getName().substring(0, 1);
            if (InitialUtil.isChinese(first)) {
                avatar.setText(StringUtils.upperFirstLetter(InitialUtil.getInitial(first)));
            } else {
                avatar.setText(StringUtils.upperFirstLetter(first));
            }
        }
        // Without an ID card, the name and mobile sit on separate lines. With one, the first line
        // becomes the name, a space and the mobile, and the second line shows the ID card.
        if (TextUtils.isEmpty(activityMemberBean.getIdCard())) {
            name.setText(activityMemberBean.getName());
            phone.setText(activityMemberBean.getMobile());
        } else {
            name.setText(activityMemberBean.getName() + " " + activityMemberBean.getMobile());
            phone.setText(activityMemberBean.getIdCard());
        }
        int type = activityMemberBean.getType();
        realName.setVisibility(View.GONE);
        if (type == 3) {
            checkLayout.setVisibility(View.VISIBLE);
            // Called after selectIcon was assigned above, so the icon drawn belongs to this row.
            updateCheckIcon(activityMemberBean);

            // The lambda captures this row's bean, so a tap toggles that member's flag;
            // notifyDataSetChanged then rebinds the list and updateCheckIcon redraws the icon from
            // the new value.
            checkLayout.setOnClickListener(v -> {
                // 更新数据
                activityMemberBean.setCheck(!activityMemberBean.isCheck());
                notifyDataSetChanged();
            });
        } else {
            checkLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the checked or unchecked mipmap according to bean.isCheck on the selectIcon view most
     * recently assigned by convert; a null bean leaves the icon unchanged.
     */
    private void updateCheckIcon(ActivityMemberBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isCheck()) {
            selectIcon.setBackgroundResource(R.mipmap.icon_member_checked);
        } else {
            selectIcon.setBackgroundResource(R.mipmap.icon_member_unchecked);
        }
    }
}
