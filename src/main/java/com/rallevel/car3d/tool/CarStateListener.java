package com.rallevel.car3d.tool;

/**
 * Receives the 3D car's events that JavaBridge forwards, always on the main thread.
 */
public interface CarStateListener {
    void onIconDoorClick(int door, int state);

    void onDoorWindowStateChanged(int window, boolean open);

    void onTrunkClick(boolean open);

    void onIconTireClick(int tire);

    void onIconTrunkClick(boolean open);

    void onIconWarningClick(int warning);

    void onIconWindowClick(int window, boolean open);

    void onTrunkStateChanged(boolean open);

    void onDoorStateChanged(int door, boolean open);

    void onDoorClick(int door, boolean open);

    void onCameraAngleChanged(float horizontal, float vertical);

    void onLightStateChanged(boolean on);

    void onDayNightChanged(boolean night);

    void onUnityInited();
}
