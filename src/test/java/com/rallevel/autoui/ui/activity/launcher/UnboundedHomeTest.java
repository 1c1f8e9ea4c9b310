package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.binding.UnboundedLauncherBinding;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 3 (unbounded): speed prompt, item pages and mini cards in the left column, the PiP area on
 * the right; a fresh device asks for the PiP app (its names read whole), and the app picked there is
 * kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UnboundedHomeTest {

    @Test
    public void opensWithColumnAndPipAndKeepsThePickedPipApp() throws Exception {
        HomeScreen.install("com.example.navi", "Navi");
        HomeScreen.install("com.example.podcast", "Podcast");
        LauncherActivity activity = HomeScreen.open(3);

        UnboundedLauncherBinding views = ((UnboundedRootHolder) activity.getBinding()).rootView.getViewBinding();
        HomeScreen.assertShown(views.carInfoView);
        HomeScreen.assertShown(views.itemPager);
        HomeScreen.assertShown(views.miniItemPager);
        HomeScreen.assertShown(views.rightContainer);
        assertTrue("column left of the PiP area", HomeScreen.box(views.itemPager)[2] <= HomeScreen.box(views.rightContainer)[0]);
        assertTrue("item pages above the mini cards", HomeScreen.box(views.itemPager)[3] <= HomeScreen.box(views.miniItemPager)[1]);

        TextView podcast = HomeScreen.texts(activity.getWindow().getDecorView(), "Podcast").get(0);
        assertEquals("the picker's app name reads whole", 0, podcast.getLayout().getEllipsisCount(0));
        View row = (View) HomeScreen.texts(activity.getWindow().getDecorView(), "Navi").get(0).getParent();
        HomeScreen.assertShown(row);
        row.performClick();
        HomeScreen.settle();
        assertEquals("com.example.navi", PrefStore.getString3("SDATA_UN_PIP_CLAZZ"));
        assertTrue("picker closed", HomeScreen.texts(activity.getWindow().getDecorView(), "Navi").isEmpty());
    }
}
