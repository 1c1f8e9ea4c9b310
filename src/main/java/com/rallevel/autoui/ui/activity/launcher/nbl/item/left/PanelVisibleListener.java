package com.rallevel.autoui.ui.activity.launcher.nbl.item.left;

/**
 * Told by an air controller whether the controls panel should show (true) or hide (false).
 */
public interface PanelVisibleListener {
    void onVisibleChanged(boolean create);
}
