/*
 * Builds the home display-items settings page on a 700-wide TitledPage. Each row is bound to a
 * preference key, and each change posts an EventBus event, mostly an int-tagged SettingInt type
 * whose code tells listeners which value changed. Which rows appear depends on the saved launcher
 * mode and on DeviceConfig checks read once in onBind. Rows that open sub-dialogs route through
 * onClick. The two date-format rows share one flow there: show the stored pattern in display form,
 * edit it in a QuickInsertDialog, validate it by formatting the current date, then store it and
 * refresh the row.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ScreenOptions;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.SettingsEvent;
import com.rallevel.autoui.ui.activity.nnset.dialog.QuickInsertDialog;
import com.rallevel.autoui.ui.activity.nnset.panels.WarnThresholdPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.activity.set.event.SettingIntR;
import com.rallevel.autoui.ui.activity.set.event.SettingIntV;
import com.rallevel.autoui.ui.activity.set.event.SettingIntW;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DisplayItemsPage extends TitledPage<BydSettingsBinding> implements View.OnClickListener {

    public DisplayItemsPage() {
        super(12, StringResHelper.getString(2131690689));
        setWidth(700);
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Mode 2 hides the whole vZtl group, so none of the prompt rows in the else branch get
        // listeners or values in that mode.
        int savedMode = LauncherMode.loadSavedMode();
        if (savedMode == 2) {
            // 极简模式
            content.vZtl.setVisibility(View.GONE);
        } else {

            content.setPromptGj.setButtonClickListener(this);
            content.setPromptTrayItem.setButtonClickListener(this);
            content.setPromptDateFromat.setButtonClickListener(this);
            // The stored value is a pattern; the row shows its display form, falling back to the
            // default pattern when nothing is stored, the same fallback onClick uses.
            content.setPromptDateFromat.setValue(DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_DATE_FROMAT", DateFormatUtil.getDefaultPattern())));

            content.setPromptDateFromatCenter.setButtonClickListener(this);
            // Unlike the main date row, the centre row defaults to an empty string, so it starts
            // blank rather than showing the default pattern.
            content.setPromptDateFromatCenter.setValue(DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_CENTER_DATE_FROMAT", "")));
            // The prompt-type selector exists only on these three device families; on any other
            // device both the selector and the time-replace-head row are hidden in the else
            // branch.
            if (DeviceConfig.isTypeTwo()
                    || DeviceConfig.isMinimModel()
                    || DeviceConfig.isTypeZeroFamily()) {

                if (DeviceConfig.isTypeZeroFamily()) {
                    // Only type-zero family devices attach a RestartInfo to the prompt-type row,
                    // on top of the select binding below.
                    content.setPromptType.setRestartInfo(new RestartInfo(3, StringResHelper.getString(2131690050), StringResHelper.getString(2131690268), StringResHelper.getString(2131689988), 1));
                }

                // The two rows swap places: choice value 1 slides the date-format row in and the
                // time-replace-head row out, and any other value does the reverse. The callback
                // itself only animates visibility.
                SettingBindings.bindSelectListWithListener(new ScreenOptions(), content.setPromptType, choice -> {
                    if (choice.getValue() == 1) {
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.setPromptDateFromat, true, false);
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.setPromptTimeReplaceHead, false, false);
                    } else {
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.setPromptDateFromat, false, false);
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.setPromptTimeReplaceHead, true, false);
                    }
                });
                // Sets the starting state without animation, using the same rule as the listener
                // above: saved type 1 shows the date-format row, anything else shows the
                // time-replace-head row.
                if (BydPromptType.getSavedType() == 1) {
                    content.setPromptDateFromat.setVisibility(View.VISIBLE);
                    content.setPromptTimeReplaceHead.setVisibility(View.GONE);
                } else {
                    content.setPromptDateFromat.setVisibility(View.GONE);
                    content.setPromptTimeReplaceHead.setVisibility(View.VISIBLE);
                }
            } else {
                content.setPromptType.setVisibility(View.GONE);
                content.setPromptTimeReplaceHead.setVisibility(View.GONE);
            }
            // Minim and type-zero family devices bind through SettingBindings; the else-if can
            // then only match type-two devices, which bind the same key through SettingBinder.
            // Both post SettingIntR(1) on change.
            if (DeviceConfig.isMinimModel() || DeviceConfig.isTypeZeroFamily()) {
                SettingBindings.bindBoolSettingWithListener("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false, content.setPromptTimeReplaceHead, checked -> EventBus.getDefault().post(new SettingIntR(1)));
            } else if (DeviceConfig.isMinimModel() || DeviceConfig.isTypeTwo() || DeviceConfig.isTypeZeroFamily()) {
                SettingBinder.bindBoolSettingWithListener("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false, content.setPromptTimeReplaceHead, checked -> EventBus.getDefault().post(new SettingIntR(1)));
            }
        }

        // This container is shown only when DeviceConfig.isTypeTwo() is true; the bindings that
        // follow run regardless of it.
        content.byd.setVisibility(DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);
        SettingBindings.bindBoolSettingWithListener("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", false, content.setMusicTitleUseLrc, checked -> EventBus.getDefault().post(new SettingIntAA(7)));
        // Each change posts SettingIntK with its own code (2, 3, 4, 5 and 7 across this method) so
        // one subscriber can tell the settings apart.
        SettingBindings.bindBoolSettingWithListener("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false, content.setBydEnergyLineToLeft, checked -> EventBus.getDefault().post(new SettingIntK(2)));
        SettingBindings.bindBoolSetting("SDATA_BYD_CAR_INFO_USE_OBD", false, content.setBydCarInfoUseObd);
        // The stored int is an index into the three labels; the default 1 selects the second
        // label. The callback writes the index back unchanged before notifying.
        SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(2131693634), StringResHelper.getString(2131693503), StringResHelper.getString(2131690759)}, PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1), content.setBydCarInfoNum, (SettingBindings.IndexCallback) index -> {
            PrefUtil.putInt("SDATA_BYD_CAR_INFO_NUM", index);
            EventBus.getDefault().post(new SettingIntK(3));
        });
        // Uses the same three labels as the car-info count but defaults to index 2, the last
        // label.
        SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(2131693634), StringResHelper.getString(2131693503), StringResHelper.getString(2131690759)}, PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2), content.setBydCarControlNum, (SettingBindings.IndexCallback) index -> {
            PrefUtil.putInt("SDATA_BYD_CAR_CONTROL_NUM", index);
            EventBus.getDefault().post(new SettingIntK(4));
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_BYD_CONTROL_SHOW_TITLE", true, content.setBydCarControlShowTitle, checked -> EventBus.getDefault().post(new SettingIntK(5)));

        content.setBydCarInfoWarn.setButtonClickListener(this);

        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_ITEM_WIN_FOLLOW", false, content.setWinFollow, checked -> EventBus.getDefault().post(new SettingIntK(7)));

        SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(2131693634), StringResHelper.getString(2131693503), StringResHelper.getString(2131690759)}, PrefUtil.getInt("SDATA_ITEM_APPS_NUM", 1), content.setItemAppNum, (SettingBindings.IndexCallback) index -> {
            PrefUtil.putInt("SDATA_ITEM_APPS_NUM", index);
            EventBus.getDefault().post(new SettingIntV(1));
        });

        // The index comes from an inverted boolean: stored false gives index 1 and stored true
        // gives index 0, and choosing index 0 stores true. Example: an unset key reads false and
        // selects the second label.
        SettingBindings.bindSelectSetting(new String[]{StringResHelper.getString(2131693876), StringResHelper.getString(2131690878)}, !PrefUtil.getBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", false) ? 1 : 0, content.setEfType, (SettingBindings.IndexCallback) index -> {
            PrefUtil.putBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", index == 0);
            EventBus.getDefault().post(new SettingsEvent());
        });
        // The default comes from DeviceConfig.versionTwoFlagA rather than a constant, so the unset
        // state differs by device configuration.
        SettingBindings.bindBoolSettingWithListener("SDATA_MINI_ENERGY_FLOW_USE_TP", DeviceConfig.versionTwoFlagA, content.setEnergyFlowUseTp, checked -> EventBus.getDefault().post(new SettingIntW(1)));
    }

    @Override
    public void onClick(View view) {
        // Rows are told apart by view identity through MiscUtils.equalsSafe; the first match wins,
        // and a view matching no row does nothing.
        if (MiscUtils.equalsSafe(view, content.setBydCarInfoWarn)) {
            new WarnThresholdPage().show();
        } else if (MiscUtils.equalsSafe(view, content.setPromptTrayItem)) {
            new HomeToggleDialog().show();
        } else if (MiscUtils.equalsSafe(view, content.setPromptGj)) {
            new HomePromptDialog().show();
        } else if (MiscUtils.equalsSafe(content.setPromptDateFromat, view)) {
            // Reads without a default, converts to display form, and substitutes the default
            // pattern when that is empty, so the editor never opens blank.
            String savedFormat = PrefUtil.getString("SDATA_DATE_FROMAT");
            savedFormat = DateFormatUtil.toDisplay(savedFormat);
            if (MiscUtils.isEmpty(savedFormat)) {
                savedFormat = DateFormatUtil.getDefaultPattern();
            }
            new QuickInsertDialog(savedFormat, text -> {
                String dateFormat = text;
                boolean isOk = true;
                // HIDE in any case and 不显示 are stored as typed and skip validation; any other text
                // is converted to a pattern and tried on the current date, and a throw marks it
                // invalid.
                if (!text.equalsIgnoreCase("HIDE") && !text.equals("不显示")) {
                    dateFormat = DateFormatUtil.toPattern(text);
                    try {
                        DateUtils.formatDate(new Date(), dateFormat);
                    } catch (Exception e) {
                        e.printStackTrace();
                        isOk = false;
                    }
                }
                if (isOk) {
                    if (MiscUtils.isEmpty(dateFormat)) {
                        PrefUtil.putString("SDATA_DATE_FROMAT", "");
                    } else {
                        PrefUtil.putString("SDATA_DATE_FROMAT", dateFormat);
                    }
                    // Shows the user's text, not the converted pattern; an empty entry shows the
                    // default pattern instead, matching what onBind displays for an empty stored
                    // value.
                    content.setPromptDateFromat.setValue(MiscUtils.isEmpty(text) ? DateFormatUtil.getDefaultPattern() : text);
                    return true;
                }
                // Rejected input leaves the stored value untouched; the toast is shown and false
                // is returned to the dialog.
                ToastManager.getInstance().showResource(2131690368);
                return false;
            }).show();
        } else if (MiscUtils.equalsSafe(content.setPromptDateFromatCenter, view)) {
            String format = PrefUtil.getString("SDATA_CENTER_DATE_FROMAT");
            format = DateFormatUtil.toDisplay(format);
            if (MiscUtils.isEmpty(format)) {
                format = "";
            }

            new QuickInsertDialog(format, text -> {
                // Empty input clears the centre format straight away, without the validation
                // below.
                if (MiscUtils.isEmpty(text)) {
                    PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", "");
                    content.setPromptDateFromatCenter.setValue("");
                    return true;
                }

                String dateFormat = text;
                boolean isOk = true;
                if (!text.equalsIgnoreCase("HIDE") && !text.equals("不显示")) {
                    dateFormat = DateFormatUtil.toPattern(text);
                    try {
                        DateUtils.formatDate(new Date(), dateFormat);
                    } catch (Exception e) {
                        e.printStackTrace();
                        isOk = false;
                    }
                }
                if (isOk) {
                    // Stores the converted pattern but shows the text as the user typed it.
                    PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", dateFormat);
                    content.setPromptDateFromatCenter.setValue(text);
                    return true;
                }
                ToastManager.getInstance().showResource(2131690368);
                return false;
            }).show();
        }
    }

    @Override
    protected BydSettingsBinding createContent(LayoutInflater inflater) {
        return BydSettingsBinding.inflate(inflater);
    }
}
