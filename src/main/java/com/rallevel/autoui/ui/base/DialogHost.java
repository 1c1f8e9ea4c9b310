/*
 * Lets an activity that hosts dialogs show toast messages and close itself. The plain showToast
 * passes a null callback to showToastWithCallback.
 */
package com.rallevel.autoui.ui.base;

import com.rallevel.autoui.ui.dialog.panel.LoadingDialog;

public interface DialogHost {
    void showToastWithCallback(String text, LoadingDialog.Callback callback);

    void closeHost();

    default void showToast(String text) {
        showToastWithCallback(text, null);
    }
}
