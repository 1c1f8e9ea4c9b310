/*
 * Marker interface with no methods, used for the listeners that Command2 collects.
 */
package com.rallevel.autoui.manage.console.impl.duduos.command;

public interface Callback {
}
