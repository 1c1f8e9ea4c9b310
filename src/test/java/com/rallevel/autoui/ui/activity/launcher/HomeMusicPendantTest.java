package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.plugin.MusicPluginBase;
import com.rallevel.autoui.option.binding.PendantMusicSelector;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicLayoutOption;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;

/**
 * Mode 1 with the right-side pendant model saved (as the launcher layout page saves it) and the BYD
 * media app playing: the music pendant's next button reaches the player, in its default layout and in
 * the layouts 1 and 3 chosen for it as its long-press menu chooses them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomeMusicPendantTest {

    @Test
    public void pendantNextReachesThePlayer() throws Exception {
        // Layout 3 spins its cover without end: a paused choreographer runs frames only as the clock moves.
        ShadowChoreographer.setPaused(true);
        MusicType.saveSelectedId(27);
        PendantModel.savePendantModel(2);
        HomeScreen.install("com.byd.mediacenter", "BYD media");
        LauncherActivity activity = HomeScreen.open(1);
        MusicController.getInstance().initPlayer();
        assertTrue(waitFor(() -> MusicController.getInstance().getPlayer() instanceof MusicPluginBase));
        ((MusicPluginBase) MusicController.getInstance().getPlayer()).setPlaying(true);
        MusicCardButtonsTest.MediaApp media = new MusicCardButtonsTest.MediaApp();
        EventBus.getDefault().register(media);
        HomeScreen.settle();

        View next = activity.findViewById(R.id.vRpendant).findViewById(R.id.llNext);
        HomeScreen.assertShown(next);
        click(next);
        for (int type : new int[]{1, 3}) {
            new PendantMusicSelector(3).apply(MusicLayoutOption.fromType(type));
            HomeScreen.settle();
            next = activity.findViewById(R.id.vRpendant).findViewById(type == 1 ? R.id.llNext : R.id.ll_next);
            HomeScreen.assertShown(next);
            click(next);
        }
        assertEquals(Arrays.asList(3, 3, 3), media.heard);

        // Layout 2: a track's first progress lands on its bar, not clamped to the bar's old maximum.
        new PendantMusicSelector(3).apply(MusicLayoutOption.fromType(2));
        HomeScreen.settle();
        ProgressBar bar = activity.findViewById(R.id.vRpendant).findViewById(R.id.vProgress);
        EventBus.getDefault().post(new ProgressEvent(90000, 200000));
        assertEquals(90000, bar.getProgress());
    }
}
