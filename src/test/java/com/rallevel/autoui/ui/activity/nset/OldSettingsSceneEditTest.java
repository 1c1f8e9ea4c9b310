package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.device.link.bt.option.ActionOption;
import com.rallevel.autoui.manage.device.link.bt.option.StepOption;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old settings screen (GO_OLD) on its scene list (GO_VIEW_ID 50502) with controller type 3:
 * the add button opens the scene editor, and the effect with code 51 shows the sub-mode row with
 * the step options, whose pick the row then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSettingsSceneEditTest {

    @Test
    public void stepEffectOffersTheStepOptions() throws Exception {
        HomeScreen.open(1);
        PrefUtil.putInt("SDATA_FWD_CONTROLLER", 3);
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", 50502);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        Screen.click(activity.findViewById(R.id.fbAdd));
        Dialog editor = ShadowDialog.getLatestDialog();

        Screen.click(editor.findViewById(R.id.svMod));
        pick(ActionOption.createAll().indexOf(ActionOption.fromCode(51)));
        NSetItemView subMode = editor.findViewById(R.id.svSubMod);
        assertTrue(subMode.isShown());
        Screen.click(subMode);
        pick(StepOption.createAll().indexOf(StepOption.fromCode(3)));
        assertEquals(StepOption.fromCode(3).getName(), subMode.getValue());
    }

    private static void pick(int index) throws InterruptedException {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lvList);
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        HomeScreen.settle();
    }
}
