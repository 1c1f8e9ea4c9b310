/*
 * Receives the result of a lyric search for an LrcManagePopup. It switches the popup's views from
 * the loading state to the parsed lyrics, or shows a toast when nothing came back.
 */
package com.rallevel.autoui.popup;

import android.view.View;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.common.lyric.LyricCallback;
import com.rallevel.autoui.common.util.MiscUtils;

/**
 * Handles loaded lyrics for the LrcManagePopup that started the load; view updates are posted to the
 * main thread.
 */
class LyricsLoadCallback implements LyricCallback {

    final LrcManagePopup owner;

    LyricsLoadCallback(LrcManagePopup loader) {
        this.owner = loader;
    }

    @Override
    public void onLyricLoaded(final String lrcContent) {
        // searchTask is cleared on the calling thread before the view work is posted, which marks
        // the search as finished for the owner.
        owner.searchTask = null;
        ThreadManager.getInstance().postToMain(() -> {
            owner.binding.loadView.setVisibility(View.GONE);

            // Non-empty content hides the result list, shows the lyric panel, stores the raw text
            // in the owner and passes the parsed lines to the lyric view. The loading indicator is
            // hidden in both branches.
            if (MiscUtils.isNotEmpty(lrcContent)) {
                owner.binding.lrcListView.setVisibility(View.GONE);
                owner.binding.lrcInfoView.setVisibility(View.VISIBLE);
                owner.lrcText = lrcContent;

                owner.binding.lrcView.setLines(LrcParser.parse(LrcParser.parseLrc(lrcContent)));
            } else {
                ToastManager.getInstance().show("无法加载歌词~");
            }
        });
    }
}
