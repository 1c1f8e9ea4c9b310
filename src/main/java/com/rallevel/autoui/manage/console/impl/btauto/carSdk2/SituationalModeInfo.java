/*
 * Carries eight climate and comfort mode values as ints through a Parcel. The CREATOR and
 * writeToParcel both follow the declaration order, so the eight ints form a fixed-width record
 * with no markers between fields.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class SituationalModeInfo implements Parcelable {
    /**
     * Each mode field defaults to 0 and holds whatever int the sender wrote; the class does not
     * restrict the values to on or off.
     */
    public int mHazeMode = 0;// 散雾风
    public int mOneButtonWarmthMode = 0;// 舒适暖风
    public int mRapidCoolingMmode = 0;// 速冷模式
    public int mRainSnowMode = 0;// 雨雪模式
    public int mBabyCareMode = 0;// 宝贝护理
    public int mRomanticMode = 0;// 浪漫模式
    public int mSmokingMode = 0;// 去除异味
    public int mStopCarMode = 0;// 驻车均衡

    /**
     * The labels in the output match the field names, including mRapidCoolingMmode spelled as
     * declared.
     */
    @Override
    public String toString() {
        return "SituationalModeInfo{" +
                "mHazeMode=" + mHazeMode +
                ", mOneButtonWarmthMode=" + mOneButtonWarmthMode +
                ", mRapidCoolingMmode=" + mRapidCoolingMmode +
                ", mRainSnowMode=" + mRainSnowMode +
                ", mBabyCareMode=" + mBabyCareMode +
                ", mRomanticMode=" + mRomanticMode +
                ", mSmokingMode=" + mSmokingMode +
                ", mStopCarMode=" + mStopCarMode +
                '}';
    }

    public static final Creator<SituationalModeInfo> CREATOR = new Creator<SituationalModeInfo>() {
        public SituationalModeInfo createFromParcel(Parcel source) {
            // Reads eight ints in order from haze to stop-car; a new mode must be appended here
            // and in writeToParcel at the same slot.
            SituationalModeInfo i = new SituationalModeInfo();
            i.mHazeMode = source.readInt();
            i.mOneButtonWarmthMode = source.readInt();
            i.mRapidCoolingMmode = source.readInt();
            i.mRainSnowMode = source.readInt();
            i.mBabyCareMode = source.readInt();
            i.mRomanticMode = source.readInt();
            i.mSmokingMode = source.readInt();
            i.mStopCarMode = source.readInt();
            return i;
        }

        public SituationalModeInfo[] newArray(int size) {
            return new SituationalModeInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writing more or fewer than eight ints here would throw createFromParcel out of step, because
     * it always reads exactly eight.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mHazeMode);
        dest.writeInt(mOneButtonWarmthMode);
        dest.writeInt(mRapidCoolingMmode);
        dest.writeInt(mRainSnowMode);
        dest.writeInt(mBabyCareMode);
        dest.writeInt(mRomanticMode);
        dest.writeInt(mSmokingMode);
        dest.writeInt(mStopCarMode);
    }
}
