/*
 * Shows a music card whose round cover spins like a disc while music plays and the activity is
 * resumed. It also shows a title, lyrics, a progress bar and play, next and previous buttons that
 * send commands to MusicController. Event-bus handlers fill the views. onRefresh replays
 * MusicController's stored states through the same handlers. PlayStateEvent records the playing
 * flag, and both it and PaperFlagEvent call initViews, which starts or stops the spin from that
 * flag and the activity state. The fields progress, lyricOffset and hasLyric keep the lyric view
 * in step with playback.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.PendantMusicBinding;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.lrc.LrcLine;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MusicPendant3View extends BaseThemeView<PendantMusicBinding> implements View.OnClickListener {
    /**
     * Set only when a SongListEvent brings non-empty lyric text and cleared by LyricResetEvent.
     * Progress moves the lyric view only while it is true.
     */
    private boolean hasLyric = false;
    /**
     * Taken from SongListEvent.index and added to the position sent to the lyric view.
     */
    private int lyricOffset;

    /**
     * Most recent ProgressEvent position, kept so a later SongListEvent starts at the right line.
     */
    private int progress = 0;

    /**
     * Last play state from PlayStateEvent; initViews reads it to decide whether the cover spins.
     */
    private boolean playing = false;

    public MusicPendant3View(Context context) {
        super(context);
    }

    /**
     * Clearing before starting means each qualifying call restarts cd_anim from its beginning
     * instead of layering animations. Fill-after holds the final transform. In the other branch,
     * clearing drops the spin entirely.
     */
    private void initViews() {
        // Spin the cover only while playing and the activity is in the foreground
        if (getActivity().isResumed() && playing) {
            getViewBinding().coverRoot.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.cd_anim);
            animation.setFillAfter(true);
            animation.setInterpolator(new LinearInterpolator());
            getViewBinding().coverRoot.startAnimation(animation);
        } else {
            getViewBinding().coverRoot.clearAnimation();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().playButton.setOnClickListener(this);
        getViewBinding().nextButton.setOnClickListener(this);
        getViewBinding().prevButton.setOnClickListener(this);
    }

    @Override
    protected void onRefresh() {
        // Replay the current music state onto this view
        for (Object object : MusicController.getInstance().getStates()) {
            if (object instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) object);
            } else if (object instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) object);
            } else if (object instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) object);
            } else if (object instanceof SongListEvent) {
                SongListEvent event = (SongListEvent) object;
                // The 100L delay ensures any ProgressEvent in the same replay has already set
                // progress when the lyrics are placed.
                ThreadManager.getInstance().postToMainDelayed(() -> onEvent(event), 100L);
            } else if (object instanceof ProgressEvent) {
                onEvent((ProgressEvent) object);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent e) {
        String message = "PMusicEventCoverRefresh:" + e.coverType;

        switch (e.coverType) {
            case 2: {

                RequestBuilder<Drawable> r = Glide.with(getContext()).load(e.url)
                        .listener(new LoadFailListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The custom-image flag is set here. Returning false then lets
                                // Glide put the drawable into the view itself.
                                getViewBinding().cover.setCustomImage(true);
                                return false;
                            }
                        });

                // Only non-empty URLs that don't start with "http" get the extra DiskCacheStrategy.ALL and e.remote
                // options. An http(s) URL is loaded as given.
                if (MiscUtils.isNotEmpty(e.url) && !e.url.startsWith("http")) {
                    r = r.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(e.remote);
                }

                // into() binds the request to the cover view, so the loaded drawable is displayed
                // there.
                r.into(getViewBinding().cover);

                break;
            }
            case 3: {

                // The bitmap goes through a worker thread and is posted back to the main thread,
                // so the cover changes on a later main-thread pass.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().cover.setCustomImage(true);
                            getViewBinding().cover.setImageBitmap(e.coverBitmap);
                        });
                    } catch (Exception ignored) {
                    }
                });

                break;
            }
        }
    }

    @Override
    protected PendantMusicBinding createBinding(LayoutInflater inflater) {
        return PendantMusicBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        // Each of the three buttons maps to one MusicController command; clicks on other views are
        // ignored.
        if (v == getViewBinding().playButton) {
            MusicController.getInstance().togglePlayPause();
        } else if (v == getViewBinding().nextButton) {
            MusicController.getInstance().skipToNext();
        } else if (v == getViewBinding().prevButton) {
            MusicController.getInstance().skipToPrevious();
        }
    }

    @Override
    public void apply() {
        int currentC = SkinManager.getInstance().getSkinColor(R.color.musicLrcCurrentP);
        int normalC = SkinManager.getInstance().getSkinColor(R.color.musicLrcNormalP);

        getViewBinding().lrcView.setCurrentColor(currentC);
        getViewBinding().lrcView.setNormalColor(normalC);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair e) {
        // Only the title is shown; the pair's first value is not used in this layout.
        getViewBinding().titleView.setText(e.second);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent e) {
        // Shows the new title and restores the default cover. Clearing hasLyric keeps progress
        // from moving the old lyrics.
        getViewBinding().titleView.setText(e.getTitle());
        getViewBinding().cover.setImageResource(R.drawable.default_music_coverp);
        getViewBinding().cover.setCustomImage(false);
        hasLyric = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent e) {

        if (e.isPlaying()) {
            playing = true;
            getViewBinding().playButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
        } else {
            playing = false;
            getViewBinding().playButton.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
        }

        initViews();

        if (e.isRepeat()) {
            getViewBinding().progressBar.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().progressBar.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SongListEvent e) {
        // Parses the lyric text and jumps without animation to progress plus index, so progress
        // 45000 and index 200 give 45200. Empty text places the view at 0.
        lyricOffset = e.index;
        hasLyric = MiscUtils.isNotEmpty(e.songs);

        List<LrcLine> objects = LrcParser.parse(e.songs);
        getViewBinding().lrcView.setLines(objects);

        if (hasLyric) {
            getViewBinding().lrcView.updateTime(progress + lyricOffset, false);
        } else {
            getViewBinding().lrcView.updateTime(0L, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent e) {
        // The position is always stored and shown on the bar, with the duration as max. The lyric
        // view moves, with animation, only when lyrics are loaded.
        progress = e.getPosition();

        if (hasLyric) {
            getViewBinding().lrcView.updateTime(progress + lyricOffset, true);
        }

        getViewBinding().progressBar.setMax(e.getDuration());
        getViewBinding().progressBar.setProgress(progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PaperFlagEvent e) {
        initViews();
    }

}
