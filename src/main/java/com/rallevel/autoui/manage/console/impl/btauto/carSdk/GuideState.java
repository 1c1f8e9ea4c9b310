/*
 * Lists the navigation guidance states and parcels each one as its ordinal alone, so the sender
 * and the receiver must share the same constant order.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public enum GuideState implements Parcelable{
    /**
     * 开始导航
     */
    START,
    /**
     * 退出导航
     */
    AUTO_STOP,
    /**
     * 手动退出导航
     */
    MAN_STOP,
    /**
     * 导航中，偏离航线
     */
    YAW_GUIDE,
    /**
     * 导航中，正常行驶
     */
    OVER_PASS,
    /**
     * 引导中
     */
    GUIDING,
    /**
     * 模拟导航，算路后
     */
    Simulating,
    /**
     * 漫游导航
     */
    ROAM,
    /**
     * 未知的状态
     */
    UNKNOWN;

    /**
     * Looks the state up by ordinal, so an ordinal outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException, and inserting or reordering constants changes which state a
     * stored ordinal means.
     */
    public static final Creator<GuideState> CREATOR = new Creator<GuideState>() {
        @Override
        public GuideState createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        @Override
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
        dest.writeInt(ordinal());
    }
}
