/*
 * Drives a launcher music card: the buttons and the cover forward to MusicController or open apps,
 * while EventBus handlers update the cover, title, progress bar, play icon and source icon.
 * onRefresh replays the controller's cached states through the same handlers, so the card matches
 * current playback when it is shown. When isDuduOsDevice() is true and the music type id is 10,
 * the source icon and the cover's click target both depend on musicSource, which updateSourceIcon
 * copies from the NullConsole protocol and onClick later reads. For a NormalMusicPlugin player,
 * the source icon is the player app's icon, looked up on a background thread.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.MusicPlayerBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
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
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedControllerBaseView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.MusicAppPanel;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Music card with cover, title, progress, play controls and a source icon. State arrives through
 * EventBus and is replayed from MusicController in onRefresh.
 */
@SuppressLint("ViewConstructor")
public class MusicCardPanel extends UnboundedControllerBaseView<MusicCardPanel.MusicCardBinding> implements View.OnClickListener {
    /**
     * Last getPlayerPackage() value seen on a MediaSessionChangedEvent; the icon lookup runs only when
     * this changes.
     */
    private String lastPlayId = "";
    /**
     * Last source value stored by updateSourceIcon. The initial 1000 matches none of the checked
     * values, so until another value is stored the icon falls through to bluetooth and a cover
     * click launches the player package.
     */
    private int musicSource = 1000;

    public MusicCardPanel(Context context, UnboundedController unboundedController) {
        super(context, unboundedController);
    }

    @Override
    protected MusicCardBinding createBinding(LayoutInflater inflater) {
        return new MusicCardBinding(MusicPlayerBinding.inflate(inflater));
    }

    /**
     * On an isDuduOsDevice() device with type id 10 the icon goes through updateSourceIcon with
     * force set, so it is redrawn even if musicSource is unchanged; otherwise the type's
     * getValue() is used as a drawable resource id.
     */
    private void refreshSourceIcon() {
        MusicType currentType = MusicType.getCurrent();
        if (DeviceConfig.isDuduOsDevice() && currentType.getId() == 10) {
            updateSourceIcon(true);
        } else {
            getViewBinding().sourceIcon.setImageResource(currentType.getValue());
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().playButton.setOnClickListener(this);
        getViewBinding().prevButton.setOnClickListener(this);
        getViewBinding().nextButton.setOnClickListener(this);
        getViewBinding().coverImage.setOnClickListener(this);

        getViewBinding().getRoot().setOnLongClickListener(longClickListener);
        getViewBinding().coverImage.setOnLongClickListener(longClickListener);

        // Sets a source icon before any event arrives.
        refreshSourceIcon();

        getViewBinding().listButton.setOnClickListener(this);
        getViewBinding().titleText.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // States are dispatched in the order getStates() returns them, so for a repeated type the
        // last one decides what the view shows; types other than these four are skipped.
        for (Object state : MusicController.getInstance().getStates()) {
            if (state instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) state);
            } else if (state instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) state);
            } else if (state instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) state);
            } else if (state instanceof ProgressEvent) {
                onEvent((ProgressEvent) state);
            }
        }
        if (DeviceConfig.isDuduOsDevice()) {
            // post() defers the icon update to the view's message queue, after the replay above;
            // with force false it only redraws if the protocol now reports a source different from
            // musicSource.
            post(() -> updateSourceIcon(false));
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().coverImage)) {
            // The switch reads musicSource as last stored by updateSourceIcon, not a fresh
            // protocol value; any other setup, or a source outside the four cases such as the
            // initial 1000, just launches the current player package.
            if (DeviceConfig.isDuduOsDevice() && MusicType.getSavedTypeId() == 10 && CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                // Each source opens the same activity with its own GO_NEXT extra: 1004 to 101,
                // 1002 to 100, 1001 to 103, 1003 to 102. The activity is looked up in
                // com.valdetra.media when that package exists, otherwise in com.valdetra.music.
                switch (musicSource) {
                    case 1004: {
                        Intent intent = new Intent();
                        if (AppUtils.hasPackage("com.valdetra.media")) {
                            intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        } else {
                            intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        }

                        intent.putExtra("GO_NEXT", 101);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppEx.getInstance().startActivity(intent);
                    }
                    break;
                    case 1002: {
                        Intent intent = new Intent();
                        if (AppUtils.hasPackage("com.valdetra.media")) {
                            intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        } else {
                            intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        }

                        intent.putExtra("GO_NEXT", 100);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppEx.getInstance().startActivity(intent);

                    }
                    break;
                    case 1001: {
                        Intent intent = new Intent();
                        if (AppUtils.hasPackage("com.valdetra.media")) {
                            intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        } else {
                            intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        }

                        intent.putExtra("GO_NEXT", 103);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppEx.getInstance().startActivity(intent);
                    }
                    break;
                    case 1003: {
                        Intent intent = new Intent();
                        if (AppUtils.hasPackage("com.valdetra.media")) {
                            intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        } else {
                            intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                        }

                        intent.putExtra("GO_NEXT", 102);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppEx.getInstance().startActivity(intent);

                    }
                    break;
                    default: {
                        LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage());
                    }
                    break;
                }
            } else {
                LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage());
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().playButton)) {
            MusicController.getInstance().togglePlayPause();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().prevButton)) {
            // prevButton holds the layout's llNext view, so it skips forward, and nextButton,
            // holding llPrew, skips back.
            MusicController.getInstance().skipToNext();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().nextButton)) {
            MusicController.getInstance().skipToPrevious();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().listButton)) {
            // Opens a MusicAppPanel built with this view's controller.
            controller.showPanel(new MusicAppPanel(controller));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent player) {
        // coverType 2 loads player.url with Glide and 3 shows the supplied bitmap; any other value
        // leaves the cover unchanged.
        switch (player.coverType) {
            case 2: {
                RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                        .load(player.url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning true marks the failure as handled, so Glide applies no
                                // error drawable of its own; the default cover is set here
                                // instead.
                                getViewBinding().coverImage.setImageResource(R.drawable.v2_cover);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the drawable into the cover view
                                // itself; the flag marks the cover as showing a loaded image.
                                getViewBinding().coverImage.setCustomImage(true);
                                return false;
                            }
                        });

                // Empty URLs and URLs starting with "http" use Glide's default caching; any other
                // string caches every disk variant and skips the memory cache when player.remote
                // is true.
                if (!MiscUtils.isNotEmpty(player.url) || player.url.startsWith("http")) {
                    requestBuilder.into(getViewBinding().coverImage);
                } else {
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(player.remote).into(getViewBinding().coverImage);
                }
            }
            break;
            case 3:
                // The worker thread does no work of its own; it only posts back to the main
                // thread, where the bitmap is set and the cover is marked custom.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().coverImage.setImageBitmap(player.coverBitmap);
                            getViewBinding().coverImage.setCustomImage(true);
                        });

                    } catch (Exception ignore) {
                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair player) {
        // The title is second, a space, then first; for example first "Song" and second "Artist"
        // give "Artist Song".
        getViewBinding().titleText.setText(player.second + " " + player.first);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent state) {
        // The title reads like "Title - Artist", and the cover returns to the default with the
        // custom flag cleared until a CoverRefreshEvent supplies art.
        getViewBinding().titleText.setText(state.getTitle() + " - " + state.getArtist());
        getViewBinding().coverImage.setImageResource(R.drawable.v2_cover);
        getViewBinding().coverImage.setCustomImage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent state) {
        if (state.isPlaying()) {
            getViewBinding().playButton.setImageResource(R.drawable.v2_pause);
        } else {
            getViewBinding().playButton.setImageResource(R.drawable.v2_play);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingIntAA settingIntA) {
        // Only setting value 7 refreshes the title; a null song info leaves the title as it is.
        if (settingIntA.getValue() == 7) {
            LyricResetEvent songInfo = MusicController.getInstance().getSongInfo();
            if (songInfo != null) {
                getViewBinding().titleText.setText(songInfo.getTitle() + " - " + songInfo.getArtist());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent progressEvent) {
        // Max is set before progress so the position is clamped against the new duration; for
        // example duration 180000 and position 60000 fill a third of the bar.
        getViewBinding().progressBar.setMax(progressEvent.getDuration());
        getViewBinding().progressBar.setProgress(progressEvent.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(MediaSessionChangedEvent changedEvent) {
        // Runs on a background thread, so the app lookup stays off the main thread and only the
        // drawable update is posted back; players other than NormalMusicPlugin are not handled
        // here.
        if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
            // The icon is looked up only when getPlayerPackage() changes, not on every session event.
            if (MiscUtils.notEquals(lastPlayId, MusicController.getInstance().getPlayerPackage())) {
                // lastPlayId is updated before the lookup, so if getApp returns null the icon is
                // not retried until the package changes again.
                lastPlayId = MusicController.getInstance().getPlayerPackage();


                AppInfo appE = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());

                if (appE != null) {
                    ThreadManager.getInstance().postToMain(() -> getViewBinding().sourceIcon.setImageDrawable(AppIconManager.getInstance().getDrawableFor(appE)));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent p) {
        // A player change re-evaluates the icon, taking the forced path on an isDuduOsDevice()
        // device with type id 10.
        refreshSourceIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpareInfo data) {
        // The check is not forced, so the icon changes only if the protocol now reports a
        // different source.
        updateSourceIcon(false);
    }

    /**
     * force redraws the icon even when the source value is unchanged; nothing happens unless
     * isDuduOsDevice() is true and the current type id is 10.
     */
    private void updateSourceIcon(boolean force) {
        MusicType currentMusic = MusicType.getCurrent();
        if (DeviceConfig.isDuduOsDevice() && currentMusic.getId() == 10) {
            // With a NullConsole protocol its getTimeout() value is the source; otherwise
            // musicSource itself is used, so only force can pass the check. Example: musicSource
            // 1000 and getTimeout() 1002 store 1002 and show the iPod icon, and a second call
            // still seeing 1002 does nothing.
            int mediaSource = CarProtocolManager.getInstance().getProtocol() instanceof NullConsole
                    ? ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout() : musicSource;
            if (musicSource != mediaSource || force) {
                musicSource = mediaSource;
                boolean used = false;
                if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                    if (1004 == musicSource) {
                        getViewBinding().sourceIcon.setImageResource(R.drawable.ic_t3_usb_2);
                    } else if (1002 == musicSource) {
                                getViewBinding().sourceIcon.setImageResource(R.drawable.ic_t3_ipod);
                    } else if (1003 == musicSource) {
                                getViewBinding().sourceIcon.setImageResource(R.drawable.ic_t3_usb_3);
                    } else {
                                getViewBinding().sourceIcon.setImageResource(R.drawable.ic_t3_bluetooth);
                    }
                    used = true;
                }

                // Reached only when the protocol is not a NullConsole, which can pass the check
                // above only with force set.
                if (!used) getViewBinding().sourceIcon.setImageResource(R.drawable.ic_t3_bluetooth);
            }
        }
    }

    /**
     * Wraps the generated MusicPlayerBinding under the names the panel uses, with the inflated
     * layout's root as the root. listButton is private, yet the enclosing class can still read it
     * because this class is nested.
     */
    public static class MusicCardBinding implements ViewBinding {
        private final FrameLayout root;

        public final SkinCustomImageView coverImage;
        public final SkinCustomImageView sourceIcon;
        public final SkinImageView prevButton;
        public final SkinImageView playButton;
        public final SkinImageView nextButton;
        public final SkinProgressBar progressBar;
        public final SkinAutoMarqueeTextView titleText;

        private final FrameLayout listButton;

        private MusicCardBinding(MusicPlayerBinding binding) {
            this.root = binding.getRoot();
            this.coverImage = binding.ivMusicCover;
            this.sourceIcon = binding.ivSelectMusic;
            // prevButton maps to llNext and nextButton to llPrew; onClick's skip directions follow
            // this mapping.
            this.prevButton = binding.llNext;
            this.playButton = binding.llPlay;
            this.nextButton = binding.llPrew;
            this.progressBar = binding.musicProgress;
            this.titleText = binding.title;
            this.listButton = binding.vSelect;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
