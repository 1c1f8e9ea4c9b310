package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.page;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.settle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapIn;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapText;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.nnset.content.more.AutoClickPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.EdgeGestureContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * Accessibility helpers: with the accessibility service on, the edge-gesture switch makes the
 * service put its edge bars up, a swipe in from the right edge goes back and the bar size picked on
 * the feature-switch page reaches the bar; the screen-corner switch is stored; the auto-click
 * switch and a rule written on its page are stored where the service reads them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AccessibilityJobTest {

    @Test
    public void edgeSwipeGoesBackAndAutoClickRuleIsStored() throws Exception {
        NNSetActivity hub = hub();
        // The user turns the accessibility service on: the system starts and connects it.
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, DuduAccessibilityService.class);
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        DuduAccessibilityService service = Robolectric.setupService(DuduAccessibilityService.class);
        java.lang.reflect.Method connected = DuduAccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);

        tile(hub, 60000).performClick();
        idle(1000);
        tapIn(hub, "set_full_gesture", R.id.root);
        idle(1000);
        assertTrue(page(hub) instanceof EdgeGestureContent);
        tapRow(hub, "edgeGestureSwitch");
        assertTrue(PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false));
        waitFor(() -> rightBar(service) != null && rightBar(service).isAttachedToWindow());
        shot(hub, "settings-edge-gesture");

        View bar = rightBar(service).findViewById(R.id.bar_view);
        long down = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, -40, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, -120, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, -120, y, 0));
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK),
                Shadows.shadowOf(service).getGlobalActionsPerformed());

        // The right bar's height picked on the feature-switch page reaches the service's bar.
        int height = rightBar(service).getLayoutParams().height;
        tapRow(hub, "featureSwitch");
        android.view.ViewGroup sizes = find(hub, "setRightH").findViewById(R.id.content);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            sizes.getChildAt(i).performClick();
            idle(500);
            if (rightBar(service).getLayoutParams().height != height) {
                break;
            }
        }
        waitFor(() -> rightBar(service).getLayoutParams().height != height);
        ((View) find(hub, "dialog").getParent()).performClick();
        idle(1000);

        // Screen corners: the switch is stored and its size rows show.
        tile(hub, 60000).performClick();
        idle(1000);
        tapIn(hub, "btn_scr", R.id.root);
        idle(1000);
        tapRow(hub, "setOpen");
        assertTrue(PrefUtil.getBoolean("SDATA_USE_SCREEN_CORNER", false));
        assertTrue(find(hub, "setTopSize").isShown());
        ((View) find(hub, "dialog").getParent()).performClick();
        idle(1000);

        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "lib");
        find(hub, "ok").performClick();
        idle(1000);
        tapIn(hub, "setAutoClick", R.id.rootCheck);
        idle(500);
        assertTrue(SettingsCache.getBoolean("SDATA_OPEN_AUTO_CLICK", false));
        tapIn(hub, "setAutoClick", R.id.root);
        idle(1000);
        assertTrue(page(hub) instanceof AutoClickPage);
        find(hub, "btnAdd").performClick();
        idle(1000);
        tapRow(hub, "svTitle");
        ((EditText) find(hub, "etInput")).setText("USB debugging");
        find(hub, "ok").performClick();
        idle(1000);
        tapRow(hub, "svContent");
        ((EditText) find(hub, "etInput")).setText("RSA key");
        find(hub, "ok").performClick();
        idle(1000);
        find(hub, "ok").performClick();
        idle(1000);
        shot(hub, "settings-auto-click");
        String rules = PrefUtil.getString("SDATA_AUTO_CLICK_TITLE");
        assertTrue(rules, rules.contains("USB debugging") && rules.contains("RSA key"));

        // Deleting the rule: the cancel button keeps it, the OK button removes it.
        tapText(hub, "USB debugging[RSA key]");
        tapText(hub, hub.getString(R.string.delete));
        tapText(hub, hub.getString(R.string.bin_cancel));
        settle();
        assertTrue(PrefUtil.getString("SDATA_AUTO_CLICK_TITLE").contains("RSA key"));
        tapText(hub, "USB debugging[RSA key]");
        tapText(hub, hub.getString(R.string.delete));
        tapText(hub, hub.getString(R.string.ok));
        waitFor(() -> !PrefUtil.getString("SDATA_AUTO_CLICK_TITLE").contains("RSA key"));
    }

    /** The right edge bar the service's gesture overlay put up, or null. */
    private static View rightBar(DuduAccessibilityService service) {
        try {
            java.lang.reflect.Field overlay = DuduAccessibilityService.class.getDeclaredField("edgeGesture");
            overlay.setAccessible(true);
            Object manager = overlay.get(service);
            if (manager == null) {
                return null;
            }
            java.lang.reflect.Field bar = manager.getClass().getDeclaredField("bottomRightBarView");
            bar.setAccessible(true);
            return (View) bar.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
