/*
 * Receives finished lyric search results for LrcManagePopup. It drops the popup's search handle on
 * the calling thread, then on the main thread hides the progress view and replaces the result list
 * with the new results.
 */
package com.rallevel.autoui.popup;

import android.view.View;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.lyric.LyricCallback;
import com.rallevel.autoui.common.lyric.LyricResult;

import java.util.List;

class LrcSearchCallback implements LyricCallback {
    final LrcManagePopup owner;

    LrcSearchCallback(LrcManagePopup w) {
        owner = w;
    }

    @Override
    public void onResultsLoaded(List<LyricResult> list) {
        owner.searchTask = null;

        ThreadManager.getInstance().postToMain(() -> {
            owner.binding.loadView.setVisibility(View.GONE);

            owner.adapter.getItems().clear();
            owner.adapter.getItems().addAll(list);
            owner.adapter.notifyDataSetChanged();
        });
    }
}
