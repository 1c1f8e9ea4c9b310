package com.rallevel.autoui.popup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.popup.control.ControlPanelPopup;
import com.rallevel.autoui.ui.statebar.StateBarItem;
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
 * The floating ball (super console): switched on, it floats over the screen; a tap runs its chosen
 * action, here the side quick menu, whose empty slot opens the settings to fill it. The state bar's
 * clock opens the control panel, with the trip row for a member.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class FloatingPopupTest {

    @Test
    public void ballOpensTheQuickMenuAndTheClockOpensTheControlPanel() throws Exception {
        AppEx app = AppEx.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        PrefUtil.putBoolean("SDATA_SUPER_CONSOLE_USE", true);
        FloatingPopup.getInstance().init();
        assertTrue(waitFor(() -> window(R.id.ivBaseIcon) != null));

        ClickAction.saveClickId(6);
        View ball = window(R.id.ivBaseIcon).findViewById(R.id.ivBaseIcon);
        long t = SystemClock.uptimeMillis();
        // A quick sideways swipe released with no move event in between is no tap.
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 210, 10, 0));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        assertNull("swipe opened the quick menu", window(R.id.item_view1));
        t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(waitFor(() -> window(R.id.item_view1) != null));
        View menu = window(R.id.item_view1);
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, ((WindowManager.LayoutParams) menu.getLayoutParams()).gravity);

        menu.findViewById(R.id.item_view1).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(NNSetActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(40400, settings.getIntExtra("GO_VIEW_ID", 0));
        assertNull(window(R.id.item_view1));

        app.login(new LocalUser().setUserId(5L).setToken("member").setNickname("member").setVipType(2), false);
        ViewGroup clock = (ViewGroup) StateBarItem.createView(app, StateBarItem.TIME);
        clock.getChildAt(0).performClick();
        assertTrue(waitFor(() -> window(R.id.vTrip) != null));
        View panel = window(R.id.vTrip);
        panel.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1280, 720);
        View time = panel.findViewById(R.id.tvTime);
        View wifi = panel.findViewById(R.id.vWifi);
        View trip = panel.findViewById(R.id.vTrip);
        assertTrue(trip.isShown() && trip.getHeight() > 0 && wifi.getWidth() > 0);
        assertTrue("clock above the buttons", top(time) + time.getHeight() <= top(wifi));
        assertTrue("buttons above the trip row", top(wifi) + wifi.getHeight() <= top(trip));
        ControlPanelPopup.getInstance().hide();
    }

    private static int top(View v) {
        return v.getParent() instanceof View ? v.getTop() + top((View) v.getParent()) : v.getTop();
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
