package com.rallevel.autoui.ui.statebar.popup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.ui.statebar.StateBarItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The state bar's air-direction item opens the direction popup; a tap on "face" sets the car's air direction. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ControlPopupTest {

    @Test
    public void directionTapSetsTheCar() {
        ShadowSettings.setCanDrawOverlays(true);
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setWindMode(3);
        ((ViewGroup) StateBarItem.createView(AppEx.getInstance(), StateBarItem.BYD_AC_WIND_MODE)).getChildAt(0).performClick();
        ShadowLooper.shadowMainLooper().idle();
        View face = null;
        ShadowWindowManagerImpl windows = Shadow.extract(AppEx.getInstance().getSystemService("window"));
        for (View w : windows.getViews()) {
            if (w.findViewById(R.id.iv_m) != null) {
                face = w.findViewById(R.id.iv_m);
            }
        }
        face.performClick();
        assertEquals(1, (int) ac.getWindMode());
    }
}
