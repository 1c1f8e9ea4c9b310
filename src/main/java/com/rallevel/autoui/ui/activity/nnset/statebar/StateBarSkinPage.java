/*
 * Builds a status bar settings screen that ties rows to stored preferences. It shows the saved day
 * and night skins, and guards the enhanced status bar switch behind a local user, VIP status and,
 * on newer Android versions, overlay permission. Settings that apply only after a restart keep the
 * old value until a dialog is confirmed, which stores the new value and restarts the app 300 ms
 * later. Other rows open the app order, basic and system pages. Skin picking scans stored skin
 * paths on a worker thread, then opens the picker on the main thread, and the pick is written back
 * into the button icon through updateSkinIcon.
 */
package com.rallevel.autoui.ui.activity.nnset.statebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.StateBarSkinBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.activity.nnset.dialog.NumberSettingPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarAppOrderPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarBasicPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSystemPage;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The page is created only in code with its host activity, so it lacks the XML-inflation
 * constructors that the ViewConstructor lint check looks for.
 */
@SuppressLint("ViewConstructor")
public class StateBarSkinPage extends NTitledView<StateBarSkinBinding> implements View.OnClickListener {
    public StateBarSkinPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * Puts the saved skin of one slot on its button: night pairs the night key with the night
     * button, otherwise the day key with the day button. The two built-in ids use bundled
     * drawables, an unset or empty id uses the slot's default drawable, and any other id loads
     * that skin's cover. If the cover is null, the button keeps its existing icon.
     */
    private void updateSkinIcon(final boolean night) {
        NSetButton2View button;
        String skinId = PrefUtil.getString(night ? "SDATA_STATE_BAR_SKIN_NIGHT" : "SDATA_STATE_BAR_SKIN_DAY");
        if (night) {
            button = this.contentView.setSkinNight;
        } else {
            button = this.contentView.setSkinDay;
        }
        if (MiscUtils.equalsSafe(skinId, "com.torlarex.carlauncher.dnbskin")) {
            button.setRightIcon(R.drawable.theme_skin_default);
        } else if (MiscUtils.equalsSafe(skinId, "com.torlarex.carlauncher.nbskin")) {
            button.setRightIcon(R.drawable.theme_skin_default_day);
        } else if (!MiscUtils.isNotEmpty(skinId)) {
            button.setRightIcon(night ? R.drawable.theme_skin_default : R.drawable.theme_skin_default_day);
        } else {
            Drawable cover = SkinUtils.loadCover(skinId);
            if (cover == null) {
                return;
            }
            button.setRightIcon(cover);
        }
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.n_set_state_bar);
    }

    /**
     * Wires every row to its listener and stored value; both skin icons are refreshed so the
     * buttons reflect saved skins when the page first shows.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        this.contentView.setSkinDay.setButtonClickListener(this);
        this.contentView.setSkinNight.setButtonClickListener(this);
        updateSkinIcon(false);
        updateSkinIcon(true);
        // Enhanced status bar switch, off by default. The listener receives the new checked state
        // and runs the checks in order: local user, then VIP, then overlay permission. Any failed
        // check forces the switch off and returns.
        SettingBindings.bindBoolSettingWithListener("SDATA_USER_SUPER_STATEBAR", false, this.contentView.setUseStatebar, checked -> {
            // Used by every refusal path to turn the mode off through StateBarMode and uncheck the
            // switch, so a refused toggle cannot remain on.
            Runnable resetSwitch = () -> {
                StateBarMode.disableSuperStateBar();
                this.contentView.setUseStatebar.setCheck(false);
            };
            if (AppEx.getInstance().getLocalUser() == null) {
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setTitle(StringResHelper.getString(2131690945));
                buttonDialog.setLeftText(StringResHelper.getString(2131691414));
                buttonDialog.setRightText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    DialogLauncher.showDialog();
                });
                buttonDialog.show();
                resetSwitch.run();
                return;
            }
            if (!UserPrivileges.isVip()) {
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setTitle(StringResHelper.getString(2131691976));
                buttonDialog.setLeftText(StringResHelper.getString(2131690895));
                buttonDialog.setRightText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    DialogLauncher.showDialog();
                });
                buttonDialog.show();
                resetSwitch.run();
                return;
            }
            // On API 23 and later, without permission to draw overlays, the switch is forced off
            // first. If the top activity is a FragmentActivity, a dialog offers to request
            // permissions through PermissionUtils with that activity; otherwise only a toast is
            // shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
                resetSwitch.run();
                Activity activity = ActivityTracker.getTopActivity();
                if (activity instanceof FragmentActivity) {
                    ButtonDialog buttonDialog = new ButtonDialog(3);
                    buttonDialog.setTitle(StringResHelper.getString(2131691908));
                    buttonDialog.setLeftText(StringResHelper.getString(2131690897));
                    buttonDialog.setRightText(StringResHelper.getString(2131690465));
                    buttonDialog.setLeftClickListener(dialog -> {
                        dialog.dismiss();
                        PermissionUtils.requestBasicPermissions(activity);
                    });
                    buttonDialog.show();
                } else {
                    ToastManager.getInstance().showResource(2131691909);
                }
                return;
            }
            // Keep the previous value until the restart is confirmed
            PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", !checked);
            // The switch is also flipped back, so dismissing the dialog without confirming keeps
            // both the preference and the UI at the old state.
            this.contentView.setUseStatebar.setCheck(!checked);
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(R.string.n_need_update));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.n_restart_now));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.n_restart));
            buttonDialog.setLeftClickListener(dialog -> {
                // Confirming stops the popup service, writes the new value and restarts after 300
                // ms; unlike the overscan page, no overscan command runs here.
                AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
                PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", checked);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            buttonDialog.show();
        });
        this.contentView.setAppOrder.setButtonClickListener(this);
        // The all-can-use switch is bound to its preference, off by default, and its row also
        // opens the basic page on click.
        SettingBindings.bindBoolSetting("SDATA_STATEBAR_ALL_CAN_USE", false, this.contentView.setAllCanUse);
        // Interval toggle, on by default; each change also posts StateBarIndexEvent(4) on the
        // default EventBus for its subscribers.
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_SHOW_INTERVAL", true, this.contentView.setShowInterval,
                checked -> EventBus.getDefault().post(new StateBarIndexEvent(4)));
        this.contentView.setAllCanUse.setButtonClickListener(this);
        // Opacity is visible whenever layout 2 is active, with no mode check, and its value is
        // bound either way.
        this.contentView.setOpacity.setVisibility(ScreenMetrics.isLayout2() ? View.VISIBLE : View.GONE);
        SettingBindings.bindNumberSetting("SDATA_STATE_BAR_OPACITY", 100, this.contentView.setOpacity);
        this.contentView.setScale.setButtonClickListener(this);
        // Shows the stored scale as text, 150 when unset; the scale editor refreshes it when it
        // closes.
        this.contentView.setScale.setValue(PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150) + "");
        this.contentView.setSystem.setButtonClickListener(this);
    }

    /**
     * Dispatches clicks by comparing the view with each row through equalsSafe. The app order row
     * returns early and the rest form one else-if chain, so at most one branch runs and an
     * unmatched view is ignored.
     */
    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, this.contentView.setAppOrder)) {
            new StateBarAppOrderPage().show();
            return;
        }
        if (MiscUtils.equalsSafe(this.contentView.setScale, view)) {
            // Opens the scale editor seeded with the stored scale (150 when unset) and the values
            // 0 and 260.
            NumberSettingPage numberSettingPage = new NumberSettingPage(StringResHelper.getString(R.string.n_set_scale), PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150), 0, 260);
            // A saved value dismisses the editor, is stored, and triggers an app restart after 300
            // ms.
            numberSettingPage.setOnNumListener((page, value) -> {
                page.dismiss();
                PrefUtil.putInt("SDATA_STATE_BAR_SCALE", value);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            // Closing the editor re-reads the preference, so a cancelled edit still shows the
            // stored scale.
            numberSettingPage.setEndCallback(() -> this.contentView.setScale.setValue("" + PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150)));
            // Gives the editor 4 and the same need-update, restart and restart-now texts used by
            // the restart dialogs above.
            numberSettingPage.setMenuConfig(new RestartInfo(4, StringResHelper.getString(R.string.n_need_update), StringResHelper.getString(R.string.n_restart), StringResHelper.getString(R.string.n_restart_now)));
            numberSettingPage.show();
        } else if (MiscUtils.equalsSafe(this.contentView.setSkinDay, view)) {
            applySkin("SDATA_STATE_BAR_SKIN_DAY");
        } else if (MiscUtils.equalsSafe(this.contentView.setSkinNight, view)) {
            applySkin("SDATA_STATE_BAR_SKIN_NIGHT");
        } else if (MiscUtils.equalsSafe(this.contentView.setAllCanUse, view)) {
            AnimatedPanel basicPage = new StateBarBasicPage();
            // When the basic page closes, the switch is re-synced from the stored preference,
            // since that page may have changed it.
            basicPage.setEndCallback(() -> this.contentView.setAllCanUse.setCheck(PrefUtil.getBoolean("SDATA_STATEBAR_ALL_CAN_USE", false)));
            basicPage.show();
        } else if (MiscUtils.equalsSafe(this.contentView.setSystem, view)) {
            new StateBarSystemPage().show();
        }
    }

    /**
     * Opens the skin picker for the slot named by the given preference key. daySkin is true only
     * for the day key and selects which button is refreshed after a pick.
     */
    private void applySkin(String skinKey) {
        boolean daySkin = MiscUtils.equalsSafe("SDATA_STATE_BAR_SKIN_DAY", skinKey);
        this.showPage(StringResHelper.getString(R.string.n_frame_face_pack));
        // Path checks and skin parsing happen on a worker thread; the picker is built and shown
        // only after posting back to the main thread.
        ThreadManager.getInstance().execute(() -> {
            // The two built-in entries go in first, so they always precede any stored skin in the
            // picker.
            List<NbskinModel> skinList = new ArrayList<>();

            // Add default skins
            skinList.add(new NbskinModel(
                "com.torlarex.carlauncher.nbskin",
                StringResHelper.getString(R.string.n_default_daytime),
                StringResHelper.getString(R.string.n_self_adaptive)));

            skinList.add(new NbskinModel(
                "com.torlarex.carlauncher.dnbskin",
                StringResHelper.getString(R.string.n_the_default_at_night),
                StringResHelper.getString(R.string.n_self_adaptive)));

            // Load additional skins, dropping paths that no longer hold a valid skin
            String paths = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
            String logText = "paths:" + paths;
            // A stored string of 10 characters or fewer is ignored and left as is. A longer one
            // loses its first and last characters and is split on "||", so "|/a.zip||/b.zip|"
            // yields "/a.zip" and "/b.zip".
            if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                String nopt = paths.substring(1, paths.length()-1);
                String[] pathArr = nopt.split("\\|\\|");
                boolean changed = false;

                // An existing file that parses to a model is listed. A missing file or a null
                // parse strips that path's pipe-wrapped form from the stored string.
                for (String path : pathArr) {
                    File file = new File(path);
                    if (file.exists()) {
                        NbskinModel model = SkinUtils.parseSkinInfo(path);
                        if (model != null) {
                            skinList.add(model);
                            continue;
                        }
                    }
                    paths = paths.replace(DeviceConfig.wrapWithPipes(path), "");
                    changed = true;
                }

                // The preference is rewritten only when at least one path was dropped.
                if (changed) {
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", paths);
                }
            }

            initViews();

            // Show skin selection dialog
            ThreadManager.getInstance().postToMain(() -> {
                // The picker class is written out in full because this class has the same simple
                // name. On a pick, the file path is saved under the slot's key, SkinManager
                // updates the skin by time, and the matching icon is refreshed: the day key calls
                // updateSkinIcon(false) and the night key calls updateSkinIcon(true).
                com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSkinPage skinPage = new com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSkinPage(model -> {
                    PrefUtil.putString(skinKey, model.filePath);
                    SkinManager.getInstance().updateSkinByTime();
                    updateSkinIcon(!daySkin);
                }, skinList);

                // A click in the picker finishes the host activity.
                skinPage.setClickCallback(() -> getActivity().finish());
                skinPage.show();
            });
        });
    }

    /**
     * Inflates the binding whose rows the rest of this class reaches through contentView.
     */
    @Override
    protected StateBarSkinBinding inflateContent(LayoutInflater inflater) {
        return StateBarSkinBinding.inflate(inflater);
    }

}
