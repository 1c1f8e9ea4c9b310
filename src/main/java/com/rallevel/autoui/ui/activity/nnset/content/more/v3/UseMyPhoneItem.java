/*
 * Shows one switch bound to the boolean setting "SDATA_USE_MY_PHONE", off by default, and starts
 * or releases PhoneController whenever it is toggled.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CellsScrollBinding;
import com.rallevel.autoui.manage.myPhone.PhoneController;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class UseMyPhoneItem extends TitledPage<CellsScrollBinding> {
    public UseMyPhoneItem() {
        super(12, StringResHelper.getString(2131691863));
        setWidth(500);
    }
    @Override
    protected void onBind() {
        super.onBind();
        // Turning the switch on starts the controller only when a local user exists. Turning it
        // off always releases the controller.
        SettingBindings.bindBoolSettingWithListener("SDATA_USE_MY_PHONE", false, content.useMyphoneView, check -> {
            if (check) {
                if (AppEx.getInstance().getLocalUser() != null) {
                    PhoneController.getInstance().start();
                }
            } else {
                PhoneController.getInstance().release();
            }
        });
    }

    @Override
    protected CellsScrollBinding createContent(LayoutInflater inflater) {
        return CellsScrollBinding.inflate(inflater);
    }
}
