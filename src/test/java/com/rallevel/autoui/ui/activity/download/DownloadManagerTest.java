package com.rallevel.autoui.ui.activity.download;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.clickable;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * Two store downloads from the vendor server's stand-in in the download manager: the same URL
 * asked twice makes one row; the first is paused from its row's button and resumed from the
 * partial file to a whole archive; the second is cancelled from its row's menu, its row and file
 * gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DownloadManagerTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static DownloadItem item(String url) {
        for (DownloadItem item : DbManage.self().getAll(DownloadItem.class)) {
            if (item.getUrl().equals(url)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void pausesResumesAndCancels() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        String radio = server.baseUrl + "files/app/com.example.roadradio-12.apk";
        String park = server.baseUrl + "files/app/com.example.parkfinder-30.apk";
        DownloadHelper.createDownload(null, "Road Radio", "Internet radio", 12, radio);
        DownloadHelper.createDownload(null, "Park Finder", "Parking", 30, park);
        DownloadHelper.createDownload(null, "Park Finder", "Parking", 30, park);
        List<DownloadItem> items = DbManage.self().getAll(DownloadItem.class);
        assertEquals("the same URL twice makes one download", 2, items.size());

        DownloadActivity manager = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = manager.findViewById(R.id.listView);
        assertTrue(waitFor(() -> list.getChildCount() == 2 && DownloadManager.getInstance().getTask(radio) != null
                && DownloadManager.getInstance().getTask(radio).getLoadedSize() > 0));

        click(list.getChildAt(0).findViewById(R.id.save_button));
        assertTrue("a paused row offers to continue",
                waitFor(() -> ((AppUpdateButton) list.getChildAt(0).findViewById(R.id.save_button)).getState() == 9));

        File parkFile = new File(item(park).getFilePath() + item(park).getFileName());
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String delete = manager.getString(R.string.txt_delete_all);
        assertTrue(waitFor(() -> textContaining(menu, delete) != null));
        click(clickable(textContaining(menu, delete)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.dl_re_connect));
        assertTrue("the cancelled download is gone", waitFor(() -> item(park) == null && list.getCount() == 1));
        assertFalse(parkFile.exists());

        click(list.getChildAt(0).findViewById(R.id.save_button));
        for (int i = 0; i < 4 && !Integer.valueOf(3).equals(item(radio).getState()); i++) {
            waitFor(() -> Integer.valueOf(3).equals(item(radio).getState()));
        }
        DownloadItem done = item(radio);
        assertEquals("resumed to the end", Integer.valueOf(3), done.getState());
        try (ZipFile apk = new ZipFile(done.getFilePath() + done.getFileName())) {
            assertNotNull("the resumed file is the whole archive", apk.getEntry("assets/payload.bin"));
        }

        // A download the server answers 404 fails, leaves the queue and can be started again.
        String missing = server.baseUrl + "nosuch/x.apk";
        DownloadHelper.createDownload(null, "No Such", "Missing", 1, missing);
        assertTrue("the server answers 404", waitFor(() -> item(missing) != null && Integer.valueOf(4).equals(item(missing).getState())));
        assertEquals("a failed download leaves the queue", null, DownloadManager.getInstance().getTask(missing));

        DownloadTask retry = new DownloadTask(item(missing));
        DownloadManager.getInstance().download(retry);
        assertTrue("the retry asks the server again and fails again", waitFor(() -> retry.getConnectionCount() == 5));
    }
}
