/*
 * Multi-select page for the apps whose prompts are hidden; every selection change rewrites the
 * whole stored list.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import com.rallevel.autoui.VoiceHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.MultiSelectPage;

import java.util.List;
import java.util.Set;

class HiddenAppListDialog extends MultiSelectPage {

    HiddenAppListDialog(PromptSettingsDialog promptSettingsDialog, String title, Set<String> selectedSet, List selectItems) {
        super(title, selectedSet, selectItems);
    }

    @Override
    protected void onSelectionChanged(Set<String> selectedKeys) {
        // Packages are stored concatenated, each wrapped in pipe separators
        StringBuilder builder = new StringBuilder();
        // Order follows the set's iteration, so {a, b} gives "|a||b|" or "|b||a|". An empty set
        // saves an empty string, which the reader in PromptSettingsDialog skips because it needs
        // more than two characters.
        for (String selectedKey : selectedKeys) {
            builder.append(DeviceConfig.pipeWrap(selectedKey));
        }
        VoiceHelper.restartIfActive();
        BydSharedPreUtil.saveString("SDATA_PROMPT_HIDE_APP", builder.toString());
    }
}
