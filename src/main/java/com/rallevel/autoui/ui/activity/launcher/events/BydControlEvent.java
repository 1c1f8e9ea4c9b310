/*
 * Field-less event; CarControlItem rebuilds its control cells on each one.
 */
package com.rallevel.autoui.ui.activity.launcher.events;

public class BydControlEvent {
}
