/*
 * Drives a music card that shows a large cover with title, artist, progress and playback controls,
 * and can expand into a detail panel holding either scrolling lyrics or the current song list,
 * plus a grid overlay for picking the music source. Player state arrives as EventBus events, all
 * on the main thread except MediaSessionChangedEvent, and replayEvents reapplies the controller's
 * stored states when the card is rebuilt. The collapsed, listMode and animating flags decide which
 * panel is visible: switchPanel expands or switches between lyrics and list, animateToList returns
 * to the cover view, and both write the last choice to SettingsCache so onShow can restore it.
 * When the current type is the car's own music (type id 10) and the console is a DuduosConsole,
 * the active sub-source is kept in musicSource, and refreshMusicSource and updateSourceLayout
 * adapt the icon, name and buttons to it.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.center;

import com.rallevel.autoui.common.util.DateUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.ListScrollUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.view.TouchCheckRecyclerView;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.binding.NblMusicBinding;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.event.DuduOsEvent;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.music.plugin.HicarMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.TextHolder;
import com.rallevel.autoui.manage.music.data.IntHolder;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.voice.VoiceManager;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.touch.TapDetector;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.GridMenuAdapter;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.PlaylistAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class NblMusicItemView extends MusicItemView<NblMusicBinding> {
    /**
     * Guards panel transitions. It is set when a switchPanel or animateToList transition starts
     * and cleared in the end listener of the animation that finishes last, or at the end of the
     * instant path, and while it is set the click handler, switchPanel and animateToList return
     * early.
     */
    private boolean animating = false;
    /**
     * True while the cover view (coverContainer, infoPanel, sourceSelector) is shown, and false
     * while detailPanel is expanded with lyrics or the song list.
     */
    private boolean collapsed = true;
    /**
     * Which detail sub-panel is shown when expanded: true for listPanel, false for lrcPanel. It
     * keeps its value after collapsing, and the click handler reads it only when collapsed is
     * false.
     */
    private boolean listMode = true;
    /**
     * Song list adapter. bindListeners attaches it and refreshPlaylist clears it, so initAdapters
     * must have created it before either runs.
     */
    private PlaylistAdapter listAdapter;
    /**
     * Source grid adapter. It is filled only while the source panel opens in showSongList and
     * emptied when hideSongList's fade ends.
     */
    private GridMenuAdapter gridAdapter;
    /**
     * Whether the current MusicType supports a song list, set in refreshPlaylist. loadSongList
     * does nothing without it, and onShow restores the list panel only with it.
     */
    private boolean musicListReady;
    /**
     * Set together with musicListReady in refreshPlaylist and consumed by
     * onEvent(LyricResetEvent).
     */
    private boolean pendingLoad;
    /**
     * Set by onPause. onResume reloads the list only when this is set and the card is expanded in
     * list mode.
     */
    private boolean paused = false;
    /**
     * Lyric time offset from the last TextHolder. It is added to the playback position, in the
     * same unit as ProgressEvent positions, before each seek of the lyrics view.
     */
    private int lrcOffset;
    /**
     * True when the last TextHolder carried non-empty text. It is cleared whenever the lyrics are
     * emptied, and ProgressEvent scrolls the lyrics only while it is set.
     */
    private boolean hasLrc = false;
    /**
     * Last position from ProgressEvent, kept so a TextHolder arriving later can seek its fresh
     * lyrics to the current point of the song.
     */
    private int currentPosition = 0;
    /**
     * Sub-source id last read from the DuduosConsole. The start value 1000 matches none of the
     * 1001 to 1004 branches below, so a console that reports one of those counts as a change on
     * the first non-forced refresh. The lyrics click rule and the grid's selected index both read
     * it.
     */
    private int musicSource = 1000;
    /**
     * True while a finger is on the source grid. onEvent(TickEvent) keeps renewing lastTouchTime
     * while it is set, so the panel does not auto-hide under a touch.
     */
    private boolean touchingList = false;
    /**
     * Holds the player package that onEvent(MediaSessionChangedEvent) last applied to the source
     * icon and name. A change of package is detected by comparing against it.
     */
    private String lastUrl = "";
    /**
     * Re-entry guard for showSongList. It stays set for 300 ms after the panel opens, which
     * matches the fade-in duration.
     */
    private boolean refreshing = false;
    /**
     * Time in milliseconds of the last grid touch or panel opening. onEvent(TickEvent) hides the
     * source panel once more than 3000 ms have passed since it.
     */
    private long lastTouchTime = 0L;
    /**
     * True when the last pick was not the car's own music. A later pick of a car sub-source then
     * calls enterCarMusic on the console first, and any of the four sub-source branches clears the
     * flag again. bindListeners initialises it from the saved type id.
     */
    private boolean sourceNotDudu;

    public NblMusicItemView(Context context) {
        super(context, 1);
    }

    /**
     * The returned binding becomes the `binding` that every method here reads.
     */
    @Override
    protected NblMusicBinding createBinding(LayoutInflater inflater) {
        return NblMusicBinding.inflate(inflater);
    }

    /**
     * Builds the two adapters. The grid's click handler switches the music source, and the list's
     * click handler plays the tapped song.
     */
    @Override
    protected void initAdapters() {
        super.initAdapters();

        // Two paths: a car sub-source item (type 10 on a device where isDuduOsDevice holds) is
        // routed to the console, while every other type is saved as the selected type and the
        // player is rebuilt, unless a permission notice is needed first. Every path closes the
        // grid.
        gridAdapter = new GridMenuAdapter(getActivity(), new ListClickAdapter.ItemClickListener<GridMenuAdapter.GridItem>() {
            @Override
            public void onItemClick(GridMenuAdapter.GridItem t, View view) {
                // Car items built in showSongList carry itemIds 1001, 1002 and, on some devices,
                // 1004. Each id is forwarded to the matching selectSource call on the console.
                if (DeviceConfig.isDuduOsDevice() && t.info.getId() == 10) {
                    // The player is rebuilt only when the saved type actually changes, so picking
                    // a second sub-source of the car's music does not restart it.
                    if (MusicType.getSavedTypeId() != 10) {
                        MusicType.saveSelected(t.info);
                        MusicController.getInstance().initPlayer();
                    }
                    // Entering car music is needed only when coming from another source. After the
                    // first sub-source pick the flag is false, so later picks skip this call.
                    if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole && sourceNotDudu) {
                        ((DuduosConsole) CarServiceManager.getInstance().getConsole()).enterCarMusic();
                    }
                    // Each branch first checks that the console is a DuduosConsole and then clears
                    // sourceNotDudu even if it was not one.
                    if (t.itemId == 1001) {
                        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1001();
                        }

                        sourceNotDudu = false;
                    } else if (t.itemId == 1004) {
                        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1004();
                        }
                        sourceNotDudu = false;
                    } else if (t.itemId == 1002) {
                        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1002();
                        }
                        sourceNotDudu = false;
                    } else if (t.itemId == 1003) {
                        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1003();
                        }
                        sourceNotDudu = false;
                    }
                } else {
                    // Set before the notice check, so a source that only shows the dialog still
                    // counts as a non-car pick for the next car selection.
                    sourceNotDudu = true;
                    // When the type needs a notice or a display fix, the selection is neither
                    // saved nor applied. A dialog points the user to the system setting, the grid
                    // closes and the method returns.
                    if (MusicType.shouldShowNotice(t.info) || MusicType.needsDisplayFix(t.info)) {

                        // runWithActivity supplies the activity the settings screens are opened
                        // from. The message text depends on whether this is the global version.
                        ActivityTracker.runWithActivity(activity -> {
                            ButtonDialog builder = new ButtonDialog(3);
                            builder.setTitle(StringResHelper.getString(2131694224));
                            builder.setMessage(StringResHelper.getString(DeviceInfo.isGlobalVersion() ? 2131691967 : 2131691966));
                            builder.setLeftText(StringResHelper.getString(2131691163));
                            builder.setBottomText(StringResHelper.getString(2131689761));
                            builder.setLeftClickListener(dialog -> {
                                dialog.dismiss();
                                // A type that needs the display fix goes to the notification
                                // listener settings, and any other type that needs a notice goes
                                // to the music listener settings.
                                if (MusicType.needsDisplayFix(t.info)) {
                                    PermissionUtils.openNotificationListenerSettings(activity);
                                } else {
                                    PermissionUtils.openMusicListenerSettings(activity);
                                }
                            });
                            builder.show();
                        });

                        hideSongList();
                        return;
                    }
                    // The type is saved before initPlayer so the rebuilt player is created for the
                    // newly chosen type.
                    MusicType.saveSelected(t.info);
                    MusicController.getInstance().initPlayer();
                }
                // Closes the grid after a car pick or a normal pick. The notice path closed it
                // before returning.
                hideSongList();
            }
        });

        // Tapping a song sends its index, title, artist and path to the controller, which carries
        // out the play request.
        listAdapter = new PlaylistAdapter(getActivity(), new ListClickAdapter.ItemClickListener<MusicEntity>() {
            @Override
            public void onItemClick(MusicEntity t, View view) {
                MusicController.getInstance().sendCommand(t.getIndex(), t.getTitle(), t.getArtist(), t.getPath());
            }
        });
    }

    /**
     * Wires every button of the card to one click listener, attaches the grid and list, sets up
     * lyrics display and touch tracking, and sizes text and padding for the global version, large
     * fonts and compact screens.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        // One listener serves all buttons and tells them apart by view identity. The panel logic
        // below depends on collapsed, listMode and animating.
        View.OnClickListener l = view -> {
            if (MiscUtils.equalsSafe(view, binding.playButton)) {
                MusicController.getInstance().togglePlayPause();
            } else if (MiscUtils.equalsSafe(view, binding.nextButton)) {
                MusicController.getInstance().skipToNext();
            } else if (MiscUtils.equalsSafe(view, binding.prevButton)) {
                MusicController.getInstance().skipToPrevious();
            } else if (MiscUtils.equalsSafe(view, binding.sourceSelector)) {
                showSongList();
            } else if (MiscUtils.equalsSafe(view, binding.sourcePanel)) {
                hideSongList();
            } else if (MiscUtils.equalsSafe(view, binding.listButton)) {
                // Clicks during a transition are dropped, so a second tap cannot start an opposite
                // animation while the first one runs.
                if (animating) {
                    return;
                }
                // List button: from the cover view it expands to the list, from the expanded list
                // it collapses, and from expanded lyrics it switches to the list. For example,
                // collapsed=false with listMode=true goes to animateToList and returns to the
                // cover.
                if (collapsed) {
                    switchPanel(true, true);
                } else if (listMode) {
                    animateToList(true);
                } else {
                    switchPanel(true, true);
                }
            } else if (MiscUtils.equalsSafe(view, binding.lrcButton)
                    || MiscUtils.equalsSafe(view, binding.coverImage)
                    || MiscUtils.equalsSafe(view, binding.miniHeader)
                    || MiscUtils.equalsSafe(view, binding.lrcView)
                    || MiscUtils.equalsSafe(view, binding.noLrcView)) {
                // on the car's own music only the 1001 source has lyrics
                if (DeviceConfig.isDuduOsDevice() && MusicType.getSavedTypeId() == 10) {
                    if (musicSource != 1001) return;

                }
                // Reached by the lyrics button and by taps on the cover, mini header, lyrics view
                // or no-lyrics view.
                if (animating) {
                    return;
                }
                // Lyrics targets mirror the list button: from the cover view they expand to
                // lyrics, from the expanded list they switch to lyrics, and from expanded lyrics
                // they collapse back to the cover.
                if (collapsed) {
                    switchPanel(true, false);
                } else if (listMode) {
                    switchPanel(true, false);
                } else {
                    animateToList(true);
                }
            } else if (MiscUtils.equalsSafe(view, binding.playModeButton)) {
                // The new mode's icon is set later by onEvent(IntHolder), not here.
                MusicController.getInstance().cyclePlayMode();
            }
        };
        // Only these twelve views get the shared listener, so the other views in the layout are
        // not clickable through it.
        binding.sourceSelector.setOnClickListener(l);
        binding.sourcePanel.setOnClickListener(l);
        binding.listButton.setOnClickListener(l);
        binding.lrcButton.setOnClickListener(l);
        binding.playButton.setOnClickListener(l);
        binding.nextButton.setOnClickListener(l);
        binding.prevButton.setOnClickListener(l);
        binding.playModeButton.setOnClickListener(l);
        binding.coverImage.setOnClickListener(l);
        binding.miniHeader.setOnClickListener(l);
        binding.noLrcView.setOnClickListener(l);
        binding.lrcView.setOnClickListener(l);
        // A single tap detected anywhere on the grid closes the source panel, including taps on
        // empty space between items.
        binding.sourceGrid.addOnItemTouchListener(new TapDetector(getActivity(), binding.sourceGrid) {
            @Override
            protected void onSingleTap() {
                NblMusicItemView.this.hideSongList();
            }
        });

        // The source grid shows three columns, and the song list is a plain vertical list.
        binding.sourceGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.sourceGrid.setAdapter(gridAdapter);

        binding.songList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.songList.setAdapter(listAdapter);

        // The lyrics view reports whether lyrics loaded. The placeholder and the lyrics view are
        // swapped on the main thread because the callback's thread is not assumed, and exactly one
        // of the two is visible afterwards.
        binding.lrcView.setLrcLoadCallback(loadLrc -> {
            ThreadManager.getInstance().runOnMainThread(() -> {
                binding.noLrcView.setVisibility(loadLrc ? View.GONE : View.VISIBLE);
                binding.lrcView.setVisibility(!loadLrc ? View.GONE : View.VISIBLE);
            });
        });

        binding.lrcView.setCurrentColorRes(2131100662);
        binding.lrcView.setNormalColorRes(2131100661);

        // Touch state and time feed the three-second auto-hide in onEvent(TickEvent). A touch on
        // blank grid space closes the panel at once.
        binding.sourceGrid.setCheckTouchCallback(new TouchCheckRecyclerView.TouchCheckCallback() {
            @Override
            public void onTouchChanged(boolean isTouch) {
                touchingList = isTouch;
                lastTouchTime = System.currentTimeMillis();
            }

            @Override
            public void onBlankTouch() {
                NblMusicItemView.this.hideSongList();
            }
        });

        // Applies the current source's button layout once at bind time. It touches listAdapter, so
        // the adapters must already exist.
        refreshPlaylist();

        // A long press opens the lyrics manager popup only when none is showing and the player can
        // seek.
        View.OnLongClickListener ll = view -> {
            if (!LrcManagePopup.isShowing && MusicController.getInstance().getPlayer().isSeekable()) {
                new LrcManagePopup().show();
            }
            // Returning true consumes the long press, so the shared click listener does not also
            // fire when the finger lifts.
            return true;
        };
        binding.lrcButton.setOnLongClickListener(ll);
        binding.noLrcView.setOnLongClickListener(ll);
        binding.lrcPanel.setOnLongClickListener(ll);

        // A saved type other than 10 means the last pick was not the car's music, so the first car
        // pick after a restart still enters car music.
        sourceNotDudu = MusicType.getSavedTypeId() != 10;
        // The global version and large-font setting both get bigger fixed text sizes in dip.
        if (DeviceInfo.isGlobalVersion() || ScreenMetrics.isLargeFont()) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25.6f);
            binding.smallTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            binding.artistText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            binding.smallArtistText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.4f);
            binding.positionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.6f);
            binding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.6f);
            binding.sourceName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
        // Padding spaces the three mode-bar buttons: 5 dp on the narrow side and 8 or 5 dp on the
        // wide side.
        int rightPadding = DensityUtils.dpToPx(getActivity(), 5);
        int leftPadding;
        if (DeviceInfo.isGlobalVersion() || ScreenMetrics.isLargeFont()) {
            leftPadding = DensityUtils.dpToPx(getActivity(), 8);
        } else {
            leftPadding = DensityUtils.dpToPx(getActivity(), 5);
        }

        // If the two values come out as 10 px and 16 px, listButton gets 52 px on its right,
        // lrcButton 52 px on its left and playModeButton 26 px on each side, so the three buttons
        // keep symmetric gaps.
        binding.listButton.setPadding(0, leftPadding, 2 * leftPadding + 2 * rightPadding, leftPadding);
        binding.playModeButton.setPadding(rightPadding + leftPadding, leftPadding, rightPadding + leftPadding, leftPadding);
        binding.lrcButton.setPadding(2 * leftPadding + 2 * rightPadding, leftPadding, 0, leftPadding);

        // Compact screens lower the cover by 30 dp, hide the source name and arrow, inset both
        // bars by 60 dp, give the control buttons 10 dp padding, thin the progress bar to 5 dp and
        // pull the artist line up against the title.
        if (ScreenMetrics.isCompactLayout()) {
            ((ViewGroup.MarginLayoutParams) binding.coverContainer.getLayoutParams()).topMargin = DensityUtils.dpToPx(getActivity(), 30);
            binding.sourceName.setVisibility(View.GONE);
            binding.sourceArrow.setVisibility(View.GONE);

            int padding = DensityUtils.dpToPx(getActivity(), 60);
            binding.modeBar.setPadding(padding, 0, padding, 0);
            binding.controlBar.setPadding(padding, 0, padding, 0);

            int padding2 = DensityUtils.dpToPx(getActivity(), 10);
            binding.nextButton.setPadding(padding2, padding2, padding2, padding2);
            binding.playButton.setPadding(padding2, padding2, padding2, padding2);
            binding.prevButton.setPadding(padding2, padding2, padding2, padding2);

            binding.progressBar.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 5);
            ((ViewGroup.MarginLayoutParams) binding.artistText.getLayoutParams()).topMargin = 0;
        }
    }

    /**
     * Reapplies the controller's stored states through the same handlers the live events use, so a
     * card built mid-song shows the current cover, title, play state, progress, lyrics and play
     * mode. Types other than the six checked here are skipped.
     */
    @Override
    protected void replayEvents() {
        List<?> events = MusicController.getInstance().getStates();
        for (Object event : events) {
            // Stored states are applied in list order, so a LyricResetEvent later in the list than
            // a CoverRefreshEvent would reset the cover to the placeholder again.
            if (event instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) event);
            } else if (event instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) event);
            } else if (event instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) event);
            } else if (event instanceof TextHolder) {
                // Lyrics are replayed 100 ms after the loop. By then a replayed ProgressEvent has
                // set currentPosition for the seek, and a replayed LyricResetEvent, which empties
                // the lyrics, cannot wipe them afterwards. All other sticky events are applied at
                // once, in list order.
                ThreadManager.getInstance()
                        .postToMainDelayed(() -> {
                            this.onEvent((TextHolder) event);
                        }, 100);
            } else if (event instanceof ProgressEvent) {
                onEvent((ProgressEvent) event);
            } else if (event instanceof IntHolder) {
                onEvent((IntHolder) event);
            }
        }
        // View.post runs the refresh after the main-thread work queued now, with force false so an
        // unchanged sub-source is left alone.
        if (DeviceConfig.isDuduOsDevice()) {
            post(() -> refreshMusicSource(false));
        }
    }

    /**
     * When the card is shown in the cover view, it reopens the panel the user left it in, without
     * animation.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (collapsed) {
            // The lyrics key defaults to true, so a first-ever show expands to lyrics. After
            // animateToList has written false to both keys, the card stays collapsed. The list is
            // restored only when the current source supports one.
            if (SettingsCache.getBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LRC", true)) {
                switchPanel(false, false);
            } else if (musicListReady && SettingsCache.getBoolean(
                    "ZDATA_MINIM_MUSIC_LAST_IS_LIST", true)) {
                switchPanel(false, true);
            }
        }
    }

    /**
     * A new player means a new source: the button layout and list are rebuilt, then the card drops
     * back to the cover view without animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent event) {
        refreshPlaylist();
        animateToList(false);
    }

    /**
     * Only records the pause, for onResume below.
     */
    @Override
    public void onPause() {
        paused = true;
    }

    /**
     * Reloads the playlist after a pause when the expanded list is showing, since it may have
     * changed in the meantime. Nothing happens when no pause was seen or the card is collapsed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused || collapsed) {
            return;
        }
        if (listMode) {
            loadSongList();
        }
    }

    /**
     * Replaces the lyrics with those in the event and seeks them to the current playback point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TextHolder lrcEvent) {
        // The offset and hasLrc are set before the seek below, which reads both.
        lrcOffset = lrcEvent.offset;
        hasLrc = MiscUtils.isNotEmpty(lrcEvent.getText());
        String msg = "event.getLrc:" + lrcEvent.getText();
        msg = "offsetTime:" + lrcOffset;
        // Empty or null text gives an empty line list, and the seek then goes to 0.
        binding.lrcView.setLines(LrcParser.parse(LrcParser.parseLrc(lrcEvent.getText())));
        if (hasLrc) {
            // The seek is not animated because the lines have just been replaced. For example,
            // with currentPosition 30000 and offset -500 the view jumps to 29500.
            binding.lrcView.updateTime(currentPosition + lrcOffset, false);
        } else {
            binding.lrcView.updateTime(0, false);
        }
    }

    /**
     * Resets the card for the current source: it empties the song list, records whether a list is
     * supported, sets up the mode bar and lyrics sizes, shows the source icon and name, collapses
     * an expanded list the source cannot fill, and clears the lyrics.
     */
    private void refreshPlaylist() {
        MusicType ms = MusicType.getCurrent();

        ContextHelper.init(getActivity());
        // The clear is posted to the main thread, so the adapter is emptied there even when this
        // runs on another thread.
        ThreadManager.getInstance().runOnMainThread(() -> {
            listAdapter.getItems()
                    .clear();
            listAdapter.notifyDataSetChanged();
        });
        // pendingLoad copies musicListReady, so a source with a list waits for the first playing
        // LyricResetEvent to fetch it.
        musicListReady = ms.isSupportList();
        pendingLoad = musicListReady;
        // For the car's music the console sets the layout, and force makes it apply even when the
        // sub-source number is unchanged.
        if (DeviceConfig.isDuduOsDevice() && ms.getId() == 10) {
            refreshMusicSource(true);
        } else {
            int width = DensityUtils.dpToPx(getActivity(), 5);
            int padding;
            if (DeviceInfo.isGlobalVersion() || ScreenMetrics.isLargeFont()) {
                padding = DensityUtils.dpToPx(getActivity(), 8);
            } else {
                padding = DensityUtils.dpToPx(getActivity(), 5);
            }
            String msg = "canLoadMusicList:" + musicListReady + "  " + ms.isSupportMode();
            // There are three button layouts: with both list and play mode, all three buttons show
            // and play mode is centred; with only play mode, the list button goes and play mode
            // moves left with extra right padding; with only a list, play mode goes. With neither,
            // the mode bar is hidden, which is handled at the else branch below.
            if (musicListReady || ms.isSupportMode()) {
                // If width and padding come out as 10 px, play mode gets 20 px on each side here,
                // and 0 left and 40 right in the left-aligned case.
                if (musicListReady && ms.isSupportMode()) {
                    binding.lrcButton.setVisibility(View.VISIBLE);
                    binding.playModeButton.setVisibility(View.VISIBLE);
                    binding.listButton.setVisibility(View.VISIBLE);
                    ((FrameLayout.LayoutParams) binding.playModeButton.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                    binding.playModeButton.setPadding(padding + width, padding, padding + width, padding);
                    binding.playModeButton.requestLayout();
                } else if (!musicListReady && ms.isSupportMode()) {
                    binding.lrcButton.setVisibility(View.VISIBLE);
                    binding.playModeButton.setVisibility(View.VISIBLE);
                    binding.listButton.setVisibility(View.GONE);
                    ((FrameLayout.LayoutParams) binding.playModeButton.getLayoutParams()).gravity = Gravity.LEFT;
                    binding.playModeButton.setPadding(0, padding, 2 * padding + 2 * width, padding);
                    binding.playModeButton.requestLayout();
                } else {
                    // This branch means a list without play mode.
                    binding.lrcButton.setVisibility(View.VISIBLE);
                    binding.playModeButton.setVisibility(View.GONE);
                    binding.listButton.setVisibility(View.VISIBLE);
                }

                // With the mode bar shown, the info panel drops its bottom padding and the lyrics
                // use the smaller 28/30 dp text with a 57 dp line gap.
                binding.modeBar.setVisibility(View.VISIBLE);

                binding.infoPanel.setPadding(0, 2 * padding, 0, 0);

                binding.lrcView.setNormalTextSize(DensityUtils.dpToPx(getActivity(), 28));
                binding.lrcView.setCurrentTextSize(DensityUtils.dpToPx(getActivity(), 30));
                binding.lrcView.setDividerHeight(DensityUtils.dpToPx(getActivity(), 57));
            } else {
                // Without the mode bar, the freed height goes to bottom padding on the info panel
                // and larger 29/31 dp lyrics with a 63 dp gap.
                binding.modeBar.setVisibility(View.GONE);
                binding.infoPanel.setPadding(0, 2 * padding, 0, 4 * padding);

                binding.lrcView.setNormalTextSize(DensityUtils.dpToPx(getActivity(), 29));
                binding.lrcView.setCurrentTextSize(DensityUtils.dpToPx(getActivity(), 31));
                binding.lrcView.setDividerHeight(DensityUtils.dpToPx(getActivity(), 63));
            }
            // getValue() is used as the icon's drawable resource.
            binding.sourceIcon.setImageResource(ms.getValue());
            // Type 99 shows a fixed label instead of a type name.
            if (ms.getId() != 99) {
                binding.sourceName.setText(ms.getName());
            } else {
                // Clearing lastUrl means the next MediaSessionChangedEvent compares against null
                // rather than the old package, so the icon and name can be replaced by the actual
                // player app's.
                lastUrl = null;
                binding.sourceName.setText(2131689772);
            }
            binding.controlBar.setVisibility(View.VISIBLE);
        }
        String msg = "!!!!!!!!canLoadMusicList:" + musicListReady;
        // An expanded list whose new source cannot supply one would stay empty, so the card
        // collapses.
        if (!collapsed && listMode) {
            if (!musicListReady) {
                animateToList(true);
            }
        }
        // Lyrics from the old source are dropped, and ProgressEvent stops seeking until a new
        // TextHolder arrives.
        hasLrc = false;
        binding.lrcView.setLines(Collections.emptyList());
    }

    /**
     * Picks the play-mode icon from the event value: 101 and 102 each have their own icon, and any
     * other value gets the default one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntHolder event) {
        switch (event.getValue()) {
            case 101:
                binding.playModeButton.setImageResource(2131234975);
                break;
            case 102:
                binding.playModeButton.setImageResource(2131234955);
                break;
            default:
                binding.playModeButton.setImageResource(2131234982);
                break;
        }
    }

    /**
     * The pair carries the artist in first and the title in second, and each goes to both the
     * large and the small text view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair event) {
        binding.titleText.setText(event.second);
        binding.smallTitleText.setText(event.second);
        binding.artistText.setText(event.first);
        binding.smallArtistText.setText(event.first);
    }

    /**
     * Handles a song change: it updates titles, resets the cover and lyrics, marks and scrolls to
     * the playing song in the list, and may trigger the one pending list fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent event) {
        // Both large and small views are updated because either may be visible depending on
        // collapsed.
        binding.titleText.setText(event.getTitle());
        binding.smallTitleText.setText(event.getTitle());
        binding.artistText.setText(event.getArtist());
        binding.smallArtistText.setText(event.getArtist());

        // A new song first shows the placeholder cover and empty lyrics until its own CoverRefreshEvent
        // and TextHolder arrive, so the previous song's art and lyrics never stay up.
        binding.coverImage.setImageResource(2131234951);
        binding.coverImage.setCustomImage(false);
        binding.smallCoverImage.setImageResource(2131234951);
        binding.smallCoverImage.setCustomImage(false);

        // hasLrc is cleared with the lines, so ProgressEvent stops seeking until lyrics for this
        // song arrive.
        hasLrc = false;
        binding.lrcView.setLines(Collections.emptyList());

        // Only the visible rows are re-bound with the REFRESH_PLAYING payload, which moves the
        // playing mark without rebuilding the whole list.
        listAdapter.setPlayingPath(event.getPath());
        if (MiscUtils.isNotEmpty(event.getPath())) {
            if (binding.songList.getLayoutManager() instanceof LinearLayoutManager) {
                ListScrollUtil.notifyVisibleItems(listAdapter, (LinearLayoutManager) binding.songList.getLayoutManager(), "REFRESH_PLAYING");
            }
        }

        // The items are copied on the main thread, so the worker below searches a snapshot and not
        // the adapter's live list.
        List<MusicEntity> items = new ArrayList<>(listAdapter.getItems());
        // A linear search by path finds the playing song. Only the first match counts, and no
        // match means no scroll.
        ThreadManager.getInstance().execute(() -> {
            int find = -1;
            for (int i = 0; i < items.size(); i++) {
                if (MiscUtils.equalsSafe(items.get(i).getPath(), event.getPath())) {
                    find = i;
                    break;
                }
            }
            // The scroll target is one row above the match so the previous song stays visible. A
            // match at 5 scrolls to 4, and a match at 0 stays at 0.
            if (find >= 1) {
                find -= 1;
            }
            if (find >= 0) {
                int finalFind = find;
                ThreadManager.getInstance()
                        .runOnMainThread(() -> ListScrollUtil.scrollToPosition(binding.songList, finalFind));
            }
        });

        // pendingLoad is set by refreshPlaylist. The first LyricResetEvent that arrives once the
        // player reports playing consumes it, so the list is fetched once per source change. If the
        // panel is expanded in list mode, the list is loaded, or the panel collapses when the
        // source has no list.
        if (pendingLoad && MusicController.getInstance().isPlaying()) {
            // Cleared before the worker runs, so a second playing LyricResetEvent cannot queue
            // another fetch.
            pendingLoad = false;
            ThreadManager.getInstance().execute(() -> {
                if (!collapsed && listMode) {
                    if (musicListReady) {
                        loadSongList();
                    } else {
                        animateToList(true);
                    }
                }
            });
        }
    }

    /**
     * Swaps the play button icon between its playing and paused images.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent event) {
        if (event.isPlaying()) {
            binding.playButton.setImageResource(2131234969);
        } else {
            binding.playButton.setImageResource(2131234971);
        }
    }

    /**
     * Updates progress, times and lyric position on each tick from the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent event) {
        // The position is stored even when lyrics are hidden or missing, so a later TextHolder can
        // seek to it.
        currentPosition = event.getPosition();
        // Lyrics scroll (animated) only when present and visible. The view is brought up to date
        // when it becomes visible through its load callback or the next event.
        if (hasLrc && binding.lrcView.getVisibility() == View.VISIBLE) {
            binding.lrcView.updateTime(currentPosition + lrcOffset, true);
        }

        // The max is set before the progress so a new, longer duration does not clamp the
        // position.
        binding.progressBar.setMax(event.getDuration());
        binding.progressBar.setProgress(event.getPosition());
        binding.positionText.setText(DateUtils.formatDuration(event.getPosition()));
        binding.durationText.setText(DateUtils.formatDuration(event.getDuration()));
    }

    /**
     * The console reports a change, so the sub-source is read again. force is false, so nothing
     * changes when the number is the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuduOsEvent event) {
        refreshMusicSource(false);
    }

    /**
     * coverType 2 loads the cover from a URL or local path with Glide into both images, and
     * coverType 3 shows a bitmap carried in the event. Other types leave the covers unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent event) {
        String msg = "PMusicEventCoverRefresh:" + event.coverType + "!!!!!! event.url == " + event.url;
        switch (event.coverType) {
            case 2:
                // The small and the large cover each get their own request and listener, so one
                // failing does not affect the other.
                RequestBuilder<Drawable> request2 = Glide.with(getContext()).load(event.url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException e, Object model, Target<Drawable> target,
                                    boolean isFirstResource) {
                                binding.smallCoverImage.setImageResource(2131234951);
                                // Returning true tells Glide the failure is handled, so the
                                // placeholder set just above is kept rather than Glide's error
                                // handling on the target.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable resource, Object model, Target<Drawable> target,
                                    DataSource dataSource, boolean isFirstResource) {
                                binding.smallCoverImage.setCustomImage(true);
                                // Returning false lets Glide put the loaded drawable into the view
                                // after the custom-image flag is set.
                                return false;
                            }
                        });
                // local covers are keyed by the file's time, so a rewritten file loads anew
                if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                    // With DiskCacheStrategy.ALL, a file changed on disk gets a new lastModified
                    // value and so a new cache key. URLs starting with http keep the default key.
                    request2 = request2.diskCacheStrategy(DiskCacheStrategy.ALL).signature(new ObjectKey(new java.io.File(event.url).lastModified()));
                }
                request2.into(binding.smallCoverImage);
                // Same request as above, for the large cover.
                RequestBuilder<Drawable> request1 = Glide.with(getContext()).load(event.url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException e, Object model, Target<Drawable> target,
                                    boolean isFirstResource) {
                                binding.coverImage.setImageResource(2131234951);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable resource, Object model, Target<Drawable> target,
                                    DataSource dataSource, boolean isFirstResource) {
                                binding.coverImage.setCustomImage(true);
                                return false;
                            }
                        });
                if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                    request1 = request1.diskCacheStrategy(DiskCacheStrategy.ALL).signature(new ObjectKey(new java.io.File(event.url).lastModified()));
                }
                request1.into(binding.coverImage);
                break;
            case 3:
                // The bitmap is handed back to the main thread, which sets it on both covers. Any
                // exception from posting is ignored and leaves the covers as they were.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().runOnMainThread(() -> {
                            binding.coverImage.setImageBitmap(event.coverBitmap);
                            binding.coverImage.setCustomImage(true);
                            binding.smallCoverImage.setImageBitmap(event.coverBitmap);
                            binding.smallCoverImage.setCustomImage(true);
                        });
                    } catch (Exception ignored) {
                    }
                });
                break;
        }
    }

    /**
     * Expands the card or switches its detail panel: leftToOther true selects the list and false
     * selects lyrics. From the cover view it shows detailPanel and the chosen sub-panel, and when
     * already expanded it swaps sub-panels only if the choice differs. animate chooses between 300
     * ms animations and an instant change.
     */
    private void switchPanel(boolean animate, boolean leftToOther) {
        String msg = "!!!!!!!leftToOther" + leftToOther;
        // Animated branch.
        if (animate) {
            if (animating) {
                return;
            }
            // From the cover view, the large cover shrinks onto the small cover, the info panel
            // slides up and fades, the source selector and mini header cross-fade, and detailPanel
            // rises from below.
            if (collapsed) {
                // Only the cover animation's end listener clears animating, so no other transition
                // starts while it runs.
                animating = true;
                ContextHelper.init(getActivity());
                int padding2 = DensityUtils.dpToPx(getActivity(), 50);
                // Leftover animations and transforms are cleared before the positions are read, so
                // the screen coordinates below describe the untransformed layout.
                binding.coverContainer.animate()
                        .cancel();
                binding.coverContainer.setAlpha(1f);
                binding.coverContainer.setScaleX(1f);
                binding.coverContainer.setScaleY(1f);
                binding.coverContainer.setTranslationY(0);
                binding.coverContainer.setTranslationX(0);
                // src is the small cover's screen position, dst the large cover's and dst2 the
                // coverContainer's, which scales and moves as a whole.
                final int[] src = new int[2];
                binding.smallCoverImage.getLocationOnScreen(src);
                final int[] dst = new int[2];
                binding.coverImage.getLocationOnScreen(dst);
                final int[] dst2 = new int[2];
                binding.coverContainer.getLocationOnScreen(dst2);

                // shrink the large cover onto the small cover's position
                float targetScale = binding.coverImage.getWidth() == 0 || binding.smallCoverImage.getWidth() == 0 ? 0.3f
                                                                               : binding.smallCoverImage.getWidth() * 1f
                                                                                 / binding.coverImage.getWidth();
                // With the pivot at the container's top-left, the cover's left inset inside the
                // container shrinks by targetScale. scaleTransX subtracts that shrunken inset so
                // the cover's left edge lands on the small cover's. For example, dst2[0]=100,
                // dst[0]=140, src[0]=40 and scale 0.3 give scaleTransX -12 and translationX -72.
                int scaleTransX = (int) ((dst2[0] - dst[0]) * targetScale);
                // A top-left pivot is what the translation maths above assumes.
                binding.coverContainer.setPivotX(0);
                binding.coverContainer.setPivotY(0);
                // The container scales, fades out and moves toward the small cover all in the same
                // 300 ms.
                binding.coverContainer.animate()
                        .scaleY(targetScale)
                        .scaleX(targetScale)
                        .alpha(0)
                        .translationX(src[0] - dst2[0] + scaleTransX)
                        .translationY(src[1] - dst[1])
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            // At the end the hidden container, info panel and source selector get
                            // their alpha, scale and translation reset, so animateToList and the
                            // instant paths start from layout positions.
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The container becomes INVISIBLE rather than GONE, so it keeps
                                // its size and the next collapse can measure it.
                                binding.coverContainer.setVisibility(View.INVISIBLE);
                                binding.coverContainer.setAlpha(1f);
                                binding.coverContainer.setScaleX(1f);
                                binding.coverContainer.setScaleY(1f);
                                binding.coverContainer.setTranslationY(0);
                                binding.coverContainer.setTranslationX(0);
                                binding.sourceSelector.animate()
                                        .cancel();
                                binding.sourceSelector.setVisibility(View.INVISIBLE);
                                binding.sourceSelector.setAlpha(1f);
                                binding.infoPanel.animate()
                                        .cancel();
                                binding.infoPanel.setVisibility(View.INVISIBLE);
                                binding.infoPanel.setAlpha(1f);
                                binding.infoPanel.setTranslationY(0);
                                binding.detailPanel.animate()
                                        .cancel();
                                binding.detailPanel.setAlpha(1f);
                                binding.detailPanel.setTranslationY(0);
                                // The end of the cover animation is where the whole expand counts
                                // as finished.
                                animating = false;
                            }
                        })
                        .start();
                // The mini header fades in over the same 300 ms, replacing the large title block.
                binding.miniHeader.animate()
                        .cancel();
                binding.miniHeader.setAlpha(0f);
                binding.miniHeader.setVisibility(View.VISIBLE);
                binding.miniHeader.animate()
                        .alpha(1)
                        .setDuration(300)
                        .start();
                // The info panel slides up by the cover's height plus 50 dp, about the space the
                // cover vacates.
                int offset = padding2 + binding.coverContainer.getHeight();
                binding.infoPanel.animate()
                        .cancel();
                binding.infoPanel.animate()
                        .alpha(0)
                        .translationY(-offset)
                        .setDuration(300)
                        .start();
                binding.sourceSelector.animate()
                        .cancel();
                binding.sourceSelector.animate()
                        .alpha(0)
                        .setDuration(300)
                        .start();
                // Only the chosen sub-panel is visible, and both start fully opaque so no
                // half-finished fade from an earlier switch carries over.
                if (leftToOther) {
                    binding.lrcPanel.animate()
                            .cancel();
                    binding.lrcPanel.setAlpha(1f);
                    binding.lrcPanel.setVisibility(View.INVISIBLE);
                    binding.listPanel.animate()
                            .cancel();
                    binding.listPanel.setAlpha(1f);
                    binding.listPanel.setVisibility(View.VISIBLE);
                } else {
                    binding.listPanel.animate()
                            .cancel();
                    binding.listPanel.setAlpha(1f);
                    binding.listPanel.setVisibility(View.INVISIBLE);
                    binding.lrcPanel.animate()
                            .cancel();
                    binding.lrcPanel.setAlpha(1f);
                    binding.lrcPanel.setVisibility(View.VISIBLE);
                }
                // detailPanel starts one own height below its place and slides up.
                binding.detailPanel.animate()
                        .cancel();
                binding.detailPanel.setVisibility(View.VISIBLE);
                binding.detailPanel.setTranslationY(binding.detailPanel.getHeight());
                binding.detailPanel.setAlpha(0f);
                // setListener(null) drops the end listener from animateToList, which would
                // otherwise hide detailPanel again when this animation ends, because the view's
                // animator keeps its listener.
                binding.detailPanel.animate()
                        .alpha(1)
                        .translationY(0)
                        .setListener(null)
                        .start();
                // The list is fetched only when opening onto it. loadSongList returns at once for
                // a source without a list.
                if (leftToOther) {
                    loadSongList();
                }
                // The flags change right away, before the animations end, so clicks during them
                // see the new state but are dropped by the animating guard.
                listMode = leftToOther;
                collapsed = false;
                updateSwitchIcons();
            } else {
                // Already expanded: asking for the sub-panel already shown does nothing here, but
                // the preferences below are still rewritten.
                if (listMode != leftToOther) {
                    if (leftToOther) {
                        // The lyrics panel fades out and is hidden when done while the list fades
                        // in on top. listMode changes immediately.
                        animating = true;
                        listMode = true;
                        binding.lrcPanel.animate()
                                .cancel();
                        binding.lrcPanel.setAlpha(1f);
                        binding.lrcPanel.animate()
                                .alpha(0)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.lrcPanel.setVisibility(View.INVISIBLE);
                                        binding.lrcPanel.setAlpha(1f);
                                        binding.listPanel.animate()
                                                .cancel();
                                        binding.listPanel.setAlpha(1f);
                                        animating = false;
                                    }
                                })
                                .start();
                        // setListener(null) removes the hide listener left by an earlier
                        // list-to-lyrics switch, which would otherwise hide the list at the end of
                        // this fade-in.
                        binding.listPanel.animate()
                                .cancel();
                        binding.listPanel.setAlpha(0f);
                        binding.listPanel.setVisibility(View.VISIBLE);
                        binding.listPanel.animate()
                                .setListener(null)
                                .alpha(1)
                                .start();
                        // The playlist load runs while the fade is still going, and its result
                        // replaces the items on the main thread.
                        loadSongList();
                    } else {
                        // The mirror case: the list fades out and lyrics fade in, with the same
                        // listener reset on lrcPanel.
                        animating = true;
                        listMode = false;
                        binding.listPanel.animate()
                                .cancel();
                        binding.listPanel.setAlpha(1f);
                        binding.listPanel.animate()
                                .alpha(0)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.listPanel.setVisibility(View.INVISIBLE);
                                        binding.listPanel.setAlpha(1f);
                                        binding.lrcPanel.animate()
                                                .cancel();
                                        binding.lrcPanel.setAlpha(1f);
                                        animating = false;
                                    }
                                })
                                .start();
                        binding.lrcPanel.animate()
                                .cancel();
                        binding.lrcPanel.setAlpha(0f);
                        binding.lrcPanel.setVisibility(View.VISIBLE);
                        binding.lrcPanel.animate()
                                .setListener(null)
                                .alpha(1)
                                .start();
                    }
                    // The icons follow listMode for either direction of the switch.
                    updateSwitchIcons();
                }
            }
        } else {
            // Instant expand, as in onShow: the same end state as the animated path, with every
            // view set directly and no animation, so animating is cleared again before returning.
            if (collapsed) {
                animating = true;
                binding.miniHeader.setVisibility(View.VISIBLE);
                binding.coverContainer.setVisibility(View.INVISIBLE);
                binding.sourceSelector.animate()
                        .cancel();
                binding.sourceSelector.setVisibility(View.INVISIBLE);
                binding.sourceSelector.setAlpha(1f);
                binding.infoPanel.animate()
                        .cancel();
                binding.infoPanel.setVisibility(View.INVISIBLE);
                binding.infoPanel.setAlpha(1f);
                binding.infoPanel.setTranslationY(0);
                binding.detailPanel.setVisibility(View.VISIBLE);
                if (leftToOther) {
                    binding.lrcPanel.animate()
                            .cancel();
                    binding.lrcPanel.setAlpha(1f);
                    binding.lrcPanel.setVisibility(View.INVISIBLE);
                    binding.listPanel.animate()
                            .cancel();
                    binding.listPanel.setAlpha(1f);
                    binding.listPanel.setVisibility(View.VISIBLE);
                } else {
                    binding.listPanel.animate()
                            .cancel();
                    binding.listPanel.setAlpha(1f);
                    binding.listPanel.setVisibility(View.INVISIBLE);
                    binding.lrcPanel.animate()
                            .cancel();
                    binding.lrcPanel.setAlpha(1f);
                    binding.lrcPanel.setVisibility(View.VISIBLE);
                }
                // As in the animated path, the list is fetched only when opening onto it.
                if (leftToOther) {
                    loadSongList();
                }
                listMode = leftToOther;
                collapsed = false;
                updateSwitchIcons();
                animating = false;
            } else {
                // Instant switch between the expanded sub-panels, only when the choice differs.
                if (listMode != leftToOther) {
                    if (leftToOther) {
                        animating = true;
                        binding.lrcPanel.animate()
                                .cancel();
                        binding.lrcPanel.setAlpha(1f);
                        binding.lrcPanel.setVisibility(View.INVISIBLE);
                        binding.listPanel.animate()
                                .cancel();
                        binding.listPanel.setAlpha(1f);
                        binding.listPanel.setVisibility(View.VISIBLE);
                        listMode = true;
                        loadSongList();
                        animating = false;
                    } else {
                        animating = true;
                        binding.listPanel.animate()
                                .cancel();
                        binding.listPanel.setAlpha(1f);
                        binding.listPanel.setVisibility(View.INVISIBLE);
                        binding.lrcPanel.animate()
                                .cancel();
                        binding.lrcPanel.setAlpha(1f);
                        binding.lrcPanel.setVisibility(View.VISIBLE);
                        listMode = false;
                        animating = false;
                    }
                    updateSwitchIcons();
                }
            }
        }

        // Written after every call, so onShow reopens whichever panel was last shown. Ending on
        // lyrics stores LRC=true and LIST=false.
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LRC", !listMode);
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LIST", listMode);
    }

    /**
     * Collapses the expanded card back to the cover view, the reverse of switchPanel's expand:
     * detailPanel slides down and fades, the info panel and source selector return, and the large
     * cover grows out of the small cover's position. It does nothing when the card is already
     * collapsed. Without animate the end state is set at once.
     */
    private void animateToList(boolean animate) {
        if (animate) {
            if (animating) {
                return;
            }
            // Only an expanded card is collapsed, and only detailPanel's end listener clears
            // animating.
            if (!collapsed) {
                // The same animating guard as switchPanel, so the two never run over each other.
                animating = true;

                ContextHelper.init(getActivity());
                int padding2 = DensityUtils.dpToPx(getActivity(), 50);
                // detailPanel slides down by its own height while fading. Its end listener hides
                // it and resets the views that the other animations moved.
                binding.detailPanel.animate()
                        .cancel();
                binding.detailPanel.setAlpha(1f);
                binding.detailPanel.setTranslationY(0);
                binding.detailPanel.animate()
                        .alpha(0)
                        .translationY(binding.detailPanel.getHeight())
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            // The end listener puts every view touched here back to full opacity
                            // and no transform, so the next switchPanel measures clean positions.
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.detailPanel.setVisibility(View.INVISIBLE);
                                binding.detailPanel.setAlpha(1f);
                                binding.detailPanel.setTranslationY(0);
                                binding.miniHeader.animate()
                                        .cancel();
                                binding.miniHeader.setAlpha(1f);
                                binding.miniHeader.setVisibility(View.INVISIBLE);
                                binding.sourceSelector.animate()
                                        .cancel();
                                binding.sourceSelector.setAlpha(1f);
                                binding.infoPanel.animate()
                                        .cancel();
                                binding.infoPanel.setTranslationY(0);
                                binding.infoPanel.setAlpha(1f);
                                binding.coverContainer.animate()
                                        .cancel();
                                binding.coverContainer.setAlpha(1f);
                                binding.coverContainer.setScaleX(1f);
                                binding.coverContainer.setScaleY(1f);
                                binding.coverContainer.setTranslationY(0);
                                binding.coverContainer.setTranslationX(0);
                                animating = false;
                            }
                        })
                        .start();
                // The source selector fades back in from transparent.
                binding.sourceSelector.animate()
                        .cancel();
                binding.sourceSelector.setVisibility(View.VISIBLE);
                binding.sourceSelector.setAlpha(0f);
                binding.sourceSelector.animate()
                        .alpha(1)
                        .setDuration(300)
                        .start();
                // The mini header fades out, and is made INVISIBLE only when detailPanel's
                // animation ends.
                binding.miniHeader.animate()
                        .cancel();
                binding.miniHeader.setAlpha(1f);
                binding.miniHeader.animate()
                        .alpha(0)
                        .setDuration(300)
                        .start();
                // The info panel starts where switchPanel's expand left it, cover height plus 50
                // dp above, and slides down to its place.
                int offset = padding2 + binding.coverContainer.getHeight();
                binding.infoPanel.animate()
                        .cancel();
                binding.infoPanel.setTranslationY(-offset);
                binding.infoPanel.setAlpha(0f);
                binding.infoPanel.setVisibility(View.VISIBLE);
                binding.infoPanel.animate()
                        .alpha(1)
                        .translationY(0)
                        .setDuration(300)
                        .start();
                // The container is reset to identity and made visible but transparent before
                // measuring, so the screen positions below are those of its layout place.
                binding.coverContainer.animate()
                        .cancel();
                // The same top-left pivot and scale/translation maths as the shrink in
                // switchPanel, applied here as a start state.
                binding.coverContainer.setPivotX(0);
                binding.coverContainer.setPivotY(0);
                binding.coverContainer.setAlpha(0f);
                binding.coverContainer.setScaleX(1f);
                binding.coverContainer.setScaleY(1f);
                binding.coverContainer.setTranslationY(0);
                binding.coverContainer.setTranslationX(0);
                binding.coverContainer.setVisibility(View.VISIBLE);
                final int[] src = new int[2];
                binding.smallCoverImage.getLocationOnScreen(src);
                final int[] dst = new int[2];
                binding.coverImage.getLocationOnScreen(dst);
                final int[] dst2 = new int[2];
                binding.coverContainer.getLocationOnScreen(dst2);

                // grow the large cover back out of the small cover's position
                float targetScale = binding.coverImage.getWidth() == 0 || binding.smallCoverImage.getWidth() == 0 ? 0.3f
                                                                               : binding.smallCoverImage.getWidth() * 1f
                                                                                 / binding.coverImage.getWidth();
                // The start is the shrunken pose over the small cover. Animating to scale 1 and
                // translation 0 then grows the cover back into place.
                int scaleTransX = (int) ((dst2[0] - dst[0]) * targetScale);
                binding.coverContainer.setTranslationX(src[0] - dst2[0] + scaleTransX);
                binding.coverContainer.setTranslationY(src[1] - dst[1]);
                binding.coverContainer.setScaleX(targetScale);
                binding.coverContainer.setScaleY(targetScale);
                // setListener(null) drops switchPanel's end listener, which would otherwise hide
                // the container once it has grown back.
                binding.coverContainer.animate()
                        .setListener(null)
                        .scaleY(1f)
                        .scaleX(1f)
                        .alpha(1)
                        .translationX(0)
                        .translationY(0)
                        .setDuration(300)
                        .start();
                // collapsed is set right away, so an instant call during the animation sees the
                // card as collapsed.
                collapsed = true;
                updateSwitchIcons();
            }
        } else {
            // Instant collapse: detailPanel and the mini header are hidden and the cover view is
            // shown fully opaque with no translation.
            if (!collapsed) {
                binding.detailPanel.animate()
                        .cancel();
                binding.detailPanel.setAlpha(1f);
                binding.detailPanel.setVisibility(View.INVISIBLE);
                binding.miniHeader.animate()
                        .cancel();
                binding.miniHeader.setAlpha(1f);
                binding.miniHeader.setVisibility(View.INVISIBLE);
                // The container's transforms are not reset here, because the end listeners of both
                // animated paths already restore them.
                binding.coverContainer.setVisibility(View.VISIBLE);
                binding.sourceSelector.animate()
                        .cancel();
                binding.sourceSelector.setVisibility(View.VISIBLE);
                binding.sourceSelector.setAlpha(1f);
                binding.infoPanel.animate()
                        .cancel();
                binding.infoPanel.setVisibility(View.VISIBLE);
                binding.infoPanel.setAlpha(1f);
                binding.infoPanel.setTranslationY(0);
                collapsed = true;
                updateSwitchIcons();
            }
        }

        // Both keys false means onShow leaves the card collapsed next time.
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LRC", false);
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LIST", false);
    }

    /**
     * Fetches the playlist off the main thread and shows it, or the empty view when it holds no
     * songs. It does nothing for a source without a list, and the adapter then keeps whatever
     * refreshPlaylist left, which is an empty list.
     */
    private void loadSongList() {
        if (!musicListReady) {
            return;
        }
        ThreadManager.getInstance().execute(() -> {
            // getPlaylist may block, so it runs on the worker, and the adapter is only touched
            // back on the main thread.
            List<MusicEntity> list = MusicController.getInstance().getPlaylist();
            ThreadManager.getInstance().runOnMainThread(() -> {
                listAdapter.setItems(list);
                listAdapter.notifyDataSetChanged();
                boolean empty = listAdapter.getItems()
                        .isEmpty();
                // Exactly one of the list and the empty view is visible after a load.
                binding.songList.setVisibility(empty ? View.GONE : View.VISIBLE);
                binding.emptyListView.setVisibility(empty ? View.VISIBLE : View.GONE);
            });
        });
    }

    /**
     * Opens the source grid: it fades the panel in and builds the items from the available types,
     * the one type checked by launch intent, installed apps and the car's sub-sources.
     */
    private void showSongList() {
        // A second call within 300 ms of the first is ignored.
        if (refreshing) return;
        refreshing = true;
        binding.sourcePanel.animate().cancel();
        // The items are built only when the panel is fully gone. If it is still visible, only the
        // fade-out started by an earlier hide is cancelled, and refreshing is cleared at once.
        if (binding.sourcePanel.getVisibility() == View.GONE) {
            binding.sourcePanel.setAlpha(0f);
            binding.sourcePanel.setVisibility(View.VISIBLE);
            binding.sourcePanel.animate().cancel();
            binding.sourcePanel.animate()
                    .alpha(1)
                    .setListener(null)
                    .setDuration(300)
                    .start();
            List<MusicType> sources = MusicType.getAvailableTypes();
            List<GridMenuAdapter.GridItem> items = new ArrayList<>();
            // Type 99 is always the first entry before the loop, and a later front insert can push
            // it back.
            items.add(new GridMenuAdapter.GridItem(MusicType.fromId(99)));
            for (MusicType ms : sources) {
                // Type 10 is skipped here, because the car's sub-sources are added separately
                // below on devices that have them.
                if (ms.getId() == 10) {
                    continue;
                }
                // A type is listed only when it has a non-empty package name installed in the
                // launcher, apart from the special case below.
                String packageName = MusicType.getPackageName(ms.getId());
                // On the global version this one package is checked with Runnables.isAppAvailable
                // instead of LauncherAppManager's installed check. It is added as soon as that passes.
                if (DeviceInfo.isGlobalVersion() && MiscUtils.equalsSafe("com.spotify.music", packageName)) {
                    // This package is listed only when it has a launch intent, and it is appended
                    // without the installed check.
                    if (!AppUtils.hasLaunchIntent(AppEx.getInstance(), packageName)) {
                        continue;
                    }
                    items.add(new GridMenuAdapter.GridItem(ms));
                    continue;
                }
                if (MiscUtils.isNotEmpty(packageName) && LauncherAppManager.getInstance().containsPackage(packageName)) {
                    // Type 1 goes to the front, ahead of type 99.
                    if (ms.getId() == 1) {
                        items.add(0, new GridMenuAdapter.GridItem(ms));
                    } else {
                        items.add(new GridMenuAdapter.GridItem(ms));
                    }
                }
            }

            // the car's own music sources go first
            if (DeviceInfo.isDuduOsCarPlus() || DeviceInfo.isDuduOsCar()) {
                // Each car sub-source is inserted at index 0 in reverse order. With type 1
                // installed on a CarPlus device the list reads 1001, 1002, 1004, type 1, type 99,
                // then the rest.
                MusicType ms = MusicType.fromId(10);
                if (DeviceInfo.isDuduOsCarPlus()) {
                    items.add(0, new GridMenuAdapter.GridItem(ms, 1004));
                }
                items.add(0, new GridMenuAdapter.GridItem(ms, 1002));
                items.add(0, new GridMenuAdapter.GridItem(ms, 1001));
            }
            gridAdapter.setItems(items);
            // The grid marks both the active car sub-source and the saved type, and the adapter
            // decides which applies to each item.
            gridAdapter.setSelectedIndex(musicSource);
            gridAdapter.setSelectedType(MusicType.getSavedTypeId());
            gridAdapter.notifyDataSetChanged();
            // The idle timer starts now, so the first TickEvent does not close a panel that has
            // just opened.
            lastTouchTime = System.currentTimeMillis();
            // The guard clears after the same 300 ms as the fade-in.
            ThreadManager.getInstance().schedule(() -> refreshing = false, 300);
        } else {
            // The panel was already open, so the guard is released at once.
            refreshing = false;
        }
    }

    /**
     * Fades the source panel out when it is not already gone. The end listener then hides it and
     * empties the grid, so the next showSongList rebuilds the items from scratch.
     */
    private void hideSongList() {
        binding.sourcePanel.animate()
                .cancel();
        // The earlier animation is cancelled first, so hiding during the fade-in starts the
        // fade-out from the current alpha.
        if (binding.sourcePanel.getVisibility() != View.GONE) {
            binding.sourcePanel.animate()
                    .alpha(0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Alpha goes back to 1 after GONE, because showSongList sets its own
                            // start alpha of 0.
                            binding.sourcePanel.setVisibility(View.GONE);
                            binding.sourcePanel.setAlpha(1f);
                            gridAdapter.getItems()
                                    .clear();
                            gridAdapter.notifyDataSetChanged();
                        }
                    })
                    .start();
        }
    }

    /**
     * Collapsed, both buttons show their default icons. Expanded, the button for the panel on
     * screen shows its alternate icon, so listMode=true changes only the list button and
     * listMode=false only the lyrics button.
     */
    private void updateSwitchIcons() {
        if (collapsed) {
            binding.lrcButton.setImageResource(2131234960);
            binding.listButton.setImageResource(2131234957);
        } else {
            binding.lrcButton.setImageResource(listMode ? 2131234960
                                          : 2131234979);
            binding.listButton.setImageResource(listMode ? 2131234977
                                          : 2131234957);
        }
    }

    /**
     * Auto-hides the source panel after more than 3000 ms without a touch. A finger resting on the
     * grid keeps renewing the timestamp, so the panel stays open. For example, opened at time T
     * and never touched, it hides at the first tick after T+3000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        if (touchingList) {
            lastTouchTime = System.currentTimeMillis();
        } else if (binding.sourcePanel.getVisibility() == View.VISIBLE
                   && System.currentTimeMillis() - lastTouchTime > 3000) {
            hideSongList();
        }
    }

    /**
     * Runs on an EventBus background thread, so each view update is posted to the main thread. It
     * shows the real player app for general media sessions and a translated name for the other
     * plugin.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(MediaSessionChangedEvent event) {
        // For this plugin, the icon and name come from the launcher's record of the player
        // package.
        if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
            // Repeat events for the same package are skipped, so the icon is looked up only when
            // the player changes.
            if (MiscUtils.notEquals(lastUrl, MusicController.getInstance().getPlayerPackage())) {
                // lastUrl is updated even when no app record is found, so a package missing from
                // the launcher is not looked up again until it changes.
                lastUrl = MusicController.getInstance().getPlayerPackage();
                AppInfo appInfo = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
                if (appInfo != null) {
                    ThreadManager.getInstance()
                            .runOnMainThread(() -> {
                                binding.sourceIcon.setImageDrawable(AppIconManager.getInstance().getDrawableFor(appInfo));
                                binding.sourceName.setText(appInfo.name);
                            });
                }
            }
        } else if (MusicController.getInstance().getPlayer() instanceof HicarMusicPlugin) {
            // The current id is turned into a display name by VoiceManager, and an empty result
            // leaves the source name unchanged.
            String title = VoiceManager.getInstance().translate(((HicarMusicPlugin) MusicController.getInstance().getPlayer()).getCurrentId());
            if (MiscUtils.isNotEmpty(title)) {
                ThreadManager.getInstance()
                        .runOnMainThread(() -> {
                            binding.sourceName.setText(title);
                        });
            }
        }
    }

    /**
     * Reads the active car sub-source from the console and sets the icon, name, control bar, panel
     * state and button layout to match. It acts only on devices that have the car's sub-sources
     * while the current type is 10, and without force it returns when the number has not changed.
     */
    private void refreshMusicSource(boolean force) {
        MusicType ms = MusicType.getCurrent();
        // Devices without the car's sub-sources, and any other type, are left to refreshPlaylist's
        // layout.
        if ((DeviceInfo.isDuduOsCarPlus() || DeviceInfo.isDuduOsCar()) && ms.getId() == 10) {
            // If the console is not a DuduosConsole, the stored number is kept, so a non-forced
            // call stops at the equality check below.
            int ms2 = CarServiceManager.getInstance().getConsole() instanceof DuduosConsole
                    ? ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getMusicSource() : musicSource;
            String s = "DOsEventMediaChange musicSource:" + ms2;
            // force lets refreshPlaylist rebuild the layout even when the sub-source is the same
            // as before.
            if (musicSource == ms2 && !force) {
                return;
            }
            musicSource = ms2;
            boolean succ = false;
            // Only a DuduosConsole drives the per-source layout, and any other console gets the
            // fallback label at the end.
            if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                succ = true;
                binding.controlBar.setVisibility(View.VISIBLE);
                // 1004 hides the playback controls and collapses only from the lyrics panel, so an
                // expanded list stays open.
                if (ms2 == 1004) {
                    binding.sourceIcon.setImageResource(2131234067);
                    binding.sourceName.setText(StringResHelper.getString(2131691561));
                    if (!collapsed && !listMode) {
                        animateToList(true);
                    }

                    // The control bar is hidden after the collapse call, and the bar was shown
                    // above for every other sub-source.
                    binding.controlBar.setVisibility(View.GONE);
                } else if (ms2 == 1002) {
                    // 1002 collapses from either panel, since updateSourceLayout gives it neither
                    // lyrics nor mode bar.
                    binding.sourceIcon.setImageResource(2131234063);
                    binding.sourceName.setText(StringResHelper.getString(2131689914));
                    if (!collapsed) {
                        animateToList(true);
                    }
                } else if (ms2 == 1003) {
                    binding.sourceIcon.setImageResource(2131234066);
                    binding.sourceName.setText(StringResHelper.getString(2131692300));
                    // 1003, like 1004, collapses only from lyrics and keeps an expanded list.
                    if (!collapsed && !listMode) {
                        animateToList(true);
                    }
                } else {
                    // Any other number, 1001 included, uses the default icon and name and
                    // collapses from either panel.
                    binding.sourceIcon.setImageResource(2131234064);
                    binding.sourceName.setText(StringResHelper.getString(2131691563));
                    if (!collapsed) {
                        animateToList(true);
                    }
                }
                // Button visibility is set after the panel decision, and updateSourceLayout works
                // from the musicSource stored above.
                updateSourceLayout();
            }
            // Reached only when the console is not a DuduosConsole. The default icon is shown with
            // a different label.
            if (!succ) {
                binding.sourceIcon.setImageResource(2131234064);
                binding.sourceName.setText(StringResHelper.getString(2131691768));
            }
        }
    }

    /**
     * Sets the mode bar and buttons for the active car sub-source. Only the default case, which
     * includes 1001, shows the lyrics and play-mode buttons, matching the click handler that opens
     * lyrics only for 1001.
     */
    private void updateSourceLayout() {
        if (DeviceConfig.isDuduOsDevice() && MusicType.getSavedTypeId() == 10 && CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
            int padding = DensityUtils.dpToPx(getActivity(), 10);
            // 1004 and 1003 keep the mode bar for the list button alone, with no bottom padding on
            // the info panel.
            if (musicSource == 1004) {
                binding.modeBar.setVisibility(View.VISIBLE);
                binding.infoPanel.setPadding(0, padding, 0, 0);
                binding.lrcButton.setVisibility(View.GONE);
                binding.playModeButton.setVisibility(View.GONE);
                binding.listButton.setVisibility(View.VISIBLE);
            } else if (musicSource == 1002) {
                // 1002 has no mode bar, so the info panel takes double bottom padding in its
                // place.
                binding.modeBar.setVisibility(View.GONE);
                binding.infoPanel.setPadding(0, padding, 0, 2 * padding);
                binding.lrcButton.setVisibility(View.GONE);
                binding.playModeButton.setVisibility(View.GONE);
                binding.listButton.setVisibility(View.VISIBLE);
            } else if (musicSource == 1003) {
                binding.modeBar.setVisibility(View.VISIBLE);
                binding.infoPanel.setPadding(0, padding, 0, 0);
                binding.lrcButton.setVisibility(View.GONE);
                binding.playModeButton.setVisibility(View.GONE);
                binding.listButton.setVisibility(View.VISIBLE);
            } else {
                // The default layout restores all three buttons with play mode centred, undoing
                // the hidden buttons of the other cases.
                binding.modeBar.setVisibility(View.VISIBLE);

                binding.infoPanel.setPadding(0, padding, 0, 0);
                binding.lrcButton.setVisibility(View.VISIBLE);
                binding.playModeButton.setVisibility(View.VISIBLE);
                binding.listButton.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) binding.playModeButton.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                binding.playModeButton.setPadding(padding, padding, padding, padding);
                binding.playModeButton.requestLayout();
            }
        }
    }
}
