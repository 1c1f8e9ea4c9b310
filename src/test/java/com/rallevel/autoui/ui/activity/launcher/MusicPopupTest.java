package com.rallevel.autoui.ui.activity.launcher;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.MusicCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 1: a tap on the music card opens the music popup, its panel and controls shown apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MusicPopupTest {

    @Test
    public void musicCardOpensItsPanel() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        View card = CardPopups.card(activity, MusicCardView.class);
        card.performClick();
        HomeScreen.settle();
        View panel = CardPopups.popup(R.id.vPopup);
        HomeScreen.assertShown(panel);
        CardPopups.assertApart(panel, R.id.cover, R.id.title, R.id.ivOpenApp, R.id.ivPrev, R.id.ivPlay, R.id.ivNext);
    }
}
