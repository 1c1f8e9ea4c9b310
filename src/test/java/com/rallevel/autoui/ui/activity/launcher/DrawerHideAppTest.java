package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Mode 1: the dock's all-apps slot opens the app drawer with each installed app's icon and name;
 * hiding an app from its long-press menu takes it out of the drawer's grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DrawerHideAppTest {

    @Test
    public void hiddenAppLeavesTheDrawer() throws Exception {
        HomeScreen.install("com.example.navi", "Navi");
        HomeScreen.install("com.example.music", "Music");
        LauncherActivity activity = HomeScreen.open(1);
        ShadowSettings.setCanDrawOverlays(true);
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.llDock1).performClick();
        HomeScreen.settle();
        HomeScreen.assertShown(activity.findViewById(R.id.vPopup));
        View music = HomeScreen.texts(root, "Music").get(0);
        HomeScreen.assertShown(music);
        HomeScreen.assertShown(HomeScreen.texts(root, "Navi").get(0));

        View cell = music;
        while (!cell.isLongClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performLongClick();
        HomeScreen.settle();
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        View menu = wm.getViews().get(wm.getViews().size() - 1);
        View hide = (View) HomeScreen.texts(menu, activity.getString(R.string.wk)).get(0).getParent().getParent();
        HomeScreen.assertShown(hide);
        hide.performClick();
        HomeScreen.settle();

        assertEquals(0, HomeScreen.texts(root, "Music").size());
        HomeScreen.assertShown(HomeScreen.texts(root, "Navi").get(0));
    }
}
