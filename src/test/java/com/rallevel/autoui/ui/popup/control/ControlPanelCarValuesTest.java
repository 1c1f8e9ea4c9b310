package com.rallevel.autoui.ui.popup.control;

import static com.rallevel.autoui.ui.popup.control.ControlPanelPopupTest.panel;
import static com.rallevel.autoui.ui.popup.control.ControlPanelPopupTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkDevice;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.popup.control.byd.CarControlPanelStore;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

/**
 * Car values reaching the open control panel: its window tile (control 10) lights when the car
 * opens a window, then a tap on it closes the windows, and its SOC row follows the car's SOC target;
 * while a rear window moves, a tap on the rear windows tile (15) stops the rear windows (level 3);
 * the wiper service tile (38) opens lit while the car is in wiper service, the feature switch tile
 * (39) lights when the car switches it on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ControlPanelCarValuesTest {

    @Test
    public void panelFollowsTheCar() throws Exception {
        AppEx app = AppEx.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        BodyFeatureDevice body = BodyFeatureDevice.getInstance();     // a DM-3 car keeping 40% charge, wipers in service
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_SOC_DM_VERSION, 3);
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_DR_SOC_TARGET, 40);
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_FRONT_WINDSCREEN_WIPER_OVERHAUL_STATE, 1);
        CarControlPanelStore.saveControlList(Arrays.asList(10, 38, 39, 15));
        app.login(new LocalUser().setUserId(5L).setToken("member").setNickname("member").setVipType(2), false);
        ((ViewGroup) StateBarItem.createView(app, StateBarItem.TIME)).getChildAt(0).performClick();
        assertTrue(waitFor(() -> panel() != null && panel().isAttachedToWindow()));
        TextView windows = panel().findViewById(R.id.btn1).findViewById(R.id.name);
        TextView soc = panel().findViewById(R.id.tvDmSocVal);
        TextView feature = panel().findViewById(R.id.btn4).findViewById(R.id.name);
        assertFalse(windows.isSelected());
        assertTrue("the wiper service tile opens lit", panel().findViewById(R.id.btn3).findViewById(R.id.name).isSelected());
        assertEquals("40%", soc.getText().toString());

        BodyworkDevice car = BodyworkDevice.getInstance();     // the car opens its front left window
        car.set(car.getDevicetype(), BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_FRONT_PERCENT, 30);
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_DR_SOC_TARGET, 55);
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_FEATURE_SWITCH_STATE, 1);
        assertTrue("the window tile lights", waitFor(windows::isSelected));
        assertTrue("the feature switch tile lights", waitFor(feature::isSelected));
        assertEquals(BydCarControl.fromCode(10).getTitle(), windows.getText().toString());
        assertEquals("55%", soc.getText().toString());

        ControlPanelPopup.getInstance().resetCloseCountdown();     // as scrolling its list does: the panel stays up 5 ticks more
        Thread.sleep(1500);                                  // the window has stopped moving
        Screen.click(panel().findViewById(R.id.btn1));       // with a window open, the tile closes all four
        assertTrue("the tile closes the windows", waitFor(() -> car.get(car.getDevicetype(), BYDAutoFeatureIds.BODYWORK_LF_WINDOW_CTRL_SET) == 2));

        PrefUtil.putBoolean("SDATA_BYD_ALLOW_OPEN_WIN", true);     // the settings' switch letting the launcher move windows
        car.set(car.getDevicetype(), BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_REAR_PERCENT, 30);     // the rear left window closes:
        car.set(car.getDevicetype(), BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_REAR_PERCENT, 0);      // at 0 it is still moving
        Screen.click(panel().findViewById(R.id.btn5));       // the rear windows tile stops a moving rear window
        waitFor(() -> car.get(car.getDevicetype(), BYDAutoFeatureIds.BODYWORK_LR_WINDOW_CTRL_SET) != 2);     // 2: the close above
        assertEquals("the rear windows are stopped", 3, car.get(car.getDevicetype(), BYDAutoFeatureIds.BODYWORK_LR_WINDOW_CTRL_SET));
    }
}
