/*
 * Data-source callback that turns a gear index into its label through the view's gearLabel and
 * posts the text to the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.byd;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.byd.command.ValueCallback;

class GearCallback implements ValueCallback {

    final BydCarBaseInfoView view;

    GearCallback(BydCarBaseInfoView view) {
        this.view = view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onValue(int gearIndex) {
        // The update is posted because onValue itself does not switch to the main thread.
        ThreadManager.getInstance().postToMain(new Runnable() {
            @Override
            public void run() {
                view.setValue(view.gearLabel(gearIndex));
            }
        });
    }
}
