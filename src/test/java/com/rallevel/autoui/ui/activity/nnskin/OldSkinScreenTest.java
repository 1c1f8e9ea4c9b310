package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.text;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.mskin.NSkinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * The old skin screen as another app opens it (GO_OLD): its menu rows show icon and title apart,
 * the installed theme's cell shows its cover above its name, and choosing it for the day saves it
 * (launcher mode 2's key) and moves the day mark to its cell.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSkinScreenTest {

    @Test
    public void choosingASkinSavesIt() throws Exception {
        ThemePackages.install("com.rallevel.autoui.theme.blue", Map.of("skin_cfg_title", "Blue", "skin_cfg_support_mode", "MAIN|MINIM|UN", "skin_cfg_author", "Test"), Map.of("ic_ui_struct_sample", "#ff2050c0"));
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSkinActivity.class.getName()).putExtra("GO_OLD", true);
        NSkinActivity activity = Robolectric.buildActivity(NSkinActivity.class, old).setup().get();
        View screen = activity.getWindow().getDecorView();
        idle();
        View row = (View) text(screen, activity.getString(R.string.theme)).getParent();
        assertTrue(find(row, "name").getLeft() >= find(row, "icon").getRight());
        View cell = cell(text(screen, "Blue"));
        assertTrue(top(find(cell, "name")) >= top(find(cell, "pic")) + find(cell, "pic").getHeight());

        clickText(screen, "Blue");
        clickText(window("vMenuV"), activity.getString(R.string.item_theme_op_1));
        assertEquals("com.rallevel.autoui.theme.blue", PrefUtil.getString("SDATA_APP_SKIN_DAY2"));
        assertTrue(find(cell(text(screen, "Blue")), "ivSelect").isShown());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The skin list's cell that holds this view. */
    private static View cell(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
