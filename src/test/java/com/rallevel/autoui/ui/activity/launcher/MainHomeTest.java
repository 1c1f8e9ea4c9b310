package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.cards.BtPhoneItem;
import com.rallevel.autoui.ui.activity.launcher.cards.TimeCard;
import com.rallevel.autoui.ui.activity.launcher.main.LauncherMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Mode 1 (main): the dock, the main widget (navigation) and the card strip, its first cards on screen, the clock card telling the time, the BT card's state line. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MainHomeTest {

    @Test
    public void opensWithDockWidgetAndCards() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);

        LauncherMainBinding page = (LauncherMainBinding) activity.getBinding();
        HomeScreen.assertShown(activity.findViewById(R.id.v_dock));
        HomeScreen.assertShown(activity.findViewById(R.id.llDock1));
        assertEquals(LauncherWidgetKind.NAV, activity.getMainWidgetType());
        ViewGroup widget = activity.findViewById(R.id.v_widget);
        HomeScreen.assertShown(widget.getChildAt(0));
        assertTrue("dock left of the widget", HomeScreen.box(activity.findViewById(R.id.v_dock))[2] <= HomeScreen.box(widget)[0]);

        ViewGroup cards = activity.findViewById(R.id.v_items);
        int[] widgetBox = HomeScreen.box(widget);
        for (int i = 0; i < 4; i++) {
            View card = cards.getChildAt(i);
            HomeScreen.assertShown(card);
            assertTrue("card below the widget", HomeScreen.box(card)[1] >= widgetBox[3]);
            assertTrue("cards apart", i == 0 || HomeScreen.box(card)[0] >= HomeScreen.box(cards.getChildAt(i - 1))[2]);
        }
        TimeCard clock = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof TimeCard) {
                clock = (TimeCard) cards.getChildAt(i);
            }
        }
        TextView time = clock.findViewById(R.id.tvTime);
        HomeScreen.assertShown(time);
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d.*"));
        View phone = CardPopups.card(activity, BtPhoneItem.class);
        int[] state = HomeScreen.box(phone.findViewById(R.id.tvState));
        assertTrue("BT card's state line at " + Arrays.toString(state), state[3] > state[1] && state[3] <= HomeScreen.box(phone)[3]);
        assertTrue(page.rootView.isShown());

        // A fling on the vertical card strip, one scroll step a frame (16 ms): state 2 on each step,
        // 0 only once it has stopped.
        ScrollViewEx strip = new ScrollViewEx(activity);
        View cardColumn = new View(activity);
        cardColumn.setMinimumHeight(3000);
        strip.addView(cardColumn);
        activity.addContentView(strip, new ViewGroup.LayoutParams(300, 300));
        HomeScreen.settle();
        List<Integer> states = new ArrayList<>();
        strip.setOnScrollListener(new ScrollViewEx.OnScrollListener() {
            @Override
            public void onScrolled(int x, int y, int oldX, int oldY) {
            }

            @Override
            public void onScrollStateChanged(ScrollViewEx view, int state) {
                states.add(state);
            }
        });
        for (int y = 100; y <= 400; y += 100) {
            strip.scrollTo(0, y);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
        }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList(2, 2, 2, 2, 0), states);
    }
}
