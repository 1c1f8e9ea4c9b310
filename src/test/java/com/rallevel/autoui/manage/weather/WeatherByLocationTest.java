package com.rallevel.autoui.manage.weather;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Weather for where the car is: a GPS fix in Shenzhen is looked up by the device's geocoder, and
 * the home screen's prompt strip shows that area's weather from the vendor server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = WeatherByLocationTest.DeviceGeocoder.class)
public class WeatherByLocationTest {

    /**
     * The device's geocoder: the host's answers are set per Geocoder instance, and AdCodeReporter
     * makes one per lookup; this one answers every instance, with the area's code as its postal
     * code, where AdCodeReporter reads it.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address a = new Address(Locale.CHINA);
            boolean north = lat > 30;
            a.setSubLocality(north ? "Dongcheng District" : "Futian District");
            a.setLocality(north ? "Beijing" : "Shenzhen");
            a.setPostalCode(north ? "110101" : "440304");
            return Collections.singletonList(a);
        }
    }

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Location fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    @Test
    public void promptShowsTheWeatherWhereTheCarIs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationService.getInstance().start();
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        idle(1000);

        Shadows.shadowOf(lm).simulateLocation(fix(22.5441, 114.0500));
        TextView prompt = home.findViewById(R.id.tv_wd);
        for (int i = 0; i < 50 && !prompt.getText().toString().endsWith(" 27°"); i++) {
            idle(200);
        }
        assertTrue("Shenzhen's weather: " + prompt.getText(), prompt.getText().toString().endsWith(" 27°"));
    }
}
