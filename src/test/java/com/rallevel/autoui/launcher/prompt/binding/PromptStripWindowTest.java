package com.rallevel.autoui.launcher.prompt.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;

/**
 * The prompt strip that stands in for the status bar over other apps (settings' replace switch on,
 * accessibility service connected): its hide icon shrinks it to the toggle, the show icon brings it
 * back, and its settings icon opens the settings. The car view in it (type-two default) fits the strip's height.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PromptStripWindowTest {

    @Test
    public void hideShowAndSettingsIconsAct() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", true);
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, DuduAccessibilityService.class);
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        DuduAccessibilityService service = Robolectric.setupService(DuduAccessibilityService.class);
        java.lang.reflect.Method connected = DuduAccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
        HomeScreen.settle();

        View strip = null;
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (window.findViewById(R.id.ivSet) != null) {
                strip = window;
            }
        }
        assertNotNull("strip shown", strip);
        for (int id : new int[]{R.id.ivHide, R.id.ivSet}) {
            HomeScreen.assertShown(strip.findViewById(id));
            assertNotNull(HomeScreen.name(strip.findViewById(id)) + " has its image", ((ImageView) strip.findViewById(id)).getDrawable());
        }
        for (int id : new int[]{R.id.userAvatar, R.id.batteryProgress, R.id.electricRangeText}) {
            int[] box = HomeScreen.box(strip.findViewById(id));
            assertTrue(HomeScreen.name(strip.findViewById(id)) + " within the strip's height", box[1] >= 0 && box[3] <= strip.getHeight());
        }

        HomeScreen.tap(strip, strip.findViewById(R.id.ivHide));
        assertTrue("shrunk", ((WindowManager.LayoutParams) strip.getLayoutParams()).width > 0);
        assertEquals(View.GONE, strip.findViewById(R.id.vPrompt).getVisibility());
        HomeScreen.tap(strip, strip.findViewById(R.id.ivShow));
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, ((WindowManager.LayoutParams) strip.getLayoutParams()).width);
        assertTrue(strip.findViewById(R.id.vPrompt).isShown());
        HomeScreen.tap(strip, strip.findViewById(R.id.ivSet));
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NNSetActivity.class.getName(), started.getComponent().getClassName());
    }
}
