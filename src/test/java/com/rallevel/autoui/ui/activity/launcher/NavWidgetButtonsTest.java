package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.nav.NavEngineManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 1: the navigation widget's buttons open the map app, mute its guidance and end it; once it
 * ends, the buttons shown when idle stay.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class NavWidgetButtonsTest {

    @Test
    public void navWidgetButtonsReachTheMapApp() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        String map = NavEngineManager.getInstance().getEngineInfo();
        HomeScreen.install(map, "Map");
        View widget = activity.findViewById(R.id.v_widget);

        click(widget.findViewById(R.id.iv_open));
        assertEquals(map, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        // The map app's broadcast commands: 10047 mute, 10010 end guidance.
        click(widget.findViewById(R.id.iv_jy));
        assertTrue(commandsTo(map).contains(10047));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("AUTONAVI_STANDARD_BROADCAST_SEND")
                .putExtra("KEY_TYPE", 10019).putExtra("EXTRA_STATE", 8));
        HomeScreen.settle();
        click(widget.findViewById(R.id.iv_exit_nav));
        assertTrue(commandsTo(map).contains(10010));

        // The map app ends guidance: the buttons shown when idle stay.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("AUTONAVI_STANDARD_BROADCAST_SEND")
                .putExtra("KEY_TYPE", 10019).putExtra("EXTRA_STATE", 9));
        HomeScreen.settle();
        CardPopups.assertApart(widget, R.id.iv_jy, R.id.iv_nav_exchange, R.id.iv_open);
    }

    private static List<Integer> commandsTo(String map) {
        List<Integer> commands = new ArrayList<>();
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (map.equals(sent.getPackage())) {
                commands.add(sent.getIntExtra("KEY_TYPE", 0));
            }
        }
        return commands;
    }
}
