package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.home;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.open;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.page;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureSetActivity;
import com.rallevel.autoui.ui.activity.nnset.content.more.EdgeGestureContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** EdgeGestureSetActivity forwards to the settings hub, which opens on the edge-gesture page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class EdgeGestureForwardTest {

    @Test
    public void forwardLandsOnEdgeGesturePage() {
        home();
        Robolectric.buildActivity(EdgeGestureSetActivity.class).setup();
        Intent forward = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NNSetActivity hub = open(forward);
        assertTrue(page(hub) instanceof EdgeGestureContent);
        assertTrue(page(hub).isShown());
    }
}
