package com.rallevel.autoui.manage.byd.command;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.manage.console.impl.byd.api.SpeedDevice;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of a BYD head unit (device type 2) with the car SDK (its stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydConsoleTest {

    /** With the car SDK present, the app's start picks the console that serves the car controls. */
    @Test
    public void startPicksTheSdkConsole() {
        assertTrue(BydSdkChecker.isBydSdkPresent());
        assertTrue(String.valueOf(CarProtocolManager.getInstance().getProtocol()),
                CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService);
    }

    /**
     * The car driving at 92 km/h shows on the home screen's speed prompt and panel (mode 3) as 97: the
     * +6 % speed calibration that this device type starts with applies (SpeedAdjuster), at a band
     * limit too (70 shows as 74).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void carSpeedShowsOnTheHome() throws Exception {
        LauncherActivity activity = HomeScreen.open(3);
        SpeedDevice.getInstance().set(1013, BYDAutoFeatureIds.SPEED_AUTO_SPEED, 92);
        HomeScreen.settle();
        assertFalse("speed 97 shown", HomeScreen.texts(activity.getWindow().getDecorView(), "97").isEmpty());
        // 70 km/h, the upper band limit, is calibrated too: 74.
        SpeedDevice.getInstance().set(1013, BYDAutoFeatureIds.SPEED_AUTO_SPEED, 70);
        HomeScreen.settle();
        assertFalse("speed 74 shown", HomeScreen.texts(activity.getWindow().getDecorView(), "74").isEmpty());
    }
}
