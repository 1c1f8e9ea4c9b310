package com.rallevel.autoui.common.lyric;

import d.e_2;

/**
 * LrcgcLyricSource and FollowLyricsSource report isLoadable true; KugouLyricSource reports false.
 */
public interface LyricSource {
    e_2 loadLyric(String url, LyricCallback callback);

    e_2 search(String artist, String title, long duration, int page, LyricCallback callback);

    boolean isLoadable();
}
