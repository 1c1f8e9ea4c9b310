/*
 * The launcher's music card shows the current track's title and artist, album cover, play state
 * and lyrics taken from MusicController, and turns button taps into playback commands or
 * configurable title actions. Overloaded onEvent methods are annotated as event-bus subscribers
 * and update the views for cover, track, play-state, lyric-list, progress and settings events, and
 * onRefresh replays the controller's cached states through the same handlers. Lyric scrolling
 * depends on shared fields: lrcOffset from the lyric-list event plus progressOffset from progress
 * events gives the time sent to the lyric views, and lrcActive gates that scrolling. The expanded
 * layout and the lyric-or-info choice are stored in SettingsCache keys and read back later, while
 * checkQuickChangeApps and switchToApp switch between two saved player packages.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.lrc.LrcLine;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.music.data.TextHolder;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.permission.Debouncer;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.server.AppEntityService;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.select.SimpleSelectDialogs;
import com.rallevel.autoui.option.binding.MusicItemSelector;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.binding.LrcPanelHolder;
import com.rallevel.autoui.ui.activity.launcher.music.MusicTitleAction;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.List;

import app.http.AppUpdateApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MusicCardView extends BaseItem<LrcPanelHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Taken from SongListEvent.index and added to progressOffset to get the time passed to the
     * lyric views; for example, an index of 500 and a position of 12000 give updateTime(12500).
     */
    private int lrcOffset;
    /**
     * True only while the latest SongListEvent carried a non-empty song list. LyricResetEvent
     * clears it, and updateLrcScroll does nothing while it is false.
     */
    private boolean lrcActive = false;
    /**
     * Follows the latest PlayStateEvent. switchToApp reads it to decide whether to start playback
     * again after changing player.
     */
    private boolean musicPlaying = false;
    /**
     * Last position reported by a ProgressEvent, and the base that lrcOffset is added to.
     */
    private int progressOffset = 0;



    public MusicCardView(Context context, CardHost host) {
        super(context, host);
        this.itemType = LauncherItem.MUSIC;
    }

    /**
     * Switches the card between its collapsed two-row size and its expanded four-row size with the
     * large lyric view, and saves the choice under ZDATA_MUSIC_ITEM_EXPAND, which
     * updateLrcVisibility, onInitViews and the lyric-list handler read later. It does nothing on
     * layout2, or when the binding lacks any of the lyric, expanded-lyric or header views.
     */
    private void setExpanded(boolean expend) {
        if(ScreenMetrics.isLayout2()){
            return;
        }

        if (getItemViewBinding().lrcView == null
                || getItemViewBinding().expandLrcView == null
                || getItemViewBinding().headerLayout == null) {
            return;
        }

        ContextHelper.init(getActivity());

        // Height of one row in dp; the mini layout uses 63.5. Expanded gives 75*4+24 = 324dp (mini
        // 278dp), and collapsed gives 75*2+8 = 158dp (mini 135dp).
        float heightLine =75.0f;
        if(PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)){
            heightLine = 63.5f;
        }

        int newItemHeight;

        if (expend) {
            SettingsCache.putBoolean("ZDATA_MUSIC_ITEM_EXPAND",true);
            newItemHeight = DensityUtils.dpToPx(getActivity(), heightLine* 4 + 24);
            getItemViewBinding().expandLrcView.setVisibility(VISIBLE);
            // Expanded mode shrinks the header to 78dp and the album art to 53dp square with a 1dp
            // bottom margin; the collapsed branch restores 98dp, 68dp and no margin.
            getItemViewBinding().headerLayout.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 78);

            int height = DensityUtils.dpToPx(getActivity(), 53);
            // The cast requires the album view's parent to be a FrameLayout; with any other parent
            // it throws ClassCastException.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                    getItemViewBinding().albumView.getLayoutParams();
            lp.height = height;
            lp.width = height;
            lp.bottomMargin = DensityUtils.dpToPx(getActivity(), 1);

            getItemViewBinding().getRoot().setBackgroundResource(2131233820);
        } else {
            SettingsCache.putBoolean("ZDATA_MUSIC_ITEM_EXPAND",false);
            newItemHeight = DensityUtils.dpToPx(getActivity(), heightLine * 2 + 8);
            getItemViewBinding().expandLrcView.setVisibility(GONE);
            getItemViewBinding().headerLayout.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 98);

            int height = DensityUtils.dpToPx(getActivity(), 68);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                    getItemViewBinding().albumView.getLayoutParams();
            lp.height = height;
            lp.width = height;
            lp.bottomMargin = 0;

            getItemViewBinding().getRoot().setBackgroundResource(2131233819);

        }

        // The card's own layout params are edited in place, so the card must already have params,
        // which it gets once it is added to a parent.
        getLayoutParams().height = newItemHeight;
        requestLayout();

        // After resizing, the lyric-or-info choice is worked out again (expanded forces the info
        // row), and the visible lyric view jumps to the current time without animation.
        updateLrcVisibility(false);
        updateLrcScroll(false);
    }

    /**
     * Chooses between the compact lyric line and the info row. The lyric line shows only when
     * SDATA_ITEM_MUSIC_CAN_SWITCH_LRC is on, the card is not expanded and
     * ZDATA_MUSIC_ITEM_LRC_SHOW is true; every other case shows the info row. With change=true the
     * saved flag is flipped first: with switching allowed, a collapsed card and a flag of false,
     * the lyric line appears and the flag is saved as true.
     */
    private void updateLrcVisibility(boolean change) {
        if (getItemViewBinding().lrcView == null
                || getItemViewBinding().expandLrcView == null
                || getItemViewBinding().infoLayout == null) {
            return;
        }

        // The expand flag is ignored on layout2, so the compact lyric toggle still works there.
        boolean showLrc = SettingsCache.getBoolean("ZDATA_MUSIC_ITEM_EXPAND", false);
        if(ScreenMetrics.isLayout2()){
            showLrc = false;
        }

        if (PrefUtil.getBoolean("SDATA_ITEM_MUSIC_CAN_SWITCH_LRC", false)) {
            if (!showLrc) {
                if (change) {
                    if (SettingsCache.getBoolean("ZDATA_MUSIC_ITEM_LRC_SHOW", false)) {
                        getItemViewBinding().infoLayout.setVisibility(VISIBLE);
                        getItemViewBinding().lrcView.setVisibility(GONE);
                        SettingsCache.putBoolean("ZDATA_MUSIC_ITEM_LRC_SHOW", false);
                    } else {
                        getItemViewBinding().lrcView.setVisibility(VISIBLE);
                        getItemViewBinding().infoLayout.setVisibility(GONE);
                        SettingsCache.putBoolean("ZDATA_MUSIC_ITEM_LRC_SHOW", true);
                    }
                } else {
                    if (SettingsCache.getBoolean("ZDATA_MUSIC_ITEM_LRC_SHOW", false)) {
                        getItemViewBinding().lrcView.setVisibility(VISIBLE);
                        getItemViewBinding().infoLayout.setVisibility(GONE);
                    } else {
                        getItemViewBinding().infoLayout.setVisibility(VISIBLE);
                        getItemViewBinding().lrcView.setVisibility(GONE);
                    }
                }
            } else {
                // On an expanded card the info row is always shown, and the toggle flag is left
                // unchanged for the next collapse.
                getItemViewBinding().infoLayout.setVisibility(VISIBLE);
                getItemViewBinding().lrcView.setVisibility(GONE);
            }
        } else {
            getItemViewBinding().infoLayout.setVisibility(VISIBLE);
            getItemViewBinding().lrcView.setVisibility(GONE);
        }
    }

    /**
     * Checks the two saved quick-switch player packages and either repairs a slot, asks the user
     * to choose players, or swaps to the other player. Only one problem is handled per call: if
     * both saved apps are gone, slot 1 is cleared with a notice now and slot 2 on the next call.
     */
    private void checkQuickChangeApps() {

        String app1 = PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1");
        String app2 = PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2");
        AppInfo quickApp1 = LauncherAppManager.getInstance().getApp(app1);
        AppInfo quickApp2 = LauncherAppManager.getInstance().getApp(app2);

        if (MiscUtils.isNotEmpty(app1) && quickApp1 == null) {
            ToastManager.getInstance().showDialog(StringResHelper.getString(2131693001), Toast.LENGTH_LONG);
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1", "");
        } else if (MiscUtils.isNotEmpty(app2) && quickApp2 == null) {
            ToastManager.getInstance().showDialog(StringResHelper.getString(2131693002), Toast.LENGTH_LONG);
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", "");
        } else if (quickApp1 == null || quickApp2 == null) {
            SimpleSelectDialogs.showSelectWithCallback(getActivity(), StringResHelper.getString(2131692835), new MusicItemSelector(), null);
        } else {
            // getPlayerPackage() is compared against the saved packages. Any value other than app1 switches
            // to app1. The toast only shows when the switch actually happened.
            String currentApp = MusicController.getInstance().getPlayerPackage();
            if (MiscUtils.equalsSafe(currentApp, app1)) {
                if (switchToApp(app2)) {
                    ToastManager.getInstance().show(String.format(StringResHelper.getString(2131690681), quickApp2.name));
                }
            } else {
                if (switchToApp(app1)) {
                    ToastManager.getInstance().show(String.format(StringResHelper.getString(2131690681), quickApp1.name));
                }
            }
        }

    }


    @Override
    protected LrcPanelHolder createItemBinding(LayoutInflater inflater) {
        return LrcPanelHolder.inflate(inflater);
    }

    /**
     * Attaches the click handlers, then sets the quick button's visibility, the app-name label and
     * the restored expanded layout. The lyric views, app name, header, content and subtitle views
     * are null-checked because some layouts lack them; the play, skip, album, quick and title
     * views are used without checks.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        getItemViewBinding().playButton.setOnClickListener(this);
        getItemViewBinding().leftButton.setOnClickListener(this);
        getItemViewBinding().rightButton.setOnClickListener(this);
        if (getItemViewBinding().appNameText != null) {
            getItemViewBinding().appNameText.setOnClickListener(this);
        }
        getItemViewBinding().albumView.setOnClickListener(this);
        getItemViewBinding().albumView.setOnLongClickListener(this);
        // Lyric clicks are handled only when both lyric views exist, matching the guard in
        // onClick.
        if (getItemViewBinding().lrcView != null && getItemViewBinding().expandLrcView != null) {
            getItemViewBinding().lrcView.setOnClickListener(this);
            getItemViewBinding().lrcView.setOnLongClickListener(this);
        }

        getItemViewBinding().quickButton.setOnClickListener(this);
        // Hidden in car mode, in saved mode 2, or when the preference is off.
        // onEvent(SettingIntAA) with value 4 repeats the same expression, so both places must stay
        // in sync.
        getItemViewBinding().quickButton.setVisibility((LauncherMode.isCarMode() || LauncherMode.loadSavedMode() == 2
                || !PrefUtil.getBoolean("SDATA_SHOW_MUSIC_QUICK_BUTTON", false)) ? GONE : VISIBLE);
        // A long press opens a dialog whose left button turns the preference off; visibility is
        // then read back from the stored preference, not set to GONE directly.
        getItemViewBinding().quickButton.setOnLongClickListener(view -> {
            ButtonDialog buttonDialog = new ButtonDialog(4);
            buttonDialog.setTitle(StringResHelper.getString(2131693533));
            buttonDialog.setMessage(StringResHelper.getString(2131691535));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setBottomTextRes(2131690465);
            buttonDialog.setLeftClickListener(dlg1 -> {
                dlg1.dismiss();
                PrefUtil.putBoolean("SDATA_SHOW_MUSIC_QUICK_BUTTON", false);
                getItemViewBinding().quickButton.setVisibility((!PrefUtil.getBoolean("SDATA_SHOW_MUSIC_QUICK_BUTTON", false)) ? GONE : VISIBLE);
            });
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));

            buttonDialog.show();
            return true;
        });

        // The label shows the player app's name for NormalMusicPlugin players, looked up through
        // LauncherAppManager and left unchanged if the package is unknown. Other players use the
        // controller's label, and a fixed string is used when the preference is off.
        // onEvent(PlayerEvent) and SettingIntAA value 5 repeat this logic.
        if (getItemViewBinding().appNameText != null) {
            if (PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", true)) {
                if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
                    AppInfo appInfo = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
                    if (appInfo != null) {
                        getItemViewBinding().appNameText.setText(appInfo.name);
                    }
                } else {
                    getItemViewBinding().appNameText.setText(MusicController.getInstance().getPlayerLabel());
                }
            } else {
                getItemViewBinding().appNameText.setText(StringResHelper.getString(2131691739));
            }
        }

        updateLrcVisibility(false);

        if (getItemViewBinding().lrcView != null && getItemViewBinding().expandLrcView != null && getItemViewBinding().headerLayout != null) {

            // A saved expanded state is restored only in saved mode 1 off layout2. Unlike
            // setExpanded, this leaves the card height and the saved flag as they are.
            if(LauncherMode.loadSavedMode() == 1 && !ScreenMetrics.isLayout2()){
                boolean showLrc = SettingsCache.getBoolean("ZDATA_MUSIC_ITEM_EXPAND", false);
                if (showLrc) {
                    getItemViewBinding().expandLrcView.setVisibility(VISIBLE);
                    getItemViewBinding().headerLayout.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 78);

                    int height = DensityUtils.dpToPx(getActivity(), 53);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                            getItemViewBinding().albumView.getLayoutParams();
                    lp.height = height;
                    lp.width = height;
                    lp.bottomMargin = DensityUtils.dpToPx(getActivity(), 1);
                    getItemViewBinding().getRoot().setBackgroundResource(2131233820);
                }
            }

        }

        // DeviceInfo.needsFontPadding turns font padding back on for the title and, if present,
        // the subtitle.
        if(DeviceInfo.needsFontPadding()){
            getItemViewBinding().titleText.setIncludeFontPadding(true);
            if (getItemViewBinding().subtitleText != null) {
                getItemViewBinding().subtitleText.setIncludeFontPadding(true);
            }
        }

    }

    /**
     * Passes each cached controller state to the matching handler so a new card reflects current
     * playback. Lyric lists are posted to the main thread 100 ms later, so any ProgressEvent in
     * the same list has already set progressOffset before the lyric time is computed. Other state
     * types are ignored here.
     */
    @Override
    public void onRefresh() {
        for (Object event : MusicController.getInstance().getStates()) {
            if (event instanceof CoverRefreshEvent) {
                onEvent((CoverRefreshEvent) event);
            } else if (event instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) event);
            } else if (event instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) event);
            } else if (event instanceof SongListEvent) {
                ThreadManager.getInstance().postToMainDelayed(() -> MusicCardView.this.onEvent((SongListEvent) event), 100);
            } else if (event instanceof ProgressEvent) {
                onEvent((ProgressEvent) event);
            }
        }
    }

    /**
     * Album and lyric taps toggle the compact lyric line; a layout without lyric views passes the
     * tap on to the card's own performClick instead.
     */
    @Override
    public void onClick(View v) {
        if (v == getItemViewBinding().albumView || v == getItemViewBinding().lrcView) {
            if (getItemViewBinding().lrcView == null || getItemViewBinding().expandLrcView == null || getItemViewBinding().headerLayout == null) {
                performClick();
            }else{
                updateLrcVisibility(true);
            }
        } else if (v == getItemViewBinding().playButton) {
            MusicController.getInstance().togglePlayPause();
        } else if (v == getItemViewBinding().rightButton) {
            // skipToNext() goes to the next song and skipToPrevious() to the previous one, as the music popup's
            // next and previous buttons call them.
            MusicController.getInstance().skipToNext();
        } else if (v == getItemViewBinding().leftButton) {
            MusicController.getInstance().skipToPrevious();
        } else if (v == getItemViewBinding().appNameText) {
            // The saved title action chooses the app-name tap behaviour: 2 launches the player
            // app, 4 runs the quick switch, 3 opens the player picker and 5 toggles the expanded
            // layout. Any other value does nothing.
            if (MusicTitleAction.getSavedAction() == 2) {
                if (LauncherAppManager.getInstance().containsPackage(MusicController.getInstance().getPlayerPackage())) {
                    Debouncer.postOnce(() -> {
                        // Launching runs through Debouncer.postOnce; if launchAppByKey returns
                        // false, a notice is shown.
                        if (!LauncherAppManager.getInstance().launchAppByKey(MusicController.getInstance().getPlayerPackage(), MusicCardView.this)) {
                            ToastManager.getInstance().showResource(2131689978);
                        }
                    });
                } else if (MiscUtils.equalsSafe(MusicController.getInstance().getPlayerPackage(), "com.torlarex.dudu.music2")) {
                    // When the player is this hard-coded package and LauncherAppManager does not
                    // list it, a dialog offers to download it through the update API.
                    ButtonDialog buttonDialog = new ButtonDialog(1);
                    buttonDialog.setMessage(StringResHelper.getString(2131690377));
                    buttonDialog.setBottomText(StringResHelper.getString(2131691031));
                    buttonDialog.setLeftText(StringResHelper.getString(2131689520));
                    buttonDialog.setLeftClickListener(dlg5 -> {
                        dlg5.dismiss();

                        AppUpdateApi.getUpdate(2, 4, (code, msg, appUpdateResponse) -> {
                            // Code 0 means the update lookup succeeded: a download counter is
                            // increased and a download starts with the returned version and URL.
                            // Any other code only shows a notice.
                            if (code == 0) {
                                AppEntityService.addDownCount(104L);
                                String name = StringResHelper.getString(2131690375);
                                DownloadHelper.createDownload("", name, "", appUpdateResponse.getVersion(), appUpdateResponse.getUrl());
                            } else {
                                ToastManager.getInstance().showResource(2131690376);
                            }
                        });

                    });
                    buttonDialog.show();
                }
            }else if (MusicTitleAction.getSavedAction() == 4) {

                checkQuickChangeApps();

            } else if (MusicTitleAction.getSavedAction() == 3) {

                SimpleSelectDialogs.showSelectWithCallback(getActivity(), StringResHelper.getString(2131692835), new MusicItemSelector(), null);
            } else if (MusicTitleAction.getSavedAction() == 5) {

                boolean showLrc = SettingsCache.getBoolean("ZDATA_MUSIC_ITEM_EXPAND", false);
                setExpanded(!showLrc);

            }
        } else if (v == getItemViewBinding().quickButton) {
            checkQuickChangeApps();
        }
    }

    /**
     * Long presses on the lyric line and album art become the card's own long click and are
     * consumed; other views return false, so their default handling applies.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v == getItemViewBinding().lrcView) {
            performLongClick();
            return true;
        } else if (v == getItemViewBinding().albumView) {
            performLongClick();
            return true;
        }
        return false;
    }

    /**
     * Cover type 3 carries a ready bitmap and type 2 a URL or path loaded with Glide; other types
     * leave the cover unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent event) {
        String message = "PMusicEventCoverRefresh:" + event.coverType;
        switch (event.coverType) {
            case 3:
                ThreadManager.getInstance().execute(() -> {
                    try {
                        // The bitmap is always applied on the main thread through postToMain, and
                        // the view is marked as showing a custom image.
                        ThreadManager.getInstance().postToMain(() -> {
                            getItemViewBinding().albumView.setImageBitmap(event.coverBitmap);
                            getItemViewBinding().albumView.setCustomImage(true);
                        });
                    } catch (Exception e) {
                    }
                });
                break;
            case 2:
                com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(getContext()).load(event.url).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean firstResource) {
                        getItemViewBinding().albumView.setImageResource(2131233837);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean firstResource) {
                        getItemViewBinding().albumView.setCustomImage(true);
                        // Returning false lets Glide still place the loaded drawable into the
                        // album view after the custom-image flag is set.
                        return false;
                    }
                });
                // Local covers are cached with the all strategy and skip the memory cache when remote
                if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                    request = request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(event.remote);
                }
                // The request is bound to the album view, so a later load into the same view
                // replaces this one, as Glide does for any target view.
                request.into(getItemViewBinding().albumView);
                break;
        }
    }

    /**
     * Sends progressOffset + lrcOffset to each lyric view that is visible. It does nothing when
     * the lyric views are missing or lrcActive is false, so a track without lyrics never scrolls
     * an old list.
     */
    private void updateLrcScroll(boolean animate) {
        if (getItemViewBinding().lrcView == null || getItemViewBinding().expandLrcView == null || !lrcActive) {
            return;
        }
        if (getItemViewBinding().expandLrcView.getVisibility() == VISIBLE) {
            getItemViewBinding().expandLrcView.updateTime(progressOffset + lrcOffset, animate);
        }

        if (getItemViewBinding().lrcView.getVisibility() == VISIBLE) {
            getItemViewBinding().lrcView.updateTime(progressOffset + lrcOffset, animate);
        }
    }

    /**
     * Shows second as the title and first as the subtitle; single-line layouts show "second -
     * first" in the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair event) {
        if (getItemViewBinding().subtitleText == null) {
            getItemViewBinding().titleText.setText(event.second + " - " + event.first);
        } else {
            getItemViewBinding().titleText.setText(event.second);
            getItemViewBinding().subtitleText.setText(event.first);
        }
    }

    /**
     * A new track resets the title and artist, puts the default cover back with the custom flag
     * off and clears lrcActive until the next lyric list arrives. The lyric lines themselves stay
     * in the views until then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent event) {
        if (getItemViewBinding().subtitleText == null) {
            getItemViewBinding().titleText.setText(event.getTitle() + " - " + event.getArtist());
        } else {
            getItemViewBinding().titleText.setText(event.getTitle());
            getItemViewBinding().subtitleText.setText(event.getArtist());
        }
        getItemViewBinding().albumView.setImageResource(2131233837);
        getItemViewBinding().albumView.setCustomImage(false);
        lrcActive = false;
    }

    /**
     * Picks the play or pause icon and records the state for switchToApp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayStateEvent event) {
        if (event.isPlaying()) {
            getItemViewBinding().playButton.setImageResource(2131233825);
        } else {
            getItemViewBinding().playButton.setImageResource(2131233827);
        }
        musicPlaying = event.isPlaying();
    }

    /**
     * Reapplies skin options: 15dp side padding for option M, lyric highlight and normal colours
     * for both lyric views, and the album style flag. This can replace a custom-image flag that an
     * earlier cover event set.
     */
    @Override
    public void apply() {
        super.apply();

        if (getItemViewBinding().contentLayout != null) {
            if (SkinSettings.isOptionM()) {
                int dpx = DensityUtils.dpToPx(getActivity(), 15);
                getItemViewBinding().contentLayout.setPadding(dpx, 0, dpx, 0);
            } else {
                getItemViewBinding().contentLayout.setPadding(0, 0, 0, 0);
            }
        }

        if (getItemViewBinding().lrcView != null && getItemViewBinding().expandLrcView != null) {
            int primary = SkinManager.getInstance().getSkinColor(2131100396);
            int normal = SkinManager.getInstance().getSkinColor(2131100398);
            getItemViewBinding().lrcView.setCurrentColor(primary);
            getItemViewBinding().lrcView.setNormalColor(normal);
            getItemViewBinding().expandLrcView.setCurrentColor(primary);
            getItemViewBinding().expandLrcView.setNormalColor(normal);
        }

        getItemViewBinding().albumView.setCustomImage(SkinSettings.isAlbumStyled());
    }

    /**
     * Refreshes the app-name label when the player changes. The disabled branch uses the setText
     * resource-id overload and gets the same string as onInitViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent event) {
        if (getItemViewBinding().appNameText != null) {
            if (PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", true)) {
                if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
                    AppInfo appInfo = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
                    if (appInfo != null) {
                        getItemViewBinding().appNameText.setText(appInfo.name);
                    }
                } else {
                    getItemViewBinding().appNameText.setText(MusicController.getInstance().getPlayerLabel());
                }
            } else {
                getItemViewBinding().appNameText.setText(2131691739);
            }
        }
    }

    /**
     * Runs on a background thread, so the app lookup happens off the main thread and only setText
     * is posted back. It applies only to NormalMusicPlugin players and does not check
     * SDATA_ITEM_MUSIC_TITLE_USE_APPNAME.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(MediaSessionChangedEvent event) {
        if (getItemViewBinding().appNameText != null
                && MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
            AppInfo appInfo = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
            if (appInfo != null) {
                ThreadManager.getInstance().postToMain(() -> {
                    getItemViewBinding().appNameText.setText(appInfo.name);
                });
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingIntAA event) {
        // Setting values: 4 updates the quick button, 5 the app label, 6 the lyric-or-info choice
        // and 7 the title text; any other value is ignored.
        if (event.getValue() == 4) {
            getItemViewBinding().quickButton.setVisibility((LauncherMode.isCarMode() || LauncherMode.loadSavedMode() == 2
                    || !PrefUtil.getBoolean("SDATA_SHOW_MUSIC_QUICK_BUTTON", false)) ? GONE : VISIBLE);
        } else if (event.getValue() == 5) {
            if (getItemViewBinding().appNameText != null) {
                if (PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", true)) {
                    if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
                        AppInfo appInfo = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
                        if (appInfo != null) {
                            getItemViewBinding().appNameText.setText(appInfo.name);
                        }
                    } else {
                        getItemViewBinding().appNameText.setText(MusicController.getInstance().getPlayerLabel());
                    }
                } else {
                    getItemViewBinding().appNameText.setText(StringResHelper.getString(2131691739));
                }
            }
        } else if (event.getValue() == 6) {
            updateLrcVisibility(false);
        } else if (event.getValue() == 7) {

            LyricResetEvent event1 = MusicController.getInstance().getSongInfo();
            if (event1 != null) {
                // With no active lyrics, or with title-lyric mode off, the title shows the track
                // normally. Otherwise the title line belongs to the lyric text from TextHolder, so
                // "title - artist" goes into the subtitle, or nowhere if the layout has none.
                if (!lrcActive || !PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", false)) {
                    if (getItemViewBinding().subtitleText == null) {
                        getItemViewBinding().titleText.setText(event1.getTitle() + " - " + event1.getArtist());
                    } else {
                        getItemViewBinding().titleText.setText(event1.getTitle());
                        getItemViewBinding().subtitleText.setText(event1.getArtist());
                    }
                } else {
                    if (getItemViewBinding().subtitleText != null) {
                        getItemViewBinding().subtitleText.setText(event1.getTitle() + " - " + event1.getArtist());
                    }
                }
            }
        }
    }

    /**
     * Resolves the given package to a MusicType and activates it. An unknown package shows a
     * notice and returns false. Types needing a notice or display fix always get a settings dialog
     * and are never switched to here, whatever the permission state. Types needing the music-info
     * service get a dialog only while it is disabled. Only the last branch saves the type,
     * restarts the player and returns true, the value checkQuickChangeApps relies on for its
     * confirmation notice.
     */
    private boolean switchToApp(String artist) {
        Integer idByType = MusicType.getIdByPackageName(artist);
        if (idByType == null) {
            ToastManager.getInstance().showResource(2131690644);
            return false;
        } else {
            MusicType musicType = MusicType.fromId(idByType);
            if (MusicType.shouldShowNotice(musicType) || MusicType.needsDisplayFix(musicType)) {
                ActivityTracker.runWithActivity(activity -> {
                    ButtonDialog buttonDialog = new ButtonDialog(3);
                    buttonDialog.setTitle(StringResHelper.getString(2131693911));
                    // DeviceConfig.isTypeTwo chooses which of two message texts the dialog shows.
                    buttonDialog.setMessage(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                    buttonDialog.setBottomText(StringResHelper.getString(2131691031));
                    buttonDialog.setLeftText(StringResHelper.getString(2131689735));
                    buttonDialog.setLeftClickListener(dlg6 -> {
                        dlg6.dismiss();
                        // A type needing a display fix opens the notification listener settings;
                        // any other type opens the music listener settings.
                        if (MusicType.needsDisplayFix(musicType)) {
                            PermissionUtils.openNotificationListenerSettings(activity);
                        } else {
                            PermissionUtils.openMusicListenerSettings(activity);
                        }
                    });
                    buttonDialog.show();
                });
                return false;
            } else if (musicType.isNeedNotice()
                    && !PermissionUtils.isMusicInfoServiceEnabled(AppEx.getInstance())) {
                ActivityTracker.runWithActivity(activity -> {
                    ButtonDialog buttonDialog = new ButtonDialog(3);
                    buttonDialog.setTitle(StringResHelper.getString(2131693911));
                    buttonDialog.setMessage(StringResHelper.getString(DeviceConfig.isTypeTwo() ? 2131691768 : 2131691767));
                    buttonDialog.setBottomText(StringResHelper.getString(2131691031));
                    buttonDialog.setLeftText(StringResHelper.getString(2131689735));
                    buttonDialog.setLeftClickListener(dlg7 -> {
                        dlg7.dismiss();
                        PermissionUtils.openMusicListenerSettings(activity);
                    });
                    buttonDialog.show();
                });
                return false;
            } else {
                MusicType.saveSelected(musicType);
                MusicController.getInstance().initPlayer();
                // Playback is started again 2000 ms after initPlayer only if the old player was
                // playing, based on musicPlaying as recorded before the switch.
                if (musicPlaying) {
                    ThreadManager.getInstance().schedule(() -> {
                        MusicController.getInstance().play();
                    }, 2000);
                }
                return true;
            }
        }
    }

    /**
     * With title-lyric mode on, the current lyric text replaces the title; otherwise the event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TextHolder event) {
        if (PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", false)) {
            getItemViewBinding().titleText.setText(event.getText());
        }
    }



    /**
     * The assignment inside the condition sets lrcActive from whether the song list is non-empty.
     * With title-lyric mode also on, "title - artist" moves to the subtitle because the title will
     * hold the lyric line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SongListEvent event) {
        lrcOffset = event.index;
        if ((this.lrcActive = MiscUtils.isNotEmpty(event.songs)) && PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", false)) {
            LyricResetEvent lre = MusicController.getInstance().getSongInfo();
            if (lre != null && getItemViewBinding().subtitleText != null) {
                getItemViewBinding().subtitleText.setText(lre.getTitle() + " - " + lre.getArtist());
            }
        }
        if (getItemViewBinding().lrcView != null && getItemViewBinding().expandLrcView != null) {
            // Both lyric views get the same parsed lines, but only the one matching the saved
            // expand flag is positioned: at progressOffset + lrcOffset when lyrics are active, or
            // at 0 otherwise. For example, a collapsed card with an empty list resets lrcView to
            // 0.
            List<LrcLine> lrcs = LrcParser.parse(event.songs);
            getItemViewBinding().lrcView.setLines(lrcs);
            getItemViewBinding().expandLrcView.setLines(lrcs);

            if (SettingsCache.getBoolean("ZDATA_MUSIC_ITEM_EXPAND", false)) {
                if (this.lrcActive) {
                    getItemViewBinding().expandLrcView.updateTime(progressOffset + lrcOffset, false);
                } else {
                    getItemViewBinding().expandLrcView.updateTime(0L, false);
                }
            } else {
                if (this.lrcActive) {
                    getItemViewBinding().lrcView.updateTime(progressOffset + lrcOffset, false);
                } else {
                    getItemViewBinding().lrcView.updateTime(0L, false);
                }
            }
        }
    }

    /**
     * Each progress update stores the position and scrolls the visible lyric views with animation;
     * updateLrcScroll ignores it while lrcActive is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent event) {
        progressOffset = event.getPosition();
        updateLrcScroll(true);
    }
}
