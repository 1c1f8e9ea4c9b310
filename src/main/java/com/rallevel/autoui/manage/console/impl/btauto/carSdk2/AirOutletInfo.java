/*
 * Describes four air outlets: left, left-middle, right-middle and right. Each outlet has an active
 * flag and two int positions, one for left-right and one for up-down. writeToParcel writes each
 * outlet as a group of three ints (flag, then LR, then UD) in the order left, left-middle,
 * right-middle, right. That order is not the order the fields are declared in. The CREATOR reads
 * the groups back in the same order, and toString prints them in that order as well.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AirOutletInfo implements Parcelable {
    public static final Creator<AirOutletInfo> CREATOR;
    /**
     * The flags default to false and the positions default to -1, so an instance that was never
     * filled reads as inactive with no position set.
     */
    public boolean airOutletLeftActive = false;
    public boolean airOutletLeftMidActive = false;
    public boolean airOutletRightActive = false;
    public boolean airOutletRightMidActive = false;
    public int airOutletLeftLRPos = -1;
    public int airOutletLeftUDPos = -1;
    public int airOutletLeftMidLRPos = -1;
    public int airOutletLeftMidUDPos = -1;
    public int airOutletRightLRPos = -1;
    public int airOutletRightUDPos = -1;
    public int airOutletRightMidLRPos = -1;
    public int airOutletRightMidUDPos = -1;

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "AirOutletInfo{bAirOutletLeft=" + this.airOutletLeftActive + ",airOutletLeftLRPos=" + this.airOutletLeftLRPos + ",airOutletLeftUDPos=" + this.airOutletLeftUDPos + "bAirOutletLeftMid=" + this.airOutletLeftMidActive + ",airOutletLeftMidLRPos=" + this.airOutletLeftMidLRPos + ",airOutletLeftMidUDPos=" + this.airOutletLeftMidUDPos + ",bAirOutletRightMid=" + this.airOutletRightMidActive + ",airOutletRightMidLRPos=" + this.airOutletRightMidLRPos + ",airOutletRightMidUDPos=" + this.airOutletRightMidUDPos + ",bAirOutletRight=" + this.airOutletRightActive + ",airOutletRightLRPos=" + this.airOutletRightLRPos + ",airOutletRightUDPos=" + this.airOutletRightUDPos + "}";
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The booleans go into the parcel as ints, 1 for active and 0 for inactive. For example,
        // an active left outlet at LR 3 and UD 5 writes 1, 3, 5.
        int activeFlag;
        // For the right outlet the flag starts at 1 and is cleared when the outlet is inactive.
        // The result is the same 1/0 encoding the other outlets get from their if/else.
        int rightActiveFlag = 1;
        if (this.airOutletLeftActive) {
            activeFlag = 1;
        } else {
            activeFlag = 0;
        }
        dest.writeInt(activeFlag);
        dest.writeInt(this.airOutletLeftLRPos);
        dest.writeInt(this.airOutletLeftUDPos);
        if (this.airOutletLeftMidActive) {
            activeFlag = 1;
        } else {
            activeFlag = 0;
        }
        dest.writeInt(activeFlag);
        dest.writeInt(this.airOutletLeftMidLRPos);
        dest.writeInt(this.airOutletLeftMidUDPos);
        // Right-middle is written before right. The reader must follow this order, not the order
        // of the fields.
        if (this.airOutletRightMidActive) {
            activeFlag = 1;
        } else {
            activeFlag = 0;
        }
        dest.writeInt(activeFlag);
        dest.writeInt(this.airOutletRightMidLRPos);
        dest.writeInt(this.airOutletRightMidUDPos);
        if (!this.airOutletRightActive) {
            rightActiveFlag = 0;
        }
        dest.writeInt(rightActiveFlag);
        dest.writeInt(this.airOutletRightLRPos);
        dest.writeInt(this.airOutletRightUDPos);
    }

    static {
        CREATOR = new Creator() {
            public AirOutletInfo createFromParcel(Parcel in) {
                boolean active;
                AirOutletInfo info = new AirOutletInfo();
                // Only an exact 1 becomes true. Any other value, such as 0, 2 or -1, reads as
                // inactive.
                if (in.readInt() == 1) {
                    active = true;
                } else {
                    active = false;
                }
                info.airOutletLeftActive = active;
                // The two positions come straight after their outlet's flag. Reading them in any
                // other order would give one outlet's values to another.
                info.airOutletLeftLRPos = in.readInt();
                info.airOutletLeftUDPos = in.readInt();
                if (in.readInt() == 1) {
                    active = true;
                } else {
                    active = false;
                }
                info.airOutletLeftMidActive = active;
                info.airOutletLeftMidLRPos = in.readInt();
                info.airOutletLeftMidUDPos = in.readInt();
                if (in.readInt() == 1) {
                    active = true;
                } else {
                    active = false;
                }
                info.airOutletRightMidActive = active;
                info.airOutletRightMidLRPos = in.readInt();
                info.airOutletRightMidUDPos = in.readInt();
                if (in.readInt() == 1) {
                    active = true;
                } else {
                    active = false;
                }
                info.airOutletRightActive = active;
                info.airOutletRightLRPos = in.readInt();
                info.airOutletRightUDPos = in.readInt();
                return info;
            }

            public AirOutletInfo[] newArray(int size) {
                return new AirOutletInfo[size];
            }
        };
    }
}
