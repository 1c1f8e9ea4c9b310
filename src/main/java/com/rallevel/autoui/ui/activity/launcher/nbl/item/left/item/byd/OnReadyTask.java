package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.byd;

import com.rallevel.autoui.manage.byd.command.ValueCallback;

/**
 * Marks the view's tailgate button selected while the tailgate is open. Query 36 gives the door
 * states; index 5 is the luggage door.
 */
class OnReadyTask implements ValueCallback {
    private final BydCarControlView view;

    OnReadyTask(BydCarControlView view) {
        this.view = view;
    }

    @Override
    public void onValue(int[] states) {
        if (view.lockButton != null && states != null && states.length >= 6) {
            view.lockButton.setSelected(states[5] > 0);
        }
    }
}
