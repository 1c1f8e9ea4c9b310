package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.option.LauncherModelOption;
import com.rallevel.autoui.option.binding.LauncherWidgetChoice;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.cards.NaviModePanel;
import com.rallevel.autoui.ui.activity.launcher.pendant.LyricPendant;
import com.rallevel.autoui.ui.activity.launcher.pendant.NavPendantView;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 1 with the old widget model and the wallpaper widget: the clock pendant shows its date under
 * the time, and pendants picked from a pendant's long-press menu show at once, their texts apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PaperPendantChoiceTest {

    @Test
    public void chosenPendantsShowAtOnce() throws Exception {
        new LauncherWidgetChoice().apply(new LauncherModelOption("old", 1));
        LauncherActivity activity = HomeScreen.open(1);
        NaviModePanel modeCard = MainWidgetSwitchTest.modeCard(activity);
        ((HorizontalScrollView) activity.findViewById(R.id.v_item_hscroll)).scrollTo(modeCard.getLeft(), 0);
        Screen.click(modeCard.getItemViewBinding().paperButton);
        HomeScreen.settle();
        ViewGroup column = activity.findViewById(R.id.pendant_right);
        View clock = column.getChildAt(0);
        HomeScreen.assertShown(clock.findViewById(R.id.date));
        assertTrue("date under the time", HomeScreen.box(clock.findViewById(R.id.date))[1] >= HomeScreen.box(clock.findViewById(R.id.time))[3]);

        clock.performLongClick();
        HomeScreen.settle();
        Screen.click(Screen.clickable(Screen.textContaining(activity.getWindow().getDecorView(), StringResHelper.getString(R.string.s_10570))));
        HomeScreen.settle();
        View list = Screen.awaitPanel(activity, R.id.lvList);
        Screen.click(Screen.clickable(Screen.textContaining(list, PendantType.MUSIC_LRC.label)));
        Screen.click(Screen.clickable(Screen.textContaining(list, PendantType.NAV.label)));
        Screen.click(Screen.inPanel(activity, R.id.ok));
        HomeScreen.settle();
        Screen.click(HomeScreen.texts(activity.getWindow().getDecorView(), StringResHelper.getString(R.string.to_save)).get(0));
        HomeScreen.settle();

        HomeScreen.assertShown(child(column, LyricPendant.class).findViewById(R.id.tv_nolrc));
        View nav = child(column, NavPendantView.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("AUTONAVI_STANDARD_BROADCAST_SEND")
                .putExtra("KEY_TYPE", 10001).putExtra("ICON", 2).putExtra("SEG_REMAIN_DIS", 350)
                .putExtra("CUR_ROAD_NAME", "Main Street").putExtra("NEXT_ROAD_NAME", "Harbour Road")
                .putExtra("ROUTE_REMAIN_DIS", 12345).putExtra("ROUTE_REMAIN_TIME", 1500));
        HomeScreen.settle();
        CardPopups.assertApart(nav, R.id.tv_next_road, R.id.tv_next_dis, R.id.tv_bottom_dis, R.id.tv_bottom_time);
    }

    private static View child(ViewGroup column, Class<?> type) {
        for (int i = 0; i < column.getChildCount(); i++) {
            if (type.isInstance(column.getChildAt(i))) {
                return column.getChildAt(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the column");
    }
}
