package com.rallevel.autoui.user.event;

/**
 * Posted after the saved places were uploaded, so the sync time is redrawn.
 */
public class FavoritesSyncEvent {
}
