package com.rallevel.autoui.ui.activity.navSelect;

import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.weather.WeatherByLocationTest;
import com.rallevel.autoui.ui.activity.navFav.NavFavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Current position" in the place picker after a fix in Shenzhen: the saved home place carries the
 * district name as its address, as the saved-places row hands it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = WeatherByLocationTest.DeviceGeocoder.class)
public class CurrentPositionTest {

    @Test
    public void savesTheDistrictAsTheAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationService.getInstance().start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        assertTrue(waitFor(() -> LocationService.getInstance().getLastArea() != null));

        NavSelectActivity select = Robolectric.buildActivity(NavSelectActivity.class, new Intent().putExtra("SELECT_TYPE", 0)).setup().get();
        select.getBinding().ivFav.performClick();
        NavFavActivity fav = Robolectric.buildActivity(NavFavActivity.class, new Intent()).setup().get();
        ShadowLooper.shadowMainLooper().idle();
        fav.getContentBinding().homeLayout.performClick();
        assertEquals("Futian District", shadowOf(fav).getResultIntent().getStringExtra("RES_NAV_ADDRESS"));
    }
}
