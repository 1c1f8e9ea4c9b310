/*
 * Data-source callback for the int array behind codes 20 to 23; it posts one element, chosen by
 * the view's infoType, to the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.byd;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.byd.command.ValueCallback;

class IntArrayCallback implements ValueCallback {

    final BydCarBaseInfoView view;

    IntArrayCallback(BydCarBaseInfoView view) {
        this.view = view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onValue(int[] value) {
        if (value == null) {
            return;
        }
        ThreadManager.getInstance().postToMain(new Runnable() {
            @Override
            public void run() {
                // Elements 0 and 2 are divided by 1000, so 12345 shows "12.345", while elements 1
                // and 3 are shown as they are. infoType is read when the posted task runs, not
                // when the array arrives.
                if (view.infoType == 22) {
                    view.setValue("" + value[0] / 1000.0f);
                } else if (view.infoType == 23) {
                    view.setValue("" + value[1]);
                } else if (view.infoType == 20) {
                    view.setValue("" + value[2] / 1000.0f);
                } else if (view.infoType == 21) {
                    view.setValue("" + value[3]);
                }
            }
        });
    }
}
