/*
 * Inflates a form-info layout into itself and keeps its inner container as formInfoLayout.
 * setMemberApplyFormInfo walks the application form's steps in order, passes each step's instance
 * to bindInstance, and then reads every item's type string in a switch.
 */
package com.lanbera.union.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanbera.common.entity.union.society.MemberApplyFormBean;
import com.lanbera.common.widgets.CommonInfo2View;
import com.lanbera.union.R;

import java.util.List;

public class MemberFormInfoView extends LinearLayoutCompat {


    private LinearLayoutCompat formInfoLayout;
    private Context context;

    public MemberFormInfoView(Context context) {
        this(context, null);
    }

    public MemberFormInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberFormInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * Inflating with this as root and attachToRoot true makes the returned view this layout, so
     * findViewById searches the inflated children.
     */
    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.include_member_form_info, this, true);
        formInfoLayout = view.findViewById(R.id.llc_member_form_info);
    }

    /**
     * The bean, its step list and each step's item list are used without checks, so none may be
     * null. An item whose type is null throws NullPointerException from the string switch, and a
     * type matching no case is passed over.
     */
    public void setMemberApplyFormInfo(MemberApplyFormBean memberApplyFormBean) {
        List<MemberApplyFormBean.StepsBean> stepsBeanList = memberApplyFormBean.getSteps();
        int size = stepsBeanList.size();
        // Steps are visited by index, and for each one bindInstance runs before its items are
        // read.
        for (int stepIndex = 0; stepIndex < size; stepIndex++) {
            MemberApplyFormBean.StepsBean step = stepsBeanList.get(stepIndex);
            step.getDef();
            bindInstance(step.getInstance());
            List<MemberApplyFormBean.StepsBean.ItemsBean> itemBeanList = step.getItems();
            for (int itemIndex = 0, itemLen = itemBeanList.size(); itemIndex < itemLen; itemIndex++) {
                MemberApplyFormBean.StepsBean.ItemsBean itemBean = itemBeanList.get(itemIndex);
                String itemType = itemBean.getItem().getType();
                switch (itemType) {
                    case "text":
                        CommonInfo2View infoView = new CommonInfo2View(context);

                        break;
                    case "single":
                        break;
                    case "multiple":
                        break;
                    case "textarea":
                        break;
                    case "date":
                        break;
                    case "area":
                        break;
                    case "image":
                        break;
                    case "file":
                        break;
                }
            }
        }
    }

    private void bindInstance(MemberApplyFormBean.StepsBean.InstanceBeanX instance) {

    }

}
