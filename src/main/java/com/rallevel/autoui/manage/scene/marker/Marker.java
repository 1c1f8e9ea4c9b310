/*
 * Declares an empty class with no fields or methods.
 */
package com.rallevel.autoui.manage.scene.marker;

public class Marker {

}
