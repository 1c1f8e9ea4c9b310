package com.rallevel.autoui.ui.dialog;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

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
 * Buying membership from the user center against the vendor server's stand-in: a package from its
 * catalogue opens its order's payment QR, and the order stays unpaid while the dialog polls; only
 * when the test itself marks the order paid does the poll make the user a member.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MemberOrderTest {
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

    @Test
    public void packageShowsItsOrderQrAndStaysUnpaid() throws Exception {
        RegionManager.setLastSelectedRegion(101);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        String email = "member@example.org";
        server.signUp(email);

        LauncherAppManager apps = LauncherAppManager.getInstance();
        apps.launchItem(apps.getApp("com.rallevel.action.user_persion"), null);
        click(awaitPanel(home, R.id.tvGoPay));
        click(awaitPanel(home, R.id.tvMessage));
        ImageView qr = (ImageView) awaitPanel(home, R.id.ivQcode);
        assertTrue("the order's QR code is shown", waitFor(() -> qr.getDrawable() != null));

        EventBus.getDefault().post(new SixSecondEvent());
        waitFor(() -> false);
        assertEquals(Integer.valueOf(0), AppEx.getInstance().getLocalUser().getVipType());
        assertNotNull("still waiting for the payment", inPanel(home, R.id.ivQcode));

        server.post("stub/orders/1/paid", "");
        EventBus.getDefault().post(new SixSecondEvent());
        assertTrue("a paid order makes the user a member",
                waitFor(() -> Integer.valueOf(1).equals(AppEx.getInstance().getLocalUser().getVipType())));
    }
}
