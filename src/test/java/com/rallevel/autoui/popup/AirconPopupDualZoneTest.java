package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/**
 * The A/C popup (action byd.ac_popup) with the two front zones apart, on the car SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AirconPopupDualZoneTest {

    /** Driver side one step up on its wheel: the passenger zone keeps its temperature, in both popups. */
    @Test
    public void driverStepLeavesPassengerZone() {
        ShadowSettings.setCanDrawOverlays(true);
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setTempCtrlSeparate(1);
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_TEMP_MAIN, 24);
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_TEMP_DEPUTY, 20);
        AppInfo acPopup = new AppInfo("ac", "com.rallevel.action.byd.ac_popup", 3);
        LauncherAppManager.getInstance().launchItem(acPopup, null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));

        // A finger drags the driver's wheel up by one row (47 px) and lifts.
        View wheel = topWindow().findViewById(R.id.rvAtLeft);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x, y - 6 * i, 0));
        }
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y - 60, 0));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(3));
        assertEquals("25/20", ac.getTemperature(1) + "/" + ac.getTemperature(2));
        assertTrue(AirconPopup.getInstance().isShowing());

        // Closed, the old model chosen in the A/C popup settings, opened again.
        LauncherAppManager.getInstance().launchItem(acPopup, null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        BydSharedPreUtil.saveBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", false);
        LauncherAppManager.getInstance().launchItem(acPopup, null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        View old = topWindow();
        assertEquals("25" + TemperatureUnit.degreeSymbol + "/20" + TemperatureUnit.degreeSymbol,
                ((TextView) old.findViewById(R.id.ivTemp1)).getText() + "/" + ((TextView) old.findViewById(R.id.ivTemp2)).getText());
    }

    /** Car at 26 / 18: the wheels open on 26 and 18, and a long drag on each reaches its end, 33 and 17. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wheelsShowTheCarAndReachTheEnds() {
        ShadowSettings.setCanDrawOverlays(true);
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setTempCtrlSeparate(1);
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_TEMP_MAIN, 26);
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_TEMP_DEPUTY, 18);
        LauncherAppManager.getInstance().launchItem(new AppInfo("ac", "com.rallevel.action.byd.ac_popup", 3), null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
        View popup = topWindow();
        assertEquals("26/18", centreRow(popup.findViewById(R.id.rvAtLeft)) + "/" + centreRow(popup.findViewById(R.id.rvAtRight)));

        drag(popup.findViewById(R.id.rvAtLeft), -400);
        drag(popup.findViewById(R.id.rvAtRight), 400);
        assertEquals("33/17", ac.getTemperature(1) + "/" + ac.getTemperature(2));
    }

    /** The text of the wheel's row whose middle is nearest the wheel's middle. */
    private static String centreRow(ViewGroup wheel) {
        View best = wheel.getChildAt(0);
        for (int i = 1; i < wheel.getChildCount(); i++) {
            View row = wheel.getChildAt(i);
            if (Math.abs(row.getTop() + row.getBottom() - wheel.getHeight()) < Math.abs(best.getTop() + best.getBottom() - wheel.getHeight())) {
                best = row;
            }
        }
        return ((TextView) best.findViewById(R.id.text)).getText().toString();
    }

    /** A finger slowly dragging the wheel by dy px over 2 s, then lifting. */
    private static void drag(View wheel, int dy) {
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(3));
    }

    private static View topWindow() {
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        return windows.get(windows.size() - 1);
    }
}
