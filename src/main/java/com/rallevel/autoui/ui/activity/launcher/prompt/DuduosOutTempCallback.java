/*
 * Holds the LPromptOutTempWdView it is built with, as an implementation of the duduos command
 * Callback interface.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import com.rallevel.autoui.manage.console.impl.duduos.command.Callback;

public final class DuduosOutTempCallback implements Callback {
    private final LPromptOutTempWdView view;

    public DuduosOutTempCallback(LPromptOutTempWdView view) {
        this.view = view;
    }

}
