/*
 * Declares one callback for changing a panel's collapsed state, optionally forced.
 */
package com.rallevel.autoui.ui.statebar;

public interface StateBarListener {
  void onPanelToggle(boolean isCollapsed, boolean force);
}
