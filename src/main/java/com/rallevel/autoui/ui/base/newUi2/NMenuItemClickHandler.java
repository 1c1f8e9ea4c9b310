/*
 * Receives the clicked item plus a next Runnable and returns a boolean.
 */
package com.rallevel.autoui.ui.base.newUi2;

public interface NMenuItemClickHandler {
    boolean onMenuItemClick(NMenuItem menuItem, Runnable next);
}
