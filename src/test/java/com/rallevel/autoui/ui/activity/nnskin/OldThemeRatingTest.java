package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.click;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ratingbar.CBRatingBar;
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

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Rating a theme on the old skin screen: its online page lists the stand-in's catalogue, a theme's
 * detail opens the rating dialog, and four stars given there reach the server and the detail's
 * stars.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldThemeRatingTest {

    @Test
    public void ratingThroughScoreDialogSendsTheScore() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String email = "rater@example.org";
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
            View detail = window("btnPingjia");
            click(detail, "btnPingjia");

            CBRatingBar bar = (CBRatingBar) find(window("btn_ok"), "rb_star");
            long t = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.7f, bar.getHeight() / 2f, 0));
            click(window("btn_ok"), "btn_ok");
            assertEquals("{\"code\": 0, \"msg\": \"\", \"data\": {\"totalScore\": 8, \"scoringCount\": 1}}",
                    server.post("api/app/userTheme/getThemeStar/11", ""));
            assertEquals(80f, ((CBRatingBar) find(detail, "rb_star")).getStarProgress(), 0.01f);
        }
    }
}
