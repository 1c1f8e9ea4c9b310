package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.home;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapIn;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.setting.LanguageOption;
import com.rallevel.autoui.option.binding.StatusRefreshAction;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.dpip.PipBinding;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.statebar.StateBarMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Home layout settings: the dock switch on the home settings page shows the dock on the home
 * screen at once, the state bar mode confirmed on its page is the mode the app goes on with, and
 * the launcher mode picked in its dialog is the page the home screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomeLayoutJobTest {

    @Test
    public void dockAndLauncherModeReachTheHomeScreen() throws Exception {
        NNSetActivity hub = hub();
        LauncherActivity home = LauncherActivity.getInstance();
        assertTrue(home.getBinding() instanceof MinimalismPage);
        View dock = home.findViewById(R.id.dockView);
        assertEquals(View.GONE, dock.getVisibility());

        tile(hub, 30000).performClick();
        idle(1000);
        tapIn(hub, "dock", R.id.rootCheck);
        idle(1000);
        assertEquals(View.VISIBLE, dock.getVisibility());

        // With the super state bar on, a start reads float mode; the mix mode then confirmed on
        // the state bar page is the mode read after it.
        PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", true);
        Field cachedMode = StateBarMode.class.getDeclaredField("cachedMode");
        cachedMode.setAccessible(true);
        cachedMode.setInt(null, -1);
        assertTrue(StateBarMode.isFloatMode());
        tapRow(hub, "navbar");
        ((ViewGroup) find(hub, "setStatebarShowType").findViewById(R.id.content)).getChildAt(2).performClick();
        idle(1000);
        find(hub, "ok").performClick();
        assertTrue(StateBarMode.isMixMode());
        StateBarMode.disableSuperStateBar();
        tile(hub, 30000).performClick();
        idle(1000);

        tapRow(hub, "setShowType");
        ViewGroup modes = (ViewGroup) find(hub, "select").findViewById(R.id.content);
        int six = LauncherMode.listAvailableModes().indexOf(LauncherMode.fromId(6));
        ((ViewGroup) modes.getChildAt(six / 3)).getChildAt(six % 3).performClick();
        idle(500);
        shot(hub, "settings-launcher-mode");
        find(hub, "ok").performClick();
        idle(1000);
        assertEquals(6, LauncherMode.loadSavedMode());

        // The app restarts into the launcher mode saved by the dialog.
        assertTrue(home().getBinding() instanceof PipBinding);

        // The language row of the launcher settings page stores the choice; the locale asked for
        // next is the one chosen, and the default again once that is chosen.
        StatusRefreshAction languages = new StatusRefreshAction();
        languages.apply(new LanguageOption("Deutsch", LanguageOption.SP_LANGUAGE_DE_DE));
        assertEquals(Locale.GERMANY, LanguageOption.getLocale(hub));
        languages.apply(LanguageOption.fromLanguageTag(LanguageOption.SP_LANGUAGE_DEFAULT));
        assertEquals(Locale.getDefault(), LanguageOption.getLocale(hub));
    }
}
