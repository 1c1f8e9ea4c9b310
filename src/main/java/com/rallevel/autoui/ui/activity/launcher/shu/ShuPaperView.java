/*
 * Shows a swipeable wallpaper carousel that can play video behind it, stacked as a video
 * container, the PaperShowView pager and a PaperMaskView on top. loadPapers reads the day or night
 * path list on a worker thread, drops entries whose files no longer exist, restores the last
 * selected path and hands the list to the pager on the main thread. Pager callbacks record the
 * selected item and call showCurrentPaper once scrolling settles, which starts or hides the single
 * shared VideoView and sets looping and auto-advance from preferences. The view listens on
 * EventBus and the skin manager only while attached, and reacts to setting, flag and player-state
 * changes by reloading, retuning or fading the pager.
 */
package com.rallevel.autoui.ui.activity.launcher.shu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.AndroidMediaPlayer;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.ThreadManager;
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
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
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

public class ShuPaperView extends FrameLayout implements Skinnable {


    private final FrameLayout videoContainer;
    private final PaperShowView paperShowView;

    /**
     * Holds the two sampled light values for each paper, keyed by the tag's string form;
     * postPaperEvent looks them up by path and compares them against skin settings.
     */
    private final Map<String, Pair<Double, Double>> pathSizes = new HashMap<>();

    /**
     * Created lazily for the first video paper and reused afterwards; it is released on every
     * detach but not removed from the container.
     */
    private VideoView videoView = null;
    private int currentIndex = 0;
    /**
     * Set by pager selection, and by loadPapers only when the last saved path is found; until one
     * of them supplies an item, showCurrentPaper returns at once.
     */
    private PaperItem currentPaper = null;


    public ShuPaperView(Context context) {
        this(context, null);
    }


    /**
     * Reads the auto-change flag, which defaults to true, and applies it to the pager's auto loop
     * and, if a video view exists, to its looping.
     */
    private void applyAutoChange() {
        boolean autoLoop = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
        paperShowView.setAutoLoop(autoLoop);
        applyLooping(autoLoop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        // Restarts the current video after reattachment, because detaching released the player
        // while leaving the view visible.
        if (videoView != null && videoView.getVisibility() == VISIBLE) {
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


    /**
     * Acts by setting code: 1 reloads papers, 3 rebuilds the page transition, 5 reapplies
     * auto-change to both pager and video, 10 updates only video looping, and 2 resets the change
     * interval. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingChangeEvent event) {

        if (event.value == 1) {
            loadPapers();
        } else if (event.value == 3) {
            paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
        } else if (event.value == 5) {
            applyAutoChange();
        } else if (event.value == 10) {
            boolean autoLoop = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
            applyLooping(autoLoop);
        } else if (event.value == 2) {
            // The stored interval is multiplied by 1000, so the default 30 becomes 30000 passed to
            // setLoopTime.
            paperShowView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        }

    }

    /**
     * Children are added in stacking order: video container at the bottom, pager above it, mask on
     * top, so fading the pager out lets the video show through.
     */
    public ShuPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);

        videoContainer = new FrameLayout(context);
        addView(videoContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        paperShowView = new PaperShowView(getContext());
        paperShowView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        paperShowView.setPageTransformer(PaperChangeTransition.createTransitionView());
        paperShowView.setPaperShowViewCallback(new PaperShowView.PaperShowViewCallback() {

            // True while the pager reports a non-zero scroll state, so a selection made during a
            // swipe does not start playback; the return to state 0 triggers it instead.
            private boolean scrolling = false;

            @Override
            public void onColorSampled(Object tag, double whiteLight, double blueLight) {
                // The tag is stored as a string because postPaperEvent looks values up by a path
                // string; a path is only flagged once its values exist here.
                pathSizes.put("" + tag, new Pair<>(whiteLight, blueLight));
                postPaperEvent("" + tag);
            }

            @Override
            public void onPageSelectedItem(int index, PaperItem item) {

                currentIndex = index;
                currentPaper = item;
                // The last path is remembered separately for day and night mode, matching the two
                // lists and two last-path keys that loadPapers reads.
                if (!DayNightManager.getInstance().isNightMode()) {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH", item.path);
                } else {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH_NIGHT", item.path);
                }


                if (!scrolling) {
                    showCurrentPaper();
                }
            }

            @Override
            public void onPageScrollState(int state) {
                String msg3 = "imageScrollStateChanged:" + state;
                // On state 0 the current paper is shown; any other state releases and hides a
                // visible video so it does not keep playing under a moving page.
                if (state == 0) {
                    showCurrentPaper();
                } else {
                    if (videoView != null) {
                        if (videoView.getVisibility() == VISIBLE) {
                            videoView.release();
                            videoView.setVisibility(GONE);
                        }
                    }


                }
                scrolling = state != 0;
            }
        });

        // Runs before any video view exists, so at this point it only sets the pager's auto loop.
        applyAutoChange();
        addView(paperShowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addView(new PaperMaskView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();
        builder.setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        });
        // Audio focus is disabled in the shared player configuration only when isDuduOsDevice is
        // true; each VideoView created in showCurrentPaper also disables it on itself.
        if (DeviceConfig.isDuduOsDevice()) {
            builder.setEnableAudioFocus(false);
        }
        // Registers the built configuration, whose player factory creates an AndroidMediaPlayer
        // for each player.
        VideoViewManager.setConfig(builder.build());


    }

    /**
     * Plays the current paper as a muted video or shows it as a still picture, then posts the
     * light-based flag for its path. For a video the existing VideoView is released and reused,
     * and playback starts from position 0.
     */
    private void showCurrentPaper() {
        if (currentPaper == null) {
            return;
        }

        String path = currentPaper.path;
        String msg2 = "path:" + path;
        boolean isVideo = false;
        if (MiscUtils.isNotEmpty(path) && path.toLowerCase().endsWith("")) {
            isVideo = true;
        }

        if (isVideo) {
            if (videoView == null) {
                videoView = new VideoView(getContext());

                // Set up once when the view is created: no audio focus, scale type 5, muted, the
                // shared state listener, and looping taken from the current preferences.
                videoView.setEnableAudioFocus(false);
                videoView.setScreenScaleType(5);
                videoView.setMute(true);
                videoView.addOnStateChangeListener(playStateListener);
                applyLooping(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
                videoContainer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                videoView.release();
            }

            videoView.setUrl(currentPaper.path);
            videoView.skipPositionWhenPlay(0);
            videoView.start();
            videoView.setVisibility(VISIBLE);

            // When auto-change and auto-go-next are both on, the pager's timer is stopped during
            // video so that advancing is left to the state listener's state-5 branch; the picture
            // branch below turns the timer back on.
            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(false);
            }
        } else {
            if (videoView != null) {
                if (videoView.getVisibility() == VISIBLE) {
                    videoView.release();
                    videoView.setVisibility(GONE);
                }
            }
            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperShowView.setAutoLoop(true);
            }
        }
        postPaperEvent(path);
    }


    // Loads the day or night paper list off the main thread; deferred until the launcher is resumed.
    protected void loadPapers() {
        // The resumed check runs on the worker thread; when it fails, pendingReload is set and a
        // later PaperFlagEvent with flag true calls this method again.
        ThreadManager.getInstance().execute(() -> {
            if (LauncherActivity.getInstance() == null || !LauncherActivity.getInstance().isResumed()) {
                pendingReload = true;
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
            // A stored string of 10 characters or fewer is treated as holding no papers; otherwise
            // its first and last characters are stripped before splitting.
            if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                boolean changed = false;
                String[] strings = paths.substring(1, paths.length() - 1).split("");
                for (String str : strings) {
                    if (new File(str).exists()) {
                        items.add(new PaperItem(str));
                    } else {
                        changed = true;
                        // A missing file is removed from the stored string by deleting the form
                        // DeviceConfig.wrapWithPipes gives for it, and the shortened string is
                        // then saved back under the same day or night key.
                        paths = paths.replace(DeviceConfig.wrapWithPipes(str), "");
                    }
                }
                if (changed) {
                    if (!DayNightManager.getInstance().isNightMode()) {
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", paths);
                    } else {
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", paths);
                    }
                }
            }

            // An empty result falls back to one built-in resource item, so the pager never
            // receives an empty list.
            if (items.isEmpty()) {
                items.add(new PaperItem(2131234347));
            }


            int initPos = 0;
            PaperItem found = null;
            String lastPaper;
            if (!DayNightManager.getInstance().isNightMode()) {
                lastPaper = SettingsCache.getString("ZDATA_PAPER_LAST_PATH");
            } else {
                lastPaper = SettingsCache.getString("ZDATA_PAPER_LAST_PATH_NIGHT");
            }

            // initPos counts the items before the match; if the last path is the third item,
            // initPos ends at 2. If nothing matches, startIndex falls back to 0 and startPaper
            // stays null, so currentPaper keeps its previous value.
            if (MiscUtils.isNotEmpty(lastPaper)) {
                for (PaperItem item : items) {
                    if (MiscUtils.equalsSafe(item.path, lastPaper)) {
                        found = item;
                        break;
                    }
                    initPos++;
                }
            }
            final int startIndex = found == null ? 0 : initPos;
            final PaperItem startPaper = found;
            // The collected list and start position are applied on the main thread, since the
            // pager is a view.
            ThreadManager.getInstance().postToMain(() -> {
                if (startPaper != null) {
                    currentPaper = startPaper;
                }
                currentIndex = startIndex;
                paperShowView.setData(items);
                paperShowView.setRealCurrentItem(currentIndex);
            });
        });
    }

    @Override
    public void apply() {
        // Reloads the papers whenever apply is called, so the list and last path are re-read for
        // the current day or night mode.
        loadPapers();
    }

    /**
     * With auto-change on, a video loops unless auto-go-next is enabled; with auto-change off it
     * always loops. Before the first video view exists this does nothing, and showCurrentPaper
     * calls it again after creating one.
     */
    private void applyLooping(boolean autoChange) {
        if (videoView != null) {
            if (autoChange) {
                boolean videoLooping = !PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false);
                videoView.setLooping(videoLooping);
            } else {
                videoView.setLooping(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperFlagEvent event) {
        // Only a true flag with a reload deferred by loadPapers triggers a new load; the flag is
        // cleared first so repeated events load just once.
        if (event.flag) {
            if (pendingReload) {
                pendingReload = false;
                loadPapers();
            }
        }
    }

    /**
     * Posts a FlagChangedEvent only if light values were sampled for this path and getIntOptionH
     * is 1 or 2. With 1 it is true when the first value is below getIntOptionI; with 2, when the
     * second value exceeds it. For example, with getIntOptionH 1, getIntOptionI 50 and a first
     * value of 30, it posts true.
     */
    private void postPaperEvent(String path) {
        Pair<Double, Double> pair = pathSizes.get(path);
        if (pair != null) {
            int itemType = SkinSettings.getIntOptionH();
            int itemSize = SkinSettings.getIntOptionI();

            if (itemType == 1) {
                if (pair.first < itemSize) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            } else if (itemType == 2) {
                if (pair.second > itemSize) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            }
        }
    }

    /**
     * Set when loadPapers ran while the launcher was missing or not resumed; cleared by the
     * PaperFlagEvent handler just before it reloads.
     */
    private boolean pendingReload = false;

    /**
     * Fades the pager out over 300 ms when the player reports state 3, so the video behind it
     * becomes visible, and posts PaperOpacityEvent true once the fade starts.
     */
    private final BaseVideoView.OnStateChangeListener playStateListener = new BaseVideoView.OnStateChangeListener() {
        private ScheduledFuture<?> pendingTask;
        private int stateSerial;

        @Override
        public void onPlayStateChanged(int playState) {
            String msg = "playState:" + playState;
            // Each state change increments the serial and cancels any pending fade, so a delayed
            // fade is applied only if no newer state arrived during the 100 ms delay.
            final int serial = ++stateSerial;
            paperShowView.animate().cancel();
            if (pendingTask != null) {
                pendingTask.cancel(true);
                pendingTask = null;
            }

            if (playState == 3) {
                pendingTask = ThreadManager.getInstance().schedule(() -> {
                    ThreadManager.getInstance().postToMain(() -> {
                        // Checked again on the main thread because cancelling the scheduled task
                        // may not stop a fade that was already handed to postToMain.
                        if (serial != stateSerial) return;
                        pendingTask = null;
                        paperShowView.animate().alpha(0f).setDuration(300).start();
                        EventBus.getDefault().post(new PaperOpacityEvent(true));
                    });

                }, 100);
            } else if (playState == 5) {
                // State 5 advances the pager only when auto-go-next is on, and leaves the pager's
                // opacity unchanged.
                boolean auto = PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false);
                if (auto) {
                    paperShowView.nextPage();
                }
            } else {
                // Every other state makes the pager fully opaque again at once and posts
                // PaperOpacityEvent false.
                paperShowView.setAlpha(1f);
                EventBus.getDefault().post(new PaperOpacityEvent(false));
            }

        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

}
