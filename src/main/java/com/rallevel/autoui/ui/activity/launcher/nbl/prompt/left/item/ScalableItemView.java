package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.item;

/**
 * A left-row item that takes the row's full slot height and sizes its content to the given inner
 * height.
 */
public interface ScalableItemView {
    void setItemHeight(int height);
}
