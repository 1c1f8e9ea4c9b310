/*
 * Provides the status bar settings page: day and night skin previews and pickers, a premium-gated
 * super status bar switch, a separator toggle, scale, opacity and a display-type selector, all
 * backed by PrefUtil keys. Picking a skin loads the built-in and stored skins on a worker thread,
 * shows them in StatusBarSkinDialog, saves the chosen filePath under the day or night key, and
 * redraws the matching preview. The super status bar switch first requires a local user, then VIP
 * status. Turning it on or off and changing the display type both end in a confirmation that
 * schedules an app restart after 300 ms.
 */
package com.rallevel.autoui.ui.activity.nset.content.statebar2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.SettingsHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.StatebarSkinBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.CommandUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarOrderDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarScaleDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.StatusBarSkinDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class StateBarSkinContentView extends BaseContentView<StatebarSkinBinding> implements View.OnClickListener {

    public StateBarSkinContentView(Activity activity) {
        super(activity);
    }

    /**
     * The stored value decides the image: the two built-in package names map to bundled images,
     * any other non-empty value is treated as a skin path whose cover SkinUtils.loadCover reads,
     * and an empty value falls back to the bundled image for the slot.
     */
    private void applySkinPreview(boolean dark) {
        String mode;
        if (dark) {
            mode = "SDATA_STATE_BAR_SKIN_NIGHT";
        } else {
            mode = "SDATA_STATE_BAR_SKIN_DAY";
        }
        String mode1 = PrefUtil.getString(mode);
        AppCompatImageView imageView = dark ? this.getViewBinding().nbskinCoverDrak : this.getViewBinding().nbskinCover;
        if (MiscUtils.equalsSafe(mode1, "com.torlarex.carlauncher.dnbskin")) {
            imageView.setImageResource(2131232711);
        } else if (MiscUtils.equalsSafe(mode1, "com.torlarex.carlauncher.nbskin")) {
            imageView.setImageResource(2131232710);
        } else if (MiscUtils.isNotEmpty(mode1)) {
            Drawable coverBitmap = SkinUtils.loadCover(mode1);
            // If the cover cannot be loaded, the image view keeps whatever it showed before.
            if (coverBitmap != null) {
                imageView.setImageDrawable(coverBitmap);
            }
        } else {
            if (dark) {
                imageView.setImageResource(2131232711);
            } else {
                imageView.setImageResource(2131232710);
            }
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        this.getViewBinding().skinDefault.setOnClickListener(this);
        this.getViewBinding().skinDrak.setOnClickListener(this);
        // Both previews are drawn once here; after that, chooseSkin redraws only the slot that was
        // changed.
        applySkinPreview(false);
        applySkinPreview(true);
        NSetItemBinder2.bindCheck("SDATA_USER_SUPER_STATEBAR", false, getViewBinding().useStatebar, (on) -> {
            // Shared rollback for both gate failures: it disables the super status bar and
            // unchecks the switch.
            Runnable runnable = () -> {
                StateBarMode.disableSuperStateBar();
                getViewBinding().useStatebar.setChecked(false);
            };
            // With no local user, a prompt is shown and the rollback runs at once, without waiting
            // for the dialog, so the switch never stays on for a signed-out user.
            if (AppEx.getInstance().getLocalUser() == null) {
                MessageDialog messageDialog = new MessageDialog(this.getContext(), 3);
                messageDialog.setTitle(StringResHelper.getString(2131690945));
                messageDialog.setPositiveText(StringResHelper.getString(2131691414));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((confirmDialog) -> {
                    confirmDialog.dismissWithAnimation();
                    DialogLauncher.showDialog();
                });
                messageDialog.show();
                runnable.run();
                return;
            }
            // Non-VIP users get the same treatment: a prompt whose positive button opens
            // DialogLauncher, plus an immediate rollback.
            if (!UserPrivileges.isVip()) {
                MessageDialog messageDialog = new MessageDialog(this.getContext(), 3);
                messageDialog.setTitle(StringResHelper.getString(2131691976));
                messageDialog.setPositiveText(StringResHelper.getString(2131690895));
                messageDialog.setCancelTextRes(2131690465);
                messageDialog.setPositiveListener((confirmDialog) -> {
                    confirmDialog.dismissWithAnimation();
                    DialogLauncher.showDialog();
                });
                messageDialog.show();
                runnable.run();
                return;
            }
            // The preference and the switch are first set to the opposite of on. Only the confirm
            // button writes on itself, so cancelling leaves the opposite value stored.
            PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", !on);
            getViewBinding().useStatebar.setChecked(!on);
            MessageDialog messageDialog = new MessageDialog(this.getContext(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691686));
            messageDialog.setCancelText(StringResHelper.getString(2131691993));
            messageDialog.setPositiveText(StringResHelper.getString(2131692573));
            messageDialog.setPositiveListener(confirmDialog -> {
                // On confirm: reset the level through SettingsHelper, set the window manager
                // overscan to zero on all four edges, store on, then restart the app 300 ms later.
                SettingsHelper.resetLevel();
                CommandUtils.execute("wm overscan 0,0,0,0", false);
                PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", on);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            messageDialog.show();
        });
        this.getViewBinding().setStatebar.setOnClickListener(this);
        // Each change of this toggle posts StateBarIndexEvent(4) on the default EventBus for its
        // subscribers.
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_SHOW_INTERVAL", true, getViewBinding().showJiange, (checked) -> {
            EventBus.getDefault().post(new StateBarIndexEvent(4));
        });
        this.getViewBinding().statebarScale.setOnClickListener(this);

        // The row shows the stored scale, defaulting to 150 when nothing is saved.
        this.getViewBinding().statebarScale.setValue(PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150) + "");
        // The opacity row is visible only when ScreenMetrics reports layout 2 and the computed
        // default status bar mode is 1.
        this.getViewBinding().statebarAlpha.setVisibility(ScreenMetrics.isLayout2() && StateBarMode.computeDefaultMode() == 1 ? View.VISIBLE : View.GONE);
        NSetItemBinder2.bindNum("SDATA_STATE_BAR_OPACITY", 100, this.getViewBinding().statebarAlpha);

        // Index 1 of the selector stands for status bar mode 4, and index 0 for any other mode.
        final int selectedIndex = StateBarMode.getMode() == 4 ? 1 : 0;
        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(2131693244), StringResHelper.getString(2131693275)}, selectedIndex, getViewBinding().statebarShowType, (index) -> {
            // The selector is snapped back to the current index right away. A new choice takes
            // effect only through the confirmation below, which switches float mode and restarts
            // the app.
            getViewBinding().statebarShowType.setSelect(selectedIndex);
            MessageDialog messageDialog = new MessageDialog(getContext(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691686));
            messageDialog.setCancelText(StringResHelper.getString(2131691993));
            messageDialog.setPositiveText(StringResHelper.getString(2131692573));
            messageDialog.setPositiveListener(confirmDialog -> {
                if (index == 1){
                    StateBarMode.disableFloat();
                } else {
                    StateBarMode.enableFloatOnly();
                }
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            messageDialog.show();
        });
    }

    @Override
    public void onClick(View view) {
        // Click routing: set_statebar opens the scale dialog, the two skin rows open the picker
        // for the day or night key, and statebar_scale opens the order dialog.
        if (view.getId() == R.id.set_statebar) {
            new StatusBarScaleDialog(this.getActivity()).show();
        } else if (view.getId() == R.id.skin_default) {
            this.chooseSkin("SDATA_STATE_BAR_SKIN_DAY");
        } else if (view.getId() == R.id.skin_drak) {
            this.chooseSkin("SDATA_STATE_BAR_SKIN_NIGHT");
        } else if (view.getId() == R.id.statebar_scale) {
            new StatusBarOrderDialog(this.getActivity()).show();
        }
    }

    /**
     * The mode parameter is the preference key, day or night, that receives the chosen skin's
     * filePath.
     */
    private void chooseSkin(String mode) {
        this.setTitle(StringResHelper.getString(2131691382));
        ThreadManager.getInstance().execute(() -> {
            List<NbskinModel> skins = new ArrayList<>();
            // The two built-in skins always come first in the picker, ahead of any stored paths.
            skins.add(new NbskinModel("com.torlarex.carlauncher.nbskin",
                    StringResHelper.getString(2131690403),
                    StringResHelper.getString(2131693286)));
            skins.add(new NbskinModel("com.torlarex.carlauncher.dnbskin",
                    StringResHelper.getString(2131690398),
                    StringResHelper.getString(2131693286)));
            String path = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
            String message = "paths:" + path;
            // Stored paths are parsed only when the string is longer than 10 characters; shorter
            // or empty strings add no stored skins.
            if (MiscUtils.isNotEmpty(path) && path.length() > 10) {
                boolean modify = false;
                // stored as "|path||path|": strip the outer separators, then split
                String path2 = path.substring(1, path.length() - 1);
                // Example: "|/a/x.skin||/a/y.skin|" becomes "/a/x.skin||/a/y.skin" after trimming,
                // and splitting on "||" yields two paths.
                String[] pathsArray = path2.split("\\|\\|");
                for (String path3 : pathsArray) {
                    NbskinModel nbskinModel;
                    // A path is kept only if the file exists and parses to skin info. Otherwise
                    // its wrapped form is cut out of the stored string and the string is marked
                    // for saving.
                    if (new File(path3).exists() && (nbskinModel = SkinUtils.parseSkinInfo(path3)) != null) {
                        skins.add(nbskinModel);
                    } else {
                        path = path.replace(DeviceConfig.wrapWithPipes(path3), "");
                        modify = true;
                    }
                }
                // The path list is written back only when at least one stale entry was removed.
                if (modify) {
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", path);
                }
            }
            initViews();
            // The dialog is created and shown on the main thread, after the skin list has been
            // built on the worker thread.
            ThreadManager.getInstance().postToMain(() -> new StatusBarSkinDialog(this.getActivity(), (nbskinModel) -> {
                PrefUtil.putString(mode, nbskinModel.filePath);
                SkinManager.getInstance().updateSkinByTime();
                String message2 = "nbskinModel.filePath)" + "!!!!!!!!!!!!!!" + nbskinModel.filePath;
                // A choice for any key other than the day key redraws the night preview, so each
                // pick refreshes only its own slot.
                applySkinPreview(!MiscUtils.equalsSafe("SDATA_STATE_BAR_SKIN_DAY", mode));
            }, skins).show());
        });
    }

    @Override
    protected StatebarSkinBinding createBinding(LayoutInflater inflater) {
        return StatebarSkinBinding.inflate(inflater);
    }

}
