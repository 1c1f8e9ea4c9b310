package com.rallevel.autoui.ui.popup.instant.prompt;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptLocationView;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tapping the home screen's location icon opens the GPS popup: it lists the satellites of the
 * latest status and sums up the latest fix (speed in km/h, accuracy, altitude, satellites used).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = GpsInfoPopupTest.GpsStatusHost.class)
public class GpsInfoPopupTest {

    /** The app targets API 28, where GpsStatus listeners work; the SDK 35 host refuses them. */
    @Implements(LocationManager.class)
    public static class GpsStatusHost extends ShadowLocationManager {
        static final List<GpsStatus.Listener> listeners = new ArrayList<>();
        static GnssStatus last;

        @Implementation
        protected boolean addGpsStatusListener(GpsStatus.Listener l) {
            return listeners.add(l);
        }

        @Implementation
        protected void removeGpsStatusListener(GpsStatus.Listener l) {
            listeners.remove(l);
        }

        @Implementation
        protected GpsStatus getGpsStatus(GpsStatus s) {
            return GpsStatus.create(last, 0);
        }
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private static Location fix(double lat, double lon, float speed, double alt, float acc) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setSpeed(speed);
        l.setAltitude(alt);
        l.setAccuracy(acc);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /** The popup's own card: the one that holds the satellite list. */
    private static View popupCard(View v) {
        if (v.getId() == R.id.popup && find(v, RecyclerView.class, R.id.lvList) != null) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = popupCard(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> c, int id) {
        if (c.isInstance(v) && (id == 0 || v.getId() == id)) return c.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), c, id);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void popupFollowsFixesAndSatellites() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationService.getInstance().start();
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        idle(1000);
        Shadows.shadowOf(lm).simulateLocation(fix(31.2304, 121.4737, 10f, 12.5, 5f));
        idle(500);

        find(home.getWindow().getDecorView(), LPromptLocationView.class, 0).performClick();
        idle(500);
        GpsStatusHost.last = new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 32f, 45f, 120f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 21f, 30f, 210f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 12f, 10f, 300f, true, true, false, false, 0f, false, 0f)
                .build();
        for (GpsStatus.Listener l : new ArrayList<>(GpsStatusHost.listeners)) {
            l.onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
        }
        Shadows.shadowOf(lm).simulateLocation(fix(31.2310, 121.4745, 15f, 13.0, 4f));
        idle(500);

        View popup = null;
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (popupCard(root) != null) popup = popupCard(root);
        }
        // 15 m/s is 54 km/h; two of the three satellites are used in the fix
        assertEquals(String.format(StringResHelper.getString(2131693137), 54, String.format(Locale.getDefault(), "%.1f", 4.0))
                        + String.format(StringResHelper.getString(2131689617), String.format(Locale.getDefault(), "%.1f", 13.0), 2),
                find(popup, TextView.class, R.id.tvMsg).getText().toString());
        assertEquals(3, find(popup, RecyclerView.class, R.id.lvList).getChildCount());
    }
}
