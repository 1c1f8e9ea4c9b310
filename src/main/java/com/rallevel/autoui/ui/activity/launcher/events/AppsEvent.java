/*
 * Field-less bus event; posting it signals only that it occurred.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class AppsEvent {
}
