/*
 * Builds and shows an options menu for one app entry, whose entries depend on info.appMark and on
 * DeviceConfig.isDuduOsDevice(). The callback then dispatches the picked entry by its numeric id.
 * Id 7 opens IconSettingsDialog and id 5 opens the app visibility dialog. Id 2 records the app
 * under SDATA_HIDE_APPS or switches off its ActionSwitches flag, and id 3 requests removal of the
 * package. Id 4 deletes a stored quick app after a confirmation, and id 8 opens the system
 * app-details page. afterAction runs before the work of ids 5, 3, 7 and 8, and also serves as the
 * menu's settings click.
 */
package com.rallevel.autoui.permission;

import android.content.Intent;
import android.net.Uri;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.ActionSwitches;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.action.QuickAppInfo;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.QuickAppDao;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppVisibilityDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.panel.IconSettingsDialog;

import java.util.ArrayList;
import java.util.List;

public class AppActions {
    public static void showAppMenu(AppInfo info, Runnable afterAction) {
        List<OptionListPage.ListDialogItem> listItems = new ArrayList<>();
        int t = info.appMark;

        // Mark 1 offers 7 and 5, then 8 on isDuduOsDevice devices or 2 elsewhere, and finally 3.
        // It is the only mark that gets 3 or 8.
        if (t == 1) {
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_icon_change, StringResHelper.getString(R.string.ag05), 7));
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_hide, StringResHelper.getString(R.string.iq), 5));
            if(DeviceConfig.isDuduOsDevice()){
                listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_edit, StringResHelper.getString(R.string.by), 8));
            }else {
                listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_authority, StringResHelper.getString(R.string.wk), 2));
            }
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_delete, StringResHelper.getString(R.string.addq), 3));
        } else if (t == 2 || t == 3) {

            // These two clazz values get only 7 and 5. Other mark 2 or 3 entries also get 2 unless
            // isDuduOsDevice is true.
            if (MiscUtils.equalsSafe(info.clazz,"com.rallevel.setting")
                    || MiscUtils.equalsSafe(info.clazz,"com.rallevel.action.restart_auto")) {
                listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_icon_change, StringResHelper.getString(R.string.ag05), 7));
                listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_hide, StringResHelper.getString(R.string.iq), 5));

            }else {
                listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_icon_change, StringResHelper.getString(R.string.ag05), 7));
                listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_hide, StringResHelper.getString(R.string.iq), 5));
                if(!DeviceConfig.isDuduOsDevice()){
                    listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_authority, StringResHelper.getString(R.string.wk), 2));
                }
            }
        } else if (t == 5) {
            // Mark 5 adds id 4, which the handler below acts on only for this mark.
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_icon_change, StringResHelper.getString(R.string.ag05), 7));
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_hide, StringResHelper.getString(R.string.iq), 5));
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_delete, StringResHelper.getString(R.string.bk8), 4));


        } else if (t == 6) {
            // Mark 6 offers only 5 and 2, with no icon entry.
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_hide, StringResHelper.getString(R.string.iq), 5));
            listItems.add(new OptionListPage.ListDialogItem(R.drawable.icon_authority, StringResHelper.getString(R.string.wk), 2));
        }

        // Any other mark yields no entries, so no menu is shown.
        if (listItems.isEmpty()) return;

        OptionListPage listDialogPage = new OptionListPage(
                info.name.toString(),
                11,
                listItems,
                true,
                item -> {
                    switch (item.getId()) {
                        case 5: {
                            // Ids 5 and 7 need a logged-in user; without one a toast shows and
                            // afterAction is skipped.
                            if(AppEx.getInstance().getLocalUser()==null){
                                ToastManager.getInstance().showResource(R.string.fs);
                                return;
                            }
                            afterAction.run();
                            AppVisibilityDialog.openAppDialog();
                            break;
                        }
                        case 2: {
                            // Marks other than 2 and 3 are written into the SDATA_HIDE_APPS string
                            // as "[clazz];" entries; marks 2 and 3 are switched off through
                            // ActionSwitches instead.
                            if (info.appMark != 2 && info.appMark != 3) {
                                String visibleList = PrefUtil.getString("SDATA_HIDE_APPS");
                                // A stored value longer than one character gets an extra ";"
                                // first, so "[a];" plus clazz b becomes "[a];;[b];", while an
                                // empty value becomes "[b];".
                                if (visibleList.length() > 1) {
                                    visibleList += ";";
                                }
                                visibleList += "[" + info.clazz + "];";
                                PrefUtil.putString("SDATA_HIDE_APPS", visibleList);
                            } else {
                                ActionSwitches.setFlag(info.clazz, false);
                            }
                            LauncherAppManager.getInstance().refreshHiddenApps();
                            break;
                        }
                        case 3: {
                            // afterAction runs for every mark here, though only mark 1 goes on to
                            // request removal.
                            afterAction.run();
                            if (info.appMark == 1) {
                                boolean success = false;
                                try {
                                    // Tries the ACTION_DELETE request for the package first;
                                    // success only means startActivity did not throw.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_DELETE);
                                    intent.setData(Uri.parse("package:" + info.clazz));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    AppEx.getInstance().startActivity(intent);
                                    success = true;
                                }catch (Throwable e){
                                    e.printStackTrace();
                                }
                                // The fallback opens the system app-details page for the same
                                // package and shows a toast if that also fails.
                                if (!success){
                                    try {
                                        Uri packageUri = Uri.parse("package:" + info.clazz);
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        AppEx.getInstance().startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastManager.getInstance().showResource(R.string.ok);
                                    }
                                }
                            }
                            break;
                        }
                        case 4: {
                            // Only mark 5 entries act here; the cast below relies on those entries
                            // being QuickAppInfo objects.
                            if (info.appMark == 5) {
                                ButtonDialog dialog = new ButtonDialog(11, 3);
                                dialog.setMessage(StringResHelper.getString(R.string.bk2));
                                dialog.setTitle(StringResHelper.getString(R.string.bk4));
                                dialog.setBottomText(StringResHelper.getString(R.string.bk7));
                                dialog.setLeftText(StringResHelper.getString(R.string.bk6));
                                dialog.setLeftClickListener(pageHost -> {
                                    pageHost.dismiss();
                                    // clazz holds the app and the activity joined by "###", e.g.
                                    // "pkg###pkg.Main" splits into ["pkg", "pkg.Main"]; any other
                                    // part count deletes nothing.
                                    final String[] split = ((QuickAppInfo) info).clazz.split("###");
                                    if (split.length == 2) {
                                        try {
                                            // Deletes the QuickApp rows whose App and Activity
                                            // both match, then reloads the app list; a failure
                                            // shows a toast instead.
                                            DbManage.self()
                                                    .delete(QuickApp.class,
                                                            QuickAppDao.Properties.App.eq(split[0]),
                                                            QuickAppDao.Properties.Activity.eq(split[1])
                                                    );
                                            LauncherAppManager.getInstance().refreshApps();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastManager.getInstance().showResource(R.string.bk1);
                                        }
                                    }
                                });
                                dialog.show();
                            }
                            break;
                        }
                        case 7: {
                            if(AppEx.getInstance().getLocalUser()==null){
                                ToastManager.getInstance().showResource(R.string.fs);
                                return;
                            }
                            afterAction.run();
                            new IconSettingsDialog(info).show();
                            break;
                        }
                        case 8: {
                            // afterAction sits inside the try, so an exception from it also ends
                            // in the toast.
                            try{
                                afterAction.run();
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + info.clazz));
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                AppEx.getInstance().startActivity(intent);
                            }catch (Exception e){
                                ToastManager.getInstance().showResource(R.string.acr);
                            }
                            break;
                        }
                    }
                }
        );
        listDialogPage.setSettingsClick(afterAction);
        listDialogPage.show();
    }
}
