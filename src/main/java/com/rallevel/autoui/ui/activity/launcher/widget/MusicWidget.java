/*
 * Drives the launcher's music widget: track title, cover art with a blurred backdrop, playback
 * progress, time-synced lyrics, spectrum bars and a slide-in playlist with a letter index bar.
 * Player state arrives as EventBus events handled on the main thread, and onRestoreState replays
 * the controller's cached states through the same handlers so a newly built widget catches up at
 * once. Clicks become MusicController commands, lyric-mode changes, playlist show/hide or
 * launching the player app. hasLrc, lrcOffset and progressMs are shared by the lyric and progress
 * handlers so lyrics line up whichever event arrives first, and transitioning keeps the playlist's
 * show and hide animations from overlapping.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MusicPlayerBinding5;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.BlurUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.ListScrollUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.ViewAnimUtils;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.BytePair;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.IntHolder;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.launcher.widget.option.MusicLrcSizeOption;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.widget.music.MusicListAdapter;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each view needs its binding, so a binding is inflated through createBinding and reached only
 * through getViewBinding().
 */
@SuppressLint("ViewConstructor")
public class MusicWidget extends BaseWidgetView<MusicPlayerBinding5> implements View.OnClickListener {
    /**
     * Created in onInitViews and added in onAttachedToWindow only while non-null; it nulls itself
     * after squaring the cover, so later attaches do not add it again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Taken from the protocol's getTimeout() when that protocol is a NullConsole, otherwise 1000;
     * onClick compares it with 1001, 1002 and 1004, so 1000 matches no branch and falls through to
     * the normal app launch.
     */
    private int playerSource;//播放器类型 主要在原车音乐使用

    /**
     * True only while the last SongListEvent carried non-empty lyrics; LyricResetEvent clears it,
     * and while false ProgressEvent leaves the lyric view alone.
     */
    private boolean hasLrc = false;
    /**
     * Added to the playback position before it reaches the lyric view, e.g. position 30000 ms with
     * offset 500 seeks the lyrics to 30500.
     */
    private int lrcOffset;

    /**
     * Last position from ProgressEvent, kept so a SongListEvent arriving mid-track can seek the
     * new lyrics straight to the current spot.
     */
    private int progressMs = 0;

    private MusicListAdapter musicAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set when a show or hide animation starts and cleared in that animation's end callback; while
     * set, further show and hide requests are ignored.
     */
    private boolean transitioning = false;
    /**
     * Set just before the background playlist load and cleared when it finishes; if still set when
     * the show animation ends, a toast is shown.
     */
    private boolean loadingPlaylist = false;

    public MusicWidget(Context context, WidgetCallback callback) {
        super(context, callback);
        this.widgetType = LauncherWidgetKind.MUSIC;
    }

    /**
     * Ignored while an animation runs or when the list is already GONE, so repeated calls from
     * onPause or PlayerEvent do nothing extra.
     */
    private void hideMusicList() {
        if (transitioning || getViewBinding().listLayout.getVisibility() == View.GONE) {
            return;
        }

        transitioning = true;

        // The list and mask become GONE only in the end callback, so both stay on screen for the
        // whole exit animation.
        ViewAnimUtils.animate(getViewBinding().listLayout, 2130772026, () -> {
            getViewBinding().listLayout.setVisibility(View.GONE);
            getViewBinding().maskView.setVisibility(View.GONE);
            transitioning = false;
        });
        ViewAnimUtils.animate(getViewBinding().maskView, 2130772027);

        // Items are cleared on the main thread and the adapter is notified right away so the
        // RecyclerView sees the change.
        ThreadManager.getInstance().postToMain(() -> {
            // Emptying the adapter here matters because showMusicList appends with addAll; without
            // it, each reopening would add the playlist again after the old items.
            musicAdapter.getItems().clear();
            musicAdapter.notifyDataSetChanged();

        });
    }

    /**
     * Only the animation flag is checked, so a call while the list is already open starts another
     * load.
     */
    private void showMusicList() {
        if (transitioning) {
            return;
        }
        transitioning = true;

        // The views are made visible before the enter animation starts, otherwise the animation
        // would run on a hidden view.
        getViewBinding().listLayout.setVisibility(View.VISIBLE);
        getViewBinding().maskView.setVisibility(View.VISIBLE);

        ViewAnimUtils.animate(getViewBinding().listLayout, 2130772028, () -> {
            transitioning = false;
            if (loadingPlaylist) {
                getActivity().showToast(StringResHelper.getString(2131693838));
            }
        });
        ViewAnimUtils.animate(getViewBinding().maskView, 2130772029);

        // Set after the animation is started; its end callback reads this flag to tell whether the
        // load is still running.
        loadingPlaylist = true;

        // The playlist is read off the main thread; the sort keys are collected there too, in
        // first-seen order with duplicates skipped, e.g. keys A, A, B, A give [A, B].
        ThreadManager.getInstance().execute(() -> {
            List<MusicEntity> musicList = MusicController.getInstance().getPlaylist();
            List<String> letters = new ArrayList<>();

            if (musicList != null && musicList.size() > 0) {
                for (MusicEntity musicEntity : MusicController.getInstance().getPlaylist()) {
                    if (!letters.contains(musicEntity.getSortKey())) {
                        letters.add(musicEntity.getSortKey());
                    }
                }
            }

            // Cleared before the main-thread post, so a show animation ending after this point
            // shows no toast.
            loadingPlaylist = false;

            getActivity().closeHost();
            // Adapter contents and the side-bar index change only on the main thread; the list
            // then scrolls to the playing track so it is in view on open.
            ThreadManager.getInstance().postToMain(() -> {
                if (musicList != null) {
                    musicAdapter.getItems().addAll(musicList);
                }
                getViewBinding().sideBar.setIndexText(letters);
                musicAdapter.notifyDataSetChanged();
                getViewBinding().musicListView.scrollToPosition(musicAdapter.findPlayingIndex());
            });
        });
    }

    /**
     * The preference defaults to false, so the spectrum stays hidden until enabled; called from
     * onRestoreState and for setting event value 1.
     */
    private void updateFftVisibility() {
        // resetHeights() is called even when the view ends up hidden.
        getViewBinding().spectrumView.setVisibility(PrefUtil.getBoolean("SDATA_MUSIC_WIDGET_OPEN_FFT", false) ? View.VISIBLE : View.GONE);
        getViewBinding().spectrumView.resetHeights();
    }

    /**
     * The stored state picks the layout: 1 shows lyrics and cover, 2 cover only, 3 lyrics only,
     * and each state and region pair has its own gcIcon image. Any other value leaves the views as
     * they are.
     */
    private void updateLrcState() {
        int lrcState = PrefUtil.getInt("ZDATA_MUSIC_WIDGET_LRC_STATE", 1);
        switch (lrcState) {
            case 1: {
                getViewBinding().lrcLayout.setVisibility(View.VISIBLE);
                getViewBinding().musicCoverIcon.setVisibility(View.VISIBLE);
                getViewBinding().gcIcon.setImageResource(RegionManager.isNormalRegion() ? 2131235030 : 2131235032);
                break;
            }
            case 2: {
                getViewBinding().lrcLayout.setVisibility(View.GONE);
                getViewBinding().musicCoverIcon.setVisibility(View.VISIBLE);
                getViewBinding().gcIcon.setImageResource(RegionManager.isNormalRegion() ? 2131235022 : 2131235024);
                break;
            }
            case 3: {
                getViewBinding().lrcLayout.setVisibility(View.VISIBLE);
                getViewBinding().musicCoverIcon.setVisibility(View.GONE);
                getViewBinding().gcIcon.setImageResource(RegionManager.isNormalRegion() ? 2131235026 : 2131235028);
                break;
            }
        }
    }

    /**
     * The current line uses the option's max size and the other lines its min size, both converted
     * from dp to px; invalidate() redraws with the new sizes.
     */
    private void updateLrcTextSize() {
        MusicLrcSizeOption option = MusicLrcSizeOption.current();
        getViewBinding().lrcView.setCurrentTextSize(DensityUtils.dpToPx(getContext(), option.getMaxSize()));
        getViewBinding().lrcView.setNormalTextSize(DensityUtils.dpToPx(getContext(), option.getMinSize()));
        getViewBinding().lrcView.invalidate();
    }

    /**
     * The cover backdrop shows only when the skin option and the preference are both on; otherwise
     * it is GONE.
     */
    private void updateCoverBackground() {
        getViewBinding().musicBgLayout.setVisibility(SkinSettings.isOptionQ() && PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_MUSIC_COVER_BG_SHOW", false) ? View.VISIBLE : View.GONE);
    }

    /**
     * Unregisters the cover listener once the widget is ready; the field is left unchanged, so
     * onAttachedToWindow can still add it again if it never saw a positive height.
     */
    @Override
    public void onReady() {
        super.onReady();
        getViewBinding().musicCoverIcon.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // keep the cover square once its height is known
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Cleared once a positive height arrives; until then the listener stays
                // registered.
                int viewHeight = getViewBinding().musicCoverIcon.getHeight();
                String c = "hhh:" + viewHeight;
                // Zero height means layout has not measured the cover yet, so the listener waits
                // for a later pass.
                if (viewHeight > 0) {
                    getViewBinding().musicCoverIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    globalLayoutListener = null;
                    getViewBinding().musicCoverIcon.getLayoutParams().width = viewHeight;
                    getViewBinding().musicCoverIcon.requestLayout();
                }
            }
        };
    }

    @Override
    protected void setupViews() {
        // Tapping a playlist row hands the entry's index, title, artist and path to the controller
        // to play that track.
        musicAdapter = new MusicListAdapter(getActivity(), new ListClickAdapter.ItemClickListener<MusicEntity>() {
            @Override
            public void onItemClick(MusicEntity musicEntity, View view) {
                MusicController.getInstance().sendCommand(musicEntity.getIndex(),
                        musicEntity.getTitle(),
                        musicEntity.getArtist(),
                        musicEntity.getPath());
            }
        });

        getViewBinding().playIcon.setOnClickListener(this);
        getViewBinding().nextIcon.setOnClickListener(this);
        getViewBinding().prevIcon.setOnClickListener(this);
        getViewBinding().listIcon.setOnClickListener(this);
        getViewBinding().modeIcon.setOnClickListener(this);
        getViewBinding().gcIcon.setOnClickListener(this);
        getViewBinding().openIcon.setOnClickListener(this);
        getViewBinding().maskView.setOnClickListener(this);
        getViewBinding().lrcLayout.setOnClickListener(this);

        // The long press is consumed by returning true, so it does not also fire the short click
        // that cycles the lyric state; a second popup is not opened while one is showing.
        getViewBinding().gcIcon.setOnLongClickListener(v -> {
            if (!LrcManagePopup.isShowing) {
                new LrcManagePopup().show();
            }
            return true;
        });

        updateLrcState();

        // The list and mode buttons appear only when the current player type supports them; the
        // PlayerEvent handler applies this again when the player changes.
        MusicType currentMusicType = MusicType.getCurrent();

        getViewBinding().listIcon.setVisibility(currentMusicType.isSupportList() ? View.VISIBLE : View.GONE);
        getViewBinding().modeIcon.setVisibility(currentMusicType.isSupportMode() ? View.VISIBLE : View.GONE);


        getViewBinding().musicListView.setAdapter(musicAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        getViewBinding().musicListView.setLayoutManager(layoutManager);

        // Side-bar letters are colored only while the user drags the list and are set to
        // transparent in every other scroll state.
        getViewBinding().musicListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                getViewBinding().sideBar.setTextColor(newState == RecyclerView.SCROLL_STATE_DRAGGING
                        ? SkinManager.getInstance().getSkinColor(2131100897) : android.R.color.transparent);
            }
        });

        getViewBinding().sideBar.setTextView(getViewBinding().codeDialogText);
        // Jumps to the first row whose sort key equals the touched letter; if none matches,
        // position stays 0 and the list scrolls to the top.
        getViewBinding().sideBar.setOnTouchingLetterChangedListener(s -> {
            int position = 0;
            for (int i = 0; i < musicAdapter.getItems().size(); i++) {
                if (MiscUtils.equalsSafe(musicAdapter.getItems().get(i).getSortKey(), s)) {
                    position = i;
                    break;
                }
            }
            ListScrollUtil.scrollToPosition(getViewBinding().musicListView, position);
        });

        // The same left value is used for the right padding: compact screens get 20/5/15 dp for
        // side/top/bottom, others 5/10/25 dp.
        int marginLeft;
        int marginTop;
        int marginBottom;
        if (ScreenMetrics.isCompactLayout()) {
            marginLeft = DensityUtils.dpToPx(getActivity(), 20.0F);
            marginTop = DensityUtils.dpToPx(getActivity(), 5.0F);
            marginBottom = DensityUtils.dpToPx(getActivity(), 15.0F);
        } else {
            marginLeft = DensityUtils.dpToPx(getActivity(), 5.0F);
            marginTop = DensityUtils.dpToPx(getActivity(), 10.0F);
            marginBottom = DensityUtils.dpToPx(getActivity(), 25.0F);
        }
        getViewBinding().centerLayout.setPadding(marginLeft, marginTop, marginLeft, marginBottom);

        // Initial player source; onEvent(SpareInfo) recomputes it later from the current protocol.
        if (DeviceConfig.isDuduOsDevice()) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                playerSource = ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout();
            } else {
                playerSource = 1000;
            }
        } else {
            playerSource = 1000;
        }
    }

    /**
     * Cached states are replayed through the event handlers. SongListEvent is posted 100 ms later,
     * so it runs after the ProgressEvent replayed in this loop has set progressMs, and the lyrics
     * open at the current position instead of 0.
     */
    @Override
    public void onRestoreState() {
        for (Object state : MusicController.getInstance().getStates()) {
            if (state instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) state);
            } else if (state instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) state);
            } else if (state instanceof SongListEvent) {
                ThreadManager.getInstance().postToMainDelayed(() ->
                        onEvent((SongListEvent) state), 100L);
            } else if (state instanceof ProgressEvent) {
                onEvent((ProgressEvent) state);
            } else if (state instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) state);
            } else if (state instanceof IntHolder) {
                onEvent((IntHolder) state);
            }
        }

        // These views depend on preferences rather than player events, so they are refreshed after
        // the replay.
        updateFftVisibility();
        updateLrcTextSize();

        updateCoverBackground();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Adds the cover listener only if it has not already squared the cover and nulled itself.
        if (globalLayoutListener != null) {
            getViewBinding().musicCoverIcon.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    public void onClick(View view) {
        // The open branch: with saved type id 10 and playerSource 1004, 1002 or 1001, an external
        // media activity is started with GO_NEXT 101, 100 or 103 and the method returns; every
        // other case uses the normal launch below.
        if (view.getId() == 2131296974) {
            if (MusicType.getSavedTypeId() == 10) {
                if (playerSource == 1004) {
                    Intent intent = new Intent();
                    // The first package is used when installed, otherwise the second; the activity
                    // class is the same in both.
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    intent.putExtra("GO_NEXT", 101);
                    // The start goes through AppEx.getInstance() rather than the activity, and
                    // Android requires FLAG_ACTIVITY_NEW_TASK whenever the starting context is not
                    // an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(intent);
                    return;
                }
                if (playerSource == 1002) {
                    Intent intent = new Intent();
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    intent.putExtra("GO_NEXT", 100);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(intent);
                    return;
                }

                if (playerSource == 1001) {
                    Intent intent = new Intent();
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    intent.putExtra("GO_NEXT", 103);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(intent);
                    return;
                }
            }
            // Launches the controller's current player package; a toast is shown when the launch
            // reports failure.
            if (!LauncherAppManager.getInstance().launchAppByKey(MusicController.getInstance().getPlayerPackage(), getViewBinding().getRoot())) {
                ToastManager.getInstance().showResource(2131689978);
            }
        } else if (view.getId() == 2131296977) {
            MusicController.getInstance().togglePlayPause();
        } else if (view.getId() == 2131296957) {
            MusicController.getInstance().skipToNext();
        } else if (view.getId() == 2131296980) {
            MusicController.getInstance().skipToPrevious();
        } else if (view.getId() == 2131296945) {
            MusicController.getInstance().cyclePlayMode();
        } else if (view.getId() == 2131296911) {

            // Cycles the stored lyric state 1 to 2 to 3 and back to 1; any value outside 1 and 2
            // resets to 1, then updateLrcState applies it.
            int lrcState = PrefUtil.getInt("ZDATA_MUSIC_WIDGET_LRC_STATE", 1);
            switch (lrcState) {
                case 1: {
                    PrefUtil.putInt("ZDATA_MUSIC_WIDGET_LRC_STATE", 2);
                    break;
                }
                case 2: {
                    PrefUtil.putInt("ZDATA_MUSIC_WIDGET_LRC_STATE", 3);
                    break;
                }
                default:
                    PrefUtil.putInt("ZDATA_MUSIC_WIDGET_LRC_STATE", 1);
                    break;
            }

            updateLrcState();

        } else if (view.getId() == 2131296940) {
            // This branch opens the playlist and the next one closes it.
            showMusicList();
        } else if (view.getId() == 2131298925) {
            hideMusicList();
        }
    }

    /**
     * Sets the play button's image from the playing flag, and shows the progress row only when the
     * event reports repeat; INVISIBLE keeps the row's space, so the layout does not jump.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateEvent event) {
        //图标设置
        if (event.isPlaying()) {
            getViewBinding().playIcon.setImageResource(2131235036);
        } else {
            getViewBinding().playIcon.setImageResource(2131235038);
        }

        if (event.isRepeat()) {
            getViewBinding().progressLayout.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().progressLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Closes the playlist when the widget pauses, so it starts out closed when the widget returns.
     */
    @Override
    public void onPause() {
        hideMusicList();
    }

    @Override
    protected MusicPlayerBinding5 createBinding(LayoutInflater inflater) {
        return MusicPlayerBinding5.inflate(inflater);
    }

    /**
     * Setting value 1 refreshes the spectrum, 2 the lyric text size and 3 the cover backdrop;
     * other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntAA settingEvent) {
        switch (settingEvent.getValue()) {
            case 1: {
                updateFftVisibility();
                break;
            }
            case 2: {
                updateLrcTextSize();
                break;
            }
            case 3: {
                updateCoverBackground();
                break;
            }
        }
    }

    /**
     * Skin colors are read again on each apply; the backdrop's visibility is also recomputed
     * because it depends on a skin option.
     */
    @Override
    public void apply() {
        super.apply();

        getViewBinding().lrcView.setCurrentColor(SkinManager.getInstance().getSkinColor(2131100911));
        getViewBinding().lrcView.setNormalColor(SkinManager.getInstance().getSkinColor(2131100913));

        getViewBinding().sideBar.setTouchTextColor(SkinManager.getInstance().getSkinColor(2131100899));

        getViewBinding().musicBgCoverIcon.setAlpha(SkinSettings.getFloatOptionG());

        updateCoverBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent event) {
        String c = "PMusicEventCoverRefresh:" + event.coverType;
        switch (event.coverType) {
            case 2: {
                int size400 = DensityUtils.dpToPx(getContext(), 400.0F);
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(getContext())
                        .asBitmap()
                        .listener(new LoadFailListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target,
                                    com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                // Blurring runs off the main thread, and only the main-thread post
                                // sets the cover and backdrop bitmaps.
                                ThreadManager.getInstance().execute(() -> {
                                    try {
                                        getViewBinding().musicCoverIcon.setCustomImage(true);
                                        Bitmap b = BlurUtils.blurBitmap(getActivity(), resource, 4);
                                        ThreadManager.getInstance().postToMain(() -> {
                                            getViewBinding().musicCoverIcon.setImageBitmap(resource);
                                            getViewBinding().musicCoverIcon.setCustomImage(true);
                                            getViewBinding().musicBgCoverIcon.setImageBitmap(b);
                                        });
                                    } catch (Exception e) {
                                    }

                                });
                                // Returning false tells Glide the listener did not consume the
                                // result, so normal delivery to the request's target still
                                // happens.
                                return false;
                            }
                        })

                        .load(event.url);

                // Non-empty URLs that do not start with http use full disk caching, and the memory
                // cache is skipped when event.remote is true.
                if (MiscUtils.isNotEmpty(event.url)) {
                    if (!event.url.startsWith("http")) {
                        request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).skipMemoryCache(event.remote);
                    }
                }

                ((com.bumptech.glide.RequestBuilder) request.override(size400, size400)).submit();

                break;
            }
            case 3: {

                ThreadManager.getInstance().execute(() -> {
                    try {
                        Bitmap b = BlurUtils.blurBitmap(getActivity(), event.coverBitmap, 4);
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().musicCoverIcon.setImageBitmap(event.coverBitmap);
                            getViewBinding().musicCoverIcon.setCustomImage(true);
                            getViewBinding().musicBgCoverIcon.setImageBitmap(b);
                        });
                    } catch (Exception e) {
                    }

                });


                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair p) {
        getViewBinding().titleText.setText(p.second + " - " + p.first);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent event) {

        getViewBinding().titleText.setText(event.getArtist() + " - " + event.getTitle());

        getViewBinding().musicCoverIcon.setImageResource(2131235050);
        getViewBinding().musicCoverIcon.setCustomImage(false);
        getViewBinding().musicBgCoverIcon.setImageResource(2131101048);

        if (MiscUtils.isNotEmpty(event.getPath())) {
            // An empty path leaves the playlist's playing marker unchanged; otherwise only visible
            // rows are rebound with the REFRESH_PLAYING payload.
            musicAdapter.setPlayingPackage(event.getPath());
            ListScrollUtil.notifyVisibleItems(musicAdapter, layoutManager, "REFRESH_PLAYING");
        }

        hasLrc = false;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SpareInfo spareInfo) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
            playerSource = ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout();
        } else {
            playerSource = 1000;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntHolder holder) {
        switch (holder.getValue()) {
            case 101: {
                getViewBinding().modeIcon.setImageResource(2131235042);
                break;
            }
            case 102: {
                getViewBinding().modeIcon.setImageResource(2131235020);
                break;
            }
            default: {
                getViewBinding().modeIcon.setImageResource(2131235044);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SongListEvent event) {
        lrcOffset = event.index;
        hasLrc = MiscUtils.isNotEmpty(event.songs);
        getViewBinding().lrcView.setLines(LrcParser.parse(event.songs));
        if (hasLrc) {
            getViewBinding().lrcView.updateTime(progressMs + lrcOffset, false);
        } else {
            getViewBinding().lrcView.updateTime(0L, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent event) {
        if (hasLrc) {
            getViewBinding().lrcView.updateTime(event.getPosition() + lrcOffset, true);
        }

        progressMs = event.getPosition();
        getViewBinding().progressView.setMax(event.getDuration());
        getViewBinding().progressView.setProgress(event.getPosition());
        getViewBinding().currentTimeText.setText(DateUtils.formatDuration(event.getPosition()));
        getViewBinding().totalTimeText.setText(DateUtils.formatDuration(event.getDuration()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent event) {
        hideMusicList();

        MusicType currentMusicType = MusicType.getCurrent();

        getViewBinding().listIcon.setVisibility(currentMusicType.isSupportList() ? View.VISIBLE : View.GONE);
        getViewBinding().modeIcon.setVisibility(currentMusicType.isSupportMode() ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(BytePair bytePair) {
        if (getViewBinding().spectrumView.getVisibility() == View.VISIBLE) {
            getViewBinding().spectrumView.setTarget(bytePair.first);
        }
    }

}
