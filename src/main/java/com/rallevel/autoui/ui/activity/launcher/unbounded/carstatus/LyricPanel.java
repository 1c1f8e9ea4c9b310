/*
 * Shows scrolling lyrics for the current song, driven by EventBus events delivered on the main
 * thread. A SongListEvent supplies the lyric source and an offset, a ProgressEvent moves the
 * highlight, and a LyricResetEvent or PlayerEvent clears the list. The last playback position is
 * kept between events so that newly loaded lyrics can jump straight to it. The lyric view's load
 * callback swaps between the lyric view and an empty placeholder.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.UnMusicLrcBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedControllerBaseView;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class LyricPanel extends UnboundedControllerBaseView<UnMusicLrcBinding> {
    /**
     * False until a SongListEvent with non-empty songs arrives; while it is false, progress
     * updates are stored but not pushed to the lyric view.
     */
    private boolean hasLrc = false;
    private int currentProgress = 0;
    /**
     * Taken from SongListEvent.index and added to every position passed to the lyric view; for
     * example, position 30000 with offset 500 becomes updateProgress(30500, true).
     */
    private int offsetTime;

    public LyricPanel(Context context, UnboundedController unboundedController) {
        super(context, unboundedController);
    }

    @Override
    protected UnMusicLrcBinding createBinding(LayoutInflater inflater) {
        return UnMusicLrcBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Show the placeholder until lyrics have been loaded
        getViewBinding().lyricView.setLrcLoadCallback(loaded -> ThreadManager.getInstance().postToMain(() -> {
            // The visibility change is posted to the main thread; loaded true shows the lyric view
            // and hides the placeholder, false does the reverse.
            getViewBinding().emptyLyricView.setVisibility(!loaded ? View.VISIBLE : View.GONE);
            getViewBinding().lyricView.setVisibility(!loaded ? View.GONE : View.VISIBLE);
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent state) {
        // A reset clears the list and turns off progress syncing until the next SongListEvent
        // brings lyrics.
        this.hasLrc = false;
        getViewBinding().lyricView.setLrcList(Collections.emptyList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent playerEvent) {
        this.hasLrc = false;
        getViewBinding().lyricView.setLrcList(Collections.emptyList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent progressEvent) {
        // The position is stored even without lyrics, so a later SongListEvent can sync straight
        // to it.
        this.currentProgress = progressEvent.getPosition();
        if (hasLrc) {
            getViewBinding().lyricView.updateProgress(currentProgress + offsetTime, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SongListEvent songListEvent) {
        this.offsetTime = songListEvent.index;
        this.hasLrc = MiscUtils.isNotEmpty(songListEvent.songs);
        getViewBinding().lyricView.setLrcList(LrcParser.parse(songListEvent.songs));
        if (hasLrc) {
            getViewBinding().lyricView.updateProgress(currentProgress + offsetTime, true);
        } else {
            // Without lyrics the view is moved back to position 0 with the second argument false.
            getViewBinding().lyricView.updateProgress(0L, false);
        }
    }
}
