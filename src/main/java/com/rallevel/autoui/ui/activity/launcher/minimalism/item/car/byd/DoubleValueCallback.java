/*
 * Car data callback that shows a double reading as a truncated integer with the card's unit,
 * posted to the main thread, so 7.9 becomes "7".
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.byd.command.ValueCallback;

class DoubleValueCallback implements ValueCallback {

    final BydMinimCarControlTextPresenter __this;

    DoubleValueCallback(BydMinimCarControlTextPresenter __this) {
        this.__this = __this;
    }

    @Override
    public void onValue(double val) {
        ThreadManager.getInstance().postToMain(() -> __this.setTexts((int) val + "", __this.getDefaultText()));
    }
}
