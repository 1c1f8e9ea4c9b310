package com.rallevel.autoui.ui.dialog;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The user centre of the normal region, opened from its app by a signed-in user who is no member:
 * its buy button lists the stand-in's three packages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UserCentreBuyTest {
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
    public void buyButtonListsThePackages() throws Exception {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        String email = "centre2@example.org";
        server.signUp(email);

        LauncherAppManager apps = LauncherAppManager.getInstance();
        apps.launchItem(apps.getApp("com.rallevel.action.user_persion"), null);
        click(awaitPanel(home, R.id.tv_go_pay));
        assertTrue("the package list", waitFor(() -> inPanel(home, R.id.tvMessage) != null));
        for (String price : new String[] {"12.00", "33.00", "99.00"}) {
            assertNotNull("package at " + price, textContaining(home.getWindow().getDecorView(), price));
        }
    }
}
