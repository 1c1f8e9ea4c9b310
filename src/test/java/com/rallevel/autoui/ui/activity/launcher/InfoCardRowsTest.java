package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.InfoCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 1: the trip-record card's name and value lines each stand in their own place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class InfoCardRowsTest {

    @Test
    public void textLinesStandApart() throws Exception {
        View card = CardPopups.card(HomeScreen.open(1), InfoCard.class);
        int[] ids = {R.id.tvName1, R.id.tvName2, R.id.tvName3, R.id.tvName4, R.id.tvName5,
                R.id.tvValue1, R.id.tvValue2, R.id.tvValue3, R.id.tvValue4, R.id.tvValue5};
        Rect cardBox = box(card);
        for (int i = 0; i < ids.length; i++) {
            Rect a = box(card.findViewById(ids[i]));
            assertTrue(a + " inside the card " + cardBox, !a.isEmpty() && cardBox.contains(a));
            for (int j = 0; j < i; j++) {
                assertFalse(a + " over " + box(card.findViewById(ids[j])), Rect.intersects(a, box(card.findViewById(ids[j]))));
            }
        }
    }

    private static Rect box(View v) {
        int[] b = HomeScreen.box(v);
        return new Rect(b[0], b[1], b[2], b[3]);
    }
}
