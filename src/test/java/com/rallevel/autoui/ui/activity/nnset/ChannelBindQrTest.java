package com.rallevel.autoui.ui.activity.nnset;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.nset.NSetActivity;
import com.rallevel.autoui.ui.dialog.dialogs.QrCodeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old settings screen's account page: a signed-in user not bound to a dealer channel taps the
 * channel icon (ivSl) and the stand-in's bind QR code is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ChannelBindQrTest {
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
    public void channelIconShowsTheBindQr() throws Exception {
        SettingsScreens.home();
        String email = "dealer@example.org";
        server.signUp(email);
        NSetActivity old = Robolectric.buildActivity(NSetActivity.class, new Intent().putExtra("GO_OLD", true)).setup().get();
        SettingsScreens.idle(2000);
        SettingsScreens.tapText(old, "Tab menu account");
        SettingsScreens.idle(2000);

        old.findViewById(R.id.ivSl).performClick();
        SettingsScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue("the bind QR dialog", qr instanceof QrCodeDialog);
    }
}
