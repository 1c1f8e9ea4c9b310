package com.rallevel.autoui.manage.shellManage.bydSdk;

/**
 * Batch reads for BydDataPoller. A missing device, a failed read or a result of the wrong length
 * gives null, which the poller takes as no data for that pass.
 */
final class BydDeviceCalls {

    private BydDeviceCalls() {
    }

    static int[] readIntArrayOrNull(DDBYDAutoDevice device, int[] ids) {
        if (device == null) {
            return null;
        }
        try {
            int[] values = device.getIntArray(device.getDevicetype(), ids);
            return values != null && values.length == ids.length ? values : null;
        } catch (Throwable t) {
            return null;
        }
    }

    static float[] readFloatArrayOrNull(DDBYDAutoDevice device, int[] ids) {
        if (device == null) {
            return null;
        }
        try {
            float[] values = device.getDoubleArray(device.getDevicetype(), ids);
            return values != null && values.length == ids.length ? values : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
