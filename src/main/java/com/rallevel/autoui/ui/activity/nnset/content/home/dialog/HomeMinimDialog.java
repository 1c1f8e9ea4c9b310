/*
 * Single-toggle page that binds SDATA_MINIM_USE_PROMPT to usePromptView, with
 * DeviceConfig.showLauncherPrompt as its default, and posts SettingIntO 1 on every change.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetUsePromptBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntO;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class HomeMinimDialog extends TitledPage<SetUsePromptBinding> {

    public HomeMinimDialog() {
        super(12, StringResHelper.getString(R.string.set_minim_show_prompt));
    }

    @Override
    protected void onBind() {
        super.onBind();

        boolean usePrompt = DeviceConfig.showLauncherPrompt;
        // The callback ignores checked, so the event carries only the constant 1 and not the new
        // value. The default is read from DeviceConfig each time the page binds.
        SettingBindings.bindBoolSettingWithListener("SDATA_MINIM_USE_PROMPT", usePrompt, (this.content).usePromptView, (SettingBindings.BoolCallback) ((checked) ->
                EventBus.getDefault().post(new SettingIntO(1))));
    }

    @Override
    protected SetUsePromptBinding createContent(LayoutInflater inflater) {
        return SetUsePromptBinding.inflate(inflater);
    }
}
