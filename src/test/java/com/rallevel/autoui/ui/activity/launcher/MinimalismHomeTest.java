package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.SettingBitHelper;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBinding;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.CarPanelItem;
import com.rallevel.autoui.ui.base.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 2 (minimalism): the prompt strip above three item cards side by side, the app grid with
 * names; the strip's settings icon opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MinimalismHomeTest {

    @Test
    public void opensWithPromptCardsAndAppGrid() throws Exception {
        HomeScreen.install("com.example.navi", "Navi");
        LauncherActivity activity = HomeScreen.open(2);

        MinimalismPage page = (MinimalismPage) activity.getBinding();
        PipBinding views = (PipBinding) ((BaseView<?>) page.host).getViewBinding();
        HomeScreen.assertShown(views.promptView);
        List<View> cards = new ArrayList<>();
        ViewGroup row = views.linearContainer;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof MinimalismItemView && row.getChildAt(i).isShown()) {
                cards.add(row.getChildAt(i));
            }
        }
        assertEquals(3, cards.size());
        for (int i = 0; i < cards.size(); i++) {
            HomeScreen.assertShown(cards.get(i));
            assertTrue("cards apart", i == 0 || cards.get(i).getLeft() >= cards.get(i - 1).getRight());
        }
        View name = HomeScreen.texts(activity.getWindow().getDecorView(), "Navi").get(0);
        HomeScreen.swipeTo(name);
        HomeScreen.assertShown(name);
        View icon = ((ViewGroup) name.getParent()).getChildAt(0);
        HomeScreen.assertShown(icon);
        assertTrue("icon above its name", locationY(icon) + icon.getHeight() <= locationY(name));

        Screen.click(views.promptView.findViewById(R.id.ivSet));
        assertEquals("com.rallevel.autoui.ui.activity.nnset.NNSetActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The car card's trunk button asks first; its Confirm button sends the trunk request, which the car answers. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in PlanJobTest.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void carCardTrunkConfirmSendsTheRequest() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        SettingBitHelper.setBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, true);
        SettingsCache.putBoolean("ZDATA_MINIM_BYD_CAR_CONTROL", true);
        MinimItem.saveItem1Id(105);
        LauncherActivity activity = HomeScreen.open(2);
        View card = HomeScreen.find(activity.getWindow().getDecorView(), CarPanelItem.class);
        java.lang.reflect.Field trunk = CarPanelItem.class.getDeclaredField("rightIconFrame");
        trunk.setAccessible(true);
        HomeScreen.tap(activity.getWindow().getDecorView(), (View) trunk.get(card));

        TextView confirm = shownText(activity.getString(R.string.confirm));
        confirm.performClick();
        HomeScreen.settle();
        // The trunk is closed and the car is not set to allow opening it: the app says so.
        shownText(activity.getString(2131690869));
    }

    /** The shown text view with the text in any window. */
    private static TextView shownText(String text) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        for (Object root : (List<?>) f.get(global)) {
            List<TextView> found = HomeScreen.texts((View) root, text);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    private static int locationY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
