/*
 * Carries eleven int warning and door-ajar status fields across an Android Parcel. The fields are
 * private, and within this class they are assigned only by createFromParcel, each holding -1 until
 * then. writeToParcel and createFromParcel walk the fields in one shared order, and toString
 * prints them all for logging.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleWarningInfo implements Parcelable {
    /**
     * -1 is the default each field keeps until a parcel supplies a value, so a directly
     * constructed instance prints -1 throughout.
     */
    private int VehicleWarningState = -1;
    //发动机温度过高#
    private int EngineTemperatureHigh = -1;
    //道路结冰#
    private int RoadFrozen = -1;
    //异物检测#
    private int ForeignObject = -1;
    //遗忘警示#
    private int DeviceForgotten = -1;
    //BCM发动机舱盖状态#
    private int BCM_HoodAjarStatus = -1;
    //BCM 后尾门状态#
    private int BCM_TrunkAjarStatus = -1;
    //BCM 驾驶员车门状态#
    private int BCM_DriverDoorAjarStatus = -1;
    //BCM 副驾驶车门状态#
    private int BCM_PassengerDoorAjarStatus = -1;
    //BCM 后左门状态#
    private int BCM_RearLeftDoorAjarStatus = -1;
    //BCM 后右门状态#
    private int BCM_RearRightDoorAjarStatus = -1;


    public static final Creator<VehicleWarningInfo> CREATOR = new Creator<VehicleWarningInfo>() {

        @Override
        public VehicleWarningInfo createFromParcel(Parcel in) {
            // The creator can assign these private fields because it is an anonymous class nested
            // inside VehicleWarningInfo.
            VehicleWarningInfo vehicleInfo = new VehicleWarningInfo();
            // Reads must match writeToParcel's order exactly, VehicleWarningState first and
            // BCM_RearRightDoorAjarStatus eleventh; reordering only one side silently swaps
            // values.
            vehicleInfo.VehicleWarningState = in.readInt();
            vehicleInfo.EngineTemperatureHigh = in.readInt();
            vehicleInfo.RoadFrozen = in.readInt();
            vehicleInfo.ForeignObject = in.readInt();
            vehicleInfo.DeviceForgotten = in.readInt();
            vehicleInfo.BCM_HoodAjarStatus = in.readInt();
            vehicleInfo.BCM_TrunkAjarStatus = in.readInt();
            vehicleInfo.BCM_DriverDoorAjarStatus = in.readInt();
            vehicleInfo.BCM_PassengerDoorAjarStatus = in.readInt();
            vehicleInfo.BCM_RearLeftDoorAjarStatus = in.readInt();
            vehicleInfo.BCM_RearRightDoorAjarStatus = in.readInt();
            return vehicleInfo;
        }

        @Override
        public VehicleWarningInfo[] newArray(int size) {
            return new VehicleWarningInfo[size];
        }
    };

    @Override
    public String toString() {
        // Labels carry an m prefix that the field names lack.
        return "VehicleWarningInfo [mVehicleWarningState=" + VehicleWarningState
                + ", mEngineTemperatureHigh=" + EngineTemperatureHigh + ", mRoadFrozen="
                + RoadFrozen + ", mForeignObject=" + ForeignObject + ", mDeviceForgotten="
                + DeviceForgotten + ", mBCM_HoodAjarStatus=" + BCM_HoodAjarStatus
                + ", mBCM_TrunkAjarStatus=" + BCM_TrunkAjarStatus + ", mBCM_DriverDoorAjarStatus="
                + BCM_DriverDoorAjarStatus + ", mBCM_PassengerDoorAjarStatus="
                + BCM_PassengerDoorAjarStatus + ", mBCM_RearLeftDoorAjarStatus="
                + BCM_RearLeftDoorAjarStatus + ", mBCM_RearRightDoorAjarStatus="
                + BCM_RearRightDoorAjarStatus + "]";
    }

    /**
     * Writes eleven ints, 44 bytes of payload, with no tag or count, in the order createFromParcel
     * reads them; flags is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.VehicleWarningState);
        dest.writeInt(this.EngineTemperatureHigh);
        dest.writeInt(this.RoadFrozen);
        dest.writeInt(this.ForeignObject);
        dest.writeInt(this.DeviceForgotten);
        dest.writeInt(this.BCM_HoodAjarStatus);
        dest.writeInt(this.BCM_TrunkAjarStatus);
        dest.writeInt(this.BCM_DriverDoorAjarStatus);
        dest.writeInt(this.BCM_PassengerDoorAjarStatus);
        dest.writeInt(this.BCM_RearLeftDoorAjarStatus);
        dest.writeInt(this.BCM_RearRightDoorAjarStatus);
    }

    public int describeContents() {
        return 0;
    }
}
