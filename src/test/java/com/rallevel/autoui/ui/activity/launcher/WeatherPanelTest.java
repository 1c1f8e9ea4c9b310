package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.ui.activity.launcher.cards.WeatherCard;

import org.greenrobot.eventbus.EventBus;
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

        // Weather whose hours have all passed still shows its temperature, and the no-data view.
        EventBus.getDefault().post(new WeatherViewInfo().setVisible(true).setWeatherInfo(
                new WeatherInnerInfoRes().setNowTemp("-7").setHourWeather(new java.util.ArrayList<>())));
        HomeScreen.settle();
        assertEquals("-7", ((TextView) panel.findViewById(R.id.tvTemp)).getText().toString().replaceAll("[^-0-9]", ""));
        HomeScreen.assertShown(panel.findViewById(R.id.vHourNodata));
    }
}
