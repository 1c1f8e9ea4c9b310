/*
 * Immutable holder for one int id, fixed at construction and publicly readable.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.model;

public class IdItem {
    public final int id;

    public IdItem(int id) {
        this.id = id;
    }
}
