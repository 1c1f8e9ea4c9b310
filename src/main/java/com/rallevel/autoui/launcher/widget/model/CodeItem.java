/*
 * Contract for items that expose an integer through getValue.
 */
package com.rallevel.autoui.launcher.widget.model;

public interface CodeItem {
    int getValue();
}
