/*
 * Carries a snapshot of the vehicle lamp states as sixteen int fields and moves it across a
 * Parcel. writeToParcel and createFromParcel walk the fields in the same fixed order, the thirteen
 * public on/off flags followed by the three private head-light fields. Any field that is added,
 * removed or moved must be changed in both methods together, or every later value lands in the
 * wrong field on the receiving side.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nothing checks the documented ranges: each field holds and transfers whatever int was set, and a
 * new instance starts with every field at 0.
 */
public final class LightStatus implements Parcelable {
    /** 左转向 取值范围： 0:关闭 1 ：开启 */
    public int directionL;
    /** 右转向 取值范围： 0:关闭 1 ：开启 */
    public int directionR;
    /** 前雾灯 取值范围： 0:关闭 1 ：开启 */
    public int fogFront;
    /** 后雾灯 取值范围： 0:关闭 1 ：开启 */
    public int fogRear;
    /** 远光灯状态 取值范围： 0:关闭 1 ：开启 */
    public int mainBeam;
    /** 侧灯状态 取值范围： 0:关闭 1 ：开启 */
    public int sideLight;
    /** 电子驻车指示灯 取值范围： 0:关闭 1 ：开启 */
    public int ebdLamp;
    /** 近光灯状态 取值范围： 0:关闭 1 ：开启 */
    public int dippedBeam;
    /** 位置灯 取值范围： 0:关闭 1 ：开启 */
    public int positionLamp;
    /** 日间行车灯 取值范围： 0:关闭 1 ：开启 */
    public int dayLight;
    /** 刹车灯 取值范围： 0:关闭 1 ：开启 */
    public int stopLight;
    /** 倒车灯 取值范围： 0:关闭 1 ：开启 */
    public int reversLight;
    /** 双闪灯 取值范围： 0:关闭 1 ：开启 */
    public int cautionLight;
    /** 车灯状态(0无，1近光，2远光) ：开启 */
    private int headLight;
    /** 车灯状态 ：开启(1关闭，2开启) */
    private int headLightStatus;
    /** 车灯状态 ：开启(可操作性，0不可操作，1可操作，2无效，3暂时无效) */
    private int headLightStatusOperability;

    public static final Creator<LightStatus> CREATOR = new Creator<LightStatus>() {
        @Override
        public LightStatus createFromParcel(Parcel source) {
            // Builds a fresh instance and fills it by reading ints in declaration order; the
            // private head-light fields are set only here, because the class has no setter for
            // them.
            LightStatus tmp = new LightStatus();
            tmp.directionL = source.readInt();
            tmp.directionR = source.readInt();
            tmp.fogFront = source.readInt();
            tmp.fogRear = source.readInt();
            tmp.mainBeam = source.readInt();
            tmp.sideLight = source.readInt();
            tmp.ebdLamp = source.readInt();
            tmp.dippedBeam = source.readInt();
            tmp.positionLamp = source.readInt();
            tmp.dayLight = source.readInt();
            tmp.stopLight = source.readInt();
            tmp.reversLight = source.readInt();
            tmp.cautionLight = source.readInt();
            tmp.headLight = source.readInt();
            tmp.headLightStatus = source.readInt();
            tmp.headLightStatusOperability = source.readInt();
            return tmp;
        }

        @Override
        public LightStatus[] newArray(int size) {
            return new LightStatus[size];
        }
    };

    @Override
    public String toString() {
        return "LightStatus{" +
                "directionL=" + directionL +
                ", directionR=" + directionR +
                ", fogFront=" + fogFront +
                ", fogRear=" + fogRear +
                ", mainBeam=" + mainBeam +
                ", sideLight=" + sideLight +
                ", ebdLamp=" + ebdLamp +
                ", dippedBeam=" + dippedBeam +
                ", positionLamp=" + positionLamp +
                ", dayLight=" + dayLight +
                ", stopLight=" + stopLight +
                ", reversLight=" + reversLight +
                ", cautionLight=" + cautionLight +
                ", headLight=" + headLight +
                ", headLightStatusOperability=" + headLightStatusOperability +
                '}';
    }

    /**
     * Returns 0 because only plain ints are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sixteen ints in exactly the order createFromParcel reads them, so the two
        // methods must stay in lockstep.
        dest.writeInt(this.directionL);
        dest.writeInt(this.directionR);
        dest.writeInt(this.fogFront);
        dest.writeInt(this.fogRear);
        dest.writeInt(this.mainBeam);
        dest.writeInt(this.sideLight);
        dest.writeInt(this.ebdLamp);
        dest.writeInt(this.dippedBeam);
        dest.writeInt(this.positionLamp);
        dest.writeInt(this.dayLight);
        dest.writeInt(this.stopLight);
        dest.writeInt(this.reversLight);
        dest.writeInt(this.cautionLight);
        dest.writeInt(this.headLight);
        dest.writeInt(this.headLightStatus);
        dest.writeInt(this.headLightStatusOperability);
    }
}
