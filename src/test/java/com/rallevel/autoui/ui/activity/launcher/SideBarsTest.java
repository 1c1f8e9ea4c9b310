package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;

import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.setting.LauncherAnimMode;
import com.rallevel.autoui.manage.console.impl.byd.api.EngineDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SpeedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The side bars of a type-two home (mode 2), set to follow the accelerator (left) and the front
 * motor's speed (right), grow with the car's values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SideBarsTest {

    @Test
    public void sideBarsFollowTheCar() throws Exception {
        LauncherAnimMode.saveLeft(2);
        LauncherAnimMode.saveRight(6);
        LauncherActivity activity = HomeScreen.open(2);
        ViewGroup bars = activity.findViewById(R.id.paperTopLayout);
        View left = bars.getChildAt(0);
        View right = bars.getChildAt(1);

        SpeedDevice.getInstance().set(1013, BYDAutoFeatureIds.SPEED_ACCELERATOR_S, 50);     // half the pedal
        EngineDevice.getInstance().set(1012, BYDAutoFeatureIds.ENGINE_FRONT_MOTOR_SPEED, 2500);  // a quarter of 10000 rpm
        HomeScreen.settle();
        int room = bars.getHeight() - ((ViewGroup.MarginLayoutParams) left.getLayoutParams()).topMargin;
        assertEquals(room / 2, left.getHeight());
        assertEquals(room / 4, right.getHeight());
    }
}
