/*
 * Drives a music card on the minimalist launcher: it shows the current track's title, cover, play
 * state and scrolling lyrics, and sends play, next and previous taps to MusicController. A grid
 * panel lets the user pick the music source. State arrives through EventBus handlers, and
 * refresh() replays MusicController's cached states through those same handlers so a freshly shown
 * card catches up. initView attaches the adapter that initData creates, so it relies on initData
 * having run first. On devices where isDuduOsDevice() is true, source id 10 offers sub-entries
 * 1001–1004, which are routed to the NullConsole protocol and reflected in the source icon.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MusicPlayerBinding6;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.GridMenuAdapter;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GMusicItemView extends MinimalismGBaseItemView<MusicPlayerBinding6> implements View.OnClickListener {

    /**
     * Adapter for the source-selection grid; created in initData, filled by showPanel and emptied
     * by hidePanel once the fade-out has finished.
     */
    private GridMenuAdapter musicAdapter;

    /**
     * True only while the latest SongListEvent carried non-empty lyrics; ProgressEvent moves the
     * lyric views only when this is set.
     */
    private boolean hasLrc = false;
    /**
     * Taken from SongListEvent.index and added to every position handed to the lyric views.
     */
    private int lrcOffset;
    /**
     * Last position from ProgressEvent, kept even without lyrics so newly loaded lyrics can be
     * positioned at once.
     */
    private int progressMs = 0;

    /**
     * Set when a source other than id 10 is picked, and at start when the saved type is not 10;
     * while set, picking an id-10 entry first calls onTimeout on NullConsole, and item ids
     * 1001–1004 clear it again.
     */
    private boolean sourceSwitched;
    /**
     * Package name last used for the icon lookup in the MediaSessionChangedEvent handler; a lookup
     * happens only when the player package differs from it.
     */
    private String lastCoverKey = "";
    /**
     * Last sub-source value drawn by updateSourceIcon and passed to the grid as its selection; the
     * start value 1000 matches none of the 1002–1004 checks.
     */
    private int lastSource = 1000;

    public GMusicItemView(Context context) {
        super(context);
    }

    /**
     * Cancels any running fade, then fades out over 300 ms; at the end it hides the panel,
     * restores alpha to 1 so the next showPanel fade starts from a known value, and drops the grid
     * items. A panel that is already GONE is left alone.
     */
    private void hidePanel() {
        getViewBinding().vMusicSelect.animate().cancel();
        if (getViewBinding().vMusicSelect.getVisibility() != View.GONE) {
            getViewBinding().vMusicSelect.animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    getViewBinding().vMusicSelect.setVisibility(View.GONE);
                    getViewBinding().vMusicSelect.setAlpha(1);
                    musicAdapter.getItems().clear();
                    musicAdapter.notifyDataSetChanged();
                }
            }).start();
        }
    }

    /**
     * Blocks a second showPanel while the 300 ms fade-in runs; a scheduled task clears it.
     */
    private boolean panelAnimating = false;
    /**
     * Time the panel was last opened; the SixSecondEvent handler closes the panel once more than
     * 3000 ms have passed.
     */
    private long lastPanelTime = 0;

    /**
     * Builds the grid only when the panel is hidden. Order: the type 99 entry first, then
     * available types with id 10 skipped, type 1 moved to the very front, and finally the id-10
     * sub-entries put ahead of all. Example on a mini device without the page fallback, with types
     * 1 and 5 installed: [10/1001, 10/1002, 10/1004, 1, 99, 5].
     */
    private void showPanel() {
        // Guards against rebuilding the list when the select button is tapped again within the
        // fade.
        if (panelAnimating) return;
        panelAnimating = true;
        getViewBinding().vMusicSelect.animate().cancel();

        if (getViewBinding().vMusicSelect.getVisibility() == View.GONE) {
            getViewBinding().vMusicSelect.setAlpha(0);
            getViewBinding().vMusicSelect.setVisibility(View.VISIBLE);
            getViewBinding().vMusicSelect.animate().cancel();
            // The listener is reset to null because ViewPropertyAnimator keeps its listener
            // between animations; otherwise hidePanel's end listener would also fire after this
            // fade-in and hide the panel again.
            getViewBinding().vMusicSelect.animate().alpha(1).setListener(null).setDuration(300).start();
            List<MusicType> musicTypes = MusicType.getAvailableTypes();
            List<GridMenuAdapter.GridItem> items = new ArrayList<>();
            items.add(new GridMenuAdapter.GridItem(MusicType.fromId(99)));
            for (MusicType type : musicTypes) {
                if (type.getId() == 10) continue;
                String packageName = MusicType.getPackageName(type.getId());
                // On type-two devices the Spotify entry only needs the package installed, while
                // other entries must have a non-empty package that LauncherAppManager lists;
                // entries with an empty package are dropped.
                if (DeviceConfig.isTypeTwo() && MiscUtils.equalsSafe("com.spotify.music", packageName)) {
                    if (AppUtils.hasPackage(packageName)) {
                        items.add(new GridMenuAdapter.GridItem(type));
                    }
                } else if (MiscUtils.isNotEmpty(packageName)) {
                    if (!LauncherAppManager.getInstance().containsPackage(packageName)) continue;
                    if (type.getId() == 1) {
                        items.add(0, new GridMenuAdapter.GridItem(type));
                    } else {
                        items.add(new GridMenuAdapter.GridItem(type));
                    }
                }
            }
            // Each add(0, …) pushes earlier entries back, so the final head order is 1001, 1002,
            // then 1004 when it is added.
            if (DeviceConfig.isMiniOrTypeThree() || DeviceConfig.isTypeThirteenOrSixteen()) {
                MusicType type = MusicType.fromId(10);
                if (DeviceConfig.isMiniOrTypeThree() && !DeviceConfig.checkCarPageFallback()) {
                    items.add(0, new GridMenuAdapter.GridItem(type, 1004));
                }
                items.add(0, new GridMenuAdapter.GridItem(type, 1002));
                items.add(0, new GridMenuAdapter.GridItem(type, 1001));
            }
            musicAdapter.setItems(items);
            // The highlight comes from lastSource, the sub-source value, plus the saved type id.
            musicAdapter.setSelectedIndex(lastSource);
            musicAdapter.setSelectedType(MusicType.getSavedTypeId());
            musicAdapter.notifyDataSetChanged();
            lastPanelTime = System.currentTimeMillis();
            // Releases the guard after 300 ms, the same length as the fade.
            ThreadManager.getInstance().schedule(() -> panelAnimating = false, 300);
        } else {
            // The panel is already visible, so the guard is released at once.
            panelAnimating = false;
        }
    }

    /**
     * For id 10 on these devices the forced update redraws the icon even when lastSource has not
     * changed; otherwise the icon is the resource held by the current MusicType.
     */
    private void refreshSourceIcon() {
        MusicType savedType = MusicType.getCurrent();
        if (DeviceConfig.isDuduOsDevice() && savedType.getId() == 10) {
            updateSourceIcon(true);
        } else {
            getViewBinding().ivSelectMusic.setImageResource(savedType.getValue());
        }
    }

    /**
     * When the protocol is a NullConsole, the source value comes from its getTimeout(); otherwise
     * lastSource is reused, so only a forced call redraws, and it draws the default image.
     * Example: getTimeout gives 1003 while lastSource is 1002, so lastSource becomes 1003 and the
     * third image is drawn; a later unforced call with 1003 does nothing. Values outside
     * 1002–1004, including 1001, get the default image.
     */
    private void updateSourceIcon(boolean force) {
        MusicType savedType = MusicType.getCurrent();
        if (DeviceConfig.isDuduOsDevice() && savedType.getId() == 10) {
            int musicSource = CarProtocolManager.getInstance().getProtocol() instanceof NullConsole
                    ? ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout() : lastSource;
            String str = "DOsEventMediaChange musicSource:" + musicSource;
            if (this.lastSource != musicSource || force) {
                this.lastSource = musicSource;
                // Stays true only when the protocol is not a NullConsole.
                boolean fallback = true;
                if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                    if (1004 == musicSource) {
                        getViewBinding().ivSelectMusic.setImageResource(2131233630);
                    } else if (1002 == musicSource) {
                        getViewBinding().ivSelectMusic.setImageResource(2131233626);
                    } else if (1003 == musicSource) {
                        getViewBinding().ivSelectMusic.setImageResource(2131233629);
                    } else {
                        getViewBinding().ivSelectMusic.setImageResource(2131233627);
                    }
                    fallback = false;
                }
                if (fallback) {
                    getViewBinding().ivSelectMusic.setImageResource(2131233627);
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        musicAdapter = new GridMenuAdapter(getActivity(), new ListClickAdapter.ItemClickListener<GridMenuAdapter.GridItem>() {
            @Override
            public void onItemClick(GridMenuAdapter.GridItem item, View view) {
                // Id-10 entries only save the type and restart the player when switching to it
                // from another type, then forward the sub-entry to the console.
                if (DeviceConfig.isDuduOsDevice() && item.info.getId() == 10) {
                    if (MusicType.getSavedTypeId() != 10) {
                        MusicType.saveSelected(item.info);
                        MusicController.getInstance().initPlayer();
                    }
                    // Coming back from another source calls onTimeout before the chosen
                    // sub-entry's own call.
                    if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole && sourceSwitched) {
                        ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onTimeout();
                    }
                    // Each of the four sub-entry ids maps to one NullConsole call and clears
                    // sourceSwitched; any other item id leaves the flag as it is.
                    if (item.itemId == 1001) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onFinish();
                        }
                        sourceSwitched = false;
                    } else if (item.itemId == 1004) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onCancel();
                        }
                        sourceSwitched = false;
                    } else if (item.itemId == 1002) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onResume();
                        }
                        sourceSwitched = false;
                    } else if (item.itemId == 1003) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onRetry();
                        }
                        sourceSwitched = false;
                    }
                } else {
                    // Set before the notice check, so it stays set even when the dialog path
                    // returns without saving.
                    sourceSwitched = true;
                    // These types get a dialog instead of being selected; its left button opens
                    // notification-listener settings for types that need the display fix,
                    // otherwise music-listener settings.
                    if (MusicType.shouldShowNotice(item.info) || MusicType.needsDisplayFix(item.info)) {
                        ActivityTracker.runWithActivity(activity -> {
                            ButtonDialog dialog = new ButtonDialog(3);
                            dialog.setMessage(StringResHelper.getString(2131693911));
                            dialog.setTitle(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                            dialog.setBottomText(StringResHelper.getString(2131691031));
                            dialog.setLeftText(StringResHelper.getString(2131689735));

                            dialog.setLeftClickListener(panel -> {
                                panel.dismiss();
                                if (MusicType.needsDisplayFix(item.info)) {
                                    PermissionUtils.openNotificationListenerSettings(activity);
                                } else {
                                    PermissionUtils.openMusicListenerSettings(activity);
                                }
                            });
                            dialog.show();
                        });

                        // Returns early so the selection is not saved or applied.
                        hidePanel();
                        return;
                    } else {
                        // Saving and re-initialising makes MusicController switch to the new
                        // source.
                        MusicType.saveSelected(item.info);
                        MusicController.getInstance().initPlayer();
                    }
                }
                hidePanel();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        getViewBinding().llPlay.setOnClickListener(this);
        getViewBinding().llNext.setOnClickListener(this);
        getViewBinding().llPrew.setOnClickListener(this);
        getViewBinding().ivMusicCover.setOnClickListener(this);
        refreshSourceIcon();
        getViewBinding().vSelect.setOnClickListener(this);
        getViewBinding().title.setOnClickListener(this);
        getViewBinding().title2.setOnClickListener(this);
        getViewBinding().vLrc2.setOnClickListener(this);

        // The expanded lyric pane follows the current expand state from the start.
        getViewBinding().vLrc.setVisibility(expanded ? View.VISIBLE : View.GONE);


        // The load callback is posted to the main thread and swaps between each lyric view and its
        // empty placeholder; one pair serves the expanded pane, the other the collapsed lyric
        // side.
        getViewBinding().vMusicLrc.setLrcLoadCallback(loaded ->
                ThreadManager.getInstance().postToMain(() -> {
                    getViewBinding().vMusicLrc.setVisibility(loaded ? View.VISIBLE : View.GONE);
                    getViewBinding().vMusicLrcEmpty.setVisibility(loaded ? View.GONE : View.VISIBLE);
                }));
        getViewBinding().vMusicLrc2.setLrcLoadCallback(loaded ->
                ThreadManager.getInstance().postToMain(() -> {
                    getViewBinding().vMusicLrc2.setVisibility(loaded ? View.VISIBLE : View.GONE);
                    getViewBinding().vMusicLrcEmpty2.setVisibility(loaded ? View.GONE : View.VISIBLE);
                }));

        // Three columns while collapsed; onExpandChanged switches to six when expanded.
        getViewBinding().vMusicSelectList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getViewBinding().vMusicSelectList.setAdapter(musicAdapter);

        // Starts set unless the saved type is 10, so the first id-10 pick after another source
        // triggers onTimeout.
        sourceSwitched = MusicType.getSavedTypeId() != 10;

        // Restores the last chosen side; false, the default, shows the cover side.
        setLeftState(SettingsCache.getBoolean("ZDATA_MINIM_GMUSIC_LAST_IS_LRC", false));

    }

    @Override
    public void refresh() {
        // Replays cached events through the same handlers; any other event types in the list are
        // ignored.
        for (Object event : MusicController.getInstance().getStates()) {
            if (event instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) event);
            } else if (event instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) event);
            } else if (event instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) event);
            } else if (event instanceof SongListEvent) {
                onEvent((SongListEvent) event);
            }
        }
        if (DeviceConfig.isDuduOsDevice()) {
            // Posted so it runs after the current message, and unforced so the icon is only
            // redrawn when the source value changed.
            post(() -> updateSourceIcon(false));
        }
    }

    @Override
    public void onClick(View v) {
        // The cover, the collapsed lyric side and both titles flip the side shown; when expanded,
        // setLeftState neither stores the flag nor changes the layout, so the tap has no visible
        // effect.
        if (MiscUtils.equalsSafe(v, getViewBinding().ivMusicCover)
                || MiscUtils.equalsSafe(v, getViewBinding().vLrc2)
                || MiscUtils.equalsSafe(v, getViewBinding().title2)
                || MiscUtils.equalsSafe(v, getViewBinding().title)) {
            setLeftState(!SettingsCache.getBoolean("ZDATA_MINIM_GMUSIC_LAST_IS_LRC", false));
        } else if (MiscUtils.equalsSafe(v, getViewBinding().llPlay)) {
            MusicController.getInstance().togglePlayPause();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().llNext)) {
            MusicController.getInstance().skipToNext();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().llPrew)) {
            MusicController.getInstance().skipToPrevious();
        } else if (MiscUtils.equalsSafe(v, getViewBinding().vSelect)) {
            showPanel();
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoverRefreshEvent event) {
        String str = "PMusicEventCoverRefresh:" + event.coverType;
        // Type 2 loads event.url with Glide, type 3 applies a ready bitmap, and other types are
        // ignored.
        switch (event.coverType) {
            case 2:
                RequestBuilder<Drawable> rb = Glide.with(getContext()).load(event.url).listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        getViewBinding().ivMusicCover.setCustomImage(true);
                        // Returning false lets Glide set the drawable itself after the cover is
                        // marked as custom.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        getViewBinding().ivMusicCover.setImageResource(2131234173);
                        // Returning true stops Glide's own failure handling, so the default cover
                        // set here stays.
                        return true;
                    }

                });

                // Non-empty URLs that are not http are cached fully on disk, and the memory cache
                // is skipped when event.remote is true.
                if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                    rb = rb.diskCacheStrategy(DiskCacheStrategy.ALL);
                    rb = rb.skipMemoryCache(event.remote);
                }

                rb.into(getViewBinding().ivMusicCover);
                break;
            case 3:
                // The bitmap is applied on the main thread through postToMain after the execute
                // hop.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().ivMusicCover.setImageBitmap(event.coverBitmap);
                            getViewBinding().ivMusicCover.setCustomImage(true);

                        });
                    } catch (Exception ignore) {

                    }
                });
                break;
            default:
                break;
        }
    }

    private void setLeftState(boolean showLrc) {
        // Expanded: the cover side is always shown, the lyric side hidden and the flag left
        // unchanged. Collapsed: the flag is stored and exactly one side is shown.
        if (expanded) {
            getViewBinding().title.setVisibility(View.VISIBLE);
            getViewBinding().vCover.setVisibility(View.VISIBLE);
            getViewBinding().vSelect.setVisibility(View.VISIBLE);
            getViewBinding().title2.setVisibility(View.GONE);
            getViewBinding().vLrc2.setVisibility(View.GONE);

        } else {
            SettingsCache.putBoolean("ZDATA_MINIM_GMUSIC_LAST_IS_LRC", showLrc);
            getViewBinding().title.setVisibility(showLrc ? View.GONE : View.VISIBLE);
            getViewBinding().vCover.setVisibility(showLrc ? View.GONE : View.VISIBLE);
            getViewBinding().vSelect.setVisibility(showLrc ? View.GONE : View.VISIBLE);

            getViewBinding().title2.setVisibility(showLrc ? View.VISIBLE : View.GONE);
            getViewBinding().vLrc2.setVisibility(showLrc ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    protected void onExpandChanged(boolean expanded) {
        // Re-applies the lyric pane, the grid width (6 or 3 columns) and the stored left side for
        // the new state.
        getViewBinding().vLrc.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (getViewBinding().vMusicSelectList.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) getViewBinding().vMusicSelectList.getLayoutManager()).setSpanCount(expanded ? 6 : 3);
        }
        setLeftState(SettingsCache.getBoolean("ZDATA_MINIM_GMUSIC_LAST_IS_LRC", false));
    }

    @Override
    protected MusicPlayerBinding6 createBinding(LayoutInflater inflater) {
        return MusicPlayerBinding6.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringPair event) {
        // Shows second, then first, with a space between, on both titles.
        getViewBinding().title.setText(event.second + " " + event.first);
        getViewBinding().title2.setText(event.second + " " + event.first);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LyricResetEvent event) {
        // A new track resets the titles to "title - artist", restores the default cover, clears
        // the custom flag and empties both lyric views; hasLrc is cleared so progress stops moving
        // them until a SongListEvent brings lyrics.
        getViewBinding().title.setText(event.getTitle() + " - " + event.getArtist());
        getViewBinding().title2.setText(event.getTitle() + " - " + event.getArtist());
        getViewBinding().ivMusicCover.setImageResource(2131234173);
        getViewBinding().ivMusicCover.setCustomImage(false);
        hasLrc = false;
        getViewBinding().vMusicLrc.setLyrics(Collections.emptyList());
        getViewBinding().vMusicLrc2.setLyrics(Collections.emptyList());
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateEvent event) {
        // Switches the play button image between the playing and paused resources.
        if (event.isPlaying()) {
            getViewBinding().llPlay.setImageResource(2131234802);
        } else {
            getViewBinding().llPlay.setImageResource(2131234806);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntAA event) {
        // Only value 7 is handled; it rebuilds both titles from the controller's current song, and
        // leaves them as they are when there is none.
        if (event.getValue() == 7) {
            LyricResetEvent songInfo = MusicController.getInstance().getSongInfo();
            if (songInfo == null) return;
            getViewBinding().title.setText(songInfo.getTitle() + " - " + songInfo.getArtist());
            getViewBinding().title2.setText(songInfo.getTitle() + " - " + songInfo.getArtist());
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // Kept even without lyrics; with lyrics, position plus offset is sent, e.g. 12000 + 500 =
        // 12500 for both views.
        progressMs = event.getPosition();
        if (hasLrc) {
            getViewBinding().vMusicLrc.updateProgress(progressMs + lrcOffset, true);
            getViewBinding().vMusicLrc2.updateProgress(progressMs + lrcOffset, true);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongListEvent event) {
        // event.songs is parsed as LRC text for both views, and the views are moved to the current
        // position at once so they don't wait for the next ProgressEvent.
        lrcOffset = event.index;
        hasLrc = MiscUtils.isNotEmpty(event.songs);
        String str = "event.getLrc:" + event.songs;
        str = "offsetTime:" + lrcOffset;
        getViewBinding().vMusicLrc.setLyrics(LrcParser.parse(event.songs));
        getViewBinding().vMusicLrc2.setLyrics(LrcParser.parse(event.songs));
        if (hasLrc) {
            getViewBinding().vMusicLrc.updateProgress(progressMs + lrcOffset, false);
            getViewBinding().vMusicLrc2.updateProgress(progressMs + lrcOffset, false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(MediaSessionChangedEvent event) {
        //插件播放器的来源应用变化时，替换icon
        if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
            // This handler runs on a background thread, so the icon is set via the main thread.
            // The key is updated even when no app is found, so the lookup is not retried until
            // getPlayerPackage() changes.
            if (MiscUtils.notEquals(lastCoverKey, MusicController.getInstance().getPlayerPackage())) {
                // Reached only for NormalMusicPlugin players; the icon comes from AppIconManager
                // for the launcher's AppInfo of that package.
                lastCoverKey = MusicController.getInstance().getPlayerPackage();
                AppInfo info = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
                if (info != null) {
                    ThreadManager.getInstance().postToMain(() -> getViewBinding().ivSelectMusic.setImageDrawable(AppIconManager.getInstance().getDrawableFor(info)));
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerEvent event) {
        // A player change resets the source icon from MusicType and empties both lyric views.
        refreshSourceIcon();
        getViewBinding().vMusicLrc.setLyrics(Collections.emptyList());
        getViewBinding().vMusicLrc2.setLyrics(Collections.emptyList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpareInfo event) {
        // An unforced update, so the icon only changes when the console reports a different source
        // value.
        updateSourceIcon(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SixSecondEvent event) {
        // Closes the panel once it has stayed open more than 3000 ms; since it is checked only on
        // each event, the close happens at the first event after that point.
        if (getViewBinding().vMusicSelect.getVisibility() == View.VISIBLE && System.currentTimeMillis() - lastPanelTime > 3000) {
            hidePanel();
        }
    }

}
