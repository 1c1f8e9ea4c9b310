/*
 * Empty marker event posted after each change to the shared popup count.
 */
package com.rallevel.autoui.overlay.menu;

public class PopupEvent {
}
