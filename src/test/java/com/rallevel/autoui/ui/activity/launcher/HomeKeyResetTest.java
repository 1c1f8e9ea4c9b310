package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.HorizontalScrollView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.NaviModePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home key (ACTION_CLOSE_SYSTEM_DIALOGS, reason homekey) puts the main page back on its saved widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomeKeyResetTest {

    @Test
    public void homeKeyResetsTheMainWidget() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        NaviModePanel modeCard = MainWidgetSwitchTest.modeCard(activity);
        ((HorizontalScrollView) activity.findViewById(R.id.v_item_hscroll)).scrollTo(modeCard.getLeft(), 0);
        modeCard.getItemViewBinding().paperButton.performClick();
        HomeScreen.settle();
        assertEquals(LauncherWidgetKind.PAPER, activity.getMainWidgetType());

        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        HomeScreen.settle();
        assertEquals(LauncherWidgetKind.NAV, activity.getMainWidgetType());
    }
}
