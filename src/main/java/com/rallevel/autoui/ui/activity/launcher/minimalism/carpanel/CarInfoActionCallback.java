/*
 * Reacts to a car data array by calling hasFlag(54) on the data source. When element 5 is zero or
 * negative, the user must confirm in a dialog first. Arrays shorter than six elements are ignored.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

class CarInfoActionCallback implements ValueCallback {
    final CarDataSource source;

    CarInfoActionCallback(CarPanelItem view, CarDataSource s) {
        this.source = s;
    }

    @Override
    public void onValue(int[] value) {
        // Index 5 is read below, so shorter arrays are dropped with no dialog and no call.
        if (value.length >= 6) {
            boolean isStopped = value[5] > 0;
            if (!isStopped) {
                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setTitle(StringResHelper.getString(R.string.stopped_after_seat_belt_cancel_message));
                dialog.setLeftText(StringResHelper.getString(R.string.confirm));
                dialog.setBottomText(StringResHelper.getString(R.string.cancel));
                CarDataSource source = this.source;
                // Confirming dismisses the dialog and then calls the source; no listener is set on
                // the bottom button here.
                dialog.setLeftClickListener(shownDialog -> {
                    shownDialog.dismiss();
                    source.hasFlag(54);
                });
                dialog.show();
            } else {
                this.source.hasFlag(54);
            }
        }
    }
}
