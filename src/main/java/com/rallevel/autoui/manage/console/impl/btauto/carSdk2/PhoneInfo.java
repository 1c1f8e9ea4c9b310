/*
 * Packs the state of a phone call and of the Bluetooth link into a Parcel and reads it back:
 * number, name, call duration, phone state, device name, and the connection and in-vehicle call
 * flags. The CREATOR and writeToParcel share one field order, with PhoneState as a nested
 * parcelable in fourth place.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneInfo implements Parcelable {

    /**
     * 正在通话电话号码
     */
    String phoneNum;

    /**
     * 正在通话电话姓名
     */
    String name;

    /**
     * 正在通话计时
     */
    int duration;


    /**
     * 电话状态
     */
    PhoneState phoneState;
    /**
     * 蓝牙连接设备名称
     */
    String deviceName;

    /**
     * 蓝牙是否连接
     */
    int connectedStatus;

    /**
     * 是否是车机通话
     */
    int isVehicleCall;

    /**
     * Unlike connectedStatus and isVehicleCall, which stay raw ints, this flag is a boolean
     * encoded as 1 or 0 on the wire.
     */
    boolean syncFromAcc;



    @Override
    public String toString() {
        return "BTPhoneInfo{" +
                "phoneNum='" + phoneNum + '\'' +
                ", name='" + name + '\'' +
                ", duration=" + duration +
                 "', phoneState=" + phoneState +
                "', deviceName=" + deviceName +
                "', connectedStatus=" + connectedStatus +
                "', isVehicleCall=" + isVehicleCall +
                "', syncFromACC=" + syncFromAcc +
                "'}";
    }

    public static final Parcelable.Creator<PhoneInfo> CREATOR = new Parcelable.Creator<PhoneInfo>() {
        public PhoneInfo createFromParcel(Parcel source) {
            PhoneInfo i = new PhoneInfo();
            i.phoneNum = source.readString();
            i.name = source.readString();
            i.duration = source.readInt();

            // The nested PhoneState is loaded with its own class loader so that the reading side
            // can resolve its CREATOR.
            i.phoneState = source.readParcelable(PhoneState.class.getClassLoader());
            i.deviceName = source.readString();
            i.connectedStatus = source.readInt();
            i.isVehicleCall = source.readInt();
            // Only an exact 1 becomes true; 0 or any other int gives false.
            i.syncFromAcc = source.readInt() ==1;
            return i;
        }

        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The order here must stay identical to createFromParcel: string, string, int, parcelable,
     * string, int, int, int.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNum);
        dest.writeString(name);
        dest.writeInt(duration);

        dest.writeParcelable(phoneState, flags);
        dest.writeString(deviceName);
        dest.writeInt(connectedStatus);
        dest.writeInt(isVehicleCall);
        dest.writeInt(syncFromAcc ? 1 : 0);
    }
}
