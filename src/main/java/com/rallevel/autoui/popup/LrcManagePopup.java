/*
 * Runs a draggable overlay window for finding lyrics for the current song and applying them.
 * show() checks the overlay permission and builds everything once through init(), then registers
 * for EventBus events and adds the view; dismiss() undoes both and cancels any pending request.
 * Music events keep the song name, playback position and duration current. Searches run off the
 * main thread through the selected LyricSource and fill the list via LrcSearchCallback. A chosen
 * lyric is posted as a SongListEvent and stored in the database together with the user's timing
 * offset.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.LrcPanelBinding;
import com.rallevel.autoui.binding.TitleBinding;
import com.rallevel.autoui.common.ModelMatcher;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.common.lyric.FollowLyricsSource;
import com.rallevel.autoui.common.lyric.KugouLyricSource;
import com.rallevel.autoui.common.lyric.LrcgcLyricSource;
import com.rallevel.autoui.common.lyric.LyricResult;
import com.rallevel.autoui.common.lyric.LyricSource;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.lrc.LrcView2;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.MusicLrc;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import okhttp3.Call;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LrcManagePopup {

    LrcPanelBinding binding;

    LrcListAdapter adapter;
    /**
     * Current search backend; each of the three source buttons replaces it, and its isLoadable()
     * decides whether the paging buttons show.
     */
    private LyricSource lrcProvider;

    /**
     * Handle of the latest search or lyric load, assigned on a background thread; dismiss()
     * cancels it and LrcSearchCallback clears it when results arrive.
     */
    Call searchTask;

    /**
     * Guards init() so the window parameters, binding and listeners are built only once per
     * instance, however often show() runs.
     */
    private boolean initialized  = false;
    private WindowManager windowManager;
    private LayoutParams layoutParams;
    private View rootView;
    /**
     * Static, so one flag is shared by every instance; show() and dismiss() check it so the window
     * is added and removed at most once.
     */
    public static boolean isShowing = false;
    /**
     * One-based result page sent to search; searchText resets it to 1, prevText keeps it at 1 or
     * more, and nextText has no upper limit.
     */
    private int page = 1;
    private String songTitle = "";
    private String artist    = "";

    /**
     * Lyric text of the chosen result; useLrcText refuses to apply when it is empty, and backText
     * clears it.
     */
    String lrcText;
    /**
     * Song the user last searched for; it becomes null after a song change or a source switch, so
     * requestLrc and useLrcText only show a toast until searchText is pressed again.
     */
    private String selectedTitle  = "";
    private String selectedArtist = "";
    /**
     * Track duration from the latest ProgressEvent, passed to search along with the title and
     * artist.
     */
    private long   lastTime       = 0L;
    /**
     * Player position from the latest ProgressEvent, used as the reference point when a tap on the
     * lyric view sets the offset.
     */
    private long   basePosition   = 0L;
    /**
     * Milliseconds added to the player position before it reaches the lyric view; it is also
     * stored with an applied lyric.
     */
    private int    offsetMs       = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(LyricResetEvent event) {
        // On a song change the result list, the selection and the offset are reset, so results for
        // the previous song cannot be applied; the title text keeps its old value when the new
        // title is empty.
        songTitle = event.getTitle();
        artist = event.getArtist();

        if(MiscUtils.isNotEmpty(songTitle)){
            binding.titleText.setText(songTitle);
        }

        binding.sourceSelectView.setVisibility(View.GONE);

        adapter.getItems().clear();
        adapter.notifyDataSetChanged();

        selectedArtist = null;
        selectedTitle = null;
        offsetMs = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PlayerEvent event) {
        // Any player event closes the popup.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ProgressEvent event) {
        basePosition = event.getPosition();
        // Shifts the lyric view by offsetMs: at position 60,000 ms with an offset of 5,000 the
        // view is moved to 65,000.
        binding.lrcView.updateTime(event.getPosition() + offsetMs, true);
        lastTime = event.getDuration();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(StringPair pair) {
        // The title text takes the pair's second value.
        binding.titleText.setText(pair.second);
    }


    /**
     * Must finish before show() adds rootView. The replay of stored events at the end relies on
     * binding and adapter already existing.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        if (initialized) return;
        initialized = true;

        AppEx app = AppEx.getInstance();

        lrcProvider = new KugouLyricSource();

        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new LayoutParams();   //获取的是WindowManagerLP
        // From Android O on, overlay windows use TYPE_APPLICATION_OVERLAY; older releases fall
        // back to TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //可以点击悬浮框外部
        if(ModelMatcher.matchesDeviceModel("[MuMu]")){
            // When the model matches, FLAG_ALT_FOCUSABLE_IM is left out; in both branches
            // FLAG_NOT_FOCUSABLE leaves key focus with the window below.
            layoutParams.flags = LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_NOT_FOCUSABLE;
        }else {
            layoutParams.flags = LayoutParams.FLAG_ALT_FOCUSABLE_IM | LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        //悬浮窗的开始位置，从左上角开始
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        //悬浮窗的开始位置
        layoutParams.x = SettingsCache.getInt("ZDATA_LRC_MANAGE_POPUP_X", 50);
        // The saved position defaults to 50,50 and is written back by touchListener when a drag
        // ends.
        layoutParams.y = SettingsCache.getInt("ZDATA_LRC_MANAGE_POPUP_Y", 50);
        //设置悬浮窗口长宽，单位为px，由dp换算
        ContextHelper.init(app);
        // A fixed 300 by 400 dp window is converted to pixels, so its pixel size depends on screen
        // density.
        layoutParams.width = DensityUtils.dpToPx(app, 300.0F);
        layoutParams.height = DensityUtils.dpToPx(app, 400.0F);

        adapter = new LrcListAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<LyricResult>() {
            @Override
            public void onItemClick(LyricResult item, View view) {
                binding.loadView.setVisibility(View.VISIBLE);

                // Tapping a result shows the progress view and loads that result's lyric on a
                // ThreadManager thread; the returned Call replaces searchTask so dismiss() can
                // cancel it.
                ThreadManager.getInstance().execute(() -> searchTask = lrcProvider.loadLyric(item.getUrl(), new LyricsLoadCallback(LrcManagePopup.this)));
            }
        });

        binding = LrcPanelBinding.inflate(LayoutInflater.from(app));
        binding.lrcView.setOnPlayClickListener(true, new LrcView2.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                // The offset is the gap between the tapped line's time and the player position,
                // truncated to int: a line at 65,000 ms tapped at position 60,000 ms gives 5,000.
                offsetMs = (int)(time - basePosition);
                String message = "onPlayClickonPlayClickonPlayClick:" + offsetMs;
                return true;
            }
        });
        binding.closeImage.setOnClickListener(v -> dismiss());

        binding.lrcRecycler.setAdapter(adapter);
        binding.lrcRecycler.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        binding.lrcRecycler.setEmptyView(binding.noDataView);

        binding.selectImage.setOnClickListener(v -> binding.sourceSelectView.setVisibility(View.VISIBLE));
        // Each source button swaps the LyricSource, updates paging visibility and clears both the
        // results and the selection, so a new search is needed before anything can be loaded or
        // applied.
        binding.source1Text.setOnClickListener(v -> {
            lrcProvider = new FollowLyricsSource();
            refreshButtons();
            binding.sourceSelectView.setVisibility(View.GONE);

            adapter.getItems().clear();
            adapter.notifyDataSetChanged();

            selectedTitle = null;
            selectedArtist = null;
        });
        binding.source2Text.setOnClickListener(v -> {
            lrcProvider = new LrcgcLyricSource();
            refreshButtons();
            binding.sourceSelectView.setVisibility(View.GONE);

            adapter.getItems().clear();
            adapter.notifyDataSetChanged();

            selectedTitle = null;
            selectedArtist = null;
        });
        binding.source3Text.setOnClickListener(v -> {
            lrcProvider = new KugouLyricSource();
            refreshButtons();
            binding.sourceSelectView.setVisibility(View.GONE);

            adapter.getItems().clear();
            adapter.notifyDataSetChanged();

            selectedTitle = null;
            selectedArtist = null;
        });

        binding.deleteText.setOnClickListener(v -> {

            ThreadManager.getInstance().execute(() -> {
                // Deletes the stored lyric for the song now playing, keyed as title-artist (for
                // example "Song-Me"), then posts a SongListEvent with a null lyric and zero
                // offset.
                DbManage.self().delete(new MusicLrc().setKey(songTitle + "-" + artist));

                EventBus.getDefault().post(new SongListEvent(null, 0));

                ToastManager.getInstance().showResource(2131692207);
            });
        });
        binding.searchText.setOnClickListener(v -> {
            // Copies the current song into the selection and restarts at page 1; requestLrc
            // rejects the search when either value is empty.
            selectedTitle = songTitle;
            selectedArtist = artist;

            binding.titleText.setText(selectedTitle);
            page = 1;

            requestLrc();
        });
        binding.nextText.setOnClickListener(v -> {
            page += 1;

            requestLrc();
        });
        binding.prevText.setOnClickListener(v -> {
            page -= 1;
            if (page < 1) {
                page = 1;
            }

            requestLrc();
        });
        binding.backText.setOnClickListener(v -> {
            binding.lrcListView.setVisibility(View.VISIBLE);
            binding.lrcInfoView.setVisibility(View.GONE);

            lrcText = null;
        });
        binding.useLrcText.setOnClickListener(v -> {
            // Applying needs loaded lyric text and a selected song. The values are copied into
            // finals so later UI changes cannot alter the background work.
            if (!MiscUtils.isNotEmpty(lrcText) || !MiscUtils.isNotEmpty(selectedTitle) || !MiscUtils.isNotEmpty(selectedArtist)) {
                ToastManager.getInstance().showResource(2131693733);
                return;
            }
            final String lrc = lrcText;
            final String title = selectedTitle;
            final String singer = selectedArtist;
            final int offset = offsetMs;
            ThreadManager.getInstance().execute(() -> {
                String path = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH");

                boolean isFileExist = false;

                // 本地目录中已有同名歌词文件时不再使用搜索结果
                if (MiscUtils.isNotEmpty(path)) {
                    // Lookup order is title-singer.lrc, then singer-title.lrc, then title.lrc: for
                    // title "Song" and singer "Me" that is Song-Me.lrc, Me-Song.lrc, then
                    // Song.lrc.
                    File lrcFile = new File(path + File.separator + title + "-" + singer + ".lrc");
                    if (!lrcFile.exists()) {
                        lrcFile = new File(path + File.separator + singer + "-" + title + ".lrc");
                    }

                    if (!lrcFile.exists()) {
                        lrcFile = new File(path + File.separator + title + ".lrc");
                    }

                    isFileExist = lrcFile.exists();
                }

                if (isFileExist) {
                    ToastManager.getInstance().showResource(2131690944);
                } else {
                    // The lyric is applied only for a player whose lyrics the launcher looks up.
                    // Otherwise only a toast is shown.
                    if (MusicController.getInstance().getPlayer().isSeekable()) {
                        ToastManager.getInstance().showResource(2131693734);

                        // The parsed lyric and the offset go out as a SongListEvent, and the raw
                        // text is saved under a title-singer key, the same key format that
                        // deleteText removes.
                        EventBus.getDefault().post(new SongListEvent(LrcParser.parseLrc(lrc), offset));

                        DbManage.self().insertOrReplace(new MusicLrc().setKey(title + "-" + singer).setLrc(lrc).setOffset(offset));
                    } else {
                        ToastManager.getInstance().showResource(2131693494);
                    }
                }


            });

        });
        // Run once here so the paging buttons match the initial source.
        refreshButtons();

        rootView = binding.getRoot();

        // Only the title bar drags the window.
        binding.titleText.setOnTouchListener(touchListener);

        // Replays the controller's stored ProgressEvent and LyricResetEvent through the handlers,
        // so the popup starts with the current song and position; EventBus registration only
        // happens later, in show().
        List<Object> stateList = MusicController.getInstance().getStates();
        for (Object event : stateList) {
            if (event instanceof ProgressEvent) {
                onEvent((ProgressEvent) event);
            } else if (event instanceof LyricResetEvent) {
                onEvent((LyricResetEvent) event);
            }
        }

    }

    /**
     * Shows a toast instead of searching when no song is selected. Otherwise the search runs on a
     * ThreadManager thread with the current song, duration and page, and its Call is kept in
     * searchTask.
     */
    private void requestLrc(){
        if (!MiscUtils.isNotEmpty(selectedTitle) || !MiscUtils.isNotEmpty(selectedArtist)) {
            ToastManager.getInstance().showResource(2131692717);
        } else {
            binding.loadView.setVisibility(View.VISIBLE);
            ThreadManager.getInstance().execute(() ->
                    searchTask = lrcProvider.search(songTitle, artist, lastTime, page, new LrcSearchCallback(LrcManagePopup.this)));
        }
    }


    public void dismiss() {
        // Returns early when not showing, so repeated calls neither remove the view twice nor
        // unregister twice.
        if (!isShowing) {
            return;
        }
        if(searchTask != null){
            searchTask.cancel();
        }
        EventBus.getDefault().unregister(this);
        windowManager.removeView(rootView);
        isShowing = false;
    }

    private void refreshButtons() {
        if (lrcProvider != null) {
            // Paging buttons are shown only for sources whose isLoadable() is true.
            binding.nextText.setVisibility(lrcProvider.isLoadable() ? View.VISIBLE : View.GONE);
            binding.prevText.setVisibility(lrcProvider.isLoadable() ? View.VISIBLE : View.GONE);
        }

    }

    public void show() {

        // On Android M and later nothing is built or shown without the overlay permission;
        // otherwise init() runs, and the view is added only when isShowing is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(AppEx.getInstance())) {
            ToastManager.getInstance().showResource(2131691909);
            return;
        }
        init();

        if (!isShowing) {
            EventBus.getDefault().register(this);
            windowManager.addView(rootView, layoutParams);
            isShowing = true;
        }
    }

    /**
     * Last raw touch point applied to the window; each move is measured from here.
     */
    private int startX;
    private int startY;
    private boolean cancelled = false;
    /**
     * Drags the window by the title bar. A move is applied only when it exceeds 5 px on either
     * axis, and the start point is reset only then, so small steps add up: after a down at x 100,
     * a move to 103 does nothing and a move to 108 shifts the window by 8. Lifting the finger
     * saves the position for the next init().
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Touches are ignored while the window is not showing.
            if (!isShowing) {
                return false;
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                view.setAlpha(1f);
                startX = (int) motionEvent.getRawX();
                startY = (int) motionEvent.getRawY();

                cancelled = false;
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (cancelled) return true;

                int moveX = (int) (motionEvent.getRawX() - startX);
                int moveY = (int) (motionEvent.getRawY() - startY);

                if (Math.abs(moveX) > 5 || Math.abs(moveY) > 5) {
                    layoutParams.x += moveX;
                    layoutParams.y += moveY;

                    windowManager.updateViewLayout(rootView, layoutParams);
                    startX = (int) motionEvent.getRawX();
                    startY = (int) motionEvent.getRawY();
                }
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (cancelled) return true;
                SettingsCache.putInt("ZDATA_LRC_MANAGE_POPUP_X", layoutParams.x);
                SettingsCache.putInt("ZDATA_LRC_MANAGE_POPUP_Y", layoutParams.y);

                return true;
            }

            return false;
        }
    };


    /**
     * Shows one TitleBinding row per LyricResult, holding its name; clicks go to the listener
     * given in init().
     */
    public static class LrcListAdapter extends ListClickAdapter<LyricResult, TitleBinding> {
        public LrcListAdapter(Context context, ListClickAdapter.ItemClickListener<LyricResult> l) {
            super(context, l);
        }


        @Override
        protected TitleBinding createBinding(LayoutInflater inflater) {
            return TitleBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<TitleBinding> holder, LyricResult item, int position) {
            holder.binding.titleText.setText(item.getName());
        }
    }
}
