package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.UnboundedLauncherBinding;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.manage.console.impl.byd.api.GearboxDevice;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.values.CountHolder;
import com.rallevel.autoui.manage.values.FlagCountHolder;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootHolder;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPanel;
import com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniMusicCard;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptNetView;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * Mode 3 (unbounded): speed prompt, item pages and mini cards in the left column, the PiP area on
 * the right; a fresh device asks for the PiP app (its names read whole), and the app picked there is
 * kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UnboundedHomeTest {

    @Test
    public void opensWithColumnAndPipAndKeepsThePickedPipApp() throws Exception {
        // The car stands in P, its GPS on; a fix comes once the home is open.
        GearboxDevice.getInstance().set(1011, BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE, 1);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeScreen.install("com.example.navi", "Navi");
        HomeScreen.install("com.example.podcast", "Podcast");
        LauncherActivity activity = HomeScreen.open(3);

        UnboundedLauncherBinding views = ((UnboundedRootHolder) activity.getBinding()).rootView.getViewBinding();
        HomeScreen.assertShown(views.carInfoView);
        HomeScreen.assertShown(views.itemPager);
        HomeScreen.assertShown(views.miniItemPager);
        HomeScreen.assertShown(views.rightContainer);
        assertTrue("column left of the PiP area", HomeScreen.box(views.itemPager)[2] <= HomeScreen.box(views.rightContainer)[0]);
        assertTrue("item pages above the mini cards", HomeScreen.box(views.itemPager)[3] <= HomeScreen.box(views.miniItemPager)[1]);

        TextView podcast = HomeScreen.texts(activity.getWindow().getDecorView(), "Podcast").get(0);
        assertEquals("the picker's app name reads whole", 0, podcast.getLayout().getEllipsisCount(0));
        View row = (View) HomeScreen.texts(activity.getWindow().getDecorView(), "Navi").get(0).getParent();
        HomeScreen.assertShown(row);
        row.performClick();
        HomeScreen.settle();
        assertEquals("com.example.navi", PrefStore.getString3("SDATA_UN_PIP_CLAZZ"));
        assertTrue("picker closed", HomeScreen.texts(activity.getWindow().getDecorView(), "Navi").isEmpty());

        // The speed prompt's gear letter (P, R, N) stands clear of its tray, which shows the location icon once a fix comes.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(locations).simulateLocation(fix);
        HomeScreen.settle();
        for (int gear = 1; gear <= 3; gear++) {
            GearboxDevice.getInstance().set(1011, BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE, gear);
            HomeScreen.settle();
            View letter = views.carInfoView.findViewById(R.id.tvGearLevel);
            View tray = views.carInfoView.findViewById(R.id.trayView);
            HomeScreen.assertShown(letter);
            HomeScreen.assertShown(tray);
            int[] a = HomeScreen.box(letter);
            int[] b = HomeScreen.box(tray);
            assertTrue("gear letter clear of the tray", a[2] <= b[0] || b[2] <= a[0] || a[3] <= b[1] || b[3] <= a[1]);
        }

        // The mini music card's bar shows the play position of a 200 s track at 150 s.
        EventBus.getDefault().post(new ProgressEvent(150000, 200000));
        HomeScreen.settle();
        assertEquals(150000, HomeScreen.find(views.miniItemPager, MiniMusicCard.class).getViewBinding().progressBar.getProgress());

        // On Wi-Fi at -75 dBm the tray's net item shows the three-bar icon, one below full.
        EventBus.getDefault().post(new FlagCountHolder(false, 1));
        EventBus.getDefault().post(new CountHolder(-75));
        HomeScreen.settle();
        ImageView wifi = (ImageView) ((ViewGroup) HomeScreen.find(views.carInfoView, UnPromptNetView.class)).getChildAt(2);
        HomeScreen.assertShown(wifi);
        assertEquals(R.drawable.un_ic_signal_wifi_3, Shadows.shadowOf(wifi.getDrawable()).getCreatedFromResId());

        // A light 2.5 s away arrives and the light panel leaves the window before its timer's
        // delayed start: the strip stays hidden.
        UnboundedPanel panel = HomeScreen.find(views.itemPager, UnboundedPanel.class);
        EventBus.getDefault().post(new TrackSegments(Collections.singletonList(new TrackSegments.TrackPoint(0, 1, System.currentTimeMillis() + 2500))));
        ((ViewGroup) panel.getParent()).removeView(panel);
        Thread.sleep(800);
        HomeScreen.settle();
        assertEquals(View.GONE, panel.getViewBinding().lightLayout.getVisibility());
    }
}
