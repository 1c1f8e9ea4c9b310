/*
 * Immutable event carrying a cover bitmap, its URL, an integer cover type and a remote flag, all
 * fixed in the constructor.
 */
package com.rallevel.autoui.manage.music.data;

import android.graphics.Bitmap;

public class CoverRefreshEvent {

    public final String url;
    public final Bitmap coverBitmap;
    public final int coverType;

    public final boolean remote;

    public CoverRefreshEvent(String url, Bitmap coverBitmap, int coverType, boolean remote) {
        this.url = url;
        this.coverType = coverType;
        this.coverBitmap = coverBitmap;
        this.remote = remote;
    }

    /**
     * The bitmap appears through its own toString, not as encoded image data.
     */
    @Override
    public String toString() {
        return "PMusicEventCoverRefresh{" +
                "url='" + url + '\'' +
                ", coverType=" + coverType +
                ", coverBas64='" + coverBitmap + '\'' +
                '}';
    }
}
