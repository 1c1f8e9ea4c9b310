package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item;

import android.app.AlertDialog;
import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.car.air.AirButtonOrder;
import com.rallevel.autoui.ui.activity.launcher.event.AirItemRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick which air functions the tile's buttons hold, in the default order. rows is
 * how many button rows the tile shows now (1 or 2); only the functions in use start checked.
 */
public class AirButtonSettingDialog {
    private static final String[] LABELS = {"Power", "A/C", "Auto", "Cycle", "Sync", "QCS", "HCS", "Wind"};

    private final AlertDialog dialog;

    public AirButtonSettingDialog(View owner, int rows) {
        List<Integer> current = AirButtonOrder.getButtonIds();
        boolean[] checked = new boolean[AirButtonOrder.ALL.length];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = current.contains(AirButtonOrder.ALL[i]);
        }
        dialog = new AlertDialog.Builder(owner.getContext())
                .setTitle("Air buttons (" + rows + ")")
                .setMultiChoiceItems(LABELS, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) ids.add(AirButtonOrder.ALL[i]);
                    }
                    AirButtonOrder.setButtonIds(ids);
                    EventBus.getDefault().post(new AirItemRefreshEvent());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
