package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.binding.FullMaskBinding3;
import com.rallevel.autoui.ui.activity.launcher.dpip.ShuDoublePipRootView;
import com.rallevel.autoui.ui.activity.launcher.dpip.PipBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/** Mode 7 (double PiP, stacked): two tiles one above the other, each with its placeholder, the full-screen overlay hidden. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ShuDoublePipHomeTest {

    @Test
    public void opensWithTwoPipTiles() throws Exception {
        LauncherActivity activity = HomeScreen.open(7);

        FullMaskBinding3 views = ((ShuDoublePipRootView) ((PipBinding) activity.getBinding()).lifecycle).getViewBinding();
        HomeScreen.assertShown(views.pip1View);
        HomeScreen.assertShown(views.pip2View);
        assertTrue("tiles stacked", HomeScreen.box(views.pip1View)[3] <= HomeScreen.box(views.pip2View)[1]);
        assertFalse(views.openFullView.isShown());
        for (View tile : new View[]{views.pip1View, views.pip2View}) {
            TextView message = (TextView) tile.findViewById(com.rallevel.autoui.R.id.tvMsg);
            HomeScreen.assertShown(message);
            assertTrue(message.getText().length() > 0);
            HomeScreen.assertShown(tile.findViewById(com.rallevel.autoui.R.id.tvIcon));
        }
    }
}
