package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;

import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.plugin.GreenMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.MusicPluginBase;
import com.rallevel.autoui.service.musicInfo.MediaControlEvent;
import com.rallevel.autoui.ui.activity.launcher.binding.LrcPanelHolder;
import com.rallevel.autoui.ui.activity.launcher.cards.MusicCardView;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeServer;
import com.torlarex.dudu.commonBridge.warp.dcmusic.DcWarpConvert;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SMusicCmd;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mode 1, the music card with the BYD media app playing: its play, previous and next reach the
 * player, its cover switches to the lyrics and its title opens the player app. Then with Green
 * Music playing, whose connection the six-second tick keeps: its pause and next still reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MusicCardButtonsTest {

    /** The media app's side: the commands (1 play, 2 pause, 3 next, 4 previous) it gets, and the state it reports. */
    public static class MediaApp {
        final List<Integer> heard = new ArrayList<>();

        @Subscribe
        public void onEvent(MediaControlEvent event) {
            heard.add(event.getAction());
            ((MusicPluginBase) MusicController.getInstance().getPlayer()).setPlaying(event.getAction() != 2);
        }
    }

    @Test
    public void cardButtonsReachThePlayer() throws Exception {
        MusicType.saveSelectedId(27);
        PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", false);
        PrefUtil.putBoolean("SDATA_ITEM_MUSIC_CAN_SWITCH_LRC", true);
        PrefUtil.putInt("SDATA_ITEM_MUSIC_TITLE_ACTION", 2);
        HomeScreen.install("com.byd.mediacenter", "BYD media");
        LauncherActivity activity = HomeScreen.open(1);
        Object started = MusicController.getInstance().getPlayer();     // the start's plugin, which this call replaces
        MusicController.getInstance().initPlayer();
        assertTrue(waitFor(() -> MusicController.getInstance().getPlayer() != started
                && MusicController.getInstance().getPlayer() instanceof MusicPluginBase));
        ((MusicPluginBase) MusicController.getInstance().getPlayer()).setPlaying(true);
        MediaApp media = new MediaApp();
        EventBus.getDefault().register(media);
        HomeScreen.settle();

        LrcPanelHolder card = ((MusicCardView) CardPopups.card(activity, MusicCardView.class)).getItemViewBinding();
        for (View button : new View[]{card.playButton, card.playButton, card.leftButton, card.rightButton}) {
            click(button);
        }
        assertEquals(Arrays.asList(2, 1, 4, 3), media.heard);
        assertTrue(MusicController.getInstance().getModeInfo().isPlaying());
        click(card.albumView);
        HomeScreen.assertShown(card.lrcView);
        click(card.appNameText);
        HomeScreen.settle();
        assertEquals("com.byd.mediacenter", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());

        // Green Music through its bridge service (101 next, 103 pause): the six-second tick keeps
        // the working connection, so the card still shows the track playing and its buttons act.
        List<Integer> green = new ArrayList<>();
        DuduBridgeServer service = new DuduBridgeServer() {
            public BaseWarp decodeJson(short type, String json) { return DcWarpConvert.decodeJson(type, json, JsonUtils::fromJson); }
            public String encodedJson(BaseWarp warp) { return JsonUtils.toJson(warp); }
            public void connectSuccess() { }
            public void disconnect() { }
            public BaseWarp handleAction(BaseWarp warp) {
                if (warp instanceof C2SMusicCmd) green.add(((C2SMusicCmd) warp).getMusicCmd());
                return null;
            }
        };
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(
                "com.yuanwofei.music", "com.yuanwofei.music.service.GeenMusicDuduPlayerService"), service.getInterface());
        HomeScreen.install("com.yuanwofei.music", "Green Music");
        MusicType.saveSelectedId(2);
        MusicController.getInstance().initPlayer();
        assertTrue(waitFor(() -> MusicController.getInstance().getPlayer() instanceof GreenMusicPlugin));
        HomeScreen.settle();
        service.notice(new S2CMusicState().setRun(true));
        EventBus.getDefault().post(new SixSecondEvent());
        HomeScreen.settle();
        assertTrue(MusicController.getInstance().getModeInfo().isPlaying());
        click(card.playButton);
        click(card.rightButton);
        assertEquals(Arrays.asList(103, 101), green);
    }
}
