package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.plugin.MusicPluginBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Mode 1 with the right-side pendant model saved (as the launcher layout page saves it) and the BYD
 * media app playing: the music pendant's next button reaches the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomeMusicPendantTest {

    @Test
    public void pendantNextReachesThePlayer() throws Exception {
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
        assertEquals(Collections.singletonList(3), media.heard);
    }
}
