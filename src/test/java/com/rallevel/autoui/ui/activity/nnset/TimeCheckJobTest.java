package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapIn;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Wi-Fi time check, set on its page from the more-settings list: switched on with a WPA
 * network name and password, it saves them, and with no network after its interval WifiApMonitor joins
 * that network.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TimeCheckJobTest {

    @Test
    public void wifiTimeCheckSavesAndRejoins() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "lib");
        find(hub, "ok").performClick();
        idle(1000);
        tapIn(hub, "setTcWifi", R.id.root);
        idle(1000);

        View section = find(hub, "setTcConnectWifi").getRootView().findViewById(R.id.vAutoConnectWifi);
        assertEquals(View.INVISIBLE, section.getVisibility());
        tapRow(hub, "setTcConnectWifi");
        assertTrue(PrefUtil.getBoolean("SDATA_WIFI_TIME_CHECK_OPEN", false));
        assertEquals(View.VISIBLE, section.getVisibility());
        // WPA: the name and password rows show for a secured network.
        ((android.view.ViewGroup) find(hub, "setTcConnectWifiType").findViewById(R.id.content)).getChildAt(1).performClick();
        idle(1000);
        tapRow(hub, "setTcConnectWifiName");
        ((EditText) find(hub, "etInput")).setText("CarNet");
        find(hub, "ok").performClick();
        idle(1000);
        tapRow(hub, "setTcConnectWifiPass");
        ((EditText) find(hub, "etInput")).setText("secret123");
        find(hub, "ok").performClick();
        idle(1000);
        shot(hub, "settings-wifi-time-check");
        assertEquals("CarNet", PrefUtil.getString("SDATA_WIFI_TIME_CHECK_SSID"));
        assertEquals("secret123", PrefUtil.getString("SDATA_WIFI_TIME_CHECK_PASSWORD"));

        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(500);
        Thread.sleep(500);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        for (int i = 0; i < 8; i++) {
            EventBus.getDefault().post(new TenSecondEvent());
        }
        waitFor(() -> {
            for (WifiConfiguration network : wifi.getConfiguredNetworks()) {
                if ("\"CarNet\"".equals(network.SSID)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The hotspot time check switched on in the list: its page shows the interval row. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in BydInfoCardTest.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void apTimeCheckPageShowsIntervalWhenOn() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "lib");
        find(hub, "ok").performClick();
        idle(1000);
        tapIn(hub, "setTcAp", R.id.rootCheck);
        assertTrue(PrefUtil.getBoolean("SDATA_AP_TIME_CHECK_OPEN", false));
        tapIn(hub, "setTcAp", R.id.root);

        // On SDK 35 the interval row shows under the switch; the name and password rows do not.
        View interval = find(hub, "setTcOpenApTime");
        assertTrue(interval.getHeight() > 0);
        assertEquals(View.GONE, interval.getRootView().findViewById(R.id.vOpenAp).getVisibility());
    }
}
