/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.model;

public class UnboundedAppItem {
}
