package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.item.custom;

/**
 * Marks a user-configured item of the nbl prompt's left car row.
 */
public interface CustomItemView {
}
