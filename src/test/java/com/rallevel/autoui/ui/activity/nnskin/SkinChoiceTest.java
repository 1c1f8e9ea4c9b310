package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.click;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.daynight.DayNightMode;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * Choosing a day and a night skin on the skin app's first page (two installed theme packages) and
 * seeing the home screen take each one when day and night change; a saved mark of a package that is
 * not installed falls back to the built-in skin.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SkinChoiceTest {

    @Test
    public void chosenDayAndNightSkinsReachTheHomeScreen() throws Exception {
        theme("com.rallevel.autoui.theme.blue", "Blue", "true", "20");
        theme("com.rallevel.autoui.theme.red", "Red", "false", "30");
        View home = Robolectric.buildActivity(LauncherActivity.class).setup().get().getWindow().getDecorView();
        View skin = Robolectric.buildActivity(NNSkinActivity.class).setup().get().getWindow().getDecorView();
        idle();
        pick(skin, "vDay", "Blue");
        pick(skin, "vNight", "Red");
        assertHome(home, 20, 0x7f080cd9);
        DayNightMode.saveSelected(20);
        LauncherAppManager.getInstance().launchApp("com.rallevel.action.change_theme");
        idle();
        assertHome(home, 30, 0x7f080ccb);
        // A saved mark naming a package that is not installed: the built-in night skin takes over.
        PrefUtil.putString("SDATA_APP_SKIN_NIGHT2", "com.rallevel.autoui.theme.gone");
        com.rallevel.autoui.manage.skin.SkinManager.getInstance().postSkinChanged();
        idle();
        assertHome(home, 10, 0x7f080ccb);
        assertEquals("com.torlarex.carlauncher.dtheme", PrefUtil.getString("SDATA_APP_SKIN_NIGHT2"));
    }

    /** A theme package whose skin options set the home cards' corner radius and badge background. */
    private static void theme(String pkg, String name, String altBadge, String radius) throws Exception {
        ThemePackages.install(pkg, Map.of("skin_cfg_title", name, "skin_cfg_support_mode", "MAIN|MINIM|UN", "skin_cfg_author", "Test",
                "theme_alt_badge_background", altBadge, "theme_option_F_int", radius), Map.of("ic_ui_struct_sample", "#ff2050c0"));
    }

    /** Taps the day or night cell, then the named skin in the picker that opens. */
    private static void pick(View page, String cell, String skin) {
        idle();
        click(page, cell);
        clickText(window("lvList"), skin);
    }

    private static void assertHome(View home, int radiusDp, int badge) {
        assertEquals(DensityUtils.dpToPx(home.getContext(), radiusDp), ((CardView) find(home, "fullMaskCard", false)).getRadius(), 0.5f);
        assertSame(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), badge).getConstantState(),
                find(home, "skinPaper").getBackground().getConstantState());
    }



}
