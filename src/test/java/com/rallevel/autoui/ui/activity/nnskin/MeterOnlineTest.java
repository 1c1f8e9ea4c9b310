package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.text;

import android.content.Intent;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.ui.activity.meter.MeterActivity;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The meter themes screen, opened by another app: its online tab lists the server's meter themes for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MeterOnlineTest {

    @Test
    public void onlineTabListsTheServersMeters() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String email = "meter@example.org";
            CommonService.sendEmailCode(email, 1, "en", null);
            CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
            CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
            CLoginResponse user = account.get(10, TimeUnit.SECONDS);
            AppEx.getInstance().login(new LocalUser().setUserId(user.getId()).setToken(user.getToken()).setNickname(user.getNickName()), false);
            Intent open = new Intent().setClassName("com.rallevel.autoui", MeterActivity.class.getName());
            MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, open).setup().get();
            idle();
            meter.getBinding().tabLayout.getTabAt(1).select();
            idle();
            View screen = meter.getWindow().getDecorView();
            for (String name : new String[]{"Eco Bar", "Sport Dial", "Plain Digits"}) {
                assertNotNull(name, text(screen, name));
            }
            meter.getBinding().backButton.performClick();
            assertTrue("the back button closes the screen", meter.isFinishing());
        }
    }
}
