package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent;
import com.rallevel.autoui.repertory.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen's update check (on the two-minute tick while it is in front) asks the vendor
 * server's stand-in and offers the newer version it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UpdateCheckTest {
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
    public void newerVersionIsOffered() throws Exception {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        EventBus.getDefault().post(new TwoMinuteEvent());
        View window = home.getWindow().getDecorView();
        assertTrue("the update prompt names version 3.5.0 and its notes",
                waitFor(() -> textContaining(window, "3.5.0") != null && textContaining(window, "Stand-in update") != null));
    }
}
