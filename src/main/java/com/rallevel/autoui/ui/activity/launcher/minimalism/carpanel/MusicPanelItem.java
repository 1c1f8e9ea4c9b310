/*
 * Runs the music card of the minimalist launcher: a left area that switches between a large cover
 * layout and an info layout holding lyrics or a playlist, plus a right pane shown only while the
 * card is expanded. Playback data arrives as EventBus events (progress, play state, track reset,
 * lyrics, covers, player change), and each subscriber writes it straight into the bound views;
 * onLoadData replays the states MusicController already holds so a newly built card starts in
 * step. Layout state lives in a few booleans (leftCollapsed, leftInfoIsList, rightInfoIsList, the
 * inherited expanded, animating) that toggleCoverPanel, switchLeftInfo and applyRightPanel read
 * and write; their animated paths return early while animating is set. A grid overlay lets the
 * user pick a music source, and when isDuduOsDevice() holds with saved type 10, the value read
 * from the NullConsole protocol into musicSource reshapes buttons, titles and which right pane may
 * show.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.ui.activity.launcher.LauncherNavigator;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MusicPanelBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.ListScrollUtil;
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
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.IntHolder;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.music.plugin.HicarMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.voice.VoiceManager;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.GridMenuAdapter;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.MusicBtphoneView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.PlaylistAdapter;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;
import com.rallevel.autoui.ui.activity.launcher.minimalism.touch.TapDetector;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Card of item type 101 in the minimalist grid; contentView, expanded and the lifecycle hooks
 * overridden below come from MinimalismItemView.
 */
@SuppressLint("ViewConstructor")
public class MusicPanelItem extends MinimalismItemView<MusicPanelBinding2> {

    // media source reported by the DuduOS console (1001..1004)
    private int musicSource = 1000;

    /**
     * Set to true when a non-10 type is chosen in the picker, and at bind time whenever the saved
     * type is not 10; each of the four console items clears it. While it is true, choosing a
     * type-10 item first calls onTimeout() on the NullConsole protocol before the item's own call.
     */
    private boolean sourceSwitchPending;
    /**
     * Last value of MusicController.getPlayerPackage() applied to the source bar. The media session
     * handler only rewrites the icon and name when it changes. Nulling it forces the next event to
     * reapply.
     */
    private String lastSourceKey = "";

    /**
     * Attached over the right lyric area only while musicSource is 1002 on a console device with
     * saved type 10; null means no such view is in the hierarchy, and every removal path nulls it
     * so the next 1002 builds a new one.
     */
    private MusicBtphoneView btphoneView;

    /**
     * Backs the source-picker grid; showListPanel fills it on each open and the end of the
     * hideListPanel fade empties it, so the grid is rebuilt from the installed apps every time it
     * opens.
     */
    private GridMenuAdapter gridAdapter;
    /**
     * One adapter shared by musicListRv (left) and musicList2Rv (right), so a single setItems or
     * setPlayingPath updates both lists at once.
     */
    private PlaylistAdapter listAdapter;

    /**
     * True while the left side shows the cover layout (layout1Cover, layout1Info, button1); false
     * while layout2Info with lyrics or the playlist is showing. switchLeftInfo clears it, both
     * branches of toggleCoverPanel set it.
     */
    private boolean leftCollapsed = true;
    /**
     * Which pane layout2Info shows when leftCollapsed is false: true for the playlist (musicList),
     * false for lyrics (musicLrc). switchLeftInfo writes it to the two ZDATA_MINIM_MUSIC_LAST_*
     * settings.
     */
    private boolean leftInfoIsList = true;
    /**
     * Same choice for the right pane shown while expanded: true for musicList2, false for
     * musicLrc2. Only applyRightPanel changes it.
     */
    private boolean rightInfoIsList = true;

    /**
     * Copy of leftCollapsed taken when the card expands; on collapse, a false value means the left
     * side was in the info layout and is restored with the right pane's current choice.
     */
    private boolean lastLeftInfoMode = true;

    /**
     * True until the first expand; that first applyRightPanel call passes it as is_force so the
     * right pane's visibility is set explicitly even when rightInfoIsList already matches the
     * target.
     */
    private boolean firstExpand = true;

    /**
     * Time of the last scroll in the picker grid, or of the moment it opened;
     * onEvent(SixSecondEvent) hides the picker once more than 3000 ms have passed since this
     * value.
     */
    private long lastScrollTime = 0;

    /**
     * Guards the animated layout switches: set while a 300 ms transition runs and cleared in its
     * end listener, so taps during a transition are ignored rather than starting a second,
     * conflicting animation.
     */
    private boolean animating = false;

    /**
     * Blocks re-entry into showListPanel for 300 ms after it starts, the length of the fade-in, so
     * a double tap cannot rebuild the grid mid-animation.
     */
    private boolean listOpening = false;

    /**
     * Set by onPause; onResume uses it to reload the playlist only after a real pause, not on the
     * first resume.
     */
    private boolean paused = false;

    /**
     * Registers this card as item type 101 with the base view.
     */
    public MusicPanelItem(Context context, PipController pipController) {
        super(context, pipController);
        setMinimalismItemType(101);
    }

    /**
     * Snapshot bitmap for this card, built by the base buildIconBitmap from two drawable resource
     * ids.
     */
    @Override
    protected Bitmap getItemDrawingCache() {
        return buildIconBitmap(2131234163, 2131234277);
    }

    /**
     * Menu entries for this card: the first opens the music app for the current musicSource, the
     * second is added only when the active player reports isSeekable().
     */
    @Override
    protected List<MinimalismMenu.MenuItem> getMenuItems() {

        List<MinimalismMenu.MenuItem> items = new ArrayList<>();


        items.add(new MinimalismMenu.MenuItem(2131231499, StringResHelper.getString(2131692150),
                () -> LauncherNavigator.openMusicApp(musicSource)));

        if (MusicController.getInstance().getPlayer().isSeekable()) {

            items.add(new MinimalismMenu.MenuItem(2131231505, StringResHelper.getString(2131692716), () -> {
                // LrcManagePopup.isShowing stops a second popup opening on top of one already
                // shown.
                if (!LrcManagePopup.isShowing) {
                    new LrcManagePopup().show();
                }
            }));

        }


        return items;
    }

    /**
     * On a player change, refreshCurrentSource rebuilds the source bar and button set, then
     * toggleCoverPanel(false) snaps the left side back to the cover layout; if
     * refreshCurrentSource already started the animated return it set leftCollapsed, so the snap
     * then does nothing.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerEvent event) {


        refreshCurrentSource();

        toggleCoverPanel(false);


    }

    /**
     * Only records the pause so onResume knows a list reload may be due.
     */
    @Override
    public void onPause() {
        super.onPause();

        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the playlist only if it is the pane in view: collapsed card with the left info
        // layout on the list, or expanded with the right pane on the list; loadMusicList still
        // returns at once when canLoadList is false.
        if (paused) {
            if (!expanded && !leftCollapsed && leftInfoIsList) {
                loadMusicList();
            } else if (expanded && rightInfoIsList) {
                loadMusicList();
            }
        }
    }

    /**
     * Fades the picker out over 300 ms; at the end it becomes GONE, alpha returns to 1 so the next
     * show starts from a known value, and the grid items are cleared. Any running fade is
     * cancelled first so a half-finished show cannot finish after this hide.
     */
    private void hideListPanel() {
        contentView.musicSelect.animate().cancel();
        if (contentView.musicSelect.getVisibility() == View.GONE) {
            return;
        }
        contentView.musicSelect.animate().alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        contentView.musicSelect.setVisibility(View.GONE);
                        contentView.musicSelect.setAlpha(1f);
                        gridAdapter.getItems().clear();
                        gridAdapter.notifyDataSetChanged();
                    }
                })
                .start();
    }

    /**
     * Opens the source picker and rebuilds its grid. Returns when listOpening is set or the picker
     * is already not GONE, so calling it while the picker is visible changes nothing.
     */
    private void showListPanel() {
        if (listOpening) {
            return;
        }

        listOpening = true;
        // Cancel before reading visibility: a running hide fade would otherwise set GONE after
        // this method made the picker visible.
        contentView.musicSelect.animate().cancel();
        if (contentView.musicSelect.getVisibility() != View.GONE) {
            listOpening = false;
            return;
        }
        // Start fully transparent and fade in; setListener(null) matters because the view's
        // animator keeps the listener from hideListPanel, which would set GONE and clear the grid
        // at the end of this fade-in.
        contentView.musicSelect.setAlpha(0f);
        contentView.musicSelect.setVisibility(View.VISIBLE);
        contentView.musicSelect.animate().cancel();
        contentView.musicSelect.animate().alpha(1f)
                .setListener(null)
                .setDuration(300)
                .start();

        // Grid order is built by insertion at index 0. Trace with types 1 and 5 installed on a
        // device matching the block below with the 1004 item allowed: start [99]; type 1 goes to
        // the front, [1, 99, 5]; then 1004, 1002, 1001 each go to the front, giving [1001, 1002,
        // 1004, 1, 99, 5].
        List<MusicType> types = MusicType.getAvailableTypes();

        List<GridMenuAdapter.GridItem> gridItems = new ArrayList<>();

        gridItems.add(new GridMenuAdapter.GridItem(MusicType.fromId(99)));
        for (MusicType t : types) {

            // Type 10 is skipped here because it is added below as separate items carrying console
            // item ids.
            if (t.getId() == 10) {
                continue;
            }
            String pkg = MusicType.getPackageName(t.getId());

            // On isTypeTwo devices this one package literal is checked against installed packages
            // with AppUtils.hasPackage rather than against LauncherAppManager's app list.
            if (DeviceConfig.isTypeTwo() && MiscUtils.equalsSafe("com.spotify.music", pkg)) {

                if (AppUtils.hasPackage(pkg)) {

                    gridItems.add(new GridMenuAdapter.GridItem(t));
                }
            } else {
                // Other types need a non-empty package that LauncherAppManager knows; type 1 is
                // placed first, the rest keep the order of getAvailableTypes().
                if (MiscUtils.isNotEmpty(pkg) && LauncherAppManager.getInstance().containsPackage(pkg)) {
                    if (t.getId() == 1) {
                        gridItems.add(0, new GridMenuAdapter.GridItem(t));
                    } else {
                        gridItems.add(new GridMenuAdapter.GridItem(t));
                    }

                }
            }


        }

        // Console entries appear only on these device families; each reuses MusicType 10 with its
        // own item id, which the grid click handler maps to a NullConsole call.
        if (DeviceConfig.isMiniOrTypeThree() || DeviceConfig.isTypeThirteenOrSixteen()) {

            MusicType intercomType = MusicType.fromId(10);

            // The 1004 entry also needs checkCarPageFallback() to be false and is limited to the
            // mini/type-three family.
            if (DeviceConfig.isMiniOrTypeThree()&&!DeviceConfig.checkCarPageFallback()) {
                gridItems.add(0, new GridMenuAdapter.GridItem(intercomType, 1004));
            }

            gridItems.add(0, new GridMenuAdapter.GridItem(intercomType, 1002));

            gridItems.add(0, new GridMenuAdapter.GridItem(intercomType, 1001));
        }


        // The adapter gets both the current musicSource (1000 until a console value is read) and
        // the saved type id.
        gridAdapter.setItems(gridItems);
        gridAdapter.setSelectedIndex(musicSource);
        gridAdapter.setSelectedType(MusicType.getSavedTypeId());
        gridAdapter.notifyDataSetChanged();

        // Opening counts as activity, so the auto-hide in onEvent(SixSecondEvent) waits at least 3
        // s from now.
        lastScrollTime = System.currentTimeMillis();

        // Releases the re-entry guard after 300 ms, the same length as the fade-in.
        ThreadManager.getInstance().schedule(() -> listOpening = false, 300);

    }

    /**
     * Picks the drawables for btnLrc and btnList from the mode in view: the right pane's choice
     * while expanded, a fixed pair in the cover layout, otherwise the left pane's choice. For a
     * given mode the two buttons flip together, each taking the other drawable of its pair.
     */
    private void updateButtonIcons() {
        if (expanded) {
            String r = "refreshButtonState:" + rightInfoIsList;
            contentView.btnLrc.setImageResource(rightInfoIsList ? 2131234181 : 2131234203);
            contentView.btnList.setImageResource(!rightInfoIsList ? 2131234179 : 2131234201);
        } else if (leftCollapsed) {
            contentView.btnLrc.setImageResource(2131234181);
            contentView.btnList.setImageResource(2131234179);
        } else {
            contentView.btnLrc.setImageResource(leftInfoIsList ? 2131234181 : 2131234203);
            contentView.btnList.setImageResource(!leftInfoIsList ? 2131234179 : 2131234201);
        }
    }


    /**
     * Reshapes the controls for the console source, only on console devices with saved type 10 and
     * a NullConsole protocol. 1004 and 1003 hide btnLrc and btnXh and hide the time row only while
     * expanded; 1002 hides the time row in both states and uses 20 dp bottom padding; any other
     * value restores all three buttons.
     */
    private void updateDuduosLayout() {
        if (!DeviceConfig.isDuduOsDevice() || MusicType.getSavedTypeId() != 10) {
            return;
        }
        if (!(CarProtocolManager.getInstance().getProtocol() instanceof NullConsole)) {
            return;
        }

        // 10 dp converted to pixels; the bottom padding uses twice this, so at density 2.0 the
        // info block gets 20 px top and 40 px bottom.
        int padding = DensityUtils.dpToPx(getActivity(), 10);

        if (musicSource == 1004) {
            contentView.time.setVisibility(expanded ? View.GONE : View.VISIBLE);
            contentView.layout1Info.setPadding(0, padding, 0, expanded ? padding * 2 : 0);
            contentView.btnLrc.setVisibility(View.GONE);
            contentView.btnXh.setVisibility(View.GONE);
            contentView.btnList.setVisibility(View.VISIBLE);
        } else if (musicSource == 1002) {
            contentView.time.setVisibility(View.GONE);
            contentView.layout1Info.setPadding(0, padding, 0, padding * 2);
            contentView.btnLrc.setVisibility(View.GONE);
            contentView.btnXh.setVisibility(View.GONE);
            contentView.btnList.setVisibility(View.VISIBLE);
        } else if (musicSource == 1003) {
            contentView.time.setVisibility(expanded ? View.GONE : View.VISIBLE);
            contentView.layout1Info.setPadding(0, padding, 0, expanded ? padding * 2 : 0);
            contentView.btnLrc.setVisibility(View.GONE);
            contentView.btnXh.setVisibility(View.GONE);
            contentView.btnList.setVisibility(View.VISIBLE);
        } else {
            contentView.time.setVisibility(View.VISIBLE);
            contentView.layout1Info.setPadding(0, padding, 0, 0);
            contentView.btnLrc.setVisibility(View.VISIBLE);
            contentView.btnXh.setVisibility(View.VISIBLE);
            contentView.btnList.setVisibility(View.VISIBLE);

            // Centres btnXh with equal padding, undoing the left-gravity layout
            // refreshCurrentSource applies when a source supports modes but no list; requestLayout
            // is needed because the params object is changed in place.
            FrameLayout.LayoutParams nextParams = (FrameLayout.LayoutParams) contentView.btnXh.getLayoutParams();
            nextParams.gravity = Gravity.CENTER_HORIZONTAL;
            contentView.btnXh.setPadding(padding, padding, padding, padding);
            contentView.btnXh.requestLayout();
        }
    }

    /**
     * Keeps the phone view and list texts in step with musicSource. In console mode with saved
     * type 10, 1002 attaches a MusicBtphoneView into musicLrc2 and hides musicLrc2Root, other
     * sources detach it; 1003 and 1004 retitle the lists and hide durations. Outside that mode the
     * view is detached and the default titles restored.
     */
    private void updateBtphoneView() {
        if (DeviceConfig.isDuduOsDevice() && MusicType.getSavedTypeId() == 10) {
            if (musicSource == 1002) {
                if (btphoneView == null) {
                    // ContextHelper is initialised with the activity before MusicBtphoneView is
                    // built.
                    ContextHelper.init(getActivity());
                    btphoneView = new MusicBtphoneView(getActivity());
                    contentView.musicLrc2Root.setVisibility(View.INVISIBLE);
                    contentView.musicLrc2.addView(btphoneView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else {
                if (btphoneView != null) {
                    contentView.musicLrc2Root.setVisibility(View.VISIBLE);
                    contentView.musicLrc2.removeView(btphoneView);
                    btphoneView = null;
                }
            }

            if (musicSource == 1004 || musicSource == 1003) {
                contentView.musicList2Title.setText(StringResHelper.getString(2131691584));
                contentView.musicListRvEmptyTitle.setText(StringResHelper.getString(2131691585));
                contentView.musicList2RvEmptyTitle.setText(StringResHelper.getString(2131691585));

                listAdapter.setHideDuration(true);

            } else {
                contentView.musicList2Title.setText(StringResHelper.getString(2131691589));
                contentView.musicListRvEmptyTitle.setText(StringResHelper.getString(2131691587));
                contentView.musicList2RvEmptyTitle.setText(StringResHelper.getString(2131691587));

                listAdapter.setHideDuration(false);
            }

        } else {
            if (btphoneView != null) {
                contentView.musicLrc2Root.setVisibility(View.VISIBLE);
                contentView.musicLrc2.removeView(btphoneView);
                btphoneView = null;
            }

            contentView.musicList2Title.setText(StringResHelper.getString(2131691589));
            contentView.musicListRvEmptyTitle.setText(StringResHelper.getString(2131691587));
            contentView.musicList2RvEmptyTitle.setText(StringResHelper.getString(2131691587));

        }
    }

    /**
     * Copied from the current type's isSupportList() in refreshCurrentSource; loadMusicList
     * returns without work while it is false.
     */
    private boolean canLoadList;

    /**
     * Set together with canLoadList on each source refresh; the next LyricResetEvent seen while
     * playing clears it and then either loads the visible list or falls back to lyrics or cover.
     */
    private boolean loadPending;

    /**
     * Reads the playlist from the active player on a worker thread and applies it on the main
     * thread. Because listAdapter is shared, one setItems fills both recycler views, and emptiness
     * is read from the adapter afterwards so both lists and both empty placeholders swap together.
     */
    private void loadMusicList() {
        if (!canLoadList) {
            return;
        }

        ThreadManager.getInstance().execute(() -> {
            List<MusicEntity> list = MusicController.getInstance().getPlayer().getEntities();

            ThreadManager.getInstance().postToMain(() -> {
                listAdapter.setItems(list);
                listAdapter.notifyDataSetChanged();

                boolean empty = listAdapter.getItems().isEmpty();

                contentView.musicListRv.setVisibility(empty ? View.GONE : View.VISIBLE);
                contentView.musicListRvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);

                contentView.musicList2Rv.setVisibility(empty ? View.GONE : View.VISIBLE);
                contentView.musicList2RvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);

            });

        });
    }

    /**
     * Re-reads the current music type after a player change and rebuilds the top bar and control
     * buttons from it, clears the playlist and lyrics, and moves any list pane that the new type
     * can no longer fill back to lyrics or cover.
     */
    private void refreshCurrentSource() {

        MusicType current = MusicType.getCurrent();

        ContextHelper.init(getActivity());

        ThreadManager.getInstance().postToMain(() -> {

            // The clear is posted to the main thread and the adapter is refreshed right after it,
            // so rows from the previous source do not linger.
            listAdapter.getItems().clear();
            listAdapter.notifyDataSetChanged();

        });
        // Both flags come from the new type: canLoadList gates loadMusicList, loadPending arms the
        // deferred load in onEvent(LyricResetEvent).
        loadPending = canLoadList = current.isSupportList();

        // On console devices type 10 hands the whole bar to onMediaSourceChanged(true); true
        // forces a redraw even when musicSource has not changed.
        if (DeviceConfig.isDuduOsDevice() && current.getId() == 10) {
            onMediaSourceChanged(true);
        } else {

            int padding = DensityUtils.dpToPx(getActivity(), 10);

            String r = "canLoadMusicList:" + canLoadList + "  " + current.isSupportMode();

            // Button layout by capability. Neither list nor mode: hide time, bottom padding
            // doubled, buttons untouched. Both: all three buttons, btnXh centred. Mode only:
            // btnList hidden, btnXh left-aligned with padding (0, p, 2p, p). List only: btnXh
            // hidden. Except the first case, time is shown with no bottom padding.
            if (!canLoadList && !current.isSupportMode()) {
                contentView.time.setVisibility(View.GONE);
                contentView.layout1Info.setPadding(0, padding, 0, padding * 2);
            } else {
                if (canLoadList && current.isSupportMode()) {
                    contentView.btnLrc.setVisibility(View.VISIBLE);
                    contentView.btnXh.setVisibility(View.VISIBLE);
                    contentView.btnList.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams nextParams = (FrameLayout.LayoutParams) contentView.btnXh.getLayoutParams();
                    nextParams.gravity = Gravity.CENTER_HORIZONTAL;
                    contentView.btnXh.setPadding(padding, padding, padding, padding);
                    contentView.btnXh.requestLayout();
                } else if (!canLoadList && current.isSupportMode()) {
                    contentView.btnLrc.setVisibility(View.VISIBLE);
                    contentView.btnXh.setVisibility(View.VISIBLE);
                    contentView.btnList.setVisibility(View.GONE);
                    FrameLayout.LayoutParams nextParams = (FrameLayout.LayoutParams) contentView.btnXh.getLayoutParams();
                    nextParams.gravity = Gravity.LEFT;
                    contentView.btnXh.setPadding(0, padding, padding * 2, padding);
                    contentView.btnXh.requestLayout();
                } else {
                    contentView.btnLrc.setVisibility(View.VISIBLE);
                    contentView.btnXh.setVisibility(View.GONE);
                    contentView.btnList.setVisibility(View.VISIBLE);

                }


                contentView.time.setVisibility(View.VISIBLE);
                contentView.layout1Info.setPadding(0, padding, 0, 0);
            }


            // The type's getValue() is passed as the drawable resource for the source icon.
            contentView.selectMusicIcon.setImageResource(current.getValue());


            // Type 99 shows a fixed string resource instead of a type name; nulling lastSourceKey
            // lets the next media session event put the real app icon and name in its place.
            if (current.getId() != 99) {
                contentView.selectMusicName.setText(current.getName());

            } else {
                lastSourceKey = null;
                contentView.selectMusicName.setText(2131689746);
            }

            // A source that is not console type 10 never keeps the phone view, so it is removed
            // here and the lyric root shown again.
            if (btphoneView != null) {
                contentView.musicLrc2Root.setVisibility(View.VISIBLE);
                contentView.musicLrc2.removeView(btphoneView);
                btphoneView = null;
            }

            contentView.topMenu.setVisibility(View.VISIBLE);
        }


        String r = "!!!!!!!!canLoadMusicList:" + canLoadList;


        // A list pane that the new source cannot fill is swapped out: the right pane goes to
        // lyrics, and the left info layout showing the list returns to the cover layout.
        if (expanded) {
            if (!canLoadList) {
                switchRightPanel(true, false, false);

            }
        } else {
            if (!leftCollapsed && leftInfoIsList) {
                if (!canLoadList) {
                    toggleCoverPanel(true);
                }
            }
        }

        // Lyrics are cleared here; the next SongListEvent supplies the new text and sets hasLyrics
        // again.
        hasLyrics = false;
        contentView.musicLrcMlv.setLyrics(Collections.emptyList());
        contentView.musicLrc2Mlv.setLyrics(Collections.emptyList());


    }

    /**
     * Moves the left side from the info layout back to the cover layout; show=true animates it
     * over 300 ms, show=false snaps it. Both do nothing while leftCollapsed is already true, and
     * both end with leftCollapsed true. The settings writes at the end run in every call.
     */
    private void toggleCoverPanel(boolean show) {
        if (show) {
            if (animating) {
                return;
            }
            if (!leftCollapsed) {
                animating = true;
                ContextHelper.init(getActivity());

                // The info block starts targetTop above its place and slides down; with dp50 = 100
                // px and a 300 px cover it starts 400 px up.
                int dp50 = DensityUtils.dpToPx(getActivity(), 50);

                contentView.layout2Info.animate().cancel();
                contentView.layout2Info.setAlpha(1f);
                contentView.layout2Info.setTranslationY(0f);
                // layout2Info drops by its own height while fading; its end listener resets every
                // view this path touched and is the one place that clears animating here.
                contentView.layout2Info.animate().alpha(0f)
                        .translationY(contentView.layout2Info.getHeight())
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                contentView.layout2Info.setVisibility(View.INVISIBLE);
                                contentView.layout2Info.setAlpha(1f);
                                contentView.layout2Info.setTranslationY(0f);

                                contentView.layout2Other.animate().cancel();
                                contentView.layout2Other.setAlpha(1f);
                                contentView.layout2Other.setVisibility(View.INVISIBLE);

                                contentView.button1.animate().cancel();
                                contentView.button1.setAlpha(1f);

                                contentView.layout1Info.animate().cancel();
                                contentView.layout1Info.setTranslationY(0f);
                                contentView.layout1Info.setAlpha(1f);

                                contentView.layout1Cover.animate().cancel();
                                contentView.layout1Cover.setAlpha(1f);
                                contentView.layout1Cover.setScaleX(1f);
                                contentView.layout1Cover.setScaleY(1f);
                                contentView.layout1Cover.setTranslationY(0f);
                                contentView.layout1Cover.setTranslationX(0f);

                                animating = false;

                            }
                        })
                        .start();


                contentView.button1.animate().cancel();
                contentView.button1.setVisibility(View.VISIBLE);
                contentView.button1.setAlpha(0f);
                contentView.button1.animate().alpha(1f).setDuration(300).start();

                contentView.layout2Other.animate().cancel();
                contentView.layout2Other.setAlpha(1f);
                contentView.layout2Other.animate().alpha(0f).setDuration(300).start();


                int targetTop = dp50 + contentView.layout1Cover.getHeight();

                contentView.layout1Info.animate().cancel();
                contentView.layout1Info.setTranslationY(-targetTop);
                contentView.layout1Info.setAlpha(0f);
                contentView.layout1Info.setVisibility(View.VISIBLE);
                contentView.layout1Info.animate().alpha(1f).translationY(0).setDuration(300).start();

                contentView.layout1Cover.animate().cancel();
                contentView.layout1Cover.setPivotX(0);
                contentView.layout1Cover.setPivotY(0);
                contentView.layout1Cover.setAlpha(0f);
                contentView.layout1Cover.setScaleX(1f);
                contentView.layout1Cover.setScaleY(1f);
                contentView.layout1Cover.setTranslationY(0f);
                contentView.layout1Cover.setTranslationX(0f);
                contentView.layout1Cover.setVisibility(View.VISIBLE);


                // The cover flies from musicCover2's spot in the info layout to full size. scale
                // is the width ratio, 0.3 when either width is 0 (not laid out yet); pivot (0, 0)
                // scales from the top-left corner so the translation lines up corners.
                int[] listPos = new int[2];
                contentView.musicCover2.getLocationOnScreen(listPos);

                int[] coverPos = new int[2];
                contentView.musicCover1.getLocationOnScreen(coverPos);

                int[] imgPos = new int[2];
                contentView.layout1Cover.getLocationOnScreen(imgPos);

                float scale = 0.3f;
                if (contentView.musicCover1.getWidth() != 0 && contentView.musicCover2.getWidth() != 0) {
                    scale = ((float) contentView.musicCover2.getWidth() * 1f) / (float) contentView.musicCover1.getWidth();
                }


                // Trace: musicCover2 120 px wide and musicCover1 400 px gives scale 0.3; imgPos.x
                // 40, coverPos.x 60 gives dx (40 - 60) * 0.3 = -6; with listPos.x 500 the start
                // translationX is 460 - 6 = 454.
                int dx = (int) ((imgPos[0] - coverPos[0]) * scale);

                contentView.layout1Cover.setTranslationX((listPos[0] - imgPos[0]) + dx);
                contentView.layout1Cover.setTranslationY(listPos[1] - coverPos[1]);
                contentView.layout1Cover.setScaleX(scale);
                contentView.layout1Cover.setScaleY(scale);

                contentView.layout1Cover.animate()
                        .setListener(null)
                        .scaleY(1f)
                        .scaleX(1f)
                        .alpha(1f)
                        .translationX(0)
                        .translationY(0)
                        .setDuration(300)
                        .start();

                // Set now rather than at animation end, so the icons update at once and further
                // taps see the new state.
                leftCollapsed = true;

                updateButtonIcons();
            }
        } else {
            if (!leftCollapsed) {
                contentView.layout2Info.animate().cancel();
                contentView.layout2Info.setAlpha(1f);
                contentView.layout2Info.setVisibility(View.INVISIBLE);

                contentView.layout2Other.animate().cancel();
                contentView.layout2Other.setAlpha(1f);
                contentView.layout2Other.setVisibility(View.INVISIBLE);
                contentView.layout1Cover.setVisibility(View.VISIBLE);

                contentView.button1.animate().cancel();
                contentView.button1.setVisibility(View.VISIBLE);
                contentView.button1.setAlpha(1f);

                contentView.layout1Info.animate().cancel();
                contentView.layout1Info.setVisibility(View.VISIBLE);
                contentView.layout1Info.setAlpha(1f);
                contentView.layout1Info.setTranslationY(0f);
                leftCollapsed = true;

                updateButtonIcons();
            }
        }

        // Both keys false means the next onAttachedPost finds the LRC key false and the LIST key
        // false and keeps the cover layout.
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LRC", false);
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LIST", false);

    }

    /**
     * Seeks each lyric view that is visible to the playback position plus lrcOffset; nothing moves
     * while hasLyrics is false.
     */
    private void updateLrcPosition(boolean smooth) {
        if (hasLyrics) {

            if (contentView.musicLrcMlv.getVisibility() == View.VISIBLE) {
                contentView.musicLrcMlv.updateProgress(playProgress + lrcOffset, smooth);
            }

            if (contentView.musicLrc2Mlv.getVisibility() == View.VISIBLE) {
                contentView.musicLrc2Mlv.updateProgress(playProgress + lrcOffset, smooth);
            }
        }
    }

    /**
     * Creates the two adapters and their click handling; the recycler views are attached to them
     * in onBindViews.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();

        gridAdapter = new GridMenuAdapter(getActivity(), new ListClickAdapter.ItemClickListener<GridMenuAdapter.GridItem>() {
            @Override
            public void onItemClick(GridMenuAdapter.GridItem t, View view) {
                // A type-10 item on a console device: the type is saved and the player
                // re-initialised only when the saved type is not already 10, so moving between
                // console sources does not restart the player.
                if (DeviceConfig.isDuduOsDevice() && (t.info.getId() == 10)) {
                    if (MusicType.getSavedTypeId() != 10) {
                        MusicType.saveSelected(t.info);
                        MusicController.getInstance().initPlayer();
                    }

                    // Coming from another type, onTimeout() is called on the NullConsole before
                    // the chosen item's own call.
                    if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole
                            && sourceSwitchPending) {
                        ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onTimeout();
                    }

                    // Each console item id maps to one NullConsole method (1001 onFinish, 1004
                    // onCancel, 1002 onResume, 1003 onRetry), and each clears sourceSwitchPending.
                    if (t.itemId == 1001) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onFinish();
                        }

                        sourceSwitchPending = false;

                    } else if (t.itemId == 1004) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onCancel();
                        }

                        sourceSwitchPending = false;


                    } else if (t.itemId == 1002) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onResume();
                        }

                        sourceSwitchPending = false;

                    } else if (t.itemId == 1003) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                            ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onRetry();
                        }

                        sourceSwitchPending = false;
                    }


                } else {
                    // Any other item marks a pending switch; if the type needs a notice or display
                    // fix, the dialog is shown, the picker hidden and the method returns before
                    // saveSelected, so the type is not changed.
                    sourceSwitchPending = true;
                    if (MusicType.shouldShowNotice(t.info) || MusicType.needsDisplayFix(t.info)) {

                        ActivityTracker.runWithActivity(act -> {

                            ButtonDialog dialog = new ButtonDialog(3);

                            dialog.setMessage(StringResHelper.getString(2131693911));
                            dialog.setTitle(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                            dialog.setBottomText(StringResHelper.getString(2131691031));
                            dialog.setLeftText(StringResHelper.getString(2131689735));

                            dialog.setLeftClickListener(btn -> {

                                btn.dismiss();

                                // The dialog's left button opens notification-listener settings
                                // for types needing the display fix, music-listener settings
                                // otherwise.
                                if (MusicType.needsDisplayFix(t.info)) {
                                    PermissionUtils.openNotificationListenerSettings(act);
                                } else {
                                    PermissionUtils.openMusicListenerSettings(act);
                                }
                            });

                            dialog.show();
                        });

                        hideListPanel();

                        return;
                    }

                    MusicType.saveSelected(t.info);
                    MusicController.getInstance().initPlayer();
                }
                hideListPanel();
            }
        });

        // Tapping a playlist row asks the controller to play that entry by index, title, artist
        // and path.
        listAdapter = new PlaylistAdapter(getActivity(), new ListClickAdapter.ItemClickListener<MusicEntity>() {
            @Override
            public void onItemClick(MusicEntity t, View view) {

                MusicController.getInstance().sendCommand(t.getIndex(), t.getTitle(), t.getArtist(), t.getPath());
            }
        });
    }


    @Override
    protected void onBindViews() {
        super.onBindViews();

        // One listener for every tappable view, dispatching by identity with equalsSafe.
        View.OnClickListener clickListener = v -> {
            if (MiscUtils.equalsSafe(v, contentView.btnPlay)) {
                MusicController.getInstance().togglePlayPause();

            } else if (MiscUtils.equalsSafe(v, contentView.btnNext)) {
                MusicController.getInstance().skipToNext();

            } else if (MiscUtils.equalsSafe(v, contentView.btnPrev)) {
                MusicController.getInstance().skipToPrevious();
            } else if (MiscUtils.equalsSafe(v, contentView.button1)) {

                showListPanel();
            } else if (MiscUtils.equalsSafe(v, contentView.musicSelect)) {
                hideListPanel();
            } else if (MiscUtils.equalsSafe(v, contentView.btnList)) {
                // btnList acts as a toggle. Expanded: right pane to the list. Cover layout: left
                // info on the list. Left showing lyrics: switch to the list. Left already on the
                // list: back to the cover layout.
                if (animating) {
                    return;
                }

                if (expanded) {
                    switchRightPanel(true, true, false);
                } else {

                    if (leftCollapsed) {
                        switchLeftInfo(true, true);
                    } else {
                        if (leftInfoIsList) {
                            toggleCoverPanel(true);
                        } else {
                            switchLeftInfo(true, true);
                        }
                    }
                }

            } else if (MiscUtils.equalsSafe(v, contentView.btnLrc)
                    || MiscUtils.equalsSafe(v, contentView.layout1Cover)
                    || MiscUtils.equalsSafe(v, contentView.layout1Info)
                    || MiscUtils.equalsSafe(v, contentView.layout2Other)

                    || MiscUtils.equalsSafe(v, contentView.musicLrcMlv)
                    || MiscUtils.equalsSafe(v, contentView.musicLrcEmpty)) {


                // On console devices with saved type 10, lyric-area taps do nothing unless
                // musicSource is 1001.
                if (DeviceConfig.isDuduOsDevice()) {
                    if ((MusicType.getSavedTypeId() == 10)) {
                        if (musicSource != 1001) {
                            return;
                        }
                    }
                }

                if (animating) {
                    return;
                }

                // The lyric taps mirror btnList: expanded goes to right lyrics; cover layout or
                // left list goes to left lyrics; left lyrics already showing returns to the cover
                // layout.
                if (expanded) {
                    switchRightPanel(true, false, false);
                } else {
                    if (leftCollapsed) {
                        switchLeftInfo(true, false);
                    } else {
                        if (leftInfoIsList) {
                            switchLeftInfo(true, false);
                        } else {
                            toggleCoverPanel(true);
                        }
                    }
                }
            } else if (MiscUtils.equalsSafe(v, contentView.btnXh)) {
                MusicController.getInstance().cyclePlayMode();
            }
        };

        contentView.button1.setOnClickListener(clickListener);
        contentView.musicSelect.setOnClickListener(clickListener);
        contentView.btnList.setOnClickListener(clickListener);
        contentView.btnLrc.setOnClickListener(clickListener);
        contentView.btnPlay.setOnClickListener(clickListener);
        contentView.btnNext.setOnClickListener(clickListener);
        contentView.btnPrev.setOnClickListener(clickListener);
        contentView.btnXh.setOnClickListener(clickListener);
        contentView.layout1Cover.setOnClickListener(clickListener);
        contentView.layout1Info.setOnClickListener(clickListener);
        contentView.layout2Other.setOnClickListener(clickListener);
        contentView.musicLrcEmpty.setOnClickListener(clickListener);
        contentView.musicLrcMlv.setOnClickListener(clickListener);

        // A single tap on the picker grid closes the picker; grid item clicks also close it
        // through the adapter listener.
        contentView.musicSelectList.addOnItemTouchListener(new TapDetector(getActivity(), contentView.musicSelectList) {
            @Override
            protected void onSingleTap() {
                hideListPanel();
            }
        });

        // Three columns while collapsed; onExpandChanged switches to six when expanded.
        contentView.musicSelectList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        contentView.musicSelectList.setAdapter(gridAdapter);

        contentView.musicListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentView.musicListRv.setAdapter(listAdapter);

        // Both playlists use the same adapter; only the right list gets the decoration, 5 px top
        // and bottom per row, so 10 px between rows.
        contentView.musicList2Rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentView.musicList2Rv.setAdapter(listAdapter);

        int dp5 = DensityUtils.dpToPx(getActivity(), 5);
        contentView.musicList2Rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = outRect.top = dp5;
            }
        });

        // The lyric view reports whether lyrics loaded; the swap between lyric view and empty
        // placeholder is posted to the main thread.
        contentView.musicLrcMlv.setLrcLoadCallback(loaded -> ThreadManager.getInstance().postToMain(() -> {
            contentView.musicLrcEmpty.setVisibility(loaded ? View.GONE : View.VISIBLE);
            contentView.musicLrcMlv.setVisibility(loaded ? View.VISIBLE : View.GONE);
        }));

        if (MinimalismLayoutConfig.useDefaultLayout) {
            contentView.musicLrcMlv.setNormalTextSize(DensityUtils.dpToPx(getActivity(), 28));
            contentView.musicLrcMlv.setCurrentTextSize(DensityUtils.dpToPx(getActivity(), 30));
        }

        contentView.musicLrc2Mlv.setLrcLoadCallback(loaded -> ThreadManager.getInstance().postToMain(() -> {
            contentView.musicLrc2Empty.setVisibility(loaded ? View.GONE : View.VISIBLE);
            contentView.musicLrc2Mlv.setVisibility(loaded ? View.VISIBLE : View.GONE);
        }));

        if (MinimalismLayoutConfig.useDefaultLayout) {
            contentView.musicLrc2Mlv.setNormalTextSize(DensityUtils.dpToPx(getActivity(), 28));
            contentView.musicLrc2Mlv.setCurrentTextSize(DensityUtils.dpToPx(getActivity(), 30));
        }

        // Any scroll of the picker postpones auto-hide; setOnScrollChangeListener needs API 23,
        // older versions use the view tree observer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentView.musicSelectList.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> lastScrollTime = System.currentTimeMillis());
        } else {
            contentView.musicSelectList.getViewTreeObserver().addOnScrollChangedListener(() -> lastScrollTime = System.currentTimeMillis());
        }

        // Runs after the adapters are attached, since it clears and may reload the playlist.
        refreshCurrentSource();



        // Long press opens lyric management under the same seekable check as the menu entry;
        // returning true consumes the press so no click follows.
        View.OnLongClickListener longClickListener = v -> {
            if (!LrcManagePopup.isShowing
                    && MusicController.getInstance().getPlayer().isSeekable()) {
                new LrcManagePopup().show();
            }
            return true;
        };

        contentView.btnLrc.setOnLongClickListener(longClickListener);
        contentView.musicLrcEmpty.setOnLongClickListener(longClickListener);
        contentView.musicLrc.setOnLongClickListener(longClickListener);

        // swallows clicks so they don't reach the views below
        contentView.background.setOnClickListener(v -> {
        });

        // Starts pending unless the saved type is already 10.
        sourceSwitchPending = MusicType.getSavedTypeId() != 10;

        if (MinimalismLayoutConfig.useDefaultLayout) {
            contentView.currentTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            contentView.totalTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            contentView.title2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
            contentView.singer2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            contentView.title1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
            contentView.singer1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }

    }

    /**
     * Replays the states MusicController holds so a fresh card shows current data; each is routed
     * to the matching subscriber, and the lyrics event is delayed by 100 ms.
     */
    @Override
    protected void onLoadData() {
        for (Object e : MusicController.getInstance().getStates()) {
            if (e instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) e);
            } else if (e instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) e);
            } else if (e instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) e);
            } else if (e instanceof SongListEvent) {

                ThreadManager.getInstance().postToMainDelayed(() -> onEvent((SongListEvent) e), 100);
            } else if (e instanceof ProgressEvent) {
                onEvent((ProgressEvent) e);
            } else if (e instanceof IntHolder) {
                onEvent((IntHolder) e);
            }
        }

        // The console check is posted to the view's queue, so it runs after this method returns.
        if (DeviceConfig.isDuduOsDevice()) {
            post(() -> onMediaSourceChanged(false));
        }

    }

    /**
     * Restores the left layout saved by switchLeftInfo and toggleCoverPanel, only while the cover
     * layout shows. Both getters default to true, so with nothing stored the lyrics pane opens;
     * LRC false with LIST true opens the list if canLoadList; both false keeps the cover layout.
     */
    @Override
    protected void onAttachedPost() {
        super.onAttachedPost();
        if (leftCollapsed) {
            if (SettingsCache.getBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LRC", true)) {
                switchLeftInfo(false, false);
            } else {
                if (canLoadList) {
                    if (SettingsCache.getBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LIST", true)) {
                        switchLeftInfo(false, true);
                    }
                }
            }
        }
    }

    /**
     * The front view is handed to the base as this card's extra view.
     */
    @Override
    protected View getExtraView() {

        return contentView.front;
    }

    /**
     * True when the last SongListEvent carried non-empty text; gates every lyric seek.
     */
    private boolean hasLyrics = false;
    /**
     * Last position from ProgressEvent, the base for lyric seeks.
     */
    private int playProgress = 0;
    /**
     * Added to playProgress for every lyric seek, taken from SongListEvent.index; position 30000
     * and offset 500 seek to 30500.
     */
    private int lrcOffset;

    /**
     * Parses the text into both lyric views, then seeks only the view for the current mode; with
     * no lyrics that view is reset to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SongListEvent event) {
        lrcOffset = event.index;

        hasLyrics = MiscUtils.isNotEmpty(event.songs);

        String r = "event.getLrc:" + event.songs;

        r = "offsetTime:" + lrcOffset;
        contentView.musicLrcMlv.setLyrics(LrcParser.parse(event.songs));

        contentView.musicLrc2Mlv.setLyrics(LrcParser.parse(event.songs));

        if (hasLyrics) {

            if (expanded) {
                contentView.musicLrc2Mlv.updateProgress(playProgress + lrcOffset, false);
            } else {
                contentView.musicLrcMlv.updateProgress(playProgress + lrcOffset, false);
            }

        } else {

            if (expanded) {
                contentView.musicLrc2Mlv.updateProgress(0L, false);
            } else {
                contentView.musicLrcMlv.updateProgress(0L, false);
            }

        }
    }

    @Override
    protected MusicPanelBinding2 createContentView(LayoutInflater inflater) {
        return MusicPanelBinding2.inflate(inflater);
    }


    /**
     * Reads the console source and redraws the bar, only on the listed device families with
     * current type 10. With a NullConsole protocol the value is its getTimeout(); otherwise it
     * stays musicSource, so only needApply redraws. Each value sets icon and name and moves the
     * panes: 1004 and 1003 force the right list with a load; 1002 forces right lyrics; any other
     * value keeps the right choice and forces a load.
     */
    private void onMediaSourceChanged(boolean needApply) {
        String r = "DOsEventMediaChange!!!!!!!!" + expanded;


        MusicType current = MusicType.getCurrent();

        if (DeviceConfig.isMiniOrTypeThree() || DeviceConfig.isTypeThirteenOrSixteen()) {

            if (current.getId() == 10) {


                int duduos_type = CarProtocolManager.getInstance().getProtocol() instanceof NullConsole
                        ? ((NullConsole) (CarProtocolManager.getInstance().getProtocol())).getTimeout() : musicSource;
                String ss = "DOsEventMediaChange musicSource:" + duduos_type;

                // Redraws when the value changed or the caller forces it; musicSource is updated
                // first so applyRightPanel and updateDuduosLayout read the new value.
                if (musicSource != duduos_type || needApply) {
                    musicSource = duduos_type;

                    boolean sed = false;
                    if ((CarProtocolManager.getInstance().getProtocol() instanceof NullConsole)) {

                        contentView.topMenu.setVisibility(View.VISIBLE);

                        if (1004 == duduos_type) {
                            contentView.selectMusicIcon.setImageResource(2131233630);
                            contentView.selectMusicName.setText(StringResHelper.getString(2131691389));

                            // For 1004 the right pane goes to the list, loading it even if already
                            // shown; on the left only a lyrics pane is closed to the cover layout,
                            // and topMenu is hidden last.
                            if (expanded) {
                                applyRightPanel(true, true, false, true);
                            } else {
                                if (!leftCollapsed) {
                                    if (!leftInfoIsList) {
                                        toggleCoverPanel(true);
                                    }
                                }
                            }

                            contentView.topMenu.setVisibility(View.GONE);
                        } else if (1002 == duduos_type) {
                            contentView.selectMusicIcon.setImageResource(2131233626);
                            contentView.selectMusicName.setText(StringResHelper.getString(2131689875));


                            // For 1002 the right pane goes to lyrics and the left info layout
                            // closes, since only the phone view and lyrics apply.
                            if (expanded) {
                                switchRightPanel(true, false, false);
                            } else {
                                if (!leftCollapsed) {
                                    toggleCoverPanel(true);
                                }
                            }
                        } else if (1003 == duduos_type) {
                            contentView.selectMusicIcon.setImageResource(2131233629);
                            contentView.selectMusicName.setText(StringResHelper.getString(2131692073));


                            if (expanded) {
                                applyRightPanel(true, true, false, true);
                            } else {
                                if (!leftCollapsed) {
                                    if (!leftInfoIsList) {
                                        toggleCoverPanel(true);
                                    }
                                }
                            }
                        } else {
                            contentView.selectMusicIcon.setImageResource(2131233627);
                            contentView.selectMusicName.setText(StringResHelper.getString(2131691391));


                            if (expanded) {
                                applyRightPanel(true, rightInfoIsList, false, true);
                            } else {
                                if (!leftCollapsed) {
                                    toggleCoverPanel(true);
                                }
                            }

                        }

                        // After the panes, the phone view, list titles and button layout are
                        // brought in line with the new value.
                        updateBtphoneView();


                        updateDuduosLayout();
                        sed = true;
                    }

                    // Without a NullConsole protocol a generic icon and name are shown.
                    if (!sed) {
                        contentView.selectMusicIcon.setImageResource(2131233627);
                        contentView.selectMusicName.setText(StringResHelper.getString(2131691582));
                    }
                }
            }

        }
    }

    /**
     * Picks the play-mode icon on btnXh: 101 and 102 each have their own drawable, any other value
     * a third.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntHolder holder) {
        int datatype = holder.getValue();

        if (datatype == 101) {
            contentView.btnXh.setImageResource(2131234199);
        } else if (datatype == 102) {
            contentView.btnXh.setImageResource(2131234175);
        } else {
            contentView.btnXh.setImageResource(2131234205);
        }
    }

    /**
     * first goes to both singer fields and second to both title fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair pair) {
        contentView.title1.setText(pair.second);
        contentView.title2.setText(pair.second);

        contentView.singer1.setText(pair.first);
        contentView.singer2.setText(pair.first);
    }

    /**
     * Moves the left side into the info layout, or swaps its pane; leftToOther true means the
     * list. From the cover layout it runs the reverse of toggleCoverPanel's flight; already in the
     * info layout it cross-fades lyrics and list; already on the target it only rewrites settings.
     * needAnim false reaches the same end state without animating.
     */
    private void switchLeftInfo(boolean needAnim, boolean leftToOther) {
        String r = "!!!!!!!leftToOther" + leftToOther;
        if (needAnim) {
            if (animating) {
                return;
            }
            if (leftCollapsed) {
                animating = true;
                ContextHelper.init(getActivity());
                int dp50 = DensityUtils.dpToPx(getActivity(), 50);

                // Cover transforms are reset before measuring so getLocationOnScreen returns its
                // resting position.
                contentView.layout1Cover.animate().cancel();
                contentView.layout1Cover.setAlpha(1f);
                contentView.layout1Cover.setScaleX(1f);
                contentView.layout1Cover.setScaleY(1f);
                contentView.layout1Cover.setTranslationY(0f);
                contentView.layout1Cover.setTranslationX(0f);

                int[] listPos = new int[2];
                contentView.musicCover2.getLocationOnScreen(listPos);

                int[] coverPos = new int[2];
                contentView.musicCover1.getLocationOnScreen(coverPos);

                int[] imgPos = new int[2];
                contentView.layout1Cover.getLocationOnScreen(imgPos);

                float scale = 0.3f;
                if (contentView.musicCover1.getWidth() != 0 && contentView.musicCover2.getWidth() != 0) {
                    scale = ((float) contentView.musicCover2.getWidth() * 1f) / (float) contentView.musicCover1.getWidth();
                }


                int dx = (int) ((imgPos[0] - coverPos[0]) * scale);
                contentView.layout1Cover.setPivotX(0);
                contentView.layout1Cover.setPivotY(0);

                // The cover shrinks by the musicCover2/musicCover1 width ratio toward musicCover2
                // while fading; the end listener hides it, restores its transforms for the next
                // show and clears animating.
                contentView.layout1Cover.animate()
                        .scaleY(scale)
                        .scaleX(scale)
                        .alpha(0f)
                        .translationX((listPos[0] - imgPos[0]) + dx)
                        .translationY(listPos[1] - coverPos[1])
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                contentView.layout1Cover.setVisibility(View.INVISIBLE);
                                contentView.layout1Cover.setAlpha(1f);
                                contentView.layout1Cover.setScaleX(1f);
                                contentView.layout1Cover.setScaleY(1f);
                                contentView.layout1Cover.setTranslationY(0f);
                                contentView.layout1Cover.setTranslationX(0f);

                                contentView.button1.animate().cancel();
                                contentView.button1.setVisibility(View.INVISIBLE);
                                contentView.button1.setAlpha(1f);

                                contentView.layout1Info.animate().cancel();
                                contentView.layout1Info.setVisibility(View.INVISIBLE);
                                contentView.layout1Info.setAlpha(1f);
                                contentView.layout1Info.setTranslationY(0f);

                                contentView.layout2Info.animate().cancel();
                                contentView.layout2Info.setAlpha(1f);
                                contentView.layout2Info.setTranslationY(0f);

                                animating = false;

                            }
                        })
                        .start();

                contentView.layout2Other.animate().cancel();
                contentView.layout2Other.setAlpha(0f);
                contentView.layout2Other.setVisibility(View.VISIBLE);
                contentView.layout2Other.animate().alpha(1f).setDuration(300).start();

                // The cover info slides up by 50 dp plus the cover height while fading, the
                // reverse of its entry in toggleCoverPanel.
                int targetTop = dp50 + contentView.layout1Cover.getHeight();
                contentView.layout1Info.animate().cancel();

                contentView.layout1Info.animate().alpha(0f).translationY(-targetTop).setDuration(300).start();

                contentView.button1.animate().cancel();
                contentView.button1.animate().alpha(0f).setDuration(300).start();

                // Only the target pane is made visible before layout2Info slides in, so the other
                // pane never flashes.
                if (leftToOther) {
                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(1f);
                    contentView.musicLrc.setVisibility(View.INVISIBLE);

                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(1f);
                    contentView.musicList.setVisibility(View.VISIBLE);
                } else {
                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(1f);
                    contentView.musicList.setVisibility(View.INVISIBLE);

                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(1f);
                    contentView.musicLrc.setVisibility(View.VISIBLE);
                }

                contentView.layout2Info.animate().cancel();
                contentView.layout2Info.setVisibility(View.VISIBLE);
                contentView.layout2Info.setTranslationY(contentView.layout2Info.getHeight());
                contentView.layout2Info.setAlpha(0f);
                // layout2Info rises from one own-height below; setListener(null) drops the end
                // listener toggleCoverPanel may have left on this animator.
                contentView.layout2Info.animate().alpha(1f).translationY(0).setListener(null).start();


                // The list is fetched only when it is the target; the fetch runs on a worker so
                // the slide-in is not held up.
                if (leftToOther) {
                    loadMusicList();
                }
                leftInfoIsList = leftToOther;
                leftCollapsed = false;

                updateButtonIcons();

            } else if (leftInfoIsList != leftToOther) {
                if (leftToOther) {
                    animating = true;

                    leftInfoIsList = true;
                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(1f);
                    contentView.musicLrc.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            contentView.musicLrc.setVisibility(View.INVISIBLE);
                            contentView.musicLrc.setAlpha(1f);

                            contentView.musicList.animate().cancel();
                            contentView.musicList.setAlpha(1f);

                            animating = false;

                        }
                    }).start();


                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(0f);
                    contentView.musicList.setVisibility(View.VISIBLE);
                    contentView.musicList.animate().setListener(null).alpha(1f).start();

                    loadMusicList();
                } else {
                    animating = true;


                    leftInfoIsList = false;
                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(1f);
                    contentView.musicList.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            contentView.musicList.setVisibility(View.INVISIBLE);
                            contentView.musicList.setAlpha(1f);

                            contentView.musicLrc.animate().cancel();
                            contentView.musicLrc.setAlpha(1f);

                            animating = false;

                        }
                    }).start();


                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(0f);
                    contentView.musicLrc.setVisibility(View.VISIBLE);
                    contentView.musicLrc.animate().setListener(null).alpha(1f).start();
                }

                updateButtonIcons();

            }
        } else {

            // Same end state as the animated path applied at once; animating is set and cleared
            // inside this call.
            if (leftCollapsed) {
                animating = true;
                contentView.layout2Other.setVisibility(View.VISIBLE);
                contentView.layout1Cover.setVisibility(View.INVISIBLE);
                contentView.button1.animate().cancel();
                contentView.button1.setVisibility(View.INVISIBLE);
                contentView.button1.setAlpha(1f);

                contentView.layout1Info.animate().cancel();
                contentView.layout1Info.setVisibility(View.INVISIBLE);
                contentView.layout1Info.setAlpha(1f);
                contentView.layout1Info.setTranslationY(0f);

                contentView.layout2Info.setVisibility(View.VISIBLE);

                if (leftToOther) {
                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(1f);
                    contentView.musicLrc.setVisibility(View.INVISIBLE);

                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(1f);
                    contentView.musicList.setVisibility(View.VISIBLE);
                } else {
                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(1f);
                    contentView.musicList.setVisibility(View.INVISIBLE);

                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(1f);
                    contentView.musicLrc.setVisibility(View.VISIBLE);
                }


                if (leftToOther) {
                    loadMusicList();
                }
                leftInfoIsList = leftToOther;
                leftCollapsed = false;

                updateButtonIcons();
                animating = false;

            } else if (leftInfoIsList != leftToOther) {

                if (leftToOther) {

                    animating = true;


                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(1f);
                    contentView.musicLrc.setVisibility(View.INVISIBLE);

                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(1f);
                    contentView.musicList.setVisibility(View.VISIBLE);

                    leftInfoIsList = true;

                    loadMusicList();

                    animating = false;

                } else {
                    animating = true;


                    contentView.musicList.animate().cancel();
                    contentView.musicList.setAlpha(1f);
                    contentView.musicList.setVisibility(View.INVISIBLE);

                    contentView.musicLrc.animate().cancel();
                    contentView.musicLrc.setAlpha(1f);
                    contentView.musicLrc.setVisibility(View.VISIBLE);

                    leftInfoIsList = false;

                    animating = false;

                }
                updateButtonIcons();

            }
        }

        // The two keys are always written as opposites here, read back by onAttachedPost; an early
        // return on animating skips them.
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LRC", !leftInfoIsList);
        SettingsCache.putBoolean("ZDATA_MINIM_MUSIC_LAST_IS_LIST", leftInfoIsList);


    }

    /**
     * Runs when the track changes: sets title and artist, puts the default cover back, clears
     * lyrics, marks the playing path in the shared adapter and refreshes visible rows with the
     * REFRESH_PLAYING payload, then scrolls both lists toward the new track.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent event) {
        contentView.title1.setText(event.getTitle());
        contentView.title2.setText(event.getTitle());

        contentView.singer1.setText(event.getArtist());
        contentView.singer2.setText(event.getArtist());

        contentView.musicCover1.setImageResource(2131234173);
        contentView.musicCover1.setCustomImage(false);

        contentView.musicCover2.setImageResource(2131234173);
        contentView.musicCover2.setCustomImage(false);

        hasLyrics = false;

        contentView.musicLrcMlv.setLyrics(Collections.emptyList());
        contentView.musicLrc2Mlv.setLyrics(Collections.emptyList());
        listAdapter.setPlayingPath(event.getPath());

        if (MiscUtils.isNotEmpty(event.getPath()) && contentView.musicListRv.getLayoutManager() instanceof LinearLayoutManager) {
            ListScrollUtil.notifyVisibleItems(listAdapter, (LinearLayoutManager) contentView.musicListRv.getLayoutManager(), "REFRESH_PLAYING");
        }

        if (MiscUtils.isNotEmpty(event.getPath()) && contentView.musicList2Rv.getLayoutManager() instanceof LinearLayoutManager) {
            ListScrollUtil.notifyVisibleItems(listAdapter, (LinearLayoutManager) contentView.musicList2Rv.getLayoutManager(), "REFRESH_PLAYING");
        }

        // The items are copied so the worker loop does not see adapter changes made on the main
        // thread.
        List<MusicEntity> items = new ArrayList<>(listAdapter.getItems());
        ThreadManager.getInstance().execute(() -> {
            int index = -1;
            boolean found = false;
            for (MusicEntity e : items) {
                index++;
                if (MiscUtils.equalsSafe(e.getPath(), event.getPath())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                index = -1;
            }

            // Scrolls one row above the match for context: match at 5 scrolls to 4, match at 0
            // stays 0, no match scrolls nothing.
            if (index >= 1) {
                index--;
            }

            if (index >= 0) {
                int finalIndex = index;
                ThreadManager.getInstance().postToMain(() -> {

                    ListScrollUtil.scrollToPosition(contentView.musicListRv, finalIndex);
                    ListScrollUtil.scrollToPosition(contentView.musicList2Rv, finalIndex);

                });

            }
        });


        // Deferred load from refreshCurrentSource, run on the first reset seen while playing: a
        // list pane in view is loaded, or if the source cannot list, it falls back to lyrics
        // (right) or the cover layout (left).
        if (loadPending) {
            if (MusicController.getInstance().isPlaying()) {
                loadPending = false;
                ThreadManager.getInstance().postToMain(() -> {

                    if (expanded && rightInfoIsList) {
                        if (canLoadList) {
                            loadMusicList();
                        } else {
                            switchRightPanel(true, false, false);
                        }
                    } else if (!expanded && !leftCollapsed && leftInfoIsList) {
                        if (canLoadList) {
                            loadMusicList();
                        } else {
                            toggleCoverPanel(true);
                        }
                    }
                });
            }
        }

    }

    /**
     * Shows the right pane only while expanded. Expanding records leftCollapsed, snaps the left to
     * the cover layout and sets the right pane, the list only when the source can list and the
     * left had chosen it. Collapsing restores the left info layout with the right pane's choice if
     * it was open before, except console source 1002, which stays on the cover layout.
     */
    @Override
    protected void onExpandChanged(boolean expanded) {
        String r = "onExpand:" + expanded;

        contentView.right.setVisibility(expanded ? View.VISIBLE : View.GONE);


        if (expanded) {

            lastLeftInfoMode = leftCollapsed;

            toggleCoverPanel(false);

            if (canLoadList) {
                switchRightPanel(false, leftInfoIsList, firstExpand);
            } else {
                switchRightPanel(false, false, firstExpand);
            }

            firstExpand = false;

            r = "lastLeftInfoMode:" + lastLeftInfoMode + "  leftInfoIsList:" + leftInfoIsList;
            if (hasLyrics) {

                // The lyric view just shown is seeked at once rather than waiting for the next
                // progress event.
                contentView.musicLrc2Mlv.updateProgress(playProgress + lrcOffset, false);

            }
        } else {

            r = "lastLeftInfoMode:" + lastLeftInfoMode + "  leftInfoIsList:" + leftInfoIsList + "   " + rightInfoIsList;

            if (DeviceConfig.isDuduOsDevice() && (MusicType.getSavedTypeId() == 10) && musicSource == 1002) {
                toggleCoverPanel(false);
            } else {

                if (!lastLeftInfoMode) {
                    switchLeftInfo(false, rightInfoIsList);
                }
            }

            if (hasLyrics) {

                contentView.musicLrcMlv.updateProgress(playProgress + lrcOffset, false);

            }


            r = "lastLeftInfoMode:" + lastLeftInfoMode + "  leftInfoIsList:" + leftInfoIsList + "   " + rightInfoIsList;
        }

        updateButtonIcons();

        if (DeviceConfig.isDuduOsDevice()) {
            updateDuduosLayout();
        }

        // Six picker columns while expanded, three otherwise.
        if (contentView.musicSelectList.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) contentView.musicSelectList.getLayoutManager()).setSpanCount(expanded ? 6 : 3);
        }

    }

    /**
     * A console info update re-reads the source without forcing, so only a changed value redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpareInfo event) {
        onMediaSourceChanged(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent event) {

        // Play and pause each get their own drawable on btnPlay.
        if (event.isPlaying()) {
            contentView.btnPlay.setImageResource(2131234189);
        } else {
            contentView.btnPlay.setImageResource(2131234191);
        }

        event.isPlaying();

    }

    /**
     * Stores the position for lyric seeks, moves visible lyrics smoothly, and updates the progress
     * bar and both time labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent event) {


        playProgress = event.getPosition();

        updateLrcPosition(true);

        contentView.progress.setMax(event.getDuration());

        contentView.progress.setProgress(event.getPosition());

        contentView.currentTime.setText(DateUtils.formatDuration(event.getPosition()));
        contentView.totalTime.setText(DateUtils.formatDuration(event.getDuration()));

    }

    /**
     * Closes the picker once this event arrives while it is visible and more than 3000 ms have
     * passed since the last scroll or its opening.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SixSecondEvent event) {

        if (contentView.musicSelect.getVisibility() == View.VISIBLE) {
            if (System.currentTimeMillis() - lastScrollTime > 3_000) {
                hideListPanel();
            }
        }

    }

    /**
     * Cover type 2 loads event.url into both covers with Glide; type 3 sets event.coverBitmap on
     * both; other types change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent event) {

        String r = "PMusicEventCoverRefresh:" + event.coverType + "!!!!!! event.url == " + event.url;

        if (event.coverType == 2) {
            RequestBuilder<Drawable> glideRequest = Glide.with(getContext()).load(event.url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning true consumes the failure so Glide does not apply its own error
                    // handling; the placeholder is set directly instead.
                    contentView.musicCover2.setImageResource(2131234173);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide place the drawable; the view is only flagged as
                    // holding a custom image first.
                    contentView.musicCover2.setCustomImage(true);
                    return false;
                }
            });

            // For a non-empty url not starting with http, all variants go to the disk cache and
            // the memory cache is skipped when event.remote is true.
            if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                glideRequest = glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(event.remote);
            }
            glideRequest.into(contentView.musicCover2);

            RequestBuilder<Drawable> glideRequest2 = Glide.with(getContext()).load(event.url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    contentView.musicCover1.setImageResource(2131234173);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    contentView.musicCover1.setCustomImage(true);
                    return false;
                }
            });

            if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                glideRequest2 = glideRequest2.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(event.remote);
            }
            glideRequest2.into(contentView.musicCover1);

        } else if (event.coverType == 3) {
            // The bitmap is set on the main thread; the try covers only posting that work.
            ThreadManager.getInstance().execute(() -> {
                try {

                    ThreadManager.getInstance().postToMain(() -> {
                        contentView.musicCover1.setImageBitmap(event.coverBitmap);
                        contentView.musicCover1.setCustomImage(true);
                        contentView.musicCover2.setImageBitmap(event.coverBitmap);
                        contentView.musicCover2.setCustomImage(true);
                    });

                } catch (Exception ignore) {

                }

            });

        }

    }

    /**
     * This runs on a background thread, so every view change is posted to the main thread. The
     * icon and name are rewritten only when getPlayerPackage() changes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(MediaSessionChangedEvent event) {
        if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
            if (MiscUtils.notEquals(lastSourceKey, MusicController.getInstance().getPlayerPackage())) {
                lastSourceKey = MusicController.getInstance().getPlayerPackage();

                // If the package has no launcher entry, the key is still updated and nothing is
                // shown, so the bar stays as it was until the package changes again.
                AppInfo app = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());

                if (app != null) {
                    ThreadManager.getInstance().postToMain(() -> {
                        contentView.selectMusicIcon.setImageDrawable(AppIconManager.getInstance().getDrawableFor(app));

                        contentView.selectMusicName.setText(app.name);
                    });
                }
            }
        } else if (MusicController.getInstance().getPlayer() instanceof HicarMusicPlugin) {

            // The current id is translated by VoiceManager; an empty result leaves the name
            // unchanged.
            String t = VoiceManager.getInstance().translate(((HicarMusicPlugin) MusicController.getInstance().getPlayer()).getCurrentId());

            if (MiscUtils.isNotEmpty(t)) {
                ThreadManager.getInstance().postToMain(() -> contentView.selectMusicName.setText(t));
            }
        }
    }

    /**
     * Right-pane switch without the forced first load.
     */
    private void switchRightPanel(boolean needAnim, boolean targetIsList, boolean is_force) {
        applyRightPanel(needAnim, targetIsList, is_force, false);
    }

    /**
     * Swaps the right pane between list and lyrics when the target differs or is_force is set,
     * animated or at once. A list target, or forceLoadFirstTime, then loads the list; an animated
     * call during another transition returns before even that load.
     */
    private void applyRightPanel(boolean needAnim, boolean targetIsList, boolean is_force, boolean forceLoadFirstTime) {


        // Console override: sources 1004 and 1003 can only show the list, 1002 only lyrics,
        // whatever the caller asked.
        if (DeviceConfig.isDuduOsDevice() && (MusicType.getSavedTypeId() == 10)) {
            if (musicSource == 1004 || musicSource == 1003) {
                targetIsList = true;
            } else if (musicSource == 1002) {
                targetIsList = false;
            }
        }


        // set when the right side switched to the list and it needs loading
        boolean load_first_list = false;
        if (needAnim) {
            if (animating) {
                return;
            }
            // Animated swap: the outgoing pane fades out and clears animating in its end listener,
            // the incoming pane fades in at the same time; rightInfoIsList is set at the start.
            if (rightInfoIsList != targetIsList || is_force) {
                if (targetIsList) {
                    load_first_list = true;
                    animating = true;
                    rightInfoIsList = true;
                    contentView.musicLrc2.animate().cancel();
                    contentView.musicLrc2.setAlpha(1f);
                    contentView.musicLrc2.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            contentView.musicLrc2.setVisibility(View.INVISIBLE);
                            contentView.musicLrc2.setAlpha(1f);

                            contentView.musicList2.animate().cancel();
                            contentView.musicList2.setAlpha(1f);

                            animating = false;

                        }
                    }).start();


                    contentView.musicList2.animate().cancel();
                    contentView.musicList2.setAlpha(0f);
                    contentView.musicList2.setVisibility(View.VISIBLE);
                    contentView.musicList2.animate().setListener(null).alpha(1f).start();
                } else {
                    animating = true;

                    rightInfoIsList = false;
                    contentView.musicList2.animate().cancel();
                    contentView.musicList2.setAlpha(1f);
                    contentView.musicList2.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            contentView.musicList2.setVisibility(View.INVISIBLE);
                            contentView.musicList2.setAlpha(1f);

                            contentView.musicLrc2.animate().cancel();
                            contentView.musicLrc2.setAlpha(1f);

                            animating = false;

                        }
                    }).start();


                    contentView.musicLrc2.animate().cancel();
                    contentView.musicLrc2.setAlpha(0f);
                    contentView.musicLrc2.setVisibility(View.VISIBLE);
                    contentView.musicLrc2.animate().setListener(null).alpha(1f).start();
                }

                updateButtonIcons();

            }
        } else {
            // Immediate swap with the same end state and no animation; animating is set and
            // cleared inside this call.
            if (rightInfoIsList != targetIsList || is_force) {

                if (targetIsList) {
                    load_first_list = true;

                    animating = true;


                    contentView.musicLrc2.animate().cancel();
                    contentView.musicLrc2.setAlpha(1f);
                    contentView.musicLrc2.setVisibility(View.INVISIBLE);

                    contentView.musicList2.animate().cancel();
                    contentView.musicList2.setAlpha(1f);
                    contentView.musicList2.setVisibility(View.VISIBLE);

                    rightInfoIsList = true;

                    animating = false;

                } else {

                    animating = true;


                    contentView.musicList2.animate().cancel();
                    contentView.musicList2.setAlpha(1f);
                    contentView.musicList2.setVisibility(View.INVISIBLE);

                    contentView.musicLrc2.animate().cancel();
                    contentView.musicLrc2.setAlpha(1f);
                    contentView.musicLrc2.setVisibility(View.VISIBLE);

                    rightInfoIsList = false;

                    animating = false;

                }

                updateButtonIcons();

            }
        }
        // The list loads after the panes are set; loadMusicList itself returns when the source
        // cannot list.
        if (load_first_list || forceLoadFirstTime) {
            loadMusicList();
        }

    }


}
