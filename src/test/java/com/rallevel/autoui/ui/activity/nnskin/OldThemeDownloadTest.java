package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.click;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.content.Intent;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.ui.activity.mskin.NSkinActivity;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Downloading a theme from the old skin screen: the detail's download button, past the layout-style
 * and membership notices, fetches the theme's address and queues its download.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldThemeDownloadTest {

    @Test
    public void downloadButtonQueuesTheTheme() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String email = "loader@example.org";
            CommonService.sendEmailCode(email, 1, "en", null);
            CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
            CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
            CLoginResponse user = account.get(10, TimeUnit.SECONDS);
            AppEx.getInstance().login(new LocalUser().setUserId(user.getId()).setToken(user.getToken()).setNickname(user.getNickName()), false);
            Intent old = new Intent().setClassName("com.rallevel.autoui", NSkinActivity.class.getName()).putExtra("GO_OLD", true);
            NSkinActivity activity = Robolectric.buildActivity(NSkinActivity.class, old).setup().get();
            View screen = activity.getWindow().getDecorView();
            idle();
            clickText(screen, activity.getString(R.string.theme));
            clickText(screen, "Graphite");
            click(window("btnOk"), "btnOk");
            click(window("dl_re_connect"), "dl_re_connect");   // the layout-style notice
            click(window("dl_re_connect"), "dl_re_connect");   // the membership notice
            List<DownloadItem> queued = DbManage.self().getAll(DownloadItem.class);
            assertEquals(1, queued.size());
            assertTrue(queued.get(0).getUrl().endsWith("theme/com.rallevel.autoui.theme.graphite-4.apk"));
        }
    }
}
