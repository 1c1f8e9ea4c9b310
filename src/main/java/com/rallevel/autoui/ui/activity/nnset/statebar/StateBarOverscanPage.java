/*
 * Builds the status bar settings screen and ties each row to stored preferences. Two skin buttons
 * show the current day and night skins, switches and value rows read and write preferences, and
 * other rows open further pages. Changes that apply only after a restart (the enhanced status bar
 * switch, the display mode and the scale) keep the old value until a dialog is confirmed.
 * Confirming stores the new value and schedules an app restart 300 ms later. Skin picking checks
 * files on a worker thread, then opens the picker on the main thread, and the pick is written back
 * into the button icon through updateSkinIcon.
 */
package com.rallevel.autoui.ui.activity.nnset.statebar;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import android.content.Intent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsSkinBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.CommandUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.ui.activity.nnset.dialog.NumberSettingPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSkinPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarAppOrderPage;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSystemPage;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The page is built only in code with its host activity, so it lacks the XML-inflation
 * constructors that the ViewConstructor lint check expects.
 */
@SuppressLint("ViewConstructor")
public class StateBarOverscanPage extends NTitledView<SettingsSkinBinding> implements View.OnClickListener {
    public StateBarOverscanPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * Shows the saved skin of one slot as the right icon of its button: night reads the night key
     * into the night button, otherwise the day key into the day button. The two built-in skin ids
     * map to bundled drawables, and an unset or empty id falls back to the slot's own default
     * drawable. Any other id is treated as a skin whose cover is loaded; if no cover loads, the
     * button keeps whatever icon it had.
     */
    private void updateSkinIcon(final boolean night) {
        NSetButton2View button;
        String skinId = PrefUtil.getString(night ? "SDATA_STATE_BAR_SKIN_NIGHT" : "SDATA_STATE_BAR_SKIN_DAY");
        if (night) {
            button = this.contentView.setSkinDrak;
        } else {
            button = this.contentView.setSkinDefault;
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
     * Attaches listeners and stored values to the rows; refreshing both skin icons here makes the
     * buttons show the saved skins as soon as the page opens.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        this.contentView.setSkinDefault.setButtonClickListener(this);
        this.contentView.setSkinDrak.setButtonClickListener(this);
        updateSkinIcon(false);
        updateSkinIcon(true);
        // Enhanced status bar switch, off by default. The listener gets the new checked state.
        // With no local user, or for a non-VIP user, a dialog is shown whose left button opens
        // DialogLauncher's dialog, and the switch is forced off.
        SettingBindings.bindBoolSettingWithListener("SDATA_USER_SUPER_STATEBAR", false, this.contentView.setUseStatebar, checked -> {
            // Shared by both refusal paths: it turns the mode off through StateBarMode and
            // unchecks the switch, so a refused toggle never stays on.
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
            // Keep the previous value until the restart is confirmed
            PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", !checked);
            // The switch is flipped back to match, so closing the dialog without confirming leaves
            // both the preference and the UI at the old state.
            this.contentView.setUseStatebar.setCheck(!checked);
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(R.string.n_need_update));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.n_restart_now));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.n_restart));
            buttonDialog.setLeftClickListener(dialog -> {
                // Confirm path: it stops the popup service and runs the wm overscan command with
                // all four insets at 0 before writing the new value. The restart runs 300 ms
                // later, after this callback has returned.
                AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), StateBarPopupService.class));
                CommandUtils.execute("wm overscan 0,0,0,0", false);
                PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", checked);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            buttonDialog.show();
        });
        this.contentView.setSetStatebar.setButtonClickListener(this);
        // Interval toggle, on by default; each change also posts StateBarIndexEvent(4) on the
        // default EventBus for its subscribers.
        SettingBindings.bindBoolSettingWithListener("SDATA_STATEBAR_SHOW_INTERVAL", true, this.contentView.setShowJiange,
                checked -> EventBus.getDefault().post(new StateBarIndexEvent(4)));
        this.contentView.setStatebarScale.setButtonClickListener(this);
        // Shows the stored scale as text, 150 when unset; the scale editor's end callback
        // refreshes it again.
        this.contentView.setStatebarScale.setValue(PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150) + "");
        // The opacity row is visible only for layout 2 when the computed default mode is 1, and is
        // gone otherwise, though its value is still bound just below.
        this.contentView.setStatebarAlpha.setVisibility(ScreenMetrics.isLayout2() && StateBarMode.computeDefaultMode() == 1 ? View.VISIBLE : View.GONE);
        this.contentView.setOther.setButtonClickListener(this);
        SettingBindings.bindNumberSetting("SDATA_STATE_BAR_OPACITY", 100, this.contentView.setStatebarAlpha);
        // Maps the current mode to a select index: mode 4 gives index 1 (separate) and any other
        // mode gives index 0 (combination).
        final int modeIndex = StateBarMode.getMode() == 4 ? 1 : 0;
        // Captured by the listener so that each pick can put the selection back to the current
        // mode.
        final int restoreIndex = modeIndex;
        SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(R.string.n_combination), StringResHelper.getString(R.string.n_separate)}, modeIndex, this.contentView.setStatebarShowType, index -> {
            // The new mode only applies after a restart
            this.contentView.setStatebarShowType.setSelect(restoreIndex);
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(R.string.n_need_update));
            buttonDialog.setBottomText(StringResHelper.getString(R.string.n_restart_now));
            buttonDialog.setLeftText(StringResHelper.getString(R.string.n_restart));
            buttonDialog.setLeftClickListener(dialog -> {
                // Index 1 switches to float-only and index 0 to mix-only, the reverse of the
                // mapping above. The app then restarts after 300 ms; without confirmation the mode
                // is untouched.
                if (index == 1) {
                    StateBarMode.enableFloatOnly();
                } else {
                    StateBarMode.enableMixOnly();
                }
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            buttonDialog.show();
        });
    }

    /**
     * Routes clicks by comparing the view with each row through equalsSafe. The app order row
     * returns early and the rest form one else-if chain, so at most one branch runs and any other
     * view does nothing.
     */
    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, this.contentView.setSetStatebar)) {
            new StateBarAppOrderPage().show();
            return;
        }
        if (MiscUtils.equalsSafe(this.contentView.setStatebarScale, view)) {
            // Opens the scale editor with the stored scale (150 when unset) and the values 0 and
            // 260.
            NumberSettingPage numberSettingPage = new NumberSettingPage(StringResHelper.getString(R.string.n_set_scale), PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150), 0, 260);
            // Saving dismisses the editor, stores the value and restarts the app after 300 ms.
            numberSettingPage.setOnNumListener((page, value) -> {
                page.dismiss();
                PrefUtil.putInt("SDATA_STATE_BAR_SCALE", value);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            // On close the row re-reads the stored scale, so its text matches the preference
            // whether or not a value was saved.
            numberSettingPage.setEndCallback(() -> this.contentView.setStatebarScale.setValue("" + PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150)));
            // Gives the editor 4 and the same need-update, restart and restart-now texts that the
            // restart dialogs above use.
            numberSettingPage.setMenuConfig(new RestartInfo(4, StringResHelper.getString(R.string.n_need_update), StringResHelper.getString(R.string.n_restart), StringResHelper.getString(R.string.n_restart_now)));
            numberSettingPage.show();
        } else if (MiscUtils.equalsSafe(this.contentView.setSkinDefault, view)) {
            applySkin("SDATA_STATE_BAR_SKIN_DAY");
        } else if (MiscUtils.equalsSafe(this.contentView.setSkinDrak, view)) {
            applySkin("SDATA_STATE_BAR_SKIN_NIGHT");
        } else if (MiscUtils.equalsSafe(this.contentView.setOther, view)) {
            new StateBarSystemPage().show();
        }
    }

    /**
     * Opens the skin picker for one slot, named by its preference key. daySkin is true only for
     * the day key and decides which button is refreshed after a pick.
     */
    private void applySkin(String skinKey) {
        boolean daySkin = MiscUtils.equalsSafe("SDATA_STATE_BAR_SKIN_DAY", skinKey);
        this.showPage(StringResHelper.getString(R.string.n_frame_face_pack));
        // File checks and parsing run on a worker thread; only the picker is posted back to the
        // main thread.
        ThreadManager.getInstance().execute(() -> {
            // The built-in day and night entries are added first, so they always head the list
            // ahead of stored skins.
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
            // Stored strings of 10 characters or fewer are skipped and never rewritten. Otherwise
            // the first and last characters are dropped and the rest is split on "||", so
            // "|/a.zip||/b.zip|" gives "/a.zip" and "/b.zip".
            if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                String nopt = paths.substring(1, paths.length()-1);
                String[] pathArr = nopt.split("\\|\\|");
                boolean changed = false;

                // A path is listed only if its file exists and parses to a model. A missing file
                // or a failed parse removes the pipe-wrapped form of that path from the stored
                // string instead.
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

                // The pruned string is written back only when something was removed, so an intact
                // list causes no write.
                if (changed) {
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", paths);
                }
            }

            initViews();

            // Show skin selection dialog
            ThreadManager.getInstance().postToMain(() -> {
                // On a pick, the skin's file path is saved under the slot's key and SkinManager
                // updates the skin by time. The same slot's icon is then refreshed: the day key
                // leads to updateSkinIcon(false) and the night key to updateSkinIcon(true).
                StateBarSkinPage skinPage = new StateBarSkinPage(model -> {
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
     * Inflates the binding whose rows the methods above reach through contentView.
     */
    @Override
    protected SettingsSkinBinding inflateContent(LayoutInflater inflater) {
        return SettingsSkinBinding.inflate(inflater);
    }

}
