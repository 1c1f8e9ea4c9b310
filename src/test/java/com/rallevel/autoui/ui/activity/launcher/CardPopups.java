package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;

import java.util.List;

/** Finds a mode-1 card and the popup it opens, and checks the popup's views stand apart. */
final class CardPopups {

    static View card(LauncherActivity activity, Class<?> type) {
        ViewGroup cards = activity.findViewById(R.id.v_items);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (type.isInstance(cards.getChildAt(i))) {
                return cards.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + type.getSimpleName());
    }

    /** The shown view with the id in any window: the popup is added to one of them. */
    static View popup(int id) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        for (Object root : (List<?>) f.get(global)) {
            View found = ((View) root).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        throw new AssertionError("popup not shown");
    }

    /** Each view is shown with a size and none starts at the same place as another. */
    static void assertApart(View panel, int... ids) {
        java.util.Set<String> corners = new java.util.HashSet<>();
        for (int id : ids) {
            View v = panel.findViewById(id);
            HomeScreen.assertShown(v);
            int[] b = HomeScreen.box(v);
            assertTrue(HomeScreen.name(v) + " sits on another at " + b[0] + "," + b[1], corners.add(b[0] + "," + b[1]));
        }
    }
}
