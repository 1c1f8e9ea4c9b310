package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.text;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.ui.activity.meter.MeterActivity;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A meter theme from the online tab: its detail downloads it and offers the install; once the
 * system has installed the package (PACKAGE_ADDED) the installed tab lists it, choosing it there
 * saves it and the driving action opens that meter app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MeterThemeTest {

    private static final String PKG = "com.torlarex.carlauncher.driver.sport";

    @Test
    public void downloadedMeterIsListedChosenAndOpened() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String email = "meter2@example.org";
            CommonService.sendEmailCode(email, 1, "en", null);
            CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
            CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
            CLoginResponse user = account.get(10, TimeUnit.SECONDS);
            AppEx.getInstance().login(new LocalUser().setUserId(user.getId()).setToken(user.getToken()).setNickname(user.getNickName()), false);
            Intent open = new Intent().setClassName("com.rallevel.autoui", MeterActivity.class.getName());
            MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, open).setup().get();
            View screen = meter.getWindow().getDecorView();
            idle();
            meter.getBinding().tabLayout.getTabAt(1).select();
            idle();
            clickText(screen, "Sport Dial");

            View detail = window("btnOk");
            View download = find(detail, "btnOk");
            assertTrue("the download button sits under the cover", download.getHeight() > 0 && download.getTop() >= find(detail, "pic").getBottom());
            download.performClick();
            idle();
            lastOk(screen).performClick();
            idle();
            assertTrue("the install prompt for the downloaded file", started().getData().getPath().contains("Sport Dial"));

            // The system installs the package and says so.
            ThemePackages.install(PKG, Map.of("meter_name", "Sport Dial", "mdriver_main_activity", PKG + ".MeterMain"),
                    Map.of("driver_preview_pic", "#ffe08020"));
            AppEx.getInstance().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
            idle();
            meter.getBinding().tabLayout.getTabAt(0).select();
            idle();
            assertNotNull("the installed tab lists the new meter", text(screen, "Sport Dial"));
            assertTrue("its name sits under its cover", find(screen, "nameText").getTop() > 0);
            clickText(screen, "Sport Dial");
            ((ViewGroup) find(window("vMenuV"), "vMenuV")).getChildAt(0).performClick();
            idle();
            assertEquals(PKG, PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ"));
            LauncherAppManager.getInstance().launchApp("com.rallevel.driving");
            idle();
            assertEquals(PKG + ".MeterMain", started().getComponent().getClassName());
        }
    }

    /** The newest activity start (Robolectric hands the newest first); the earlier ones are dropped. */
    private static Intent started() {
        ShadowApplication app = org.robolectric.Shadows.shadowOf(AppEx.getInstance());
        Intent newest = app.getNextStartedActivity();
        while (app.getNextStartedActivity() != null) {
            // the home's start at the app's start
        }
        return newest;
    }

    /** The newest panel's OK: the install prompt's. */
    private static View lastOk(View view) {
        View found = find(view, "ok") == view ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastOk(((ViewGroup) view).getChildAt(i));
                found = inner != null ? inner : found;
            }
        }
        return found;
    }
}
