/*
 * Saves the apps chosen in AppSelectDialog as one string under SDATA_PROMPT_HIDE_APP.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.app.Activity;

import com.rallevel.autoui.VoiceHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.dialog.dialogs.AppSelectDialog;

import java.util.Set;

class HiddenAppsDialog extends AppSelectDialog {

    HiddenAppsDialog(LauncherPromptView launcherPromptView, Activity context, Set<String> hiddenApps) {
        super(context, hiddenApps);
    }

    @Override
    protected void onSelected(Set<String> hiddenApps) {
        // Each name is passed through DeviceConfig.pipeWrap and appended in set iteration order,
        // so an empty set stores an empty string. VoiceHelper.restartIfActive is called before the
        // save.
        StringBuilder sb = new StringBuilder();

        for (String s : hiddenApps) {
            sb.append(DeviceConfig.pipeWrap(s));
        }

        VoiceHelper.restartIfActive();
        BydSharedPreUtil.saveString("SDATA_PROMPT_HIDE_APP", sb.toString());
    }
}
