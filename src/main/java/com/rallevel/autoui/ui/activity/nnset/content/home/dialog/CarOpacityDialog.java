/*
 * Shows a titled page with two numeric controls, item opacity and pendant opacity, built from
 * NumSettingBinding. onBind wires each control to its own preference key through SettingBindings,
 * and every change posts an event on the default EventBus so other parts of the app can react.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NumSettingBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class CarOpacityDialog extends TitledPage<NumSettingBinding> {

    public CarOpacityDialog() {
        super(12, StringResHelper.getString(R.string.cover_opacity));
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Item opacity defaults to 10 when the key is unset, and each change posts SettingIntB(4),
        // a different event type from the one the pendant control posts.
        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_CAR3D_ITEM_OPACITY", 10,
                content.itemOpacity, (v, value) -> {
                    EventBus.getDefault().post(new SettingIntB(4));
                });

        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_CAR3D_PENDANT_OPACITY", 30,
                content.pendantOpacity, (v, value) -> {
                    EventBus.getDefault().post(new SettingIntPairC(2));
                });
    }

    @Override
    protected NumSettingBinding createContent(LayoutInflater inflater) {
        return NumSettingBinding.inflate(inflater);
    }
}
