/*
 * Shows a compact player card with an unblurred cover, title, author, lyrics, a progress bar and
 * play, next and previous controls. Clicks go to MusicController as play or pause, next and
 * previous commands. Event-bus handlers update the views. onRefresh replays MusicController's
 * stored states through those handlers, so a new card matches the current track. The fields
 * progress, lyricOffset and hasLyric tie progress updates to the lyric view, and apply takes the
 * lyric colours from the skin.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.PendantPlayerBinding;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MusicPendant2View extends BaseThemeView<PendantPlayerBinding> implements View.OnClickListener {
    /**
     * True only after a SongListEvent with non-empty text; LyricResetEvent clears it. While false,
     * progress events do not move the lyric view.
     */
    private boolean hasLyric = false;
    /**
     * Taken from SongListEvent.index and added to every position handed to the lyric view.
     */
    private int lyricOffset;

    /**
     * Latest position from ProgressEvent, stored even without lyrics so a later SongListEvent can
     * start at the right line.
     */
    private int progress = 0;

    public MusicPendant2View(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().playView.setOnClickListener(this);
        getViewBinding().nextView.setOnClickListener(this);
        getViewBinding().prevView.setOnClickListener(this);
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
                // The 100L delay means any ProgressEvent in the same replay has already set
                // progress before the lyrics are placed.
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
                int mainSize = DensityUtils.dpToPx(getContext(), 400.0F);

                RequestBuilder<Bitmap> drawableRequestBuilder = Glide.with(getContext()).asBitmap()
                        .listener(new LoadFailListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                // The ready bitmap passes through a worker thread and is then
                                // posted to the main thread before it reaches the cover view.
                                ThreadManager.getInstance().execute(() -> {
                                    try {
                                        ThreadManager.getInstance().postToMain(() -> {
                                            getViewBinding().cover.setCustomImage(true);
                                            getViewBinding().cover.setImageBitmap(resource);
                                        });
                                    } catch (Exception ignored) {
                                    }
                                });


                                // Returning false lets Glide complete the submitted request
                                // normally.
                                return false;
                            }
                        })
                        .load(e.url);

                // Only non-empty URLs that don't start with "http" get the extra DiskCacheStrategy.ALL and e.remote
                // options. An http(s) URL is loaded as given.
                if (MiscUtils.isNotEmpty(e.url) && !e.url.startsWith("http")) {
                    drawableRequestBuilder = drawableRequestBuilder
                            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(e.remote);
                }

                // submit() has no view target, so the listener is the only way the cover changes.
                drawableRequestBuilder.override(mainSize, mainSize).submit();

                break;
            }
            case 3: {

                // When delivered by the bus this already runs on the main thread. The hop through
                // a worker means the cover changes on a later main-thread pass rather than right
                // away.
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
    protected PendantPlayerBinding createBinding(LayoutInflater inflater) {
        return PendantPlayerBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        // Each of the three controls maps to one MusicController command, and clicks on any other
        // view do nothing.
        if (v == getViewBinding().playView) {
            MusicController.getInstance().togglePlayPause();
        } else if (v == getViewBinding().nextView) {
            MusicController.getInstance().skipToNext();
        } else if (v == getViewBinding().prevView) {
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
        // The pair's second value fills the title and its first value fills the author line.
        getViewBinding().titleView.setText(e.second);
        getViewBinding().authorView.setText(e.first);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent e) {
        // Restores the default cover artwork and clears the custom-image flag. hasLyric is cleared
        // so the old lyrics stop following progress.
        getViewBinding().titleView.setText(e.getTitle());
        getViewBinding().authorView.setText(e.getArtist());
        getViewBinding().cover.setImageResource(R.drawable.default_music_coverp);
        getViewBinding().cover.setCustomImage(false);
        hasLyric = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent e) {

        if (e.isPlaying()) {
            getViewBinding().playView.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
        } else {
            getViewBinding().playView.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
        }

        // The progress bar is visible only while the event reports repeat; otherwise it is removed
        // from the layout.
        if (e.isRepeat()) {
            getViewBinding().progressBar.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().progressBar.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SongListEvent e) {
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
        progress = e.getPosition();

        if (hasLyric) {
            getViewBinding().lrcView.updateTime(progress + lyricOffset, true);
        }

        getViewBinding().progressBar.setMax(e.getDuration());
        getViewBinding().progressBar.setProgress(progress);
    }

}
