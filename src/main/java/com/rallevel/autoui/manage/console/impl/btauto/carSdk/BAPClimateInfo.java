/*
 * Transfers six climate-related integer states, such as steering wheel heating and seat
 * ventilation, through a Parcel. The fields are private, and within this class only
 * createFromParcel assigns them. Values therefore enter only by unparcelling and leave only
 * through writeToParcel or toString.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

public class BAPClimateInfo implements Parcelable {
    /**
     * Every field starts at -1, so an instance created with new and parcelled directly writes six
     * -1 values.
     */
    private int steeringWheelHeatingSwitch = -1;
    private int leftSeatVentilationStatus = -1;
    private int rightSeatVentilationStatus = -1;
    private int airCleanSwitch = -1;
    private int airCleanStatus = -1;
    private int steeringWheelHeatingSwitchOperability = -1;

    /**
     * Reads the six ints in exactly the order writeToParcel wrote them. Reading airCleanStatus
     * before airCleanSwitch, for example, would swap the two values.
     */
    public static final Creator<BAPClimateInfo> CREATOR = new Creator<BAPClimateInfo>() {
        @Override
        public BAPClimateInfo createFromParcel(Parcel in) {
            BAPClimateInfo climateInfo = new BAPClimateInfo();
            climateInfo.steeringWheelHeatingSwitch = in.readInt();
            climateInfo.leftSeatVentilationStatus = in.readInt();
            climateInfo.rightSeatVentilationStatus = in.readInt();
            climateInfo.airCleanSwitch = in.readInt();
            climateInfo.airCleanStatus = in.readInt();
            climateInfo.steeringWheelHeatingSwitchOperability = in.readInt();

            return climateInfo;
        }

        @Override
        public BAPClimateInfo[] newArray(int size) {
            return new BAPClimateInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(steeringWheelHeatingSwitch);
        dest.writeInt(leftSeatVentilationStatus);
        dest.writeInt(rightSeatVentilationStatus);
        dest.writeInt(airCleanSwitch);
        dest.writeInt(airCleanStatus);
        dest.writeInt(steeringWheelHeatingSwitchOperability);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, under m-prefixed labels that differ
        // from the field names.
        return  new StringBuffer()
                .append("BAPClimateInfo  :===============\n")
                .append("mSteeringWheelHeatingSwitch: " + steeringWheelHeatingSwitch + "\n")
                .append("mLeftSeatVentilationStatus:" + leftSeatVentilationStatus + "\n")
                .append("mRightSeatingVentilationStatus: " + rightSeatVentilationStatus + "\n")
                .append("mAirCleanSwitch:" + airCleanSwitch + "\n")
                .append("mAirCleanStatus:" + airCleanStatus + "\n")
                .append("mSteeringWheelHeatingSwitchoperability:" + steeringWheelHeatingSwitchOperability + "\n")
                .toString();
    }
}
