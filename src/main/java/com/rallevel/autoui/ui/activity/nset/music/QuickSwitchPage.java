/*
 * Settings dialog for two music quick-switch slots and a toggle for the quick button. Each slot
 * keeps an app value in PrefUtil under its own key. onBind turns that value into a music type name
 * through LauncherAppManager and MusicType. Tapping a slot opens its picker, and a long press
 * clears it. The pickers call saveQuickSlot, which stores a value only when it maps to a music
 * type, needs no notice or display fix, and differs from the other slot's value.
 */
package com.rallevel.autoui.ui.activity.nset.music;

import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppSettingsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.shortcut.edit.BaseBindingDialog;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.SettingIntEvent;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

public class QuickSwitchPage extends BaseBindingDialog<AppSettingsBinding> {

    public QuickSwitchPage() {
        super(12, StringResHelper.getString(2131691774));
        ContextHelper.init(AppEx.getInstance());
        dialogWidth = DensityUtils.dpToPx(AppEx.getInstance(), 400.0F);
    }

    @Override
    protected void onBind() {
        // The label falls back to the same default string when no app is found for the stored
        // value, or when the app's clazz has no music type id.
        AppInfo app1 = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1"));

        if (app1 != null) {
            Integer id = MusicType.getIdByPackageName(app1.clazz);
            if (id != null) {
                getContentView().app1.setValue(MusicType.fromId(id).getName());
            } else {
                getContentView().app1.setValue(StringResHelper.getString(2131691926));
            }
        } else {
            getContentView().app1.setValue(StringResHelper.getString(2131691926));
        }

        getContentView().app1.setOnClickListener((v) -> {
            // The picker gets this page as its owner, so it can save through saveQuickSlot and
            // update the app1 label.
            new QuickSlot1Picker(this).show();
        });
        getContentView().app1.setOnLongClickListener((v) -> {
            // A long press clears the slot by storing an empty string, then shows the default
            // label.
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1", "");
            getContentView().app1.setValue(StringResHelper.getString(2131691926));
            return true;

        });



        // The second slot mirrors the first, using the CLASS2 key and the app2 row.
        AppInfo app2 = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"));

        if (app2 != null) {
            Integer id = MusicType.getIdByPackageName(app2.clazz);
            if (id != null) {
                getContentView().app2.setValue(MusicType.fromId(id).getName());
            } else {
                getContentView().app2.setValue(StringResHelper.getString(2131691926));
            }
        } else {
            getContentView().app2.setValue(StringResHelper.getString(2131691926));
        }

        getContentView().app2.setOnClickListener((v) -> {
            new QuickSlot2Picker(this).show();
        });
        getContentView().app2.setOnLongClickListener((v) -> {
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", "");
            getContentView().app2.setValue(StringResHelper.getString(2131691926));
            return true;

        });


        // Binds the open switch to the stored quick-button flag, false by default, and posts
        // SettingIntEvent(4) from its change listener.
        NSetItemBinder2.bindCheck("SDATA_SHOW_MUSIC_QUICK_BUTTON", false, getContentView().open, (NSetItemBinder2.CheckChangeListener) (isChecked) -> {
            EventBus.getDefault().post(new SettingIntEvent(4));
        });
    }


    /**
     * Returns true only after the value is stored. Each false path first shows a toast or hands a
     * message dialog to ActivityTracker.
     */
    boolean saveQuickSlot(String key, String clazz) {

        // A value with no music type id is rejected first, so fromId below is never passed null.
        Integer typeId = MusicType.getIdByPackageName(clazz);
        if (typeId == null) {
            ToastManager.getInstance().showResource(2131693678);
            return false;
        }

        MusicType item = MusicType.fromId(typeId);
        if (MusicType.shouldShowNotice(item)
                || MusicType.needsDisplayFix(item)) {
            // Same notice flow as MusicPickPage.onItemPicked: nothing is stored, and the message
            // offers to open the matching listener settings.
            ActivityTracker.runWithActivity((activity) -> {
                MessageDialog messageDialog = new MessageDialog(activity, 3);
                messageDialog.setMessage(StringResHelper.getString(2131693911));
                messageDialog.setTitle(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                messageDialog.setCancelText(StringResHelper.getString(2131691031));
                messageDialog.setPositiveText(StringResHelper.getString(2131689735));
                messageDialog.setPositiveListener((dialog) -> {
                    dialog.dismissWithAnimation();
                    if (MusicType.needsDisplayFix(item)) {
                        PermissionUtils.openNotificationListenerSettings(activity);
                    } else {
                        PermissionUtils.openMusicListenerSettings(activity);
                    }
                });
                messageDialog.show();
            });
            return false;
        }

        // A slot may not hold the same value as the other slot. Saving slot 2 compares against the
        // CLASS1 value, and any other key compares against CLASS2. For example, picking for slot 2
        // the value CLASS1 already holds shows a toast and writes nothing.
        if (MiscUtils.equalsSafe(clazz, MiscUtils.equalsSafe(key, "SDATA_MUSIC_QUCIK_CHANGE_CLASS2") ? PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1") : PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"))) {
            ToastManager.getInstance().showResource(2131691929);
            return false;
        }


        PrefUtil.putString(key, clazz);

        return true;
    }

    @Override
    protected AppSettingsBinding createContentView(LayoutInflater inflater) {
        return AppSettingsBinding.inflate(inflater);
    }
}
