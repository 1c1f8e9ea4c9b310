package com.rallevel.autoui.ui.activity.launcher.cards;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The energy card at a small size names its consumption value beside the power value. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydEnergyCardTest {

    @Test
    public void smallCardNamesBothValues() throws Exception {
        LauncherActivity home = HomeScreen.open(2);
        FrameLayout card = LauncherItem.createItemView(home, LauncherItem.BYD_ENERGY, new CardHost() { });
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(card, new FrameLayout.LayoutParams(300, 180));
        HomeScreen.settle();
        TextView power = card.findViewById(R.id.tvName1);
        TextView consumption = card.findViewById(R.id.tvName2);
        HomeScreen.assertShown(consumption);
        assertTrue(consumption.getText().length() > 0);
        assertTrue("names apart", HomeScreen.box(consumption)[0] >= HomeScreen.box(power)[2]);
        assertTrue("inside the card", HomeScreen.box(consumption)[2] <= HomeScreen.box(card)[2]);
    }
}
