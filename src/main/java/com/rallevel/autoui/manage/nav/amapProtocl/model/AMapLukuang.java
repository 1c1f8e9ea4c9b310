package com.rallevel.autoui.manage.nav.amapProtocl.model;

import java.util.List;

/**
 * Traffic (TMC) segments of the route, read by Gson from the EXTRA_TMC_SEGMENT JSON of AMap's
 * broadcast. tmc_info stays null until it is set.
 */
public class AMapLukuang {
    private boolean tmc_segment_enabled;
    private List<TmcInfo> tmc_info;

    public boolean isTmc_segment_enabled() {
        return tmc_segment_enabled;
    }

    public List<TmcInfo> getTmc_info() {
        return tmc_info;
    }

    /**
     * One segment: its traffic status, number, length and share of the route in percent.
     */
    public static class TmcInfo {

        private int tmc_status, tmc_segment_number, tmc_segment_distance, tmc_segment_percent;

        public int getTmc_status() {
            return tmc_status;
        }

        public int getTmc_segment_number() {
            return tmc_segment_number;
        }

        public int getTmc_segment_distance() {
            return tmc_segment_distance;
        }

        public int getTmc_segment_percent() {
            return tmc_segment_percent;
        }
    }
}
