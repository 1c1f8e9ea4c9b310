package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.launcher.widget.option.LauncherModelOption;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.option.binding.LauncherWidgetChoice;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.ui.activity.launcher.cards.BtPhoneItem;
import com.rallevel.autoui.ui.activity.launcher.cards.BydEnergyCard;
import com.rallevel.autoui.ui.activity.launcher.cards.MusicCardView;
import com.rallevel.autoui.ui.activity.launcher.cards.TimeCard;
import com.rallevel.autoui.ui.activity.launcher.cards.WeatherCard;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 1 with the old widget model chosen in the settings: each card tap (and the mode card's apps
 * button) makes its kind the main widget, and the widget shows its parts apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldModelWidgetSwitchTest {

    @Test
    public void cardTapsShowEachWidgetKind() throws Exception {
        new LauncherWidgetChoice().apply(new LauncherModelOption("old", 1));
        HomeScreen.install("com.example.navi", "Navi");
        LauncherActivity activity = HomeScreen.open(1);
        View widget = activity.findViewById(R.id.v_widget);

        tap(CardPopups.card(activity, MusicCardView.class));
        assertEquals(LauncherWidgetKind.MUSIC, activity.getMainWidgetType());
        CardPopups.assertApart(widget, R.id.ivMusicCover, R.id.tvTitle, R.id.ivPrev, R.id.ivPlay, R.id.ivNext);

        tap(CardPopups.card(activity, TimeCard.class));
        assertEquals(LauncherWidgetKind.TIME, activity.getMainWidgetType());
        CardPopups.assertApart(widget, R.id.tvFanhui, R.id.calender, R.id.content);

        tap(CardPopups.card(activity, WeatherCard.class));
        assertEquals(LauncherWidgetKind.WEATHER, activity.getMainWidgetType());
        WeatherInnerInfoRes weather = JsonUtils.getGson().fromJson("{nw:'1',nowWeatherDescribe:'Sunny',nt:'21',"
                + "dmin:'15',dmax:'24',hws:[{h:13,t:'22',w:'1'},{h:14,t:'23',w:'1'}]}",
                WeatherInnerInfoRes.class);
        EventBus.getDefault().post(new WeatherViewInfo().setWeatherInfo(weather).setTime("12:00").setCity("Shenzhen").setVisible(true));
        HomeScreen.settle();
        CardPopups.assertApart(widget, R.id.iv_weahter, R.id.tv_temp, R.id.tv_city, R.id.v_hour);
        assertTrue(((TextView) widget.findViewById(R.id.tv_temp)).getText().toString().startsWith("21"));
        assertEquals(2, ((ViewGroup) widget.findViewById(R.id.v_hour)).getChildCount());

        tap(CardPopups.card(activity, BtPhoneItem.class));
        assertEquals(LauncherWidgetKind.BTPHONE, activity.getMainWidgetType());
        CardPopups.assertApart(widget, R.id.tvLxrZj, R.id.tvLxrList, R.id.ll1, R.id.ll5, R.id.ll0, R.id.ivDialCall);

        tap(CardPopups.card(activity, BydEnergyCard.class));
        assertEquals(LauncherWidgetKind.BYD_ENERGY, activity.getMainWidgetType());
        CardPopups.assertApart(widget, R.id.v_total_mileaget, R.id.v_total_elec, R.id.bar_chart);

        tap(MainWidgetSwitchTest.modeCard(activity).getItemViewBinding().appsButton);
        assertEquals(LauncherWidgetKind.APPS, activity.getMainWidgetType());
        assertFalse("Navi cell shown", HomeScreen.texts(widget, "Navi").isEmpty());
        HomeScreen.assertShown(HomeScreen.texts(widget, "Navi").get(0));
    }

    /** A tap as the user makes it: the cards ignore taps within half a second of the last one. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        HomeScreen.settle();
    }
}
