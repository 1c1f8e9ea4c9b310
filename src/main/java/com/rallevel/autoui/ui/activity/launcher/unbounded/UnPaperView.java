/*
 * Shows the launcher wallpaper as a paged carousel of images and .mp4 videos, with a video player
 * layered beneath the pager. loadPaperList reads the day or night path list on a worker thread,
 * drops missing files, restores the last selected item and hands the list to PaperShowView on the
 * main thread. Page selection and scroll-idle callbacks call showCurrentPaper, which plays a video
 * into videoContainer or releases the player. playStateListener fades the pager out once a video
 * is playing so the video shows through. Per-page colour samples are cached and turned into
 * FlagChangedEvent posts, and bus settings events reapply loop, transition and setNeedMohu
 * options.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AndroidMediaPlayer;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.MinimModeCache;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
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
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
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
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class UnPaperView extends FrameLayout implements Skinnable {
    private final FrameLayout videoContainer;
    private final PaperShowView paperShowView;

    /**
     * Keyed by the sampled path as a string and holding its two sampled values. In this class
     * entries are only added, never removed.
     */
    private final Map<String, Pair<Double, Double>> pageSizes = new HashMap<>();
    private VideoView videoView = null;
    private int currentIndex = 0;
    private PaperItem currentPaper = null;
    private boolean touchLocked = false;

    /**
     * Fades the pager over the playing video and restores it for every other play state.
     */
    private final BaseVideoView.OnStateChangeListener playStateListener = new BaseVideoView.OnStateChangeListener() {
        private ScheduledFuture<?> pendingTask;
        // stateSerial rises on every state change. A fade scheduled for an earlier PLAYING state
        // finds a different serial and does nothing if another state arrived within its 100 ms
        // delay.
        private int stateSerial;
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            String message = "playState:" + playState;
            final int serial = ++stateSerial;
            // Any running pager fade is cancelled first, so a new state never fights an unfinished
            // animation.
            paperShowView.animate().cancel();
            if (pendingTask != null) {
                pendingTask.cancel(true);
                pendingTask = null;
            }
            // On PLAYING, the code waits 100 ms, then fades the pager to alpha 0 over 300 ms and
            // posts PaperOpacityEvent(true) so listeners know the video is showing.
            if (playState == BaseVideoView.STATE_PLAYING) {
                pendingTask = ThreadManager.getInstance().schedule(() -> {
                    ThreadManager.getInstance().postToMain(() -> {
                        if (serial != stateSerial) return;
                        pendingTask = null;
                        paperShowView.animate().alpha(0).setDuration(300).start();
                        EventBus.getDefault().post(new PaperOpacityEvent(true));
                    });
                }, 100);
            } else if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                // On completion, the pager advances only when SDATA_PAPER_VIDEO_AUTO_GO_NEXT is
                // on.
                if(PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)){
                    paperShowView.nextPage();
                }
            } else {
                // Any other state makes the pager fully opaque at once and posts
                // PaperOpacityEvent(false).
                paperShowView.setAlpha(1);
                EventBus.getDefault().post(new PaperOpacityEvent(false));
            }
        }
    };

    private void applyAutoChangeSetting() {
        // One setting, defaulting to true, drives both the pager's auto loop and the video looping
        // rules in setVideoLooping.
        boolean autoChange = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
        paperShowView.setAutoLoop(autoChange);
        setVideoLooping(autoChange);
    }

    private void updateMohuSetting() {
        // On devices that are neither compact launchers nor type two, the pager keeps its current
        // setNeedMohu value.
        if (!DeviceConfig.isLauncherCompact && !DeviceConfig.isTypeTwo()) return;

        int minimUseFlag = MinimModeCache.getMinimUseFlag();
        // A minim flag of 0 disables the option. Otherwise SDATA_MINIM_ITEM_BG_USE_GS decides, and
        // when that is on the value follows touchLocked.
        if (minimUseFlag == 0) {
            paperShowView.setNeedMohu(false);
            return;
        }

        if (PrefUtil.getBoolean("SDATA_MINIM_ITEM_BG_USE_GS", false)) {
            paperShowView.setNeedMohu(touchLocked);
        } else {
            paperShowView.setNeedMohu(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        String message = "dispatchTouchEvent:" + touchLocked;
        // While touchLocked is true, every touch is consumed here and none reaches the pager.
        return !touchLocked && super.dispatchTouchEvent(event);
    }

    public UnPaperView(Context context) {
        this(context, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        // onDetachedFromWindow releases the player but leaves it visible, so reattaching restarts
        // the current paper.
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            showCurrentPaper();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB e) {
        // Value 1 reloads the list, 2 reapplies the change interval, 3 rebuilds the page
        // transition, 5 reapplies auto change, and 10 updates only video looping. Other values are
        // ignored.
        switch (e.value) {
            case 1: {
                loadPaperList();
                break;
            }
            case 3: {
                paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
                break;
            }
            case 5: {
                applyAutoChangeSetting();
                break;
            }
            case 2: {
                // The stored value is in seconds; the default 30 becomes 30000 ms.
                paperShowView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
                break;
            }
            case 10: {
                setVideoLooping(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
                break;
            }
        }
    }

    public UnPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // videoContainer is added first, so it draws beneath paperShowView and the mask. The video
        // is seen only once the pager's alpha drops.
        videoContainer = new FrameLayout(context);
        addView(videoContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        paperShowView = new PaperShowView(getContext());
        paperShowView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
        paperShowView.setPaperShowViewCallback(new PaperShowView.PaperShowViewCallback() {

            private boolean scrolling = false;

            @Override
            public void onColorSampled(Object path, double x, double y) {
                // The path + "" conversion turns the Object key into the same string form that
                // showCurrentPaper later uses to look the entry up.
                pageSizes.put(path + "", new Pair<>(x, y));

                // The flag is posted for the sampled path, which is not necessarily the page on
                // screen.
                dispatchPairPosition(path + "");
            }

            @Override
            public void onPageSelectedItem(int index, PaperItem paperItem) {
                // The selection is stored under the day or night key so loadPaperList can restore
                // it in the same mode.
                currentIndex = index;
                currentPaper = paperItem;

                if (!DayNightManager.getInstance().isNightMode()) {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH", paperItem.path);
                } else {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH_NIGHT", paperItem.path);
                }

                // During a swipe, playback waits until onPageScrollState reports idle.
                if (!scrolling) {
                    showCurrentPaper();
                }
            }

            @Override
            public void onPageScrollState(int state) {
                String message = "imageScrollStateChanged:" + state;
                // 0 means the pager is idle
                if (state == 0) {
                    showCurrentPaper();
                } else if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                    videoView.release();
                    videoView.setVisibility(GONE);
                }
                // The flag is updated after handling, so a page selected during the swipe sees
                // scrolling as true.
                scrolling = state != 0;
            }

        });
        // No video view exists yet at this point, so only the pager's auto loop takes effect here.
        applyAutoChangeSetting();
        updateMohuSetting();
        addView(paperShowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(new PaperMaskView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // VideoViewManager.setConfig is process-wide, and each construction of this view installs
        // an AndroidMediaPlayer factory again. Audio focus is disabled when
        // DeviceConfig.isDuduOsDevice() is true.
        VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();
        builder.setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context playerContext) {
                return new AndroidMediaPlayer(playerContext);
            }
        });

        if (DeviceConfig.isDuduOsDevice()) {
            builder.setEnableAudioFocus(false);
        }

        VideoViewManager.setConfig(builder.build());
    }

    private void showCurrentPaper() {
        // Nothing happens until an item is selected. Videos are recognised by a case-insensitive
        // .mp4 suffix.
        if (currentPaper == null) return;

        String path = currentPaper.path;
        String message = "path:" + path;
        if (MiscUtils.isNotEmpty(path) && path.toLowerCase().endsWith(".mp4")) {
            // The video view is created once and reused, and the old player is released before
            // each new URL.
            if (videoView == null) {
                videoView = new VideoView(getContext());
                videoView.setEnableAudioFocus(false);
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                videoView.setMute(true);
                videoView.addOnStateChangeListener(playStateListener);
                setVideoLooping(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
                videoContainer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                videoView.release();
            }

            videoView.setUrl(currentPaper.path);
            // Each selection starts playback from position 0.
            videoView.skipPositionWhenPlay(0);
            videoView.start();
            videoView.setVisibility(VISIBLE);

            // With both auto change and go-next on, the pager timer is stopped while a video
            // plays, and the completion handler advances the page instead. The image branch turns
            // the timer back on.
            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(false);
            }
        } else {
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                videoView.release();
                videoView.setVisibility(GONE);
            }
            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(true);
            }
        }

        // Reposts the flag for this path from the cached sample, if one exists.
        dispatchPairPosition(path);
    }

    /**
     * Set when a reload is skipped because the launcher is not resumed. A later PaperFlagEvent
     * with flag true performs it.
     */
    private boolean pendingReload = false;

    protected void loadPaperList() {
        // The file checks and preference reads run on a worker thread. Only the pager update is
        // posted back to the main thread.
        ThreadManager.getInstance().execute(() -> {
            if (LauncherActivity.getInstance() == null || !LauncherActivity.getInstance().isLauncherResumed()) {
                pendingReload = true;
                return;
            }

            List<PaperItem> list = new ArrayList<>();

            String paths;
            if (!DayNightManager.getInstance().isNightMode()) {
                paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
            } else {
                paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
            }

            String message = "paths:" + paths;
            // Strings of 10 or fewer characters count as empty. Otherwise the first and last
            // characters are stripped and the rest is split on "||", so X/a.jpg||/b.mp4X yields
            // /a.jpg and /b.mp4.
            if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                boolean needRemove = false;
                String[] split = paths.substring(1, paths.length() - 1).split("\\|\\|");
                for (String path : split) {
                    File file = new File(path);
                    // A missing file is dropped, and its wrapWithPipes form is cut from the stored
                    // string. The trimmed string is saved once, after the loop, under the same day
                    // or night key.
                    if (file.exists()) {
                        list.add(new PaperItem(path));
                    } else {
                        needRemove = true;
                        paths = paths.replace(DeviceConfig.wrapWithPipes(path), "");
                    }
                }
                if (needRemove) {
                    if (!DayNightManager.getInstance().isNightMode()) {
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", paths);
                    } else {
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", paths);
                    }
                }
            }

            // The built-in slide_lx drawable keeps the pager from ever receiving an empty list.
            if (list.isEmpty()) {
                list.add(new PaperItem(R.drawable.slide_lx));
            }

            String lastPath;
            if (!DayNightManager.getInstance().isNightMode()) {
                lastPath = SettingsCache.getString("ZDATA_PAPER_LAST_PATH");
            } else {
                lastPath = SettingsCache.getString("ZDATA_PAPER_LAST_PATH_NIGHT");
            }

            int showIndex = 0;
            // showIndex counts the items before the match. For example, if lastPath equals the
            // third item, showIndex becomes 2; without a lastPath it stays 0.
            if (MiscUtils.isNotEmpty(lastPath)) {
                for (PaperItem i : list) {
                    if (MiscUtils.equalsSafe(i.path, lastPath)) {
                        currentPaper = i;
                        break;
                    }
                    showIndex++;
                }
            }

            this.currentIndex = showIndex;
            // The pager is only touched on the main thread.
            ThreadManager.getInstance().postToMain(() -> {
                this.paperShowView.setData(list);
                this.paperShowView.setRealCurrentItem(this.currentIndex);
            });
        });
    }

    @Override
    public void apply() {
        // A skin change reloads the list, so the current day or night path set is read again.
        loadPaperList();
    }

    private void setVideoLooping(boolean looping) {
        if (videoView != null) {
            // With auto change on and go-next on, the video does not loop, so completion can
            // advance the page. With go-next off, or with auto change off, it loops.
            if (looping) {
                boolean goNext = PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false);
                videoView.setLooping(!goNext);
            } else {
                videoView.setLooping(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinimSettingEvent e) {
        switch (e.value) {
            // Only minim settings 4 and 5 affect the setNeedMohu decision.
            case 4:
            case 5:
                updateMohuSetting();
                break;
        }
    }

    private void dispatchPairPosition(String path) {
        Pair<Double, Double> pair = pageSizes.get(path);
        if (pair != null) {
            // Mode 1 posts true when the first value is below the threshold, and mode 2 when the
            // second value is above it. For example, mode 1, threshold 128 and first 90 post true.
            // Other modes post nothing.
            int sampleMode = SkinSettings.getIntOptionH();
            int sampleThreshold = SkinSettings.getIntOptionI();

            if (sampleMode == 1) {
                if ((pair.first) < sampleThreshold) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            } else if (sampleMode == 2) {
                if ((pair.second) > sampleThreshold) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperFlagEvent e) {
        // A flag of false, or no skipped reload pending, leaves the list alone.
        if (e.flag && pendingReload) {
            pendingReload = false;
            loadPaperList();
        }
    }
}
