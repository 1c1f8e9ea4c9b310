package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherPendantView;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The old settings screen (GO_OLD) on its home-layout page (GO_VIEW_ID 30200), with the home in
 * launcher mode 1: the Layout row opens the launcher layout page, and picking the third pendant
 * model of the 2K layout, Save and the confirm's OK store that model (the right side), and the home
 * opened again shows the pendant column in its top right corner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSettingsLauncherLayoutTest {

    @Test
    public void pendantModelPickedShowsOnHome() throws Exception {
        HomeScreen.open(1);
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", 30200);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        View row = activity.findViewById(R.id.setLayout);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        HomeScreen.settle();
        HomeScreen.assertShown(row);
        Screen.click(row);

        View pendants = Screen.awaitPanel(activity, R.id.setLayout2UsePendant);
        View third = Screen.clickable(Screen.textContaining(pendants, PendantModel.fromId(2).getName()));
        HomeScreen.assertShown(third);
        Screen.click(third);
        View save = Screen.inPanel(activity, R.id.btnSave);
        HomeScreen.assertShown(save);
        Screen.click(save);
        Screen.click(Screen.awaitPanel(activity, R.id.ok));
        assertEquals(2, PendantModel.loadPendantModel());

        View home = HomeScreen.open(1).getWindow().getDecorView();
        ViewGroup corner = home.findViewById(R.id.vRpendant);
        assertNotNull("right pendant frame", corner);
        View pendant = corner.getChildAt(0);
        assertTrue("pendant in the frame: " + pendant, pendant instanceof LauncherPendantView);
        HomeScreen.assertShown(pendant);
        int[] box = HomeScreen.box(pendant);
        assertTrue("top right corner", box[0] > home.getWidth() / 2 && box[1] < home.getHeight() / 4);
    }
}
