package com.rallevel.autoui.ui.activity.launcher.shuCard;

import android.app.Activity;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.ActivityStarter;
import com.rallevel.autoui.ui.activity.launcher.dpip.menu.ActionMenuPopup;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Long-press menu of a ShuCard card, opened under the card. Every card offers the launcher
 * settings, the same entry as the home's own menu.
 */
public class ShuCardItemActions {

    public static void show(Activity activity, View card, ShuCardType type) {
        List<ActionMenuPopup.MenuItem> items = new ArrayList<>();
        items.add(new ActionMenuPopup.MenuItem(
                2131231524,
                StringResHelper.getString(2131693256),
                () -> ActivityStarter.start(activity, NNSetActivity.class)));

        ActionMenuPopup menu = new ActionMenuPopup(activity);
        menu.computeLocation(card);
        menu.setItems(items);
        menu.show();
    }
}
