package com.rallevel.autoui.manage.byd.command;

import static org.junit.Assert.assertTrue;

import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
