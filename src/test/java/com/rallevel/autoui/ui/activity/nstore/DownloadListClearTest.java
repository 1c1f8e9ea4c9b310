package com.rallevel.autoui.ui.activity.nstore;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.clickable;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The store's download list with two finished downloads: delete-all empties it and the "deleting"
 * notice closes, leaving the empty list in view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DownloadListClearTest {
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
    public void deleteAllClosesItsNotice() throws Exception {
        PrefUtil.putInt("ZDATA_NOT_UPDATE_VERSION", 3050); // the launcher update was declined before
        StoreActivity store = StoreInstallTest.openStore();
        DownloadHelper.createDownload(null, "Road Radio", "Internet radio", 12, server.baseUrl + "files/app/com.example.roadradio-12.apk");
        DownloadHelper.createDownload(null, "Park Finder", "Parking", 30, server.baseUrl + "files/app/com.example.parkfinder-30.apk");
        for (int i = 0; i < 4; i++) {
            waitFor(() -> DbManage.self().getAll(DownloadItem.class).stream().allMatch(d -> Integer.valueOf(3).equals(d.getState())));
        }
        for (View seen; (seen = inPanel(store, R.id.cancel)) != null; ) {
            click(seen); // "I see" on each download's install prompt
        }
        View window = store.getWindow().getDecorView();
        click(clickable(textContaining(window, store.getString(R.string.download_list))));
        assertTrue(waitFor(() -> textContaining(window, "Park Finder") != null && textContaining(window, "Road Radio") != null));

        click(inPanel(store, R.id.right));
        click(inPanel(store, R.id.ok));
        assertTrue(waitFor(() -> DbManage.self().getAll(DownloadItem.class).isEmpty()));
        waitFor(() -> inPanel(store, R.id.progress) == null);
        assertNull("the deleting notice is closed", inPanel(store, R.id.progress));
        assertTrue("the emptied list in view", inPanel(store, R.id.lvList).isShown());
    }
}
