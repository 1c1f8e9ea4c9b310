package com.rallevel.autoui.ui.dialog;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * An account registered by email signs in and out through the user center, opened as its user
 * opens it (the user_persion action), against the vendor server's stand-in: register with the code
 * the server mails, sign out from UserCenterDialog, sign in again with email and password.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class EmailAccountTest {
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

    private static void openUserCenter() {
        LauncherAppManager apps = LauncherAppManager.getInstance();
        apps.launchItem(apps.getApp("com.rallevel.action.user_persion"), null);
    }

    @Test
    public void registersSignsOutAndSignsInAgain() throws Exception {
        // a head unit outside the normal region, where accounts are email accounts
        RegionManager.setLastSelectedRegion(101);
        // the start-up permissions granted: else the home's location notice, 3 s after its start, can stand on top
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        AppEx app = AppEx.getInstance();

        openUserCenter();
        click(awaitPanel(home, R.id.tvRegister));
        awaitPanel(home, R.id.tvRegisterSubmit);
        ((EditText) awaitPanel(home, R.id.edEmailAccount)).setText("driver@example.org");
        click(awaitPanel(home, R.id.tvGetVerCode));
        ((EditText) awaitPanel(home, R.id.edEmailVerCode)).setText(String.valueOf(server.codeMailedTo("driver@example.org")));
        ((EditText) awaitPanel(home, R.id.edEmailPwd)).setText("road-2026");
        ((EditText) awaitPanel(home, R.id.edEmailPwdConfirm)).setText("road-2026");
        click(awaitPanel(home, R.id.tvRegisterSubmit));
        assertTrue("registered and signed in", waitFor(() -> app.getLocalUser() != null));
        long member = app.getLocalUser().getMemberNumber();

        openUserCenter();
        assertEquals("driver", ((TextView) awaitPanel(home, R.id.tv_nickname)).getText().toString());
        click(awaitPanel(home, R.id.tvLogout));
        click(awaitPanel(home, R.id.ok));
        assertTrue("signed out", waitFor(() -> app.getLocalUser() == null));

        openUserCenter();
        ((EditText) awaitPanel(home, R.id.edEmailAccount)).setText("driver@example.org");
        ((EditText) awaitPanel(home, R.id.edEmailPwd)).setText("road-2026");
        click(awaitPanel(home, R.id.tvLogin));
        assertTrue("signed in by email and password", waitFor(() -> app.getLocalUser() != null));
        assertEquals(member, (long) app.getLocalUser().getMemberNumber());
    }
}
