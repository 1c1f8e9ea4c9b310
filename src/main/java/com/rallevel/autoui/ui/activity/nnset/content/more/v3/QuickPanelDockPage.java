/*
 * Configures the quick panel dock with three settings. The icon type is a two-entry choice stored
 * as a boolean. The dock app count defaults to 6, and the auto-close timeout defaults to 0. All
 * three are bound directly to preferences when the page binds.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NumSettingBinding2;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class QuickPanelDockPage extends TitledPage<NumSettingBinding2> {

    public QuickPanelDockPage() {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_common_quick_bar));
        // Fixed 500 dp height for the three rows.
        heightDp = 500;
    }

    @Override
    protected void onBind() {
        super.onBind();
        String[] iconTypes = new String[]{
                StringResHelper.getString(R.string.autoui_text_autoui_setting_sytztb),
                StringResHelper.getString(R.string.autoui_text_autoui_setting_ztbzdyz)
        };
        // The two-entry list maps to a boolean: index 1 stores true and index 0 stores false. The
        // starting index comes from the stored flag, so a missing key (false) selects index 0.
        SettingBindings.bindSelectSetting(iconTypes, PrefUtil.getBoolean("SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", false) ? 1 : 0, content.svAppIconType,
                i -> PrefUtil.putBoolean("SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", i == 1));
        // The dock app count is stored under SDATA_QP_DOCK_NUM and starts at 6 when nothing is
        // saved.
        SettingBindings.bindNumberSetting("SDATA_QP_DOCK_NUM", 6, content.svAppNum);
        // 快捷面板自动关闭超时，默认 0
        SettingBindings.bindNumberSetting("SDATA_QP_AUTO_CLOSE_TIME_OUT", 0, content.setAutoCloseTimeout);
    }

    @Override
    protected NumSettingBinding2 createContent(LayoutInflater inflater) {
        return NumSettingBinding2.inflate(inflater);
    }
}
