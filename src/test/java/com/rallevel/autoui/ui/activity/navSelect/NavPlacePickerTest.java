package com.rallevel.autoui.ui.activity.navSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.gps.AreaInfo;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DuduAmapFavDao;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.UseLocationFavService;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.repertory.server.model.SimpleResponse;
import com.rallevel.autoui.repertory.server.model.UserLocationFavResponse;
import com.rallevel.autoui.user.LocalUser;

import app.http.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The place picker saves the current position as home, and as company the point chosen on the
 * map picker, whose OK refuses while no point is chosen; for a signed-in user both places reach
 * the vendor server (its stand-in). The map engine and AMap's reverse geocoding service do not
 * run on the JVM, so the test delivers the geocoder's reply for the map's centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class NavPlacePickerTest {
    private StandInServer server;

    @After
    public void stopServer() {
        AppEx.getInstance().logout();
        server.close();
    }

    @Test
    public void savesTheCurrentPositionAndTheMapPoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        this.<SimpleResponse>call(cb -> CommonService.sendEmailCode("driver@example.org", 1, "en", cb));
        int code = server.codeMailedTo("driver@example.org");
        CLoginResponse account = this.<CLoginResponse>call(cb -> CommonService.regByEmail("driver@example.org", code, "pw-1", cb));
        AppEx.getInstance().login(new LocalUser().setUserId(account.getId()).setToken(account.getToken()), false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationService.getInstance().start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.shadowMainLooper().idle();
        LocationInfo here = LocationService.getInstance().getLastLocation();

        NavSelectActivity select = open(0);
        EventBus.getDefault().post(new AreaInfo());
        Thread.sleep(300);
        click(select.getBinding().ivFav);
        DuduAmapFav home = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
        assertEquals(here.getLatitude(), home.getLat(), 0);
        assertEquals(here.getLongitude(), home.getLon(), 0);
        assertTrue(select.isFinishing());

        select = open(1);
        click(select.getBinding().ivMap);
        Intent request = shadowOf(select).getNextStartedActivityForResult().intent;
        NavMapSelectActivity map = Robolectric.buildActivity(NavMapSelectActivity.class, request).setup().get();
        click(map.getContentBinding().btOk);
        ShadowLooper.shadowMainLooper().idle();
        assertFalse(map.isFinishing());
        assertEquals(app.getString(2131690923), ShadowToast.getTextOfLatestToast());

        RegeocodeAddress address = new RegeocodeAddress();
        address.setCountry("中国");
        address.setProvince("广东省");
        address.setCity("深圳市");
        address.setDistrict("南山区");
        address.setFormatAddress("广东省深圳市南山区科技园");
        map.onRegeocodeSearched(new RegeocodeResult(new RegeocodeQuery(new LatLonPoint(22.54, 113.95), 100, "autonavi"), address), 1000);
        assertEquals(View.VISIBLE, map.getContentBinding().infoPanel.getVisibility());
        click(map.getContentBinding().btOk);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        shadowOf(select).receiveResult(request, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        DuduAmapFav company = DbManage.self().getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2));
        assertEquals("科技园", company.getName());
        assertEquals("广东省深圳市南山区科技园", company.getAddress());
        assertEquals(113.95, company.getLon(), 0);
        assertTrue(select.isFinishing());

        String saved = "";
        for (int i = 0; i < 50 && !saved.contains("科技园"); i++) {
            Thread.sleep(100);
            UserLocationFavResponse onServer = this.<UserLocationFavResponse>call(UseLocationFavService::get);
            saved = String.valueOf(onServer.getContent());
        }
        assertTrue(saved, saved.contains("科技园") && saved.contains(String.valueOf(home.getLat())));
    }

    private <T> T call(Consumer<ResultCallback<T>> request) throws Exception {
        CompletableFuture<T> reply = new CompletableFuture<>();
        request.accept((code, msg, data) -> {
            if (code == 0) {
                reply.complete(data);
            } else {
                reply.completeExceptionally(new AssertionError(code + " " + msg));
            }
        });
        return reply.get(10, TimeUnit.SECONDS);
    }

    private static NavSelectActivity open(int selectType) {
        Intent intent = new Intent().putExtra("SELECT_TYPE", selectType);
        NavSelectActivity activity = Robolectric.buildActivity(NavSelectActivity.class, intent).setup().get();
        ShadowLooper.shadowMainLooper().idle();
        return activity;
    }

    private static void click(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}
