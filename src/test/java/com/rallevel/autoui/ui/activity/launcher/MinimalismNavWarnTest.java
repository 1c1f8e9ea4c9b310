package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.forward.state.CountState;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav.NormalNavView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 2 with the nav card in slot 2 and the ADAS view set to replace the car view: an ADAS
 * warning replaces the speed with its text, drawn in the colour of that warning's style.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MinimalismNavWarnTest {

    @Test
    public void adasWarningsShowInTheirStylesColour() throws Exception {
        PrefUtil.putInt("SDATA_MINIM_ITEM2", 110);
        PrefUtil.putBoolean("SDATA_NAV_ADAS_REPLACE_CAR", true);
        LauncherActivity activity = HomeScreen.open(2);
        NormalNavView nav = HomeScreen.find(activity.getWindow().getDecorView(), NormalNavView.class);
        assertNotNull("nav card", nav);
        TextView warn = nav.getViewBinding().warnText;

        // Warning count -> the text colour of its style (style_0116, style_0117, style_0115).
        int[][] cases = {{1, 0xffc6dbec}, {2, 0xffebc6ec}, {3, 0xffecdac6}};
        for (int[] c : cases) {
            EventBus.getDefault().post(new CountState(c[0]));
            HomeScreen.settle();
            assertEquals(View.VISIBLE, warn.getVisibility());
            assertEquals("warning " + c[0] + " colour", Integer.toHexString(c[1]), Integer.toHexString(warn.getCurrentTextColor()));
        }
    }
}
