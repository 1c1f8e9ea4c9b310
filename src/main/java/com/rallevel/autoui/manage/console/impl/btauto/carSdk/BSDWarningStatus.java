/*
 * Carries nine blind-spot warning values as a Parcelable: five for the main side and four for the
 * sub side, which has no rear-collision field. writeToParcel emits all main fields before all sub
 * fields, and CREATOR reads them back in that order. The nine ints are matched purely by position.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BSD - 盲点监测报警提示
 */
public final class BSDWarningStatus implements Parcelable {
    /**
     * Each warning defaults to -1, so a field never received can be told apart from a received 0.
     */
    public int mainLcaWarning = -1;
    public int mainBsdWarning = -1;
    public int mainDoorOpenWarning = -1;
    public int mainRctaWarning = -1;
    public int mainRearCollisionWarning = -1;
    public int subLcaWarning = -1;
    public int subBsdWarning = -1;
    public int subDoorOpenWarning = -1;
    public int subRctaWarning = -1;

    public static final Creator<BSDWarningStatus> CREATOR=new Creator<BSDWarningStatus>() {
        @Override
        public BSDWarningStatus createFromParcel(Parcel p) {
            // Reading is positional: the sixth int becomes subLcaWarning because five main values
            // come before it.
            final BSDWarningStatus status = new BSDWarningStatus();

            status.mainLcaWarning = p.readInt();
            status.mainBsdWarning = p.readInt();
            status.mainDoorOpenWarning = p.readInt();
            status.mainRctaWarning = p.readInt();
            status.mainRearCollisionWarning = p.readInt();
            status.subLcaWarning = p.readInt();
            status.subBsdWarning = p.readInt();
            status.subDoorOpenWarning = p.readInt();
            status.subRctaWarning = p.readInt();

            return status;
        }

        @Override
        public BSDWarningStatus[] newArray(int size) {
            return new BSDWarningStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A new field added in the middle, such as a sub rear-collision warning, must have its
        // write here and its read in createFromParcel at the same position.
        dest.writeInt(mainLcaWarning);
        dest.writeInt(mainBsdWarning);
        dest.writeInt(mainDoorOpenWarning);
        dest.writeInt(mainRctaWarning);
        dest.writeInt(mainRearCollisionWarning);
        dest.writeInt(subLcaWarning);
        dest.writeInt(subBsdWarning);
        dest.writeInt(subDoorOpenWarning);
        dest.writeInt(subRctaWarning);

    }

    @Override
    public String toString() {
        // The labels use m and s to mark main and sub fields in log output.
        return "BSDWarningStatus{" +
                "bsd_m_lcawarning=" + mainLcaWarning +
                ", bsd_m_bsdwarning=" + mainBsdWarning +
                ", bsd_m_dooropenwarning=" + mainDoorOpenWarning +
                ", bsd_m_rctawarning=" + mainRctaWarning +
                ", bsd_m_rearcollisionwarning=" + mainRearCollisionWarning +
                ", bsd_s_lcawarning=" + subLcaWarning +
                ", bsd_s_bsdwarning=" + subBsdWarning +
                ", bsd_s_dooropenwarning=" + subDoorOpenWarning +
                ", bsd_s_rctawarning=" + subRctaWarning +
                '}';
    }
}
