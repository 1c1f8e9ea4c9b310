/*
 * Carries nine integer warning levels for blind-spot and related alerts. The first five are for
 * the main side and the last four for the other side. writeToParcel writes them as ints in a fixed
 * order, and the CREATOR reads them back in that same order. toString labels them with bsd_m_ and
 * bsd_s_ prefixes instead of the field names.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class BSDWarningStatus implements Parcelable {
    public static final Creator<BSDWarningStatus> CREATOR;
    /**
     * Every warning defaults to -1, which lets a new instance that has not been filled be told
     * apart from one that holds a real 0 from the parcel.
     */
    public int mainLcaWarning = -1;
    public int mainBsdWarning = -1;
    public int mainDoorOpenWarning = -1;
    public int mainRctaWarning = -1;
    /**
     * Only the main side has a rear-collision field, so the side group has four values and the
     * main group has five.
     */
    public int mainRearCollisionWarning = -1;
    public int sideLcaWarning = -1;
    public int sideBsdWarning = -1;
    public int sideDoorOpenWarning = -1;
    public int sideRctaWarning = -1;

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "BSDWarningStatus{bsd_m_lcawarning=" + this.mainLcaWarning + ", bsd_m_bsdwarning=" + this.mainBsdWarning + ", bsd_m_dooropenwarning=" + this.mainDoorOpenWarning + ", bsd_m_rctawarning=" + this.mainRctaWarning + ", bsd_m_rearcollisionwarning=" + this.mainRearCollisionWarning + ", bsd_s_lcawarning=" + this.sideLcaWarning + ", bsd_s_bsdwarning=" + this.sideBsdWarning + ", bsd_s_dooropenwarning=" + this.sideDoorOpenWarning + ", bsd_s_rctawarning=" + this.sideRctaWarning + "}";
    }

    /**
     * Writes all main-side values first and then the side values, nine ints in total with no
     * header. This must match createFromParcel one for one.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mainLcaWarning);
        dest.writeInt(this.mainBsdWarning);
        dest.writeInt(this.mainDoorOpenWarning);
        dest.writeInt(this.mainRctaWarning);
        dest.writeInt(this.mainRearCollisionWarning);
        dest.writeInt(this.sideLcaWarning);
        dest.writeInt(this.sideBsdWarning);
        dest.writeInt(this.sideDoorOpenWarning);
        dest.writeInt(this.sideRctaWarning);
    }

    static {
        CREATOR = new Creator() {
            // Reads the nine ints in the same order they were written. Because a new instance is
            // filled, every field is overwritten, including the -1 defaults.
            public BSDWarningStatus createFromParcel(Parcel in) {
                BSDWarningStatus info = new BSDWarningStatus();
                info.mainLcaWarning = in.readInt();
                info.mainBsdWarning = in.readInt();
                info.mainDoorOpenWarning = in.readInt();
                info.mainRctaWarning = in.readInt();
                info.mainRearCollisionWarning = in.readInt();
                info.sideLcaWarning = in.readInt();
                info.sideBsdWarning = in.readInt();
                info.sideDoorOpenWarning = in.readInt();
                info.sideRctaWarning = in.readInt();
                return info;
            }

            public BSDWarningStatus[] newArray(int size) {
                return new BSDWarningStatus[size];
            }
        };
    }
}
