package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.binding.FullMaskBinding3;
import com.rallevel.autoui.ui.activity.launcher.dpip.ShuDoublePipRootView;
import com.rallevel.autoui.ui.activity.launcher.dpip.PipBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;


/** Mode 7 (double PiP, stacked): two tiles one above the other, each with its placeholder, the full-screen overlay hidden. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ShuDoublePipHomeTest {

    @Test
    public void opensWithTwoPipTiles() throws Exception {
        LauncherActivity activity = HomeScreen.open(7);

        FullMaskBinding3 views = ((ShuDoublePipRootView) ((PipBinding) activity.getBinding()).lifecycle).getViewBinding();
        HomeScreen.assertShown(views.pip1View);
        HomeScreen.assertShown(views.pip2View);
        assertTrue("tiles stacked", HomeScreen.box(views.pip1View)[3] <= HomeScreen.box(views.pip2View)[1]);
        assertFalse(views.openFullView.isShown());
        for (View tile : new View[]{views.pip1View, views.pip2View}) {
            TextView message = (TextView) tile.findViewById(com.rallevel.autoui.R.id.tvMsg);
            HomeScreen.assertShown(message);
            assertTrue(message.getText().length() > 0);
            HomeScreen.assertShown(tile.findViewById(com.rallevel.autoui.R.id.tvIcon));
        }

        // Dragging the touch bar past the open limit and back within 5 px, then releasing, changes nothing.
        View root = activity.getWindow().getDecorView();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
        int height = views.pip1View.getHeight();
        int[] bar = HomeScreen.box(views.touch1View);
        float x = (bar[0] + bar[2]) / 2f;
        float y = (bar[1] + bar[3]) / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - height, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + 5, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + 5, 0));
        HomeScreen.settle();
        assertNull(app.getNextStartedActivity());
        assertEquals(height, views.pip1View.getHeight());
    }
}
