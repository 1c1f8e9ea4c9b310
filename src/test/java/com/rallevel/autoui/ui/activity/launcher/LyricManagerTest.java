package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.plugin.MusicPluginBase;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.MusicPanelItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.MusicLrcView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * Mode 2: a long press on the music card's lyric button opens the lyric manager over the home
 * screen; its search finds the playing track on the lyric service, and "use" puts the chosen
 * lyric on the card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LyricManagerTest {

    @Test
    public void searchedLyricIsUsedOnTheCard() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            ShadowSettings.setCanDrawOverlays(true);
            // BYD media: its tracks reach the launcher through the music info service.
            MusicType.saveSelectedId(27);
            LauncherActivity activity = HomeScreen.open(2);
            MusicController.getInstance().initPlayer();
            assertTrue(waitFor(() -> MusicController.getInstance().getPlayer() instanceof MusicPluginBase));
            ((MusicPluginBase) MusicController.getInstance().getPlayer()).onTrackChanged("Night Drive", "Loop Station", 20000);
            HomeScreen.settle();

            View card = card(activity.getWindow().getDecorView());
            View lyricButton = card.findViewById(R.id.ivBtnLrc);
            MusicLrcView lyric = card.findViewById(R.id.vMusicLrcMlv);
            // BYD media has play modes and no list: the mode button stands beside the lyric button.
            View modeButton = card.findViewById(R.id.ivBtnXh);
            HomeScreen.assertShown(modeButton);
            assertTrue("lyric and mode buttons apart", HomeScreen.box(lyricButton)[2] <= HomeScreen.box(modeButton)[0]
                    || HomeScreen.box(modeButton)[2] <= HomeScreen.box(lyricButton)[0]);
            click(lyricButton);
            assertFalse(lyric.hasLines());
            lyricButton.performLongClick();
            HomeScreen.settle();

            View panel = CardPopups.popup(R.id.vLrcList).getRootView();
            CardPopups.assertApart(panel, R.id.title, R.id.iv_close, R.id.rvLrc, R.id.tv_search);
            click(panel.findViewById(R.id.tv_search));
            RecyclerView results = panel.findViewById(R.id.rvLrc);
            assertTrue(waitFor(() -> results.getChildCount() > 0));
            click(results.getChildAt(0));
            assertTrue(waitFor(() -> panel.findViewById(R.id.tv_use_lrc).isShown()));
            CardPopups.assertApart(panel, R.id.lrc, R.id.tv_back, R.id.tv_use_lrc);
            click(panel.findViewById(R.id.tv_use_lrc));
            assertTrue(waitFor(lyric::hasLines));
            HomeScreen.assertShown(lyric);
            HomeScreen.settle();
            assertTrue("first lyric line drawn", drawsText(lyric));

            // Using the lyric again while it is shown: the card is again on the first line.
            click(panel.findViewById(R.id.tv_use_lrc));
            HomeScreen.settle();
            assertTrue("first lyric line drawn after the lyric is used again", drawsText(lyric));
        }
    }

    private static boolean drawsText(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View card(View view) {
        if (view instanceof MusicPanelItem) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
