/*
 * Builds the settings panel for the app grid widget. It inflates its binding, then
 * onViewsInitialized ties each row to a stored preference through NSetItemBinder2 and applies
 * starter-mode hiding last. Column and row changes post SettingIntI(1) so listeners can rebuild
 * the grid. The show-type choice controls whether the popup-mode row is visible, and the
 * popup-mode pick stores a boolean. The app manager row is made visible and clickable only when
 * DeviceConfig.isDuduOsDevice() is true.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetAppGridBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.AppWidgetShowType;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.EventOptions;
import com.rallevel.autoui.option.binding.IconChoiceItem;
import com.rallevel.autoui.shortcut.edit.AppVisibilityPage;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntI;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class AppWidgetSettingsContent extends BaseContentView<NSetAppGridBinding> {

    public AppWidgetSettingsContent(Activity context) {
        super(context);
    }

    @Override
    protected NSetAppGridBinding createBinding(LayoutInflater inflater) {
        return NSetAppGridBinding.inflate(inflater);
    }

    /**
     * Reads SDATA_SETTING_MODE_STARTER (default false) and passes it to hideIfVisible for the
     * title, columns and rows rows; it is called at the end of onViewsInitialized, after the other
     * visibility changes.
     */
    private void applyStarterModeState() {
        boolean starterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().titleView, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().setAppColumns, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().setAppRows, starterMode);
    }

    @Override
    protected void onViewsInitialized() {

        // Columns default to 6 and rows to 3. Either change posts SettingIntI(1).
        NSetItemBinder2.bindNum("SDATA_APP_WIDGET_COLUMNS", 6, getViewBinding().setAppColumns, num -> {
            EventBus.getDefault().post(new SettingIntI(1));
        });
        NSetItemBinder2.bindNum("SDATA_APP_WIDGET_ROWS", 3, getViewBinding().setAppRows, num -> {
            EventBus.getDefault().post(new SettingIntI(1));
        });

        // A show type whose value is 1 hides the popup-mode row, and any other value shows it;
        // this covers later changes, while the same rule is applied to the saved type further down
        // for the initial state.
        NSetItemBinder2.bindSelectList(new IconChoiceItem(), getViewBinding().setOpenAppWidgetType, new NSetItemBinder2.ItemSelectListener<AppWidgetShowType>() {
            @Override
            public void onSelect(AppWidgetShowType item) {
                getViewBinding().setAllappPopupMode.setVisibility(item.getValue() == 1 ? View.GONE : View.VISIBLE);
            }
        });


        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692825), new EventOptions(), getViewBinding().setOpenAppWidgetTrans);
        // Index 0 stores true in SDATA_APP_POPUP_USE_NEW_MODEL and index 1 stores false; with the
        // default true, a fresh install starts on index 0.
        NSetItemBinder2.bindArraySelect(new String[]{
                StringResHelper.getString(2131692782),
                StringResHelper.getString(2131692781),
        }, PrefUtil.getBoolean("SDATA_APP_POPUP_USE_NEW_MODEL", true) ? 0 : 1, getViewBinding().setAllappPopupMode, item -> {
            PrefUtil.putBoolean("SDATA_APP_POPUP_USE_NEW_MODEL", item == 0);
        });
        getViewBinding().setAllappPopupMode.setVisibility(AppWidgetShowType.getSavedType() == 1 ? View.GONE : View.VISIBLE);

        // Only this branch sets the manager row to VISIBLE; on other devices it keeps the
        // visibility from the layout and gets no click listener.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().setAppManager.setVisibility(VISIBLE);
            getViewBinding().setAppManager.setOnClickListener(v -> {
                AppVisibilityPage.openAppVisibilityEditor();
            });
        }

        applyStarterModeState();

    }
}
