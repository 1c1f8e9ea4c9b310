package com.rallevel.autoui.popup;

import android.view.View;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.common.lyric.LyricCallback;
import com.rallevel.autoui.common.util.MiscUtils;

/**
 * Handles loaded lyrics for the LyricsPopup that owns the loader; view updates are posted to the
 * main thread.
 */
class LyricsLoadCallback implements LyricCallback {

    final LyricsPopup.LyricsLoader owner;

    LyricsLoadCallback(LyricsPopup.LyricsLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onLyricLoaded(final String lrcContent) {
        // Cleared at once on the calling thread, before the UI update runs.
        owner.outer.lyricsTask = null;
        ThreadManager.getInstance().postToMain(() -> {
            owner.outer.binding.loadingView.setVisibility(View.GONE);

            // Non-empty text swaps the placeholder for the lyrics view and keeps the raw text. If
            // the text is empty, only the loading view hides and a toast is shown; emptyView keeps
            // its state.
            if (MiscUtils.isNotEmpty((Object) lrcContent)) {
                owner.outer.binding.emptyView.setVisibility(View.GONE);
                owner.outer.binding.lyricsLayout.setVisibility(View.VISIBLE);
                owner.outer.lyrics = lrcContent;

                owner.outer.binding.lrcView.setLines(LrcParser.parse(LrcParser.parseLrc(lrcContent)));
            } else {
                ToastManager.getInstance().show("无法加载歌词~");
            }
        });
    }
}
