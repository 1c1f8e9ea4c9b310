/*
 * Builds option-list popups for app slots and for single launcher apps, and maps the id of each
 * chosen item to an action. The three slot menus read an app key from a preference and resolve it
 * through LauncherAppManager. An unresolved key gets only a pick entry (id 5); a resolved one gets
 * change, icon and clear entries (6, 7, 8). Picking or clearing writes the key back and then runs
 * the caller's onCompleted. showAppActionMenu chooses its entries from appInfo.appMark and the
 * device check, then dispatches hide, uninstall, shortcut removal, icon settings, visibility and
 * system app-details actions; id 7 opens IconSettingsDialog in every menu.
 */
package com.rallevel.autoui.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.ActionSwitches;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.action.QuickAppInfo;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.QuickAppDao;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppVisibilityDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClazzChoosePage;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.panel.IconSettingsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields; each menu's item listener captures its own AppInfo,
 * settingKey and onCompleted.
 */
public class AppActionMenus {

    /**
     * Shows the menu for an app slot whose key is stored under settingKey through PrefUtil.
     * onCompleted runs after the stored key changes, never after the icon entry. When the stored
     * key resolves to no app, the title falls back to the app string resource.
     */
    public static void showPackageMenu(Activity activity, String settingKey, Runnable onCompleted) {
        // The AppInfo is resolved once, when the menu is built, so every later action in this menu
        // works on that object even if the preference changes while the popup is open.
        AppInfo appInfo = LauncherAppManager.getInstance()
                .getApp(PrefUtil.getString(settingKey, ""));
        List<OptionListPage.ListDialogItem> items = new ArrayList<>();
        // A resolved app gets three entries (ids 6, 7, 8); an unresolved key gets only the pick
        // entry with id 5.
        if (appInfo != null) {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_management, StringResHelper.getString(R.string.app_manager), 6));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_set, StringResHelper.getString(R.string.custom_notify), 7));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_delete, StringResHelper.getString(R.string.delete), 8));
        } else {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_management, StringResHelper.getString(R.string.start_app), 5));
        }
        new OptionListPage(appInfo != null ? appInfo.name.toString() : StringResHelper.getString(R.string.app), items, true, item -> {
            int action = item.getId();
            // Ids 5 and 6 take the same path: both open the app picker, and its callback decides
            // what is stored.
            if (action == 5 || action == 6) {
                ClazzChoosePage dialog = new ClazzChoosePage();
                dialog.setCallback(new ClazzChoosePage.PickerListener() {
                    @Override
                    public void onSelect(AppInfo selected) {
                        // Stores the key of the picked app and then notifies the caller;
                        // onCompleted is run without a null check, so callers must pass a non-null
                        // Runnable.
                        PrefUtil.putString(settingKey, selected.getKey());
                        onCompleted.run();
                    }

                    @Override
                    public void onClear() {
                        // Clearing from the picker writes the same empty value that the delete
                        // entry (id 8) writes.
                        PrefUtil.putString(settingKey, "");
                        onCompleted.run();

                    }
                });

                // The picker is given the key as it is stored now, not the key read when the menu
                // was built.
                dialog.setSelectedClazz(PrefUtil.getString(settingKey));
                dialog.show();
                // Returning keeps the later id checks from running; the result arrives later
                // through the picker callback.
                return;
            }

            if (action == 7) {
                // Id 7 is only listed when appInfo resolved, so this null check only matters if
                // that listing changes.
                if (appInfo != null) {
                    new IconSettingsDialog(appInfo).show();
                }
                return;
            }

            if (action == 8) {
                // Delete empties the slot by writing an empty key instead of removing the
                // preference, then notifies the caller.
                PrefUtil.putString(settingKey, "");
                onCompleted.run();
            }
        }).show();
    }
    /**
     * Same flow and the same PrefUtil storage as showPackageMenu; only the title fallback differs,
     * using the literal DOCK instead of a string resource.
     */
    public static void showDockMenu(Activity activity, String settingKey, Runnable onCompleted) {
        AppInfo appInfo = LauncherAppManager.getInstance()
                .getApp(PrefUtil.getString(settingKey, ""));
        List<OptionListPage.ListDialogItem> items = new ArrayList<>();
        if (appInfo != null) {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_management, StringResHelper.getString(R.string.app_manager), 6));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_set, StringResHelper.getString(R.string.custom_notify), 7));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_delete, StringResHelper.getString(R.string.delete), 8));
        } else {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_management, StringResHelper.getString(R.string.start_app), 5));
        }
        new OptionListPage(appInfo != null ? appInfo.name.toString() : "DOCK", items, true, item -> {
            int action = item.getId();
            if (action == 5 || action == 6) {
                ClazzChoosePage dialog = new ClazzChoosePage();
                dialog.setCallback(new ClazzChoosePage.PickerListener() {
                    @Override
                    public void onSelect(AppInfo selected) {
                        PrefUtil.putString(settingKey, selected.getKey());
                        onCompleted.run();
                    }

                    @Override
                    public void onClear() {
                        PrefUtil.putString(settingKey, "");
                        onCompleted.run();

                    }
                });

                dialog.setSelectedClazz(PrefUtil.getString(settingKey));
                dialog.show();
                return;
            }

            if (action == 7) {
                if (appInfo != null) {
                    new IconSettingsDialog(appInfo).show();
                }
                return;
            }

            if (action == 8) {
                PrefUtil.putString(settingKey, "");
                onCompleted.run();
            }
        }).show();
    }

    /**
     * Same menu flow, but the slot is stored through PrefStore: the key is read and written with
     * getString2/putString2, while the picker's preselection comes from getString3.
     */
    public static void showSettingsMenu(Activity activity, String settingKey, Runnable onCompleted) {
        AppInfo appInfo = LauncherAppManager.getInstance()
                .getApp(PrefStore.getString2(settingKey, ""));
        List<OptionListPage.ListDialogItem> items = new ArrayList<>();
        if (appInfo != null) {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_management, StringResHelper.getString(R.string.app_manager), 6));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_set, StringResHelper.getString(R.string.custom_notify), 7));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_delete, StringResHelper.getString(R.string.delete), 8));
        } else {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_management, StringResHelper.getString(R.string.start_app), 5));
        }
        new OptionListPage(appInfo != null ? appInfo.name.toString() : StringResHelper.getString(R.string.app), items, true, item -> {
            int action = item.getId();
            if (action == 5 || action == 6) {
                ClazzChoosePage dialog = new ClazzChoosePage();
                dialog.setCallback(new ClazzChoosePage.PickerListener() {
                    @Override
                    public void onSelect(AppInfo selected) {
                        PrefStore.putString2(settingKey, selected.getKey());
                        onCompleted.run();
                    }

                    @Override
                    public void onClear() {
                        PrefStore.putString2(settingKey, "");
                        onCompleted.run();

                    }
                });

                dialog.setSelectedClazz(PrefStore.getString3(settingKey));
                dialog.show();
                return;
            }

            if (action == 7) {
                if (appInfo != null) {
                    new IconSettingsDialog(appInfo).show();
                }
                return;
            }

            if (action == 8) {
                PrefStore.putString2(settingKey, "");
                onCompleted.run();
            }
        }).show();
    }

    /**
     * Shows per-app actions for appInfo, choosing entries by appMark and by DeviceConfig's device
     * check. appMark values other than 1, 2, 3, 5 and 6 leave the list empty, and then no popup
     * opens.
     */
    public static void showAppActionMenu(Activity activity, AppInfo appInfo) {
        List<OptionListPage.ListDialogItem> items = new ArrayList<>();

        // appMark 1 is the only mark offered uninstall (id 3). On devices where the DeviceConfig
        // check is true, the hide entry (id 2) is replaced by the system app-settings entry (id
        // 10).
        if (appInfo.appMark == 1) {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_set, StringResHelper.getString(R.string.custom_notify), 7));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_visibility, StringResHelper.getString(R.string.settings_visibility), 9));
            if(DeviceConfig.isDuduOsDevice()){
                items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_setting, StringResHelper.getString(R.string.app_setting), 10));
            }else {
                items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_hide, StringResHelper.getString(R.string.hide_app2), 2));
            }

            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_remove, StringResHelper.getString(R.string.uninstall_app), 3));
        } else if (appInfo.appMark == 2 || appInfo.appMark == 3) {
            // The entries com.rallevel.setting and com.rallevel.action.restart_auto never get a hide item
            // from this menu.
            if (!MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.setting")&&!MiscUtils.equalsSafe(appInfo.clazz, "com.rallevel.action.restart_auto")) {
                // For marks 2 and 3, all other entries get icon and visibility, and they get hide
                // only when the device check is false.
                items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_set, StringResHelper.getString(R.string.custom_notify), 7));
                items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_visibility, StringResHelper.getString(R.string.settings_visibility), 9));
                if(!DeviceConfig.isDuduOsDevice()){
                    items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_hide, StringResHelper.getString(R.string.hide_app2), 2));
                }
            } else {
                // These two clazz values get only the icon and visibility entries on every device.
                items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_set, StringResHelper.getString(R.string.custom_notify), 7));
                items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_visibility, StringResHelper.getString(R.string.settings_visibility), 9));
            }
        } else if (appInfo.appMark == 5) {
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_set, StringResHelper.getString(R.string.custom_notify), 7));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_visibility, StringResHelper.getString(R.string.settings_visibility), 9));

            // Only appMark 5 is offered removal (id 4), and case 4 casts to QuickAppInfo, so
            // appMark 5 entries must be QuickAppInfo instances.
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_remove, StringResHelper.getString(R.string.common_remove), 4));
        } else if (appInfo.appMark == 6) {
            // appMark 6 gets hide on every device type but no icon entry.
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_visibility, StringResHelper.getString(R.string.settings_visibility), 9));
            items.add(new OptionListPage.ListDialogItem(R.mipmap.ic_hide, StringResHelper.getString(R.string.hide_app2), 2));
        }

        // Returning here avoids opening a popup that has no entries.
        if (items.isEmpty()) {
            return;
        }

        new OptionListPage(appInfo.name.toString(), items, true, item -> {
            int action = item.getId();
            switch (action) {
                case 1: { // 打开
                    LauncherAppManager.getInstance().launchApp(appInfo.getKey());
                    break;
                }
                case 2: { // 隐藏
                    // Marks 2 and 3 are hidden by switching their ActionSwitches flag off; every
                    // other mark is added to the SDATA_HIDE_APPS preference string instead.
                    if (appInfo.appMark == 2 || appInfo.appMark == 3) {
                        ActionSwitches.setFlag(appInfo.clazz, false);
                    } else {
                        String hideApps = PrefUtil.getString("SDATA_HIDE_APPS");
                        // Appends clazz as a bracketed token ending in a semicolon: with an empty
                        // stored string and clazz x, the result is "[x];". A separator is added
                        // first only when the stored string is longer than one character.
                        StringBuilder builder = new StringBuilder(hideApps);
                        if (builder.length() > 1) {
                            builder.append(";");
                        }
                        builder.append("[");
                        builder.append(appInfo.clazz);
                        builder.append("]");
                        builder.append(";");

                        PrefUtil.putString("SDATA_HIDE_APPS", builder.toString());
                    }
                    // Runs after both hide branches, so the manager is refreshed whichever storage
                    // was changed.
                    LauncherAppManager.getInstance().refreshHiddenApps();
                    break;
                }
                case 3: { // 卸载
                    // Acts only for appMark 1, the only mark offered this entry; clazz is used as
                    // the package name in the package: URI.
                    if (appInfo.appMark == 1) {
                        // Any Throwable from building or starting the delete intent is swallowed;
                        // started records whether startActivity returned normally.
                        boolean started = false;
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DELETE);
                            Uri uri = Uri.parse("package:" + appInfo.clazz);
                            intent.setData(uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            activity.startActivity(intent);
                            started = true;
                        } catch (Throwable t) {
                        }

                        // Fall back to the app details page when the uninstall intent cannot be started
                        if (!started) {
                            try {
                                Uri packageUri = Uri.parse("package:" + appInfo.clazz);
                                // Opens the system details page for the same package URI, where
                                // the user can act on the app.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        packageUri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                activity.startActivity(intent);
                            } catch (Exception e) {
                                // When both intents fail, the user sees a toast instead of an
                                // exception.
                                ToastManager.getInstance().showResource(R.string.unable_uninstall_system_app);
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    if (appInfo.appMark == 5) {
                        // Removal happens only after the user confirms: the left button runs the
                        // delete, and the bottom button is labelled cancel.
                        ButtonDialog nDialog = new ButtonDialog(3);
                        nDialog.setMessage(StringResHelper.getString(R.string.remove_shortcut_sure));
                        nDialog.setTitle(StringResHelper.getString(R.string.remove_shortcut));
                        nDialog.setBottomText(StringResHelper.getString(R.string.cancel));
                        nDialog.setLeftText(StringResHelper.getString(R.string.ensure));
                        nDialog.setLeftClickListener(nDialog1 -> {
                            nDialog1.dismiss();
                            // A quick app's clazz holds two parts joined by ###. The first is
                            // matched against QuickApp's App column and the second against its
                            // Activity column; for example, "a###b" deletes rows with App a and
                            // Activity b. Any other part count deletes nothing and shows no
                            // message.
                            String[] keys = ((QuickAppInfo)appInfo).clazz.split("###");
                            if (keys.length == 2) {
                                try {
                                    DbManage.self()
                                            .delete(QuickApp.class,
                                                    QuickAppDao.Properties.App.eq(keys[0]),
                                                    QuickAppDao.Properties.Activity.eq(keys[1]));
                                    // The app list is reloaded only after the delete succeeds; a
                                    // failure prints the stack trace and shows the failure toast.
                                    LauncherAppManager.getInstance().refreshApps();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastManager.getInstance().showResource(R.string.remove_shortcut_fail);
                                }
                            }
                        });
                        nDialog.show();
                    }
                    break;
                }
                case 7: {
                    new IconSettingsDialog(appInfo).show();
                    break;
                }
                case 9: {
                    // Opens the shared visibility dialog, which is not passed this appInfo.
                    AppVisibilityDialog.openAppDialog();
                    break;
                }
                case 10: {
                    try {
                        // Uses the same action string as
                        // Settings.ACTION_APPLICATION_DETAILS_SETTINGS and starts it from the
                        // application instance with NEW_TASK rather than from the passed activity;
                        // any failure shows the generic error toast.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + appInfo.clazz));
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppEx.getInstance().startActivity(intent);
                    }catch (Exception e){
                        ToastManager.getInstance().showResource(R.string.unknow_error);
                    }
                    break;
                }
            }
        }).show();
    }
}
