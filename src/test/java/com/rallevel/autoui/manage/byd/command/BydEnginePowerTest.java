package com.rallevel.autoui.manage.byd.command;

import static org.junit.Assert.assertEquals;

import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.ViewGroup;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.api.EngineDevice;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.pendant.byd.BydCarInfoCellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The engine power of a BYD head unit (device type 2), as its screens show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydEnginePowerTest {

    /**
     * With the power x0.1 fix on (the BYD fix settings), the engine reporting 700 shows as 70 on the
     * home's power cell, as the power getter gives it.
     */
    @Test
    public void scaledEnginePowerShowsOnThePowerCell() throws Exception {
        PrefUtil.putBoolean("SDATA_BYD_POWER_TEN_FIX", true);
        LauncherActivity activity = HomeScreen.open(3);
        BydCarInfoCellView cell = new BydCarInfoCellView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(cell);
        cell.setCarInfo(4);
        HomeScreen.settle();
        EngineDevice.getInstance().set(EngineDevice.getInstance().getDevicetype(), BYDAutoFeatureIds.ENGINE_POWER, 700);
        HomeScreen.settle();
        assertEquals("70", cell.getViewBinding().valueText.getText().toString());
    }
}
