package com.rallevel.autoui.ui.statebar.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.bydauto.BYDAutoFeatureIds;
import android.widget.ImageView;

import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.statebar.StateBarItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The state bar's wind-mode item follows the car's air outlet mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydWindModeItemTest {

    /** Switched on for the floating bar, it shows mode 1's icon at the start, mode 3's once the car reports mode 3. */
    @Test
    public void windModeItemFollowsTheCar() throws Exception {
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setWindMode(1);
        ImageView icon = BydAcItemsTest.icon(BydAcItemsTest.floatingBar(StateBarItem.BYD_AC_WIND_MODE), BydAirWindModeView.class);
        // 2131233463, 2131233447: modes 1 and 3's icons (BydAirWindModeView.showWindMode).
        assertEquals(2131233463, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_WIND_MODE, 3);
        Screen.waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == 2131233447);
        assertEquals(2131233447, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
