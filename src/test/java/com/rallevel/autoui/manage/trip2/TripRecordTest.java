package com.rallevel.autoui.manage.trip2;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptNioView;
import com.rallevel.autoui.user.LocalUser;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.ui.activity.calendar.CalendarActivity;
import com.haibin.calendarview.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Two drives recorded through the NIO relay and shown by day and month: a member (made one through
 * the stand-in's paid order, as MemberOrderTest does) switches NIO on in the user centre, the car's
 * fixes start a trip at the relay, the trip prompt's now-trip view ends it; the Time card's trip
 * calendar and the calendar screen list the day's two trips.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TripRecordTest {
    private StandInServer server;
    private static LocationManager gps;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        if (AppEx.getInstance().getLocalUser() != null) {
            AppEx.getInstance().logout();
        }
        server.close();
    }

    static void drive(double lat, double lon, int kmh) throws InterruptedException {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setSpeed(kmh / 3.6f);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(l);
        for (int i = 0; i < 16; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200));
            Thread.sleep(200);
        }
    }

    /** Drives the given fixes (lat, lon, km/h): the relay starts a trip; the now-trip view ends it. */
    private void endTrip(LauncherActivity home, LPromptNioView icon, double[][] fixes) throws Exception {
        for (double[] f : fixes) {
            drive(f[0], f[1], (int) f[2]);
        }
        assertTrue("a trip is recording", TripRecorder.getInstance().isRecording());
        EventBus.getDefault().post(new TenSecondEvent());
        click(icon);
        View end = awaitPanel(home, R.id.endTripButton);
        idle(1000);
        click(end);
        click(awaitPanel(home, R.id.ok));
        assertTrue("the trip is ended", waitFor(() -> !TripRecorder.getInstance().isRecording()));
    }

    private static void tapToday(View calendar) {
        View grid = ((ViewGroup) calendar).getChildAt(0);
        // the month grid measures its cells when drawn, as on the screen
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar first = (java.util.Calendar) today.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + today.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * grid.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.shadowMainLooper().idle();
    }

    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The home, a member signed in with NIO switched on in the user centre. */
    static LauncherActivity memberWithNio(StandInServer server) throws Exception {
        RegionManager.setLastSelectedRegion(101);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationService.getInstance().start();
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();

        String email = "trips@example.org";
        CommonService.sendEmailCode(email, 1, "en", null);
        CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
        CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
        CLoginResponse a = account.get(10, TimeUnit.SECONDS);
        AppEx.getInstance().login(new LocalUser().setUserId(a.getId()).setToken(a.getToken()).setNickname(a.getNickName())
                .setCanUseNio(a.getCanUseNio()).setVipType(a.getVipType()).setVipExpireTime(a.getVipExpireTime()), false);
        CompletableFuture<Object> order = new CompletableFuture<>();
        MemberService.createMemberOrder(61L, (code, msg, data) -> order.complete(data));
        order.get(10, TimeUnit.SECONDS);
        server.post("stub/orders/1/paid", "");
        CompletableFuture<CLoginResponse> member = new CompletableFuture<>();
        CommonService.loginByEmail(email, "pw", (code, msg, data) -> member.complete(data));
        CLoginResponse m = member.get(10, TimeUnit.SECONDS);
        AppEx.getInstance().login(new LocalUser().setUserId(m.getId()).setToken(m.getToken()).setNickname(m.getNickName())
                .setCanUseNio(m.getCanUseNio()).setVipType(m.getVipType()).setVipExpireTime(m.getVipExpireTime()), false);

        LauncherAppManager apps = LauncherAppManager.getInstance();
        apps.launchItem(apps.getApp("com.rallevel.action.user_persion"), null);
        awaitPanel(home, R.id.iv_nio_open);
        idle(2000);
        click(awaitPanel(home, R.id.vNio));
        assertTrue("linked to the relay", waitFor(() -> NioManager.getInstance().getState() == 3));
        click((View) inPanel(home, R.id.dialog).getParent());
        assertTrue("the user centre is closed", waitFor(() -> inPanel(home, R.id.vNio) == null));
        return home;
    }

    @Test
    public void twoDrivesAreRecordedUploadedAndShownByDayAndMonth() throws Exception {
        LauncherActivity home = memberWithNio(server);
        LPromptNioView icon = find(home.getWindow().getDecorView(), LPromptNioView.class);
        // fixes 3 s apart, as the relay link sends them
        endTrip(home, icon, new double[][] {{22.54000, 114.05000, 0}, {22.54030, 114.05000, 36}, {22.54065, 114.05020, 45},
                {22.54100, 114.05040, 40}, {22.54110, 114.05045, 0}});
        endTrip(home, icon, new double[][] {{22.54110, 114.05045, 0}, {22.54120, 114.05070, 30}, {22.54130, 114.05110, 50},
                {22.54140, 114.05150, 45}, {22.54145, 114.05160, 0}});

        click(icon);
        CalendarView calendar = (CalendarView) awaitPanel(home, R.id.calender);
        idle(3000);
        tapToday(calendar);
        RecyclerView trips = (RecyclerView) awaitPanel(home, R.id.vDayTripList);
        assertTrue("the day's two trips", waitFor(() -> trips.getAdapter().getItemCount() == 2));
        idle(1000);
        for (int id : new int[] {R.id.tvEndtime, R.id.tvEndaddress}) {
            TextView end = trips.getChildAt(0).findViewById(id);
            assertTrue("the trip's end a full line high", end.isShown() && end.getHeight() >= end.getLineHeight());
        }
        assertEquals("the day's distance on one line", 1, ((TextView) awaitPanel(home, R.id.tvDayPanelLc)).getLineCount());

        CalendarActivity month = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        idle(2000);
        tapToday(month.findViewById(R.id.calendarView));
        RecyclerView list = month.findViewById(R.id.tripList);
        assertTrue("the calendar screen lists the day's two trips", waitFor(() -> list.getAdapter().getItemCount() == 2));
    }
}
