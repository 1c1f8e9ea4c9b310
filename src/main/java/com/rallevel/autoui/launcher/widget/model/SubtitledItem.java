/*
 * Named item that also supplies a secondary subtitle string.
 */
package com.rallevel.autoui.launcher.widget.model;

public interface SubtitledItem extends NamedItem{
    String getSubtitle();
}
