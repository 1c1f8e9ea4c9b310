/*
 * Holds cached seat-belt buckle and seat-occupancy flags for five seats, written directly through
 * the public fields. isSafetyBeltUnfastened reads them to report whether anyone seated is
 * unbuckled. The front-passenger reminder depends on call order: recordPassengerGetTime must run
 * while the passenger is still marked absent so that it stamps the arrival time.
 * remindDeputyPassenger then posts one warning once the passenger has sat unbuckled for over 30
 * seconds.
 */
package com.rallevel.autoui.manage.protocol.car.byd.cache;

import com.rallevel.autoui.manage.warn.WarnSoundManager;

public class SafetyBeltState {
    // === 安全带状态 ===
    public boolean deputySafetyBelt = false;    // 副驾安全带
    public boolean mainSafetyBelt = false;      // 主驾安全带
    public boolean backLeftSafetyBelt = false;  // 后左安全带
    public boolean backMidSafetyBelt = false;   // 后中安全带
    public boolean backRightSafetyBelt = false; // 后右安全带
    /**
     * Arrival time in milliseconds, -1 until first recorded; from -1 the 30-second test passes at
     * once.
     */
    private long deputyPassengerGetTime = -1L;
    /**
     * Latch so the reminder plays at most once until recordPassengerGetTime clears it.
     */
    private boolean deputyRemind = false;
    public boolean deputyPassengerStatus = false;       // 副驾是否就位
    public boolean backLeftPassengerStatus = false;     // 后左是否就位
    public boolean backMidPassengerStatus = false;      // 后中是否就位
    public boolean backRightPassengerStatus = false;    // 后右是否就位

    /**
     * Restamps only while the passenger is not yet flagged as seated, so calls after sitting keep
     * the first time; the latch is cleared either way.
     */
    public void recordPassengerGetTime() {
        if (!deputyPassengerStatus) {
            this.deputyPassengerGetTime = System.currentTimeMillis();
        }

        this.deputyRemind = false;
    }

    /**
     * 检查是否有人未系上安全带
     */
    public boolean isSafetyBeltUnfastened() {
        // A seat passes when empty or buckled; e.g. back-left occupied and unbuckled makes blh
        // false.
        boolean dh = !deputyPassengerStatus || deputySafetyBelt;
        boolean blh = !backLeftPassengerStatus || backLeftSafetyBelt;
        boolean bmh = !backMidPassengerStatus || backMidSafetyBelt;
        boolean brh = !backRightPassengerStatus || backRightSafetyBelt;
        String info = "!!!:" + this.toString();

        // The driver belt has no occupancy test, so an unbuckled driver alone returns true.
        return !mainSafetyBelt
                || !dh
                || !blh
                || !bmh
                || !brh;
    }

    public void remindDeputyPassenger() {
        // All must hold; e.g. arrival at t=0 and a check at t=31 s with the belt open posts one
        // warning.
        if (deputyPassengerStatus && System.currentTimeMillis() - deputyPassengerGetTime
                > 1000 * 30
                && !deputyRemind
                && !deputySafetyBelt
        ) {
            deputyRemind = true;
            WarnSoundManager.getInstance().postWarn(108);
        }
    }

    @Override
    public String toString() {
        return "BydCacheSafetyBelt(" +
                "deputySafetyBelt=" + deputySafetyBelt +
                ", mainSafetyBelt=" + mainSafetyBelt +
                ", backLeftSafetyBelt=" + backLeftSafetyBelt +
                ", backMidSafetyBelt=" + backMidSafetyBelt +
                ", backRightSafetyBelt=" + backRightSafetyBelt +
                ", deputyPassengerGetTime=" + deputyPassengerGetTime +
                ", deputyRemind=" + deputyRemind +
                ", deputyPassengerStatus=" + deputyPassengerStatus +
                ", backLeftPassengerStatus=" + backLeftPassengerStatus +
                ", backMidPassengerStatus=" + backMidPassengerStatus +
                ", backRightPassengerStatus=" + backRightPassengerStatus +
                ")";
    }
}
