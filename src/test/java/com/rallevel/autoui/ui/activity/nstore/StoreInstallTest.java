package com.rallevel.autoui.ui.activity.nstore;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.clickable;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

/**
 * The store app opened from the home screen: an app tapped on the start page opens its detail
 * panel, its download runs from the stand-in and the finished file goes to the installer; once
 * that file is deleted, the panel downloads it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StoreInstallTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    static StoreActivity openStore() {
        ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // With location granted too, the launcher's location prompt 3 s after start does not
        // open over the store.
        app.grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        LauncherAppManager.getInstance().launchApp("com.rallevel.store");
        return Robolectric.buildActivity(StoreActivity.class, app.getNextStartedActivity()).setup().get();
    }

    @Test
    public void detailDownloadsAndOpensTheInstaller() throws Exception {
        StoreActivity store = openStore();
        View window = store.getWindow().getDecorView();
        assertTrue(waitFor(() -> textContaining(window, "Park Finder") != null));
        click(clickable(textContaining(window, "Park Finder")));
        assertTrue("detail panel shown", waitFor(() -> inPanel(store, R.id.tv_update) != null));
        click(inPanel(store, R.id.tv_update));
        assertTrue("download confirm shown", waitFor(() -> inPanel(store, R.id.ok) != null));
        click(inPanel(store, R.id.ok));

        String installNow = store.getString(R.string.update_now);
        for (int i = 0; i < 4 && textContaining(window, installNow) == null; i++) {
            waitFor(() -> textContaining(window, installNow) != null);
        }
        assertNotNull("install prompt after the download", textContaining(window, installNow));
        click(clickable(textContaining(window, installNow)));
        Intent install = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // The finished file is deleted: the button offers the download again, and confirming it
        // downloads the file anew.
        assertTrue("install prompt closed", waitFor(() -> textContaining(window, installNow) == null));
        DownloadItem item = DbManage.self().getAll(DownloadItem.class).get(0);
        assertTrue(new File(item.getFilePath() + item.getFileName()).delete());
        assertTrue("download offered again", waitFor(() -> inPanel(store, R.id.tv_update) != null
                && ((AppUpdateButton) inPanel(store, R.id.tv_update)).getState() == AppUpdateButton.DOWNLOAD_ST));
        click(inPanel(store, R.id.tv_update));
        assertTrue("download confirm shown again", waitFor(() -> inPanel(store, R.id.ok) != null));
        click(inPanel(store, R.id.ok));
        for (int i = 0; i < 4 && textContaining(window, installNow) == null; i++) {
            waitFor(() -> textContaining(window, installNow) != null);
        }
        assertNotNull("install prompt after the second download", textContaining(window, installNow));
    }
}
