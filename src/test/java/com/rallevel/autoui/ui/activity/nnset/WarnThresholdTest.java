package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapIn;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home settings → display items → warning thresholds: minus and plus move a threshold, OK saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class WarnThresholdTest {

    @Test
    public void thresholdsAreSetAndSaved() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 30000).performClick();
        idle(1000);
        tapIn(hub, "expend", R.id.root);
        tapRow(hub, "set_byd_car_info_warn");

        View fuel = find(hub, "setBydCarInfoFuelWarn");
        View rev = find(hub, "setBydCarInfoRevWarn");
        assertEquals("100", ((TextView) fuel.findViewById(R.id.tvProgress)).getText().toString());
        for (int i = 0; i < 20; i++) {
            fuel.findViewById(R.id.jian).performClick();
        }
        for (int i = 0; i < 35; i++) {
            rev.findViewById(R.id.jia).performClick();
        }
        assertEquals("80", ((TextView) fuel.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals("34", ((TextView) rev.findViewById(R.id.tvProgress)).getText().toString());
        find(hub, "ok").performClick();
        idle(1000);

        assertEquals(80, BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_FUEL", 100));
        assertEquals(34, BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_REV", -1));
        assertEquals(10, BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_POWER", 0));
    }
}
