package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.MainPagerBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedMiniRootHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 5 with its expand view on: while the main panel shows, the expand view is unseen; a drag on
 * the touch bar puts it in the main panel's place, over the PiP, and its strip's app slot then takes
 * the tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UnboundedMiniExpandTest {

    @Test
    public void theBarDragShowsTheExpandViewAndItsStripTakesItsTaps() throws Exception {
        PrefUtil.putBoolean("SDATA_UN_CAN_GO_NEXT", true);
        HomeScreen.install("com.example.navi", "Navi");
        LauncherActivity activity = HomeScreen.open(5);
        View decor = activity.getWindow().getDecorView();
        MainPagerBinding views = ((UnboundedMiniRootHolder) activity.getBinding()).miniRootView.getViewBinding();
        assertFalse("expand view unseen while main shows", views.expandPanel.isShown());

        HomeScreen.drag(decor, views.touchBar, -250);
        assertFalse("main hidden", views.rootPanel.isShown());
        HomeScreen.tap(decor, views.expandPanel.findViewById(R.id.app3));
        assertFalse("the strip's app slot asks for its app", HomeScreen.texts(decor, "Navi").isEmpty());
    }
}
