package com.rallevel.autoui.manage.byd.command;

/**
 * Hand-over of remote keys to the car's 360-degree camera view. No device command for forwarding
 * a key to the camera is known, so the feature never reports ready or active, onKeyEvent consumes
 * nothing, and the SDATA_BYD_360_USE_FK option has no effect.
 */
public class BydAutoFeatureManager {

    private static final BydAutoFeatureManager INSTANCE = new BydAutoFeatureManager();

    public static BydAutoFeatureManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }

    /** Active means the camera view is showing; it can't be without a ready device. */
    public boolean isActive() {
        return isReady();
    }

    /** Returns true when the key was consumed; nothing is forwarded, so always false. */
    public boolean onKeyEvent(int key) {
        return false;
    }
}
