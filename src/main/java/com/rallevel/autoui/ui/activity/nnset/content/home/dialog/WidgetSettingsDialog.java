/*
 * Binds the app-widget grid and popup settings. The column and row counts post SettingIntI(1)
 * whenever they change. A row opens an OptionSelectDialog for the widget show type and refreshes
 * its own icon and value from the chosen option. The popup-mode selector is hidden whenever the
 * saved show type is 1, both on bind and after each selection.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetDialogViewBinding;
import com.rallevel.autoui.common.setting.AppWidgetShowType;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.EventOptions;
import com.rallevel.autoui.option.binding.IconChoiceItem;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntI;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class WidgetSettingsDialog extends TitledPage<NDSetDialogViewBinding> {
    public WidgetSettingsDialog() {
        super(12, StringResHelper.getString(R.string.home_icon_settings2));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Columns default to 6 and rows to 3. Each change posts SettingIntI(1) on the default
        // EventBus.
        SettingBindings.bindNumberSettingWithListener("SDATA_APP_WIDGET_COLUMNS", 6, content.setAppColumns,
                (view, value) -> EventBus.getDefault().post(new SettingIntI(1)));

        SettingBindings.bindNumberSettingWithListener("SDATA_APP_WIDGET_ROWS", 3, content.setAppRows,
                (view, value) -> EventBus.getDefault().post(new SettingIntI(1)));

        // 打开应用小部件
        AppWidgetShowType curAppWidgetShowType = AppWidgetShowType.getCurrent();
        content.setOpenAppWidgetType.setButtonClickListener(v -> {
            String TypeName = StringResHelper.getString(R.string.allapp_widget_show_type);
            OptionSelectDialog<AppWidgetShowType> quickPrivateDialog = new OptionSelectDialog<>(TypeName, 2, new IconChoiceItem());
            // After a selection, the row's icon and name are updated from the option, and the
            // popup-mode row is re-evaluated by reading the saved type again.
            quickPrivateDialog.setOnSelectListener((index, option) -> {
                content.setOpenAppWidgetType.setRightIcon(IconChoiceItem.altIconRes(option));
                content.setOpenAppWidgetType.setValue(option.getName());
                content.setAllappPopupMode.setVisibility(AppWidgetShowType.getSavedType() == 1 ? View.GONE : View.VISIBLE);
            });
            quickPrivateDialog.show();
        });
        // The initial value and icon come from the show type read once at bind time.
        content.setOpenAppWidgetType.setValue(curAppWidgetShowType.getName());
        content.setOpenAppWidgetType.setRightIcon(IconChoiceItem.altIconRes(curAppWidgetShowType));

        // 打开应用小部件过度动画
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.allapp_widget_show_translation),
                new EventOptions(), content.setOpenAppWidgetTrans);

        // Index 0 ("small") maps to SDATA_APP_POPUP_USE_NEW_MODEL = true and index 1 to false. The
        // preference defaults to true, so index 0 is preselected.
        SettingBindings.bindSelectSetting(
                new String[]{StringResHelper.getString(R.string.allapp_widget_show_mode_small), StringResHelper.getString(R.string.allapp_widget_show_mode_normal)},
                PrefUtil.getBoolean("SDATA_APP_POPUP_USE_NEW_MODEL", true) ? 0 : 1,
                content.setAllappPopupMode,
                index -> PrefUtil.putBoolean("SDATA_APP_POPUP_USE_NEW_MODEL", index == 0)
        );
        // The popup-mode row starts hidden when the saved show type is 1, matching the rule
        // applied after each selection.
        content.setAllappPopupMode.setVisibility(AppWidgetShowType.getSavedType() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected NDSetDialogViewBinding createContent(LayoutInflater inflater) {
        return NDSetDialogViewBinding.inflate(inflater);
    }

}
