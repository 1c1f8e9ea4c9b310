package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.rallevel.autoui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** A tap on an app in the home screen's app grid opens it; a tile whose app is gone opens nothing and says so. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppGridLaunchTest {

    @Test
    public void tileOpensItsAppAndARemovedAppIsRefused() throws Exception {
        ComponentName navi = HomeScreen.install("com.example.navi", "Navi");
        HomeScreen.install("com.example.music", "Music");
        LauncherActivity activity = HomeScreen.open(2);
        View root = activity.getWindow().getDecorView();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop what the start itself opened
        }

        tile(root, "Navi").performClick();
        HomeScreen.settle();
        Intent started = app.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(navi, started.getComponent());

        HomeScreen.uninstallQuietly("com.example.music");
        tile(root, "Music").performClick();
        HomeScreen.settle();
        for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
            assertTrue("nothing of the removed app starts: " + next, !"com.example.music".equals(next.getPackage())
                    && (next.getComponent() == null || !"com.example.music".equals(next.getComponent().getPackageName())));
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.can_not_use_now), ShadowToast.getTextOfLatestToast());
    }

    private static View tile(View root, String name) {
        View label = HomeScreen.texts(root, name).get(0);
        HomeScreen.swipeTo(label);
        HomeScreen.assertShown(label);
        return (View) label.getParent().getParent();
    }
}
