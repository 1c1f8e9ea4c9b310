package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The settings hub's member centre for a signed-in user who is no member: its trip switch rows, the
 * backup row and the benefits are labelled; once the car service is allowed from its state text,
 * the trip-start row is stored; its buy button lists the stand-in's three packages, the
 * confirmed package opens its order's QR code, and the order stays unpaid while the dialog polls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MemberCenterTest {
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
    public void buyListsPackagesAndTheOrderStaysUnpaid() throws Exception {
        NNSetActivity hub = SettingsScreens.hub();
        String email = "centre@example.org";
        server.signUp(email);
        SettingsScreens.idle(1000);
        SettingsScreens.tile(hub, 20000).performClick();
        SettingsScreens.idle(2000);
        View page = SettingsScreens.page(hub);
        assertNotNull("the trip-start switch's row is titled", textContaining(page, hub.getString(R.string.v_trip_start)));
        assertNotNull("the trip-report switch's row is titled", textContaining(page, hub.getString(R.string.v_trip_report)));
        View backup = SettingsScreens.find(hub, "ivBeifen");
        assertTrue("the backup row's label has a size", backup.getWidth() > 0 && backup.getHeight() > 0);
        assertEquals("one backup row", 1, HomeScreen.texts(page, hub.getString(R.string.iv_beifen)).size());
        assertEquals(hub.getString(R.string.fourthBenefitText), ((TextView) SettingsScreens.find(hub, "fourthBenefit")).getText().toString());

        // The first tap on the trip-start row loads the user's settings, with the car service off.
        // Once the service is allowed from its state text, the row is stored on the server.
        tap(hub, R.id.vTripStart);
        tap(hub, R.id.tvNiostate);
        assertTrue("the allow dialog", waitFor(() -> inPanel(hub, R.id.ok) != null));
        inPanel(hub, R.id.ok).performClick();
        assertTrue("the service is allowed", waitFor(() -> hub.getString(R.string.allow_nio_tips).equals(ShadowToast.getTextOfLatestToast())));
        tap(hub, R.id.vTripStart);
        assertEquals(Integer.valueOf(1), tripStart());

        View buy = SettingsScreens.find(hub, "tvGoPay");
        Rect buyBox = new Rect();
        Rect nameBox = new Rect();
        buy.getGlobalVisibleRect(buyBox);
        SettingsScreens.find(hub, "tvNickname").getGlobalVisibleRect(nameBox);
        assertFalse("the buy button sits apart from the user's name", buyBox.isEmpty() || Rect.intersects(buyBox, nameBox));
        buy.performClick();
        assertTrue(waitFor(() -> inPanel(hub, R.id.tvMessage) != null));
        View window = hub.getWindow().getDecorView();
        for (String price : new String[] {"12.00", "33.00", "99.00"}) {
            assertNotNull("package at " + price, textContaining(window, price));
        }
        inPanel(hub, R.id.tvMessage).performClick();
        assertTrue("the order's QR code", waitFor(() -> inPanel(hub, R.id.ivQcode) != null && ((ImageView) inPanel(hub, R.id.ivQcode)).getDrawable() != null));

        EventBus.getDefault().post(new SixSecondEvent());
        waitFor(() -> false);
        assertEquals(Integer.valueOf(0), AppEx.getInstance().getLocalUser().getVipType());
        assertNotNull("still waiting for the payment", inPanel(hub, R.id.ivQcode));
    }

    private static void tap(NNSetActivity hub, int id) throws InterruptedException {
        hub.findViewById(id).performClick();
        SettingsScreens.settle();
    }

    /** The stored trip-start setting, read again for up to five seconds until it is 1. */
    private static Integer tripStart() throws Exception {
        Integer value = null;
        for (int i = 0; i < 10 && !Integer.valueOf(1).equals(value); i++) {
            Thread.sleep(500);
            CompletableFuture<Integer> set = new CompletableFuture<>();
            UserService.getUserSet((code, msg, data) -> set.complete(data.getSetReveiveTripStart()));
            value = set.get(10, TimeUnit.SECONDS);
        }
        return value;
    }
}
