package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.SettingsCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The map popup tuning panel opened from the account page's row: X+ tapped three times reads
 * "X:3" and stores the adjustment the map service adds to the next show; its buttons sit apart,
 * with words.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MapPopupTuningTest {

    @Test
    public void xPlusMovesThePopup() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        NNSetActivity hub = hub();
        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "dev_user");
        tapRow(hub, "set_plugin_popup_amap");
        View panel = window(R.id.tvYou);
        assertNotNull("the tuning panel", panel);

        TextView minus = panel.findViewById(R.id.tvZuo);
        TextView value = panel.findViewById(R.id.tvX);
        TextView plus = panel.findViewById(R.id.tvYou);
        for (int i = 0; i < 3; i++) {
            plus.performClick();
        }
        idle(500);
        assertEquals("X:3", value.getText().toString());
        assertEquals(63, SettingsCache.getInt("ZDATA_DEV_PLUGIN_POPUP_AMAP_X", 60));

        assertEquals("+", plus.getText().toString());
        Rect m = box(minus);
        Rect v = box(value);
        Rect p = box(plus);
        assertTrue("-, value and + on one row, apart", m.right <= v.left && v.right <= p.left && m.centerY() == p.centerY());
        for (int id : new int[] {R.id.moren, R.id.refreshIndez, R.id.tvClose}) {
            TextView button = panel.findViewById(id);
            assertTrue(button.getWidth() > 0 && button.getText().length() > 0 && box(button).top >= p.bottom);
        }
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The overlay window holding a view with this id, or null. */
    private static View window(int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(AppEx.getInstance().getSystemService("window"));
        for (View v : windows.getViews()) {
            if (v.findViewById(id) != null) {
                return v;
            }
        }
        return null;
    }
}
