/*
 * Settings page for two music quick-change slots and a switch for the quick button. onBind fills
 * each slot row from the package stored under its preference key and wires its pick and delete
 * buttons. The pickers it opens call back into applyClassChoice, the only place a picked package
 * is written. That method first rejects unknown packages, types needing a permission step, and a
 * package the other slot already holds. Deleting a slot writes an empty string to its key.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.OpenSetBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class MusicQuickChangeDialog extends TitledPage<OpenSetBinding> {
    public MusicQuickChangeDialog() {
        super(12, StringResHelper.getString(R.string.text_music_quick_change_title));
    }

    @Override
    protected void onBind() {
        // The stored package is resolved through LauncherAppManager, and the MusicType lookup then
        // uses the returned app's clazz, so the row shows a name only when both steps succeed;
        // otherwise it shows the none text and the delete button's visibility is not changed here.
        AppInfo clazz = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1"));
        if (clazz != null){
            Integer t = MusicType.getIdByPackageName(clazz.clazz);
            if (t != null) {
                content. svApp1.setValue(MusicType.fromId(t).getName());
                content. svApp1.setRightTopButtonShow(true);
            } else {
                content. svApp1.setValue(StringResHelper.getString(R.string.open_text_none));
            }
        } else {
            content. svApp1.setValue(StringResHelper.getString(R.string.open_text_none));
        }
        content.svApp1.setButtonClickListener(view -> new MusicClass1Picker(MusicQuickChangeDialog.this).show());
        content.svApp1.setRightTopButton(StringResHelper.getString(R.string.delete));
        content.svApp1.setRightTopButtonClickListener(view -> {
            // Clearing writes to the same key that the next onBind and the other slot's duplicate
            // check read, so both see the slot as emptied.
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1","");
            content.svApp1.setValue(StringResHelper.getString(R.string.open_text_none));
            content.svApp1.setRightTopButtonShow(false);
        });

        clazz = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"));
        if ( clazz!=null){
            Integer t = MusicType.getIdByPackageName(clazz.clazz);
            if (t != null) {
                content. svApp2.setValue(MusicType.fromId(t).getName());
                content. svApp2.setRightTopButtonShow(true);
            } else {
                content. svApp2.setValue(StringResHelper.getString(R.string.open_text_none));
            }
        } else {
            content. svApp2.setValue(StringResHelper.getString(R.string.open_text_none));
        }
        content.svApp2.setButtonClickListener(view -> new MusicClass2Picker(MusicQuickChangeDialog.this).show());
        content.svApp2.setRightTopButton(StringResHelper.getString(R.string.delete));
        content.svApp2.setRightTopButtonClickListener(view -> {
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2","");
            content.svApp2.setValue(StringResHelper.getString(R.string.open_text_none));
            content.svApp2.setRightTopButtonShow(false);
        });

        // The switch defaults to off; every change, on or off, posts SettingIntAA(4) on the
        // default EventBus.
        SettingBindings.bindBoolSettingWithListener("SDATA_SHOW_MUSIC_QUICK_BUTTON", false, content.svOpen, checked -> {
            EventBus.getDefault().post(new SettingIntAA(4));
        });
    }

    /**
     * Returns true only after writing clazz under key; every false return leaves both slot
     * preferences unchanged. Example: picking package P for slot two while slot one already stores
     * P shows the second toast and returns false.
     */
    final boolean applyClassChoice(String key, String clazz) {
        Integer t = MusicType.getIdByPackageName(clazz);
        if (t == null) {
            ToastManager.getInstance().showResource(R.string.music_quick_change_toast_1);
            return false;
        }
        MusicType type = MusicType.fromId(t);
        // Types that need a notice or display fix get a confirm dialog instead of being saved, and
        // the method returns false at once, so the user must grant access and then pick again.
        if (MusicType.shouldShowNotice(type) || MusicType.needsDisplayFix(type)) {
            ActivityTracker.runWithActivity(activity -> {
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setMessage(StringResHelper.getString(R.string.noti_perm_hint));
                dialog.setTitle(StringResHelper.getString(DeviceConfig.isTypeTwo() ? R.string.music_perm_title_2 : R.string.music_perm_title));
                dialog.setBottomText(StringResHelper.getString(R.string.cancel));
                dialog.setLeftText(StringResHelper.getString(R.string.confirm));
                dialog.setLeftClickListener(panel -> {
                    panel.dismiss();
                    // needsDisplayFix is tested first, so a type matching both conditions opens
                    // the notification listener settings.
                    if (MusicType.needsDisplayFix(type)) {
                        PermissionUtils.openNotificationListenerSettings(activity);
                    } else {
                        PermissionUtils.openMusicListenerSettings(activity);
                    }
                });
                dialog.show();
            });
            return false;
        } else if (MiscUtils.equalsSafe(clazz, MiscUtils.equalsSafe(key, "SDATA_MUSIC_QUCIK_CHANGE_CLASS2") ? PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1") : PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"))) {
            // The same app cannot be used for both quick-change slots
            ToastManager.getInstance().showResource(R.string.music_quick_change_toast_2);
            return false;
        } else {
            // Reached only for a known type needing no prompt whose package differs from the other
            // slot's; for the slot-two key the other slot is slot one, and for any other key it is
            // slot two.
            PrefUtil.putString(key, clazz);
            return true;
        }
    }

    @Override
    protected OpenSetBinding createContent(LayoutInflater inflater) {
        return OpenSetBinding.inflate(inflater);
    }
}
