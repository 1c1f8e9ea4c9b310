package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.NaviModePanel;
import com.rallevel.autoui.ui.activity.launcher.widget.AppWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 4: the mode card's nav button opens the PiP panel; its placeholder and Open button lead to PiP management. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PipPanelTest {

    @Test
    public void navButtonOpensThePipPanel() throws Exception {
        LauncherActivity activity = HomeScreen.open(4);
        ViewGroup cards = activity.findViewById(R.id.vItems);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof NaviModePanel) {
                cards.getChildAt(i).findViewById(R.id.vNav).performClick();
            }
        }
        HomeScreen.settle();

        ViewGroup widget = activity.findViewById(R.id.vWidget);
        View panel = widget.getChildAt(widget.getChildCount() - 1);
        assertTrue(panel instanceof AppWidget);
        View message = panel.findViewById(R.id.tvMsg);
        View open = panel.findViewById(R.id.vOpenPip);
        HomeScreen.assertShown(message);
        HomeScreen.assertShown(open);
        assertTrue("message above the button", HomeScreen.box(message)[3] <= HomeScreen.box(open)[1]);
        open.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(70103, started.getIntExtra("GO_VIEW_ID", 0));
    }
}
