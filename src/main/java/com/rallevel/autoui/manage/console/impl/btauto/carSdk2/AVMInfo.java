/*
 * Holds seven integer status codes under AVM and Driver names, and carries them across Android
 * Parcels. writeToParcel writes the fields in a fixed order, and the CREATOR builds a new instance
 * by reading them back in that same order, so the two lists must always change together. toString
 * prints every field for logging.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AVMInfo implements Parcelable {
    public static final Creator<AVMInfo> CREATOR;
    public int AVM_LogStatus = 0;
    public int AVM_Fault = 0;
    public int Driver_Control_Error = 0;
    public int Driver_DisConnect = 0;
    public int Driver_Format_Error = 0;
    public int Driver_Info_Empty = 0;
    public int Driver_Info_Error = 0;

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "AVMInfo{AVM_LogStatus=" + this.AVM_LogStatus + ", AVM_Fault=" + this.AVM_Fault + ", Driver_Control_Error=" + this.Driver_Control_Error + ", Driver_DisConnect=" + this.Driver_DisConnect + ", Driver_Format_Error=" + this.Driver_Format_Error + ", Driver_Info_Empty=" + this.Driver_Info_Empty + ", Driver_Info_Error=" + this.Driver_Info_Error + "}";
    }

    /**
     * Writes seven ints with no tag, count or version. A reader that skips or reorders one value
     * shifts every field after it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AVM_LogStatus);
        dest.writeInt(this.AVM_Fault);
        dest.writeInt(this.Driver_Control_Error);
        dest.writeInt(this.Driver_DisConnect);
        dest.writeInt(this.Driver_Format_Error);
        dest.writeInt(this.Driver_Info_Empty);
        dest.writeInt(this.Driver_Info_Error);
    }

    static {
        CREATOR = new Creator() {
            public AVMInfo createFromParcel(Parcel in) {
                // The reader starts from a new instance and overwrites every field from the
                // parcel, so the 0 defaults only hold for objects built directly in code.
                AVMInfo info = new AVMInfo();
                info.AVM_LogStatus = in.readInt();
                info.AVM_Fault = in.readInt();
                info.Driver_Control_Error = in.readInt();
                info.Driver_DisConnect = in.readInt();
                info.Driver_Format_Error = in.readInt();
                info.Driver_Info_Empty = in.readInt();
                info.Driver_Info_Error = in.readInt();
                return info;
            }

            public AVMInfo[] newArray(int size) {
                return new AVMInfo[size];
            }
        };
    }
}
