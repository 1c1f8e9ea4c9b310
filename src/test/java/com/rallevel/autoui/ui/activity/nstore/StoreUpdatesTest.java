package com.rallevel.autoui.ui.activity.nstore;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.clickable;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The store's updates page lists an installed app whose store version is newer, and its detail
 * panel offers the update.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StoreUpdatesTest {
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
    public void updatesPageListsAnInstalledAppsUpdate() throws Exception {
        PackageInfo old = new PackageInfo();
        old.packageName = "com.example.roadradio";
        old.versionCode = 10;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(old);
        StoreActivity store = StoreInstallTest.openStore();
        View window = store.getWindow().getDecorView();
        click(clickable(textContaining(window, store.getString(R.string.updates))));
        assertTrue(waitFor(() -> store.findViewById(R.id.listView) != null && ((ListView) store.findViewById(R.id.listView)).getChildCount() > 0));
        ListView list = store.findViewById(R.id.listView);
        assertEquals(1, list.getCount());
        assertNotNull(textContaining(list, "Road Radio"));
        click(list.getChildAt(0).findViewById(R.id.item_layout));
        assertTrue(waitFor(() -> inPanel(store, R.id.tv_update) != null));
        assertEquals("the detail offers the update", 2, ((AppUpdateButton) inPanel(store, R.id.tv_update)).getState());
    }
}
