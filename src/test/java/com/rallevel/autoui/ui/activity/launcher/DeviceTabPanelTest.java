package com.rallevel.autoui.ui.activity.launcher;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.BtPhoneItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 1: a tap on the BT-phone card opens the device panel, its tabs, list message and app button shown apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DeviceTabPanelTest {

    @Test
    public void btPhoneCardOpensItsPanel() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        CardPopups.card(activity, BtPhoneItem.class).performClick();
        HomeScreen.settle();
        View panel = CardPopups.popup(R.id.vPopup);
        HomeScreen.assertShown(panel);
        CardPopups.assertApart(panel, R.id.showTouch, R.id.ivQb, R.id.ivSc, R.id.ivZj, R.id.tvNolistMsg, R.id.ivOpenApp);
    }
}
