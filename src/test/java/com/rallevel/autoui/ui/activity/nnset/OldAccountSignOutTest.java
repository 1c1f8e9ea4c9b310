package com.rallevel.autoui.ui.activity.nnset;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.MemberService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.nset.NSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The old settings screen's account page for a member (an order the test marks paid on the
 * stand-in, taken up by the app's token check): the sign-out is shown and signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldAccountSignOutTest {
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
    public void memberSignsOut() throws Exception {
        SettingsScreens.home();
        server.signUp("leaving@example.org");
        CompletableFuture<Long> order = new CompletableFuture<>();
        MemberService.createMemberOrder(61L, (code, msg, res) -> order.complete(res.getOrderId()));
        server.post("stub/orders/" + order.get(10, TimeUnit.SECONDS) + "/paid", "");
        AppEx.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        SettingsScreens.waitFor(() -> Integer.valueOf(1).equals(AppEx.getInstance().getLocalUser().getVipType()));

        NSetActivity old = Robolectric.buildActivity(NSetActivity.class, new Intent().putExtra("GO_OLD", true)).setup().get();
        SettingsScreens.idle(2000);
        SettingsScreens.tapText(old, "Tab menu account");
        SettingsScreens.idle(2000);
        assertTrue("a member sees the badges", old.findViewById(R.id.ivVip).isShown());
        View signOut = old.findViewById(R.id.tvLogout);
        assertTrue("a member sees the sign-out", signOut.isShown() && signOut.getWidth() > 0 && signOut.getHeight() > 0);

        signOut.performClick();
        SettingsScreens.idle(500);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dl_re_connect).performClick();
        SettingsScreens.waitFor(() -> AppEx.getInstance().getLocalUser() == null);
        assertNull("signed out", AppEx.getInstance().getLocalUser());
    }
}
