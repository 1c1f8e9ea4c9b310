/*
 * Opens a shortcut or app-order editor when initViews runs, choosing the screen by device type,
 * platform level and a layout preference, and always returns true.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ItemRootBinding;
import com.rallevel.autoui.common.ClickGuard;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage2;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.dialog.panel.AppOrderDialog;

@SuppressLint("ViewConstructor")
public class EditCard extends BaseItem<ItemRootBinding> {

    public EditCard(Context context, CardHost cardInfo) {
        super(context, cardInfo);

        this.itemType = LauncherItem.EDIT;
    }

    @Override
    public boolean initViews() {
        // When ClickGuard refuses, nothing opens, but the call still reports true.
        if (!ClickGuard.allowClick()) {
            return true;
        }
        // Type7 devices and platforms below Android N (API 24) get the app-order dialog. Otherwise
        // the SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2 preference, on by default, picks between the
        // two edit pages.
        if (DeviceConfig.isType7() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOrderDialog dialog = new AppOrderDialog();
            dialog.show();
        } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
            ShortcutEditPage shortcutEditActivity = new ShortcutEditPage();
            shortcutEditActivity.show();
        } else {
            ShortcutEditPage2 shortcutEditActivity = new ShortcutEditPage2();
            shortcutEditActivity.show();
        }
        return true;
    }

    @Override
    protected ItemRootBinding createItemBinding(LayoutInflater inflater) {
        return ItemRootBinding.inflate(inflater);
    }
}
