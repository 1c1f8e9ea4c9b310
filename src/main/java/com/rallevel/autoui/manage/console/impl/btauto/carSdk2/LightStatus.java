/*
 * Holds vehicle lamp states as plain ints and copies them through an Android parcel. writeToParcel
 * writes all 16 fields in one fixed order, and createFromParcel reads them back into a fresh
 * instance in the same order. The two lists must change together, because a field added or moved
 * on one side shifts every later value. Values are not checked, so any int passes through.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LightStatus implements Parcelable {

    public int directionLeft;
    public int directionRight;
    public int fogFront;    //前雾灯
    public int fogRear;     //后雾灯
    public int mainBeam;    //远光灯
    public int sideLight;   //小灯
    public int ebdLamp;     //ebd lamp
    public int dippedBeam;  //近光灯
    public int positionLamp;   //位置灯--APA开启
    public int dayLight;    //日行灯
    public int stopLight;   //刹车灯
    public int reversLight; //倒车灯
    public int cautionLight; //警示灯
    /**headLight-车灯状态
     * 0	关闭
     * 1	小灯
     * 2	近光灯
     * 3	远光灯
     * 4	自动车灯
     */
    public int headLight;
    /**
     * Private with no accessor shown, so it is filled only from a parcel; toString leaves it out.
     */
    private int headLightSwitch;    //车灯开关状态
    public int headLightStatusOperability; //车灯状态可操作性

    @Override
    public String toString() {

        // Prints 15 of the 16 fields, skipping headLightSwitch, and labels the direction fields
        // directionL and directionR.
        return "LightStatus{" +
                "directionL=" + directionLeft +
                ", directionR=" + directionRight +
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.directionLeft);
        dest.writeInt(this.directionRight);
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
        // This is the fifteenth of 16 ints, between headLight and headLightStatusOperability.
        // Removing it from only one side would make the reader take headLightStatusOperability
        // from the wrong slot and run one int short.
        dest.writeInt(this.headLightSwitch);
        dest.writeInt(this.headLightStatusOperability);
    }

    public static final Parcelable.Creator<LightStatus> CREATOR = new Parcelable.Creator<LightStatus>() {
        public LightStatus createFromParcel(Parcel source) {
            // Starts from a new instance, then overwrites each field from the parcel in write
            // order.
            LightStatus status = new LightStatus();
            status.directionLeft = source.readInt();
            status.directionRight = source.readInt();
            status.fogFront = source.readInt();
            status.fogRear = source.readInt();
            status.mainBeam = source.readInt();
            status.sideLight = source.readInt();
            status.ebdLamp = source.readInt();
            status.dippedBeam = source.readInt();
            status.positionLamp = source.readInt();
            status.dayLight = source.readInt();
            status.stopLight = source.readInt();
            status.reversLight = source.readInt();
            status.cautionLight = source.readInt();
            status.headLight = source.readInt();
            status.headLightSwitch = source.readInt();
            status.headLightStatusOperability = source.readInt();
            return status;
        }

        public LightStatus[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel uses when reading
            // arrays of this type.
            return new LightStatus[size];
        }
    };

}
