/*
 * Carries five integer OPS values, including a radar probe count, between processes as a
 * Parcelable. They are written and read as five ints in field order. The fields are private and
 * assigned only in createFromParcel, so each value either comes from a parcel or stays at its -1
 * default.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public class BAPOPSInfo implements Parcelable {
    private int opsMuteSwitch = -1;
    private int opsPopSwitch = -1;
    private int opsDragConnectionSwitch = -1;
    private int opsMuteSwitchOperability = -1;
    private int radarProbeCount = -1;

    public static final Creator<BAPOPSInfo> CREATOR = new Creator<BAPOPSInfo>() {
        @Override
        public BAPOPSInfo createFromParcel(Parcel in) {
            // radarProbeCount is read last because writeToParcel writes it last. Any reorder must
            // be made on both sides at once.
            BAPOPSInfo basCarState = new BAPOPSInfo();
            basCarState.opsMuteSwitch = in.readInt();
            basCarState.opsPopSwitch = in.readInt();
            basCarState.opsDragConnectionSwitch = in.readInt();
            basCarState.opsMuteSwitchOperability = in.readInt();
            basCarState.radarProbeCount = in.readInt();
            return basCarState;
        }

        @Override
        public BAPOPSInfo[] newArray(int size) {
            return new BAPOPSInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(opsMuteSwitch);
        dest.writeInt(opsPopSwitch);
        dest.writeInt(opsDragConnectionSwitch);
        dest.writeInt(opsMuteSwitchOperability);
        dest.writeInt(radarProbeCount);
    }

    @Override
    public String toString() {
        // Produces one labelled line per field for logging, using m-prefixed labels rather than
        // the field names.
        return new StringBuffer()
                .append("BAPOPSInfo : =============== \n")
                .append("mOPSMuteSwitch = " + opsMuteSwitch + "\n")
                .append("mOPSPopSwitch = " + opsPopSwitch + "\n")
                .append("mOPSDragConnectionSwitch = " + opsDragConnectionSwitch + "\n")
                .append("mOPSMuteSwitchOperability = " + opsMuteSwitchOperability + "\n")
                .append("mRadarProbeCount = " + radarProbeCount + "\n")
                .toString();
    }
}
