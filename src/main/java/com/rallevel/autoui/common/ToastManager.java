/*
 * Singleton front end for user messages. show posts its work to the main thread. On DuduOS
 * devices, or type 2 on API 28 and later, it hands the text to OverlayToast when the overlay
 * permission is granted. Otherwise it cancels any earlier system Toast and shows a new long one
 * near the bottom. The dialog methods likewise build and show a MessageDialog or ButtonDialog on
 * the main thread, with an OK label.
 */
package com.rallevel.autoui.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;

public class ToastManager {

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ToastManager INSTANCE = new ToastManager();
    }

    public static ToastManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so a new show can cancel the toast still on screen from the previous call.
     */
    private static Toast toast;

    private ToastManager() {
    }

    /**
     * synchronized covers only posting the runnable. The toast itself is chosen and shown later,
     * on the main thread.
     */
    public synchronized void show(String text) {
        ThreadManager.getInstance().runOnMainThread(() -> {
            if (DeviceConfig.isDuduOsDevice() || (DeviceConfig.isTypeTwo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
                if (OverlayToast.getInstance().canDrawOverlay()) {
                    OverlayToast.getInstance().show(text);
                    return;
                }
            }
            if (toast != null) {
                toast.cancel();
            }
            ContextHelper.init(AppEx.getInstance());
            toast = Toast.makeText(AppEx.getInstance(), text, Toast.LENGTH_LONG);
            // The Y offset comes from the dimen_36f resource, read through the app's local
            // resources.
            toast.setGravity(Gravity.BOTTOM, 0, (int) AppEx.getInstance().getLocalResources().getDimension(R.dimen.dimen_36f));
            toast.show();
        });
    }

    public synchronized void showResource(int stringId) {
        show(StringResHelper.getString(stringId));
    }

    public synchronized void showFormatted(int stringId, Object... args) {
        show(StringResHelper.getFormattedString(stringId, args));
    }


    public synchronized void showMessageDialog(Activity activity, String msg, int btnTextId) {
        // A null or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ThreadManager.getInstance().runOnMainThread(() -> {
            MessageDialog messageDialog = new MessageDialog(activity, btnTextId);
            messageDialog.setTitle(msg);
            messageDialog.setCancelText(StringResHelper.getString(R.string.ok));
            messageDialog.show();

        });
    }

    public synchronized void showDialog(String msg, int btnTextId) {
        ThreadManager.getInstance().runOnMainThread(() -> {
            ButtonDialog messageDialog = new ButtonDialog(12, btnTextId);
            messageDialog.setTitle(msg);
            messageDialog.hideLeftButton();
            messageDialog.setBottomText(StringResHelper.getString(R.string.ok));
            messageDialog.show();
        });
    }
}
