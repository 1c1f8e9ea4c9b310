package com.rallevel.autoui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The floating state bar: with the super state bar switched on in float mode, the start-up starts
 * StateBarPopupService, which shows the bar (nav keys, dock, music) over the home screen for a
 * member; a sign-in without membership turns it off and the service stops itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StateBarPopupServiceTest {

    @Test
    public void floatBarShowsForAMemberAndIsTurnedOffForOthers() throws Exception {
        AppEx app = AppEx.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        app.login(new LocalUser().setUserId(5L).setToken("member").setNickname("member").setVipType(2), false);
        // StateBarSettingsPage stores the switch and restarts the app, whose start reads the mode afresh.
        PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", true);
        StateBarMode.enableFloatOnly();
        Field cachedMode = StateBarMode.class.getDeclaredField("cachedMode");
        cachedMode.setAccessible(true);
        cachedMode.setInt(null, -1);
        BydSystemHelper.startBackgroundServices(app);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StateBarPopupService.class.getName(), started.getComponent().getClassName());
        StateBarPopupService service = Robolectric.buildService(StateBarPopupService.class, started).create().startCommand(0, 1).get();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        Robolectric.buildActivity(LauncherActivity.class, home).setup();
        assertTrue(waitFor(() -> bar() != null));

        View bar = bar();
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) bar.getLayoutParams();
        bar.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.height, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        View back = bar.findViewById(R.id.ivBaseBack);
        View homeKey = bar.findViewById(R.id.ivBaseHome);
        View dock = bar.findViewById(R.id.btnDock1);
        View music = bar.findViewById(R.id.tvMusicName);
        for (View v : new View[]{back, homeKey, dock, music}) {
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getBottom() <= window.height);
        }
        assertTrue(back.getRight() <= homeKey.getLeft() && homeKey.getRight() <= dock.getLeft());

        app.login(new LocalUser().setUserId(6L).setToken("plain").setNickname("plain"), false);
        assertTrue(waitFor(() -> bar() == null && shadowOf(service).isStoppedBySelf()));
        Robolectric.buildActivity(LauncherActivity.class, home).setup();
        waitFor(() -> false);
        assertNull(bar());
    }

    /** The state bar's window among the overlay windows, or null. */
    private static View bar() {
        ShadowWindowManagerImpl windows = Shadow.extract(AppEx.getInstance().getSystemService("window"));
        for (View v : windows.getViews()) {
            if (v.findViewById(R.id.statebar) != null) {
                return v;
            }
        }
        return null;
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }
}
