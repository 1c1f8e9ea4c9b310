/*
 * Video stream callbacks; both have empty defaults, so either can be overridden alone.
 */
package com.rallevel.autoui.manage.myPhone.stream;

public interface VideoListener {
    default void onVideoConfig(int format, int width, int height) { }
    default void onVideoData(long timestamp, byte[] data) { }
}
