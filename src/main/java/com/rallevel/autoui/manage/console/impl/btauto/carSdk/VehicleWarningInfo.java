/*
 * Carries one snapshot of vehicle alarm flags and the open states of the hood, trunk and doors as
 * eleven ints. Each field starts at -1, so a field never filled reads as no data. writeToParcel
 * emits the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order into a new instance, so the two lists must change together. toString prints every field in
 * the same order for logging.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 故障报警
 */
public class VehicleWarningInfo implements Parcelable {
    /**
     * 警告
     */
    private int mVehicleWarningState = -1;

    /**
     * 引擎温度高报警：（-1表示没有数据）：0：无效（恢复正常），1：发生
     */
    private int mEngineTemperatureHigh = -1;

    /**
     * 路面结冰天气报警：（-1表示没有数据）：0：无效（恢复正常），1：发生
     */
    private int mRoadFrozen = -1;

    /**
     * 异物报警： （-1表示没有数据）：0：无效（恢复正常），1：发生
     */
    private int mForeignObject = -1;

    /**
     * 无意遗忘钥匙在车内－报警：（-1表示没有数据）：0：无效（恢复正常），1：发生 2：预留
     */
    private int mDeviceForgotten = -1;

    /**
     * BCM发来的引擎盖车门开启状态，（-1表示没有数据）：打开（+1），未关闭（0）
     */
    private int mBCM_HoodAjarStatus = -1;

    /**
     * BCM发来的后备厢开启状态，（-1表示没有数据）：打开（1），未关闭（0）
     */
    private int mBCM_TrunkAjarStatus = -1;

    /**
     * BCM发来的驾驶员侧车门开启状态，（-1表示没有数据）：打开（1），未关闭（0）
     */
    private int mBCM_DriverDoorAjarStatus = -1;

    /**
     * BCM发来的前排乘车员侧车门开启状态，（-1表示没有数据）：打开（1），未关闭（0）
     */
    private int mBCM_PassengerDoorAjarStatus = -1;

    /**
     * BCM发来的后排左侧车门开启状态，（-1表示没有数据）：打开（1），未关闭（0）
     */
    private int mBCM_RearLeftDoorAjarStatus = -1;

    /**
     * BCM发来的后排右侧车门开启状态，（-1表示没有数据）：打开（1），未关闭（0）
     */
    private int mBCM_RearRightDoorAjarStatus = -1;

    @Override
    public String toString() {
        // Every field is printed with its name, so a value of -1 in the log marks a field that was
        // never filled.
        return "VehicleWarningInfo [mVehicleWarningState=" + mVehicleWarningState
                + ", mEngineTemperatureHigh=" + mEngineTemperatureHigh + ", mRoadFrozen=" + mRoadFrozen
                + ", mForeignObject=" + mForeignObject + ", mDeviceForgotten=" + mDeviceForgotten
                + ", mBCM_HoodAjarStatus=" + mBCM_HoodAjarStatus + ", mBCM_TrunkAjarStatus=" + mBCM_TrunkAjarStatus
                + ", mBCM_DriverDoorAjarStatus=" + mBCM_DriverDoorAjarStatus
                + ", mBCM_PassengerDoorAjarStatus=" + mBCM_PassengerDoorAjarStatus
                + ", mBCM_RearLeftDoorAjarStatus=" + mBCM_RearLeftDoorAjarStatus
                + ", mBCM_RearRightDoorAjarStatus=" + mBCM_RearRightDoorAjarStatus + "]";
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the warning state, then four alarm flags, then six BCM open states.
        // createFromParcel reads in exactly this sequence, and any mismatch would silently put one
        // field's value into another, since all are plain ints.
        dest.writeInt(mVehicleWarningState);
        dest.writeInt(mEngineTemperatureHigh);
        dest.writeInt(mRoadFrozen);
        dest.writeInt(mForeignObject);
        dest.writeInt(mDeviceForgotten);

        dest.writeInt(mBCM_HoodAjarStatus);
        dest.writeInt(mBCM_TrunkAjarStatus);
        dest.writeInt(mBCM_DriverDoorAjarStatus);
        dest.writeInt(mBCM_PassengerDoorAjarStatus);
        dest.writeInt(mBCM_RearLeftDoorAjarStatus);
        dest.writeInt(mBCM_RearRightDoorAjarStatus);
    }

    /**
     * CREATOR is the static field Parcel looks up to rebuild instances; newArray serves
     * typed-array reads.
     */
    public static final Parcelable.Creator<VehicleWarningInfo> CREATOR = new Creator<VehicleWarningInfo>() {

        @Override
        public VehicleWarningInfo[] newArray(int size) {
            return new VehicleWarningInfo[size];
        }

        @Override
        public VehicleWarningInfo createFromParcel(Parcel parcel) {
            // The default constructor leaves every field at -1, but each is overwritten below, so
            // a -1 arriving in the parcel still means no data on the receiving side.
            VehicleWarningInfo info = new VehicleWarningInfo();
            info.mVehicleWarningState = parcel.readInt();
            info.mEngineTemperatureHigh = parcel.readInt();
            info.mRoadFrozen = parcel.readInt();
            info.mForeignObject = parcel.readInt();
            info.mDeviceForgotten = parcel.readInt();

            info.mBCM_HoodAjarStatus = parcel.readInt();
            info.mBCM_TrunkAjarStatus = parcel.readInt();
            info.mBCM_DriverDoorAjarStatus = parcel.readInt();
            info.mBCM_PassengerDoorAjarStatus = parcel.readInt();
            info.mBCM_RearLeftDoorAjarStatus = parcel.readInt();
            info.mBCM_RearRightDoorAjarStatus = parcel.readInt();

            return info;
        }
    };

}
