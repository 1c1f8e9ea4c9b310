/*
 * Shows a compact now-playing card with cover art, title and artist text, a progress bar,
 * play/pause, next and previous buttons, and an icon for the current music source. State arrives
 * as EventBus events, handled on the main thread except MediaSessionChangedEvent, which runs in
 * the background and posts its icon change back to main. refresh() replays the states cached by
 * MusicController through the same handlers, so a card shown later catches up. Clicks go to
 * MusicController for playback, to the root view for panels, or launch a player activity. The
 * musicSource field is shared: updateMusicSource writes it from the console protocol, and onClick
 * reads it to pick the launch target.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.mini;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.MusicPlayerBinding4;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedBaseView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.MusicAppPanel;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MiniMusicCard extends UnboundedBaseView<MusicPlayerBinding4> implements View.OnClickListener {
    /**
     * Package last handled by the MediaSessionChangedEvent handler. It starts empty, so the first
     * non-empty player package differs from it and triggers an icon load.
     */
    private String lastPackage = "";
    /**
     * Last source code read from the console protocol. updateMusicSource repaints the selector
     * icon only when this changes or when it is forced. The starting value 1000 matches none of
     * the four codes onClick checks, so a cover click before the first update falls back to
     * launching the player package.
     */
    private int musicSource = 1000;

    public MiniMusicCard(Context context, UnboundedRootView rootView) {
        super(context, rootView);
    }

    @Override
    protected MusicPlayerBinding4 createBinding(LayoutInflater inflater) {
        return MusicPlayerBinding4.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().playLayout.setOnClickListener(this);
        getViewBinding().nextLayout.setOnClickListener(this);
        getViewBinding().prevLayout.setOnClickListener(this);
        getViewBinding().musicCover.setOnClickListener(this);
        // The cover gets both a click, which launches a player, and the same long-click listener
        // as the root.
        getViewBinding().getRoot().setOnLongClickListener(longClickListener);
        getViewBinding().musicCover.setOnLongClickListener(longClickListener);

        // Sets the source selector icon once at init. Each later PlayerEvent calls the same method
        // again.
        refreshCover();
        getViewBinding().selectMusic.setOnClickListener(this);
        getViewBinding().titleText.setOnClickListener(this);
        getViewBinding().songerText.setOnClickListener(this);
    }

    /**
     * Sets the selectMusic icon, not the cover image. For type id 10 on that device it forces
     * updateMusicSource, so the console-based icon is redrawn even when musicSource is unchanged.
     * Otherwise it uses the drawable resource returned by MusicType.getValue().
     */
    private void refreshCover() {
        MusicType musicType = MusicType.getCurrent();

        if (DeviceConfig.isDuduOsDevice() &&
                musicType.getId() == 10) {
            updateMusicSource(true);
        } else {
            getViewBinding().selectMusic.setImageResource(musicType.getValue());
        }
    }

    @Override
    public void refresh() {
        // Replays cached state objects through the typed handlers. Only the four checked types are
        // dispatched: any other entry, including StringPair or SpareInfo, is ignored here.
        for (Object event : MusicController.getInstance().getStates()) {
            if (event instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) event);
            } else if (event instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) event);
            } else if (event instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) event);
            } else if (event instanceof ProgressEvent) {
                onEvent((ProgressEvent) event);
            }
        }

        if (DeviceConfig.isDuduOsDevice()) {
            // Queued on the view's message queue instead of being run now. With isForce false, the
            // icon is redrawn only if the console source changed since the last check.
            post(() -> {
                updateMusicSource(false);
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().musicCover)) {
            // The console-specific launch needs three things: a DuduOS device, saved type 10, and
            // a NullConsole protocol. Otherwise the player app named by getPlayerPackage() is launched.
            if (DeviceConfig.isDuduOsDevice() &&
                    MusicType.getSavedTypeId() == 10 &&
                    CarProtocolManager.getInstance().getProtocol() instanceof NullConsole
            ) {
                // Each source code sends a different GO_NEXT extra to the same activity: 1004→101,
                // 1002→100, 1001→103, 1003→102. The package com.valdetra.media is used when installed;
                // otherwise com.valdetra.music. FLAG_ACTIVITY_NEW_TASK is needed because the start goes
                // through the application context, not an Activity.
                if (musicSource == 1004) {
                    Intent i = new Intent();
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        i.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        i.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    i.putExtra("GO_NEXT", 101);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(i);
                } else if (musicSource == 1002) {
                    Intent i = new Intent();
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        i.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        i.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    i.putExtra("GO_NEXT", 100);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(i);
                } else if (musicSource == 1001) {
                    Intent i = new Intent();
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        i.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        i.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    i.putExtra("GO_NEXT", 103);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(i);
                } else if (musicSource == 1003) {
                    Intent i = new Intent();
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        i.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        i.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    i.putExtra("GO_NEXT", 102);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(i);
                } else {
                    // Any other source code, including the starting 1000, uses the generic player
                    // launch.
                    LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage());
                }
            } else {
                LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage());
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().playLayout)) {
            MusicController.getInstance().togglePlayPause();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().nextLayout)) {
            MusicController.getInstance().skipToNext();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().prevLayout)) {
            MusicController.getInstance().skipToPrevious();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().selectMusic)) {
            // A new MusicAppPanel is created on each tap.
            rootView.showPanel(new MusicAppPanel(rootView));
        } else if (MiscUtils.equalsSafe(v, getViewBinding().songerText) || MiscUtils.equalsSafe(v, getViewBinding().titleText)) {
            // Tapping either the title or the artist text selects the root view item of type 103.
            rootView.selectItemByType(103);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(final CoverRefreshEvent event) {
        String logMessage = "PMusicEventCoverRefresh:" + event.coverType;
        // Only cover types 2 (load event.url with Glide) and 3 (a ready bitmap) are handled. Any
        // other type leaves the current cover as it is.
        switch (event.coverType) {
            case 2:
                // The failure callback returns true, which tells Glide the failure is handled so
                // it does not apply its own error result, and the default cover is set instead.
                // The success callback marks the cover as custom and returns false, so Glide still
                // puts the drawable into the view.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(getContext())
                        .load(event.url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                getViewBinding().musicCover.setImageResource(R.drawable.theme_default_cover);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                getViewBinding().musicCover.setCustomImage(true);
                                return false;
                            }
                        });
                // A non-empty source that does not start with http is cached on disk in all forms,
                // and skips the memory cache when event.remote is true. Http URLs keep Glide's
                // default caching.
                if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                    request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(event.remote);
                }
                request.into(getViewBinding().musicCover);
                break;
            case 3:
                // The background task only posts back to main, where the bitmap and the custom
                // flag are set together. Any exception thrown while posting is swallowed.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().musicCover.setImageBitmap(event.coverBitmap);
                            getViewBinding().musicCover.setCustomImage(true);
                        });
                    } catch (Exception ignored) {
                    }
                });
                break;
        }
    }

    /**
     * Reads the console's current source code and repaints the selector icon when it differs from
     * musicSource or when isForce is true. If the protocol is not a NullConsole, source falls back
     * to musicSource. In that case only a forced call repaints, and it uses the generic icon.
     */
    private void updateMusicSource(boolean isForce) {
        MusicType musicType = MusicType.getCurrent();

        if (DeviceConfig.isDuduOsDevice() &&
                musicType.getId() == 10) {
            // getTimeout() on the NullConsole supplies the source code. For example, 1003 is
            // stored as musicSource 1003 and selects the 1003 icon branch below.
            int source = CarProtocolManager.getInstance().getProtocol() instanceof NullConsole
                    ? ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout()
                    : musicSource;
            String logMessage = "DOsEventMediaChange" + " musicSource:" + source;
            if (musicSource != source || isForce) {
                // Stored before painting, so the next cover click launches the target for this
                // source.
                musicSource = source;
                boolean isSet = false;
                if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                    if (1004 == source) {
                        getViewBinding().selectMusic.setImageResource(R.drawable.music2_icon_dudu_bt);
                    } else if (1002 == source) {
                        getViewBinding().selectMusic.setImageResource(R.drawable.music2_icon_dudu_a2dp);
                    } else if (1003 == source) {
                        getViewBinding().selectMusic.setImageResource(R.drawable.music2_icon_dudu_carplay);
                    } else {
                        getViewBinding().selectMusic.setImageResource(R.drawable.music2_icon_dudu);
                    }
                    isSet = true;
                }
                // Covers the non-NullConsole case, which is reached only when the call is forced.
                if (!isSet) {
                    getViewBinding().selectMusic.setImageResource(R.drawable.music2_icon_dudu);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair cover) {
        // The pair's second value is shown as the title and its first value as the artist.
        getViewBinding().titleText.setText(cover.second);
        getViewBinding().songerText.setText(cover.first);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent cover) {
        getViewBinding().titleText.setText(cover.getTitle());
        getViewBinding().songerText.setText(cover.getArtist());

        getViewBinding().musicCover.setImageResource(R.drawable.theme_default_cover);
        getViewBinding().musicCover.setCustomImage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent cover) {
        if (cover.isPlaying()) {
            getViewBinding().playLayout.setImageResource(R.drawable.music_icon_play);
        } else {
            getViewBinding().playLayout.setImageResource(R.drawable.music_icon_pause);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingIntAA cover) {
        // Only setting value 7 is acted on. It reloads title and artist from
        // MusicController.getSongInfo(), and a null result leaves the text unchanged.
        if (cover.getValue() == 7) {
            LyricResetEvent event = MusicController.getInstance().getSongInfo();
            if (event != null) {
                getViewBinding().titleText.setText(event.getTitle());
                getViewBinding().songerText.setText(event.getArtist());

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent event) {
        // The max is set before the progress, so ProgressBar clamps the position against the new
        // duration rather than the old one.
        getViewBinding().progressBar.setMax(event.getDuration());
        getViewBinding().progressBar.setProgress(event.getPosition());
    }

    /**
     * Runs on a background thread, so the icon change is posted to main. lastPackage is updated
     * even when no AppInfo is found; in that case the icon is only retried once getPlayerPackage()
     * changes again.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(MediaSessionChangedEvent event) {
        // Only the NormalMusicPlugin player updates the icon here. Other player types keep the
        // icon set by refreshCover or updateMusicSource.
        if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
            if (MiscUtils.notEquals(lastPackage, MusicController.getInstance().getPlayerPackage())) {
                lastPackage = MusicController.getInstance().getPlayerPackage();


                // The app lookup runs on the background thread. Only the view change is posted to
                // main.
                final AppInfo info = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());

                if (info != null) {

                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().selectMusic.setImageDrawable(AppIconManager.getInstance().getDrawableFor(info));

                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent cover) {
        // A player change re-runs refreshCover, which resets the selector icon for the new music
        // type.
        refreshCover();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpareInfo musicInfo) {
        // A SpareInfo event triggers an unforced source check, so the icon changes only if the
        // console's source code changed.
        updateMusicSource(false);
    }
}
