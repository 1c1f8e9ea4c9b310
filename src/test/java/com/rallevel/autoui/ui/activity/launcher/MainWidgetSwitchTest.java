package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.NaviModePanel;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 1: the mode card's buttons switch the main widget; the wallpaper widget shows its image with
 * the clock pendant, and the navigation button brings the navigation widget back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MainWidgetSwitchTest {

    @Test
    public void modeCardSwitchesToWallpaperAndBack() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        NaviModePanel modeCard = modeCard(activity);
        HorizontalScrollView strip = activity.findViewById(R.id.v_item_hscroll);
        strip.scrollTo(modeCard.getLeft(), 0);
        HomeScreen.settle();

        View paperButton = modeCard.getItemViewBinding().paperButton;
        HomeScreen.assertShown(paperButton);
        paperButton.performClick();
        HomeScreen.settle();
        assertEquals(LauncherWidgetKind.PAPER, activity.getMainWidgetType());
        View full = activity.findViewById(R.id.v_widget_full);
        HomeScreen.assertShown(full);
        assertFalse(activity.findViewById(R.id.v_widget_root).isShown());
        ImageView image = firstImage(activity.findViewById(R.id.vPaper));
        assertNotNull("wallpaper image", image);
        HomeScreen.assertShown(image);
        TextView time = full.findViewById(R.id.time);
        HomeScreen.assertShown(time);
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d.*"));

        View navButton = modeCard.getItemViewBinding().navButton;
        navButton.performClick();
        HomeScreen.settle();
        assertEquals(LauncherWidgetKind.NAV, activity.getMainWidgetType());
        HomeScreen.assertShown(((ViewGroup) activity.findViewById(R.id.v_widget)).getChildAt(0));

        // The 3D car widget gets its own icon on the mode card.
        EventBus.getDefault().post(new IntEvent(18));
        HomeScreen.settle();
        assertEquals(LauncherWidgetKind.CAR3D, activity.getMainWidgetType());
        assertEquals(R.drawable.icon_bottombar_car3d,
                shadowOf(modeCard.getItemViewBinding().modeIcon.getDrawable()).getCreatedFromResId());
    }

    static NaviModePanel modeCard(LauncherActivity activity) {
        ViewGroup cards = activity.findViewById(R.id.v_items);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof NaviModePanel) {
                return (NaviModePanel) cards.getChildAt(i);
            }
        }
        throw new AssertionError("no mode card");
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = firstImage(group.getChildAt(i));
                if (found != null && HomeScreen.box(found)[0] >= 0 && HomeScreen.box(found)[0] < view.getRootView().getWidth()) {
                    return found;
                }
            }
        }
        return null;
    }
}
