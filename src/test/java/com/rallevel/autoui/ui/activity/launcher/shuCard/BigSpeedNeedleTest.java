package com.rallevel.autoui.ui.activity.launcher.shuCard;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.ViewGroup;

import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigSpeedItemView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The speed card's needle steps 0.5 degrees every 80 ms toward the latest speed, however many speed events arrive. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BigSpeedNeedleTest {

    @Test
    public void needleKeepsOneStepPerFrameWhenSpeedsFollowEachOther() throws Exception {
        LauncherActivity activity = HomeScreen.open(0);
        BigSpeedItemView card = new BigSpeedItemView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(card);
        ShadowLooper.shadowMainLooper().idle();

        // Two speed events back to back; the needle then takes at most one 0.5 degree step per
        // 80 ms frame.
        EventBus.getDefault().post(new SpeedEvent(100));
        EventBus.getDefault().post(new SpeedEvent(100));
        float before = card.getItemViewBinding().pointer.getRotation();
        long start = SystemClock.uptimeMillis();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(800));
        float moved = card.getItemViewBinding().pointer.getRotation() - before;
        long frames = (SystemClock.uptimeMillis() - start) / 80;
        assertTrue("moved " + moved + " degrees in " + frames + " frames", moved > 0 && moved <= 0.5f * frames);
    }
}
