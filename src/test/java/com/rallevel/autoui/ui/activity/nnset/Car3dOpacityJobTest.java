package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.page;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.Car3dSettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Launcher mode 1: the home settings' 3D-car row opens the 3D-car page, and its opacity dialog
 * steps the card opacity up from the stored 10% and stores it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class Car3dOpacityJobTest {

    @Test
    public void car3dOpacityStepsFromItsStoredValue() throws Exception {
        LauncherMode.saveMode(1);
        NNSetActivity hub = hub();
        tile(hub, 30000).performClick();
        idle(1000);
        tapRow(hub, "car_3d");
        assertTrue(page(hub) instanceof Car3dSettingsPage);
        tapRow(hub, "set_opacity");
        find(hub, "set_item_opacity").findViewById(R.id.jia).performClick();
        idle(500);
        assertEquals(11, PrefUtil.getInt("SDATA_WIDGET_CAR3D_ITEM_OPACITY", 10));
    }
}
