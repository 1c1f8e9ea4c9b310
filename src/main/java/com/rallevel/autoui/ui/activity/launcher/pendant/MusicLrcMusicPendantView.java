/*
 * Shows scrolling lyrics in a launcher pendant, driven by two EventBus events delivered on the
 * main thread. A TextHolder event resets the view and loads new lyric text asynchronously, and
 * ProgressEvent updates move the highlighted line. Three fields coordinate the two handlers.
 * Positions that arrive while no lyrics are loaded are held in pendingPosition and applied when
 * loading finishes. seekStarted makes the first update after a load jump without animation, while
 * later updates pass true. apply() re-reads the two lyric colors on each theme change.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.PendantLrcBinding;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.TextHolder;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicLrcMusicPendantView extends BaseThemeView<PendantLrcBinding> {
    // Progress received before the lyrics finished loading
    private int pendingPosition = 0;
    /**
     * Set only inside the load callback, so progress events stay buffered until loading has
     * finished and the text is non-empty.
     */
    private boolean hasLyrics = false;
    /**
     * Stays false until the first position after a song change is applied; it decides whether
     * updateTime is asked to animate.
     */
    private boolean seekStarted = false;


    public MusicLrcMusicPendantView(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TextHolder event) {
        // 歌曲改变, 歌词重新显示
        pendingPosition = 0;
        hasLyrics = false;
        seekStarted = false;
        // Moves the view back to time zero without animation before the new text loads, so the
        // previous song's position is not kept.
        getViewBinding().lrcView.updateTime(0, false);
        getViewBinding().lrcView.loadLrc(event.getText(), () -> {
            // Empty lyric text leaves hasLyrics false, so later progress keeps overwriting
            // pendingPosition instead of moving the view.
            hasLyrics = MiscUtils.isNotEmpty(event.getText());
            if (hasLyrics && pendingPosition > 0) {
                seekStarted = true;
                // Example: if progress 12000 arrived during loading and the offset is 500, the
                // view jumps to 12500 without animation.
                getViewBinding().lrcView.updateTime((pendingPosition + MusicController.getInstance().getLrcOffset()), false);
            }
            // Cleared whether or not it was applied, so a buffered position never carries over
            // into the next song.
            pendingPosition = 0;
        });
    }

    @Override
    protected PendantLrcBinding createBinding(LayoutInflater inflater) {
        return PendantLrcBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent event) {

        if (hasLyrics) {
            if (seekStarted) {
                // 播放进度
                getViewBinding().lrcView.updateTime((event.getPosition() + MusicController.getInstance().getLrcOffset()), true);

            } else {
                // 播放进度
                seekStarted = true;
                getViewBinding().lrcView.updateTime((event.getPosition() + MusicController.getInstance().getLrcOffset()), false);

            }
        } else {
            // Only the most recent position is kept while lyrics are absent.
            pendingPosition = event.getPosition();
        }
    }


    @Override
    public void apply() {
        // Base colors are applied first, then the lyric colors are re-read from SkinManager on
        // every theme change.
        super.apply();

        getViewBinding().lrcView.setCurrentColor(SkinManager.getInstance().getSkinColor(R.color.colorAccentForThemeYellow));
        getViewBinding().lrcView.setNormalColor(SkinManager.getInstance().getSkinColor(R.color.main_bottom_text_no_theme_focous));

    }
}
