package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuRootHolder;
import com.rallevel.autoui.ui.activity.launcher.widget.AppWidget;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 4 (Shu): prompt strip, widget card, card strip and the dock row, one under the other. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ShuHomeTest {

    @Test
    public void opensWithCardsAboveTheDock() throws Exception {
        ActivityController<LauncherActivity> home = HomeScreen.start(4);
        LauncherActivity activity = home.get();

        assertTrue(activity.getBinding() instanceof ShuRootHolder);
        HomeScreen.assertShown(activity.findViewById(R.id.prompt));
        ViewGroup cards = activity.findViewById(R.id.vItems);
        HomeScreen.assertShown(cards.getChildAt(0));
        HomeScreen.assertShown(cards.getChildAt(1));
        assertTrue("cards apart", HomeScreen.box(cards.getChildAt(1))[0] >= HomeScreen.box(cards.getChildAt(0))[2]);
        for (int id : new int[]{R.id.ll_dock1, R.id.ll_dock5}) {
            HomeScreen.assertShown(activity.findViewById(id));
            assertTrue("dock below the cards", HomeScreen.box(activity.findViewById(id))[1] >= HomeScreen.box(cards.getChildAt(0))[3]);
        }

        // Dock 7 follows the three-item setting each time the app list (and with it the dock) is refreshed.
        PrefUtil.putBoolean("SDATA_SHU_ITEM_USE_THREE", false);
        HomeScreen.install("com.example.navi", "Navi");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_dock7).getVisibility());
        PrefUtil.putBoolean("SDATA_SHU_ITEM_USE_THREE", true);
        HomeScreen.install("com.example.podcast", "Podcast");
        HomeScreen.assertShown(activity.findViewById(R.id.ll_dock7));

        // Coming back home resumes the strengthen panel (opened by remote key 15), which then shows
        // the pip setting turned on while the launcher was away.
        EventBus.getDefault().post(new IntEvent(15));
        HomeScreen.settle();
        ViewGroup panels = ((ShuRootHolder) activity.getBinding()).shuRoot.getViewBinding().widgetRoot;
        TextView title = ((AppWidget) panels.getChildAt(0)).getViewBinding().titleText;
        String away = title.getText().toString();
        home.pause();
        BydSharedPreUtil.saveBoolean("ZDATA_BYD_USE_PIP_MANAGE", true);
        home.resume();
        assertNotEquals(away, title.getText().toString());
    }
}
