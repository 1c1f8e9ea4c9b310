/*
 * Holds one parking radar reading: a RadarType, a level and a distance for each of four positions,
 * a display color, the radar switch state and the nearest obstacle distance. The constructor
 * presets every int to -1. The CREATOR builds through that constructor, then overwrites each field
 * from the Parcel in the same order writeToParcel writes them.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class RadarData implements Parcelable {

    /**
     * These shared defaults are public and static but not final; assigning a new value changes
     * what the constructor gives every RadarData built afterwards in this process.
     */
    public static int defaultDistanceLevel =-1;

    public static int defaultDistance = -1;
    /**
     * radarType is the only nested parcelable and the only field the constructor leaves null.
     */
    RadarType radarType;

    /**
     * Each of the four positions has a level (these four fields) and a distance (the next four);
     * all the levels are serialized before all the distances, each group in declaration order.
     */
    int leftOrFrontDistanceLevel;

    int middleLeftOrFrontDistanceLevel;

    int middleRightOrRearDistanceLevel;

    int rightOrRearDistanceLevel;

    int leftOrFrontDistance;

    int middleLeftOrFrontDistance;

    int middleRightOrRearDistance;

    int rightOrRearDistance;

    int radarShowDistanceColor;

    /**
     * 雷达开关
     */
    int radarFunctionStatus;

    /**
     * 最近障碍物距离
     */
    int recentObstaclesDistance;

    /**
     * Sets all eleven ints to -1: the eight per-position values from the two static defaults, and
     * the other three directly.
     */
    public RadarData() {
        leftOrFrontDistanceLevel = middleLeftOrFrontDistanceLevel = middleRightOrRearDistanceLevel =
                rightOrRearDistanceLevel = RadarData.defaultDistanceLevel;
        recentObstaclesDistance = -1;
        leftOrFrontDistance = middleLeftOrFrontDistance = middleRightOrRearDistance =
                rightOrRearDistance = defaultDistance;
        radarShowDistanceColor = -1;
        radarFunctionStatus = -1;
    }


    @Override
    public String toString() {
        return "RadarData{" +
                "radarType=" + radarType +
                ", leftOrFrontDistanceLevel=" + leftOrFrontDistanceLevel +
                ", middleLeftOrFrontDistanceLevel=" + middleLeftOrFrontDistanceLevel +
                ", middleRightOrRearDistanceLevel=" + middleRightOrRearDistanceLevel +
                ", rightOrRearDistanceLevel=" + rightOrRearDistanceLevel +
                ", leftOrFrontDistance=" + leftOrFrontDistance +
                ", middleLeftOrFrontDistance=" + middleLeftOrFrontDistance +
                ", middleRightOrRearDistance=" + middleRightOrRearDistance +
                ", rightOrRearDistance=" + rightOrRearDistance +
                ", radarShowDistanceColor=" + radarShowDistanceColor +
                ", radarFunctionStatus=" + radarFunctionStatus +
                ", recentObstaclesDistance=" + recentObstaclesDistance +
                '}';
    }



    public static final Creator<RadarData> CREATOR = new Creator<RadarData>() {
        public RadarData createFromParcel(Parcel source) {
            // Construction first applies the -1 defaults, but every int is then read, so a
            // received object reflects only what the sender wrote; a fresh sender-side object puts
            // -1 in all eleven int slots.
            RadarData i = new RadarData();
            i.radarType = source.readParcelable(RadarType.class.getClassLoader());
            i.leftOrFrontDistanceLevel = source.readInt();
            i.middleLeftOrFrontDistanceLevel = source.readInt();
            i.middleRightOrRearDistanceLevel = source.readInt();
            i.rightOrRearDistanceLevel = source.readInt();
            i.leftOrFrontDistance = source.readInt();
            i.middleLeftOrFrontDistance = source.readInt();
            i.middleRightOrRearDistance = source.readInt();
            i.rightOrRearDistance = source.readInt();
            i.radarShowDistanceColor = source.readInt();
            i.radarFunctionStatus = source.readInt();
            i.recentObstaclesDistance = source.readInt();
            return i;
        }

        public RadarData[] newArray(int size) {
            return new RadarData[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelable first, then the eleven ints; the reader depends on that exact
     * sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(radarType, flags);
        dest.writeInt(leftOrFrontDistanceLevel);
        dest.writeInt(middleLeftOrFrontDistanceLevel);
        dest.writeInt(middleRightOrRearDistanceLevel);
        dest.writeInt(rightOrRearDistanceLevel);
        dest.writeInt(leftOrFrontDistance);
        dest.writeInt(middleLeftOrFrontDistance);
        dest.writeInt(middleRightOrRearDistance);
        dest.writeInt(rightOrRearDistance);
        dest.writeInt(radarShowDistanceColor);
        dest.writeInt(radarFunctionStatus);
        dest.writeInt(recentObstaclesDistance);
    }
}
