/*
 * Contract for items identified by an integer from getValue.
 */
package com.rallevel.autoui.launcher.widget.model;

public interface IdItem {
    int getValue();
}
