/*
 * Lets the user choose how the prompt area shows time. A prompt-type selector switches between a
 * date/time pattern row and a "time replaces head" toggle. Two rows open a text input for the main
 * and centre date patterns. Each entered pattern is converted with DateFormatUtil.toPattern and
 * trial-formatted against the current date before it is saved to preferences. The UI rows show the
 * user's own text, not the converted pattern.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetScrollPanelBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.ScreenOptions;
import com.rallevel.autoui.ui.activity.nnset.dialog.QuickInsertDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntR;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DateFormatDialog extends TitledPage<SetScrollPanelBinding> implements View.OnClickListener {

    public DateFormatDialog() {
        super(12, StringResHelper.getString(R.string.dlg_set_data_format_title));
        // The inherited heightDp field is raised to 600 for this page.
        this.heightDp = 600;
    }

    @Override
    protected void onBind() {
        super.onBind();
        // The tray row shares this class's onClick with the two date-format rows; onClick tells
        // them apart by view identity.
        content.trayItemView.setButtonClickListener(this);

        SettingBindings.bindSelectListWithListener(
                new ScreenOptions(),
                content.promptTypeView,
                option -> {
                    // Option value 1 passes true for dateFormatView and false for
                    // timeReplaceHeadView, and every other value does the reverse. This is the
                    // same split as the static visibility set from the saved type below.
                    if (option.getValue() == 1) {
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.dateFormatView, true, false);
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.timeReplaceHeadView, false, false);
                    } else {
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.dateFormatView, false, false);
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), content.timeReplaceHeadView, true, false);
                    }
                }
        );

        // On first bind, visibility is set directly from the saved prompt type, with no animation,
        // so the page opens showing only the row that fits the stored type.
        if (BydPromptType.getSavedType() == 1) {
            content.dateFormatView.setVisibility(View.VISIBLE);
            content.timeReplaceHeadView.setVisibility(View.GONE);
        } else {
            content.dateFormatView.setVisibility(View.GONE);
            content.timeReplaceHeadView.setVisibility(View.VISIBLE);
        }

        // Each change of the toggle posts SettingIntR(1) on the default EventBus so subscribers
        // can react to the new setting.
        SettingBinder.bindBoolSettingWithListener("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false, content.timeReplaceHeadView,
                b -> EventBus.getDefault().post(new SettingIntR(1)));

        // 日期时间格式
        content.dateFormatView.setButtonClickListener(this);
        // When nothing is saved, the default pattern is used, and it is shown in display form
        // through toDisplay.
        String curFormat = DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_DATE_FROMAT", DateFormatUtil.getDefaultPattern()));
        content.dateFormatView.setValue(curFormat);
        content.dateFormatCenterView.setButtonClickListener(this);
        // The centre format defaults to the empty string, so the row shows toDisplay of "" when
        // nothing is saved.
        String curDateFormatCenter = DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_CENTER_DATE_FROMAT", ""));
        content.dateFormatCenterView.setValue(curDateFormatCenter);
    }

    /**
     * 各种点击事件处理
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(content.trayItemView, v)) {
            new HomeToggleDialog().show();
        } else if (MiscUtils.equalsSafe(content.dateFormatView, v)) {
            // The key is read here without a default, so an empty result is replaced by the
            // default pattern before it is offered as the starting text.
            String defFormat = DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_DATE_FROMAT"));
            if (MiscUtils.isEmpty(defFormat)) defFormat = DateFormatUtil.getDefaultPattern();
            new QuickInsertDialog(defFormat,
                    newFormat -> {
                        // 检查是否正确
                        String format = newFormat;
                        // The input is accepted either as the literal hide keywords or as a
                        // pattern that formats new Date() without throwing. Any exception leaves
                        // fmtok false.
                        boolean fmtok = false;
                        //处理为不显示
                        if (newFormat.equalsIgnoreCase("HIDE") || newFormat.equals("不显示")) {
                            fmtok = true;
                        } else {
                            // Only non-hide input is converted. For the hide keywords, format
                            // keeps the raw text, and that raw text is what gets saved.
                            format = DateFormatUtil.toPattern(newFormat);
                            try {
                                //测试格式是否能生成日期
                                DateUtils.formatDate(new Date(), format);
                                fmtok = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fmtok) {
                            // 保存修改结果
                            if (MiscUtils.isEmpty(format)) {
                                PrefUtil.putString("SDATA_DATE_FROMAT", "");
                            } else {
                                PrefUtil.putString("SDATA_DATE_FROMAT", format);
                            }
                            // 显示当前设定
                            content.dateFormatView.setValue(MiscUtils.isEmpty(newFormat) ? DateFormatUtil.getDefaultPattern() : newFormat);
                            return true;
                        } else {
                            // On invalid input nothing is saved, a format-error toast is shown,
                            // and the callback returns false instead of true.
                            ToastManager.getInstance().showResource(R.string.set_error_format);
                            return false;
                        }

                    }
            ).show();
        } else if (MiscUtils.equalsSafe(content.dateFormatCenterView, v)) {
            String defFormat = DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_CENTER_DATE_FROMAT"));
            // Unlike the main format, the centre format has no default pattern, so an empty saved
            // value starts the input empty.
            if (MiscUtils.isEmpty(defFormat)) defFormat = "";
            new QuickInsertDialog(defFormat,
                    newFormat -> {
                        // Empty input clears the centre format at once and skips validation, so
                        // the centre date can be turned off by submitting nothing.
                        if (MiscUtils.isEmpty(newFormat)) {
                            PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", "");
                            content.dateFormatCenterView.setValue("");
                            return true;
                        }
                        String format = newFormat;
                        boolean fmtok = false;
                        //处理为不显示
                        if (newFormat.equalsIgnoreCase("HIDE") || newFormat.equals("不显示")) {
                            fmtok = true;
                        } else {
                            // Same validation as the main format: convert, then trial-format the
                            // current date. The hide keywords bypass both steps and are stored
                            // raw.
                            format = DateFormatUtil.toPattern(newFormat);
                            try {
                                //测试格式是否能生成日期
                                DateUtils.formatDate(new Date(), format);
                                fmtok = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fmtok) {
                            // 保存修改结果
                            PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", format);
                            // 显示当前设定
                            content.dateFormatCenterView.setValue(newFormat);
                            return true;
                        } else {
                            // A failed trial format leaves the saved centre format unchanged and
                            // returns false after the toast.
                            ToastManager.getInstance().showResource(R.string.set_error_format);
                            return false;
                        }
                    }
            ).show();
        }
    }

    @Override
    protected SetScrollPanelBinding createContent(LayoutInflater inflater) {
        // The inflated binding becomes the content that onBind and onClick use.
        return SetScrollPanelBinding.inflate(inflater);
    }
}
