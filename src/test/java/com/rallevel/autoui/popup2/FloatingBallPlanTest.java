package com.rallevel.autoui.popup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.popup.control.ControlPanelPopup;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The floating ball's actions 9 and 10 run the automation plans made for their triggers (100 and
 * 101): here one opens the control panel, the other an app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class FloatingBallPlanTest {

    @Test
    public void actionsNineAndTenRunTheirPlans() throws Exception {
        AppEx app = AppEx.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        HomeScreen.install("org.example.radio", "Radio");
        app.login(new LocalUser().setUserId(5L).setToken("member").setNickname("member").setVipType(2), false);
        // Saved as the plan editor saves them: trigger, action, delay, value, method, action value.
        DbManage.self().insert(new PlanEntity().setTrigger(100).setAction(106).setDelay(0)
                .setTriggerValue(0).setTriggerMethod(1).setActionValue(""));
        DbManage.self().insert(new PlanEntity().setTrigger(101).setAction(100).setDelay(0)
                .setTriggerValue(0).setTriggerMethod(1).setActionValue("org.example.radio"));
        PrefUtil.putBoolean("SDATA_SUPER_CONSOLE_USE", true);
        FloatingPopup.getInstance().init();
        assertTrue(waitFor(() -> window(R.id.ivBaseIcon) != null));

        ClickAction.saveClickId(9);
        tapBall();
        assertTrue(waitFor(() -> ControlPanelPopup.getInstance().isShowing() && window(R.id.vTrip) != null));
        ControlPanelPopup.getInstance().hide();
        HomeScreen.settle();

        ClickAction.saveClickId(10);
        tapBall();
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && "org.example.radio".equals(shadowOf(app).peekNextStartedActivity().getPackage())));
        assertEquals("org.example.radio", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    private static void tapBall() {
        View ball = window(R.id.ivBaseIcon).findViewById(R.id.ivBaseIcon);
        long t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The overlay window holding a view with this id, or null. */
    private static View window(int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(AppEx.getInstance().getSystemService("window"));
        for (View v : windows.getViews()) {
            if (v.findViewById(id) != null) {
                return v;
            }
        }
        return null;
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }
}
