package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapText;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.setting.LauncherAnimMode;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.nset.OldSettingsSideColourTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home's side colour picked on the new settings' colour page (car tile, Anim row) while the
 * home is open: after choosing a side mode and "use colour", the picker shows its wheel, hex field
 * and OK apart, and OK colours the open home's left side at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SideColourTest {

    @Test
    public void newPagePickerOkColoursTheOpenHomesSide() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 70000).performClick();
        idle(1000);
        tapRow(hub, "setAnim");
        tapRow(hub, "set_launcher_left_progress");
        tapText(hub, LauncherAnimMode.of(4).getName());
        View useColour = Screen.textContaining(find(hub, "set_launcher_left_use_color"), StringResHelper.getString(R.string.set_byd_pj_use_color));
        Screen.click(Screen.clickable(useColour));
        tapRow(hub, "set_launcher_left_use_color_value");

        View wheel = find(hub, "colorPicker");
        EditText hex = (EditText) find(hub, "etInput");
        TextView ok = (TextView) find(hub, "ok");
        shot(hub, "side-colour-picker");
        for (View v : new View[]{wheel, hex, ok}) {
            HomeScreen.assertShown(v);
        }
        assertTrue("wheel, field and OK apart", !overlap(wheel, hex) && !overlap(hex, ok) && !overlap(wheel, ok));
        assertEquals(hub.getString(R.string.btn_ok), ok.getText().toString());

        hex.setText("00FF00");
        Thread.sleep(600);
        HomeScreen.tap(hub.getWindow().getDecorView(), ok);
        waitFor(() -> OldSettingsSideColourTest.sideColours(LauncherActivity.getInstance().getWindow().getDecorView()).contains(0x6600FF00));
    }

    private static boolean overlap(View a, View b) {
        int[] x = HomeScreen.box(a);
        int[] y = HomeScreen.box(b);
        return Rect.intersects(new Rect(x[0], x[1], x[2], x[3]), new Rect(y[0], y[1], y[2], y[3]));
    }
}
