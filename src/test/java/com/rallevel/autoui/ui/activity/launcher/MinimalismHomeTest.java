package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBinding;
import com.rallevel.autoui.ui.base.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    private static int locationY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
