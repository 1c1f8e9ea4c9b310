package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.page;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapText;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.NavbarSettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The music source, picked on the home settings page of the dual-PiP home (launcher mode 6): the
 * picked player is stored as the source the music controller uses and the row shows its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MusicSourceJobTest {

    @Test
    public void pickedMusicSourceIsStored() throws Exception {
        LauncherMode.saveCurrent(LauncherMode.fromId(6));
        NNSetActivity hub = hub();
        tile(hub, 30000).performClick();
        idle(1000);
        assertTrue(page(hub) instanceof NavbarSettingsPage);
        tapRow(hub, "setMusic");
        shot(hub, "settings-music-source");
        assertTrue(find(hub, "dialog").getWidth() > 600);

        MusicType source = null;
        for (MusicType type : MusicType.getAvailableTypes()) {
            if (!type.isNeedNotice() && type.getId() != MusicType.getSavedTypeId() && type.getId() != 11) {
                source = type;
                break;
            }
        }
        assertNotEquals(null, source);
        tapText(hub, source.getName());
        assertEquals(source.getId(), MusicType.getSavedTypeId());
        TextView value = find(hub, "setMusic").findViewById(R.id.summary);
        assertEquals(source.getName(), value.getText().toString());
    }
}
