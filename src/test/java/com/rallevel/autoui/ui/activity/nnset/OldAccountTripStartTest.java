package com.rallevel.autoui.ui.activity.nnset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.ui.Screen;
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
 * The old settings screen's account page: a signed-in user who is no member sees their nickname in
 * its own view, the badges (dimmed), a worded buy button and sign-out and titled trip rows, turns the
 * car service on (vNio, twice: the first tap loads the user's settings) and then the trip-start row,
 * which the server stores; the car service, turned off and on again from the state text's prompt,
 * turns off with its toggle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldAccountTripStartTest {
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
    public void tripStartRowIsStoredOnTheServer() throws Exception {
        SettingsScreens.home();
        String email = "trips@example.org";
        CLoginResponse s = server.signUp(email);
        NSetActivity old = Robolectric.buildActivity(NSetActivity.class, new Intent().putExtra("GO_OLD", true)).setup().get();
        SettingsScreens.idle(2000);
        SettingsScreens.tapText(old, "Tab menu account");
        SettingsScreens.idle(2000);
        assertEquals(s.getNickName(), ((TextView) old.findViewById(R.id.tvNickname)).getText().toString());
        assertTrue("a non-member still sees the (dimmed) badges", old.findViewById(R.id.ivVip).isShown());
        assertTrue("the buy button is worded", ((TextView) old.findViewById(R.id.tvGoPay)).length() > 0);
        assertTrue("the sign-out is worded", ((TextView) old.findViewById(R.id.tvLogout)).length() > 0);
        assertNotNull("the trip-start row is titled", Screen.textContaining(old.getWindow().getDecorView(), old.getString(R.string.v_trip_start)));

        for (int id : new int[] {R.id.vNio, R.id.vNio, R.id.vTripStart}) {
            old.findViewById(id).performClick();
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                SettingsScreens.idle(100);
            }
        }
        CompletableFuture<Integer> tripStart = new CompletableFuture<>();
        UserService.getUserSet((code, msg, set) -> tripStart.complete(set.getSetReveiveTripStart()));
        assertEquals(Integer.valueOf(1), tripStart.get(10, TimeUnit.SECONDS));

        // Turned off by its toggle, then on again from the state text's prompt, the car service
        // turns off again with its toggle.
        old.findViewById(R.id.vNio).performClick();
        SettingsScreens.settle();
        assertEquals(Integer.valueOf(0), canUseNio());
        old.findViewById(R.id.tvNiostate).performClick();
        SettingsScreens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dl_re_connect).performClick();
        SettingsScreens.settle();
        assertEquals(Integer.valueOf(1), canUseNio());
        old.findViewById(R.id.vNio).performClick();
        SettingsScreens.settle();
        assertEquals(Integer.valueOf(0), canUseNio());
    }

    /** The restore-from-cloud confirmation closes when the user confirms it. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in SelectRowTest.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void cloudRestoreConfirmationCloses() throws Exception {
        SettingsScreens.home();
        server.signUp("restore@example.org");
        NSetActivity old = Robolectric.buildActivity(NSetActivity.class, new Intent().putExtra("GO_OLD", true)).setup().get();
        SettingsScreens.idle(2000);
        SettingsScreens.tapText(old, "Tab menu account");
        SettingsScreens.idle(2000);

        old.findViewById(R.id.vBeifen).performClick();
        SettingsScreens.idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dl_cancel).performClick();
        SettingsScreens.idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dl_re_connect).performClick();
        SettingsScreens.idle(500);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dl_re_connect).performClick();
        SettingsScreens.settle();
        assertTrue("the confirmation is closed", !confirm.isShowing());
    }

    private static Integer canUseNio() throws Exception {
        CompletableFuture<Integer> nio = new CompletableFuture<>();
        UserService.getUserSet((code, msg, set) -> nio.complete(set.getCanUseNio()));
        return nio.get(10, TimeUnit.SECONDS);
    }
}
