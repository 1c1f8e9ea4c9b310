package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The old settings screen as another app opens it (GO_OLD) on its paper page (GO_VIEW_ID 30600),
 * with the home in launcher mode 1: the page opens, its left pendant row opens the pendant order
 * list, and switching the first pendant and saving stores the change.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSettingsPendantOrderTest {

    @Test
    public void paperPageOpensThePendantOrderAndSavesIt() throws Exception {
        HomeScreen.open(1);
        boolean firstOpen = PendantConfig.loadSortedPendants(1).get(0).open;
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", 30600);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();

        View left = activity.findViewById(R.id.setPaperPendantLeft);
        assertNotNull(left);
        assertTrue(left.isShown());
        Screen.click(left);

        RecyclerView list = (RecyclerView) Screen.awaitPanel(activity, R.id.lvList);
        assertTrue(list.getHeight() > 0 && list.getAdapter().getItemCount() > 0);
        Screen.click(list.findViewHolderForAdapterPosition(0).itemView);
        Screen.click(Screen.inPanel(activity, R.id.tvSave));
        Screen.click(Screen.awaitPanel(activity, R.id.ok));
        assertNotEquals(firstOpen, PendantConfig.loadSortedPendants(1).get(0).open);
        assertEquals(PendantConfig.loadSortedPendants(1).size(), list.getAdapter().getItemCount());
    }
}
