package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.click;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.ratingbar.CBRatingBar;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Online themes through the server stand-in: the skin page's online entry lists the catalogue, a
 * theme's detail page downloads it (a signed-in user without membership confirms first) and offers
 * its install, four stars given in the rating dialog reach the server and the detail's stars, and
 * once the system has installed the package the day skin picker offers it and takes it; a unit
 * that installs themes itself stores each of a theme's covers under its own name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OnlineThemeTest {

    @Test
    public void browseDownloadAndRateATheme() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String email = "theme@example.org";
            CommonService.sendEmailCode(email, 1, "en", null);
            CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
            CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
            CLoginResponse user = account.get(10, TimeUnit.SECONDS);
            AppEx.getInstance().login(new LocalUser().setUserId(user.getId()).setToken(user.getToken()).setNickname(user.getNickName()), false);
            Intent skinPage = new Intent(AppEx.getInstance(), NNSkinActivity.class).putExtra("GO_VIEW_ID", 30000);
            View skin = Robolectric.buildActivity(NNSkinActivity.class, skinPage).setup().get().getWindow().getDecorView();
            idle();
            clickText(skin, "Online");
            clickText(window("lvList"), "Graphite");
            idle();

            // Add to local, then the mode notice and the membership notice are confirmed; the download ends in its install prompt.
            for (int i = 0; i < 4; i++) {
                lastOk(skin).performClick();
                idle();
            }
            Intent install = Shadows.shadowOf(AppEx.getInstance()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().getPath().contains("Graphite"));

            find(skin, "pingfen").performClick();
            idle();
            CBRatingBar bar = (CBRatingBar) last(skin, "rbStar");
            long t = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.7f, bar.getHeight() / 2f, 0));
            lastOk(skin).performClick();
            idle();
            assertEquals("{\"code\": 0, \"msg\": \"\", \"data\": {\"totalScore\": 8, \"scoringCount\": 1}}",
                    server.post("api/app/userTheme/getThemeStar/11", ""));
            assertEquals(80f, ((CBRatingBar) find(skin, "rbStar")).getStarProgress(), 0.01f);

            // The system installs the downloaded package: its detail closes, the day picker offers it and takes it.
            ThemePackages.install(GRAPHITE, Map.of("skin_cfg_title", "Graphite", "skin_cfg_support_mode", "MAIN|MINIM|UN",
                    "skin_cfg_author", "studio-a"), Map.of("ic_ui_struct_sample", "#ff606060"));
            AppEx.getInstance().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + GRAPHITE)));
            idle();
            assertNull("the detail closes once its theme is installed", find(skin, "pingfen"));
            ((View) find(skin, "dialog").getParent()).performClick();
            idle();
            click(skin, "vDay");
            clickText(window("lvList"), "Graphite");
            assertEquals(GRAPHITE, SkinManager.getInstance().getSkinInfo(false).getMark());

            // A special-layout unit installs a theme itself, here one fetched before: each cover keeps its own picture.
            CompletableFuture<String> url = new CompletableFuture<>();
            UserThemeService.getUrl(12, (code, msg, data) -> url.complete(data));
            File cached = new File(DeviceConfig.skinCacheDir + MiscUtils.md5(url.get(10, TimeUnit.SECONDS)) + ".apk");
            cached.getParentFile().mkdirs();
            Files.copy(ThemePackages.build(GLACIER, Map.of("skin_label_name", "Glacier", "skin_label_author", "studio-b"),
                    Map.of("skin_cover", "#ff80c0ff", "skin_minim_cover", "#ff4080c0", "skin_unpreview", "#ff204060")).toPath(), cached.toPath());
            SkinInstaller.downloadSkin(new UserThemeItemDto().setId(12L), () -> { });
            lastOk(skin).performClick();
            idle();
            SkinInfo glacier = DbManage.self().get(SkinInfo.class, GLACIER);
            assertTrue(glacier.getMinimCover().contains("minimPreviewPic"));
            assertTrue(glacier.getUnCover().contains("unPreviewPic"));
        }
    }

    private static final String GRAPHITE = "com.rallevel.autoui.theme.graphite";
    private static final String GLACIER = "com.rallevel.autoui.theme.glacier";

    private static View lastOk(View root) {
        return last(root, "ok");
    }

    /** The last shown view with this id name: the newest panel's, where panels repeat one id. */
    private static View last(View view, String idName) {
        View found = Screens.find(view, idName) == view ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), idName);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }
}
