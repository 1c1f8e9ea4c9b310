/*
 * Packs the state of four air outlets into a Parcelable: left, left-middle, right-middle and
 * right. Each outlet has a boolean flag plus two int positions, giving twelve values.
 * writeToParcel sends all twelve as ints, outlet by outlet, and CREATOR reads them back in that
 * order. The booleans travel as 1 or 0 because only ints are used on the wire.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 出风口信息
 */
public final class AirOutletInfo implements Parcelable {

    /**
     * Positions default to -1 and flags to false until a parcel is read or a caller sets them. An
     * instance sent unchanged writes 0, -1, -1 for each outlet.
     */
    public boolean airOutletLeft = false;
    public int airOutletLeftLRPos = -1;
    public int airOutletLeftUDPos = -1;
    public boolean airOutletLeftMid = false;
    public int airOutletLeftMidLRPos = -1;
    public int airOutletLeftMidUDPos = -1;
    public boolean airOutletRightMid = false;
    public int airOutletRightMidLRPos = -1;
    public int airOutletRightMidUDPos = -1;
    public boolean airOutletRight = false;
    public int airOutletRightLRPos = -1;
    public int airOutletRightUDPos = -1;

    public static final Creator<AirOutletInfo> CREATOR = new Creator<AirOutletInfo>() {
        @Override
        public AirOutletInfo createFromParcel(Parcel p) {
            final AirOutletInfo info = new AirOutletInfo();

            // Only an exact 1 becomes true, so 0, 2 or -1 all read as false. This matches the 1/0
            // that writeToParcel emits.
            info.airOutletLeft = p.readInt() == 1;
            info.airOutletLeftLRPos = p.readInt();
            info.airOutletLeftUDPos = p.readInt();
            info.airOutletLeftMid = p.readInt() == 1;
            info.airOutletLeftMidLRPos = p.readInt();
            info.airOutletLeftMidUDPos = p.readInt();
            info.airOutletRightMid = p.readInt() == 1;
            info.airOutletRightMidLRPos = p.readInt();
            info.airOutletRightMidUDPos = p.readInt();
            info.airOutletRight = p.readInt() == 1;
            info.airOutletRightLRPos = p.readInt();
            info.airOutletRightUDPos = p.readInt();

            return info;
        }

        @Override
        public AirOutletInfo[] newArray(int size) {
            return new AirOutletInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order per outlet is flag, LR position, UD position. Changing it here without the
        // same change in createFromParcel would shift values into the wrong fields, for example
        // the left flag landing in airOutletLeftLRPos.
        dest.writeInt(airOutletLeft ? 1 : 0);
        dest.writeInt(airOutletLeftLRPos);
        dest.writeInt(airOutletLeftUDPos);
        dest.writeInt(airOutletLeftMid ? 1 : 0);
        dest.writeInt(airOutletLeftMidLRPos);
        dest.writeInt(airOutletLeftMidUDPos);
        dest.writeInt(airOutletRightMid ? 1 : 0);
        dest.writeInt(airOutletRightMidLRPos);
        dest.writeInt(airOutletRightMidUDPos);
        dest.writeInt(airOutletRight ? 1 : 0);
        dest.writeInt(airOutletRightLRPos);
        dest.writeInt(airOutletRightUDPos);

    }

    @Override
    public String toString() {
        // Boolean fields get a b prefix in these labels, so the log text does not exactly match
        // the field names.
        return "AirOutletInfo{" +
                "bAirOutletLeft=" + airOutletLeft +
                ",airOutletLeftLRPos=" +airOutletLeftLRPos +
                ",airOutletLeftUDPos="+airOutletLeftUDPos +
                "bAirOutletLeftMid=" + airOutletLeftMid +
                ",airOutletLeftMidLRPos="+airOutletLeftMidLRPos +
                ",airOutletLeftMidUDPos="+airOutletLeftMidUDPos +
                ",bAirOutletRightMid=" + airOutletRightMid +
                ",airOutletRightMidLRPos=" +airOutletRightMidLRPos +
                ",airOutletRightMidUDPos=" + airOutletRightMidUDPos +
                ",bAirOutletRight=" + airOutletRight +
                ",airOutletRightLRPos=" + airOutletRightLRPos +
                ",airOutletRightUDPos=" + airOutletRightUDPos +
                '}';
    }
}
