/*
 * Runs the launcher wallpaper widget: a Banner carousel of PaperItems in paperContainer, one
 * VideoView overlaid in videoContainer for mp4 entries, a night mask, and left and right pendant
 * columns. setupViews builds the banner, the global video player config and the columns. apply
 * sets the night mask and then calls loadPapers, which reads the stored path list on a worker
 * thread, prunes missing files, and posts the list and the restored position back to the main
 * thread. Page selection saves the current path; once scrolling settles, playCurrentVideo starts
 * or hides the video, whose play state fades the still banner and posts PaperOpacityEvent.
 * currentPosition is shared by the worker, the page callbacks and playCurrentVideo.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.common.AndroidMediaPlayer;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.binding.PaperItemBinding;
import com.rallevel.autoui.binding.PaperWidgetBinding;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.PaperOpacityEvent;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantItem;
import com.rallevel.autoui.ui.activity.launcher.pendant.BasePendantView;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantType;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperItem;
import com.rallevel.autoui.ui.activity.set.event.DockSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

@SuppressLint("ViewConstructor")
public class PaperWidgetView extends BaseWidgetView<PaperWidgetBinding> implements OnPageChangeListener {
    private PaperAdapter adapter;
    private Banner<PaperItem, PaperAdapter> banner;

    /**
     * Created by the first mp4 page and reused afterwards; it stays null while only images have
     * shown, which the null checks in playCurrentVideo, onPageScrollStateChanged and onReady rely
     * on.
     */
    private VideoView videoView = null;

    /**
     * widgetType is assigned only after super(context, callback) returns, so anything the base
     * constructor runs sees the field unset.
     */
    public PaperWidgetView(Context context, WidgetCallback callback) {
        super(context, callback);
        widgetType = LauncherWidgetKind.PAPER;
    }

    @Override
    protected PaperWidgetBinding createBinding(LayoutInflater inflater) {
        return PaperWidgetBinding.inflate(inflater);
    }

    /**
     * Data index of the shown page, written on the worker thread in loadPapers and on the main
     * thread in onPageSelected.
     */
    private int currentPosition = 0;

    // Plays the current wallpaper if it is an mp4 video, otherwise stops and hides the player
    private void playCurrentVideo() {
        int position = currentPosition;
        // Clamps a stale index to the first item; for example, position 4 after the list shrank to
        // 3 entries plays item 0.
        if (position >= adapter.getRealCount()) {
            position = 0;
        }
        String path = adapter.getData(position).path;
        // Only the lower-cased suffix is tested, so "CLIP.MP4" counts as video, and an empty path
        // takes the hide branch.
        if (MiscUtils.isNotEmpty(path) && path.toLowerCase().endsWith(".mp4")) {
            // The first video configures the view once as looping, muted, without audio focus and
            // full size; later calls only release the previous source before reusing the same
            // view.
            if (videoView == null) {
                videoView = new VideoView(getActivity());
                videoView.setLooping(true);
                videoView.setEnableAudioFocus(false);
                videoView.setScreenScaleType(5);
                videoView.setMute(true);


                videoView.addOnStateChangeListener(videoStateListener);
                getViewBinding().videoContainer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                videoView.release();
            }

            videoView.setUrl(adapter.getData(position).path);
            // Each start begins at the beginning of the file rather than resuming.
            videoView.skipPositionWhenPlay(0);
            videoView.start();
            videoView.setVisibility(View.VISIBLE);

        } else {
            // Releases only a visible player, so consecutive image pages do not release a player
            // that is already hidden.
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                videoView.release();
                videoView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * stateSerial counts play-state changes; the delayed fade-out compares it, so any new state
     * arriving within the 100 ms delay cancels the pending fade.
     */
    private final BaseVideoView.OnStateChangeListener videoStateListener = new BaseVideoView.OnStateChangeListener() {
        private int stateSerial;
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            final int serial = ++stateSerial;
            // Cancels the running alpha animation first so that a fade-in and a fade-out never run
            // on the banner at the same time.
            getViewBinding().paperContainer.animate().cancel();

            if (playState == 3) {
                // fade the still wallpaper out shortly after the video starts playing
                ThreadManager.getInstance().postToMainDelayed(() -> {
                    if (serial != stateSerial) return;
                    getViewBinding().paperContainer.animate().alpha(0).setDuration(300).start();
                    EventBus.getDefault().post(new PaperOpacityEvent(true));
                }, 100);


            } else {
                getViewBinding().paperContainer.animate().alpha(1).setDuration(200).start();
                EventBus.getDefault().post(new PaperOpacityEvent(false));
            }
        }
    };

    private void updateAutoLoop() {
        // Defaults to true, so the banner auto-advances until the setting is turned off.
        boolean autoLoop = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);
        banner.isAutoLoop(autoLoop);
        if (autoLoop) {
            banner.start();
        } else {
            banner.stop();
        }
    }

    private void updateDockMargin() {
        ViewGroup.MarginLayoutParams lParams1 = (ViewGroup.MarginLayoutParams) getViewBinding().leftPendantContainer.getLayoutParams();
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true)) {
            // With the dock shown, the left column is pushed right by a second dimension added to
            // the base margin; this runs at setup and on DockSettingEvent value 2.
            lParams1.leftMargin = (int) (getResources().getDimension(2131165375) + getResources().getDimension(2131165368));
        } else {
            lParams1.leftMargin = (int) (getResources().getDimension(2131165375));
        }
        getViewBinding().leftPendantContainer.requestLayout();
    }

    private void refreshLeftPendants() {
        // Cleared first so that repeated refreshes never stack duplicate pendants.
        getViewBinding().leftPendantContainer.removeAllViews();
        // The left column fills when isLayout2 holds. Otherwise, in layout mode 10 it fills only
        // when DaiyuLeftToRightOption is 3, and in modes 11 or 13 only when
        // SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT is true; any other mode leaves it empty.
        if (ScreenMetrics.isLayout2() ||
                (ScreenMetrics.getLayoutMode() == 10
                        ? DaiyuLeftToRightOption.getOption() == 3
                        : ((ScreenMetrics.getLayoutMode() == 13 || ScreenMetrics.getLayoutMode() == 11) && PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false)))
        ) {
            List<PendantItem> pendants = PendantConfig.loadOpenPendants(1);
            for (PendantItem item : pendants) {
                BasePendantView<?> pendantView = PendantType.createPendant(getActivity(), item.type, 1);
                // Each pendant fills the column width, uses its own height and gets the same
                // bottom gap.
                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pendantView.getPendantHeight());
                lParams.bottomMargin = getActivity().getResources().getDimensionPixelSize(2131165374);
                getViewBinding().leftPendantContainer.addView(pendantView, lParams);
            }
        }

    }

    private void updateLeftWidth() {
        ContextHelper.init(getActivity());
        // The width in dp is 240 plus 40 per open pendant on side 1; for example, three pendants
        // give 360 dp. It is computed even when the column is left empty.
        getViewBinding().leftPendantContainer.getLayoutParams().width = DensityUtils.dpToPx(getActivity(), 40 * PendantConfig.loadOpenPendants(1).size() + 240);
        getViewBinding().leftPendantContainer.requestLayout();
    }

    private void refreshRightPendants() {
        getViewBinding().rightPendantContainer.removeAllViews();
        // This mirrors the left side: option 1 in mode 10, and in modes 11 or 13 the left-to-right
        // setting must be false, so in those modes exactly one column fills.
        if (ScreenMetrics.isLayout2() ||
                (ScreenMetrics.getLayoutMode() == 10
                        ? DaiyuLeftToRightOption.getOption() == 1
                        : ((ScreenMetrics.getLayoutMode() == 13 || ScreenMetrics.getLayoutMode() == 11) && !PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false)))
        ) {
            List<PendantItem> pendants = PendantConfig.loadOpenPendants(2);
            for (PendantItem item : pendants) {
                BasePendantView<?> pendantView = PendantType.createPendant(getActivity(), item.type, 2);
                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pendantView.getPendantHeight());
                lParams.bottomMargin = getActivity().getResources().getDimensionPixelSize(2131165374);
                getViewBinding().rightPendantContainer.addView(pendantView, lParams);
            }
        }

    }

    private void updateRightWidth() {
        ContextHelper.init(getActivity());
        // Same formula for side 2: two open pendants give 40*2+240 = 320 dp.
        getViewBinding().rightPendantContainer.getLayoutParams().width = DensityUtils.dpToPx(getActivity(), 40 * PendantConfig.loadOpenPendants(2).size() + 240);
        getViewBinding().rightPendantContainer.requestLayout();
    }

    @Override
    protected void setupViews() {
        adapter = new PaperAdapter(getActivity());
        banner = new Banner<>(getActivity());
        banner.setAdapter(adapter);
        banner.setPageTransformer(PaperChangeTransition.createTransitionView());
        // The setting is stored in seconds with default 30 and is converted to milliseconds, so 30
        // becomes 30000.
        banner.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        updateAutoLoop();

        // This view takes the page callbacks, which track position and drive video playback.
        banner.addOnPageChangeListener(this);
        getViewBinding().paperContainer.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Installs a global player config through VideoViewManager so that VideoViews created
        // later use AndroidMediaPlayer.
        VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();
        builder.setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        });
        VideoViewManager.setConfig(builder.build());

        // Widths are always set; the columns are filled only when SDATA_PAPER_USE_PENDANT is true,
        // which is its default.
        updateRightWidth();
        updateLeftWidth();
        if (BydSharedPreUtil.getBoolean("SDATA_PAPER_USE_PENDANT", true)) {
            refreshRightPendants();
            refreshLeftPendants();
        }

        updateDockMargin();
    }

    /**
     * File checks and preference reads run on the ThreadManager executor, and UI changes are
     * posted back to the main thread; apply and SettingChangeEvent key 1 both call this.
     */
    protected void loadPapers() {
        ThreadManager.getInstance().execute(() -> {

            List<PaperItem> list = new ArrayList<>();

            String paths = PaperSharedPreUtil.getString("SDATA_WIDGET_PAPER_FILE_PATHS");
            // src keeps the base list, while paths switches to the day or night list when
            // ZDATA_WIDGET_PAPER_TRANSFORM is on; missing files are removed from both, but the day
            // or night list is saved only with transform on.
            String src = paths;
            if (PaperSharedPreUtil.getBoolean("ZDATA_WIDGET_PAPER_TRANSFORM", false)) {
                if (!DayNightManager.getInstance().isNightMode()) {
                    paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY");
                } else {
                    paths = PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT");
                }
            }

            LogUtil.log(this, "paths:" + paths);

            boolean needSave = false;
            // A value of ten characters or fewer counts as having no list.
            if (MiscUtils.isNotEmpty(paths) && paths.length() > 10) {
                // drop the enclosing characters, entries are separated by "||"
                String[] split = paths.substring(1, paths.length() - 1).split("\\|\\|");
                for (String path : split) {
                    File file = new File(path);
                    if (file.exists()) {
                        list.add(new PaperItem(path));
                    } else {
                        // forget wallpapers whose files are gone
                        src = src.replace(DeviceConfig.wrapWithPipes(path), "");
                        paths = paths.replace(DeviceConfig.wrapWithPipes(path), "");
                        needSave = true;
                    }
                }

                if (needSave) {
                    PaperSharedPreUtil.saveString("SDATA_WIDGET_PAPER_FILE_PATHS", src);
                    if (PaperSharedPreUtil.getBoolean("ZDATA_WIDGET_PAPER_TRANSFORM", false)) {
                        if (!DayNightManager.getInstance().isNightMode()) {
                            PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", paths);
                        } else {
                            PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_NIGHT", paths);
                        }
                    }
                }
            }

            // An empty or fully pruned list falls back to a single bundled resource item, so the
            // banner always has data.
            if (list.isEmpty()) {
                list.add(new PaperItem(2131558614));
            }

            int position = 0;

            // Restores the last page by index. If lastPath is absent from the list, the loop runs
            // to the end and position equals the list size, which playCurrentVideo then clamps to
            // 0.
            String lastPath = SettingsCache.getString("ZDATA_PAPER_LAST_PATH");
            if (MiscUtils.isNotEmpty(lastPath)) {
                Iterator<PaperItem> iterator = list.iterator();
                while (iterator.hasNext()) {
                    PaperItem next = iterator.next();
                    if (MiscUtils.equalsSafe(next.path, lastPath)) {
                        break;
                    }
                    position++;
                }
            }

            currentPosition = position;

            ThreadManager.getInstance().postToMain(() -> {
                // Data is replaced on the main thread before the page jump so that the index
                // refers to the new list.
                adapter.setData(list);

                LogUtil.log(this, "ZDATA_PAPER_LAST_PATH:position:" + currentPosition);
                // The banner item is selected one past the data index, with smooth scrolling off
                // so that no transition plays on load.
                banner.setCurrentItem(currentPosition + 1, false);

                playCurrentVideo();
            });


        });
    }


    @Override
    public void onReady() {
        super.onReady();
        // Stops the banner and releases any player; the videoView field is kept, so a later
        // playCurrentVideo reuses the same view.
        banner.destroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DockSettingEvent event) {
        // Only value 2 concerns this widget's dock margin.
        if (event.value == 2) {
            updateDockMargin();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stores the position and persists the page's path so that loadPapers can restore it;
        // video waits for the scroll to settle.
        currentPosition = position;

        SettingsCache.putString("ZDATA_PAPER_LAST_PATH", adapter.getData(position).path);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // 0: scrolling has settled
        if (state == 0) {
            LogUtil.log(this, "onPageScrollStateChanged:" + banner.getCurrentItem());
            playCurrentVideo();
        } else {
            // While dragging or settling, the video is released and hidden so the incoming page's
            // still image shows.
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                videoView.release();
                videoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void apply() {
        super.apply();

        if (DayNightManager.getInstance().isNightMode()) {
            // darken the wallpaper at night, the setting is a percentage
            int alpha = PrefUtil.getInt("SDATA_WIDGET_PAPER_NIGHT_MASK", 10);
            if (alpha < 20 || alpha > 100) {
                alpha = 40;
            }
            alpha = 256 * (100 - alpha) / 100;
            getViewBinding().nightMask.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            getViewBinding().nightMask.setBackgroundResource(2131100540);
        }

        // Reloading here lets a switch between day and night pick the matching wallpaper list when
        // transform is on.
        loadPapers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingChangeEvent event) {
        // Each key re-runs one setup step: 1 reloads the list, 2 sets the loop time, 3 sets the
        // transition, 5 sets auto-loop, 6 and 7 set the column widths, and 8 rebuilds or clears
        // both columns. Other keys are ignored.
        if (event.key == 1) {
            loadPapers();
        } else if (event.key == 2) {
            banner.setLoopTime(PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30) * 1000);
        } else if (event.key == 3) {
            banner.setPageTransformer(PaperChangeTransition.createTransitionView());
        } else if (event.key == 5) {
            updateAutoLoop();
        } else if (event.key == 6) {
            updateLeftWidth();
        } else if (event.key == 7) {
            updateRightWidth();
        } else if (event.key == 8) {
            if (BydSharedPreUtil.getBoolean("SDATA_PAPER_USE_PENDANT", true)) {
                refreshRightPendants();
                refreshLeftPendants();
            } else {
                getViewBinding().rightPendantContainer.removeAllViews();
                getViewBinding().leftPendantContainer.removeAllViews();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairC event) {
        // Value 1 refreshes one column, left for second 1 and right for second 2, without checking
        // SDATA_PAPER_USE_PENDANT.
        if (event.value == 1) {
            if (event.second == 1) {
                refreshLeftPendants();
            } else if (event.second == 2) {
                refreshRightPendants();
            }
        }
    }


    static class PaperAdapter extends BannerAdapter<PaperItem, PaperViewHolder> {
        private final Context context;

        public PaperAdapter(Context context) {
            // Starts with null data; items arrive only through setData, which replaces the whole
            // list and notifies the banner.
            super(null);
            this.context = context;
        }

        public void setData(List<PaperItem> data) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public PaperViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new PaperViewHolder(PaperItemBinding.inflate(LayoutInflater.from(context)));
        }

        @Override
        public void onBindView(PaperViewHolder holder, PaperItem data, int position, int size) {
            // A positive cacheId shows a bundled resource; otherwise Glide loads the file at path
            // and shows a placeholder until it is ready.
            int resId = data.cacheId;
            if (resId > 0) {
                holder.icon.setImageResource(resId);
            } else {

                File file = new File(data.path);
                Glide.with(context).load(file).placeholder(2131558610).into(holder.icon);
            }
        }
    }

    static class PaperViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final FrameLayout container;


        public PaperViewHolder(PaperItemBinding binding) {
            super(binding.getRoot());

            // The root was inflated without a parent, so it is given MATCH_PARENT params here to
            // make each page fill the banner.
            ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.getRoot().setLayoutParams(lParams);

            icon = binding.image;
            container = binding.container;
        }
    }
}
