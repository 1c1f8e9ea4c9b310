/*
 * Runs a slide-up music popup that shows the current track, lyrics, playlist or phone state, and
 * lets the user switch between the car's own sources and a remembered third-party player type. The
 * constructor inflates one of two layouts behind a single PopupViewHolder, wires the clicks, wires
 * the drag gesture and reads the starting source. show() registers this object on EventBus and
 * with the skin registry, then replays the controller's cached states. hide() undoes both
 * registrations before dismissing. The fields sourceId and forceSwitch, together with the saved
 * music type id (10 means car-source mode), decide which panel, highlight and cover are shown, and
 * event handlers update them as playback changes.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ItemBookCardBinding;
import com.rallevel.autoui.binding.MusicItemBinding;
import com.rallevel.autoui.binding.MusicPlayerBinding2;
import com.rallevel.autoui.binding.MusicPlayerBinding3;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.ListScrollUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.IntValueEvent;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click, long-click and playlist item listener for its own views, and as a Skinnable
 * so refresh() runs when it is registered with SkinRegistry between show() and hide().
 */
public class MusicPopupOverlay implements
        View.OnClickListener,
        Skinnable,
        ListClickAdapter.ItemClickListener<MusicEntity>,
        View.OnLongClickListener
{
    /**
     * Selected car source: 1004 lights the FM button, 1002 the BT button, and 1001 or 1000 the
     * music button. Any other value, such as one returned by the console's getTimeout(), clears
     * all three highlights.
     */
    private int sourceId;
    /**
     * When true, the next FM, BT or music click re-applies its source even if sourceId already
     * matches, and NullConsole.onTimeout() is called first. It starts true whenever the saved type
     * is not 10, and an iv3Music click sets it again.
     */
    private boolean forceSwitch;

    /**
     * Set by SongListEvent and cleared by LyricResetEvent; ProgressEvent only moves the lyric view
     * while this is true.
     */
    private boolean hasLyric = false;
    /**
     * Last ProgressEvent position, kept even without lyrics so a later SongListEvent can seek
     * straight to it.
     */
    private int progress = 0;
    /**
     * Offset added to progress when the lyric view is timed, taken from SongListEvent.index.
     */
    private int songIndex;

    /**
     * One holder for both layout variants, so the rest of the class never checks which binding was
     * inflated.
     */
    private final PopupViewHolder holder;
    /**
     * Created lazily by refreshSourceView the first time the list panel is shown and null before
     * that, which is why onEvent(LyricResetEvent) checks it. loadPlaylist assumes it already
     * exists.
     */
    private PlaylistAdapter playlistAdapter;
    private LinearLayoutManager layoutManager;
    private final PopupController popupController;

    /**
     * Builds the view tree once per instance. The same views are shown and hidden repeatedly
     * through show() and hide() rather than being recreated.
     */
    public MusicPopupOverlay() {
        ContextHelper.init(AppEx.getInstance());
        // Shu-model devices get MusicPlayerBinding3, and every other device gets
        // MusicPlayerBinding2. PlaylistAdapter.createBinding makes the same split for list rows.
        if (DeviceConfig.isShuModel()) {
            holder = new PopupViewHolder(
                    MusicPlayerBinding3.inflate(
                            LayoutInflater.from(
                                    AppEx.getInstance())));
        } else {
            holder = new PopupViewHolder(
                    MusicPlayerBinding2.inflate(
                            LayoutInflater.from(
                                    AppEx.getInstance())));
        }
        // Both the outer root and vRoot route to onClick, which calls hide() for either, so a tap
        // outside the panel content closes the popup.
        holder.vRoot.setOnClickListener(this);
        holder.getRoot().setOnClickListener(this);
        PanelLayout.layoutPanel(holder.vPopup);

        // Auto-refresh is on and the mode depends on the device check. show() returns early on
        // non-Dudu devices anyway, so the other mode only affects an instance that is never shown.
        popupController = new PopupController();
        popupController.setAutoRefresh(true);
        popupController.setMode(
                DeviceConfig.isDuduOsDevice() ? 11 : 12
        );

        // Hides first, then opens a player. For music type 10 with source 1004, 1002 or 1001, it
        // opens the media activity with GO_NEXT 101, 100 or 103, the same pages the long-press
        // uses. The com.valdetra.media package is preferred over com.valdetra.music. Every other case,
        // including source 1000, passes getPlayerPackage() to launchApp and shows a toast when that
        // returns false.
        Runnable openPlayer = () -> {
            // The popup is dismissed before any activity is started, so it does not stay over the
            // player that opens.
            hide();

            // Only car-source mode (type 10) with sourceId 1004, 1002 or 1001 reaches the media
            // activity. Source 1000 and every other type fall through to launchApp below.
            int musicType = MusicType.getSavedTypeId();
            if (musicType == 10) {
                if (sourceId == 1004) {
                    Intent intent = new Intent();
                    if (AppUtils.hasPackage("com.valdetra.media")) {
                        intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    } else {
                        intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
                    }
                    intent.putExtra("GO_NEXT", 101);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(intent);
                    return;
                } else if (sourceId == 1002) {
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
                } else if (sourceId == 1001) {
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

            String playerPackage = MusicController.getInstance().getPlayerPackage();
            boolean comReturn = LauncherAppManager.getInstance().launchApp(playerPackage);
            if (!comReturn) {
                ToastManager.getInstance().showResource(2131689978);
            }
        };
        // Drag gesture on vPopup started from showTouch. The threshold is 150 dp in pixels minus
        // 10; if dpToPx returns 300, the threshold is 290. The two callbacks are hide and
        // openPlayer.
        PanelLayout.bindDrag(
                holder.vPopup,
                holder.showTouch,
                DensityUtils.dpToPx(AppEx.getInstance(), 150) - 10,
                this::hide,
                openPlayer
        );
        // Tapping the open-app icon does exactly what the drag callback does, including hide()
        // first.
        holder.ivOpenApp.setOnClickListener(view -> openPlayer.run());

        // Transport buttons are handled in onClick and go straight to MusicController, whatever
        // the selected source.
        holder.ivPlay.setOnClickListener(this);
        holder.ivNext.setOnClickListener(this);
        holder.ivPrev.setOnClickListener(this);
        
        // Add listeners for program buttons
        holder.ivMusic.setOnClickListener(this);
        holder.iv3Music.setOnClickListener(this);
        holder.ivFm.setOnClickListener(this);
        holder.ivBt.setOnClickListener(this);

        // The three source buttons and iv3Music also take long presses. onLongClick returns true,
        // so a long press never also fires onClick.
        holder.ivMusic.setOnLongClickListener(this);
        holder.ivFm.setOnLongClickListener(this);
        holder.ivBt.setOnLongClickListener(this);
        holder.iv3Music.setOnLongClickListener(this);

        // Starting source: on Dudu devices with a NullConsole protocol it comes from getTimeout(),
        // and in every other case it is 1000, which is styled like 1001.
        if (DeviceConfig.isDuduOsDevice()) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                sourceId = ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout();
            }else {
                sourceId = 1000;
            }
        } else {
            sourceId =  1000;
        }
        
        // On these device configurations the FM button is removed from layout, although its
        // listeners stay attached.
        if (DeviceConfig.isTypeThirteenOrSixteen() || DeviceConfig.checkCarPageFallback()) {
            holder.ivFm.setVisibility(View.GONE);
        }
        // If the popup is created outside car-source mode, the first source click must force the
        // switch even when sourceId already matches.
        forceSwitch = MusicType.getSavedTypeId() != 10;
    }

    /**
     * Replays MusicController's cached states so an opened popup shows current data without
     * waiting for new events, which this object only receives after show() registers it. Cover and
     * song list are posted 100 ms later. That makes them land after the immediate LyricResetEvent,
     * which would otherwise reset the custom cover and hasLyric they set, whatever order
     * getStates() returns.
     */
    private void dispatchCachedEvents() {
        // The panel and source layout are chosen before any replayed state is applied to it.
        refreshMusicTypeView();
        for (Object state : MusicController.getInstance().getStates())
        {
            if (state instanceof CoverRefreshEvent)
            {
                ThreadManager.getInstance().postToMainDelayed(() -> onEvent((CoverRefreshEvent) state), 100);
            }
            else if (state instanceof LyricResetEvent)
            {
                onEvent((LyricResetEvent) state);
            }
            else if (state instanceof PlayStateEvent)
            {
                onEvent((PlayStateEvent) state);
            }
            else if (state instanceof SongListEvent)
            {
                ThreadManager.getInstance().postToMainDelayed(() -> onEvent((SongListEvent) state), 100);
            }
        }
    }

    /**
     * Applies sourceId to the popup: button highlight, default cover, play button and spacer
     * visibility, the iv3Music icon, and which panel is visible. List sources also replay lyric
     * and play state and reload the playlist.
     */
    private void refreshSourceView() {
        if (sourceId == 1004) {
            holder.ivFm.setBackgroundResource(R.drawable.ic_menu_bg);
            holder.ivMusic.setBackgroundResource(R.color.transparent);
            holder.ivBt.setBackgroundResource(R.color.transparent);
            
            holder.cover.setCustomImage(false);
            holder.cover.setImageResource(R.drawable.bg_music_fm);
        } else if (sourceId == 1002) {
            holder.ivBt.setBackgroundResource(R.drawable.ic_menu_bg);
            holder.ivFm.setBackgroundResource(R.color.transparent);
            holder.ivMusic.setBackgroundResource(R.color.transparent);
            
            holder.cover.setCustomImage(false);
            holder.cover.setImageResource(R.drawable.bg_music_bt);
            
            // On BT the title and phone views are filled at once from the protocol's current
            // connection, not only on the next NotifyEvent.
            updateTrackState(
                    CarProtocolManager.getInstance().isBtConnected(),
                    CarProtocolManager.getInstance().getBtAddress()
            );
            
        } else if (sourceId == 1001 || sourceId == 1000) {
            holder.ivMusic.setBackgroundResource(R.drawable.ic_menu_bg);
            holder.ivFm.setBackgroundResource(R.color.transparent);
            holder.ivBt.setBackgroundResource(R.color.transparent);
            
            holder.cover.setCustomImage(false);
            holder.cover.setImageResource(R.drawable.bg_music);
        } else {
            holder.ivMusic.setBackgroundResource(R.color.transparent);
            holder.ivFm.setBackgroundResource(R.color.transparent);
            holder.ivBt.setBackgroundResource(R.color.transparent);
            
            holder.cover.setCustomImage(false);
            holder.cover.setImageResource(R.drawable.bg_music);
        }
        
        // Hide the play button for FM while the radio media handler property is on
        if (SystemPropertyUtil.getSystemPropertyBool("persist.lsec.radio.ms_handler", true) && sourceId == 1004) {
             holder.ivPlay.setVisibility(View.GONE);
             holder.fmSpace1.setVisibility(View.GONE);
             holder.fmSpace2.setVisibility(View.VISIBLE);
        } else {
             holder.ivPlay.setVisibility(View.VISIBLE);
             holder.fmSpace1.setVisibility(View.VISIBLE);
             holder.fmSpace2.setVisibility(View.GONE);
        }
        
        // Icon Logic
        int lastId = SettingsCache.getInt("ZDATA_LAST_MUSIC_TYPE", -1);
        if (lastId > 0) {
            MusicType type = MusicType.fromId(lastId);
            holder.iv3Music.setImageResource(type.getValue());
        } else {
            holder.iv3Music.setImageResource(R.drawable.ic_youtube); 
        }
        // In car-source mode the remembered-type button is never highlighted.
        holder.iv3Music.setBackgroundResource(R.color.transparent);

        // 1003 is listed here though no button sets it, so it can only arrive from getTimeout().
        // 1002 and any unlisted id show vOtherPanel and no list.
        if (sourceId == 1004 || sourceId == 1003 || sourceId == 1001 || sourceId == 1000) {
            for (Object state : MusicController.getInstance().getStates()) {
                if (state instanceof LyricResetEvent) {
                    onEvent((LyricResetEvent) state);
                } else if (state instanceof PlayStateEvent) {
                    onEvent((PlayStateEvent) state);
                }
            }
            
            holder.vOtherPanel.setVisibility(View.GONE);
            holder.vListPanel.setVisibility(View.VISIBLE);
            holder.vAppPanel.setVisibility(View.GONE);
            
            // Initialize list if needed
            if (playlistAdapter == null) {
                playlistAdapter = new PlaylistAdapter(AppEx.getInstance(), this);
                layoutManager = new LinearLayoutManager(AppEx.getInstance());
                holder.list.setLayoutManager(layoutManager);
                holder.list.setAdapter(playlistAdapter);
            }
            
            // Load playlist
            loadPlaylist(sourceId == 1004 || sourceId == 1003);
            
        } else {
            holder.vOtherPanel.setVisibility(View.VISIBLE);
            holder.vListPanel.setVisibility(View.GONE);
            holder.vAppPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing on non-Dudu devices. For type 10 it defers to refreshSourceView. For any other
     * type it shows the app panel, resets the car-source styling and puts placeholder text and the
     * default cover in place.
     */
    private void refreshMusicTypeView() {
        int musicType = MusicType.getSavedTypeId();
        
        if (DeviceConfig.isDuduOsDevice()) {
            if (musicType == 10) {
                refreshSourceView();
            } else {
                holder.vAppPanel.setVisibility(View.VISIBLE);
                holder.vOtherPanel.setVisibility(View.GONE);
                holder.vListPanel.setVisibility(View.GONE);
                
                // Reset Other Logic Defaults (from refreshSourceView)
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.fmSpace1.setVisibility(View.VISIBLE);
                holder.fmSpace2.setVisibility(View.GONE);
                
                // Reset Sources to unselected
                holder.ivFm.setBackgroundResource(R.color.transparent);
                holder.ivBt.setBackgroundResource(R.color.transparent);
                holder.ivMusic.setBackgroundResource(R.color.transparent);

                // Update the last-used music type button (ic_menu_bg if selected)
                int selectedId = SettingsCache.getInt("ZDATA_LAST_MUSIC_TYPE", -1);
                // iv3Music is highlighted only when the active saved type is the remembered one. A
                // remembered type that has not been applied yet, or a missing one (-1), leaves it
                // plain.
                if (musicType == selectedId) {
                    holder.iv3Music.setBackgroundResource(R.drawable.ic_menu_bg);
                } else {
                    holder.iv3Music.setBackgroundResource(R.color.transparent);
                }

                if (selectedId > 0) {
                    holder.iv3Music.setImageResource(MusicType.fromId(selectedId).getValue());
                } else {
                    holder.iv3Music.setImageResource(R.drawable.ic_youtube);
                }

                holder.title.setText(StringResHelper.getString(2131693841));
                holder.authorText.setText(StringResHelper.getString(2131693670));
                
                holder.cover.setCustomImage(false);
                holder.cover.setImageResource(R.drawable.bg_music);
            }
        }
    }

    /**
     * Only stores the chosen type as the remembered one and does not switch the player. The next
     * iv3Music click, now with lastId > 0, applies it. onClick hides the popup before calling
     * this.
     */
    private void showMusicTypePicker() {
        new AppPickerPage() {
            @Override
            public boolean onAppSelected(MusicType item) {
                SettingsCache.putInt("ZDATA_LAST_MUSIC_TYPE", item.getId());
                return true;
            }
            @Override
            public List<MusicType> getApps() {
                 List<MusicType> list = MusicType.getAvailableTypes();
                 // Skip types 99 and 10
                 List<MusicType> filtered = new ArrayList<>();
                 for (MusicType t : list) {
                     if (t.getId() != 99 && t.getId() != 10) {
                         filtered.add(t);
                     }
                 }
                 return filtered;
            }
            @Override
            public int getCurrentIndex() {
                return -1; // No preselected entry
            }
        }.show();
    }

    /**
     * Called through SkinRegistry while the popup is showing. It recolours the lyric view, and it
     * dims the four source buttons to 70% opacity when a skin is enabled or restores them to full
     * opacity.
     */
    @Override
    public void refresh() {
        holder.lrcView.setCurrentColor(SkinResources.getSkinColor(R.color.textWhite));
        holder.lrcView.setNormalColor(SkinResources.getSkinColor(R.color.primary));
        holder.lrcView.setCurrentColor(SkinResources.getSkinColor(R.color.textWhite));
        holder.lrcView.setNormalColor(SkinResources.getSkinColor(R.color.primary));
        
        if (SkinRegistry.getInstance().isSkinEnabled()) {
            holder.iv3Music.setAlpha(0.7f);
            holder.ivBt.setAlpha(0.7f);
            holder.ivFm.setAlpha(0.7f);
            holder.ivMusic.setAlpha(0.7f);
        } else {
            holder.iv3Music.setAlpha(1.0f);
            holder.ivBt.setAlpha(1.0f);
            holder.ivFm.setAlpha(1.0f);
            holder.ivMusic.setAlpha(1.0f);
        }
    }

    /**
     * Opens only when no popup is flagged through the shared AppFlags.popupShowing, the device is
     * a Dudu device, and the controller can show and is not already showing. Each check failing
     * simply returns without any other effect.
     */
    public void show() {
        if (AppFlags.popupShowing) return;
        if (!DeviceConfig.isDuduOsDevice()) return;
        
        if (popupController.canShow() && !popupController.isShowing()) {
            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                // The panel starts one usable screen height down and slides to translation 0 while
                // vRoot fades in. Both animations, and the delayed bgPanel resize to 200 dp, use
                // getPopupWidth() as their duration.
                holder.vPopup.setY(ScreenSize.getUsableHeight());
                holder.vPopup.animate().translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).start();
                holder.vRoot.setAlpha(0.0f);
                holder.vRoot.animate().alpha(1.0f).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    ContextHelper.init(AppEx.getInstance());
                    holder.bgPanel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), 200);
                    holder.bgPanel.requestLayout();
                }, PopupSizeUtil.getPopupWidth());
            }
            // The broadcast goes out before this object registers, so it never receives its own
            // value 11. Once registered, it hides on any StateBarIntEvent with a different value.
            EventBus.getDefault().post(new StateBarIntEvent(11));
            AppFlags.popupShowing = true;
            popupController.show(holder.getRoot());
            // Registration comes before dispatchCachedEvents, so events posted after the replay
            // starts are not missed. hide() undoes both registrations.
            EventBus.getDefault().register(this);
            SkinRegistry.getInstance().addListener(this);
            dispatchCachedEvents();
        }
    }

    /**
     * Transport buttons act at once. Source buttons switch into car-source mode and keep the popup
     * open. iv3Music switches to the remembered type or opens the picker. A tap on the background
     * hides.
     */
    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, holder.ivPlay)) {
            MusicController.getInstance().togglePlayPause();
        } else if (MiscUtils.equalsSafe(view, holder.ivNext)) {
            MusicController.getInstance().skipToNext();
        } else if (MiscUtils.equalsSafe(view, holder.ivPrev)) {
            MusicController.getInstance().skipToPrevious();
        } 
        // Handle program button clicks - keep panel open
        else if (MiscUtils.equalsSafe(view, holder.ivMusic) 
                || MiscUtils.equalsSafe(view, holder.ivFm)
                || MiscUtils.equalsSafe(view, holder.ivBt)) {
            
            // Switch to music type 10 before selecting a car source
            if (MusicType.getSavedTypeId() != 10) {
                MusicType.saveSelectedId(10);
                MusicController.getInstance().initPlayer();
            }

            // When forceSwitch is set, the console is told onTimeout() before the new source is
            // chosen. That happens even on a repeat of the current source.
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole && forceSwitch) {
                ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onTimeout();
            }
            // Update UI based on clicked button
            if (MiscUtils.equalsSafe(view, holder.ivMusic)) {
                // A repeat click on the current source does nothing unless forceSwitch is set.
                // Otherwise the source is set, forceSwitch is cleared and the view refreshed, and
                // then each button calls its own console method: onFinish for music, onCancel for
                // FM, onResume for BT.
                if (sourceId != 1001 || forceSwitch) {
                    sourceId = 1001;
                    forceSwitch = false;
                    refreshSourceView();
                    if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                        ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onFinish();
                    }
                }
            } else if (MiscUtils.equalsSafe(view, holder.ivFm)) {
                if (sourceId != 1004 || forceSwitch) {
                    sourceId = 1004;
                    forceSwitch = false;
                    refreshSourceView();
                    if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                        ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onCancel();
                    }
                }
            } else if (MiscUtils.equalsSafe(view, holder.ivBt)) {
                if (sourceId != 1002 || forceSwitch) {
                    sourceId = 1002;
                    forceSwitch = false;
                    refreshSourceView();
                    if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                        ((NullConsole) CarProtocolManager.getInstance().getProtocol()).onResume();
                    }
                }
            }
            // Panel stays open - do not call hide()
        } else if (MiscUtils.equalsSafe(view, holder.iv3Music)) {
            // Any later source-button click will re-apply its source, because the player type may
            // change here.
            forceSwitch = true;
            int lastId = SettingsCache.getInt("ZDATA_LAST_MUSIC_TYPE", -1);
            if (lastId > 0) {
                // If already playing the last music type, do nothing
                if (MusicType.getSavedTypeId() != lastId) {
                    // The widget work type is forced to 1, with a toast only when it actually
                    // changes, before the remembered type is saved and the player is initialised.
                    if (WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") != 1) {
                        WidgetStyle.saveStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE", 1);
                        ToastManager.getInstance().showResource(2131692360);
                    }
                    MusicType.saveSelectedId(lastId);
                    MusicController.getInstance().initPlayer();
                }
            } else {
                // With no remembered type, the popup closes and the picker opens. Nothing is
                // switched until the picker's choice is applied by a later click.
                hide();
                showMusicTypePicker();
            }
        } else if (MiscUtils.equalsSafe(view, holder.getRoot()) || MiscUtils.equalsSafe(view, holder.vRoot)) {
            hide();
        }
    }


    /**
     * Delivered on the main thread only while registered. Value 11 is what show() posts, so only
     * other values close the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != 11) {
            hide();
        }
    }

    /**
     * Long-pressing a source button closes the popup and opens the same media activity pages that
     * openPlayer uses (music 103, FM 101, BT 100). Long-pressing iv3Music forgets the remembered
     * type and resets its icon and background.
     */
    @Override
    public boolean onLongClick(View view) {
        if (MiscUtils.equalsSafe(view, holder.ivMusic)) {
            hide();
            Intent intent = new Intent();
            if (AppUtils.hasPackage("com.valdetra.media")) {
                intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
            } else {
                intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
            }
            intent.putExtra("GO_NEXT", 103);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppEx.getInstance().startActivity(intent);
        } else if (MiscUtils.equalsSafe(view, holder.ivFm)) {
            hide();
            Intent intent = new Intent();
            if (AppUtils.hasPackage("com.valdetra.media")) {
                intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
            } else {
                intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
            }
            intent.putExtra("GO_NEXT", 101);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppEx.getInstance().startActivity(intent);
        } else if (MiscUtils.equalsSafe(view, holder.ivBt)) {
            hide();
            Intent intent = new Intent();
            if (AppUtils.hasPackage("com.valdetra.media")) {
                intent.setComponent(new ComponentName("com.valdetra.media", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
            } else {
                intent.setComponent(new ComponentName("com.valdetra.music", "com.torlarex.fyt7862.duduos_media.activity.main.MainNewActivity"));
            }
            intent.putExtra("GO_NEXT", 100);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppEx.getInstance().startActivity(intent);
        } else if (MiscUtils.equalsSafe(view, holder.iv3Music)) {
            SettingsCache.putInt("ZDATA_LAST_MUSIC_TYPE", -1);
            holder.iv3Music.setImageResource(R.drawable.ic_youtube);
            holder.iv3Music.setBackgroundResource(R.color.transparent);
        }
        return true;
    }
    
    /**
     * The event's songs text is parsed as lyrics. The view is timed at progress + songIndex; for
     * example, progress 30000 with index 500 seeks to 30500. With no lyrics the lines are still
     * replaced and the time is set to 0, but vNoLrc is left as LyricResetEvent set it.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongListEvent event) {
        songIndex = event.index;
        hasLyric = MiscUtils.isNotEmpty(event.songs);
        holder.lrcView.setLines(LrcParser.parse(event.songs));
        if (hasLyric) {
            holder.lrcView.updateTime(progress + songIndex, false);
            holder.vNoLrc.setVisibility(View.GONE);
            holder.lrcView.setVisibility(View.VISIBLE);
        } else {
            holder.lrcView.updateTime(0, false);
        }
    }

    /**
     * Acts only while the controller is showing. The shared flag and both registrations are
     * cleared at once, so no events arrive during the fade. Running show animations are cancelled,
     * then vRoot fades out and dismiss() runs when that animation ends.
     */
    public void hide() {
        if (popupController.isShowing()) {
            AppFlags.popupShowing = false;
            EventBus.getDefault().unregister(this);
            SkinRegistry.getInstance().removeListener(this);
            
            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                holder.vRoot.animate().cancel();
                holder.vPopup.animate().cancel();
                holder.vRoot.animate().alpha(0.0f).setDuration(PopupSizeUtil.getPopupWidth()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        popupController.dismiss();
                    }
                }).start();
            } else {
                popupController.dismiss();
            }
        }
    }

    /**
     * Moves the lyric view only when lyrics are loaded, using the same position + songIndex sum as
     * SongListEvent. The position is stored either way.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        if (hasLyric) holder.lrcView.updateTime(event.getPosition() + songIndex, true);
        progress = event.getPosition();
    }

    /**
     * Only swaps the play and pause icon; the action stays togglePlayPause in onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateEvent event) {
        if (event.isPlaying()) {
            holder.ivPlay.setImageResource(R.drawable.ic_music_pause);
        } else {
            holder.ivPlay.setImageResource(R.drawable.ic_music_play);
        }
    }
    
    /**
     * Sends the tapped entry's index, title, artist and path to the controller. The playlist
     * highlight moves only when a later LyricResetEvent carries the new path.
     */
    @Override
    public void onItemClick(MusicEntity element, View view) {
        MusicController.getInstance().sendCommand(
                element.getIndex(),
                element.getTitle(),
                element.getArtist(),
                element.getPath()
        );
    }

    /**
     * Ignored unless BT (1002) is the selected source. Connected shows the given text and the
     * level bar. Disconnected shows placeholder text and the no-phone icon.
     */
    private void updateTrackState(boolean isTracking, String info) {
        if (sourceId != 1002) return;

        ContextHelper.init(AppEx.getInstance());
        if (isTracking) {
            holder.title.setText(info);
            holder.authorText.setText(StringResHelper.getString(2131693841));
            holder.phoneName.setText(info);
            holder.phoneState.setVisibility(View.VISIBLE);
            holder.ivNoPhone.setVisibility(View.GONE);
            holder.ivPhone.setVisibility(View.VISIBLE);
            holder.vLevel.setVisibility(View.VISIBLE);

            // Height follows the console state level when the duduos console is active
            if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
                // Console level to bar height in dp, with Shu or other model: 3 and above gives 81
                // or 62, 2 gives 44 or 34, 0 to 1 gives 8 or 6, and negative gives 117 or 90. For
                // example, level 2 on a non-Shu model gives 34 dp. Consoles that are not a
                // NullConsole always get the full 117 or 90.
                int level = CarProtocolManager.getInstance().getState();
                if (level >= 3) {
                     holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 81 : 62);
                } else if (level >= 2) {
                     holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 44 : 34);
                } else if (level >= 0) {
                     holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 8 : 6);
                } else {
                     holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 117 : 90);
                }
            } else {
                holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 117 : 90);
            }
            
            holder.vLevel.requestLayout();
        } else {
            // The same resource string goes to the title and the phone name when no phone is
            // tracked.
            holder.title.setText(StringResHelper.getString(2131692324));
            holder.authorText.setText(StringResHelper.getString(2131693835));
            holder.phoneName.setText(StringResHelper.getString(2131692324));
            holder.phoneState.setVisibility(View.GONE);
            holder.ivNoPhone.setVisibility(View.VISIBLE);
            holder.ivPhone.setVisibility(View.GONE);
            holder.vLevel.setVisibility(View.GONE);
        }
    }

    /**
     * The pair's second value becomes the title and its first value the author line.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringPair event) {
        holder.title.setText(event.second);
        holder.authorText.setText(event.first);
    }

    /**
     * A track change: it sets title and artist, puts back the default cover for the current
     * source, and hides lyrics until a SongListEvent brings new ones. When a path is given and the
     * list exists, it marks and scrolls to the playing row.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LyricResetEvent event) {
        holder.title.setText(event.getTitle());
        holder.authorText.setText(event.getArtist());
        
        if (MusicType.getSavedTypeId() == 10) {
            if (sourceId == 1004) {
                holder.cover.setImageResource(R.drawable.bg_music_fm);
            } else if (sourceId == 1002) {
                holder.cover.setImageResource(R.drawable.bg_music_bt);
            } else {
                holder.cover.setImageResource(R.drawable.bg_music);
            }
        } else {
            holder.cover.setImageResource(R.drawable.bg_music);
        }
        holder.cover.setCustomImage(false);
        
        hasLyric = false;
        // An empty path, or an adapter never created because the list panel was not shown yet,
        // skips the playlist update.
        if (MiscUtils.isNotEmpty(event.getPath())) {
            if (playlistAdapter != null) {
                playlistAdapter.setPlayingPath(event.getPath());
                holder.list.scrollToPosition(playlistAdapter.findCurrentIndex());
                // After 100 ms only the visible rows are rebound with the REFRESH_PLAYING payload,
                // which bindPayloads turns into a highlight update without a full rebind.
                ThreadManager.getInstance().postToMainDelayed(() -> ListScrollUtil.notifyVisibleItems(playlistAdapter, layoutManager, "REFRESH_PLAYING"), 100);
            }
        }
        
        holder.vNoLrc.setVisibility(View.VISIBLE);
        holder.lrcView.setVisibility(View.GONE);
    }

    /**
     * Shows the empty view at once, fetches the playlist on a worker thread and applies it on the
     * main thread. A null or empty result leaves the empty view. Each call clears and refills the
     * adapter, so the result applied last wins.
     */
    private void loadPlaylist(boolean showData) {
        holder.list.setVisibility(View.GONE);
        holder.vNoList.setVisibility(View.VISIBLE);
        
        ThreadManager.getInstance().execute(() -> {
            List<MusicEntity> data = MusicController.getInstance().getPlaylist();
            ThreadManager.getInstance().postToMain(() -> {
                ContextHelper.init(AppEx.getInstance());
                // The adapter's list is touched only here on the main thread, as
                // notifyDataSetChanged requires.
                playlistAdapter.getItems().clear();
                if (data != null && data.size() > 0) {
                    playlistAdapter.getItems().addAll(data);
                }
                playlistAdapter.setShowModel(showData);
                playlistAdapter.notifyDataSetChanged();
                
                if (!playlistAdapter.getItems().isEmpty()) {
                    holder.list.scrollToPosition(playlistAdapter.findCurrentIndex());
                    holder.list.setVisibility(View.VISIBLE);
                    holder.vNoList.setVisibility(View.GONE);
                } else {
                    holder.list.setVisibility(View.GONE);
                    holder.vNoList.setVisibility(View.VISIBLE);
                }
            });
        });
    }


    /**
     * The console reported a change: sourceId is re-read the same way the constructor reads it,
     * and the view follows only while in car-source mode.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpareInfo event) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
            sourceId = ((NullConsole) CarProtocolManager.getInstance().getProtocol()).getTimeout();
        } else {
            sourceId = 1000;
        }
        
        if (MusicType.getSavedTypeId() == 10) {
            refreshSourceView();
        }
    }

    /**
     * A player change may switch between car-source mode and app mode, so the whole panel choice
     * is redone.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerEvent event) {
        refreshMusicTypeView();
    }

    /**
     * Forwards the connection flag and text. updateTrackState still ignores them unless BT is the
     * selected source.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEvent event) {
        if (DeviceConfig.isDuduOsDevice()) {
            updateTrackState(event.isFlag(), event.getText());
        }
    }

    /**
     * Uses the same level-to-height mapping as updateTrackState, but it applies whatever the
     * source and whether vLevel is visible. For example, -1 gives 117 dp on Shu models and 90 dp
     * elsewhere.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEvent event) {
        if (event.value >= 3) {
             holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 81 : 62);
        } else if (event.value >= 2) {
             holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 44 : 34);
        } else if (event.value >= 0) {
             holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 8 : 6);
        } else {
             holder.vLevel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), DeviceConfig.isShuModel() ? 117 : 90);
        }
        
        holder.vLevel.requestLayout();
    }

    /**
     * Type 2 loads event.url through Glide as a bitmap capped at 400 dp square. Type 3 shows
     * event.coverBitmap directly. Other types leave the cover unchanged. Both paths set the image
     * on the main thread and mark the cover as custom, which LyricResetEvent later clears.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CoverRefreshEvent event) {
        String str = "resource PMusicEventCoverRefresh:" + event.coverType;
        switch (event.coverType) {
            case 2:
                int dpSize = DensityUtils.dpToPx(AppEx.getInstance(), 400);

                com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(AppEx.getInstance())
                        .asBitmap().listener(new LoadFailListener<Bitmap>() {
                                   @Override
                                   public boolean onResourceReady(Bitmap bitmap, Object model, com.bumptech.glide.request.target.Target<Bitmap> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean firstResource) {

                                       // Returning false lets Glide finish normally. The image
                                       // reaches the cover only through this listener, because
                                       // submit() has no view target.
                                       ThreadManager.getInstance().execute(() -> {
                                           try {
                                               String str = "resource width = " + bitmap.getWidth() + " height = " + bitmap.getHeight();

                                               holder.cover.setCustomImage(true);
                                               ThreadManager.getInstance().postToMain(() -> {
                                                   holder.cover.setImageBitmap(bitmap);
                                                   holder.cover.setCustomImage(true);
                                               });
                                           } catch (Exception ignored) {
                                           }
                                       });
                                       return false;
                                   }
                               }
                        ).load(event.url);

                // Local covers skip the disk cache setting and carry the event's key
                if (MiscUtils.isNotEmpty(event.url)) {
                    // A non-empty url that does not start with http gets disk caching of all data,
                    // and it skips the memory cache when event.remote is true. http urls keep
                    // Glide's defaults.
                    if (!event.url.startsWith("http")) {
                        bitmapRequest = bitmapRequest.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(event.remote);
                    }
                }

                // The future from submit() is dropped, and the load is only observed through the
                // listener above.
                bitmapRequest
                        .override(dpSize, dpSize).submit();

                break;
            case 3:
                // Type 3 needs no decoding; the supplied bitmap is posted to the main thread as it
                // is.
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() -> {
                            holder.cover.setImageBitmap(event.coverBitmap);
                            holder.cover.setCustomImage(true);
                        });
                    } catch (Exception ignored) {
                    }
                });
                break;
        }
    }

    /**
     * Maps the two row layouts onto one field set so the adapter binds both alike; the index field
     * is called num in one binding and number in the other.
     */
    public static class ListItemHolder implements androidx.viewbinding.ViewBinding {
        private final FrameLayout root;
        public final DnSkinView vSelect;
        public final DnSkinTextView tvTitle;
        public final DnSkinTextView tvIndex;
        public final DnSkinTextView tvDuration;
        public final DnSkinTextView tvArtist;

        private ListItemHolder(ItemBookCardBinding vb) {
            root = vb.getRoot();
            vSelect = vb.background;
            tvTitle = vb.name;
            tvIndex = vb.num;
            tvDuration = vb.time;
            tvArtist = vb.author;
        }

        private ListItemHolder(MusicItemBinding vb) {
            root = vb.getRoot();
            vSelect = vb.background;
            tvTitle = vb.name;
            tvIndex = vb.number;
            tvDuration = vb.time;
            tvArtist = vb.author;
        }

        @Override
        public FrameLayout getRoot() {
            return root;
        }
    }

    /**
     * Playlist rows that highlight the entry whose path equals playingPath. showModel hides the
     * artist and duration columns.
     */
    public static class PlaylistAdapter extends ListClickAdapter<MusicEntity, ListItemHolder> {
        private String playingPath;
        private boolean showModel = false;

        public PlaylistAdapter(Context context, ListClickAdapter.ItemClickListener<MusicEntity> itemClickListener) {
            super(context, itemClickListener);
        }
        
        /**
         * Linear search for the first item whose path matches playingPath. If there is no match it
         * returns 0, so the list scrolls to the top. For example, a match at the fourth item
         * returns 3.
         */
        public int findCurrentIndex() {
            int index = 0;
            int scrollIndex = 0;
            for (MusicEntity item : getItems()) {
                if (MiscUtils.equalsSafe(playingPath, item.getPath())) {
                    scrollIndex = index;
                    break;
                }
                index++;
            }
            return scrollIndex;
        }

        /**
         * Only stores the flag; it takes effect on the next bind, which loadPlaylist triggers with
         * notifyDataSetChanged.
         */
        public PlaylistAdapter setShowModel(boolean showModel) {
            this.showModel = showModel;
            return this;
        }
        
        /**
         * Uses the same Shu-model split as the popup layout, so row style matches the panel.
         */
        @Override
        protected ListItemHolder createBinding(LayoutInflater inflater) {
            if (DeviceConfig.isShuModel()) {
                return new ListItemHolder(MusicItemBinding.inflate(inflater));
            } else {
                return new ListItemHolder(ItemBookCardBinding.inflate(inflater));
            }
        }
        
        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<ListItemHolder> holder, MusicEntity item, int position) {
            // Numbers are 1-based from the adapter position, so the first row shows "1".
            holder.binding.tvIndex.setText((holder.getAdapterPosition() + 1) + "");
            holder.binding.tvTitle.setText(item.getTitle());
            
            // In this mode each row shows only its number, its title and the playing highlight.
            if (showModel) {
                // Hide artist and duration
                holder.binding.tvArtist.setVisibility(View.GONE);
                holder.binding.tvDuration.setVisibility(View.GONE);
                String info = "model:" + item.getPath(); 
            } else {
                holder.binding.tvArtist.setVisibility(View.VISIBLE);
                holder.binding.tvDuration.setVisibility(View.VISIBLE);
                holder.binding.tvArtist.setText(item.getArtist());
                holder.binding.tvDuration.setText(DateUtils.formatDuration(item.getTotal()));
            }

            updatePlayingState(holder, item);
        }
        
        /**
         * Only the first payload is read, and only REFRESH_PLAYING is acted on; any other payload
         * leaves the row as it is.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void bindPayloads(BaseRvAdapter.RvViewHolder<ListItemHolder> holder, MusicEntity item, List<Object> payloads) {
            if (MiscUtils.equalsSafe(payloads.get(0), "REFRESH_PLAYING")) {
                 updatePlayingState(holder, item);
            }
        }

        /**
         * Sets the row background from the path comparison every time, so recycled rows lose a
         * stale highlight.
         */
        private void updatePlayingState(BaseRvAdapter.RvViewHolder<ListItemHolder> holder, MusicEntity item) {
            if (MiscUtils.equalsSafe(playingPath, item.getPath())) {
                holder.binding.vSelect.setBackgroundResource(R.drawable.ic_list_select);
            } else {
                holder.binding.vSelect.setBackgroundResource(R.color.transparent);
            }
        }

        /**
         * Stores the path without notifying; callers rebind rows afterwards, as
         * onEvent(LyricResetEvent) does.
         */
        public void setPlayingPath(String path) {
            this.playingPath = path;
        }
    }

    /**
     * Gives both popup layouts one set of field names. The touch panel is read into a local in
     * each constructor and not kept.
     */
    public static class PopupViewHolder implements androidx.viewbinding.ViewBinding {
        private final FrameLayout root;
        public final DnSkinView bgPanel;
        public final DnSkinCustomImageView cover;
        public final View fmSpace1;
        public final View fmSpace2;
        public final DnSkinImageView iv3Music;
        public final DnSkinImageView ivBt;
        public final DnSkinImageView ivFm;
        public final DnSkinImageView ivMusic;
        public final DnSkinImageView ivNext;
        public final DnSkinImageView ivOpenApp;
        public final DnSkinImageView ivPlay;
        public final DnSkinImageView ivPrev;
        public final LrcView lrcView;
        public final RecyclerView list;
        public final DnSkinView showTouch;
        public final DnSkinTextView title;
        public final DnSkinTextView phoneName;
        public final DnSkinTextView phoneState;
        public final LinearLayout vNoList;
        public final LinearLayout vNoLrc;
        public final DnSkinImageView ivNoPhone;
        public final DnSkinImageView ivPhone;
        public final DnSkinView vLevel;
        public final DnSkinFrameLayout vPopup;
        public final DnSkinFrameLayout vRoot;
        public final FrameLayout vOtherPanel;
        public final FrameLayout vListPanel;
        public final FrameLayout vAppPanel;
        public final DnSkinTextView authorText;

        /**
         * Shu-model layout: its lrcPanel, listPanel and btPhonePanel become the other, list and
         * app panels toggled in refreshSourceView and refreshMusicTypeView.
         */
        private PopupViewHolder(MusicPlayerBinding3 vb) {
            root = vb.getRoot();
            bgPanel = vb.bgPanel;
            cover = vb.coverView;
            fmSpace1 = vb.fmSpace1;
            fmSpace2 = vb.fmSpace2;
            iv3Music = vb.musicIcon3;
            ivBt = vb.btIcon;
            ivFm = vb.fmIcon;
            ivMusic = vb.musicIcon;
            ivNext = vb.nextIcon;
            ivOpenApp = vb.openAppIcon;
            ivPlay = vb.playIcon;
            ivPrev = vb.prevIcon;
            lrcView = vb.lrcView;
            list = vb.listView;
            showTouch = vb.touchView;
            title = vb.titleView;
            phoneName = vb.phoneNameView;
            phoneState = vb.phoneStateView;
            vNoList = vb.noListView;
            vNoLrc = vb.noLrcView;
            ivNoPhone = vb.phoneDc1View;
            ivPhone = vb.phoneDc2View;
            vLevel = vb.phoneDc3View;
            vPopup = vb.popupView;
            vRoot = vb.rootPanel;
            FrameLayout container = vb.touchPanel;
            vOtherPanel = vb.lrcPanel;
            vListPanel = vb.listPanel;
            vAppPanel = vb.btPhonePanel;
            authorText = vb.authorView;
        }

        /**
         * Default layout: vlrc, vlist and vbtphone fill the same three panel roles, and zuozhe
         * fills authorText.
         */
        private PopupViewHolder(MusicPlayerBinding2 vb) {
            root = vb.getRoot();
            bgPanel = vb.bgPanel;
            cover = vb.cover;
            fmSpace1 = vb.fmSpace1;
            fmSpace2 = vb.fmSpace2;
            iv3Music = vb.iv3Music;
            ivBt = vb.ivBt;
            ivFm = vb.ivFm;
            ivMusic = vb.ivMusic;
            ivNext = vb.ivNext;
            ivOpenApp = vb.ivOpenApp;
            ivPlay = vb.ivPlay;
            ivPrev = vb.ivPrev;
            lrcView = vb.lrcView;
            list = vb.list;
            showTouch = vb.showTouch;
            title = vb.title;
            phoneName = vb.tvPhonename;
            phoneState = vb.tvPhonestate;
            vNoList = vb.vNolist;
            vNoLrc = vb.vNolrc;
            ivNoPhone = vb.vPhoneDc1;
            ivPhone = vb.vPhoneDc2;
            vLevel = vb.vPhoneDc3;
            vPopup = vb.vPopup;
            vRoot = vb.vRoot;
            FrameLayout container = vb.vTouch;
            vOtherPanel = vb.vlrc;
            vListPanel = vb.vlist;
            vAppPanel = vb.vbtphone;
            authorText = vb.zuozhe;
        }

        @Override
        public FrameLayout getRoot() {
            return root;
        }
    }
}
