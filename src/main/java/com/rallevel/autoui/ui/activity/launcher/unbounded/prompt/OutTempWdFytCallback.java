/*
 * Implements FytCallback and keeps the UnPromptOutTempWdView passed to its constructor; it
 * declares no callback methods itself.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import com.rallevel.autoui.manage.console.impl.fyt.FytCallback;

public final class OutTempWdFytCallback implements FytCallback {
    private final UnPromptOutTempWdView view;

    public OutTempWdFytCallback(UnPromptOutTempWdView view) {
        this.view = view;
    }
}
