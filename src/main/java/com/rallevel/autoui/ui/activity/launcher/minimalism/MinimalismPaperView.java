/*
 * Shows the minimalism launcher wallpaper. A PaperShowView carousel pages through picture and .mp4
 * items read from a stored day or night path list, and videos play muted in a VideoView layered
 * beneath it. When a video reports playing, the picture layer fades to transparent so the video
 * shows through, and playback completion can drive the carousel forward. Page changes record the
 * last shown path per day/night mode so loadPapers can reopen on it. Colour samples cached per
 * paper are compared against skin settings to post FlagChangedEvent. Events only arrive between
 * onAttachedToWindow and onDetachedFromWindow, where the view registers and unregisters.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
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
import com.rallevel.autoui.ui.activity.set.event.SettingIntZ;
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

public class MinimalismPaperView extends FrameLayout implements Skinnable {

    public MinimalismPaperView(Context context) {
        this(context, null);
    }

    /**
     * Bottom layer that holds the lazily created VideoView. It is added before paperShowView, so a
     * video stays covered until the picture layer's alpha drops.
     */
    private final FrameLayout videoContainer;

    private final PaperShowView paperShowView;
    /**
     * Created for the first video item and reused afterwards. It stays null until then, so every
     * use checks it.
     */
    private VideoView videoView = null;
    /**
     * Carousel position of the current paper, set on page selection and by loadPapers.
     */
    private int currentIndex = 0;
    /**
     * Item whose media is shown. showCurrentPaper does nothing while it is null.
     */
    private PaperItem currentPaper = null;

    /**
     * Reads the auto-change preference (default on) and applies it to both the carousel's timed
     * paging and video looping, so the two stay consistent.
     */
    private void applyAutoChange() {
        boolean autoLoop = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
        paperShowView.setAutoLoop(autoLoop);
        setVideoLooping(autoLoop);
    }

    /**
     * A video stops looping only when auto change and auto-go-next are both on; its completion
     * (play state 5) then advances the carousel. In every other combination the video loops.
     */
    private void setVideoLooping(boolean autoLoop) {
        if (videoView != null) {
            if (autoLoop) {
                if (PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                    videoView.setLooping(false);
                } else {
                    videoView.setLooping(true);
                }
            } else {
                videoView.setLooping(true);
            }
        }
    }

    /**
     * True while the minimalism items are hidden. It blocks touches and, together with the blur
     * preference, turns on the paper blur.
     */
    private boolean minimItemHidden = false;

    /**
     * Only type 8 and type two devices change blur here; elsewhere setNeedMohu is never called.
     * Blur is on only when the minim use flag is nonzero, the item-background preference is on and
     * the items are hidden.
     */
    private void refreshBlurState() {
        if (DeviceConfig.isType8() || DeviceConfig.isTypeTwo()) {
            if (MinimModeCache.getMinimUseFlag() == 0) {
                paperShowView.setNeedMohu(false);
            } else if (PrefUtil.getBoolean("SDATA_MINIM_ITEM_BG_USE_GS", false)) {
                paperShowView.setNeedMohu(minimItemHidden);
            } else {
                paperShowView.setNeedMohu(false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        String dispatchTouchEvent = "dispatchTouchEvent:" + minimItemHidden;
        // touches are swallowed while the minimalism items are hidden
        if (!minimItemHidden) {
            return super.dispatchTouchEvent(event);
        }
        // Returning false tells the parent the gesture was not handled, so no child receives it.
        return false;
    }

    public MinimalismPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);

        videoContainer = new FrameLayout(context);

        addView(videoContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        paperShowView = new PaperShowView(getContext());

        // The preference is in seconds, so the default 30 becomes 30000 ms.
        paperShowView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);

        paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
        paperShowView.setPaperShowViewCallback(new PaperShowView.PaperShowViewCallback() {
            // True while the carousel is mid-scroll. Loading media waits until the scroll settles.
            private boolean scrolling = false;

            @Override
            public void onPageSelectedItem(int position, PaperItem item) {
                // The path is stored under a day or night key, so each mode reopens on its own
                // last paper.
                currentIndex = position;
                currentPaper = item;

                if (!DayNightManager.getInstance().isNightMode()) {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH", item.path);
                } else {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH_NIGHT", item.path);
                }

                // During a scroll only the selection is recorded. onPageScrollState shows the
                // paper once the state returns to 0.
                if (!scrolling) {
                    showCurrentPaper();
                }
            }

            @Override
            public void onPageScrollState(int state) {
                String imageScrollStateChanged = "imageScrollStateChanged:" + state;

                // State 0 is treated as settled and shows the selected paper. Any other state
                // stops and hides a visible video, so only pictures move during a scroll.
                if (state == 0) {
                    showCurrentPaper();
                } else {

                    if (videoView != null && videoView.getVisibility() == VISIBLE) {
                        videoView.release();
                        videoView.setVisibility(GONE);
                    }
                }

                this.scrolling = state != 0;
            }

            @Override
            public void onColorSampled(Object position, double mostSample, double median) {
                // Samples are keyed by the position's string form, while showCurrentPaper looks
                // them up by paper path, so a cached sample is reused only where those strings
                // match. The flag is posted at once for the sampled key, whether or not that paper
                // is on screen.
                paperPositions.put(position + "", new Pair<>(mostSample, median));

                notifyPaperPosition(position + "");
            }
        });

        applyAutoChange();

        refreshBlurState();

        // Stacking order is the video container, then the pictures, then PaperMaskView on top.
        addView(paperShowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(new PaperMaskView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The player config goes through the static VideoViewManager, so it applies process-wide
        // and every construction of this view sets it again. Players come from AndroidMediaPlayer
        // through this factory.
        VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();

        builder.setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        });

        // On these devices the shared config disables audio focus. showCurrentPaper also disables
        // it on each VideoView it creates.
        if (DeviceConfig.isDuduOsDevice()) {
            builder.setEnableAudioFocus(false);
        }

        VideoViewManager.setConfig(builder.build());
    }

    /**
     * Set when loadPapers ran while the launcher was missing or not resumed. A later
     * PaperFlagEvent with flag true clears it and reloads.
     */
    private boolean pendingReload = false;
    /**
     * Colour samples per key as (mostSample, median). notifyPaperPosition compares the first value
     * for type 1 and the second for type 2.
     */
    private final Map<String, Pair<Double, Double>> paperPositions = new HashMap<>();

    private final BaseVideoView.OnStateChangeListener videoStateListener = new BaseVideoView.OnStateChangeListener() {

        // Delayed fade task. Each state change cancels it, and switchToken counts the changes so
        // an already posted fade can tell that it is stale.
        private ScheduledFuture<?> pendingSwitch;
        private int switchToken = 0;

        @Override
        public void onPlayStateChanged(int playState) {
            String state = "playState:" + playState;

            // Any running fade is stopped first, so the new state starts from the current alpha.
            paperShowView.animate().cancel();

            if (pendingSwitch != null) {
                pendingSwitch.cancel(true);
                pendingSwitch = null;
            }
            // The posted fade runs only if no later state change has bumped switchToken.
            // Cancelling the future cannot stop a runnable already posted to the main thread.
            final int token = ++switchToken;

            if (playState == 3) {
                // playing: fade the picture out shortly after
                pendingSwitch = ThreadManager.getInstance().schedule(() -> {
                    ThreadManager.getInstance().postToMain(() -> {
                        if (token != switchToken) {
                            return;
                        }
                        pendingSwitch = null;

                        // 100 ms after playing starts, the pictures fade over 300 ms.
                        // PaperOpacityEvent(true) reports that the picture layer is now
                        // transparent.
                        paperShowView.animate()
                                .alpha(0.f)
                                .setDuration(300)
                                .start();
                        EventBus.getDefault().post(new PaperOpacityEvent(true));
                    });
                }, 100);
            } else if (playState == 5) {
                // playback completed
                if (PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                    // This branch leaves alpha and the opacity event unchanged.
                    paperShowView.nextPage();
                }
            } else {
                // Any other state restores full opacity at once, without the delay used for fading
                // out.
                paperShowView.setAlpha(1.f);
                EventBus.getDefault().post(new PaperOpacityEvent(false));
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        // The player was released on detach but left visible, so a video paper restarts when the
        // view is attached again.
        if (videoView != null && videoView.getVisibility() == VISIBLE) {
            showCurrentPaper();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        // Release stops playback, and visibility is kept so onAttachedToWindow knows to restart
        // it.
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void apply() {
        loadPapers();
    }

    private void showCurrentPaper() {
        if (currentPaper == null) {
            return;
        }

        String path = currentPaper.path;

        String p = "path:" + path;

        // Only paths ending in .mp4, in any letter case, count as video. Everything else is shown
        // by the picture carousel alone.
        if (MiscUtils.isNotEmpty(path) && path.toLowerCase().endsWith(".mp4")) {
            // For the first video, creates the player muted and without audio focus, applies
            // looping and adds it to the bottom container. Later videos reuse it after releasing
            // the previous playback.
            if (videoView == null) {
                videoView = new VideoView(getContext());

                videoView.setEnableAudioFocus(false);
                videoView.setScreenScaleType(5);
                videoView.setMute(true);
                videoView.addOnStateChangeListener(videoStateListener);

                setVideoLooping(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));

                videoContainer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                videoView.release();
            }

            videoView.setUrl(currentPaper.path);
            // Playback starts from position 0 each time.
            videoView.skipPositionWhenPlay(0);
            videoView.start();
            videoView.setVisibility(VISIBLE);

            // With auto change and auto-go-next both on, timed paging pauses during a video so its
            // completion decides when to advance. Paging resumes at the next picture.
            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(false);
            }
        } else {
            // For a picture paper, any visible video is stopped and hidden.
            if (videoView != null && videoView.getVisibility() == VISIBLE) {
                videoView.release();
                videoView.setVisibility(GONE);
            }

            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(true);
            }
        }

        // Re-posts the flag for the shown paper from its cached sample, if one exists.
        notifyPaperPosition(path);
    }

    /**
     * Runs on a worker thread, which checks files and preferences. Only the final list and index
     * are posted to the main thread.
     */
    protected void loadPapers() {

        ThreadManager.getInstance().execute(() -> {
            // The load is deferred when the launcher is missing or not resumed. pendingReload lets
            // PaperFlagEvent retry it.
            if (LauncherActivity.getInstance() == null || !LauncherActivity.getInstance().isResumed()) {
                pendingReload = true;
                return;
            }


            List<PaperItem> datas = new ArrayList<>();

            String paths;

            if (!DayNightManager.getInstance().isNightMode()) {
                paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
            } else {
                paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
            }


            String aaa = "paths:" + paths;

            if (MiscUtils.isNotEmpty(paths)) {
                // The stored list loses one character at each end and is split on "||". Strings of
                // 10 characters or fewer are ignored. For example, "|/a.jpg||/b.mp4|" yields
                // "/a.jpg" and "/b.mp4".
                if (paths.length() > 10) {
                    String substring = paths.substring(1, paths.length() - 1);
                    String[] split = substring.split("\\|\\|");

                    boolean needSave = false;

                    for (String s : split) {
                        if (new File(s).exists()) {
                            datas.add(new PaperItem(s));
                        } else { // 如果文件被手动删了，需要数据同步
                            // A missing entry is cut out of the stored string in its
                            // DeviceConfig.wrapWithPipes form. The list being built is unaffected.
                            paths = paths.replace(DeviceConfig.wrapWithPipes(s), "");
                            needSave = true;
                        }
                    }
                    if (needSave) {
                        // 存一次
                        if (!DayNightManager.getInstance().isNightMode()) {
                            // Saved under the key of the mode current at this point.
                            PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", paths);
                        } else {
                            PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", paths);
                        }
                    }
                }
            }

            // When no listed file exists, the carousel still gets one item, the built-in default
            // paper.
            if (datas.isEmpty()) {
                datas.add(new PaperItem(R.drawable.bkg_default_paper));
            }


            // Single-element arrays let the lambda posted to the main thread read the values set
            // here.
            final int[] currentPaperPickIndex = {0};
            final PaperItem[] picked = {null};

            String s;
            if (!DayNightManager.getInstance().isNightMode()) {
                s = SettingsCache.getString("ZDATA_PAPER_LAST_PATH");
            } else {
                s = SettingsCache.getString("ZDATA_PAPER_LAST_PATH_NIGHT");
            }

            // Counts items until one matches the last shown path. With no match, the count equals
            // the list size and is reset to 0 below; for example, three items and no match give 3,
            // then 0.
            if (MiscUtils.isNotEmpty(s)) {
                for (PaperItem paperItem : datas) {
                    if (MiscUtils.equalsSafe(paperItem.path, s)) {
                        picked[0] = paperItem;
                        break;
                    }
                    currentPaperPickIndex[0]++;
                }
            }

            if (currentPaperPickIndex[0] >= datas.size()) {
                currentPaperPickIndex[0] = 0;
            }

            ThreadManager.getInstance().postToMain(() -> {
                // When nothing matched, currentPaper keeps its previous value.
                if (picked[0] != null) {
                    currentPaper = picked[0];
                }
                this.currentIndex = currentPaperPickIndex[0];
                // Data is set before the position, so setRealCurrentItem indexes the new list.
                paperShowView.setData(datas);
                paperShowView.setRealCurrentItem(currentIndex);
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB value) {
        int flag = value.value;
        if (flag == 1) {
            loadPapers();
        } else if (flag == 3) {
            paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
        } else if (flag == 5) {
            applyAutoChange();
        } else if (flag == 10) {
            setVideoLooping(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
        } else if (flag == 2) {
            paperShowView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        }
    }

    /**
     * The same flag drives touch blocking and blur.
     */
    public void setMinimItemHidden(boolean minimItemHidden) {
        String minimRefreshItemShow1 = "minimRefreshItemShow:" + minimItemHidden;
        this.minimItemHidden = minimItemHidden;

        refreshBlurState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntZ e) {
        // Values 4 and 5 both re-evaluate blur; other values are ignored.
        if (e.value == 4) {
            refreshBlurState();
        } else if (e.value == 5) {
            refreshBlurState();
        }
    }

    /**
     * Posts nothing when no sample is cached for the key or the type option is neither 1 nor 2.
     * For example, type 1 with threshold 128 posts FlagChangedEvent(true) for a first value of
     * 90.0 and false for 140.0.
     */
    private void notifyPaperPosition(String path) {
        Pair<Double, Double> aDouble = paperPositions.get(path);
        if (aDouble != null) {
            int type = SkinSettings.getIntOptionH();

            int s = SkinSettings.getIntOptionI();

            // type 1 compares the first sampled value, type 2 the second one, against the threshold
            if (type == 1) {
                if (aDouble.first < s) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            } else if (type == 2) {
                if (aDouble.second > s) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperFlagEvent event) {
        if (event.flag) {
            if (pendingReload) {
                pendingReload = false;

                loadPapers();
            }
        }
    }
}
