/*
 * Root contract for any item that supplies a display name.
 */
package com.rallevel.autoui.launcher.widget.model;

public interface NamedItem {
    String getName();
}
