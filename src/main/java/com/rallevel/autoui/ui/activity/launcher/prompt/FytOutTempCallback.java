/*
 * Holds the LPromptOutTempWdView it is built with, as an implementation of the FytCallback
 * interface.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import com.rallevel.autoui.manage.console.impl.fyt.FytCallback;

public final class FytOutTempCallback implements FytCallback {
    private final LPromptOutTempWdView view;

    public FytOutTempCallback(LPromptOutTempWdView view) {
        this.view = view;
    }

}
