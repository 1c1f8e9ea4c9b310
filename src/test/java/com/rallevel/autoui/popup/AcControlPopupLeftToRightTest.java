package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.manage.console.impl.byd.api.VehicleSettingDevice;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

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
import java.util.Arrays;
import java.util.List;

/**
 * The old-model A/C popup in the left-to-right layout (the settings' left-to-right switch on), as
 * its user opens it (action byd.ac_popup), on the car SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AcControlPopupLeftToRightTest {

    /** Fan + twice and - once step the car's fan level; each switch sends its command. */
    @Test
    public void buttonsReachTheCar() {
        PrefUtil.putBoolean("SDATA_APP_LEFT_TO_RIGHT", true);
        ShadowSettings.setCanDrawOverlays(true);
        BydSharedPreUtil.saveBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", false);
        BydAirConditioner ac = BydAirConditioner.getInstance();
        VehicleSettingDevice car = VehicleSettingDevice.getInstance();
        ac.powerOn();
        ac.setTemperature(1, 22, 1);
        ac.setWindLevel(3);
        car.setFirstOption(1);
        LauncherAppManager.getInstance().launchItem(new AppInfo("ac", "com.rallevel.action.byd.ac_popup", 3), null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        View popup = windows.get(windows.size() - 1);

        for (int id : new int[]{R.id.iv_wind_jia, R.id.iv_wind_jia, R.id.iv_wind_jian,
                R.id.iv_power, R.id.iv_auto, R.id.iv_cycle, R.id.iv_qcs, R.id.iv_hcs, R.id.iv_tengfeng}) {
            popup.findViewById(id).performClick();
        }
        assertEquals(4, (int) ac.getWindLevel());
        // Power off, automatic control, inner cycle, front and rear demist, ventilation on.
        assertEquals(Arrays.asList(0, 0, 1, 1, 1, 1), Arrays.asList(car.getSwitchState(), car.getFirstOption(),
                car.getSecondOption(), car.getChannelState(1), car.getChannelState(2), car.getThirdOption()));
    }

    /** The second air cleaning key turns that channel on (0 to 1) in the car; its icon then shows lit. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void secondCleaningIconFollowsTheCar() {
        PrefUtil.putBoolean("SDATA_APP_LEFT_TO_RIGHT", true);
        ShadowSettings.setCanDrawOverlays(true);
        BydSharedPreUtil.saveBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", false);
        BydAirConditioner.getInstance().powerOn();
        BydAirConditioner.getInstance().setTemperature(1, 22, 1);
        LauncherAppManager.getInstance().launchItem(new AppInfo("ac", "com.rallevel.action.byd.ac_popup", 3), null);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        ImageView icon = windows.get(windows.size() - 1).findViewById(R.id.iv_hcs);

        icon.performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(1, (int) VehicleSettingDevice.getInstance().getChannelState(2));
        // 2131231005: the lit icon (AcControlPopup's image for IntValue 10).
        assertEquals(2131231005, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
