package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertTrue;

import com.rallevel.autoui.binding.MainPagerBinding;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedMiniRootHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 5 (unbounded mini): the item pages in the left column beside the PiP area. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UnboundedMiniHomeTest {

    @Test
    public void opensWithItemPagesBesideThePipArea() throws Exception {
        LauncherActivity activity = HomeScreen.open(5);

        MainPagerBinding views = ((UnboundedMiniRootHolder) activity.getBinding()).miniRootView.getViewBinding();
        HomeScreen.assertShown(views.pager);
        HomeScreen.assertShown(views.right);
        HomeScreen.assertShown(views.touchBar);
        assertTrue("column left of the PiP area", HomeScreen.box(views.pager)[2] <= HomeScreen.box(views.right)[0]);
    }
}
