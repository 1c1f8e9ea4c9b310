/*
 * Runs the runtime and special-permission flows for location, storage, phone state, audio, overlay
 * and system-settings writes, plus checks and settings shortcuts for notification listeners. Most
 * request methods follow one pattern: test with AndPermission.hasPermissions, explain the need in
 * a ButtonDialog, start an AndPermission request from its left button, and on denial offer the
 * app's permission settings page. The location methods share getRequiredPermissions, so the set
 * requested follows the API level. The foreground flows hand off to
 * requestBackgroundLocationPermission while background access is still missing. Results arrive
 * through callbacks, so any boolean return describes only the state at the moment of the call.
 */
package com.rallevel.autoui.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.lang.reflect.Method;

public class PermissionUtils {

    /**
     * Shared by requestBasicPermissions and requestExtraPermissions. It is set before a request
     * starts and cleared by the explanatory dialog's dismiss callback or the request's result
     * callbacks, so only one of the two flows runs at a time.
     */
    private static boolean dialogShowing;

    /**
     * Only checked or requested below API 29, in showMissingPermissions and in the pre-Q branch of
     * getRequiredPermissions.
     */
    public static final String[] PHONE_STATE_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Joins the arrays, in argument order, into one new array in two passes: first sum the
     * lengths, then copy each array at a running offset. For ({FINE, COARSE}, {PHONE}) the total
     * is 3 and the copies land at offsets 0 and 2. Duplicates are kept, and every inner array must
     * be non-null.
     */
    private static String[] concatPermissions(String[]... permissions) {
        // A call with no arrays, or with a null varargs array, yields an empty array rather than
        // null.
        if (permissions == null || permissions.length == 0)
            return new String[0];

        int total = 0;
        for (String[] permission : permissions) {
            total += permission.length;
        }

        String[] result = new String[total];

        int offset = 0;
        for (String[] permission : permissions) {
            System.arraycopy(permission, 0, result, offset, permission.length);
            offset += permission.length;
        }

        return result;
    }

    /**
     * Returns true only when every permission from getRequiredPermissions is already held.
     * Otherwise it starts an asynchronous request and returns false at once, so false does not
     * mean denied. A first denial triggers one more request for the full set, and either grant
     * starts LocationService. Unlike requestLocationAccess, there is no explanatory dialog and no
     * background-location step.
     */
    @SuppressLint("WrongConstant")
    public static boolean checkAndRequestLocation(Activity activity) {
        String[] locations = getRequiredPermissions();

        if (!AndPermission.hasPermissions(activity, locations)) {
            // Shared by both grant callbacks, so the same start action runs whichever request
            // succeeds.
            Runnable runnable = () -> LocationService.getInstance().start();
            PermissionRequest permissionRequest = AndPermission.with(activity).runtime().permission(locations);

            permissionRequest.onGranted(data -> runnable.run());
            // The retry asks again for the whole set, not only the denied entries.
            permissionRequest.onDenied(data -> {
                PermissionRequest permissionRequest1 = AndPermission.with(activity).runtime().permission(locations);
                permissionRequest1.onGranted(data1 -> runnable.run());
                // After the second denial, the denied names are turned into readable labels,
                // joined with commas and put into the R.string.g3 format.
                permissionRequest1.onDenied(data1 -> ToastManager.getInstance().show(String.format(StringResHelper.getString(R.string.g3), TextUtils.join(",", Permission.transformText(activity, data1)))));
                permissionRequest1.start();
            });
            permissionRequest.start();
            return false;

        } else {
            return true;
        }
    }

    /**
     * Lists the missing groups in a fixed order (location, then Permission.Group.STORAGE, then phone state) in
     * one dialog. When nothing is missing it shows R.string.f4 instead.
     */
    public static void showMissingPermissions(Activity activity) {
        // Starts empty and grows by concatenation, so the message lists only the groups that are
        // actually missing.
        String[] missPermissions = new String[0];

        if (!AndPermission.hasPermissions(activity, LOCATION_PERMISSIONS)) {
            missPermissions = concatPermissions(missPermissions, LOCATION_PERMISSIONS);
        }

        if (!AndPermission.hasPermissions(activity, Permission.Group.STORAGE)) {
            missPermissions = concatPermissions(missPermissions, Permission.Group.STORAGE);
        }

        // Phone state counts as required only below API 29, matching getRequiredPermissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !AndPermission.hasPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            missPermissions = concatPermissions(missPermissions, PHONE_STATE_PERMISSIONS);
        }

        if (missPermissions.length > 0) {
            // Permission.transformText converts permission names into readable labels before they
            // are joined into the R.string.f2 format.
            ToastManager.getInstance().showDialog(String.format(StringResHelper.getString(R.string.f2), TextUtils.join(",", Permission.transformText(activity, missPermissions))), 1);
        } else {
            ToastManager.getInstance().showResource(R.string.f4);
        }
    }

    /**
     * Requests the overlay permission through AndPermission's overlay request. The dialogShowing
     * guard makes a call return with no effect while either guarded flow is active. When the
     * library invokes the rationale, the dialog lets the user continue (executor.execute) or abort
     * (executor.cancel). The outcome then arrives in onGranted, shown as an R.string.bah toast, or
     * in onDenied, shown as an R.string.baf dialog.
     */
    public static void requestBasicPermissions(Activity activity) {

        if (dialogShowing) return;
        // Set before the request starts, so a second call made while this flow runs stops at the
        // guard above.
        dialogShowing = true;

        com.yanzhenjie.permission.overlay.OverlayRequest request = AndPermission.with(activity).overlay();

        request.rationale((context, o, executor) -> {

            // The rationale comes from the library; the dialog is posted through ThreadManager so
            // it is built on the main thread.
            ThreadManager.getInstance().runOnMainThread(() -> {
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setTitle(StringResHelper.getString(R.string.anw));
                dialog.setMessage(StringResHelper.getString(R.string.ad9));
                dialog.setBottomText(StringResHelper.getString(R.string.agx));
                // Both buttons dismiss the dialog after deciding the request. The dismiss callback
                // and the result callbacks set dialogShowing back to false.
                dialog.setBottomClickListener(source -> {
                    executor.cancel();
                    source.dismiss();
                });
                dialog.setLeftText(StringResHelper.getString(R.string.f3));
                dialog.setLeftClickListener(source -> {
                    executor.execute();
                    source.dismiss();
                });
                dialog.setEndCallback(() -> dialogShowing = false);
                dialog.show();
            });
        });

        request.onGranted(data -> {
            // Cleared here as well as in the dismiss callback, so the guard is released even on a
            // path where the rationale dialog never appears.
            dialogShowing = false;
            ToastManager.getInstance().show(StringResHelper.getString(R.string.bah));
        });
        request.onDenied(data -> {
            dialogShowing = false;
            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.baf), 1);
        });
        request.start();
    }

    /**
     * Same flow as requestBasicPermissions and the same dialogShowing guard, applied to the
     * system-settings write request. Only the dialog message and result texts differ, and a grant
     * is reported with showDialog rather than a toast.
     */
    public static void requestExtraPermissions(Activity activity) {

        if (dialogShowing) return;
        dialogShowing = true;

        // AndPermission's setting().write() targets the permission to modify system settings,
        // which the user grants on a system screen rather than in a runtime prompt.
        com.yanzhenjie.permission.setting.write.WriteRequest request = AndPermission.with(activity).setting().write();

        request.rationale((context, data, executor) -> {

            ThreadManager.getInstance().runOnMainThread(() -> {
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setTitle(StringResHelper.getString(R.string.anw));
                dialog.setMessage(StringResHelper.getString(R.string.ad_));
                dialog.setBottomText(StringResHelper.getString(R.string.agx));
                dialog.setBottomClickListener(source -> {
                    executor.cancel();
                    source.dismiss();
                });
                dialog.setLeftText(StringResHelper.getString(R.string.f3));
                dialog.setLeftClickListener(source -> {
                    executor.execute();
                    source.dismiss();
                });
                dialog.setEndCallback(() -> dialogShowing = false);
                dialog.show();
            });
        });
        request.onGranted(data -> {
            dialogShowing = false;
            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.bc2), 2);
        });
        request.onDenied(data -> {
            dialogShowing = false;
            ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.bc1), 1);
        });
        request.start();
    }

    /**
     * Entry point for foreground location. When anything from getRequiredPermissions is missing,
     * an explanation dialog appears first, and the runtime request starts only from its left
     * button. Once foreground access is held, API 29 and up also check ACCESS_BACKGROUND_LOCATION
     * and hand off to requestBackgroundLocationPermission; otherwise LocationService starts.
     * showMessage chooses a dialog over a toast for the success text. The battery-optimization
     * block at the end runs right after this, without waiting for any answer.
     */
    @SuppressLint("WrongConstant")
    public static void requestLocationAccess(Activity activity, boolean showMessage) {
        String[] locationPermission = getRequiredPermissions();

        if (!AndPermission.hasPermissions(activity, locationPermission)) {

            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(R.string.anw));
            dialog.setMessage(String.format(StringResHelper.getString(R.string.ad8), TextUtils.join(",", Permission.transformText(activity, locationPermission))));
            dialog.setBottomText(StringResHelper.getString(R.string.agx));
            dialog.setLeftText(StringResHelper.getString(R.string.afe));
            dialog.setLeftClickListener(source -> {
                source.dismiss();
                try {
                    PermissionRequest request = AndPermission.with(activity).runtime().permission(locationPermission);
                    request.onGranted(data -> {
                                // From API 30 getRequiredPermissions leaves background location
                                // out, so this grant still leads into
                                // requestBackgroundLocationPermission. On API 29 background
                                // location was part of this request and is checked again here.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                        && !AndPermission.hasPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
                                    requestBackgroundLocationPermission(activity, showMessage);
                                } else {
                                    LocationService.getInstance().start();
                                    if (showMessage)
                                        ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.f4), 2);
                                    else
                                        ToastManager.getInstance().showResource(R.string.f4);
                                }
                            }
                    );
                    request.onDenied(data -> {
                        // A denial with an empty list shows nothing.
                        if (data.size() > 0) {

                            // This case is reachable only on API 29, where background location is
                            // requested together with foreground. If it is the only denial,
                            // everything else was granted, so the flow moves to the dedicated
                            // background step instead of the settings dialog.
                            if (data.size() == 1 && MiscUtils.equalsSafe(data.get(0), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                requestBackgroundLocationPermission(activity, showMessage);
                            } else {

                                // For any other denial, the dialog lists the denied permissions,
                                // and its left button opens the app's permission settings page.
                                ButtonDialog dialog2 = new ButtonDialog(3);
                                dialog2.setTitle(StringResHelper.getString(R.string.anw));
                                dialog2.setMessage(String.format(StringResHelper.getString(R.string.ad7), TextUtils.join(",", Permission.transformText(activity, data))));
                                dialog2.setBottomText(StringResHelper.getString(R.string.agx));
                                dialog2.setLeftText(StringResHelper.getString(R.string.f3));
                                dialog2.setLeftClickListener(source3 -> {
                                    try {
                                        // Request code 9876 is used by every settings jump in this
                                        // class, so a returning result cannot tell these flows
                                        // apart. If the page cannot be opened, the R.string.f6
                                        // toast is shown.
                                        AndPermission.with(activity).runtime().setting().start(9876);
                                    } catch (Throwable throwable) {
                                        ToastManager.getInstance().showResource(R.string.f6);
                                        throwable.printStackTrace();
                                    }
                                    source3.dismiss();
                                });
                                dialog2.show();
                            }
                        }
                    });
                    request.start();
                } catch (Throwable throwable) {
                    // Any Throwable raised while building or starting the request is logged and
                    // reported with R.string.f6.
                    throwable.printStackTrace();
                    ToastManager.getInstance().showResource(R.string.f6);
                }
            });
            dialog.show();
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && !AndPermission.hasPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
                requestBackgroundLocationPermission(activity, showMessage);
            } else {
                LocationService.getInstance().start();
                // On this already-granted path, the success text appears only when showMessage is
                // set, and it uses R.string.dw rather than the f4 text shown after a fresh grant.
                if (showMessage)
                    ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.dw), 2);
            }
        }

        // Runs on every call, only for the isTypeZeroFamily devices on API 28 and up. When
        // SDATA_LOAD_CHECK_DIANCHI was never stored, the preference falls back to
        // DeviceConfig.isNotSpecialModel.
        if (DeviceConfig.isTypeZeroFamily() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && PrefUtil.getBoolean("SDATA_LOAD_CHECK_DIANCHI", DeviceConfig.isNotSpecialModel)) {
            try {
                // "power" is the value of Context.POWER_SERVICE.
                PowerManager localPowerManager = (PowerManager) activity.getSystemService("power");
                if (!localPowerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
                    // Asks the system to exempt this package, addressed by its package: URI, from
                    // battery optimizations. The prompt is skipped once the package is already
                    // exempt, and any failure is only logged.
                    Intent localIntent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(localIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same dialog, request and settings pattern as requestLocationAccess, for
     * MODIFY_AUDIO_SETTINGS and RECORD_AUDIO. Returns true only when both are already held; false
     * means the explanation dialog is up and the answer comes later. MusicController's visualizer
     * is started only after a fresh grant, never on the true path.
     */
    @SuppressLint("WrongConstant")
    public static boolean requestAudioPermission(Activity activity, boolean showMessage) {
        String[] disturbMicPerm = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        if (!AndPermission.hasPermissions(activity, disturbMicPerm)) {

            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(R.string.anw));
            dialog.setMessage(String.format(StringResHelper.getString(R.string.ad8), TextUtils.join(",", Permission.transformText(activity, disturbMicPerm))));
            dialog.setBottomText(StringResHelper.getString(R.string.agx));
            dialog.setLeftText(StringResHelper.getString(R.string.afe));
            dialog.setLeftClickListener(source -> {
                source.dismiss();
                try {
                    PermissionRequest request = AndPermission.with(activity).runtime().permission(disturbMicPerm);
                    request.onGranted(data -> {
                                if (showMessage)
                                    ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.f4), 2);
                                else
                                    ToastManager.getInstance().showResource(R.string.f4);
                                MusicController.getInstance().startVisualizer();
                            }
                    );
                    request.onDenied(data -> {
                        // An empty denied list shows nothing; otherwise the settings dialog names
                        // the denied permissions.
                        if (data.size() > 0) {

                            ButtonDialog dialog2 = new ButtonDialog(3);
                            dialog2.setTitle(StringResHelper.getString(R.string.anw));
                            dialog2.setMessage(String.format(StringResHelper.getString(R.string.ad7), TextUtils.join(",", Permission.transformText(activity, data))));
                            dialog2.setBottomText(StringResHelper.getString(R.string.agx));
                            dialog2.setLeftText(StringResHelper.getString(R.string.f3));
                            dialog2.setLeftClickListener(source3 -> {
                                try {
                                    AndPermission.with(activity).runtime().setting().start(9876);
                                } catch (Throwable throwable) {
                                    ToastManager.getInstance().showResource(R.string.f6);
                                    throwable.printStackTrace();
                                }
                                source3.dismiss();
                            });
                            dialog2.show();
                        }
                    });
                    request.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastManager.getInstance().showResource(R.string.f6);
                }
            });
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * From R: fine and coarse location plus Permission.Group.STORAGE, as background location must be
     * requested on its own there. On Q: background, fine and coarse location plus Permission.Group.STORAGE.
     * Before Q: fine and coarse location, Permission.Group.STORAGE and phone state.
     * ACCESS_BACKGROUND_LOCATION exists only from API 29, so it appears only in the Q branch.
     */
    private static String[] getRequiredPermissions() {

        // 30 is R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Each branch builds a new array through concatPermissions, so callers can keep or
            // change the result without affecting later calls.
            return concatPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    Permission.Group.STORAGE
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return concatPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    Permission.Group.STORAGE
            );
        } else {
            return concatPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    Permission.Group.STORAGE,
                    PHONE_STATE_PERMISSIONS
            );
        }
    }

    /**
     * Opens the system screen for notification-listener access with request code 8897. The two
     * other openers show the same screen with 8898 and 8899, so only the code tells the caller's
     * onActivityResult which one returned. If no activity handles the intent, the caught exception
     * leads to R.string.ad2.
     */
    public static void openNotificationListenerSettings(Activity activity) {
        try {
            Intent localIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            activity.startActivityForResult(localIntent, 8897);
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.getInstance().showResource(R.string.ad2);
        }
    }

    /**
     * Requests ACCESS_BACKGROUND_LOCATION on its own and is reached from requestLocationAccess or
     * called directly. It follows the same explanation, request and settings pattern, but the
     * explanation dialog has no title. LocationService starts after a grant or when background
     * access is already held; on the already-held path a message appears only when showMessage is
     * set.
     */
    @SuppressLint("WrongConstant")
    public static void requestBackgroundLocationPermission(Activity activity, boolean showMessage) {
        String[] backgroundLocation = new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        if (!AndPermission.hasPermissions(activity, backgroundLocation)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(R.string.aby));
            dialog.setBottomText(StringResHelper.getString(R.string.agx));
            dialog.setLeftText(StringResHelper.getString(R.string.afe));
            dialog.setLeftClickListener(source -> {
                source.dismiss();
                try {
                    PermissionRequest request = AndPermission.with(activity).runtime().permission(backgroundLocation);
                    request.onGranted(data -> {
                                LocationService.getInstance().start();
                                if (showMessage)
                                    ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.f4), 2);
                                else
                                    ToastManager.getInstance().showResource(R.string.f4);
                            }
                    );
                    request.onDenied(data -> {
                        // An empty denied list shows nothing; otherwise the denied entries are
                        // listed with a link to the settings page.
                        if (data.size() > 0) {

                            ButtonDialog dialog2 = new ButtonDialog(3);
                            dialog2.setTitle(StringResHelper.getString(R.string.anw));
                            dialog2.setMessage(String.format(StringResHelper.getString(R.string.ad7), TextUtils.join(",", Permission.transformText(activity, data))));
                            dialog2.setBottomText(StringResHelper.getString(R.string.agx));
                            dialog2.setLeftText(StringResHelper.getString(R.string.f3));
                            dialog2.setLeftClickListener(source2 -> {
                                try {
                                    AndPermission.with(activity).runtime().setting().start(9876);
                                } catch (Throwable throwable) {
                                    ToastManager.getInstance().showResource(R.string.f6);
                                    throwable.printStackTrace();
                                }
                                source2.dismiss();
                            });
                            dialog2.show();
                        }
                    });
                    request.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastManager.getInstance().showResource(R.string.f6);
                }
            });
            dialog.show();
        } else {
            LocationService.getInstance().start();

            if (showMessage)
                ToastManager.getInstance().showDialog(StringResHelper.getString(R.string.f4), 2);
        }
    }

    /**
     * 检测NetEase listener 是否激活
     */
    public static boolean isNetEaseListenerEnabled(Context context) {
        // isNotificationListenerEnabled also requires this app's own package, so this matches that
        // class only when it is registered under this app's package, not under another app's.
        return isNotificationListenerEnabled(context, "com.netease.cloudmusic.mediacontrollersdk.NotificationListener");
    }

    public static boolean isMusicInfoServiceEnabled(Context context) {
        // Matches this app's music info service by its fully qualified class name, so renaming
        // that class breaks the check.
        return isNotificationListenerEnabled(context, "com.rallevel.autoui.service.musicInfo.GetMusicInfoService");
    }

    public static void openNetEaseListenerSettings(Activity activity) {
        try {
            Intent localIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // Same screen as openNotificationListenerSettings, told apart only by request code
            // 8898.
            activity.startActivityForResult(localIntent, 8898);
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.getInstance().showResource(R.string.ad2);
        }
    }

    /**
     * 检测某个listener 是否激活
     */
    public static boolean isNotificationListenerEnabled(Context context, String name) {
        // Reads the secure setting enabled_notification_listeners, a colon-separated list of
        // flattened names such as pkg/pkg.Service. It returns true only for an entry whose package
        // is this app's own and whose class equals name exactly. Entries that cannot be
        // unflattened are skipped, and an empty or missing setting, or any exception, gives false.
        try {
            String pkgName = context.getPackageName();
            final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            if (!TextUtils.isEmpty(flat)) {
                final String[] names = flat.split(":");
                for (int i = 0; i < names.length; i++) {
                    final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                    if (cn != null) {
                        if (TextUtils.equals(pkgName, cn.getPackageName()) && TextUtils.equals(name, cn.getClassName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void openMusicListenerSettings(Activity activity) {
        try {
            Intent localIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // Same screen again, told apart by request code 8899.
            activity.startActivityForResult(localIntent, 8899);
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.getInstance().showResource(R.string.ad2);
        }
    }

    /**
     * Grants or revokes notification-listener access for the component directly, without the
     * settings screen, by calling NotificationManager.setNotificationListenerAccessGranted through
     * reflection. It acts only when DeviceConfig.isDuduOsDevice is true and does nothing on other
     * devices.
     */
    public static void setNotificationListenerAccess(NotificationManager notificationManager, ComponentName data, boolean access) {
        if (DeviceConfig.isDuduOsDevice()) {
            // Type 8 and type 15 devices use the three-argument form, with false as the last
            // argument; all other devices use the two-argument form.
            if (DeviceConfig.isType8() || DeviceConfig.isType15()) {
                try {
                    Method method = NotificationManager.class.getMethod("setNotificationListenerAccessGranted", ComponentName.class, boolean.class, boolean.class);
                    method.invoke(notificationManager, data, access, false);
                } catch (Exception e) {
                    // A missing method or a refused call only logs the exception, so the caller
                    // gets no signal that access was not changed.
                    e.printStackTrace();
                }
            } else {
                try {
                    Method method = NotificationManager.class.getMethod("setNotificationListenerAccessGranted", ComponentName.class, boolean.class);
                    method.invoke(notificationManager, data, access);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
