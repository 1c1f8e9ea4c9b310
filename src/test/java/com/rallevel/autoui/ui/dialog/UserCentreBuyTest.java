package com.rallevel.autoui.ui.dialog;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.user.LocalUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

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
        CommonService.sendEmailCode(email, 1, "en", null);
        CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
        CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
        CLoginResponse s = account.get(10, TimeUnit.SECONDS);
        AppEx.getInstance().login(new LocalUser().setUserId(s.getId()).setToken(s.getToken())
                .setNickname(s.getNickName()).setVipType(s.getVipType()).setVipExpireTime(s.getVipExpireTime()), false);

        LauncherAppManager apps = LauncherAppManager.getInstance();
        apps.launchItem(apps.getApp("com.rallevel.action.user_persion"), null);
        click(awaitPanel(home, R.id.tv_go_pay));
        assertTrue("the package list", waitFor(() -> inPanel(home, R.id.tvMessage) != null));
        for (String price : new String[] {"12.00", "33.00", "99.00"}) {
            assertNotNull("package at " + price, textContaining(home.getWindow().getDecorView(), price));
        }
    }
}
