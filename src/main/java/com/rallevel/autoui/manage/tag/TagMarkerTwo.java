/*
 * A second empty class: a distinct type with no state of its own.
 */
package com.rallevel.autoui.manage.tag;

public class TagMarkerTwo {
}
