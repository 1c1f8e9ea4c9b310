/*
 * Implements the duduos Callback and keeps the UnPromptOutTempWdView given at construction; it
 * declares no methods itself.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import com.rallevel.autoui.manage.console.impl.duduos.command.Callback;

public final class OutTempWdDuduosCallback implements Callback {
    private final UnPromptOutTempWdView view;

    public OutTempWdDuduosCallback(UnPromptOutTempWdView view) {
        this.view = view;
    }
}
