/*
 * A settings page for home-screen prompt and date display that shows, binds and edits stored
 * preferences. onViewsInitialized picks which rows appear by device type, binds the prompt-type
 * selector and the boolean switches, and loads the stored date patterns into their rows. onClick
 * opens dialogs for the other rows. The two date-format rows open a QuickInsertDialog whose
 * callback checks the entered pattern, saves it and updates the row. The keys SDATA_DATE_FROMAT,
 * SDATA_CENTER_DATE_FROMAT and SDATA_PROMPT_REPLACE_AUTO are read here and written by these
 * callbacks, and each save updates the matching row on screen. Turning on the replace-auto switch
 * runs a chain of checks and stores true only when every check passes.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DateFormatSettingsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ScreenOptions;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomePromptDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeToggleDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.PromptSettingsDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.QuickInsertDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntR;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class HomeDisplaySettingsContent extends NTitledView<DateFormatSettingsBinding> implements View.OnClickListener {
    public HomeDisplaySettingsContent(NContentActivity context) {
        super(context);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693358);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        contentView.setTrayItem.setButtonClickListener(this);

        contentView.setGj.setButtonClickListener(this);
        // The prompt-type and time-replace-head rows exist only on type-two, type-one-or-three and
        // type-zero-family devices. Every other device hides both rows and skips the selector
        // binding and the initial visibility setup below.
        if (!DeviceConfig.isTypeTwo() && !DeviceConfig.isTypeOneOrThree() && !DeviceConfig.isTypeZeroFamily()) {
            contentView.setPromptType.setVisibility(View.GONE);
            contentView.setTimeReplaceHead.setVisibility(View.GONE);
        } else {
            if (DeviceConfig.isTypeZeroFamily()) {
                // Only type-zero-family devices attach restart info, with code 3, to the
                // prompt-type selector.
                contentView.setPromptType.setRestartInfo(new RestartInfo(3, StringResHelper.getString(2131690050), StringResHelper.getString(2131690268), StringResHelper.getString(2131689988), 1));
            }
            // When the prompt type changes, value 1 slides the date-format row in and the
            // time-replace-head row out. Any other value slides the date-format row out and slides
            // the head row in. The exception is a type-two device with saved launcher mode 2 and
            // SDATA_MINIM_USE_LAYOUT2 true, where the head row is made invisible without
            // animation.
            SettingBindings.bindSelectListWithListener(new ScreenOptions(), contentView.setPromptType, value -> {
            if (value.getValue() == 1) {
                ViewAnimUtil.animateHorizontal(getActivity(), contentView.setDateFromat, true, false);
                ViewAnimUtil.animateHorizontal(getActivity(), contentView.setTimeReplaceHead, false, false);
            } else {
                ViewAnimUtil.animateHorizontal(getActivity(), contentView.setDateFromat, false, false);
                if (DeviceConfig.isTypeTwo() && LauncherMode.loadSavedMode() == 2 && PrefUtil.getBoolean("SDATA_MINIM_USE_LAYOUT2", false)) {
                    contentView.setTimeReplaceHead.setVisibility(View.INVISIBLE);
                } else {
                    ViewAnimUtil.animateHorizontal(getActivity(), contentView.setTimeReplaceHead, true, false);
                }
            }
        });

        // The initial state is set from the saved prompt type without animation. Type 1 shows the
        // date-format row and removes the head row. Any other type removes the date-format row and
        // shows the head row, or only keeps its space when
        // MinimalismLayoutConfig.isLayout2Enabled() is true.
        if (BydPromptType.getSavedType() == 1) {
            contentView.setDateFromat.setVisibility(View.VISIBLE);
            contentView.setTimeReplaceHead.setVisibility(View.GONE);
        } else {
            contentView.setDateFromat.setVisibility(View.GONE);
            if (MinimalismLayoutConfig.isLayout2Enabled()) {
                contentView.setTimeReplaceHead.setVisibility(View.INVISIBLE);
            } else {
                contentView.setTimeReplaceHead.setVisibility(View.VISIBLE);
            }
        }
        }

        // The switch bindings depend on device type. Type-one-or-three and type-zero-family
        // devices bind only the time-replace-head switch, through SettingBindings in the else
        // branch. Type-two devices also show vByd and bind both switches through SettingBinder.
        // Any other device binds neither switch.
        if (!DeviceConfig.isTypeOneOrThree() && !DeviceConfig.isTypeZeroFamily()) {
            if (DeviceConfig.isTypeTwo()) {
                contentView.vByd.setVisibility(View.VISIBLE);

                // Flipping this switch posts SettingIntR(1) so that subscribers can redraw the
                // prompt.
                SettingBinder.bindBoolSettingWithListener("SDATA_PROMPT_USE_TIME_REPLACE_HEAD",
                        false,
                        contentView.setTimeReplaceHead,
                        (SettingBinder.BoolCallback) value -> EventBus.getDefault().post(new SettingIntR(1)));

                SettingBinder.bindBoolSettingWithListener("SDATA_PROMPT_REPLACE_AUTO",
                        false,
                        contentView.setReplaceAuto,
                        (SettingBinder.BoolCallback) value -> {
                            // Only switching on is handled here; a false value passes through this
                            // callback with no action.
                            if (value) {
                                // r undoes the switch-on by storing false and unchecking the row.
                                // Each failed check below runs it, so the stored value and the
                                // switch both end up false.
                                Runnable r = () -> {
                                    BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", false);
                                    contentView.setReplaceAuto.setCheck(false);
                                };


                                // Below Android 6.0 (API 23) the switch is reverted with no
                                // message; Settings.canDrawOverlays further down needs API 23.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    r.run();
                                    return;
                                }
                                // With no local user, a dialog offers DialogLauncher.showDialog
                                // and the switch is reverted straight away. The dialog stays open,
                                // so the user has to turn the switch on again after acting on it.
                                if (AppEx.getInstance().getLocalUser() == null) {
                                    ButtonDialog dialog = new ButtonDialog(3);
                                    dialog.setTitle(StringResHelper.getString(2131690945));
                                    dialog.setLeftText(StringResHelper.getString(2131691414));
                                    dialog.setBottomTextRes(2131690465);
                                    dialog.setLeftClickListener(dialog1 -> {
                                        dialog1.dismiss();
                                        DialogLauncher.showDialog();
                                    });
                                    dialog.show();
                                    r.run();
                                    return;
                                }

                                // A logged-in user without VIP gets the same pattern with
                                // different texts: the dialog points to DialogLauncher and the
                                // switch reverts.
                                if (!UserPrivileges.isVip()) {
                                    ButtonDialog dialog = new ButtonDialog(3);
                                    dialog.setTitle(StringResHelper.getString(2131691976));
                                    dialog.setLeftText(StringResHelper.getString(2131690895));
                                    dialog.setBottomTextRes(2131690465);
                                    dialog.setLeftClickListener(dialog1 -> {
                                        dialog1.dismiss();
                                        DialogLauncher.showDialog();
                                    });
                                    dialog.show();
                                    r.run();
                                    return;
                                }

                                // Without overlay permission the switch is reverted first. If the
                                // top activity is a FragmentActivity, a dialog offers
                                // PermissionUtils.requestBasicPermissions on that activity;
                                // otherwise only a toast is shown.
                                if (!Settings.canDrawOverlays(getContext())) {
                                    r.run();
                                    Activity a = ActivityTracker.getTopActivity();
                                    if (!(a instanceof FragmentActivity)) {
                                        ToastManager.getInstance().showResource(2131691909);
                                        return;
                                    }
                                    Activity finalA = a;
                                    ButtonDialog dialog = new ButtonDialog(3);
                                    dialog.setTitle(StringResHelper.getString(2131691908));
                                    dialog.setLeftText(StringResHelper.getString(2131690897));
                                    dialog.setBottomTextRes(2131690465);
                                    dialog.setLeftClickListener(dialog1 -> {
                                        dialog1.dismiss();
                                        PermissionUtils.requestBasicPermissions(finalA);
                                    });
                                    dialog.show();
                                    return;
                                }


                                // All checks have passed at this point, so true is stored and
                                // SettingEmptyB is posted on the default EventBus.
                                BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", true);
                                EventBus.getDefault().post(new SettingEmptyB());
                            }
                        });

                // A tap on the row itself, as opposed to the switch callback, goes to onClick,
                // which opens PromptSettingsDialog on API 23 and above.
                contentView.setReplaceAuto.setButtonClickListener(this);
            }
        } else {
            SettingBindings.bindBoolSettingWithListener("SDATA_PROMPT_USE_TIME_REPLACE_HEAD",
                    false,
                    contentView.setTimeReplaceHead,
                    (SettingBindings.BoolCallback) value -> EventBus.getDefault()
                            .post(new SettingIntR(1)));
        }


        contentView.setDateFromat.setButtonClickListener(this);
        // The stored pattern falls back to DateFormatUtil.getDefaultPattern() when unset.
        // toDisplay turns it into the text shown to the user, the reverse of the toPattern call
        // used when editing.
        String formatString = PrefUtil.getString("SDATA_DATE_FROMAT", DateFormatUtil.getDefaultPattern());
        contentView.setDateFromat.setValue(DateFormatUtil.toDisplay(formatString));

        // 居中格式设置
        contentView.setDateFromatCenter.setButtonClickListener(this);
        // An unset center format reads as an empty string, unlike the main format, which falls
        // back to the default pattern.
        String centerFormatString = PrefUtil.getString("SDATA_CENTER_DATE_FROMAT", "");
        contentView.setDateFromatCenter.setValue(DateFormatUtil.toDisplay(centerFormatString));
    }

    @Override
    protected DateFormatSettingsBinding inflateContent(LayoutInflater inflater) {
        return DateFormatSettingsBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(contentView.setTrayItem, v)) {
            new HomeToggleDialog().show();
        } else if (MiscUtils.equalsSafe(contentView.setGj, v)) {
            new HomePromptDialog().show();
        } else if (MiscUtils.equalsSafe(contentView.setReplaceAuto, v)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AnimatedPanel dialog = new PromptSettingsDialog();
                // When the panel finishes, the switch is reloaded from the stored value so the row
                // matches whatever the panel saved.
                dialog.setEndCallback(() -> contentView.setReplaceAuto.setCheck(BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false)));
                dialog.show();
            }
        } else if (MiscUtils.equalsSafe(contentView.setDateFromat, v)) {
            // The editor starts with the stored pattern in display form, or with the default
            // pattern when that is empty or missing.
            String initialValue = DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_DATE_FROMAT"));
            if (MiscUtils.isEmpty(initialValue)) {
                initialValue = DateFormatUtil.getDefaultPattern();
            }

            QuickInsertDialog dialog = new QuickInsertDialog(
                    initialValue,
                    input -> {
                        String displayFormat = input;
                        String saveFormat = input;
                        boolean useFormat = true;
                        // 允许 HIDE 作为特殊关键词
                        if (input.equalsIgnoreCase("HIDE") || input.equals("不显示")) {
                            displayFormat = input;
                            saveFormat = input;
                        } else {
                            // 中文格式替换为标准格式
                            saveFormat = DateFormatUtil.toPattern(displayFormat);
                            // The converted pattern is tested by formatting the current date; any
                            // exception marks it invalid, so nothing is stored and the row keeps
                            // its old value.
                            try {
                                DateUtils.formatDate(new Date(), saveFormat);
                            } catch (Exception e) {
                                e.printStackTrace();
                                useFormat = false;
                            }
                        }
                        if (useFormat) {
                            // An empty pattern is stored as an empty string, and the row then
                            // shows the default pattern; any other accepted input is shown exactly
                            // as typed.
                            if (MiscUtils.isEmpty(saveFormat)) {
                                PrefUtil.putString("SDATA_DATE_FROMAT", "");
                            } else {
                                PrefUtil.putString("SDATA_DATE_FROMAT", saveFormat);
                            }
                            contentView.setDateFromat.setValue(MiscUtils.isEmpty(input) ? DateFormatUtil.getDefaultPattern() : input);
                            return true;
                        } else {
                            ToastManager.getInstance().showResource(2131690368);
                        }
                        return false;
                    }
            );
            dialog.show();
        } else if (MiscUtils.equalsSafe(contentView.setDateFromatCenter, v)) {
            // 居中格式设置
            String initialValue = DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_CENTER_DATE_FROMAT"));
            if (MiscUtils.isEmpty(initialValue)) {
                initialValue = "";
            }

            QuickInsertDialog dialog = new QuickInsertDialog(
                    initialValue,
                    input -> {
                        // 如果输入为空，清空居中格式设置
                        if (MiscUtils.isEmpty(input)) {
                            PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", "");
                            contentView.setDateFromatCenter.setValue("");
                            return true;
                        }
                        
                        String displayFormat = input;
                        String saveFormat = input;
                        boolean useFormat = true;
                        // 允许 HIDE 作为特殊关键词
                        if (input.equalsIgnoreCase("HIDE") || input.equals("不显示")) {
                            displayFormat = input;
                            saveFormat = input;
                        } else {
                            // 中文格式替换为标准格式
                            saveFormat = DateFormatUtil.toPattern(displayFormat);
                            // The same validation as the main format applies: the converted
                            // pattern must format the current date without throwing.
                            try {
                                DateUtils.formatDate(new Date(), saveFormat);
                            } catch (Exception e) {
                                e.printStackTrace();
                                useFormat = false;
                            }
                        }
                        if (useFormat) {
                            // The converted pattern is stored while the row shows the raw input,
                            // so a keyword such as "HIDE" appears unchanged.
                            PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", saveFormat);
                            contentView.setDateFromatCenter.setValue(input);
                            return true;
                        } else {
                            ToastManager.getInstance().showResource(2131690368);
                        }
                        return false;
                    }
            );
            dialog.show();
        }
    }
}
