package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.click;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Picking a state-bar skin (an imported skin archive) for the day on the skin app's state-bar page:
 * the choice is saved and the floating state bar, shown for a member, takes the skin's background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StateBarSkinPickTest {

    @Test
    public void pickedDaySkinIsSavedAndShownByTheStateBar() throws Exception {
        AppEx app = AppEx.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        app.login(new LocalUser().setUserId(5L).setToken("member").setNickname("member").setVipType(2), false);
        PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", true);
        StateBarMode.enableFloatOnly();
        Field cachedMode = StateBarMode.class.getDeclaredField("cachedMode");
        cachedMode.setAccessible(true);
        cachedMode.setInt(null, -1);
        BydSystemHelper.startBackgroundServices(app);
        Robolectric.buildService(StateBarPopupService.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        File green = ThemePackages.build("com.test.nbskin.green", Map.of("nbskin_name", "Green", "nbskin_author", "Test"),
                Map.of("nbskin_cover", "#ff20c040", "nbskin_statebar_bg", "#ff20c040"));
        PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", "|" + green.getPath() + "|");

        Intent page = new Intent(app, NNSkinActivity.class).putExtra("GO_VIEW_ID", 80000);
        View skin = Robolectric.buildActivity(NNSkinActivity.class, page).setup().get().getWindow().getDecorView();
        idle();
        click(skin, "v_day");
        clickText(window("lvList"), "Green(Test)");
        idle();

        assertEquals(green.getPath(), PrefUtil.getString("SDATA_STATE_BAR_SKIN_DAY"));
        View bar = (View) find(window("statebar"), "ivTopLine", false).getParent();
        assertEquals(0xff20c040, ((ColorDrawable) bar.getBackground()).getColor());
    }
}
