package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.PlanListContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The old settings screen (GO_OLD) on its plan page (GO_VIEW_ID 60201): the page lists the stored
 * plan, and a reload after a plan is saved (what the edit dialog calls) changes the list's rows
 * only on the main thread, where the list reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSettingsPlanListTest {

    @Test
    public void reloadSwapsTheRowsOnTheMainThread() throws Exception {
        HomeScreen.open(1);
        DbManage.self().insert(plan());
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", 60201);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        PlanListContentView page = HomeScreen.find(activity.getWindow().getDecorView(), PlanListContentView.class);
        RecyclerView list = page.findViewById(R.id.list);
        assertEquals(1, list.getChildCount());

        DbManage.self().insert(plan());
        page.loadPlans();
        // The main looper does not run here, so the rows the list shows must stay as they are.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            assertEquals(1, list.getAdapter().getItemCount());
        }
        HomeScreen.settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
    }

    private static PlanEntity plan() {
        return new PlanEntity().setTrigger(100).setAction(106).setDelay(0)
                .setTriggerValue(0).setTriggerMethod(1).setActionValue("");
    }
}
