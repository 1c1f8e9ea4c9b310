package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/**
 * The seat popup as its user opens it (action byd.chair_popup), on the car SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ChairPopupTest {

    /** The driver's Heat key turns heating on at level 1; a tap on the seat raises it to 2, and the next goes back to 1, not past 2. */
    @Test
    public void seatPopupTapsChangeTheCar() {
        ShadowSettings.setCanDrawOverlays(true);
        BodyFeatureDevice seats = BodyFeatureDevice.getInstance();
        seats.set(1023, BYDAutoFeatureIds.SET_HAS_DRIVER_SEAT_HEATING, 1);
        seats.setSeatHeating(1, 1);
        LauncherAppManager.getInstance().launchItem(new AppInfo("seat", "com.rallevel.action.byd.chair_popup", 3), null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        View popup = windows.get(windows.size() - 1);
        popup.findViewById(R.id.tvStateFlJr).performClick();
        assertEquals(2, (int) seats.getSeatHeating(1));
        View seat = popup.findViewById(R.id.ivStateFl);
        seat.performClick();
        assertEquals(3, (int) seats.getSeatHeating(1));
        seat.performClick();
        assertEquals(2, (int) seats.getSeatHeating(1));
    }
}
