package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.api.AuxDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.stream.Stream;

/**
 * The parking radar window, driven by the car's radar (the SDK stand-in) through the console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class RadarPopupTest {

    private static long radarWindows() {
        ShadowLooper.shadowMainLooper().idle();
        return windows().filter(v -> v.findViewById(R.id.radarView) != null).count();
    }

    private static Stream<View> windows() {
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream();
    }

    /** With the radar window on, an obstacle within the set distance shows it, its adjust buttons resize it; once all are farther it closes. */
    @Test
    public void nearObstacleShowsTheRadarWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        PrefUtil.putBoolean("SDATA_BYD_RADAR_USE_POPUP", true);
        PrefUtil.putInt("SDATA_BYD_RADAR_MAX_DIS", 100);
        AuxDevice aux = AuxDevice.getInstance();
        aux.set(aux.getDevicetype(), BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_REAR, 130);
        assertEquals(0, radarWindows());
        aux.set(aux.getDevicetype(), BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_REAR, 60);
        assertEquals(1, radarWindows());
        // adjust mode (the default): width "+" widens the window one step, car width "-" narrows the car
        View window = windows().filter(v -> v.findViewById(R.id.radarView) != null).findFirst().get();
        int width = window.getLayoutParams().width;
        window.findViewById(R.id.btnWjia).performClick();
        assertEquals(width + 1, window.getLayoutParams().width);
        int car = Integer.parseInt(((TextView) window.findViewById(R.id.tvCwV)).getText().toString());
        window.findViewById(R.id.btnCwjian).performClick();
        assertEquals(String.valueOf(car - 1), ((TextView) window.findViewById(R.id.tvCwV)).getText().toString());
        aux.set(aux.getDevicetype(), BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_REAR, 140);
        assertEquals(0, radarWindows());
    }
}
