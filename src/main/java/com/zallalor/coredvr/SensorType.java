package com.zallalor.coredvr;

public enum SensorType {
    G_SENSOR;
    /**
     * Returns null for any other code, so callers must check for null.
     */
    public static SensorType fromCode(int code){
        switch (code) {
            // 225 is the only code mapped to a sensor type
            case 225:
                return G_SENSOR;
            default:
                return null;
        }
    }
}
