package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.BaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 4: a card's long-press menu opens the card sort dialog; taking the music card out and
 * saving (with the confirm) leaves the home screen's card row without it, the others in order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LauncherSortTest {

    @Test
    public void removedCardLeavesTheRow() throws Exception {
        LauncherActivity activity = HomeScreen.open(4);
        View root = activity.getWindow().getDecorView();
        ViewGroup items = activity.findViewById(R.id.vItems);
        List<LauncherItem> before = cards(items);
        assertEquals(LauncherItem.MUSIC, before.get(1));

        items.getChildAt(0).performLongClick();
        HomeScreen.settle();
        ((View) HomeScreen.texts(root, activity.getString(R.string.button_item_sort)).get(0).getParent().getParent()).performClick();
        HomeScreen.settle();
        ViewGroup now = activity.findViewById(R.id.rvNow);
        now.getChildAt(1).findViewById(R.id.icon).performClick();
        HomeScreen.settle();
        activity.findViewById(R.id.tvSave).performClick();
        HomeScreen.settle();
        View ok = HomeScreen.texts(root, activity.getString(R.string.confirm)).get(0);
        HomeScreen.assertShown(ok);
        ok.performClick();
        HomeScreen.settle();

        List<LauncherItem> after = cards((ViewGroup) activity.findViewById(R.id.vItems));
        assertFalse(after.contains(LauncherItem.MUSIC));
        before.remove(LauncherItem.MUSIC);
        assertEquals(before, after);
    }

    /** The kinds of the home cards in this container, in order. */
    static List<LauncherItem> cards(ViewGroup items) {
        List<LauncherItem> kinds = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            assertTrue(items.getChildAt(i) instanceof BaseItem);
            kinds.add(((BaseItem<?>) items.getChildAt(i)).getItemType());
        }
        return kinds;
    }
}
