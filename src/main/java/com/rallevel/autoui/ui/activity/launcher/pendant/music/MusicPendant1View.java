/*
 * Runs a music card on the launcher with a blurred cover, title, artist, scrolling lyrics, a
 * progress bar and play, next and previous buttons. Buttons send commands to MusicController. The
 * display is driven by event-bus events, and onRefresh replays MusicController's stored states
 * through the same handlers. The fields progress, lyricOffset and hasLyric are shared between the
 * progress and lyric handlers, so lyrics stay aligned whichever event arrives first. Cover
 * transparency comes from the pendant opacity preference and is re-applied when SettingIntPairC
 * carries value 2.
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
import com.rallevel.autoui.binding.CoverPlayerBinding;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.BlurUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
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
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MusicPendant1View extends BaseThemeView<CoverPlayerBinding> implements View.OnClickListener {
    /**
     * Set by SongListEvent when the lyric text is non-empty and cleared by LyricResetEvent. While
     * it is false, progress events leave the lyric view alone.
     */
    private boolean hasLyric = false;
    /**
     * Taken from SongListEvent.index and added to the playback position before that position
     * reaches the lyric view.
     */
    private int lyricOffset;

    /**
     * Last position from ProgressEvent. It is kept even without lyrics so a later SongListEvent
     * can place the lyric view at the current spot.
     */
    private int progress = 0;

    public MusicPendant1View(Context context) {
        super(context);
    }

    /**
     * Only runs when the host is a LauncherActivity. After the range check, 15 is added, so alpha
     * ends between 15 and 95, and the image alpha is (100 - alpha) * 255 / 100 in integer math.
     * The default 30 becomes 45 and gives 140; a stored 90 falls back to 20, becomes 35 and gives
     * 165.
     */
    private void initViews() {
        if (getContext() instanceof LauncherActivity) {

            // Pendant opacity in percent; values outside 0..80 fall back to 20
            int alpha = PrefUtil.getInt("SDATA_WIDGET_PAPER_PENDANT_OPACITY", 30);
            if (alpha < 0 || alpha > 80) {
                alpha = 20;
            }
            alpha += 15;

            getViewBinding().coverView.setImageAlpha((100 - alpha) * 255 / 100);
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().playButton.setOnClickListener(this);
        getViewBinding().nextButton.setOnClickListener(this);
        getViewBinding().prevButton.setOnClickListener(this);

        initViews();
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
                // Lyrics are applied on the main thread after a 100L delay. By then any
                // ProgressEvent in the same state list has already set progress, so the lyric view
                // is placed at the current position.
                ThreadManager.getInstance().postToMainDelayed(() -> onEvent(event), 100L);
            } else if (object instanceof ProgressEvent) {
                onEvent((ProgressEvent) object);
            }
        }
    }

    /**
     * Delivered on a background thread by the bus. Type 2 loads e.url as a 400 dp square bitmap,
     * and type 3 uses the bitmap carried in the event; other types change nothing. Both paths blur
     * with radius 25 and post the result to the main thread, marking the cover as a custom image.
     * A failed blur is swallowed and the previous cover stays.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent e) {
        String message = "PMusicEventCoverRefresh:" + e.coverType;

        switch (e.coverType) {
            case 2: {
                int mainSize = DensityUtils.dpToPx(getContext(), 400.0F);

                RequestBuilder<Bitmap> drawableRequestBuilder = Glide.with(getContext())
                        .asBitmap()
                        .listener(new LoadFailListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                // Blurring runs on a worker thread, and only the view update is
                                // posted to the main thread.
                                ThreadManager.getInstance().execute(() -> {
                                    try {
                                        Bitmap r = BlurUtils.blurBitmap(getActivity(), resource, 25);
                                        ThreadManager.getInstance().postToMain(() -> {
                                            getViewBinding().coverView.setCustomImage(true);
                                            getViewBinding().coverView.setImageBitmap(r);
                                        });
                                    } catch (Exception ignored) {
                                    }
                                });

                                // Returning false lets Glide finish the submitted request
                                // normally.
                                return false;
                            }
                        })
                        .load(e.url);

                // Only non-empty URLs that don't start with "http" get the extra DiskCacheStrategy.ALL and e.remote
                // options. An http(s) URL is loaded as given.
                if (MiscUtils.isNotEmpty(e.url) && !e.url.startsWith("http")) {
                    drawableRequestBuilder = drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(e.remote);
                }

                // submit() loads without a view target, so the cover changes only through the
                // listener above.
                drawableRequestBuilder.override(mainSize, mainSize).submit();

                break;
            }
            case 3: {
                try {
                    // When called from onRefresh, this blur runs on the caller's thread rather
                    // than the bus's background thread.
                    Bitmap r = BlurUtils.blurBitmap(getActivity(), e.coverBitmap, 25);

                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().coverView.setCustomImage(true);
                        getViewBinding().coverView.setImageBitmap(r);
                    });
                } catch (Exception ignored) {
                }

                break;
            }
        }
    }

    @Override
    protected CoverPlayerBinding createBinding(LayoutInflater inflater) {
        return CoverPlayerBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        if (v == getViewBinding().playButton) {
            MusicController.getInstance().togglePlayPause();
        } else if (v == getViewBinding().nextButton) {
            MusicController.getInstance().skipToNext();
        } else if (v == getViewBinding().prevButton) {
            MusicController.getInstance().skipToPrevious();
        }
    }

    /**
     * Takes the lyric highlight and normal colours from the current skin. The card's corner radius
     * comes from the skin's integer option, converted from dp to pixels.
     */
    @Override
    public void apply() {

        int currentC = SkinManager.getInstance().getSkinColor(R.color.musicLrcCurrent);
        int normalC = SkinManager.getInstance().getSkinColor(R.color.musicLrcNormal);

        getViewBinding().lrcView.setCurrentColor(currentC);
        getViewBinding().lrcView.setNormalColor(normalC);

        getViewBinding().rootLayout.setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionL()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair e) {
        // The pair's second value is the title and its first value is the artist.
        getViewBinding().titleView.setText(e.second);
        getViewBinding().artistView.setText(e.first);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent e) {
        getViewBinding().titleView.setText(e.getTitle());
        getViewBinding().artistView.setText(e.getArtist());
        getViewBinding().coverView.setImageResource(R.drawable.default_music_note);
        getViewBinding().coverView.setCustomImage(false);
        hasLyric = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent e) {

        if (e.isPlaying()) {
            getViewBinding().playButton.setImageResource(R.drawable.ic_pause_black_24dp);
        } else {
            getViewBinding().playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        }

        // The progress bar is shown only while the event reports repeat; otherwise it is removed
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
        // Position is stored first so a later SongListEvent can use it. The lyric view moves with
        // animation only when lyrics are loaded, and the bar always takes the event's duration as
        // its max.
        progress = e.getPosition();

        if (hasLyric) {
            getViewBinding().lrcView.updateTime(progress + lyricOffset, true);
        }

        getViewBinding().progressBar.setMax(e.getDuration());
        getViewBinding().progressBar.setProgress(progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairC e) {
        // Value 2 re-reads the opacity preference. Other values, and hosts other than
        // LauncherActivity, are ignored.
        if (e.value == 2 && getContext() instanceof LauncherActivity) {
            initViews();
        }
    }
}
