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
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.MusicPanelItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Mode 2 (minimalism) with the music panel as its first card and the BYD media app playing: the
 * panel's previous and next buttons reach the player as previous and next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MinimalismMusicButtonsTest {

    @Test
    public void panelPreviousAndNextReachThePlayer() throws Exception {
        MusicType.saveSelectedId(27);
        MinimItem.saveItem1Id(101);
        HomeScreen.install("com.byd.mediacenter", "BYD media");
        LauncherActivity activity = HomeScreen.open(2);
        MusicController.getInstance().initPlayer();
        assertTrue(waitFor(() -> MusicController.getInstance().getPlayer() instanceof MusicPluginBase));
        ((MusicPluginBase) MusicController.getInstance().getPlayer()).setPlaying(true);
        MusicCardButtonsTest.MediaApp media = new MusicCardButtonsTest.MediaApp();
        EventBus.getDefault().register(media);
        HomeScreen.settle();

        View panel = HomeScreen.find(activity.getWindow().getDecorView(), MusicPanelItem.class);
        View prev = panel.findViewById(R.id.ivBtnPrev);
        View next = panel.findViewById(R.id.ivBtnNext);
        HomeScreen.assertShown(prev);
        HomeScreen.assertShown(next);
        click(prev);
        click(next);
        assertEquals(Arrays.asList(4, 3), media.heard);
    }
}
