/*
 * Carries the reduced route built by AMapWebService.getDrivingPathEx: the first path's distance
 * and duration plus its traffic segments. As built there, each Tmc is one run of road at a single
 * level, and neighbouring entries in the list differ in status.
 */
package com.rallevel.autoui.repertory.web.amap.res;

import java.util.List;

public class DrivingPathExRes extends BaseRes {
    private Integer distance;
    private Integer duration;
    private List<Tmc> tmcs;

    /**
     * Keeps the passed list itself, with no copy, so later changes to it show through getTmcs. The
     * inherited status stays null because getDrivingPathEx never sets it.
     */
    public DrivingPathExRes(Integer distance, Integer duration, List<Tmc> tmcs) {
        this.distance = distance;
        this.duration = duration;
        this.tmcs = tmcs;
    }

    public Integer getDistance() {
        return distance;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<Tmc> getTmcs() {
        return tmcs;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setTmcs(List<Tmc> tmcs) {
        this.tmcs = tmcs;
    }

    /**
     * distance is the sum of the merged raw segments, status holds the 0 to 4 level that
     * getDrivingPathEx maps from the traffic text, and index counts from 0 in list order.
     */
    public static class Tmc {
        private int distance;
        private int index;      //当前 第几个
        private int status;     //路况 状态

        public int getDistance() {
            return distance;
        }

        public int getIndex() {
            return index;
        }

        public int getStatus() {
            return status;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "DrivingPathExRes.Tmc(distance=" + this.getDistance() + ", index=" + this.getIndex() + ", status=" + this.getStatus() + ")";
        }
    }
}
