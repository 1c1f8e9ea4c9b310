package com.rallevel.autoui.ui.activity.launcher;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.WeatherCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 1: a tap on the weather card opens the weather panel, its icon, temperature and hour strip shown apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class WeatherPanelTest {

    @Test
    public void weatherCardOpensItsPanel() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        CardPopups.card(activity, WeatherCard.class).performClick();
        HomeScreen.settle();
        View panel = CardPopups.popup(R.id.vPopup);
        HomeScreen.assertShown(panel);
        CardPopups.assertApart(panel, R.id.showTouch, R.id.ivWeahter, R.id.vHourWeather);
    }
}
