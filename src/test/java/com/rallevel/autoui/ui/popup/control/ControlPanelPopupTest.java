package com.rallevel.autoui.ui.popup.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.ModeSwitchDevice;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.popup.control.byd.CarControlPanelStore;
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
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The control panel, opened by a member from the state bar's clock: the Wi-Fi button switches
 * Wi-Fi and names the change under way, a car-control tile sends its command to the car (here the
 * energy mode 1 → 2), and the settings button closes the panel and opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ControlPanelPopupTest {

    @Test
    public void buttonsDoTheirJobs() throws Exception {
        AppEx app = AppEx.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        ModeSwitchDevice car = ModeSwitchDevice.getInstance();
        car.set(car.getDevicetype(), BYDAutoFeatureIds.BODYWORK_POWER_LEVEL, 1);
        car.set(car.getDevicetype(), BYDAutoFeatureIds.ENERGY_MODE, 1);
        BodyFeatureDevice body = BodyFeatureDevice.getInstance();     // a DM-3 car keeping 40% charge
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_SOC_DM_VERSION, 3);
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_DR_SOC_TARGET, 40);
        body.set(body.getDevicetype(), BYDAutoFeatureIds.SET_DR_ENERGY_FB, 1);
        // The panel's tile editor saves its choice so; the mode switch (18) goes first.
        CarControlPanelStore.saveControlList(Collections.singletonList(18));
        app.login(new LocalUser().setUserId(5L).setToken("member").setNickname("member").setVipType(2), false);
        ((ViewGroup) StateBarItem.createView(app, StateBarItem.TIME)).getChildAt(0).performClick();
        assertTrue(waitFor(() -> panel() != null && panel().isAttachedToWindow()));
        View panel = panel();

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        boolean wasOn = wifi.isWifiEnabled();
        TextView wifiName = panel.findViewById(R.id.vWifi).findViewById(R.id.name);
        panel.findViewById(R.id.vWifi).performClick();
        for (int i = 0; i < 400 && wifi.isWifiEnabled() == wasOn; i++) {
            Thread.sleep(50);
        }
        // The change under way is named until Wi-Fi reports its new state.
        ShadowLooper main = ShadowLooper.shadowMainLooper();
        while ("WIFI".contentEquals(wifiName.getText()) && !main.isIdle()) {
            main.runOneTask();
        }
        assertEquals(app.getString(wasOn ? R.string.customing_wifi_closing : R.string.customing_wifi_opening),
                wifiName.getText().toString());
        assertTrue(waitFor(() -> wifi.isWifiEnabled() != wasOn));

        panel.findViewById(R.id.btn1).performClick();
        assertTrue("the tile's command reached the car", waitFor(() -> Integer.valueOf(2).equals(car.getMode())));

        TextView soc = panel.findViewById(R.id.tvDmSocVal);
        assertTrue("the SOC row shows", soc.isShown());
        assertEquals("40%", soc.getText().toString());
        panel.findViewById(R.id.tvDmSocSaveForce).performClick();
        assertEquals(2, body.get(body.getDevicetype(), BYDAutoFeatureIds.SET_DR_ENERGY_FB_SET));

        panel.findViewById(R.id.vSet).performClick();
        assertTrue(waitFor(() -> panel() == null));
        assertEquals(NNSetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ControlPanelPopup.getInstance().isShowing());
    }

    static View panel() {
        ShadowWindowManagerImpl windows = Shadow.extract(AppEx.getInstance().getSystemService("window"));
        for (View v : windows.getViews()) {
            if (v.findViewById(R.id.vTrip) != null) {
                return v;
            }
        }
        return null;
    }

    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }
}
