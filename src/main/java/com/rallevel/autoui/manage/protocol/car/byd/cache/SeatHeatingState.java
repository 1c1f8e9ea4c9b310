/*
 * Caches which seats support heating and ventilation, and a state code for each of four seats,
 * where 0 is off, 11/12 is heating and 21/22 is ventilation. Each update method takes a request
 * kind and a level. It rejects an off request that would cancel the other mode, maps the level to
 * a code and stores it while holding one lock. The boolean result tells whether the stored code
 * actually changed.
 */
package com.rallevel.autoui.manage.protocol.car.byd.cache;

public class SeatHeatingState {
    // === 加热功能可用性 ===
    public boolean hasDriverHeating = false;     // 主驾加热是否可用
    public boolean hasPassengerHeating = false;  // 副驾加热是否可用
    public boolean hasRearHeating = false;       // 后排加热是否可用

    // === 通风功能可用性 ===
    public boolean hasDriverVentilating = false;     // 主驾通风是否可用
    public boolean hasPassengerVentilating = false;  // 副驾通风是否可用
    public boolean hasRearVentilating = false;       // 后排通风是否可用

    // === 实时状态 ===
    public int flSeat = 0;       // 前左座椅（0=关闭，11/12=加热，21/22=通风）
    public int frSeat = 0;       // 前右座椅（0=关闭，11/12=加热，21/22=通风）
    public int blSeat = 0;       // 后左座椅（0=关闭，11/12=加热，21/22=通风）
    public int brSeat = 0;       // 后右座椅（0=关闭，11/12=加热，21/22=通风）

    /**
     * Static, so one lock serializes seat updates across every instance, not just within one.
     */
    private static final byte[] lock = new byte[0];

    // 后左座椅更新
    public boolean updateBackLeftSeat(boolean isHeating, int newSeat) {
        // Same steps as the other three update methods, applied to blSeat.
        synchronized (lock) {
            // An off request (newSeat 1) for the other mode is dropped, e.g. heating off while
            // blSeat is 21 leaves ventilation on and returns false.
            if (!isLevelAllowed(isHeating, this.blSeat, newSeat)) {
                return false;
            }

            // Levels 2 and 3 become codes; 1 and any other level become 0, so an allowed off
            // request clears the seat.
            int levelInt = mapLevelToCode(isHeating, newSeat);
            // Returns true only when the code differs; repeating the current state returns false.
            if (this.blSeat != levelInt) {
                this.blSeat = levelInt;
                return true;
            }

            return false;
        }
    }

    // 后右座椅更新
    public boolean updateBackRightSeat(boolean isHeating, int newSeat) {
        synchronized (lock) {
            if (!isLevelAllowed(isHeating, this.brSeat, newSeat)
            ) {
                return false;
            }

            int levelInt = mapLevelToCode(isHeating, newSeat);
            if (this.brSeat != levelInt) {
                this.brSeat = levelInt;
                return true;
            }

            return false;
        }
    }

    // 前左座椅更新
    public boolean updateFrontLeftSeat(boolean isHeating, int newSeat) {
        synchronized (lock) {
            if (!isLevelAllowed(isHeating, this.flSeat, newSeat)) {
                return false;
            }

            // 更新当前状态
            int levelInt = mapLevelToCode(isHeating, newSeat);
            if (this.flSeat != levelInt) {
                this.flSeat = levelInt;
                return true;
            }

            return false;
        }
    }

    // 前右座椅更新
    public boolean updateFrontRightSeat(boolean isHeating, int newSeat) {
        synchronized (lock) {
            if (!isLevelAllowed(isHeating, this.frSeat, newSeat)
            ) {
                return false;
            }

            int levelInt = mapLevelToCode(isHeating, newSeat);
            if (this.frSeat != levelInt) {
                this.frSeat = levelInt;
                return true;
            }

            return false;
        }
    }

    @Override
    public String toString() {
        return "BydCacheSeat{" +
                "hasDriverHeating=" + hasDriverHeating +
                ", hasPassengerHeating=" + hasPassengerHeating +
                ", hasRearHeating=" + hasRearHeating +
                ", hasDriverVentilating=" + hasDriverVentilating +
                ", hasPassengerVentilating=" + hasPassengerVentilating +
                ", hasRearVentilating=" + hasRearVentilating +
                ", flSeat=" + flSeat +
                ", frSeat=" + frSeat +
                ", blSeat=" + blSeat +
                ", brSeat=" + brSeat +
                '}';
    }

    /**
     * Heating 3 → 12 and 2 → 11; ventilation 3 → 22 and 2 → 21; null or any other level gives 0.
     */
    private int mapLevelToCode(boolean isHeating, Integer level) {
        if (level == null) return 0;

        if (isHeating) {
            if (level == 3) return 12;
            if (level == 2) return 11;
        } else {
            if (level == 3) return 22;
            if (level == 2) return 21;
        }

        return 0; // 其它状态默认返回 0
    }

    /**
     * 检查 isHeating 和当前状态的组合下是否允许该请求
     *
     * @param isHeating 是否为加热座椅
     * @param level     当前座椅状态码
     * @param newLevel  请求的级别（1 表示关闭）
     * @return 是否允许
     */
    private boolean isLevelAllowed(boolean isHeating, int level, int newLevel) {
        // Only off requests are refused: ventilation off while the code is 11/12, or heating off
        // while it is 21/22. Turning a mode on always passes, e.g. ventilation level 3 over code
        // 12 becomes 22.
        if (newLevel == 1) {
            if (!isHeating) {
                return (level != 11 && level != 12);
            } else if (isHeating) {
                return (level != 22 && level != 21);
            }
        }

        return true;
    }
}
