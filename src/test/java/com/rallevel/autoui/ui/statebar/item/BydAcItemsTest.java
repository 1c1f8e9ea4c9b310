package com.rallevel.autoui.ui.statebar.item;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.ui.statebar.StateBarItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The state bar's BYD A/C items, chosen in the state-bar settings, drive the car's A/C. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydAcItemsTest {

    /** The fan item's "+" raises the fan level one step; the A/C console item's power key turns the A/C off. */
    @Test
    public void acItemTapsChangeTheCar() {
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setWindLevel(3);
        StateBarItem.createView(AppEx.getInstance(), StateBarItem.BYD_AC_WIND).findViewById(R.id.ivJia).performClick();
        assertEquals(4, (int) ac.getWindLevel());
        View console = StateBarItem.createView(AppEx.getInstance(), StateBarItem.BYD_AC_CONTROL);
        console.findViewById(R.id.ivPower).performClick();
        assertEquals(0, (int) ac.getPowerState());
    }
}
