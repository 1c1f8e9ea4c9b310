package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.rallevel.autoui.ui.activity.launcher.HomeScreen.box;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.meter.MeterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * An installed meter older than the server's: opening the meter screen lists it in the updates
 * dialog (icon, name over "installed -> latest", its Update button beside them), and Update queues
 * the newer package's download.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MeterUpdateTest {

    @Test
    public void olderMeterIsOfferedItsUpdate() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // A meter stored without a version, which the server also has, is passed over.
            DbManage.self().insertOrReplace(new CarMeterInfo().setMark("com.torlarex.carlauncher.driver.sport").setName("Sport Dial"));
            DbManage.self().insertOrReplace(new CarMeterInfo().setMark("com.torlarex.carlauncher.driver.eco").setName("Eco Bar").setVersion(1));
            Intent open = new Intent().setClassName("com.rallevel.autoui", MeterActivity.class.getName());
            Robolectric.buildActivity(MeterActivity.class, open).setup();
            idle();

            View updates = window("tvState");
            TextView name = (TextView) find(updates, "name");
            TextView version = (TextView) find(updates, "version");
            TextView button = (TextView) find(updates, "tvState");
            assertEquals("Eco Bar", name.getText().toString());
            assertEquals("1 -> 3", version.getText().toString());
            assertTrue("version under the name", box(version)[1] >= box(name)[3]);
            assertTrue("the button beside them, with its word", box(button)[0] >= box(version)[2]
                    && button.getHeight() > 0 && button.getText().length() > 0);

            button.performClick();
            idle();
            List<DownloadItem> queued = DbManage.self().getAll(DownloadItem.class);
            assertEquals(1, queued.size());
            assertTrue(queued.get(0).getUrl().endsWith("com.torlarex.carlauncher.driver.eco-3.apk"));
        }
    }
}
