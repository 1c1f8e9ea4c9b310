package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A single-select row (NSetSingleSelectView): tapping an option stores it and moves the bar under it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SelectRowTest {

    @Test
    public void tappedOptionIsStoredAndMarked() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 30000).performClick();
        idle(1000);
        tapRow(hub, "other");
        View row = find(hub, "setTimeMode");
        ViewGroup options = row.findViewById(R.id.content);
        assertEquals(3, options.getChildCount());
        assertEquals(1, PrefUtil.getInt("SDATA_TIME_MODE", 1));

        ((View) row.getParent().getParent()).scrollTo(0, row.getTop());
        View third = options.getChildAt(2);
        third.performClick();
        idle(1000);
        shot(hub, "settings-select-row");
        assertEquals(3, PrefUtil.getInt("SDATA_TIME_MODE", 1));
        View bar = row.findViewById(R.id.v_select);
        assertTrue(bar.getWidth() > 0);
        assertEquals(third.getLeft(), bar.getLeft() + bar.getTranslationX(), 2f);
    }

    /** New options given to the row start at the first: the bar and getSelect follow the marked option. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in TimeCheckJobTest.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void newOptionsStartAtTheFirst() throws Exception {
        NNSetActivity hub = hub();
        tile(hub, 30000).performClick();
        idle(1000);
        tapRow(hub, "other");
        NSetSingleSelectView row = (NSetSingleSelectView) find(hub, "setTimeMode");
        ViewGroup options = row.findViewById(R.id.content);
        ((View) row.getParent().getParent()).scrollTo(0, row.getTop());
        options.getChildAt(2).performClick();
        idle(1000);
        assertEquals(2, row.getSelect());

        row.setSelectArray(new String[]{"12h", "24h"});
        idle(1000);
        assertEquals(2, options.getChildCount());
        assertEquals(0, row.getSelect());
        View bar = row.findViewById(R.id.v_select);
        assertEquals(options.getChildAt(0).getLeft(), bar.getLeft() + bar.getTranslationX(), 2f);
    }
}
