/*
 * Marker event with no fields, which BleLedController posts on the default EventBus after saving a
 * newly loaded scene list.
 */
package com.rallevel.autoui.manage.led.event;

public class SceneChangedEvent { }
