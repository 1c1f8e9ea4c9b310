package com.rallevel.autoui.ui.dialog;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.CodeMessages;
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
import org.robolectric.shadows.ShadowToast;

/**
 * A registered email account signed in with a wrong password through the user center: the server's
 * refusal is told and the user stays signed out, the sign-in form still shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class WrongPasswordTest {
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
    public void wrongPasswordLeavesTheUserSignedOut() throws Exception {
        RegionManager.setLastSelectedRegion(101);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        server.post("api/app/common/sendEmailCode", "email=driver@example.org&mailType=1");
        server.post("api/app/common/regByEmail", "email=driver@example.org&pwd=road-2026&code="
                + server.codeMailedTo("driver@example.org"));

        LauncherAppManager apps = LauncherAppManager.getInstance();
        apps.launchItem(apps.getApp("com.rallevel.action.user_persion"), null);
        ((EditText) awaitPanel(home, R.id.edEmailAccount)).setText("driver@example.org");
        ((EditText) awaitPanel(home, R.id.edEmailPwd)).setText("road-2025");
        click(awaitPanel(home, R.id.tvLogin));
        String refused = CodeMessages.getMessageByCode(10104);
        assertTrue("the refusal is told", waitFor(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertNull(AppEx.getInstance().getLocalUser());
        assertNotNull("still asks for the sign-in", inPanel(home, R.id.tvLogin));
    }
}
