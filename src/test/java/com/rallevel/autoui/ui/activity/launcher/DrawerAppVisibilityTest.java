package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Mode 1, signed in: the drawer app's long-press menu opens the app visibility grid; unticking two
 * apps and confirming takes them out of the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DrawerAppVisibilityTest {

    @Test
    public void untickedAppsLeaveTheDrawer() throws Exception {
        HomeScreen.install("com.example.navi", "Navi");
        HomeScreen.install("com.example.radio", "Radio");
        HomeScreen.install("com.example.music", "Music");
        LauncherActivity activity = HomeScreen.open(1);
        ShadowSettings.setCanDrawOverlays(true);
        AppEx.getInstance().login(new LocalUser().setUserId(5L).setToken("member").setNickname("member"), false);
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.llDock1).performClick();
        HomeScreen.settle();
        Screen.clickable(HomeScreen.texts(root, "Music").get(0)).performLongClick();
        HomeScreen.settle();
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        View menu = wm.getViews().get(wm.getViews().size() - 1);
        Screen.clickable(HomeScreen.texts(menu, activity.getString(R.string.iq)).get(0)).performClick();

        View grid = awaitPanel(activity, R.id.lvList);
        HomeScreen.settle();
        for (String name : new String[] {"Radio", "Music"}) {
            View cell = (View) HomeScreen.texts(grid, name).get(0).getParent();
            View icon = cell.findViewById(R.id.root);
            View tick = icon.findViewById(R.id.select);
            HomeScreen.assertShown(tick);
            int[] nameAt = HomeScreen.box(HomeScreen.texts(cell, name).get(0));
            assertTrue(name + " under its icon", nameAt[1] >= HomeScreen.box(icon)[3]);
            click(icon);
            assertEquals(View.GONE, tick.getVisibility());
        }
        HomeScreen.assertShown(HomeScreen.texts(grid, "Navi").get(0));
        click(awaitPanel(activity, R.id.ok));
        click(awaitPanel(activity, R.id.ok));
        assertTrue(waitFor(() -> PrefUtil.getString("SDATA_HIDE_APPS").contains("com.example.radio")));
        assertTrue(PrefUtil.getString("SDATA_HIDE_APPS").contains("com.example.music"));

        HomeScreen.settle();
        activity.findViewById(R.id.llDock1).performClick();
        HomeScreen.settle();
        assertEquals(0, HomeScreen.texts(root, "Radio").size());
        assertEquals(0, HomeScreen.texts(root, "Music").size());
        HomeScreen.assertShown(HomeScreen.texts(root, "Navi").get(0));
    }
}
