/*
 * Settings page of five OBD switches stored under SDATA_OBD_ keys. The saved controller id decides
 * which switches are visible, and the quick-model switch makes ProtocolManager refresh its
 * protocol when toggled.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ObdSettingsBinding;
import com.rallevel.autoui.manage.obd.ControllerType;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class ObdSubDialog extends TitledPage<ObdSettingsBinding> {

    public ObdSubDialog() {
        super(12, StringResHelper.getString(2131693366));
        widthDp = 500;
    }

    @Override
    protected ObdSettingsBinding createContent(LayoutInflater inflater) {
        return ObdSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Id 1 reveals the yjNetOpenTyView switch and id 18 hides the strict-mode switch; any
        // other id leaves the layout's own visibility in place.
        if(ControllerType.getSavedId() == 1) {
            content.yjNetOpenTyView.setVisibility(View.VISIBLE);
        } else if(ControllerType.getSavedId() == 18) {
            content.obdStrictModeView.setVisibility(View.GONE);
        }

        SettingBindings.bindBoolSetting("SDATA_OBD_CHECK_ERROR_CODE", false, content.obdCheckErrorCodeView);
        SettingBindings.bindBoolSetting("SDATA_OBD_STRICT_MODE", false, content.obdStrictModeView);
        SettingBindings.bindBoolSetting("SDATA_OBD_READ_VOLTAGE", false, content.obdReadVoltageView);
        SettingBindings.bindBoolSetting("SDATA_OBD_YJ_NET_HAVE_TP", false, content.yjNetOpenTyView);
        // This is the only switch here with a side effect; after a change, ProtocolManager's
        // protocol is refreshed.
        SettingBindings.bindBoolSettingWithListener("SDATA_OBD_QUICK_MODEL", false, content.quickModelView, val -> {
            ProtocolManager.getInstance().refreshProtocol();
        });
    }
}
