package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.launcher.widget.option.LauncherModelOption;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.plugin.MusicPluginBase;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.option.binding.LauncherWidgetChoice;
import com.rallevel.autoui.service.musicInfo.MediaControlEvent;
import com.rallevel.autoui.ui.activity.launcher.cards.BtPhoneItem;
import com.rallevel.autoui.ui.activity.launcher.cards.MusicCardView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mode 1 with the old widget model: the music widget's play, previous and next reach the BYD media
 * player's controls, and the phone widget's keys dial a number with a BT phone connected.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class WidgetButtonsTest {
    private final List<Integer> controls = new ArrayList<>();

    @Test
    public void musicAndPhoneWidgetButtonsAct() throws Exception {
        new LauncherWidgetChoice().apply(new LauncherModelOption("old", 1));
        MusicType.saveSelectedId(27);
        LauncherActivity activity = HomeScreen.open(1);
        MusicController.getInstance().initPlayer();
        assertTrue(waitFor(() -> MusicController.getInstance().getPlayer() instanceof MusicPluginBase));
        EventBus.getDefault().register(this);
        View widget = activity.findViewById(R.id.v_widget);

        click(CardPopups.card(activity, MusicCardView.class));
        HomeScreen.settle();
        click(widget.findViewById(R.id.ivPlay));
        click(widget.findViewById(R.id.ivPrev));
        click(widget.findViewById(R.id.ivNext));
        // The music info service's codes: 1 play, 4 previous, 3 next.
        assertEquals(Arrays.asList(1, 4, 3), controls);

        CarProtocolManager.getInstance().getProtocol().getCallback().onBtChanged(true, "Pixel 7");
        click(CardPopups.card(activity, BtPhoneItem.class));
        HomeScreen.settle();
        for (int key : new int[]{R.id.ll1, R.id.ll3, R.id.ll8, R.id.ll0, R.id.ivDel, R.id.llJ}) {
            click(widget.findViewById(key));
        }
        assertEquals("138#", ((TextView) widget.findViewById(R.id.tvNum)).getText().toString());
    }

    @Subscribe
    public void onEvent(MediaControlEvent event) {
        controls.add(event.getAction());
    }
}
