package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old settings screen (GO_OLD) on its state-bar page (GO_VIEW_ID 40301) with the state-bar
 * style 100: the order row opens the state-bar order dialog, and turning the first (shown) item
 * off, Save and the confirm's OK store it: one item fewer is open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSettingsStateBarOrderTest {

    @Test
    public void orderDialogSavesTheItemTurnedOff() throws Exception {
        HomeScreen.open(1);
        StateBarStyle.saveStyle(100);
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", 40301);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        View row = activity.findViewById(R.id.set_set_statebar);
        HomeScreen.assertShown(row);
        Screen.click(row);

        View order = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = order.findViewById(R.id.lv_list);
        int open = StateBarItem.getOpenItems().size();
        Screen.click(list.findViewHolderForAdapterPosition(0).itemView);
        Screen.click(order.findViewById(R.id.tv_save));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screen.click(confirm.findViewById(R.id.dl_re_connect));
        assertEquals(open - 1, StateBarItem.getOpenItems().size());
    }
}
