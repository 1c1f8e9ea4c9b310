package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.page;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.ui.activity.nnset.content.more.debug.DebugSettingsView;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.AdbShellPage;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.DebugSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.MusicPopupPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * Developer tools: the car debug page's switches store their settings, the ADB shell page tries
 * the head unit's ADB daemon and reports that none answers, the log overlay shows the lines the
 * app logs, and the skin test switch turns the key controller's stand-in protocol on and off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DevToolsJobTest {

    @Test
    public void debugPagesSwitchesAdbAndLogOverlay() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 70000).performClick();
        idle(1000);
        assertTrue(page(hub) instanceof DebugSettingsPage);
        tapRow(hub, "setCar");
        assertTrue(page(hub) instanceof MusicPopupPage);
        assertTrue(PrefUtil.getBoolean("SDATA_BYD_MUSIC_SEND_TO_CAR", true));
        tapRow(hub, "setMusicSendCar");
        assertFalse(PrefUtil.getBoolean("SDATA_BYD_MUSIC_SEND_TO_CAR", true));

        tile(hub, 70000).performClick();
        idle(1000);
        tapRow(hub, "setAdbTool");
        assertTrue(page(hub) instanceof AdbShellPage);
        tapRow(hub, "set_connect_adb");
        String failed = StringResHelper.getString(2131693644);
        waitFor(() -> failed.contentEquals(((TextView) find(hub, "set_connect_adb").findViewById(R.id.summary)).getText()));

        ShadowSettings.setCanDrawOverlays(true);
        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "lib");
        find(hub, "ok").performClick();
        idle(1000);
        tapRow(hub, "setDev");
        assertTrue(page(hub) instanceof DebugSettingsView);
        tapRow(hub, "setOpenDebug");
        assertTrue(LogOverlay.getInstance().isShowing());
        LogOverlay.getInstance().appendLog("speed 70");
        idle(500);
        shot(hub, "settings-dev-tools");
        TextView log = LogOverlay.getInstance().isShowing() ? logView() : null;
        assertTrue(log.isAttachedToWindow());
        assertTrue(log.getText().toString().endsWith("\nspeed 70"));
        tapRow(hub, "setOpenDebug");
        assertFalse(LogOverlay.getInstance().isShowing());
        assertEquals(false, log.isAttachedToWindow());

        // The skin test switch makes the key controller's fallback protocol re-read it and run.
        tapRow(hub, "setTestSkin");
        waitFor(() -> RemoteManager.getInstance().isProtocolActive());
        tapRow(hub, "setTestSkin");
        waitFor(() -> !RemoteManager.getInstance().isProtocolActive());
    }

    private static TextView logView() throws Exception {
        java.lang.reflect.Field field = LogOverlay.class.getDeclaredField("logView");
        field.setAccessible(true);
        return (TextView) field.get(LogOverlay.getInstance());
    }
}
