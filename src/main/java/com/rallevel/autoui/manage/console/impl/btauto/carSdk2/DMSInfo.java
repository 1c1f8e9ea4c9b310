/*
 * Carries nine integer driver-monitoring values: a message type, user numbers and several error
 * indicators. They are written to a Parcel in a fixed order and read back in the same order by the
 * CREATOR. toString prints them under labels that differ from the field names.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class DMSInfo implements Parcelable {
    public static final Creator<DMSInfo> CREATOR;
    /**
     * All fields default to 0 except mp5UserAccount, which defaults to -1.
     */
    public int messageType = 0;
    public int userNo = 0;
    public int mp5UserAccount = -1;
    public int ecuError = 0;
    public int cameraError = 0;
    public int cameraNotConnect = 0;
    public int systemEnableError = 0;
    public int gearError = 0;
    public int speedError = 0;

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "DMSInfo{Message_type=" + this.messageType + ", DMS_User_No=" + this.userNo + ", MP5_DMS_UserAccount=" + this.mp5UserAccount + ", DMS_ECU_Error=" + this.ecuError + ", DMS_Camera_Error=" + this.cameraError + ", DMS_Camera_NotConnect=" + this.cameraNotConnect + ", DMS_SystemEnable_Error=" + this.systemEnableError + ", DMS_Gear_Error=" + this.gearError + ", DMS_Speed_Error=" + this.speedError + "}";
    }

    /**
     * Writes nine ints, starting with the message type and followed by the two user values and
     * then the six error values. There is no length or version, so any added field must go into
     * both this method and createFromParcel at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.messageType);
        dest.writeInt(this.userNo);
        dest.writeInt(this.mp5UserAccount);
        dest.writeInt(this.ecuError);
        dest.writeInt(this.cameraError);
        dest.writeInt(this.cameraNotConnect);
        dest.writeInt(this.systemEnableError);
        dest.writeInt(this.gearError);
        dest.writeInt(this.speedError);
    }

    static {
        CREATOR = new Creator() {
            public DMSInfo createFromParcel(Parcel in) {
                // Fills a new instance field by field. Reading fewer than nine ints would leave
                // the rest of the parcel for whatever the caller reads next.
                DMSInfo info = new DMSInfo();
                info.messageType = in.readInt();
                info.userNo = in.readInt();
                info.mp5UserAccount = in.readInt();
                info.ecuError = in.readInt();
                info.cameraError = in.readInt();
                info.cameraNotConnect = in.readInt();
                info.systemEnableError = in.readInt();
                info.gearError = in.readInt();
                info.speedError = in.readInt();
                return info;
            }

            public DMSInfo[] newArray(int size) {
                return new DMSInfo[size];
            }
        };
    }
}
