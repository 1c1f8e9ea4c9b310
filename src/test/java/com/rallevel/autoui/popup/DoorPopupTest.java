package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkDevice;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The door window on a car with the BYD SDK (its stand-in): the home screen just started, a door
 * opened on the car shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DoorPopupTest {

    @Test
    public void openedDoorShowsTheDoorWindow() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        HomeScreen.open(1);
        BodyworkDevice body = BodyworkDevice.getInstance();
        body.set(body.getDevicetype(), BYDAutoFeatureIds.BODYWORK_LEFT_HAND_FRONT_DOOR, 1);
        body.set(body.getDevicetype(), BYDAutoFeatureIds.BODYWORK_LUGGAGE_DOOR, 1);
        HomeScreen.settle();

        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        View door = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream()
                .filter(v -> v.findViewById(R.id.ivLf) != null).findFirst().orElse(null);
        assertNotNull("the door window", door);
        assertEquals("the trunk shown open", View.VISIBLE, door.findViewById(R.id.ivBOpen).getVisibility());
    }
}
