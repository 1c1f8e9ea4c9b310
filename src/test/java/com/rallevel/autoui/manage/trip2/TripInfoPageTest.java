package com.rallevel.autoui.manage.trip2;

import static com.rallevel.autoui.manage.trip2.TripRecordTest.drive;
import static com.rallevel.autoui.manage.trip2.TripRecordTest.find;
import static com.rallevel.autoui.manage.trip2.TripRecordTest.idle;
import static com.rallevel.autoui.manage.trip2.TripRecordTest.memberWithNio;
import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptNioView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.TripInfoPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The unbounded home (mode 3): the trip prompt opens TripInfoPage with the live trip's figures apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TripInfoPageTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        if (AppEx.getInstance().getLocalUser() != null) {
            AppEx.getInstance().logout();
        }
        server.close();
    }

    @Test
    public void unboundedHomeShowsTheLiveTrip() throws Exception {
        LauncherMode.saveMode(3);
        LauncherActivity home = memberWithNio(server);
        for (double[] f : new double[][] {{22.54000, 114.05000, 0}, {22.54030, 114.05000, 36}, {22.54065, 114.05020, 45}}) {
            drive(f[0], f[1], (int) f[2]);
        }
        assertTrue("a trip is recording", TripRecorder.getInstance().isRecording());
        click(find(home.getWindow().getDecorView(), LPromptNioView.class));
        awaitPanel(home, R.id.tvDis);
        idle(1000);
        TripInfoPage page = find(home.getWindow().getDecorView(), TripInfoPage.class);
        int[] last = null;
        for (int id : new int[] {R.id.tvDis, R.id.tvAvspeed, R.id.tvStime, R.id.tvTime}) {
            TextView figure = page.findViewById(id);
            HomeScreen.assertShown(figure);
            assertTrue(HomeScreen.name(figure) + " filled", figure.getText().toString().matches(".*\\d.*"));
            int[] box = HomeScreen.box(figure);
            assertTrue(HomeScreen.name(figure) + " right of the one before", last == null || box[0] >= last[2]);
            last = box;
        }
    }
}
