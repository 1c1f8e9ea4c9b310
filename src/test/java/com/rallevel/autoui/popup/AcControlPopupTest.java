package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/**
 * The old-model A/C popup (the second style of the A/C popup settings) as its user opens it
 * (action byd.ac_popup), on the car SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AcControlPopupTest {

    /** Its fan + and - step the car's fan level, and the level bar follows. */
    @Test
    public void fanFollowsPlusAndMinus() {
        ShadowSettings.setCanDrawOverlays(true);
        BydSharedPreUtil.saveBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", false);
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setTemperature(1, 22, 1);
        ac.setWindLevel(3);
        LauncherAppManager.getInstance().launchItem(new AppInfo("ac", "com.rallevel.action.byd.ac_popup", 3), null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        View popup = windows.get(windows.size() - 1);
        View plus = popup.findViewById(R.id.ivWindJia);
        View minus = popup.findViewById(R.id.ivWindJian);
        HomeScreen.assertShown(plus);
        HomeScreen.assertShown(minus);

        plus.performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(4, (int) ac.getWindLevel());
        assertEquals(4, ((ProgressBar) popup.findViewById(R.id.pvWind)).getProgress());
        minus.performClick();
        minus.performClick();
        assertEquals(2, (int) ac.getWindLevel());
    }
}
