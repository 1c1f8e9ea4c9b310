/*
 * Shows song lyrics in a pendant that grows from 50 dp to 200 dp while lyrics play and shrinks
 * back when they stop. SongListEvent loads the parsed lines and sets the playing flag, and
 * ProgressEvent moves the lyric view's time. LyricResetEvent clears playing and schedules a hide
 * 2000 ms later on a background scheduler. The song and progress handlers share currentPosition
 * and delayOffset, and the time passed to the lyric view is their sum. onRefresh replays the
 * states MusicController holds through the same handlers.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.PendantLrcBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.skin.SkinManager;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class LyricPendant extends BasePendantView<PendantLrcBinding> {
    /**
     * The pending auto-hide. It is cancelled when a newer hide is scheduled or when lyrics start
     * playing.
     */
    private ScheduledFuture<?> hideTask;
    private boolean playing = false;
    /**
     * The last progress position seen. It is kept even while not playing, so a later song event
     * starts at the right time.
     */
    private int delayOffset = 0;
    /**
     * Set from SongListEvent.index and added to each progress position before it reaches the lyric
     * view.
     */
    private int currentPosition;

    public LyricPendant(Context context, int position) {
        super(context, position);
    }

    private void showLyric() {
        // If the lyrics are already shown, return early so that repeated song events don't restart
        // the fade or reapply the height.
        if (getViewBinding().lrcView.getVisibility() == View.VISIBLE) {
            return;
        }
        // Running fades are cancelled first, so a show or hide still in progress cannot finish
        // later and undo this state.
        getViewBinding().tvNoLrc.animate().cancel();
        getViewBinding().lrcView.animate().cancel();
        getViewBinding().lrcView.setVisibility(View.VISIBLE);
        getViewBinding().lrcView.setAlpha(0f);
        getViewBinding().lrcView.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
        }).start();
        getViewBinding().tvNoLrc.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is restored to 1 once the text is gone, so the next hideLyric shows it
                // opaque without a fade.
                getViewBinding().tvNoLrc.setAlpha(1f);
                getViewBinding().tvNoLrc.setVisibility(View.GONE);
            }
        }).start();
        // Grows to 200 dp in pixels, and requestLayout makes the new height take effect.
        getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 200);
        requestLayout();
    }

    private void hideLyric() {
        if (getViewBinding().lrcView.getVisibility() == View.GONE) {
            return;
        }
        getViewBinding().tvNoLrc.animate().cancel();
        getViewBinding().lrcView.animate().cancel();
        // Hiding swaps the views at once, with no fade, and shrinks back to the 50 dp that
        // getPendantHeight reports.
        getViewBinding().tvNoLrc.setVisibility(View.VISIBLE);
        getViewBinding().lrcView.setVisibility(View.GONE);
        getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 50);
        requestLayout();
    }

    private void scheduleAutoHide() {
        if (hideTask != null) {
            // Cancelling the previous task keeps at most one hide pending, so back-to-back resets
            // restart the 2000 ms wait.
            hideTask.cancel(true);
        }
        hideTask = ThreadManager.getInstance().schedule(() -> {
            // playing is checked when the task runs, not when it is scheduled, so a song event in
            // the meantime keeps the lyrics up. hideLyric touches views, so it is posted to the
            // main thread.
            if (!playing) {
                ThreadManager.getInstance().postToMain(this::hideLyric);
            }
        }, 2000);
    }

    @Override
    public int getPendantHeight() {
        return DensityUtils.dpToPx(getActivity(), 50);
    }

    @Override
    protected void onRefresh() {
        for (Object next : MusicController.getInstance().getStates()) {
            if (next instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) next);
            } else if (next instanceof SongListEvent) {
                // Song lists are handled 100 ms later, so they run after every reset and progress
                // state in this pass has been applied, whatever their order in the list.
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    onEvent((SongListEvent) next);
                }, 100);
            } else if (next instanceof ProgressEvent) {
                onEvent((ProgressEvent) next);
            }
        }
    }

    @Override
    protected PendantLrcBinding createBinding(LayoutInflater layoutInflater) {
        return PendantLrcBinding.inflate(layoutInflater);
    }

    @Override
    public void apply() {
        super.apply();
        getViewBinding().lrcView.setCurrentColor(SkinManager.getInstance().getSkinColor(2131100623));
        getViewBinding().lrcView.setNormalColor(SkinManager.getInstance().getSkinColor(2131100625));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(LyricResetEvent lyricResetEvent) {
        // Clearing playing lets the scheduled hide go through, unless a song list with entries
        // arrives before it runs.
        playing = false;
        scheduleAutoHide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(ProgressEvent progressEvent) {
        if (playing) {
            // For example, a progress position of 5000 with currentPosition 200 sets the lyric
            // view to 5200.
            getViewBinding().lrcView.updateTime(((long) (progressEvent.getPosition() + currentPosition)), true);
        }
        // Stored even when not playing, so a later song event starts from this position.
        delayOffset = progressEvent.getPosition();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(SongListEvent songListEvent) {
        currentPosition = songListEvent.index;
        // An empty song list leaves playing false, so the view is reset to time 0 and is not
        // shown.
        playing = MiscUtils.isNotEmpty(songListEvent.songs);
        getViewBinding().lrcView.setLines(LrcParser.parse(songListEvent.songs));
        if (playing) {
            getViewBinding().lrcView.updateTime(delayOffset + currentPosition, false);
        } else {
            getViewBinding().lrcView.updateTime(0, false);
        }
        // A pending auto-hide is cancelled once lyrics play, so a reset that arrived just before
        // cannot hide them.
        if (playing && hideTask != null) {
            hideTask.cancel(true);
        }
        if (playing) {
            showLyric();
        }
    }
}
