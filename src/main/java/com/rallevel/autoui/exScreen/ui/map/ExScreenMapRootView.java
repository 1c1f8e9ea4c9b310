/*
 * Shows the navigation map rendered by the remote client on a TextureView, plus a sliding music
 * panel and a cover that hides the map until rendering starts. NavStateEvent creates or removes
 * the TextureView, whose surface is handed to the callback from ExScreenManager. The callback's
 * notifyTimestamp reply stores mapHandle and fades the cover out. MutedEvent and CommandEvent show
 * or hide the music panel through delayed animations tracked in two futures, ScreenshotEvent sets
 * its image, and ExScreenConfigEvent repositions it from the mini and settings values. A mapHandle
 * above zero marks an attached map and gates the pause, stop and start calls sent back.
 */
package com.rallevel.autoui.exScreen.ui.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.binding.ExScreenMapViewBinding;
import com.rallevel.autoui.exScreen.ExScreenManager;
import com.rallevel.autoui.exScreen.ExScreenSettings;
import com.rallevel.autoui.exScreen.IExScreenMapCallback;
import com.rallevel.autoui.exScreen.event.CommandEvent;
import com.rallevel.autoui.exScreen.event.ExScreenConfigEvent;
import com.rallevel.autoui.exScreen.event.MutedEvent;
import com.rallevel.autoui.exScreen.event.NavStateEvent;
import com.rallevel.autoui.exScreen.event.RefreshEvent;
import com.rallevel.autoui.exScreen.event.ScreenshotEvent;
import com.rallevel.autoui.exScreen.ui.view.ExScreenBaseRootView;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExScreenMapRootView extends ExScreenBaseRootView<ExScreenMapViewBinding> {
    private TextureView textureView;
    /**
     * Zero until the first positive notifyTimestamp after a surface is attached. Later resize
     * replies only count when they return this same value.
     */
    private long mapHandle;
    private boolean musicPlaying;
    /**
     * Pending auto-hide scheduled by a command in mini mode; each new command replaces it.
     */
    private ScheduledFuture<?> hideFuture;
    /**
     * Pending delayed hide animation from setMusicShow(false). Every call to setMusicShow cancels
     * it first.
     */
    private ScheduledFuture<?> animFuture;
    /**
     * Wraps the TextureView's SurfaceTexture. It is released and replaced when a new texture
     * becomes available, and released when the texture is destroyed.
     */
    private Surface mapSurface;
    /**
     * Set true once the show animation starts. It stops a second show from restarting the slide-in
     * and lets a hide run only after a show.
     */
    boolean musicShown = false;

    public ExScreenMapRootView(Context context) {
        super(context);
    }

    @Override
    public void onShown() {
        if (mapHandle > 0 && ExScreenManager.getInstance().getCallback() != null) {
            try {
                ExScreenManager.getInstance().getCallback().onPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHidden() {
        if (mapHandle > 0 && ExScreenManager.getInstance().getCallback() != null) {
            try {
                ExScreenManager.getInstance().getCallback().onStop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onLayoutReady() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.musicPanel.getLayoutParams();

        // Splits the space left of centre, minus the 154dp panel, into thirds, with a 30dp floor.
        // At 1000px wide and density 2, (500 - 308) / 3 = 64px; at 800px, (400 - 308) / 3 = 30px
        // is raised to 60px.
        int margin = (getWidth() / 2 - DensityUtils.dpToPx(binding.getRoot().getContext(), 154f)) / 3;

        int realMargin = DensityUtils.dpToPx(binding.getRoot().getContext(), 30f);

        if (margin < realMargin)
            margin = realMargin;

        params.leftMargin = margin;
        params.rightMargin = margin;

        binding.musicPanel.requestLayout();

        String info = "ExScreen getWidth(): " + getWidth() + "  getHeight(): " + getHeight() + "  " + params.rightMargin + "  viewBinding.getRoot():" + binding.getRoot().getWidth();

        // Called directly instead of posted, so status 2 is reported as soon as the size is known.
        this.onEvent(new RefreshEvent());

        // Replays the current connection state, so a map that is already connected gets its
        // TextureView without waiting for a new event.
        ThreadManager.getInstance().postToMain(() -> {
            this.onEvent(new NavStateEvent(ExScreenManager.getInstance().isNavConnected()));
        });
    }

    @Override
    protected void setupContent() {
        String info = "ZDATA_EXSCREEN_MAP_SCAL: " + SettingsCache.getFloat("ZDATA_EXSCREEN_MAP_SCAL", 0.8f);
        // Uses the value stored by registerCallback's floats[0], or 0.8 when none was stored.
        binding.mapContainer.setScale(SettingsCache.getFloat("ZDATA_EXSCREEN_MAP_SCAL", 0.8f));
        updateMiniGravity();
    }

    @Override
    protected View getContentView() {
        return binding.content;
    }

    @Override
    protected LinearLayout getTimeContainer() {
        return binding.timeContainer;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        try {
            // With no callback registered the call throws and is caught, so the status is not
            // sent.
            ExScreenManager.getInstance().getCallback().setStatus(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExScreenConfigEvent event) {
        // Only types 1 and 5 matter to this view; other config types are ignored.
        switch (event.type) {
            case 1:
                updateMiniGravity();
                break;
            case 5:
                updateMiniGravity();
                // The panel is fully visible only with mini mode off and music playing; otherwise
                // its alpha is 0.
                binding.musicPanel.setAlpha((PrefStore.getBoolean2("SDATA_EXSCREEN_MINI", true) || !musicPlaying) ? 0f : 1f);
                break;
        }
    }

    @Override
    protected ExScreenMapViewBinding createBinding(LayoutInflater inflater) {
        return ExScreenMapViewBinding.inflate(inflater);
    }

    @Override
    protected LinearLayout getBottomView() {
        return binding.bottomContainer;
    }

    private void fadeOutCover() {
        if (binding.cover.getVisibility() == View.VISIBLE) {
            // The end action resets alpha to 1 before hiding the view, so the next showCover
            // starts from an opaque cover.
            binding.cover.animate().setDuration(500).alpha(0f)
                    .withEndAction(
                            () -> {
                                binding.cover.setAlpha(1f);
                                binding.cover.setVisibility(View.GONE);
                            }
                    );
        }
    }

    private void showCover() {
        binding.cover.setVisibility(View.VISIBLE);
        // Cancelling first stops a running fade, whose end action would otherwise hide the cover
        // again right after it was shown.
        binding.cover.animate().cancel();
        binding.cover.setAlpha(1f);
        binding.cover.requestLayout();
    }

    private void updateMiniGravity() {
        // Mini mode always centres the panel. Otherwise setting 2 puts it at the left edge, 3 at
        // the right and anything else in the centre, all vertically centred.
        if (PrefStore.getBoolean2("SDATA_EXSCREEN_MINI", true)) {
            ((FrameLayout.LayoutParams) binding.musicPanel.getLayoutParams()).gravity = Gravity.CENTER;
        } else {
            int d = ExScreenSettings.get();
            if (d == 2) {
                ((FrameLayout.LayoutParams) binding.musicPanel.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            } else if (d == 3) {
                ((FrameLayout.LayoutParams) binding.musicPanel.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            } else {
                ((FrameLayout.LayoutParams) binding.musicPanel.getLayoutParams()).gravity = Gravity.CENTER;
            }
        }

        // Clears any offset left by an unfinished slide, so the panel sits exactly where the new
        // gravity puts it.
        binding.musicPanel.setTranslationX(0f);
        binding.musicPanel.setTranslationY(0f);

        binding.musicPanel.requestLayout();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavStateEvent event) {
        String info = "PNavEventAidlState " + event.connected;

        // A second connected event while a TextureView exists does nothing, so the surface is
        // attached once per connection.
        if (event.connected && textureView == null) {
            textureView = new TextureView(getContext());

            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    String info = "onSurfaceTextureAvailable " + width + "  " + height;

                    // A Surface from an earlier texture is released before the new one is wrapped,
                    // so only one Surface is held at a time.
                    if (mapSurface != null) {
                        mapSurface.release();
                    }
                    mapSurface = new Surface(surface);

                    if (ExScreenManager.getInstance().getCallback() != null) {
                        try {
                            ExScreenManager.getInstance().getCallback().attachMapSurface(mapSurface, width, height, new IExScreenMapCallback.Stub() {
                                @Override
                                public void notifyTimestamp(long ts) {
                                    // A reply of zero or less leaves mapHandle unset and the cover
                                    // in place. A positive reply marks the map attached and lifts
                                    // the cover 300ms later.
                                    if (ts > 0) {
                                        mapHandle = ts;
                                        ThreadManager.getInstance().postToMainDelayed(() -> {
                                            fadeOutCover();
                                        }, 300);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int w, int h) {
                    String info = "onSurfaceTextureSizeChanged " + w + "  " + h + "  " + mapHandle;

                    // A size change can arrive while no Surface is held, so one is created for the
                    // current texture.
                    if (mapSurface == null) {
                        mapSurface = new Surface(surface);
                    }

                    if (ExScreenManager.getInstance().getCallback() != null) {
                        try {
                            ExScreenManager.getInstance().getCallback().resizeMapSurface(mapSurface, w, h, new IExScreenMapCallback.Stub() {
                                @Override
                                public void notifyTimestamp(long ts) {
                                    // Only a reply matching the handle from attaching counts. The
                                    // delayed task then rechecks textureView, because a disconnect
                                    // may have removed it within the 500ms.
                                    if (ts == mapHandle) {
                                        ThreadManager.getInstance().postToMainDelayed(() -> {
                                            if (textureView == null) return;
                                            textureView.setAlpha(1f);
                                            fadeOutCover();
                                        }, 500);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // When a map was attached, the client is told to start before the surface goes
                    // away.
                    if (mapHandle > 0 && ExScreenManager.getInstance().getCallback() != null) {
                        try {
                            ExScreenManager.getInstance().getCallback().onStart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (mapSurface != null) {
                        mapSurface.release();
                        mapSurface = null;
                    }

                    showCover();
                    // Returning true lets the TextureView release the SurfaceTexture itself, since
                    // the wrapping Surface has already been released.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            params.gravity = Gravity.CENTER;

            binding.mapContainer.addView(textureView, params);

            // Applied after adding, so the new TextureView picks up the container's scale.
            binding.mapContainer.applyScale();
        } else if (!event.connected) {
            // A disconnect with no TextureView changes nothing. Otherwise the view is dropped and
            // the cover shown, so the next connection builds a fresh one.
            if (textureView != null) {
                binding.mapContainer.removeView(textureView);
                textureView = null;

                showCover();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MutedEvent event) {
        // The flag is stored in every mode so that ExScreenConfigEvent type 5 can set the panel's
        // alpha. The animation itself runs only with mini mode off, because in mini mode
        // CommandEvent drives the panel.
        musicPlaying = event.playing;

        if (!PrefStore.getBoolean2("SDATA_EXSCREEN_MINI", true)) {
            setMusicShow(event.playing);
        }
    }

    private void setMusicShow(boolean show) {
        ContextHelper.init(getContext());
        int offset = DensityUtils.dpToPx(getContext(), 230f);
        // Any pending hide is cancelled first, so a show arriving during the 2-second wait keeps
        // the panel up.
        if (animFuture != null) {
            animFuture.cancel(true);
            animFuture = null;
        }
        if (show && !musicShown) {
            musicShown = true;

            binding.musicPanel.animate().cancel();
            binding.musicPanel.setAlpha(0f);

            // The slide direction follows the position chosen in updateMiniGravity: horizontal
            // when centred, vertical for the left or right placements. At density 2, the 230dp
            // offset is 460px.
            if (PrefStore.getBoolean2("SDATA_EXSCREEN_MINI", true) || (ExScreenSettings.get() != 2 && ExScreenSettings.get() != 3)) {
                binding.musicPanel.setTranslationX(-offset);
                binding.musicPanel.setTranslationY(0f);
            } else {
                binding.musicPanel.setTranslationY(-offset);
                binding.musicPanel.setTranslationX(0f);
            }

            // setListener(null) drops a hide listener left from an earlier fade-out, so it does
            // not fire at the end of this show.
            binding.musicPanel.animate().translationX(0f).translationY(0f).alpha(1f).setInterpolator(new DecelerateInterpolator()).setListener(null).setDuration(500).start();
        } else if (!show && musicShown) {
            // Waits on the scheduler, then runs the hide animation on the main thread
            animFuture = ThreadManager.getInstance().schedule(() -> {
                ThreadManager.getInstance().postToMain(() -> {
                    binding.musicPanel.animate().cancel();

                    ViewPropertyAnimator animate = binding.musicPanel.animate().alpha(0f).setInterpolator(new AccelerateInterpolator()).setListener(new MusicPanelHideListener(ExScreenMapRootView.this)).setDuration(500);

                    // Hiding leaves in the direction opposite to the slide-in: rightward, or
                    // downward for positions 2 and 3.
                    if (PrefStore.getBoolean2("SDATA_EXSCREEN_MINI", true) || (ExScreenSettings.get() != 2 && ExScreenSettings.get() != 3)) {
                        animate.translationX(offset);
                    } else {
                        animate.translationY(offset);
                    }

                    animate.start();
                });
            }, 2000);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommandEvent event) {
        binding.musicText.setText(event.name + " - " + event.cmd);
        binding.musicImage.setImageResource(2131234610);
        binding.musicImage.setCustomImage(false);

        // In mini mode each command shows the panel and restarts its timer. After 500ms,
        // setMusicShow(false) schedules the fade 2000ms later, so the panel starts leaving about
        // 2.5 seconds after the last command; a newer command cancels both waits.
        if (PrefStore.getBoolean2("SDATA_EXSCREEN_MINI", true)) {
            if (hideFuture != null) {
                hideFuture.cancel(true);
                hideFuture = null;
            }
            setMusicShow(true);
            hideFuture = ThreadManager.getInstance().schedule(
                    () -> ThreadManager.getInstance().postToMain(() -> setMusicShow(false)), 500);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenshotEvent event) {
        switch (event.flags) {
            case 2:
                // The image is loaded as a 115dp square bitmap. Glide delivers it to the listener,
                // and submit() starts the load without any view target.
                int size = DensityUtils.dpToPx(AppEx.getInstance(), 115f);

                RequestBuilder<Bitmap> r = Glide.with(AppEx.getInstance())
                        .asBitmap().listener(new LoadFailListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ThreadManager.getInstance().postToMain(() -> {
                                    binding.musicImage.setImageBitmap(resource);
                                    binding.musicImage.setCustomImage(true);
                                });
                                // Returning false lets Glide finish the request normally after the
                                // bitmap has been posted to the panel.
                                return false;
                            }
                        }).load(event.filename);

                // Local, non-empty names are fully disk-cached, and album images also skip the
                // memory cache. Names starting with http keep Glide's defaults.
                if (MiscUtils.isNotEmpty(event.filename) && !event.filename.startsWith("http")) {
                    r = r.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(event.isAlbum);
                }

                r.override(size, size).submit();

                break;
            case 3:
                // Flag 3 shows the bitmap carried in the event; flags other than 2 and 3 are
                // ignored.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() -> {
                            binding.musicImage.setImageBitmap(event.src);
                            binding.musicImage.setCustomImage(true);
                        });
                    } catch (Exception e) {
                    }
                });
                break;
        }
    }
}
