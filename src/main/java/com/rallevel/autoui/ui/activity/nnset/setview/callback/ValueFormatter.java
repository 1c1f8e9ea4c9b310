/*
 * Callback that builds display text from an int and a String argument.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

public interface ValueFormatter {
    String formatValue(int appIconColor,String appName);
}
