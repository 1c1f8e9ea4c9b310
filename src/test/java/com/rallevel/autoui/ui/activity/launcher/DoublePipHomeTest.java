package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.FullMaskBinding2;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.dpip.DPipBydView;
import com.rallevel.autoui.ui.activity.launcher.dpip.DoublePipRootView;
import com.rallevel.autoui.ui.activity.launcher.dpip.PipBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/** Mode 6 (double PiP): two tiles side by side, each with its placeholder, the full-screen overlay hidden. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DoublePipHomeTest {

    @Test
    public void opensWithTwoPipTiles() throws Exception {
        ActivityController<LauncherActivity> home = HomeScreen.start(6);
        LauncherActivity activity = home.get();

        FullMaskBinding2 views = ((DoublePipRootView) ((PipBinding) activity.getBinding()).lifecycle).getViewBinding();
        HomeScreen.assertShown(views.pip1Layout);
        HomeScreen.assertShown(views.pip2Layout);
        assertTrue("tiles side by side", HomeScreen.box(views.pip1Layout)[2] <= HomeScreen.box(views.pip2Layout)[0]);
        assertFalse(views.openFullView.isShown());
        for (View tile : new View[]{views.pip1Layout, views.pip2Layout}) {
            TextView message = (TextView) tile.findViewById(com.rallevel.autoui.R.id.tvMsg);
            HomeScreen.assertShown(message);
            assertTrue(message.getText().length() > 0);
            HomeScreen.assertShown(tile.findViewById(com.rallevel.autoui.R.id.tvIcon));
        }

        // Coming back home resumes the tiles, which then show the pip setting turned on meanwhile.
        DPipBydView pip = (DPipBydView) views.pip1Layout.getChildAt(0);
        home.pause();
        BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", true);
        home.resume();
        assertEquals(activity.getString(R.string.pip_touch_to_settings_shellmanager), pip.getViewBinding().msgTextView.getText().toString());
    }
}
