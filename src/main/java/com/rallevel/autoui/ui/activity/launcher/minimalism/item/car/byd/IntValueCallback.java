/*
 * Car data callback that turns an int reading into a gear name with BydCarInfoItemView.gearName
 * and shows it with the card's unit on the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.byd.command.ValueCallback;

class IntValueCallback implements ValueCallback {

    final BydMinimCarControlTextPresenter __this;

    IntValueCallback(BydMinimCarControlTextPresenter __this) {
        this.__this = __this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onValue(int val) {
        ThreadManager.getInstance().postToMain(() -> __this.setTexts(BydCarInfoItemView.gearName(val), __this.getDefaultText()));
    }
}
