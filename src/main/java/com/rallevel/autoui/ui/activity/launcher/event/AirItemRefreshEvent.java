package com.rallevel.autoui.ui.activity.launcher.event;

/** Posted when the air panel's button order has changed, so air tiles rebind their buttons. */
public class AirItemRefreshEvent {
}
