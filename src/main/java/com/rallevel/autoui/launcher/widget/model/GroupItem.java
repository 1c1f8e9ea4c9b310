/*
 * Contract for named items, typed by a named group parameter.
 */
package com.rallevel.autoui.launcher.widget.model;

public interface GroupItem<GROUP extends  NamedItem> extends NamedItem{
}
