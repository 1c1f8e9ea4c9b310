package com.zallalor.util;

/**
 * Stand-in for the DVR SDK's start-up hook (the SDK's com.zallalor.util package is not in this
 * repository). SharedMemoryBuffer and FileTypeMapper call init() from their static blocks; on
 * this build the SDK has no native part to set up, so there is nothing to do.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void init() {
    }
}
