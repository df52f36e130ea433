/*
 * A Parcelable carrier of an action type, an action value and an optional remark. writeToParcel
 * writes the three strings in a fixed order, and the Parcel constructor reads them back in the
 * same order, so CREATOR can rebuild an equal object from the parcel.
 */
package com.lanbera.common.utils.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路由跳转携带的类型信息：actionType（类型，或路由地址）与 actionValue（对象的 sn），可附带备注
 */
public class ActionTypeInfo implements Parcelable {

    private final String actionType;
    private final String actionValue;
    /**
     * remark is the only mutable field and stays null unless setRemark is called; a null is
     * written and read back as null.
     */
    private String remark;

    public ActionTypeInfo(String actionType, String actionValue) {
        this.actionType = actionType;
        this.actionValue = actionValue;
    }

    /**
     * The reads must follow writeToParcel's order of type, value, remark; swapping two reads would
     * silently swap the fields.
     */
    protected ActionTypeInfo(Parcel in) {
        actionType = in.readString();
        actionValue = in.readString();
        remark = in.readString();
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
        dest.writeString(actionValue);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ActionTypeInfo> CREATOR = new Creator<ActionTypeInfo>() {
        @Override
        public ActionTypeInfo createFromParcel(Parcel in) {
            return new ActionTypeInfo(in);
        }

        @Override
        public ActionTypeInfo[] newArray(int size) {
            return new ActionTypeInfo[size];
        }
    };
}
