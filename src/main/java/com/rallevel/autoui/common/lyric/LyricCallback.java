/*
 * Receives lyric text or search results; both methods do nothing by default.
 */
package com.rallevel.autoui.common.lyric;

import java.util.List;

public interface LyricCallback {


    default void onLyricLoaded(String lyric) {
    }


    default void onResultsLoaded(List<LyricResult> results) {
    }
}
