/*
 * Contract for a lyrics provider: asynchronous search and lyric loading, each returning the
 * enqueued Call, plus a loadable flag.
 */
package com.rallevel.autoui.common.lyric;

import okhttp3.Call;

public interface LyricSource {
    Call loadLyric(String url, LyricCallback callback);

    Call search(String artist, String title, long duration, int page, LyricCallback callback);

    boolean isLoadable();
}
