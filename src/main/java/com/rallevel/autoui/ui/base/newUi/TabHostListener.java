/*
 * Lets a content view reach the TabMenuView that has just shown it.
 */
package com.rallevel.autoui.ui.base.newUi;

public interface TabHostListener {
    void onAttachedToTabMenu(TabMenuView menuView);
}
