package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.page;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.content.home.HomeSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.MoreSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.AboutPage;
import com.rallevel.autoui.ui.activity.nnset.settings.QuickAppPage;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.DebugSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.skin.SkinSettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings hub started as the built-in app from the home screen: its menu is a column of
 * tiles beside the page, the default page shows, and each menu tile opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SettingsHubTest {

    @Test
    public void hubShowsMenuBesidePageAndOpensEachPage() throws Exception {
        NNSetActivity hub = hub();
        shot(hub, "settings-hub");

        LinearLayout menu = hub.findViewById(R.id.menu);
        assertEquals(LinearLayout.VERTICAL, menu.getOrientation());
        assertTrue(menu.getChildCount() >= 6);
        for (int i = 1; i < menu.getChildCount(); i++) {
            assertEquals(menu.getChildAt(0).getLeft(), menu.getChildAt(i).getLeft());
            assertTrue(menu.getChildAt(i).getTop() >= menu.getChildAt(i - 1).getBottom());
        }
        int[] menuAt = new int[2];
        int[] pageAt = new int[2];
        hub.findViewById(R.id.lmenu).getLocationInWindow(menuAt);
        View cells = hub.findViewById(R.id.vMainContent);
        cells.getLocationInWindow(pageAt);
        assertTrue(pageAt[0] >= menuAt[0] + hub.findViewById(R.id.lmenu).getWidth());
        assertTrue(cells.getWidth() > hub.getWindow().getDecorView().getWidth() / 2);
        assertTrue(page(hub) instanceof QuickAppPage);

        Object[][] pages = {
                {70000, DebugSettingsPage.class}, {30000, HomeSettingsPage.class},
                {150000, SkinSettingsPage.class}, {60000, MoreSettingsPage.class}, {1000000, AboutPage.class}};
        for (Object[] item : pages) {
            tile(hub, (Integer) item[0]).performClick();
            idle(1000);
            assertEquals(item[1], page(hub).getClass());
            assertTrue(page(hub).isShown());
            assertTrue(((ViewGroup) page(hub)).getChildAt(0).getHeight() > 300);
        }
        TextView version = (TextView) find(hub, "tvVersion");
        assertTrue(version.getText().toString().startsWith(hub.getString(R.string.app_name)));
        assertTrue(find(hub, "tvUpdate").getWidth() > 100);
    }
}
