/*
 * Carries one navigation guidance update and moves it across a Parcel: the guidance state, the
 * turn icon in several vehicle-specific enum forms, distances, remaining time, road names, and
 * roundabout, camera and speed-limit details. writeToParcel and createFromParcel handle all
 * twenty-one fields in declaration order, and a change to either method must be mirrored in the
 * other. Booleans travel as the ints 1 and 0. The strings and the five enum fields may be null and
 * still round-trip.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk;

import android.os.Parcel;
import android.os.Parcelable;
import com.rallevel.autoui.manage.console.impl.btauto.carSdk2.*;

public final class NaviInfo implements Parcelable {
    /** 导航状态 */
    GuideState guideState;
    /** 转向名称(8到19即将要变的方向) */
    TurnByTurnIconInfo mTurnByTurnInfo;
    /** D53转向名称 */
    D53TurnByTurnIconInfo mD53TurnByTurnInfo;
    /** G35转向名称 */
    G35TurnByTurnIconInfo mG35TurnByTurnInfo;
    /** X37A转向名称 */
    X37ATurnByTurnIconInfo mX37ATurnByTurnInfo;
    /** 方向Id */
    int directionId;
    /** 方向 */
    int heading;
    /** 距离目的地的剩余总距离(米)*/
    int destDistance;
    /** 距离下次转弯处距离(米)*/
    int nextDistance;
    /** 距离目的地的剩余总时长(秒)*/
    int remainTime;
    /** 导航播报，其中包括TTS播报，以及码流数据的指令 */
    int param;
    /** 当前道路 */
    String currentRoadName;
    /** 下个转向的路名 */
    String turnRoadName;
    /** 显示 */
    boolean display = true;
    /** 直行 */
    boolean straight = false;
    /** 下个环岛弧度 */
    private String mRoundAboutAngle;
    /** 环岛第几个出口 */
    private int mRoundAboutNum;
    /** 环岛出口位置 */
    private int mRoundAboutOut;
    /**
     * Destination name; it is parcelled after mRoundAboutOut and, like the other strings, may
     * travel as null.
     */
    String destName;
    /** 电子眼 */
    private int electroniceye;
    /** 限速 */
    private int speedLimit;


    public static final Creator<NaviInfo> CREATOR = new Creator<NaviInfo>() {
        @Override
        public NaviInfo createFromParcel(Parcel source) {
            // Each enum is read with readParcelable, which uses the class name that
            // writeParcelable stored and returns null where a null was written. GuideState and
            // G35TurnByTurnIconInfo then resolve by ordinal, so their constant order must match on
            // both sides.
            NaviInfo pm = new NaviInfo();
            pm.guideState = source.readParcelable(GuideState.class.getClassLoader());
            pm.mTurnByTurnInfo = source.readParcelable(TurnByTurnIconInfo.class.getClassLoader());
            pm.mD53TurnByTurnInfo = source.readParcelable(D53TurnByTurnIconInfo.class.getClassLoader());
            pm.mG35TurnByTurnInfo = source.readParcelable(G35TurnByTurnIconInfo.class.getClassLoader());
            pm.mX37ATurnByTurnInfo = source.readParcelable(X37ATurnByTurnIconInfo.class.getClassLoader());
            pm.directionId = source.readInt();
            pm.heading = source.readInt();
            pm.destDistance = source.readInt();
            pm.nextDistance = source.readInt();
            pm.remainTime = source.readInt();
            pm.param = source.readInt();
            pm.currentRoadName = source.readString();
            pm.turnRoadName = source.readString();
            // Only the int 1 gives true; 0 or any other value gives false, which matches
            // writeToParcel writing 1 or 0.
            pm.display = (source.readInt() == 1) ? true : false;
            pm.straight = (source.readInt() == 1) ? true : false;
            // The roundabout angle is a String, not a number, so this slot uses readString.
            pm.mRoundAboutAngle = source.readString();
            pm.mRoundAboutNum = source.readInt();
            pm.mRoundAboutOut = source.readInt();
            pm.destName = source.readString();
            pm.electroniceye  = source.readInt();
            pm.speedLimit = source.readInt();
            return pm;
        }

        @Override
        public NaviInfo[] newArray(int size) {
            return new NaviInfo[size];
        }
    };

    @Override
    public String toString() {
        // Lists the fields for logging in an order that differs from the parcel order, with the
        // four icon enums near the end.
        return "NaviInfo{" +
                "guideState=" + guideState +
                ", directionId=" + directionId +
                ", heading=" + heading +
                ", destDistance=" + destDistance +
                ", nextDistance=" + nextDistance +
                ", remainTime=" + remainTime +
                ", param=" + param +
                ", currentRoadName='" + currentRoadName + '\'' +
                ", turnRoadName='" + turnRoadName + '\'' +
                ", display=" + display +
                ", straight=" + straight +
                ", mRoundAboutAngle='" + mRoundAboutAngle + '\'' +
                ", mRoundAboutNum=" + mRoundAboutNum +
                ", mRoundAboutOut=" + mRoundAboutOut +
                ", mTurnByTurnInfo=" + mTurnByTurnInfo +
                ", mD53TurnByTurnInfo=" + mD53TurnByTurnInfo +
                ", mG35TurnByTurnInfo=" + mG35TurnByTurnInfo +
                ", mX37ATurnByTurnInfo=" + mX37ATurnByTurnInfo +
                ", destName=" + destName +
                ", electroniceye=" + electroniceye +
                ", speedLimit=" + speedLimit +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the enum's own data and passes the flags
        // unchanged to that enum's writeToParcel.
        dest.writeParcelable(this.guideState, flags);
        dest.writeParcelable(this.mTurnByTurnInfo, flags);
        dest.writeParcelable(this.mD53TurnByTurnInfo, flags);
        dest.writeParcelable(this.mG35TurnByTurnInfo, flags);
        dest.writeParcelable(this.mX37ATurnByTurnInfo, flags);
        dest.writeInt(this.directionId);
        dest.writeInt(this.heading);
        dest.writeInt(this.destDistance);
        dest.writeInt(this.nextDistance);
        dest.writeInt(this.remainTime);
        dest.writeInt(this.param);
        dest.writeString(this.currentRoadName);
        dest.writeString(this.turnRoadName);
        // display defaults to true on a new instance, but once it is written here the receiver
        // gets exactly the sender's value.
        dest.writeInt(display ? 1 : 0);
        dest.writeInt(straight ? 1 : 0);
        dest.writeString(this.mRoundAboutAngle);
        dest.writeInt(this.mRoundAboutNum);
        dest.writeInt(this.mRoundAboutOut);
        dest.writeString(destName);
        dest.writeInt(electroniceye);
        dest.writeInt(speedLimit);
    }
}
