/*
 * A ButtonDialog that clears the static HudConnector.upgradeDialog reference whenever it is
 * dismissed.
 */
package com.rallevel.autoui.manage.hud2;

import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

class ClearUpgradeDialogOnStop extends ButtonDialog {
    ClearUpgradeDialogOnStop(HudConnector connector, int value) {
        super(value);
    }

    @Override
    protected void onDismissed() {
        HudConnector.upgradeDialog = null;
    }
}
