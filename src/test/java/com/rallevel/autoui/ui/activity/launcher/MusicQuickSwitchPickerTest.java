package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.plugin.DcPlayerPlugin;
import com.rallevel.autoui.manage.music.plugin.MusicPluginBase;
import com.rallevel.autoui.ui.activity.launcher.binding.LrcPanelHolder;
import com.rallevel.autoui.ui.activity.launcher.cards.MusicCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Mode 1, the BYD media app playing, the music card's quick-switch button turned on and no
 * quick-switch apps saved: its tap opens the music source picker, whose rows show the sources'
 * names, and the picked source becomes the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MusicQuickSwitchPickerTest {

    @Test
    public void quickButtonPicksTheMusicSource() throws Exception {
        MusicType.saveSelectedId(27);
        PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", false);
        PrefUtil.putBoolean("SDATA_SHOW_MUSIC_QUICK_BUTTON", true);
        HomeScreen.install("com.byd.mediacenter", "BYD media");
        LauncherActivity activity = HomeScreen.open(1);
        MusicController.getInstance().initPlayer();
        assertTrue(waitFor(() -> MusicController.getInstance().getPlayer() instanceof MusicPluginBase));
        ((MusicPluginBase) MusicController.getInstance().getPlayer()).setPlaying(true);
        HomeScreen.settle();

        LrcPanelHolder card = ((MusicCardView) CardPopups.card(activity, MusicCardView.class)).getItemViewBinding();
        HomeScreen.assertShown(card.quickButton);
        assertNotNull("the quick-switch button has its image", card.quickButton.getDrawable());
        click(card.quickButton);
        HomeScreen.settle();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lvList);
        int at = MusicType.getAvailableTypes().indexOf(MusicType.fromId(1));
        View row = list.getChildAt(at - list.getFirstVisiblePosition());
        TextView name = row.findViewById(R.id.text_1);
        HomeScreen.assertShown(name);
        assertEquals(MusicType.fromId(1).getName(), name.getText().toString());

        list.performItemClick(row, at, at);
        HomeScreen.settle();
        assertEquals(1, MusicType.getSavedTypeId());
        assertTrue(MusicController.getInstance().getPlayer() instanceof DcPlayerPlugin);
    }
}
