package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The quick menu shows as many slots as SDATA_QP_DOCK_NUM asks, at least four. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class QuickMenuWindowTest {

    @Test
    public void quickMenuShowsTheSetNumberOfSlots() {
        ShadowSettings.setCanDrawOverlays(true);
        int[][] cases = {{2, 4}, {6, 6}, {8, 8}};
        for (int[] c : cases) {
            PrefUtil.putInt("SDATA_QP_DOCK_NUM", c[0]);
            QuickMenuWindow.getInstance().show(c[0] == 6 ? 0 : 2);
            ShadowWindowManagerImpl windows = Shadow.extract(AppEx.getInstance().getSystemService("window"));
            List<View> views = windows.getViews();
            View menu = views.get(views.size() - 1);
            int shown = 0;
            for (int i = 1; i <= 8; i++) {
                int id = AppEx.getInstance().getResources().getIdentifier("item_view" + i, "id", AppEx.getInstance().getPackageName());
                if (menu.findViewById(id).getVisibility() == View.VISIBLE) {
                    shown++;
                }
            }
            assertEquals(c[1], shown);
            QuickMenuWindow.getInstance().dismiss();
        }
    }
}
