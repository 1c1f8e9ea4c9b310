/*
 * Carries seven integer status and error fields across Android IPC as a Parcelable. writeToParcel
 * sends them as seven ints in declaration order. CREATOR reads them back in that same order into a
 * fresh instance, so both sides must keep one field order. toString prints the fields under labels
 * that differ from the field names.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class AVMInfo implements Parcelable {
    public int logStatus = 0;
    public int fault = 0;
    public int driverControlError = 0;
    public int driverDisconnect = 0;
    public int driverFormatError = 0;
    public int driverInfoEmpty = 0;
    public int driverInfoError = 0;

    /**
     * Rebuilds an instance purely by position, with no tag or length check: the first int read
     * becomes logStatus and the seventh becomes driverInfoError. This read sequence must mirror
     * writeToParcel exactly.
     */
    public static final Creator<AVMInfo> CREATOR=new Creator<AVMInfo>() {
        @Override
        public AVMInfo createFromParcel(Parcel p) {
            AVMInfo info = new AVMInfo();

            info.logStatus = p.readInt();
            info.fault = p.readInt();
            info.driverControlError = p.readInt();
            info.driverDisconnect = p.readInt();
            info.driverFormatError = p.readInt();
            info.driverInfoEmpty = p.readInt();
            info.driverInfoError = p.readInt();

            return info;
        }

        @Override
        public AVMInfo[] newArray(int size) {
            return new AVMInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and every field is written as a plain int whatever its value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(logStatus);
        dest.writeInt(fault);
        dest.writeInt(driverControlError);
        dest.writeInt(driverDisconnect);
        dest.writeInt(driverFormatError);
        dest.writeInt(driverInfoEmpty);
        dest.writeInt(driverInfoError);

    }

    @Override
    public String toString() {
        return "AVMInfo{" +
                "AVM_LogStatus=" + logStatus +
                ", AVM_Fault=" + fault +
                ", Driver_Control_Error=" + driverControlError +
                ", Driver_DisConnect=" + driverDisconnect +
                ", Driver_Format_Error=" + driverFormatError +
                ", Driver_Info_Empty=" + driverInfoEmpty +
                ", Driver_Info_Error=" + driverInfoError +
                '}';
    }

}
