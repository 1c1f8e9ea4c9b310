/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.rallevel.autoui.manage.music.data;

public class PlayerEvent {
}
