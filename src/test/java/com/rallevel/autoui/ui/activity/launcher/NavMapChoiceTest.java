package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.nav.NavType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class NavMapChoiceTest {

    /** Mode 1: choosing the built-in map in the mode card's navigation chooser shows the full-screen map widget. */
    @Test
    public void builtInMapChoiceShowsTheMapWidget() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        assertEquals(LauncherWidgetKind.NAV, activity.getMainWidgetType());
        MainWidgetSwitchTest.modeCard(activity).getItemViewBinding().navButton.performLongClick();
        HomeScreen.settle();
        View row = shownText(NavType.DUDU_MAP.getName());
        clickable(row).performClick();
        HomeScreen.settle();
        assertEquals(LauncherWidgetKind.DUDU_AMAP, activity.getMainWidgetType());
        HomeScreen.assertShown(activity.findViewById(R.id.v_widget_nav));
        assertFalse(activity.findViewById(R.id.v_widget).isShown());
    }

    private static View shownText(String text) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        for (Object root : (java.util.List<?>) f.get(global)) {
            java.util.List<TextView> found = HomeScreen.texts((View) root, text);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new AssertionError("no " + text + " shown");
    }

}
