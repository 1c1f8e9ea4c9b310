/*
 * Builds the settings page for a periodic hotspot check. The page has a switch stored under
 * SDATA_AP_TIME_CHECK_OPEN (default false) and an interval stored under
 * SDATA_AP_TIME_CHECK_OPEN_JIANGE (default 60). It also has SSID and password rows kept as plain
 * preference strings. onBind loads every control from preferences and registers this page as the
 * click listener of the two text rows. onClick then opens an InputDialog that writes the entered
 * text back to both the row and its preference key.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TcOpenApBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.wifi.WifiApMonitor;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class ApTimeCheckPage extends TitledPage<TcOpenApBinding>
        implements View.OnClickListener {

    public ApTimeCheckPage() {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_group_title_autoui_ap_check));
        heightDp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 500 : 600;
    }

    @Override
    protected void onBind() {
        super.onBind();
        SettingBindings.bindBoolSettingWithListener("SDATA_AP_TIME_CHECK_OPEN", false, content.openApCheck, check -> {
            // The credentials layout animates in or out with the switch. WifiApMonitor.init() runs
            // on every toggle, whether the switch turns on or off.
            ViewAnimUtil.animateVisibilityWithFlag(content.apRenzhengLayout, check, true);
            WifiApMonitor.getInstance().init();
        });
        SettingBindings.bindNumberSetting("SDATA_AP_TIME_CHECK_OPEN_JIANGE", 60, content.openApTime);

        content.openApName.setValue(PrefUtil.getString("SDATA_AP_TIME_CHECK_SSID"));
        content.openApName.setButtonClickListener(this);
        content.openApPass.setValue(PrefUtil.getString("SDATA_AP_TIME_CHECK_PASS"));
        content.openApPass.setButtonClickListener(this);

        // Starting visibility is read from the same key and default as the switch binding.
        // INVISIBLE, unlike GONE, keeps the layout's space, so rows below do not shift when the
        // switch changes.
        content.apRenzhengLayout.setVisibility(PrefUtil.getBoolean("SDATA_AP_TIME_CHECK_OPEN", false) ? View.VISIBLE : View.INVISIBLE);
        content.openApLayout.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.openApName)) {
            // The dialog is prefilled with the stored SSID. The callback has no length or empty
            // check and returns true for every input. It updates the row first and then the
            // preference.
            new InputDialog(StringResHelper.getString(R.string.autoui_text_autoui_common_name), PrefUtil.getString("SDATA_AP_TIME_CHECK_SSID"), "", 240, str -> {
                content.openApName.setValue(str);
                PrefUtil.putString("SDATA_AP_TIME_CHECK_SSID", str);
                return true;
            }).show();
        } else if (MiscUtils.equalsSafe(v, content.openApPass)) {
            // Same flow for the password, which is stored as plain text under
            // SDATA_AP_TIME_CHECK_PASS.
            new InputDialog(StringResHelper.getString(R.string.autoui_text_autoui_pass), PrefUtil.getString("SDATA_AP_TIME_CHECK_PASS"), "", 240, str -> {
                content.openApPass.setValue(str);
                PrefUtil.putString("SDATA_AP_TIME_CHECK_PASS", str);
                return true;
            }).show();
        }
    }

    @Override
    protected TcOpenApBinding createContent(LayoutInflater inflater) {
        return TcOpenApBinding.inflate(inflater);
    }
}
