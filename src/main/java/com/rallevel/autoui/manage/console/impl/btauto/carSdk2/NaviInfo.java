/*
 * Carries one navigation guidance snapshot across a Parcel. It holds the guide state, several
 * turn-by-turn icon variants, distances, remaining time, road and destination names, roundabout
 * details and a few status ints. CREATOR.createFromParcel and writeToParcel form a matched pair
 * that read and write the fields in one fixed order, and that order, not the declaration order, is
 * the wire format. Booleans travel as ints, and nested objects travel as parcelables resolved
 * through their own class loaders. The fields are package-private, so only code in this package
 * can fill or read them.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class NaviInfo implements Parcelable {

    GuideState guideState;

    /**
     * Five turn-by-turn icon objects of distinct types are held side by side, and each is written
     * and read as its own parcelable slot in the order declared here.
     */
    TurnByTurnIconInfo turnByTurnInfo;


    D53TurnByTurnIconInfo d53TurnByTurnInfo;


    G35TurnByTurnIconInfo g35TurnByTurnInfo;


    X37ATurnByTurnIconInfo x37aTurnByTurnInfo;


    G59TurnByTurnIconInfo g59TurnByTurnInfo;

    int destDistance;

    int nextDistance;

    int remainTime;

    int param;

    String currentRoadName;

    String turnRoadName;

    /**
     * display starts true, but createFromParcel overwrites it, so the default only matters for
     * instances built and sent locally.
     */
    boolean display = true;

    boolean straight = false;


    /**
     * The roundabout angle is a String while the count and exit number are ints; the three are
     * serialized together right after straight.
     */
    private String roundAboutAngle;

    private int roundAboutNum;

    private int roundAboutOut;

    String destName;



    private int electronicEye;

    private int speedLimit;

    int turnId;

    int naviFinish;


    @Override
    public String toString() {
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
                ", mRoundAboutAngle='" + roundAboutAngle + '\'' +
                ", mRoundAboutNum=" + roundAboutNum +
                ", mRoundAboutOut=" + roundAboutOut +
                ", mTurnByTurnInfo=" + turnByTurnInfo +
                ", mD53TurnByTurnInfo=" + d53TurnByTurnInfo +
                ", mG35TurnByTurnInfo=" + g35TurnByTurnInfo +
                ", mX37ATurnByTurnInfo=" + x37aTurnByTurnInfo +
                ", mG59TurnByTurnInfo=" + g59TurnByTurnInfo +
                ", destName=" + destName +
                ", electroniceye=" + electronicEye +
                ", speedLimit=" + speedLimit +
                ", turnID=" + turnId +
                ", naviFinish=" + naviFinish +
                '}';
    }

    /**
     * directionId and heading are declared after toString but take the seventh and eighth parcel
     * slots, immediately after the six parcelables.
     */
    int directionId;

    int heading;


    public static final Parcelable.Creator<NaviInfo> CREATOR = new Parcelable.Creator<NaviInfo>() {
        public NaviInfo createFromParcel(Parcel source) {
            NaviInfo i = new NaviInfo();
            // Reads must follow writeToParcel step for step: skipping the heading read, for
            // example, would put the written heading into destDistance and shift every later int
            // one slot early.
            i.guideState = source.readParcelable(GuideState.class.getClassLoader());

            i.turnByTurnInfo = source.readParcelable(TurnByTurnIconInfo.class.getClassLoader());


            i.d53TurnByTurnInfo = source.readParcelable(D53TurnByTurnIconInfo.class.getClassLoader());


            i.g35TurnByTurnInfo = source.readParcelable(G35TurnByTurnIconInfo.class.getClassLoader());


            i.x37aTurnByTurnInfo = source.readParcelable(X37ATurnByTurnIconInfo.class.getClassLoader());


            i.g59TurnByTurnInfo = source.readParcelable(G59TurnByTurnIconInfo.class.getClassLoader());


            i.directionId = source.readInt();

            i.heading = source.readInt();

            i.destDistance = source.readInt();


            i.nextDistance = source.readInt();

            i.remainTime = source.readInt();

            i.param = source.readInt();


            i.currentRoadName = source.readString();


            i.turnRoadName = source.readString();


            // A flag is true only when the stored int is exactly 1; writeToParcel emits 1 or 0, so
            // any other value could only come from a different writer.
            i.display = source.readInt() == 1;

            i.straight = source.readInt() == 1;

            i.roundAboutAngle = source.readString();
            i.roundAboutNum = source.readInt();
            i.roundAboutOut = source.readInt();

            i.destName = source.readString();
            i.electronicEye = source.readInt();
            i.speedLimit = source.readInt();
            i.turnId =source.readInt();
            i.naviFinish = source.readInt();
            return i;
        }

        public NaviInfo[] newArray(int size) {
            return new NaviInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in exactly the order createFromParcel reads, so a new field must be added on both
     * sides at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(guideState, flags);


        dest.writeParcelable(turnByTurnInfo, flags);


        dest.writeParcelable(d53TurnByTurnInfo, flags);

        dest.writeParcelable(g35TurnByTurnInfo, flags);

        dest.writeParcelable(x37aTurnByTurnInfo, flags);


        dest.writeParcelable(g59TurnByTurnInfo, flags);


        dest.writeInt(directionId);


        dest.writeInt(heading);


        dest.writeInt(destDistance);


        dest.writeInt(nextDistance);


        dest.writeInt(remainTime);


        dest.writeInt(param);


        dest.writeString(currentRoadName);


        dest.writeString(turnRoadName);


        dest.writeInt(display ? 1 : 0);


        dest.writeInt(straight ? 1: 0);


        dest.writeString(roundAboutAngle);
        dest.writeInt(roundAboutNum);
        dest.writeInt(roundAboutOut);

        dest.writeString(destName);
        dest.writeInt(electronicEye);
        dest.writeInt(speedLimit);
        dest.writeInt(turnId);
        dest.writeInt(naviFinish);
    }
}
