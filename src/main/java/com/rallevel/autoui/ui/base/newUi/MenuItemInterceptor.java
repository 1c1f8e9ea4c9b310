package com.rallevel.autoui.ui.base.newUi;

/**
 * Return true to open the item now. Return false to stop, and run callback later to open it.
 */
public interface MenuItemInterceptor {
  boolean intercept(MenuItem item, Runnable callback);
}
