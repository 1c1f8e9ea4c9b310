/*
 * Shows a swipeable wallpaper pager for the current day or night mode, with a muted video behind
 * it when the selected item is an .mp4 file. loadPaperList builds the item list on a worker thread
 * and hands it to PaperShowView on the main thread. Page callbacks then record the selection, save
 * its path for the mode and call playCurrentPaper, which drives one reused VideoView. The video
 * listener fades the pager out while playback runs and restores it otherwise. EventBus events and
 * skin changes reload the list or reapply settings, and registration for both lasts only from
 * attach to detach.
 */
package com.rallevel.autoui.ui.activity.launcher.paperView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AndroidMediaPlayer;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.MinimModeCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.events.FlagChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperFlagEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperOpacityEvent;
import com.rallevel.autoui.ui.activity.launcher.view.PaperMaskView;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperItem;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperShowView;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.torlarex.libs.duduSkin.Skinnable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class ModePaperView extends FrameLayout implements Skinnable {

    /**
     * Sampled values for each page, keyed by the string form of the callback's itemInfo: first is
     * centerScale and second is bottomScale. Entries are only added or overwritten, and
     * updateMaskVisibility reads them.
     */
    private final Map<String, Pair<Double, Double>> pagePositions = new HashMap<>();
    private VideoView videoView = null;
    /**
     * Added as the first child, so the video draws beneath the pager and the mask added later. The
     * pager must become transparent for the video to be seen.
     */
    private final FrameLayout videoContainer;
    private final PaperShowView paperShowView;
    /**
     * currentIndex and currentPaper are written by the page callback and by the main-thread part
     * of loadPaperList. playCurrentPaper does nothing while currentPaper is null.
     */
    private int currentIndex = 0;
    private PaperItem currentPaper = null;
    /**
     * When true, dispatchTouchEvent drops every touch and updateBlurState may turn on the pager's
     * blur.
     */
    private boolean minimized = false;

    public ModePaperView(Context context) {
        this(context, null);
    }

    public ModePaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoContainer = new FrameLayout(context);
        addView(videoContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paperShowView = new PaperShowView(getContext());
        // The setting is in seconds, so the default of 30 becomes a loop time of 30000 ms.
        paperShowView.setLoopTime(PrefStore.getInt2("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
        paperShowView.setPaperShowViewCallback(
                new PaperShowView.PaperShowViewCallback() {
                    // True while the pager is dragging or settling, so a page selected mid-scroll
                    // does not start a video; the return to the idle state starts it instead.
                    private boolean scrolling = false;

                    @Override
                    public void onColorSampled(Object itemInfo, double centerScale, double bottomScale) {
                        // Stores the sample under the item's string form and re-evaluates the mask
                        // flag for that item at once.
                        pagePositions.put("" + itemInfo, new Pair<>(centerScale, bottomScale));
                        updateMaskVisibility("" + itemInfo);
                    }

                    @Override
                    public void onPageSelectedItem(int position, PaperItem item) {
                        currentIndex = position;
                        currentPaper = item;
                        // Each mode saves under its own key, so loadPaperList can restore the last
                        // page of whichever mode is active.
                        if (!DayNightManager.getInstance().isNightMode()) {
                            SettingsCache.putString("ZDATA_PAPER_LAST_PATH", item.path);
                        } else {
                            SettingsCache.putString("ZDATA_PAPER_LAST_PATH_NIGHT", item.path);
                        }
                        // 播放新的背景
                        if (!scrolling) {
                            playCurrentPaper();
                        }
                    }

                    @Override
                    public void onPageScrollState(int state) {
                        String msg = "imageScrollStateChanged:" + state;
                        // State 0 is idle, so the page that is now current is played. Any other
                        // state stops and hides a visible video, so the pages can be seen while
                        // they move.
                        if (state == 0) {
                            playCurrentPaper();
                        } else {
                            if (videoView != null && videoView.getVisibility() == VISIBLE) {
                                videoView.release();
                                videoView.setVisibility(GONE);
                            }
                        }
                        scrolling = (state != 0);
                    }
                });
        // No VideoView exists yet, so only the pager's auto loop takes effect here.
        // playCurrentPaper applies looping when it creates the video view.
        refreshAutoLoop();
        updateBlurState();
        addView(paperShowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The mask is added last, so it draws above both the video and the pager.
        addView(new PaperMaskView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();
        if (DeviceInfo.useIjkPlayer()) {
            // No IJK player is served with the DKPlayer library, so this branch uses the same
            // native player as the sibling paper views.
            builder.setPlayerFactory(
                    new PlayerFactory<AndroidMediaPlayer>() {
                        @Override
                        public AndroidMediaPlayer createPlayer(Context context) {
                            return new AndroidMediaPlayer(context);
                        }
                    });
        } else {
            builder.setPlayerFactory(
                    new PlayerFactory<AndroidMediaPlayer>() {
                        @Override
                        public AndroidMediaPlayer createPlayer(Context context) {
                            return new AndroidMediaPlayer(context);
                        }
                    });
        }
        if (DeviceInfo.disableAudioFocus()) {
            builder.setEnableAudioFocus(false);
        }

        // Applied in the constructor, before playCurrentPaper builds the first VideoView, so that
        // view gets this player factory and audio-focus setting.
        VideoViewManager.setConfig(builder.build());
    }

    /**
     * Shows the current item either as a video or as an image. The extension test ignores case, so
     * "clip.MP4" plays as a video. One VideoView is created on first use: muted, center-cropped
     * and without audio focus. Later calls release it and load the new URL from position 0. When
     * auto change and auto go next are both on, the pager's own timer is paused during a video and
     * resumed for images, because the video's completion turns the page.
     */
    private void playCurrentPaper() {
        if (currentPaper == null) {
            return;
        }
        String path = currentPaper.path;
        String msg = "path:" + path;
        if (MiscUtils.isNotEmpty(path) && path.toLowerCase().endsWith(".mp4")) {
            if (videoView == null) {
                videoView = new VideoView(getContext());
                videoView.setEnableAudioFocus(false);
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                videoView.setMute(true);
                videoView.addOnStateChangeListener(stateListener);
                setVideoLooping(PrefStore.getBoolean2("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
                videoContainer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                // Ends the previous playback before the new URL is set on the same view.
                videoView.release();
            }
            videoView.setUrl(currentPaper.path);
            videoView.skipPositionWhenPlay(0);
            videoView.start();
            videoView.setVisibility(VISIBLE);
            if (PrefStore.getBoolean2("SDATA_WIDGET_PAPER_AUTO_CHANGE", true)
                    && PrefStore.getBoolean2("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(false);
            }
        } else {
            if (videoView != null && videoView.getVisibility() == VISIBLE) {
                videoView.release();
                videoView.setVisibility(GONE);
            }
            if (PrefStore.getBoolean2("SDATA_WIDGET_PAPER_AUTO_CHANGE", true)
                    && PrefStore.getBoolean2("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(true);
            }
        }
        // Looks up pagePositions by path. It finds an entry only when a sampled item's string form
        // equals this path.
        updateMaskVisibility(path);
    }

    /**
     * Drives the pager's opacity from playback. Each state change first cancels any running fade
     * and any pending one. Playing schedules a task that, 100 ms later on the main thread, fades
     * the pager to alpha 0 over 300 ms and posts PaperOpacityEvent(true). Completion moves to the
     * next page when auto go next is on. Every other state sets the pager back to alpha 1 and
     * posts PaperOpacityEvent(false).
     */
    private final BaseVideoView.OnStateChangeListener stateListener =
            new BaseVideoView.OnStateChangeListener() {

                // The pending delayed fade. It is cleared when it runs or is cancelled, so the
                // next state change cancels it before it fires.
                private ScheduledFuture<?> scheduledTask;

                @Override
                public void onPlayerStateChanged(int playerState) {}

                @Override
                public void onPlayStateChanged(int playState) {
                    String msg = "playState:" + playState;
                    paperShowView.animate().cancel();
                    if (scheduledTask != null) {
                        scheduledTask.cancel(true);
                        scheduledTask = null;
                    }
                    if (playState == BaseVideoView.STATE_PLAYING) {
                        scheduledTask =
                                ThreadManager.getInstance()
                                        .schedule(
                                                () ->
                                                        ThreadManager.getInstance()
                                                                .runOnMainThread(
                                                                        () -> {
                                                                            scheduledTask = null;
                                                                            paperShowView
                                                                                    .animate()
                                                                                    .alpha(0)
                                                                                    .setDuration(
                                                                                            300)
                                                                                    .start();
                                                                            EventBus.getDefault()
                                                                                    .post(
                                                                                            new PaperOpacityEvent(
                                                                                                    true));
                                                                        }),
                                                100);
                    } else if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                        // Completion leaves the pager's alpha as it is.
                        if (PrefStore.getBoolean2("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                            paperShowView.nextPage();
                        }
                    } else {
                        paperShowView.setAlpha(1);
                        EventBus.getDefault().post(new PaperOpacityEvent(false));
                    }
                }
            };

    /**
     * Set when a load is requested while the launcher is missing or not resumed. A PaperFlagEvent
     * with flag true then runs the skipped load once.
     */
    private boolean pendingRefresh = false;

    /**
     * Builds the list for the current day/night mode through ThreadManager.execute. The pager is
     * updated only in the runOnUiThread block.
     */
    protected void loadPaperList() {
        ThreadManager.getInstance()
                .execute(
                        () -> {
                            // Returns early and keeps the current pages; the load runs later
                            // through pendingRefresh.
                            if (LauncherActivity.getInstance() == null || !LauncherActivity.getInstance().isLauncherResumed()) {
                                pendingRefresh = true;
                                return;
                            }
                            List<PaperItem> items = new ArrayList<>();
                            String paths;
                            if (!DayNightManager.getInstance().isNightMode()) {
                                paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                            } else {
                                paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                            }
                            String msg = "paths:" + paths;
                            boolean needEdit = false;
                            // Strings of 10 characters or fewer count as empty. Otherwise the
                            // first and last characters are dropped and the rest is split on "||",
                            // so "|a.jpg||b.mp4|" gives "a.jpg" and "b.mp4".
                            if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                                String[] split = paths.substring(1, paths.length() - 1).split("\\|\\|");
                                for (String s : split) {
                                    // A file that no longer exists is dropped, and its
                                    // DeviceConfig.pipeWrap form is cut from the stored string.
                                    // After the loop, that string is written back for the active
                                    // mode.
                                    if (new File(s).exists()) {
                                        PaperItem paperItem = new PaperItem(s);
                                        items.add(paperItem);
                                    } else {
                                        paths = paths.replace(DeviceConfig.pipeWrap(s), "");
                                        needEdit = true;
                                    }
                                }
                                if (needEdit) {
                                    if (!DayNightManager.getInstance().isNightMode()) {
                                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", paths);
                                    } else {
                                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", paths);
                                    }
                                }
                            }
                            // The list is never empty: when no valid file is found, the built-in
                            // default wallpaper is the only page.
                            if (items.isEmpty()) {
                                items.add(new PaperItem(R.drawable.default_wallpaper));
                            }
                            // Stays 0 when no last path is stored or none matches; otherwise it
                            // counts the items before the match.
                            int index = 0;
                            PaperItem found = null;
                            String lastPath;
                            if (!DayNightManager.getInstance().isNightMode()) {
                                lastPath = SettingsCache.getString("ZDATA_PAPER_LAST_PATH");
                            } else {
                                lastPath = SettingsCache.getString("ZDATA_PAPER_LAST_PATH_NIGHT");
                            }
                            // For example, items a, b and c with last path b stop at index 1. With
                            // no match, index runs up to 3, and the check below resets it to 0.
                            if (MiscUtils.isNotEmpty(lastPath)) {
                                for (PaperItem item : items) {
                                    if (MiscUtils.equalsSafe(item.path, lastPath)) {
                                        found = item;
                                        break;
                                    }
                                    index++;
                                }
                            }
                            if (found == null) {
                                index = 0;
                            }
                            final int startIndex = index;
                            final PaperItem startPaper = found;
                            // Pager state is changed only on the main thread. When no match was
                            // found, currentPaper keeps its previous value while the pager moves
                            // to index 0.
                            ThreadManager.getInstance()
                                    .runOnMainThread(
                                            () -> {
                                                if (startPaper != null) {
                                                    currentPaper = startPaper;
                                                }
                                                currentIndex = startIndex;
                                                paperShowView.setData(items);
                                                paperShowView.setRealCurrentItem(currentIndex);
                                            });
                        });
    }

    /**
     * Pairs with the removals in onDetachedFromWindow, so events and skin changes reach the view
     * only while it is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs a deferred load once the flag turns true. pendingRefresh is cleared first, so the load
     * is not repeated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperFlagEvent event) {
        if (event.flag && pendingRefresh) {
            pendingRefresh = false;
            loadPaperList();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A skin change reloads the list for the current mode.
     */
    @Override
    public void apply() {
        loadPaperList();
    }

    /**
     * Value 1 reloads the list, 3 rebuilds the page transition, 5 reapplies auto loop to the pager
     * and the video, 10 reapplies only video looping, and 2 reloads the loop time. Other values
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB event) {
        if (event.value == 1) {
            loadPaperList();
        } else if (event.value == 3) {
            paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
        } else if (event.value == 5) {
            refreshAutoLoop();
        } else if (event.value == 10) {
            setVideoLooping(PrefStore.getBoolean2("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
        } else if (event.value == 2) {
            paperShowView.setLoopTime(PrefStore.getInt2("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        }
    }

    private void refreshAutoLoop() {
        boolean autoLoop = PrefStore.getBoolean2("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
        paperShowView.setAutoLoop(autoLoop);
        setVideoLooping(autoLoop);
    }

    /**
     * The video loops unless auto change and auto go next are both on. Only in that case is
     * looping off, so the completion branch of the state listener can turn the page. Does nothing
     * before a VideoView exists.
     */
    private void setVideoLooping(boolean autoLoop) {
        if (videoView != null) {
            if (autoLoop) {
                boolean autoGoNext = PrefStore.getBoolean2("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false);
                videoView.setLooping(!autoGoNext);
            } else {
                videoView.setLooping(true);
            }
        }
    }

    /**
     * While minimized, returns false without dispatching, so the pager and its children get no
     * touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        String msg = "dispatchTouchEvent:" + minimized;
        if (!minimized) {
            return super.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * Stores the flag used for touch handling and recomputes the blur.
     */
    public void setMinimized(boolean minimized) {
        String msg = "minimRefreshItemShow:" + minimized;
        this.minimized = minimized;
        updateBlurState();
    }

    /**
     * Acts only when DeviceConfig.isMinimModel or isMinisizeEnabled is true; otherwise the pager's
     * setting stays as it was. Blur is on only when MinimModeCache.getMinimUseFlag is non-zero,
     * SDATA_MINIM_ITEM_BG_USE_GS is true and the view is minimized.
     */
    private void updateBlurState() {
        if (DeviceConfig.isMinimModel() || DeviceConfig.isMinisizeEnabled()) {
            if (MinimModeCache.getMinimUseFlag() == 0) {
                paperShowView.setNeedMohu(false);
            } else {
                if (PrefStore.getBoolean2("SDATA_MINIM_ITEM_BG_USE_GS", false)) {
                    paperShowView.setNeedMohu(minimized);
                } else {
                    paperShowView.setNeedMohu(false);
                }
            }
        }
    }

    /**
     * Posts FlagChangedEvent from the sampled values and the SkinSettings options. Type 1 posts
     * true when centerScale is below percent, and type 2 posts true when bottomScale is above it.
     * For example, type 1 with percent 50 and centerScale 30.0 posts true. Other types, or an item
     * without a sample, post nothing.
     */
    private void updateMaskVisibility(String itemInfo) {
        Pair<Double, Double> pair = pagePositions.get(itemInfo);
        if (pair != null) {
            int type = SkinSettings.getIntOptionH();
            int percent = SkinSettings.getIntOptionI();
            if (type == 1) {
                if (pair.first < percent) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            } else if (type == 2) {
                if (pair.second > percent) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            }
        }
    }

    /**
     * Values 4 and 5 both recompute the blur; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinimSettingEvent event) {
        if (event.value == 4) {
            updateBlurState();
        } else if (event.value == 5) {
            updateBlurState();
        }
    }
}
