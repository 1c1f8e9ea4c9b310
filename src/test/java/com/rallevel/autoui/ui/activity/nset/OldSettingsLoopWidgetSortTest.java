package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetType;
import com.rallevel.autoui.ui.dialog.dialogs.WidgetSortDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * The old settings screen (GO_OLD) on its home-layout page (GO_VIEW_ID 30200), with the home in
 * launcher mode 1 and home looping on: the loop widget row opens the widget order list, and
 * switching every widget off and saving keeps the list open behind the tip, with nothing stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSettingsLoopWidgetSortTest {

    @Test
    public void savingWithEveryWidgetOffKeepsTheListOpen() throws Exception {
        PrefUtil.putBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", true);
        HomeScreen.open(1);
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", 30200);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        View row = activity.findViewById(R.id.setLoopWidgetItem);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        HomeScreen.settle();
        HomeScreen.assertShown(row);
        Screen.click(row);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the widget order list: " + dialog, dialog instanceof WidgetSortDialog && dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.lvList);
        List<LauncherWidgetType.WidgetSetting> shown = LauncherWidgetType.getLoopWidgetSettings();
        Collections.sort(shown, (p0, p1) -> p0.sort - p1.sort);
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).open) {
                list.scrollToPosition(i);
                HomeScreen.settle();
                Screen.click(list.findViewHolderForAdapterPosition(i).itemView);
            }
        }
        Screen.click(dialog.findViewById(R.id.tvSave));

        assertTrue("the order list stays open to fix the choice", dialog.isShowing());
        assertTrue("a widget is still stored open",
                LauncherWidgetType.getLoopWidgetSettings().stream().anyMatch(s -> s.open));
    }
}
