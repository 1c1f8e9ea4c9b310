/*
 * Titled page with three numeric controls for the paper widget: item opacity, pendant opacity and
 * night mask. Each control is bound to its own preference key with its own default. Each change
 * posts an EventBus event: SettingIntB for item opacity and night mask, and SettingIntPairC for
 * pendant opacity. The launcher mode read at the end of onBind decides whether the first two
 * controls are shown.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.OpacitySettingBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class PaperOpacityDialog extends TitledPage<OpacitySettingBinding> {

    public PaperOpacityDialog() {
        super(12, StringResHelper.getString(R.string.cover_opacity));
    }

    @Override
    protected void onBind() {
        super.onBind();

        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_PAPER_ITEM_OPACITY", 10,
                content.setItemOpacity, (v, value) -> {
                    EventBus.getDefault().post(new SettingIntB(4));
                });

        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_PAPER_PENDANT_OPACITY", 30,
                content.setPendantOpacity, (v, value) -> {
                    EventBus.getDefault().post(new SettingIntPairC(2));
                });

        // Night mask defaults to 40 and stays visible in every launcher mode.
        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_PAPER_NIGHT_MASK", 40,
                content.setNightMask, (v, value) -> {
                    EventBus.getDefault().post(new SettingIntB(9));
                });

        // Item and pendant opacity only apply to launcher mode 1
        if (LauncherMode.loadSavedMode() != 1) {
            content.setPendantOpacity.setVisibility(View.GONE);
            content.setItemOpacity.setVisibility(View.GONE);
        }
    }

    @Override
    protected OpacitySettingBinding createContent(LayoutInflater inflater) {
        return OpacitySettingBinding.inflate(inflater);
    }
}
