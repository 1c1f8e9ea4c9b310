package com.rallevel.autoui.exScreen.event;

import android.graphics.Bitmap;

/** An image for the music panel: a file or URL, or a bitmap, chosen by flags. */
public class ScreenshotEvent {
    public final String filename;
    public final Bitmap src;
    public final int flags;
    public final boolean isAlbum;

    public ScreenshotEvent(String filename, Bitmap src, int flags, boolean isAlbum) {
        this.filename = filename;
        this.src = src;
        this.flags = flags;
        this.isAlbum = isAlbum;
    }
}
