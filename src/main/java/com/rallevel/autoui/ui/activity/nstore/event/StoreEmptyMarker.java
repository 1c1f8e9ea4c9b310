/*
 * Declares no members; only the type itself can tell instances apart.
 */
package com.rallevel.autoui.ui.activity.nstore.event;

public class StoreEmptyMarker {
}
