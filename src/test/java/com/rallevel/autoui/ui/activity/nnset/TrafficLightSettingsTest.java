package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.page;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.activity.nnset.content.more.RedGreenLightContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The traffic-light page reached from the hub's more-settings tile: its feature switch hides the
 * sub-rows it holds and shows them again, each a full-width titled row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TrafficLightSettingsTest {
    private static final String[] SUB_ROWS = {"hldPopup", "hldPopupLauncher", "hldItem", "hldHud", "hldLog"};

    @Test
    public void featureSwitchHidesAndShowsItsSubRows() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "hld");
        assertTrue(page(hub) instanceof RedGreenLightContent);
        int width = find(hub, "hldOpen").getWidth();
        for (String row : SUB_ROWS) {
            assertEquals(row + " full width", width, find(hub, row).getWidth());
        }

        tapRow(hub, "hldOpen");
        assertFalse(SettingsCache.getBoolean("ZDATA_USE_HLD", true));
        for (String row : SUB_ROWS) {
            assertFalse(row + " hidden with the feature off", shown(hub, row));
        }
        assertTrue(find(hub, "hld").isShown());

        tapRow(hub, "hldOpen");
        for (String row : SUB_ROWS) {
            assertTrue(row + " shown again", shown(hub, row));
        }
    }

    private static boolean shown(NNSetActivity hub, String row) {
        View view = hub.findViewById(hub.getResources().getIdentifier(row, "id", hub.getPackageName()));
        return view.isShown() && view.getHeight() > 0;
    }
}
