/*
 * Handles a ValueCallback result for a car data source: only arrays of at least six values are
 * acted on, and the sixth value decides the path. A positive value calls hasFlag(54) on the source
 * at once. Zero or less first shows a warning dialog, and its left button dismisses the dialog and
 * then makes the same call.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

class SourceDialogCallback implements ValueCallback {
    final CarDataSource target;

     SourceDialogCallback(CarStatusView carStatusView, CarDataSource dataSource) {
        this.target = dataSource;
    }

    @Override
    public void onValue(int[] values) {
        // Shorter arrays are ignored without any call on the source.
        if (values.length >= 6) {
            boolean b = values[5] > 0;
            if (!b) {
                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setTitle(StringResHelper.getString(R.string.strings_find_to_dialog_warning_1));
                dialog.setLeftText(StringResHelper.getString(R.string.controller_message));
                dialog.setBottomText(StringResHelper.getString(R.string.set));
                CarDataSource dataSource = target;
                dialog.setLeftClickListener(_dialog -> {
                    _dialog.dismiss();
                    dataSource.hasFlag(54);
                });
                dialog.show();
            } else {
                target.hasFlag(54);
            }
        }
    }
}
