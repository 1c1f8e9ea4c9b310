/*
 * Carries nine DMS integer values as a Parcelable: a message type, a user number, a user account
 * value and six error fields. writeToParcel writes them in declaration order and CREATOR reads
 * them back the same way, so the two must change together.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 疲劳检测信息
 */
public final class DMSInfo implements Parcelable {
    public int messageType = 0;
    public int userNo = 0;
    /**
     * mp5UserAccount is the only field that defaults to -1; the others default to 0. A fresh
     * instance therefore writes 0, 0, -1 followed by six zeros.
     */
    public int mp5UserAccount = -1;
    public int ecuError = 0;
    public int cameraError = 0;
    public int cameraNotConnect = 0;
    public int systemEnableError = 0;
    public int gearError = 0;
    public int speedError = 0;

    public static final Creator<DMSInfo> CREATOR=new Creator<DMSInfo>() {
        @Override
        public DMSInfo createFromParcel(Parcel p) {
            DMSInfo info = new DMSInfo();

            // messageType is read first because it is written first. Dropping any one read would
            // shift the rest, so removing this one would put the messageType value into userNo.
            info.messageType = p.readInt();
            info.userNo = p.readInt();
            info.mp5UserAccount = p.readInt();
            info.ecuError = p.readInt();
            info.cameraError = p.readInt();
            info.cameraNotConnect = p.readInt();
            info.systemEnableError = p.readInt();
            info.gearError = p.readInt();
            info.speedError = p.readInt();

            return info;
        }

        @Override
        public DMSInfo[] newArray(int size) {
            return new DMSInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(messageType);
        dest.writeInt(userNo);
        dest.writeInt(mp5UserAccount);
        dest.writeInt(ecuError);
        dest.writeInt(cameraError);
        dest.writeInt(cameraNotConnect);
        dest.writeInt(systemEnableError);
        dest.writeInt(gearError);
        dest.writeInt(speedError);

    }

    @Override
    public String toString() {
        // The labels follow an upper-case signal style rather than the field names.
        return "DMSInfo{" +
                "Message_type=" + messageType +
                ", DMS_User_No=" + userNo +
                ", MP5_DMS_UserAccount=" + mp5UserAccount +
                ", DMS_ECU_Error=" + ecuError +
                ", DMS_Camera_Error=" + cameraError +
                ", DMS_Camera_NotConnect=" + cameraNotConnect +
                ", DMS_SystemEnable_Error=" + systemEnableError +
                ", DMS_Gear_Error=" + gearError +
                ", DMS_Speed_Error=" + speedError +
                '}';
    }
}
