package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.ui.activity.launcher.cards.NavItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 0: while the map app guides, the small nav card shows the turn icon, the next turn's distance
 * clear of its mute button and the route's bottom row clear of its close control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class NavCardGuidingTest {

    @Test
    public void guidanceStandsClearOfTheCardsButtons() throws Exception {
        LauncherActivity activity = HomeScreen.open(0);
        View card = CardPopups.card(activity, NavItemView.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("AUTONAVI_STANDARD_BROADCAST_SEND")
                .putExtra("KEY_TYPE", 10019).putExtra("EXTRA_STATE", 8));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("AUTONAVI_STANDARD_BROADCAST_SEND")
                .putExtra("KEY_TYPE", 10001).putExtra("ICON", 2).putExtra("SEG_REMAIN_DIS", 350)
                .putExtra("CUR_ROAD_NAME", "Main Street").putExtra("NEXT_ROAD_NAME", "Harbour Road")
                .putExtra("ROUTE_REMAIN_DIS", 12345).putExtra("ROUTE_REMAIN_TIME", 1500));
        HomeScreen.settle();
        assertNotNull("turn icon", ((ImageView) card.findViewById(R.id.ivIcon)).getDrawable());
        String next = ((TextView) card.findViewById(R.id.tvNextDis)).getText().toString();
        assertTrue("next turn's 350 m, not the route's 12.3 km: " + next, next.equals("350 m"));

        int[][] pairs = {{R.id.btnMute, R.id.tvNextDis}, {R.id.btnClose, R.id.tvBottomDis}, {R.id.btnClose, R.id.tvBottomTime}};
        for (int[] pair : pairs) {
            View a = card.findViewById(pair[0]);
            View b = card.findViewById(pair[1]);
            HomeScreen.assertShown(a);
            HomeScreen.assertShown(b);
            int[] p = HomeScreen.box(a);
            int[] q = HomeScreen.box(b);
            assertTrue(HomeScreen.name(a) + " clear of " + HomeScreen.name(b),
                    p[2] <= q[0] || q[2] <= p[0] || p[3] <= q[1] || q[3] <= p[1]);
        }
    }

    /** The card's map button brings the map app to the front. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in MinimalismHomeTest.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void mapButtonOpensTheMapApp() throws Exception {
        LauncherActivity activity = HomeScreen.open(0);
        String map = NavEngineManager.getInstance().getEngineInfo();
        HomeScreen.install(map, "Map");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View card = CardPopups.card(activity, NavItemView.class);
        View button = card.findViewById(R.id.btnAmap);
        HomeScreen.assertShown(button);

        HomeScreen.tap(card.getRootView(), button);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the map app was started", started);
        assertEquals(map, started.getComponent().getPackageName());
    }
}
