/*
 * Empty marker event, posted by TripStats on ten-second ticks.
 */
package com.rallevel.autoui.manage.trip;

public class TripResetEvent {
}
