/*
 * Navigation guidance states are sent through a parcel as one int, the ordinal, which
 * createFromParcel uses to index values(). Both sides need the same constant order.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 导航状态
 */
public enum GuideState implements Parcelable {
    START,//导航开始
    AUTO_STOP,
    MAN_STOP,//导航结束
    YAW_GUIDE,//重新算路
    OVER_PASS,//路径规划结束
    GUIDING,//导航中
    Simulating,//模拟导航
    ROAM,
    UNKNOWN;//未知状态

    public static final Parcelable.Creator<GuideState> CREATOR = new Parcelable.Creator<GuideState>() {

        public GuideState createFromParcel(Parcel source) {
            // An ordinal outside 0..8 throws ArrayIndexOutOfBoundsException instead of mapping to
            // UNKNOWN.
            return GuideState.values()[source.readInt()];
        }

        public GuideState[] newArray(int size) {
            return new GuideState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
