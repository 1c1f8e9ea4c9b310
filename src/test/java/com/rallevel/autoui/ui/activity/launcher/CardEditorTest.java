package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Mode 1: a card's long-press menu opens the card editor (ShortcutEditPage); taking the music card
 * out and saving (with the confirm) leaves the card strip without it, the others in order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class CardEditorTest {

    @Test
    public void removedCardLeavesTheStrip() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        View root = activity.getWindow().getDecorView();
        List<LauncherItem> before = LauncherSortTest.cards(activity.findViewById(R.id.v_items));
        assertEquals(LauncherItem.MUSIC, before.get(1));

        ((ViewGroup) activity.findViewById(R.id.v_items)).getChildAt(0).performLongClick();
        HomeScreen.settle();
        ((View) HomeScreen.texts(root, activity.getString(R.string.string_08a0)).get(0).getParent().getParent()).performClick();
        HomeScreen.settle();
        ViewGroup now = activity.findViewById(R.id.rvNow);
        HomeScreen.assertShown(now);
        now.getChildAt(1).findViewById(R.id.icon).performClick();
        HomeScreen.settle();
        activity.findViewById(R.id.tvSave).performClick();
        HomeScreen.settle();
        View ok = HomeScreen.texts(root, activity.getString(R.string.string_03e2)).get(0);
        HomeScreen.assertShown(ok);
        ok.performClick();
        HomeScreen.settle();

        List<LauncherItem> after = LauncherSortTest.cards(activity.findViewById(R.id.v_items));
        assertFalse(after.contains(LauncherItem.MUSIC));
        before.remove(LauncherItem.MUSIC);
        assertEquals(before, after);
    }
}
