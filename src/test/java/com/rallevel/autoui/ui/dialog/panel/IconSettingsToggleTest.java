package com.rallevel.autoui.ui.dialog.panel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The icon settings of the item-show toggle, opened as its icon menu opens them: the second pair
 * edits the hidden state's icons (item_hide), so resetting its day icon leaves the shown state's
 * own icon in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class IconSettingsToggleTest {

    private static final String SHOW = "com.rallevel.action.item_show";
    private static final String HIDE = "com.rallevel.action.item_hide";

    @Test
    public void secondPairResetsTheHiddenIcon() throws Exception {
        LauncherActivity home = HomeScreen.open(1);
        AppIconManager icons = AppIconManager.getInstance();
        icons.setCustomIcon(SHOW, false, home.getCacheDir() + "/show.png");
        icons.setCustomIcon(HIDE, false, home.getCacheDir() + "/hide.png");
        // The item-show action as the launcher lists it in launcher mode 1.
        new IconSettingsDialog(new AppInfo("Items", SHOW, 3)).show();

        Screen.awaitPanel(home, R.id.llDay2).performLongClick();
        Screen.click(Screen.awaitPanel(home, R.id.ok));
        assertNull(icons.getCustomIcon(HIDE, false));
        assertNotNull(icons.getCustomIcon(SHOW, false));
    }
}
