package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.MainPagerBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedMiniRootHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 5 (unbounded mini): the item pages in the left column beside the PiP area; with the expand
 * view on, a finger on the PiP's Open button reaches that button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UnboundedMiniHomeTest {

    @Test
    public void opensWithItemPagesBesideThePipArea() throws Exception {
        PrefUtil.putBoolean("SDATA_UN_CAN_GO_NEXT", true);
        LauncherActivity activity = HomeScreen.open(5);

        MainPagerBinding views = ((UnboundedMiniRootHolder) activity.getBinding()).miniRootView.getViewBinding();
        HomeScreen.assertShown(views.pager);
        HomeScreen.assertShown(views.right);
        HomeScreen.assertShown(views.touchBar);
        assertTrue("column left of the PiP area", HomeScreen.box(views.pager)[2] <= HomeScreen.box(views.right)[0]);

        View decor = activity.getWindow().getDecorView();
        int[] open = HomeScreen.box(views.right.findViewById(R.id.vOpenPip));
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (open[0] + open[2]) / 2f, (open[1] + open[3]) / 2f, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, (open[0] + open[2]) / 2f, (open[1] + open[3]) / 2f, 0));
        HomeScreen.settle();
        assertNotNull("PiP management offered", Screen.textContaining(decor, activity.getString(R.string.string_0c24)));
    }
}
