package com.rallevel.autoui.shortcut.edit;

import static com.rallevel.autoui.ui.activity.launcher.HomeScreen.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendItem;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendItemStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The quick-panel editor, opened over the home screen as its card menu opens it: a card taken off
 * the shown row is stored as hidden only when the save dialog's confirm is tapped, not on its
 * cancel; a shown row holding only a card put back from the hidden row saves; the restore
 * dialog's confirm shows every card again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ShortcutPopupTest {

    @Test
    public void saveAndRestoreActOnConfirmOnly() throws Exception {
        View decor = HomeScreen.open(1).getWindow().getDecorView();
        ExpendItem first = ExpendItemStore.getShownItems().get(0);
        new ShortcutPopup().show();
        settle();
        RecyclerView shown = decor.findViewById(R.id.rvNow);
        shown.getChildAt(0).findViewById(R.id.icon).performClick();

        tap(decor, R.id.tvSave);
        tap(decor, R.id.ok2);
        assertEquals("cancel stores nothing", 0, ExpendItemStore.getHiddenItems().size());
        tap(decor, R.id.tvSave);
        tap(decor, R.id.ok);
        assertEquals(first.key, ExpendItemStore.getHiddenItems().get(0).key);

        // Every shown card taken off and the hidden one put back: that one card is saved as shown.
        new ShortcutPopup().show();
        settle();
        ((RecyclerView) decor.findViewById(R.id.rvWaitAdd)).getChildAt(0).findViewById(R.id.icon).performClick();
        settle();
        shown = decor.findViewById(R.id.rvNow);
        while (shown.getAdapter().getItemCount() > 1) {
            View icon = shown.getChildAt(0).findViewById(R.id.icon);
            if (first.key.equals(((ExpendItem) icon.getTag()).key)) {
                icon = shown.getChildAt(1).findViewById(R.id.icon);
            }
            icon.performClick();
            settle();
        }
        tap(decor, R.id.tvSave);
        tap(decor, R.id.ok);
        assertEquals(1, ExpendItemStore.getShownItems().size());
        assertEquals(first.key, ExpendItemStore.getShownItems().get(0).key);

        new ShortcutPopup().show();
        settle();
        tap(decor, R.id.tvMoren);
        tap(decor, R.id.ok);
        assertTrue(ExpendItemStore.getHiddenItems().isEmpty());
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }
}
