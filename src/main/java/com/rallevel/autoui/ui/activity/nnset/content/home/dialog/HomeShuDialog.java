/*
 * Page with two settings. The first is a choice between use_three and use_left, stored as the
 * boolean SDATA_SHU_ITEM_USE_THREE. The second is the prompt toggle on the SDATA_MINIM_USE_PROMPT
 * key. Choosing a layout saves the flag and restarts the app 300 ms later, and toggling the prompt
 * posts SettingIntG 1.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetSingleSelectBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntG;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class HomeShuDialog extends TitledPage<NDSetSingleSelectBinding> {

    public HomeShuDialog() {
        super(12, StringResHelper.getString(R.string.set_minim_show_prompt));
    }

    @Override
    protected void onBind() {
        super.onBind();

        {

            // Index 0 is use_three and stores true; index 1 is use_left and stores false. The
            // default true preselects index 0.
            SettingBindings.bindSelectSetting(new String[]{
                            StringResHelper.getString(R.string.use_three),
                            StringResHelper.getString(R.string.use_left),
                    },
                    PrefUtil.getBoolean("SDATA_SHU_ITEM_USE_THREE", true) ? 0 : 1,
                    getContent().singleSelectView, (SettingBindings.IndexCallback) index -> {
                        // The flag is written before the restart is scheduled through
                        // ThreadManager 300 ms later. For example, picking index 1 stores false
                        // and then queues AppUtils.restartApp.
                        PrefUtil.putBoolean("SDATA_SHU_ITEM_USE_THREE", index == 0);
                        ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                    });
        }

        // The prompt default is read from DeviceConfig.showLauncherPrompt each time the page
        // binds, so its starting state depends on the device.
        boolean usePrompt = DeviceConfig.showLauncherPrompt;
        // Same key and default as HomeMinimDialog, but this page posts SettingIntG, which the
        // mode 4 roots hear, instead.
        SettingBindings.bindBoolSettingWithListener("SDATA_MINIM_USE_PROMPT", usePrompt, (this.content).promptCheckView, (SettingBindings.BoolCallback) ((checked) ->
                EventBus.getDefault().post(new SettingIntG(1))));
    }

    @Override
    protected NDSetSingleSelectBinding createContent(LayoutInflater inflater) {
        return NDSetSingleSelectBinding.inflate(inflater);
    }
}
