package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.BtPhoneItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Mode 1: a tap on the BT-phone card opens the device panel, its tabs, list message and app button shown apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DeviceTabPanelTest {

    @Test
    public void btPhoneCardOpensItsPanel() throws Exception {
        LauncherActivity activity = HomeScreen.open(1);
        CardPopups.card(activity, BtPhoneItem.class).performClick();
        HomeScreen.settle();
        View panel = CardPopups.popup(R.id.vPopup);
        HomeScreen.assertShown(panel);
        CardPopups.assertApart(panel, R.id.showTouch, R.id.ivQb, R.id.ivSc, R.id.ivZj, R.id.tvNolistMsg, R.id.ivOpenApp);

        // A drag on the handle that the system cancels puts the panel back in place.
        int[] handle = HomeScreen.box(panel.findViewById(R.id.showTouch));
        float x = (handle[0] + handle[2]) / 2f, y = (handle[1] + handle[3]) / 2f;
        long t = SystemClock.uptimeMillis();
        panel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        panel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + 60, 0));
        assertEquals(60f, panel.getTranslationY(), 0f);
        panel.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_CANCEL, x, y + 60, 0));
        assertEquals(0f, panel.getTranslationY(), 0f);
    }
}
