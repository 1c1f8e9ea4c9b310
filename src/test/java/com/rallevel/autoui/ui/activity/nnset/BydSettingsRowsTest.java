package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.SettingBitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The car settings panel (home settings' item row on this device type): titled rows across the panel; a tap sets its switch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydSettingsRowsTest {

    @Test
    public void rowsShowTheirTitlesAndTheSwitchSetsItsBit() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 30000).performClick();
        idle(1000);
        tapRow(hub, "setItem");
        View row = find(hub, "setHbxControl");
        View panel = (View) row.getParent();
        assertEquals(panel.getWidth(), row.getWidth());
        assertTrue(((TextView) row.findViewById(R.id.title)).getText().length() > 0);
        assertFalse(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, false));

        tapRow(hub, "setHbxControl");
        shot(hub, "byd-settings");
        assertTrue(SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, false));
    }
}
