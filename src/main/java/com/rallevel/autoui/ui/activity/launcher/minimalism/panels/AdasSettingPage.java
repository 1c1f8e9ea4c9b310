/*
 * Settings page with a single on/off switch, backed by the "SDATA_ADAS_USE_CAR_DIS" preference,
 * which defaults to true.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.panels;

import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetUseCarDisBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntH;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class AdasSettingPage extends TitledPage<SetUseCarDisBinding> {

    public AdasSettingPage() {
        super(12, StringResHelper.getString(2131692417));
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Every change of the switch posts SettingIntH(1) on the default EventBus; the event
        // carries a fixed 1, not the new switch value.
        SettingBindings.bindBoolSettingWithListener("SDATA_ADAS_USE_CAR_DIS", true,
                this.content.useCarDisView, value -> {
            EventBus.getDefault().post(new SettingIntH(1));
        });
    }

    @Override
    protected SetUseCarDisBinding createContent(LayoutInflater layoutInflater) {
        return SetUseCarDisBinding.inflate(layoutInflater);
    }
}
