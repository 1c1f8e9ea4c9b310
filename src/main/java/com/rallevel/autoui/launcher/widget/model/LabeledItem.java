/*
 * Named item that adds nothing beyond NamedItem's display name.
 */
package com.rallevel.autoui.launcher.widget.model;

public interface LabeledItem extends NamedItem {
}
