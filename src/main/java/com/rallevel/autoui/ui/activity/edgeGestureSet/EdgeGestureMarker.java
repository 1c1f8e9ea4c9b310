/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.rallevel.autoui.ui.activity.edgeGestureSet;

public class EdgeGestureMarker {
}
