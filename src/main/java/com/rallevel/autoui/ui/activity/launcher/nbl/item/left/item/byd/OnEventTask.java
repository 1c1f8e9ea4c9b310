package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.byd;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

/**
 * Shows the energy mode read by query 32 on the view's switch: mode 2 is on, mode 1 off.
 */
class OnEventTask implements ValueCallback {
    private final BydCarControlView view;

    OnEventTask(BydCarControlView view) {
        this.view = view;
    }

    @Override
    public void onValue(int mode) {
        if (view.switchItem != null) {
            view.switchItem.setCheck(mode == 2);
        }
    }
}
