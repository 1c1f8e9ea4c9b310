package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.view.WindowManager;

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

/**
 * The parking radar window, driven by the car's radar (the SDK stand-in) through the console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class RadarPopupTest {

    private static long radarWindows() {
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        ShadowLooper.shadowMainLooper().idle();
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream()
                .filter(v -> v.findViewById(R.id.radarView) != null).count();
    }

    /** With the radar window on, an obstacle within the set distance shows it; once all are farther it closes. */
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
        aux.set(aux.getDevicetype(), BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_REAR, 140);
        assertEquals(0, radarWindows());
    }
}
