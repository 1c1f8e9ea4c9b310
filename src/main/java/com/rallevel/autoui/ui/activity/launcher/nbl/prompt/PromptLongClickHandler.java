package com.rallevel.autoui.ui.activity.launcher.nbl.prompt;

import android.os.Build;

import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.PromptSettingsDialog;

/**
 * Long press on the nbl prompt bar or one of its rows: opens the prompt settings panel, which the
 * settings pages offer from API 23 on.
 */
public final class PromptLongClickHandler {

    private PromptLongClickHandler() {
    }

    public static void handle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new PromptSettingsDialog().show();
        }
    }
}
