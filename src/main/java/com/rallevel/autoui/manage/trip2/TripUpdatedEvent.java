/*
 * Empty event that TripRecorder posts after recomputing trip statistics.
 */
package com.rallevel.autoui.manage.trip2;

public class TripUpdatedEvent {
}
