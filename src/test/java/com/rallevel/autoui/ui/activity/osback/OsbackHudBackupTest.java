package com.rallevel.autoui.ui.activity.osback;

import static com.rallevel.autoui.ui.activity.osback.OsbackActivityTest.confirm;
import static com.rallevel.autoui.ui.activity.osback.OsbackActivityTest.find;
import static com.rallevel.autoui.ui.activity.osback.OsbackActivityTest.settle;
import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The back-up screen: the HUD's speed choice, backed up to a local file beside a different light
 * choice, comes back when that file is restored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OsbackHudBackupTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void hudSpeedSurvivesFileBackup() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent open = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), OsbackActivity.class));
        OsbackActivity activity = Robolectric.buildActivity(OsbackActivity.class, open).setup().get();
        settle();
        activity.getBinding().tabs.getTabAt(1).select();
        PrefUtil.putInt("SDATA_HUD_CLB_BLE1_LIGHT", 2);
        PrefUtil.putInt("SDATA_HUD_CLB_BLE1_SPEED", 5);
        activity.findViewById(2131297631).performClick();
        confirm();
        File[] backups = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".duduback"));

        PrefUtil.putInt("SDATA_HUD_CLB_BLE1_SPEED", 0);
        activity.findViewById(2131297796).performClick();
        settle();
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), backups[0].getName());
        ((View) row.getParent().getParent()).performClick();
        settle();
        assertEquals(5, PrefUtil.getInt("SDATA_HUD_CLB_BLE1_SPEED", 0));
        assertEquals(2, PrefUtil.getInt("SDATA_HUD_CLB_BLE1_LIGHT", 0));
    }
}
