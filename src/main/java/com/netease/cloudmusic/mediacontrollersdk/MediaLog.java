/*
 * Static logging hooks for info, warn and error messages; each body is empty, so calls return
 * without output.
 */
package com.netease.cloudmusic.mediacontrollersdk;

public class MediaLog {
    public static void logInfo(String msg) {
    }

    public static void logWarn(String msg) {
    }

    public static void logError(String msg) {
    }
}
