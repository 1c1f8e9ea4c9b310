package com.rallevel.autoui.ui.activity.set.event;

/**
 * Posted by the paper settings when the item opacity switch changes.
 */
public class PaperItemOpacityEvent extends SettingEmptyA {
}
