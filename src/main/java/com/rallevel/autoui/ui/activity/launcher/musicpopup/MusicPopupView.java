/*
 * Builds and drives a slide-up music control panel. The constructor inflates the layout, picks the
 * popup controller's mode from device checks, wires drag, tap and long-press handlers, and
 * restores three quick-switch player slots from preferences. show() animates the panel in,
 * registers with EventBus and the skin registry, then replays the music controller's cached state
 * events so the panel fills at once; hide() removes both registrations before dismissing. While
 * registered, the onEvent handlers update title, cover, lyrics, play button, slots and playlist on
 * the main thread, sharing hasLyric, lyricOffset and lyricTimeOffset to keep the lyric view in
 * time.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ItemBookCardBinding;
import com.rallevel.autoui.binding.MusicPlayBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.ListScrollUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for taps, long presses, skin changes and playlist row taps, so each
 * handler branches on which view or entity fired it.
 */
public class MusicPopupView implements View.OnClickListener, Skinnable, ListClickAdapter.ItemClickListener<MusicEntity>, View.OnLongClickListener {

    /**
     * Owns the window the panel lives in; its isShowing() result gates both show() and hide(), and
     * its mode is fixed once in the constructor.
     */
    private final PopupController popupAnimator;

    private final MusicPlayBinding binding;
    /**
     * True only after a SongListEvent with non-empty lyric text and until the next
     * LyricResetEvent; progress events move the lyric view only while it is true.
     */
    private boolean hasLyric = false;
    /**
     * Taken from SongListEvent.index and added to every playback position before it reaches the
     * lyric view.
     */
    private int lyricTimeOffset;
    /**
     * Last playback position from ProgressEvent, stored even when no lyrics are loaded so a later
     * SongListEvent can seek straight to the current line.
     */
    private int lyricOffset = 0;

    /**
     * Created lazily by refreshQuickSlots() only when the saved type id is 1; the lyric-reset
     * handler skips playlist highlighting while it is still null.
     */
    private MusicPlaylistAdapter playlistAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Runs once per instance; the binding is final, so every listener and slot set up here
     * persists across later show() and hide() cycles.
     */
    public MusicPopupView() {
        ContextHelper.init(AppEx.getInstance());
        this.binding = MusicPlayBinding.inflate(LayoutInflater.from(AppEx.getInstance()));

        // Taps on either backdrop view reach onClick, whose last branch calls hide().
        binding.rootLayout.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);

        popupAnimator = new PopupController();
        popupAnimator.setAutoRefresh(true);
        // Mode 11 is used for the first and third device groups, and for the second group only
        // when ActivityTracker reports no top activity; every other case gets 12.
        if (DeviceConfig.isDuduOsDevice()) {
            popupAnimator.setMode(11);
        } else if (DeviceConfig.isTypeTwo()) {
            if (ActivityTracker.getTopActivity() == null) {
                popupAnimator.setMode(11);
            } else {
                popupAnimator.setMode(12);
            }
        } else if (DeviceConfig.isLegacyGroup()) {
            popupAnimator.setMode(11);
        } else {
            popupAnimator.setMode(12);
        }
        PanelLayout.layoutPanel(binding.popupLayout, binding.rootLayout, popupAnimator.isPreferOverlay());
        // Drag threshold in pixels: 150 dp converted, minus 10, e.g. 450 - 10 = 440 px at a
        // density of 3.0.
        int exitDistance = DensityUtils.dpToPx(AppEx.getInstance(), 150) - 10;
        // Shared by the drag gesture and the open-app icon: hides the panel first, then launches
        // whatever package the music controller reports and shows a toast resource if launchApp
        // returns false.
        Runnable launchPlayerRun = () -> {
            hide();
            if (!LauncherAppManager.getInstance().launchApp(MusicController.getInstance().getPlayerPackage())) {
                ToastManager.getInstance().showResource(2131689978);
            }
        };
        PanelLayout.bindDrag(binding.popupLayout, binding.touchView, exitDistance, this::hide, launchPlayerRun);
        binding.openAppIcon.setOnClickListener((v) -> launchPlayerRun.run());

        binding.playIcon.setOnClickListener(this);
        binding.nextButtonIcon.setOnClickListener(this);
        binding.prevIcon.setOnClickListener(this);

        // Each slot reacts to a tap (switch player or pick an app) and to a long press (clear the
        // slot).
        binding.appLayout1.setOnClickListener(this);
        binding.appLayout2.setOnClickListener(this);
        binding.appLayout3.setOnClickListener(this);

        binding.appLayout1.setOnLongClickListener(this);
        binding.appLayout2.setOnLongClickListener(this);
        binding.appLayout3.setOnLongClickListener(this);

        // 清除重复的快捷切换应用
        if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"), PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1"))) {
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", "");
        }
        // Slot 3 rereads the preferences after slot 2 may have been emptied, so lower-numbered
        // slots always keep a duplicated package and later ones lose it.
        if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS3"), PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1"))
                || MiscUtils.equalsSafe(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS3"), PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"))
        ) {
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS3", "");
        }
        // Slots whose stored package maps to no id are left untouched here and keep the layout's
        // default icon and text.
        bindQuickSlot("SDATA_MUSIC_QUCIK_CHANGE_CLASS1", binding.appIcon1, binding.appText1);
        bindQuickSlot("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", binding.appIcon2, binding.appText2);
        bindQuickSlot("SDATA_MUSIC_QUCIK_CHANGE_CLASS3", binding.appIcon3, binding.appText3);

        // Highlights the slot of the active player and chooses between the touch layout and the
        // list layout for the saved type.
        refreshQuickSlots();

        // On the first device group, when neither of the two encoded package names is installed,
        // the system checker's scheduler stops and FlagState(false) is broadcast.
        if (DeviceConfig.isDuduOsDevice()) {
            if (!AppUtils.isPackageInstalled(new String(Base64.decode("Y29tLnN5dS5tdXNpYw==".getBytes(), 0))) && !AppUtils.isPackageInstalled(new String(Base64.decode("Y29tLnN5dS5tZWRpYQ==".getBytes(), 0)))) {
                SystemChecker.getInstance().stopScheduler();
                org.greenrobot.eventbus.EventBus.getDefault().post(new FlagState(false));
            }
        }

    }

    /**
     * Looks up the package stored under a preference key and shows the matching MusicType's icon
     * and name. A lookup id other than 1 that resolves to a type whose id is 1 counts as unknown
     * and gets the placeholder icon and string: lookup id 5 resolving to type 1 shows the
     * placeholder, while lookup id 1 shows type 1 normally.
     */
    private void bindQuickSlot(String string, ImageView imageView, TextView textView) {
        String packageName = PrefUtil.getString(string);
        // A null id, e.g. for an emptied slot, skips both branches, leaving the views as they
        // were.
        Integer musicId = MusicType.getIdByPackageName(packageName);
        if (musicId != null) {
            MusicType musicType = MusicType.fromId(musicId);

            if (musicId != 1 && musicType.getId() == 1) {
                musicType = null;
            }

            if (musicType != null) {
                imageView.setImageResource(musicType.getValue());
                textView.setText(musicType.getName());
            } else {
                imageView.setImageResource(R.drawable.app_kong);
                textView.setText(StringResHelper.getString(2131693654));
            }
        }
    }

    /**
     * Does nothing unless the controller is showing. The global flag, EventBus and skin
     * registrations are cleared at once, before any fade, so no event reaches the panel while it
     * fades; the actual dismiss waits for the fade's end callback when animation is enabled.
     */
    public void hide() {
        if (popupAnimator.isShowing()) {
            AppFlags.musicPopupShowing = false;
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            SkinRegistry.getInstance().removeListener(this);

            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                // Cancelling first stops a still-running slide or fade from show() from competing
                // with this fade-out.
                binding.rootLayout.animate().cancel();
                binding.popupLayout.animate().cancel();
                // Duration reuses PopupSizeUtil.getPopupWidth(), the same value show() uses for
                // its slide and fade-in.
                binding.rootLayout.animate().alpha(0).setDuration(PopupSizeUtil.getPopupWidth()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        popupAnimator.dismiss();
                    }
                }).start();
            } else {
                popupAnimator.dismiss();
            }
        }
    }

    /**
     * Three guards prevent a second show: the global flag, canShow() and isShowing(). After them
     * the order is animation setup, broadcast, showing the root view, registering for events and
     * skins, then replaying cached states.
     */
    public void show() {
        if (AppFlags.musicPopupShowing) {
            return;
        }
        if (!popupAnimator.canShow()) {
            return;
        }
        if (popupAnimator.isShowing()) {
            return;
        }
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            // setY stores the offset from the view's laid-out top as translation, so animating
            // translationY back to 0 slides the panel up from one usable screen height below into
            // place.
            binding.popupLayout.setY(ScreenSize.getUsableHeight());
            binding.popupLayout.animate().translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).start();

            binding.rootLayout.setAlpha(0);
            // Clearing the listener matters because a view's animator keeps its listener between
            // runs; without this, the end callback left by hide() would dismiss the popup when
            // this fade-in finished.
            binding.rootLayout.animate().alpha(1).setDuration(PopupSizeUtil.getPopupWidth()).setListener(null).start();

            // Once the slide has had its full duration, the background panel is resized to 200 dp
            // (600 px at density 3.0); this only happens when animation is enabled.
            ThreadManager.getInstance().postToMainDelayed(() -> {
                ContextHelper.init(AppEx.getInstance());
                binding.backgroundPanel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), 200);
                binding.backgroundPanel.requestLayout();
            }, PopupSizeUtil.getPopupWidth());
        }

        // Posted before this instance registers, so it never receives its own value; the
        // StateBarIntEvent handler below then hides the panel whenever a later event carries any
        // other value.
        org.greenrobot.eventbus.EventBus.getDefault().post(new StateBarIntEvent(11));

        // Set before the controller shows the view, so a nested show() call returns at the first
        // guard.
        AppFlags.musicPopupShowing = true;
        popupAnimator.show(binding.getRoot());

        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        SkinRegistry.getInstance().addListener(this);

        // Must follow register(): the replayed events go straight into the same handlers the bus
        // calls.
        dispatchCachedEvents();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by equality against the bound widgets; a view matching none of them is
        // ignored.
        if (MiscUtils.equalsSafe(view, binding.playIcon)) {
            MusicController.getInstance().togglePlayPause();
        } else if (MiscUtils.equalsSafe(view, binding.nextButtonIcon)) {
            MusicController.getInstance().skipToNext();
        } else if (MiscUtils.equalsSafe(view, binding.prevIcon)) {
            MusicController.getInstance().skipToPrevious();
        } else if (MiscUtils.equalsSafe(view, binding.appLayout1)) {
            handleQuickSlot("SDATA_MUSIC_QUCIK_CHANGE_CLASS1", binding.appIcon1, binding.appText1);
        } else if (MiscUtils.equalsSafe(view, binding.appLayout2)) {
            handleQuickSlot("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", binding.appIcon2, binding.appText2);
        } else if (MiscUtils.equalsSafe(view, binding.appLayout3)) {
            handleQuickSlot("SDATA_MUSIC_QUCIK_CHANGE_CLASS3", binding.appIcon3, binding.appText3);
        } else if (MiscUtils.equalsSafe(view, binding.getRoot()) || MiscUtils.equalsSafe(view, binding.rootLayout)) {
            hide();
        }
    }

    /**
     * A filled slot switches the saved player type and reinitialises the controller; it does
     * nothing when the slot's package has no id or its id already equals the saved one. An empty
     * slot opens the picker so it can be filled.
     */
    private void handleQuickSlot(String key, ImageView iconView, TextView labelView) {
        String storedPackage = PrefUtil.getString(key);
        if (MiscUtils.isNotEmpty(storedPackage)) {
            Integer musicId = MusicType.getIdByPackageName(storedPackage);
            if (musicId != null) {

                if (MusicType.getSavedTypeId() == musicId) {
                    return;
                }

                // On the second device group the widget work type is forced to 1, with a toast,
                // before the switch.
                if (DeviceConfig.isTypeTwo() && WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") != 1) {
                    WidgetStyle.saveStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE", 1);

                    ToastManager.getInstance().showResource(2131692360);
                }
                MusicType.saveSelectedId(musicId);
                MusicController.getInstance().initPlayer();
            }
        } else {
            showPickerDialog(key, iconView, labelView);
        }
    }

    /**
     * Opens an app picker whose choice is refused with a toast and a false return when its package
     * already sits in one of the other two slots; otherwise it is saved under key and the slot's
     * views are rebound. A type with no package name returns true without saving anything.
     */
    private void showPickerDialog(String key, ImageView iconView, TextView labelView) {
        AppPickerPage appPickerPage = new AppPickerPage() {
            @Override
            public boolean onAppSelected(MusicType appType) {
                String selectedPackage = MusicType.getPackageName(appType.getId());
                if (MiscUtils.isNotEmpty(selectedPackage)) {
                    // Each of the three checks skips the slot being edited, so picking the package
                    // the slot already holds again is allowed.
                    if (!MiscUtils.equalsSafe("SDATA_MUSIC_QUCIK_CHANGE_CLASS1", key)) {
                        if (MiscUtils.equalsSafe(selectedPackage, PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1"))) {
                            ToastManager.getInstance().showResource(2131690501);
                            return false;
                        }
                    }

                    if (!MiscUtils.equalsSafe("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", key)) {
                        if (MiscUtils.equalsSafe(selectedPackage, PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"))) {
                            ToastManager.getInstance().showResource(2131690501);
                            return false;
                        }
                    }

                    if (!MiscUtils.equalsSafe("SDATA_MUSIC_QUCIK_CHANGE_CLASS3", key)) {
                        if (MiscUtils.equalsSafe(selectedPackage, PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS3"))) {
                            ToastManager.getInstance().showResource(2131690501);
                            return false;
                        }
                    }
                    // Saved before rebinding, because bindQuickSlot reads the package back from
                    // the preferences.
                    PrefUtil.putString(key, selectedPackage);
                    bindQuickSlot(key, iconView, labelView);

                }
                return true;
            }

            @Override
            public List<MusicType> getApps() {
                List<MusicType> appTypes = MusicType.getAvailableTypes();
                List<MusicType> filtered = new ArrayList<>();

                for (MusicType appType : appTypes) {
                    String packageName = MusicType.getPackageName(appType.getId());
                    if (!DeviceConfig.isTypeTwo() || !MiscUtils.equalsSafe("com.spotify.music", packageName)) {
                        if (packageName != null && LauncherAppManager.getInstance().containsPackage(packageName)) {
                            filtered.add(appType);
                        }
                        continue;
                    }
                    if (AppUtils.hasPackage(packageName)) {
                        filtered.add(appType);
                    }

                }
                return filtered;
            }

            @Override
            public int getCurrentIndex() {
                return -1;
            }
        };
        appPickerPage.show();
    }


    /**
     * Skin callback while registered: applies themed lyric colours, then dims the three slot icons
     * to 70% opacity when a skin is enabled and restores full opacity otherwise.
     */
    @Override
    public void refresh() {
        binding.lrcView.setCurrentColor(SkinResources.getSkinColor(R.color.theme_primary_text_t7));
        binding.lrcView.setNormalColor(SkinResources.getSkinColor(R.color.theme_primary_text));
        binding.lrcView.setCurrentColor(SkinResources.getSkinColor(R.color.theme_primary_text_t7));
        binding.lrcView.setNormalColor(SkinResources.getSkinColor(R.color.theme_primary_text));

        if (SkinRegistry.getInstance().isSkinEnabled()) {
            binding.appIcon1.setAlpha(0.7f);
            binding.appIcon2.setAlpha(0.7f);
            binding.appIcon3.setAlpha(0.7f);
        } else {
            binding.appIcon1.setAlpha(1f);
            binding.appIcon2.setAlpha(1f);
            binding.appIcon3.setAlpha(1f);
        }

    }

    @SuppressLint("SetTextI18n")
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongListEvent event) {
        lyricTimeOffset = event.index;
        hasLyric = MiscUtils.isNotEmpty(event.songs);
        binding.lrcView.setLines(LrcParser.parse(event.songs));

        if (hasLyric) {
            binding.lrcView.updateTime(lyricOffset + lyricTimeOffset, false);
            binding.noLrcLayout.setVisibility(View.GONE);
            binding.lrcView.setVisibility(View.VISIBLE);
        } else {
            binding.lrcView.updateTime(0L, false);
        }
    }

    @SuppressLint("SetTextI18n")
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // This is the only handler that advances lyrics during playback, passing true where the
        // initial seek in the song-list handler passes false.
        if (hasLyric) {
            binding.lrcView.updateTime(event.getPosition() + lyricTimeOffset, true);
        }
        lyricOffset = event.getPosition();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateEvent event) {
        if (event.isPlaying()) {
            binding.playIcon.setImageResource(R.drawable.dudu_plyay_btn);
        } else {
            binding.playIcon.setImageResource(R.drawable.dudu_zt_btn);
        }
    }

    @SuppressLint("SetTextI18n")
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LyricResetEvent event) {

        binding.titleText.setText(event.getTitle());
        binding.authorText.setText(event.getArtist());
        binding.coverImage.setCustomImage(false);

        hasLyric = false;
        if (MiscUtils.isNotEmpty(event.getPath())) {
            if (playlistAdapter != null) {
                playlistAdapter.setCurrentPath(event.getPath());
                // Only visible rows are redrawn, through the REFRESH_PLAYING payload that
                // bindPayloads handles.
                ListScrollUtil.notifyVisibleItems(playlistAdapter, layoutManager, "REFRESH_PLAYING");
            }
        }

        binding.noLrcLayout.setVisibility(View.VISIBLE);
        binding.lrcView.setVisibility(View.GONE);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        if (event.value != 11) {
            hide();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent event) {
        refreshQuickSlots();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CoverRefreshEvent event) {
        switch (event.coverType) {
            case 2:
                int sizeX = DensityUtils.dpToPx(AppEx.getInstance(), 400);
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)
                        com.bumptech.glide.Glide
                                .with(AppEx.getInstance())
                                .asBitmap()
                                .listener(new LoadFailListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(final Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                        ThreadManager.getInstance().execute(() -> {
                                            try {
                                                binding.coverImage.setCustomImage(true);
                                                ThreadManager.getInstance().postToMain(() -> {
                                                    binding.coverImage.setImageBitmap(resource);
                                                    binding.coverImage.setCustomImage(true);
                                                });
                                            } catch (Exception e) {
                                            }

                                        });
                                        // Returning false lets Glide go on to notify its own
                                        // target as usual after this listener has used the bitmap.
                                        return false;
                                    }
                                })
                                .load(event.url);
                // Non-empty URLs not starting with "http" are cached fully on disk and skip the
                // memory cache when event.remote is true; http URLs keep Glide's defaults.
                if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
                    request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(event.remote);
                }

                ((com.bumptech.glide.RequestBuilder) request.override(sizeX, sizeX)).submit();
                break;
            case 3:
                ThreadManager.getInstance().execute(() -> {
                    try {
                        ThreadManager.getInstance().postToMain(() -> {
                            binding.coverImage.setImageBitmap(event.coverBitmap);
                            binding.coverImage.setCustomImage(true);
                        });
                    } catch (Exception e) {
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(MusicEntity entity, View view) {
        MusicController.getInstance().sendCommand(entity.getIndex(), entity.getTitle(), entity.getArtist(), entity.getPath());
    }

    @Override
    public boolean onLongClick(View v) {
        if (MiscUtils.equalsSafe(v, binding.appLayout1)) {
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1", "");
            binding.appIcon1.setImageResource(R.drawable.app_kong);
            binding.appText1.setText(StringResHelper.getString(2131693654));

        } else if (MiscUtils.equalsSafe(v, binding.appLayout2)) {
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", "");
            binding.appIcon2.setImageResource(R.drawable.app_kong);
            binding.appText2.setText(StringResHelper.getString(2131693654));
        } else if (MiscUtils.equalsSafe(v, binding.appLayout3)) {
            PrefUtil.putString("SDATA_MUSIC_QUCIK_CHANGE_CLASS3", "");
            binding.appIcon3.setImageResource(R.drawable.app_kong);
            binding.appText3.setText(StringResHelper.getString(2131693654));
        }
        return true;
    }

    /**
     * Replays the controller's cached states in list order: lyric reset and play state run at
     * once, while cover and song-list events run 100 ms later on the main thread. Because of that
     * delay, a LyricResetEvent in the same list, which clears hasLyric and hides the lyric view,
     * always runs before lyrics load, whatever the list order.
     */
    private void dispatchCachedEvents() {
        List<Object> states = MusicController.getInstance().getStates();
        for (Object event : states) {
            if (event instanceof CoverRefreshEvent) {
                ThreadManager.getInstance().postToMainDelayed(() -> onEvent((CoverRefreshEvent) event), 100);
            } else if (event instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) event);
            } else if (event instanceof PlayStateEvent) {
                onEvent((PlayStateEvent) event);
            } else if (event instanceof SongListEvent) {
                ThreadManager.getInstance().postToMainDelayed(() -> onEvent((SongListEvent) event), 100);
            }
        }
    }

    private void refreshQuickSlots() {
        // All three backgrounds are reset first, so at most one slot ends up highlighted: the
        // first whose stored package equals getPlayerPackage(). That is the same value launchPlayerRun
        // passes to launchApp.
        binding.appLayout1.setBackgroundResource(R.color.theme_bg_t2);
        binding.appLayout2.setBackgroundResource(R.color.theme_bg_t2);
        binding.appLayout3.setBackgroundResource(R.color.theme_bg_t2);

        // A saved id of 99 stops after the reset above: no slot is highlighted and the touch and
        // list layouts keep their current visibility.
        int savedId = MusicType.getSavedTypeId();
        if (savedId != 99) {

            if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS1"), MusicController.getInstance().getPlayerPackage())) {
                binding.appLayout1.setBackgroundResource(R.drawable.button_radius9_purple);
            } else if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"), MusicController.getInstance().getPlayerPackage())) {
                binding.appLayout2.setBackgroundResource(R.drawable.button_radius9_purple);
            } else if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_MUSIC_QUCIK_CHANGE_CLASS3"), MusicController.getInstance().getPlayerPackage())) {
                binding.appLayout3.setBackgroundResource(R.drawable.button_radius9_purple);
            }

            // Id 1 shows touchLayout and reloads the playlist; any other id shows listLayout
            // instead. The adapter and layout manager are made once and reused, and
            // refreshPlaylist relies on the adapter being non-null, which holds because it only
            // runs from this branch.
            if (savedId == 1) {
                if (playlistAdapter == null) {
                    playlistAdapter = new MusicPlaylistAdapter(AppEx.getInstance(), this);
                    layoutManager = new LinearLayoutManager(AppEx.getInstance());
                    binding.listView.setLayoutManager(layoutManager);
                    binding.listView.setAdapter(playlistAdapter);
                }

                refreshPlaylist();
                binding.touchLayout.setVisibility(View.VISIBLE);
                binding.listLayout.setVisibility(View.GONE);
            } else {
                binding.touchLayout.setVisibility(View.GONE);
                binding.listLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Shows the empty layout at once, fetches the playlist off the main thread, then on the main
     * thread replaces the adapter's items, scrolls to the playing row and shows the list when any
     * items came back; a null or empty result keeps the empty layout.
     */
    private void refreshPlaylist() {
        binding.listView.setVisibility(View.GONE);
        binding.emptyListLayout.setVisibility(View.VISIBLE);
        ThreadManager.getInstance().execute(() -> {
            List<MusicEntity> musics = MusicController.getInstance().getPlaylist();
            ThreadManager.getInstance().postToMain(() -> {
                ContextHelper.init(AppEx.getInstance());
                playlistAdapter.getItems().clear();
                if (musics != null && musics.size() > 0) {
                    playlistAdapter.getItems().addAll(musics);
                }
                playlistAdapter.notifyDataSetChanged();
                if (!playlistAdapter.getItems().isEmpty()) {
                    // findPlayingPosition returns 0 when no path matches, so the list then starts
                    // at the top.
                    binding.listView.scrollToPosition(playlistAdapter.findPlayingPosition());
                    binding.listView.setVisibility(View.VISIBLE);
                    binding.emptyListLayout.setVisibility(View.GONE);
                } else {
                    binding.listView.setVisibility(View.GONE);
                    binding.emptyListLayout.setVisibility(View.VISIBLE);
                }
            });
        });
    }

    /**
     * Playlist rows, highlighted by comparing each entity's path with currentPath, which the
     * lyric-reset handler sets.
     */
    public static class MusicPlaylistAdapter extends ListClickAdapter<MusicEntity, ItemBookCardBinding> {

        private String currentPath;


        public MusicPlaylistAdapter(Context context, ItemClickListener<MusicEntity> listener) {
            super(context, listener);
        }

        /**
         * Linear scan returning the first row whose path equals currentPath, or 0 when none does
         * or the list is empty; a match in the third row gives 2.
         */
        public int findPlayingPosition() {
            int pos = 0;
            int idx = 0;
            for (MusicEntity entity : getItems()) {
                if (MiscUtils.equalsSafe(this.currentPath, entity.getPath())) {
                    pos = idx;
                    break;
                }
                idx++;
            }
            return pos;
        }

        @Override
        protected ItemBookCardBinding createBinding(LayoutInflater inflater) {
            return ItemBookCardBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<ItemBookCardBinding> holder, MusicEntity entity, int position) {
            // Row numbers are 1-based from the holder's adapter position, so position 0 shows "1".
            holder.binding.num.setText("" + (holder.getAdapterPosition() + 1));
            holder.binding.name.setText(entity.getTitle());
            holder.binding.author.setVisibility(View.VISIBLE);
            holder.binding.time.setVisibility(View.VISIBLE);
            holder.binding.author.setText(entity.getArtist());
            holder.binding.time.setText(DateUtils.formatDuration(entity.getTotal()));
            updateHighlight(holder, entity);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindPayloads(BaseRvAdapter.RvViewHolder<ItemBookCardBinding> holder, MusicEntity musicEntity, List<Object> payloads) {
            // Only the first payload is checked; if it is not REFRESH_PLAYING the row is left as
            // it is.
            if (MiscUtils.equalsSafe(payloads.get(0), "REFRESH_PLAYING")) {
                updateHighlight(holder, musicEntity);
            }
        }

        /**
         * Shared by full binds and payload binds, so both paint the playing row with the same
         * drawable and all others with the theme background.
         */
        private void updateHighlight(BaseRvAdapter.RvViewHolder<ItemBookCardBinding> holder, MusicEntity entity) {
            if (MiscUtils.equalsSafe(this.currentPath, entity.getPath())) {
                holder.binding.background.setBackgroundResource(R.drawable.button_fangzui_p);
            } else {
                holder.binding.background.setBackgroundResource(R.color.theme_bg_t2);
            }
        }


        /**
         * Does not notify the adapter; callers must trigger a redraw, as the lyric-reset handler
         * does with the REFRESH_PLAYING payload.
         */
        public void setCurrentPath(String path) {
            this.currentPath = path;
        }
    }
}
