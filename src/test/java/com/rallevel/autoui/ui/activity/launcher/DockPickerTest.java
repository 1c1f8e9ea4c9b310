package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rallevel.autoui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 1: a dock slot emptied through its long-press menu opens the app picker when tapped; the
 * picked app fills the slot and a tap on it starts the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DockPickerTest {

    @Test
    public void emptySlotPicksAndLaunchesAnApp() throws Exception {
        HomeScreen.install("com.example.navi", "Navi");
        LauncherActivity activity = HomeScreen.open(1);
        View root = activity.getWindow().getDecorView();
        View slot = activity.findViewById(R.id.llDock5);

        slot.performLongClick();
        HomeScreen.settle();
        View delete = (View) HomeScreen.texts(root, activity.getString(R.string.delete)).get(0).getParent().getParent();
        HomeScreen.assertShown(delete);
        delete.performClick();
        HomeScreen.settle();

        slot.performClick();
        HomeScreen.settle();
        View navi = HomeScreen.texts(root, "Navi").get(0);
        HomeScreen.assertShown(navi);
        View cell = navi;
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        HomeScreen.settle();

        slot.performClick();
        HomeScreen.settle();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.example.navi", started.getComponent().getPackageName());
    }
}
