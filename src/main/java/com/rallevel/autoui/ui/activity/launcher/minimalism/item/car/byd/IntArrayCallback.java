/*
 * Car data callback for an int-array reading, of which each card shows one element chosen by its
 * id.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.byd.command.ValueCallback;

class IntArrayCallback implements ValueCallback {

    final BydMinimCarControlTextPresenter __this;

    IntArrayCallback(BydMinimCarControlTextPresenter __this) {
        this.__this = __this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onValue(int[] value) {
        // A null array is dropped before anything is posted.
        if (value == null) {
            return;
        }

        ThreadManager.getInstance().postToMain(() -> {
            // Ids 22 and 20 divide elements 0 and 2 by 1000 as floats, so 12345 shows as 12.345.
            // Ids 23 and 21 show elements 1 and 3 unchanged, and any other id changes nothing.
            if (__this.id == 22) {
                __this.setTexts(value[0] / 1000f + "", __this.getDefaultText());
            } else if (__this.id == 23) {
                __this.setTexts(value[1] + "", __this.getDefaultText());
            } else if (__this.id == 20) {
                __this.setTexts(value[2] / 1000f + "", __this.getDefaultText());
            } else if (__this.id == 21) {
                __this.setTexts(value[3] + "", __this.getDefaultText());
            }
        });
    }
}
