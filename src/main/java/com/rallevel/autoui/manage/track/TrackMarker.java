/*
 * An empty class with no fields or behaviour of its own.
 */
package com.rallevel.autoui.manage.track;

public class TrackMarker {
}
