/*
 * Titled page for prompt card settings: an auto-replace switch guarded by login, VIP and
 * overlay-permission checks, an options panel shown only while replace is on, a fold option, and a
 * button that opens the hidden-app list. Enabling replace runs the checks in order. The first
 * check that fails resets the stored flag and the switch, shows a dialog or toast, and returns.
 * The hidden-app list is read from SDATA_PROMPT_HIDE_APP here and written back by
 * HiddenAppListDialog, so both sides must share the pipe format.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetPromptDialogBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyB;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PromptSettingsDialog extends TitledPage<SetPromptDialogBinding> {

    public PromptSettingsDialog() {
        super(12, StringResHelper.getString(R.string.prompt));
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Only the on branch writes the key itself; turning the switch off here just hides the
        // options panel.
        SettingBinder.bindBoolSettingWithListener("SDATA_PROMPT_REPLACE_AUTO", false,
                content.replaceAuto, newValue -> {
                    if (newValue) {
                        // Undo action shared by every failed check. It stores false and puts the
                        // switch back off, so a refused enable never stays saved.
                        Runnable no = () -> {
                            BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", false);
                            content.replaceAuto.setCheckState(false, true);
                        };
                        // With no local user, offer login. The left button dismisses and calls
                        // DialogLauncher.showDialog(), and the bottom button cancels.
                        if (AppEx.getInstance().getLocalUser() == null) {
                            ButtonDialog buttonPage = new ButtonDialog(3);
                            buttonPage.setTitle(StringResHelper.getString(R.string.dialog_except_title));
                            buttonPage.setLeftText(StringResHelper.getString(R.string.to_login));
                            buttonPage.setBottomTextRes(R.string.o_cancel);
                            buttonPage.setLeftClickListener(dlg -> {
                                dlg.dismiss();
                                DialogLauncher.showDialog();
                            });
                            buttonPage.show();
                            no.run();
                            return;
                        }
                        // A logged-in user who is not VIP gets the same layout with VIP text. Its
                        // left button calls the same DialogLauncher.showDialog().
                        if (!UserPrivileges.isVip()) {
                            ButtonDialog buttonPage = new ButtonDialog(3);
                            buttonPage.setTitle(StringResHelper.getString(R.string.feature_vip_dapao));
                            buttonPage.setLeftText(StringResHelper.getString(R.string.to_vip));
                            buttonPage.setBottomTextRes(R.string.o_cancel);
                            buttonPage.setLeftClickListener(dlg -> {
                                dlg.dismiss();
                                DialogLauncher.showDialog();
                            });
                            buttonPage.show();
                            no.run();
                            return;
                        }
                        // Overlay permission is checked last, so a user lacking both login and
                        // permission only sees the login prompt. Here the switch is reset before
                        // any UI is shown.
                        if (!Settings.canDrawOverlays(AppEx.getInstance())) {
                            no.run();
                            Activity activity = ActivityTracker.getTopActivity();
                            // The permission dialog needs a FragmentActivity on top to hand to
                            // requestBasicPermissions; otherwise only a toast is shown.
                            if (activity instanceof FragmentActivity) {
                                ButtonDialog buttonPage = new ButtonDialog(3);
                                buttonPage.setTitle(StringResHelper.getString(R.string.prompt_card_replace));
                                buttonPage.setLeftText(StringResHelper.getString(R.string.real_to_setting));
                                buttonPage.setBottomTextRes(R.string.o_cancel);
                                buttonPage.setLeftClickListener(dlg -> {
                                    dlg.dismiss();
                                    PermissionUtils.requestBasicPermissions(activity);
                                });
                                buttonPage.show();
                            } else {
                                ToastManager.getInstance().showResource(R.string.prompt_card_replace_pop);
                            }
                            return;
                        }
                        // Reached only when all three checks pass: the flag is saved,
                        // SettingEmptyB is posted and the options panel is revealed.
                        BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", true);
                        EventBus.getDefault().post(new SettingEmptyB());
                        ViewAnimUtil.animateVisibilityWithFlag(content.promptShowSet, true, true);
                    } else {
                        ViewAnimUtil.animateVisibilityWithFlag(content.promptShowSet, false, true);
                    }
                });

        // Initial panel state comes from the saved flag with the same default of false, so the
        // panel starts hidden unless replace was already on.
        content.promptShowSet.setVisibility(!BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false) ? View.INVISIBLE : View.VISIBLE);

        SettingBinder.bindBoolSetting("SDATA_PROMPT_SHOW_ZHEDIE", true, content.promptShowZhedie);

        content.hidePromptApp.setButtonClickListener(v -> {
            Set<String> selected = new HashSet<>();
            String hiddenApps = BydSharedPreUtil.getString("SDATA_PROMPT_HIDE_APP");
            // Stored as |pkg1||pkg2|...; strip the outer pipes and split on the inner pairs
            if (MiscUtils.isNotEmpty(hiddenApps) && hiddenApps.length() > 2) {
                // For example, "|a||b|" becomes "a||b" and then [a, b]. A value of two characters
                // or fewer, such as "||", is treated as no hidden apps.
                String[] hiddenApp = hiddenApps.substring(1, hiddenApps.length() - 1).split("\\|\\|");
                for (String pkg : hiddenApp) {
                    // Packages the launcher no longer knows are left out of the preselection.
                    if (LauncherAppManager.getInstance().containsPackage(pkg)) {
                        selected.add(pkg);
                    }
                }
            }
            List<AppSelectItem> items = new ArrayList<>();
            // Every launchable app becomes an item, so the list offers all apps, not just the
            // hidden ones.
            List<AppInfo> all = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());

            for (AppInfo info : all) {
                items.add(new AppSelectItem(info));
            }

            // The page passes itself, the title and the preselected set. Selection changes are
            // then saved by HiddenAppListDialog.onSelectionChanged.
            HiddenAppListDialog dialog = new HiddenAppListDialog(this, StringResHelper.getString(R.string.prompt_ban), selected, items);
            dialog.show();
        });
    }

    @Override
    protected SetPromptDialogBinding createContent(LayoutInflater inflater) {
        return SetPromptDialogBinding.inflate(inflater);
    }
}
