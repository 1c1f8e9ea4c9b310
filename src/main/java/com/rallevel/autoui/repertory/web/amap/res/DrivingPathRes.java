package com.rallevel.autoui.repertory.web.amap.res;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The AMap driving-direction answer, as far as getDrivingPathEx reads it: route, paths with
 * distance and duration, their steps and each step's traffic runs (tmcs).
 */
@Getter
@Setter
public class DrivingPathRes extends BaseRes {
    private Route route;

    @Getter
    @Setter
    public static class Route {
        private List<Path> paths;
    }

    @Getter
    @Setter
    public static class Path {
        private Integer distance;
        private Integer duration;
        private List<Step> steps;
    }

    @Getter
    @Setter
    public static class Step {
        private List<Tmc> tmcs;
    }

    /** distance in metres; status is AMap's traffic text. */
    @Getter
    @Setter
    public static class Tmc {
        private Integer distance;
        private String status;
    }
}
