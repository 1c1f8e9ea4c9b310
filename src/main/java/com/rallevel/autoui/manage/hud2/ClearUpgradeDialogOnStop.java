package com.rallevel.autoui.manage.hud2;

import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

class ClearUpgradeDialogOnStop extends ButtonDialog {
    ClearUpgradeDialogOnStop(HudConnector.Dialog dialog, int value) {
        super(value);
    }

    @Override
    protected void onStop() {
        HudConnector.upgradeDialog = null;
    }
}
