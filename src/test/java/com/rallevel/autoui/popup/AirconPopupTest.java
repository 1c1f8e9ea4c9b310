package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.service.DuduAccessibilityService;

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

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

/**
 * The A/C popup as its user opens it (action byd.ac_popup), on the car SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AirconPopupTest {

    /**
     * The A/C popup's fan "+" raises the car's fan level, but not past 7; one press of the
     * "previous" key lowers it one step; its power key turns the A/C off.
     */
    @Test
    public void acPopupTapsChangeTheCar() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setTemperature(1, 22, 1);
        ac.setWindLevel(6);
        LauncherAppManager.getInstance().launchItem(new AppInfo("ac", "com.rallevel.action.byd.ac_popup", 3), null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        View popup = windows.get(windows.size() - 1);
        View plus = popup.findViewById(R.id.vWindJia);
        plus.performClick();
        assertEquals(7, (int) ac.getWindLevel());
        plus.performClick();
        assertEquals(7, (int) ac.getWindLevel());
        DuduAccessibilityService service = Robolectric.setupService(DuduAccessibilityService.class);
        Method onKey = DuduAccessibilityService.class.getDeclaredMethod("onKeyEvent", KeyEvent.class);
        onKey.setAccessible(true);
        onKey.invoke(service, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        Thread.sleep(200); // the key is let go 200 ms after it went down
        onKey.invoke(service, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        assertEquals(6, (int) ac.getWindLevel());
        popup.findViewById(R.id.ivPower).performClick();
        assertEquals(0, (int) ac.getPowerState());
    }

    /** Opened with the A/C on, inner cycle on and the compressor off: the cycle key is lit, the A/C key is not. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in BydInfoCardTest.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cycleAndAcKeysShowTheirOwnStates() {
        ShadowSettings.setCanDrawOverlays(true);
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setTemperature(1, 22, 1);
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_CYCLE_MODE, 1);
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_COMPRESSOR_MODE, 0);
        LauncherAppManager.getInstance().launchItem(new AppInfo("ac", "com.rallevel.action.byd.ac_popup", 3), null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        View popup = windows.get(windows.size() - 1);
        assertEquals(2131230912, shadowOf(((ImageView) popup.findViewById(R.id.ivCycle)).getDrawable()).getCreatedFromResId());
        assertEquals(2131230892, shadowOf(((ImageView) popup.findViewById(R.id.ivAc)).getDrawable()).getCreatedFromResId());
    }
}
