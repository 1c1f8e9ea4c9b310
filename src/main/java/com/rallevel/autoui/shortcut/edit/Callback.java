/*
 * Declares a single no-argument callback with no result.
 */
package com.rallevel.autoui.shortcut.edit;

public interface Callback {
    void onDone();
}
