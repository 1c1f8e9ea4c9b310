package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.fangkong.action.ActionItem;
import com.rallevel.autoui.manage.key.receiver.McuKeyReceiver;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.FangkongSettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Key mapping, opened from the steering-key settings page (pushed as the device-list page pushes
 * it) with the MCU key source chosen: the key list and the action grid sit side by side in the
 * panel's card, and picking an action for the second key stores that mapping.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class KeyMapJobTest {

    @Test
    public void listsInTheCardAndAMappingIsSaved() throws Exception {
        PrefUtil.putInt("SDATA_FANGKONG_CONTROLLER", 3);
        NNSetActivity hub = hub();
        hub.pushCell(new FangkongSettingsPage(hub));
        idle(1000);
        tapRow(hub, "key_customize");

        Rect card = bounds(find(hub, "dialog"));
        Rect keys = bounds(find(hub, "menu"));
        Rect actions = bounds(find(hub, "list"));
        assertTrue(keys.height() > 0 && actions.height() > 0);
        assertTrue(card.contains(keys) && card.contains(actions));
        assertFalse(Rect.intersects(keys, actions));

        RecyclerView keyList = (RecyclerView) find(hub, "menu");
        Screen.click(keyList.findViewHolderForAdapterPosition(1).itemView);
        Screen.click(Screen.clickable(Screen.textContaining(find(hub, "list"), ActionItem.fromId(102).getName())));
        shot(hub, "settings-key-map");
        List<UserFangkongAction> saved = DbManage.self().getAll(UserFangkongAction.class);
        assertEquals(1, saved.size());
        assertEquals(3, (int) saved.get(0).getFangkongType());
        assertEquals(McuKeyReceiver.createKeyItems().get(1).keyCode, (int) saved.get(0).getKeyCode());
        assertEquals(102, (int) saved.get(0).getAction());
    }

    /** A controller with no keys of its own (id 15) still lists the actions. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in TimeCheckJobTest.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void aControllerWithNoKeysStillListsTheActions() throws Exception {
        PrefUtil.putInt("SDATA_FANGKONG_CONTROLLER", 15);
        NNSetActivity hub = hub();
        hub.pushCell(new FangkongSettingsPage(hub));
        idle(1000);
        tapRow(hub, "key_customize");

        RecyclerView actions = (RecyclerView) find(hub, "list");
        assertTrue(actions.getChildCount() > 1);
    }

    private static Rect bounds(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r;
    }
}
