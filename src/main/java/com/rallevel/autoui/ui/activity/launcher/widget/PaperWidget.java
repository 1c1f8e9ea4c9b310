/*
 * Wallpaper carousel widget that loads the day or night list of paths from preferences and shows
 * them in a PaperShowView. Items ending in .mp4 play muted in a VideoView whose image layer fades
 * out while playing, and a pendant container can be added on top. Page callbacks record the
 * current index and item, remember the last path per day or night mode, and call
 * updateCurrentPaper once scrolling is idle. That method starts or releases video and posts a
 * FlagChangedEvent from the sampled colour scores. SettingIntB events reapply individual settings.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.PendantBinding4;
import com.rallevel.autoui.binding.TwoIconBinding;
import com.rallevel.autoui.common.AndroidMediaPlayer;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherStartupGuard;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.FlagChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperOpacityEvent;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantContainerView;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperItem;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperShowView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntX;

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

@SuppressLint("ViewConstructor")
public class PaperWidget extends BaseWidgetView<PendantBinding4> implements View.OnClickListener {

    /**
     * Created on the first .mp4 item and then reused, being released before each new URL.
     */
    private VideoView videoView = null;
    /**
     * Filled by onColorSampled under the key's string form and read back by item path in
     * dispatchScrollEvent, so a score only matters when the key string equals a path.
     */
    private final Map<String, Pair<Double, Double>> pageScores = new HashMap<>();

    private PaperShowView paperView;
    private int currentIndex = 0;
    private PaperItem currentItem = null;
    private TwoIconBinding controls;

    /**
     * stateSerial rises on every state change. The delayed fade checks it, so a playing state
     * followed by another state within 100 ms never fades, even if cancel misses.
     */
    private final BaseVideoView.OnStateChangeListener playStateListener = new BaseVideoView.OnStateChangeListener() {

        private ScheduledFuture<?> pendingFuture;
        private int stateSerial;

        @Override
        public void onPlayerStateChanged(int playState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            String log = "playState:" + playState;
            final int serial = ++stateSerial;
            getViewBinding().vPaper.animate().cancel();

            if (pendingFuture != null) {
                pendingFuture.cancel(true);
                pendingFuture = null;
            }

            // 3: playing
            if (playState == 3) {
                // After 100 ms, on the main thread, the image layer fades to alpha 0 over 300 ms
                // and listeners learn the paper is see-through.
                pendingFuture = ThreadManager.getInstance().schedule(() -> ThreadManager.getInstance().postToMain(() -> {
                    if (serial != stateSerial) return;
                    pendingFuture = null;
                    getViewBinding().vPaper.animate().alpha(0).setDuration(300).start();

                    EventBus.getDefault().post(new PaperOpacityEvent(true));
                }), 100);

            // 5: playback completed
            } else if (playState == 5) {
                // On completion, the page advances only when both auto change and video-go-next
                // are on.
                if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {

                    paperView.nextPage();

                    String nextLog = "banner go next:" + paperView.getRealCurrentItem();
                } else {
                    String nextLog = "banner do not go next:" + paperView.getRealCurrentItem();
                }
            } else {
                // Every other state restores the image layer at once and posts false.
                getViewBinding().vPaper.setAlpha(1f);
                EventBus.getDefault().post(new PaperOpacityEvent(false));
            }
        }
    };


    private void updateCurrentPaper() {
        String indexLog = "checkPaperState:" + currentIndex;
        if (currentItem == null) {
            return;
        }

        String pathLog = "checkPaperState:" + currentItem.path;
        var path = currentItem.path;
        // The .mp4 check ignores case. Playback always restarts from position 0.
        if (MiscUtils.isNotEmpty(path) && path.toLowerCase().endsWith(".mp4")) {
            if (videoView == null) {
                videoView = new VideoView(getActivity());
                videoView.setEnableAudioFocus(false);
                videoView.setScreenScaleType(5);
                videoView.setMute(true);
                videoView.addOnStateChangeListener(playStateListener);

                applyVideoLooping(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
                getViewBinding().vPlayer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            } else {
                videoView.release();
            }

            videoView.setUrl(currentItem.path);
            videoView.skipPositionWhenPlay(0);
            videoView.start();
            videoView.setVisibility(View.VISIBLE);

            // With video-go-next on, the carousel timer stops while a video plays so completion
            // drives the page change. It restarts when an image is shown.
            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperView.setAutoLoop(false);
            }

        } else {
            // Hides the video only if it is visible, so image-to-image changes skip the release.
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                videoView.release();
                videoView.setVisibility(View.GONE);
            }

            if (PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true) && PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false)) {
                paperView.setAutoLoop(true);
            }
        }

        dispatchScrollEvent(path);
    }

    private void refreshAutoChange() {
        boolean autoChange = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
        paperView.setAutoLoop(autoChange);
        applyVideoLooping(autoChange);
    }

    /**
     * Adds the pendant only into an empty root, so repeated calls do not stack containers. The
     * pendant defaults to on.
     */
    private void refreshPendant() {
        if (PrefUtil.getBoolean("SDATA_PAPER_USE_PENDANT", true)) {
            if (getViewBinding().pendantRoot.getChildCount() == 0) {
                getViewBinding().pendantRoot.addView(new PendantContainerView(getActivity(), true), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            if (getViewBinding().pendantRoot.getChildCount() > 0) {
                getViewBinding().pendantRoot.removeAllViews();
            }
        }
    }

    public PaperWidget(Context context, WidgetCallback widgetCallback) {
        super(context, widgetCallback);
        widgetType = LauncherWidgetKind.PAPER;
    }

    @Override
    protected void setupViews() {
        paperView = new PaperShowView(getActivity());
        paperView.setPaperShowViewCallback(new PaperShowView.PaperShowViewCallback() {

            private boolean scrolling = false;

            @Override
            public void onColorSampled(Object key, double score, double lScore) {
                pageScores.put(key + "", new Pair<>(score, lScore));
                dispatchScrollEvent(key + "");
            }

            @Override
            public void onPageScrollState(int state) {
                String log = "imageScrollStateChanged:" + state;
                // 0: scroll idle
                if (state == 0) {
                    updateCurrentPaper();
                } else if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                    videoView.release();
                    videoView.setVisibility(View.GONE);
                }
                // Updated after handling, so onPageSelectedItem sees whether a scroll is in
                // progress.
                scrolling = state != 0;
            }

            @Override
            public void onPageSelectedItem(int position, PaperItem item) {
                currentIndex = position;
                currentItem = item;
                String log = "onPageSelected:" + position + " " + scrolling;
                // The last path is kept separately for day and night mode and read back in
                // loadPapers.
                if (!DayNightManager.getInstance().isNightMode()) {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH", item.path);
                } else {
                    SettingsCache.putString("ZDATA_PAPER_LAST_PATH_NIGHT", item.path);
                }

                // While scrolling, the update is deferred to the idle scroll state callback.
                if (!scrolling) {
                    updateCurrentPaper();
                }

            }
        });

        getViewBinding().vPaper.addView(paperView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Sets the global video player configuration to use AndroidMediaPlayer, with audio focus
        // disabled on devices matched by DeviceConfig.
        var mediaBuild = VideoViewConfig.newBuilder();
        mediaBuild.setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        });
        if (DeviceConfig.isDuduOsDevice()) {
            mediaBuild.setEnableAudioFocus(false);
        }
        VideoViewManager.setConfig(mediaBuild.build());
    }


    @Override
    protected void onViewsInitialized() {
        // The setting is in seconds. The default 30 becomes 30000 ms.
        paperView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        paperView.setPageTransformer(PaperChangeTransition.createTransitionView());
        refreshAutoChange();
        refreshPendant();
        onReset();
    }

    /**
     * File checks and preference reads run on a ThreadManager worker, and the result is applied on
     * the main thread.
     */
    protected void loadPapers() {
        ThreadManager.getInstance().execute(() -> {
            List<PaperItem> paths = new ArrayList<>();
            String paperPaths;
            if (!DayNightManager.getInstance().isNightMode()) {
                paperPaths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
            } else {
                paperPaths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
            }

            String log = "paths:" + paperPaths;
            // Example: "|/a.jpg||/b.mp4|" loses its outer pipes to give "/a.jpg||/b.mp4", which
            // splits into two paths. A missing file's entry is removed from the stored string and
            // the string is saved back once.
            if (MiscUtils.isNotEmpty(paperPaths) && paperPaths.length() > 10) {
                // stored as |path1||path2|
                String[] split = paperPaths.substring(1, paperPaths.length() - 1).split("\\|\\|");
                var pathsChange = false;
                for (var path : split) {
                    if (!new File(path).exists()) {
                        paperPaths = paperPaths.replace(DeviceConfig.wrapWithPipes(path), "");
                        pathsChange = true;
                    } else {
                        paths.add(new PaperItem(path));
                    }
                }

                if (pathsChange) {
                    if (!DayNightManager.getInstance().isNightMode()) {
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", paperPaths);
                    } else {
                        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", paperPaths);
                    }
                }
            }

            // An empty or missing list falls back to a single fixed PaperItem, so the carousel
            // always has data.
            if (paths.isEmpty()) {
                paths.add(new PaperItem(2131234347));
            }


            String currentPath;
            if (!DayNightManager.getInstance().isNightMode()) {
                currentPath = SettingsCache.getString("ZDATA_PAPER_LAST_PATH");
            } else {
                currentPath = SettingsCache.getString("ZDATA_PAPER_LAST_PATH_NIGHT");
            }

            // Index of the item matching the last shown path for the current day/night mode. It is
            // 0 when no path is stored or none matches.
            int position = 0;
            PaperItem found = null;
            if (MiscUtils.isNotEmpty(currentPath)) {
                for (PaperItem i : paths) {
                    if (MiscUtils.equalsSafe(i.path, currentPath)) {
                        found = i;
                        break;
                    }
                    position++;
                }
            }
            // Example: paths [a, b, c] with last path b give index 1. Last path d runs the loop to
            // 3 without a match, so the index falls back to 0.
            final int startIndex = found == null ? 0 : position;
            final PaperItem startItem = found;
            ThreadManager.getInstance().postToMain(() -> {
                // With no match, currentItem keeps its previous value while the index becomes 0.
                if (startItem != null) {
                    currentItem = startItem;
                }
                currentIndex = startIndex;
                paperView.setData(paths);
                paperView.setRealCurrentItem(currentIndex);
                String positionLog = "ZDATA_PAPER_LAST_PATH:position:" + currentIndex;
            });
        });
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(controls.firstIcon, v)) {
            LauncherStartupGuard.guardLaunch(getActivity());
        } else if (MiscUtils.equalsSafe(controls.secondIcon, v)) {
            EventBus.getDefault().post(new IntEvent(15));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntX event) {
        if (event.value == 2) {
            if (PrefUtil.getBoolean("SDATA_WIDGET_USE_CHANGE", false)) {
                onReset();
            } else {
                if (controls != null) {
                    controls.refresh();
                    throw null;
                }
            }
        }
    }

    private void onReset() {
    }

    /**
     * Example: auto change on and go-next off loop the video. Both on disable looping, so
     * completion fires and the listener advances. Auto change off always loops.
     */
    private void applyVideoLooping(boolean autoChange) {
        if (videoView != null) {
            if (autoChange) {
                boolean loop = !PrefUtil.getBoolean("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false);
                videoView.setLooping(loop);
            } else {
                videoView.setLooping(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB event) {
        // Values 1, 2, 3, 5, 10 and 8 reload papers, the interval, the transition, auto change,
        // looping and the pendant. Other values are ignored.
        if (event.value == 1) {
            loadPapers();

        } else if (event.value == 2) {
            paperView.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);

        } else if (event.value == 3) {
            paperView.setPageTransformer(PaperChangeTransition.createTransitionView());

        } else if (event.value == 5) {
            refreshAutoChange();

        } else if (event.value == 10) {
            applyVideoLooping(PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));

        } else if (event.value == 8) {
            refreshPendant();
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        if(videoView != null) {
            videoView.release();
        }
        paperView.setAutoLoop(false);
    }

    @Override
    public void apply() {
        super.apply();
        // Each apply reloads the paper list for the current day or night mode.
        loadPapers();
    }

    @Override
    protected PendantBinding4 createBinding(LayoutInflater inflater) {
        return PendantBinding4.inflate(inflater);
    }

    /**
     * Posts nothing when no score exists for the path or the mode option is not 1 or 2. Example:
     * mode 1, threshold 128 and score 90 post true. Mode 2 compares the second score, posting true
     * when it is above the threshold.
     */
    private void dispatchScrollEvent(String currentPath) {
        Pair<Double, Double> pair = pageScores.get(currentPath);
        if (pair != null) {
            int prob = SkinSettings.getIntOptionH();
            int threshold = SkinSettings.getIntOptionI();

            if (prob == 1) {
                if (pair.first < threshold) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            } else if (prob == 2) {
                if (pair.second > threshold) {
                    EventBus.getDefault().post(new FlagChangedEvent(true));
                } else {
                    EventBus.getDefault().post(new FlagChangedEvent(false));
                }
            }
        }
    }
}
