/*
 * Describes traffic conditions along the route in a ProtocolMessage named "RoadConditionModel": a
 * total distance, a passed distance and a list of RoadConditionEvent segments. Each segment has
 * start and end points, coordinate indexes, a shape type, a speed, a pass time, a length and a
 * condition code. Getters and setters hand fields over directly without copying, and toString
 * nests each event's own text for logging. Events define value equality so that lists of them can
 * be compared or hashed, with an identity fallback on old Android releases.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import android.os.Build;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.search.GeoCoordinate;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 导航时的路况信息
 * 
 */
public class RoadConditionModel extends ProtocolMessage {
    public int totalDistance;
    public int passedDistance;

    /**
     * Null until it is set; getRouteCondition returns this same list.
     */
    public ArrayList<RoadConditionEvent> routeCondition;

    public RoadConditionModel() {
        super("RoadConditionModel");
    }

    public int getPassedDistance() {
        return passedDistance;
    }

    public ArrayList<RoadConditionEvent> getRouteCondition() {
        return routeCondition;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setPassedDistance(int passedDistance) {
        this.passedDistance = passedDistance;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show up here.
     */
    public void setRouteCondition(ArrayList<RoadConditionEvent> routeCondition) {
        this.routeCondition = routeCondition;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    @Override
    public String toString() {
        // ArrayList prints each element with RoadConditionEvent.toString, so the whole route
        // appears in one line.
        return "RoadConditionModel{" +
                "totalDistance=" + totalDistance +
                ", passedDistance=" + passedDistance +
                ", routeCondition=" + routeCondition +
                '}';
    }

    /**
     * 路况事件
     */
    public static class RoadConditionEvent {
        /**
         * 起点位置
         */
        public GeoCoordinate startPoint;
        /**
         * 终点位置
         */
        public GeoCoordinate endPoint;
        /**
         * 起点坐标索引
         */
        public int coorStart;
        /**
         * 终点坐标索引
         */
        public int coorEnd;
        /**
         * 形状类型
         */
        public int shapeType;
        /**
         * 时速
         */
        public int speedKmph;
        /**
         * 通行时间
         */
        public int passTime;
        /**
         * 线路长度
         */
        public int length;
        /**
         * 道路状况
         */
        public int roadCond;

        public GeoCoordinate getEndPoint() {
            return endPoint;
        }

        public GeoCoordinate getStartPoint() {
            return startPoint;
        }

        public int getCoorEnd() {
            return coorEnd;
        }

        public int getCoorStart() {
            return coorStart;
        }

        public int getLength() {
            return length;
        }

        public int getPassTime() {
            return passTime;
        }

        public int getRoadCond() {
            return roadCond;
        }

        public int getShapeType() {
            return shapeType;
        }

        public int getSpeedKmph() {
            return speedKmph;
        }

        public void setEndPoint(GeoCoordinate endPoint) {
            this.endPoint = endPoint;
        }

        public void setStartPoint(GeoCoordinate startPoint) {
            this.startPoint = startPoint;
        }

        public void setCoorEnd(int coorEnd) {
            this.coorEnd = coorEnd;
        }

        public void setCoorStart(int coorStart) {
            this.coorStart = coorStart;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setPassTime(int passTime) {
            this.passTime = passTime;
        }

        public void setRoadCond(int roadCond) {
            this.roadCond = roadCond;
        }

        public void setShapeType(int shapeType) {
            this.shapeType = shapeType;
        }

        public void setSpeedKmph(int speedKmph) {
            this.speedKmph = speedKmph;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            // Requires the exact class rather than instanceof, so an instance of a subclass never
            // equals a plain event.
            if (o == null || RoadConditionEvent.class != o.getClass())
                return false;

            // java.util.Objects exists only from API 19 (KITKAT), so older releases fall back to
            // Object identity. hashCode makes the same split, which keeps the two methods
            // consistent on every release.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return super.equals(o);
            }

            RoadConditionEvent that = (RoadConditionEvent) o;

            // All seven int fields and both points must match. Points are compared with
            // GeoCoordinate.equals through Objects.equals, which also treats two null points as
            // equal.
            return coorStart == that.coorStart
                    && coorEnd == that.coorEnd
                    && shapeType == that.shapeType
                    && speedKmph == that.speedKmph
                    && passTime == that.passTime
                    && length == that.length
                    && roadCond == that.roadCond
                    && Objects.equals(startPoint, that.startPoint)
                    && Objects.equals(endPoint, that.endPoint);
        }

        @Override
        public int hashCode() {
            // Uses the identity hash below KITKAT to match the identity equals used there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return super.hashCode();
            }

            // Hashes the same nine fields that equals compares, so equal events give equal hashes.
            return Objects.hash(startPoint, endPoint, coorStart, coorEnd, shapeType, speedKmph, passTime, length, roadCond);
        }

        @Override
        public String toString() {
            // Prints every field; the points are shown through GeoCoordinate.toString.
            return "RouteEvent{" +
                    "startPoint=" + startPoint +
                    ", endPoint=" + endPoint +
                    ", coorStart=" + coorStart +
                    ", coorEnd=" + coorEnd +
                    ", shapeType=" + shapeType +
                    ", speedKmph=" + speedKmph +
                    ", passTime=" + passTime +
                    ", length=" + length +
                    ", roadCond=" + roadCond +
                    '}';
        }
    }
}
