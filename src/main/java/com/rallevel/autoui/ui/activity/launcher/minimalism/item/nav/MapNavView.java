/*
 * Shows a navigation map panel. A TextureView is created on demand and its surface is handed to
 * the nav engine's renderer, while event-bus handlers fill the turn, distance, lane and
 * signal-countdown overlays. surfaceId is set once the renderer accepts a surface, and it gates
 * the per-surface renderer calls (touch, seek, resize, stop, pause, resume, perspective). The
 * flags navActive, hasRoute, hasNavItems and countingDown, together with compactMode, decide which
 * overlay groups are visible; updateOverlayState and updateRouteViews recompute that. A mask view
 * covers the map while no surface is drawing or a resize is in progress, and fades out once
 * rendering resumes.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.binding.NavMapBinding;
import com.rallevel.autoui.binding.TimeLightBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.track.TrackSegments.TrackPoint;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.nav.event.PNavEventAidlState;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as the click listener for the six buttons in onInitViews. onClick dispatches by
 * comparing the clicked view against each binding field.
 */
public class MapNavView extends BaseNavView<NavMapBinding> implements View.OnClickListener {

    private TextureView textureView;
    /**
     * Zero until the renderer's setSurface callback reports a positive id. Every per-surface
     * renderer call below is skipped while it is not positive.
     */
    private long surfaceId;
    /**
     * Set by setExpanded. It narrows the top and bottom panels, adds perspective in
     * scheduleMapRefresh and keeps vNav visible during a countdown.
     */
    private boolean compactMode;

    /**
     * Text views of the countdown entries currently in vHld. onTick rewrites each one from the
     * target time stored in its R.id.time tag.
     */
    private List<TextView> countdownViews;
    private CountDownTimer countDownTimer;
    /**
     * Pending delayed perspective update. A new request cancels it, so calls less than 300 ms
     * apart collapse into one.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * Time of the last surface resize, read by finishSwap. Zero means no recent resize.
     */
    private long lastResizeTime = 0;


    /**
     * True while the last NavEventChedaoInfo had use set, which shows the lane strip vChedao.
     */
    private boolean hasNavItems = false;
    private boolean navActive = false;
    /**
     * True from the first countdown tick until the timer finishes or the segment list empties. It
     * shows the vHld signal strip.
     */
    private boolean countingDown = false;

    /**
     * Whether the renderer reports a route. It comes from the state listener and from isSupported
     * once a surface exists.
     */
    private boolean hasRoute = false;


    public MapNavView(Context context) {
        super(context);
    }

    /**
     * navActive is true only when the manager's nav type equals 1. The overlays, route views and
     * perspective refresh only when this value actually changes.
     */
    private void refreshViewState() {
        boolean newActive = true;
        if (!(NavEngineManager.getInstance().getNavType() == 1)) {
            newActive = false;
        }

        if (navActive != newActive) {
            navActive = newActive;
            updateOverlayState();
            updateRouteViews();
            scheduleMapRefresh();
        }
    }

    private void scheduleMapRefresh() {
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }
        // After 300 ms the task clears its own handle and pushes a perspective ratio to the
        // renderer. The ratio is 0.15 only when the view is compact and navigation is active, and
        // 0 otherwise.
        refreshTask = ThreadManager.getInstance().schedule(() -> {
            refreshTask = null;
            NavEngine engine = NavEngineManager.getInstance().getEngine();
            if (engine instanceof RenderListener) {
                RenderListener renderer = (RenderListener) engine;
                if (surfaceId > 0) {
                    float perspectiveRatio = (compactMode && navActive) ? 0.15F : 0;
                    renderer.onFloatUpdate(surfaceId, perspectiveRatio);
                }
            }
        }, 300);
    }

    /**
     * Cancelling the animation first stops a running fade from hiding the mask again through its
     * end action.
     */
    private void showMapSurface() {
        getViewBinding().mask.setVisibility(View.VISIBLE);
        getViewBinding().mask.animate().cancel();
        getViewBinding().mask.setAlpha(1);
        getViewBinding().mask.requestLayout();
    }

    /**
     * Fades the mask over 500 ms and then resets alpha to 1 before hiding it, so the next
     * showMapSurface starts fully opaque.
     */
    private void hideMapSurface() {
        if (getViewBinding().mask.getVisibility() == View.VISIBLE) {
            getViewBinding().mask.animate().setDuration(500).alpha(0).withEndAction(() -> {
                getViewBinding().mask.setAlpha(1);
                getViewBinding().mask.setVisibility(View.GONE);
            });
        }
    }

    private void updateRouteViews() {
        // The work is posted to the main thread so this method can be called from renderer
        // callbacks. vBottom shows while navigating with a route, vBottom2 shows with a route but
        // no active navigation, and neither shows without a route.
        ThreadManager.getInstance().postToMain(() -> {
            getViewBinding().vBottom.setVisibility(navActive && hasRoute ? View.VISIBLE : View.GONE);
            getViewBinding().vBottom2.setVisibility(!navActive && hasRoute ? View.VISIBLE : View.GONE);

            // The back-to-car button only appears while there is no route.
            getViewBinding().tvBackCar.setVisibility(hasRoute ? GONE : View.VISIBLE);
        });
    }

    private void updateNavIcon() {
        // The surround button icon follows the manager's enabled flag. It is refreshed on start-up
        // and on every FlagHolder event.
        getViewBinding().btnSy.setImageResource(NavEngineManager.getInstance().isEnabled() ? R.drawable.a_nav_surround_open : R.drawable.a_nav_surround);
    }

    private void updateOverlayState() {
        ContextHelper.init(getContext());
        // The top panel stays visible while any one of lanes, countdown or active navigation is
        // present.
        boolean show = hasNavItems || countingDown || navActive;
        getViewBinding().vTop.setVisibility(show ? View.VISIBLE : View.GONE);

        // In full-width mode the signal countdown and the lanes take the nav panel's place. In
        // compact mode, or without both of them, the panel only tracks navActive.
        if (countingDown && hasNavItems && !compactMode) {
            getViewBinding().vNav.setVisibility(View.GONE);
        } else {
            getViewBinding().vNav.setVisibility(navActive ? View.VISIBLE : View.GONE);
        }


        // The strip slides in from 200 px above and fades in over 300 ms when a countdown starts.
        // It slides back out and is then hidden when the countdown ends. Checking the current
        // visibility keeps repeated calls, such as one per tick, from restarting the animation.
        if (getViewBinding().vHld.getVisibility() == View.GONE && countingDown) {
            getViewBinding().vHld.animate().cancel();
            getViewBinding().vHld.setAlpha(0);
            getViewBinding().vHld.setVisibility(View.VISIBLE);
            getViewBinding().vHld.setTranslationY(-200);
            getViewBinding().vHld.animate().alpha(1).translationY(0).setDuration(300).start();
        } else if (getViewBinding().vHld.getVisibility() == View.VISIBLE && !countingDown) {
            getViewBinding().vHld.animate().cancel();
            getViewBinding().vHld.setAlpha(1);
            getViewBinding().vHld.animate().alpha(0).translationY(-200).setDuration(300).withEndAction(() -> {
                getViewBinding().vHld.setAlpha(1);
                getViewBinding().vHld.setVisibility(View.GONE);
            }).start();
        }

        getViewBinding().vChedao.setVisibility(hasNavItems ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().mapRoot.setScale(0.7f);

        getViewBinding().tvBackCar.setOnClickListener(this);
        getViewBinding().btnSy.setOnClickListener(this);
        getViewBinding().btnExitNav.setOnClickListener(this);
        getViewBinding().btnApp.setOnClickListener(this);
        getViewBinding().btnHome.setOnClickListener(this);
        getViewBinding().btnGs.setOnClickListener(this);
    }

    @Override
    protected void onViewsInitialized() {
        // Sets the initial view state from the engine before any event arrives.
        super.onViewsInitialized();
        refreshViewState();
        updateNavIcon();

        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            RenderListener renderer = (RenderListener) engine;
            // If the renderer is already ready, the same handler as the bus event is called
            // directly, so the texture view is created without waiting for a new
            // PNavEventAidlState.
            if (renderer.isReady()) {
                onEvent(new PNavEventAidlState(true));
            }

            // The renderer reports route changes here. The listener is cleared again in
            // onDetachedFromWindow.
            renderer.setStateListener(routeNow -> {
                hasRoute = routeNow;
                ThreadManager.getInstance().postToMain(MapNavView.this::updateRouteViews);
            });
            ThreadManager.getInstance().postToMain(() -> getViewBinding().tvBackCar.setVisibility(((RenderListener) engine).isRunning() ? GONE : View.VISIBLE));
        }
    }

    @Override
    public void finishSwap() {
        super.finishSwap();

        // A swap less than a second after a resize hides the texture and raises the mask. The
        // reattach callback in onSurfaceTextureSizeChanged later restores alpha 1 and fades the
        // mask out. Resetting lastResizeTime stops a second swap from doing this again.
        ThreadManager.getInstance().postToMain(() -> {
            long diff = System.currentTimeMillis() - lastResizeTime;
            if (diff < 1000) {
                lastResizeTime = 0;
                textureView.setAlpha(0);
                showMapSurface();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back-to-car asks the renderer to seek on the current surface, and only once a surface id
        // exists. The other buttons call the manager directly without checking the engine type.
        if (MiscUtils.equalsSafe(v, getViewBinding().tvBackCar)) {
            NavEngine engine = NavEngineManager.getInstance().getEngine();
            if (engine instanceof RenderListener) {
                RenderListener renderer = (RenderListener) engine;
                if (surfaceId > 0) {
                    renderer.seek(surfaceId);
                }
            }
        } else if (MiscUtils.equalsSafe(getViewBinding().btnSy, v)) {
            NavEngineManager.getInstance().toggleEnabled();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnHome, v)) {
            NavEngineManager.getInstance().stopEngine();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnGs, v)) {
            NavEngineManager.getInstance().exitGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnExitNav, v)) {
            NavEngineManager.getInstance().pauseGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnApp, v)) {
            NavEngineManager.getInstance().startGuidance();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            RenderListener renderer = (RenderListener) engine;
            // The state listener is dropped and any pending refresh and countdown cancelled, so
            // nothing calls back into a detached view.
            renderer.setStateListener(null);
        }
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder flagHolder) {
        updateNavIcon();
    }

    @Override
    public void onPause() {
        super.onPause();
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            RenderListener renderer = (RenderListener) engine;
            // Pause and resume are forwarded to the renderer only after a surface has been
            // registered.
            if (surfaceId > 0) renderer.onTick(surfaceId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            RenderListener renderer = (RenderListener) engine;
            if (surfaceId > 0) renderer.onFrameDrop(surfaceId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public void onEvent(PNavEventAidlState state) {
        NavEngine engine = NavEngineManager.getInstance().getEngine();

        // A texture view is built only once: when the event turns rendering on, none exists yet
        // and the engine can render. Repeated "on" events are ignored while one is attached.
        if (state.use && this.textureView == null && engine instanceof RenderListener) {
            RenderListener renderer = (RenderListener) engine;
            this.textureView = new TextureView(getContext());

            TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    Surface surface = new Surface(surfaceTexture);
                    // The renderer answers asynchronously with an id. A non-positive id leaves
                    // surfaceId unchanged, so the map stays behind the mask.
                    renderer.setSurface(surface, width, height, true, id -> {
                        if (id > 0) {
                            surfaceId = id;


                            hasRoute = renderer.isSupported(surfaceId);
                            updateRouteViews();


                            // The mask is lifted 300 ms after registration, giving the renderer
                            // time to draw its first frames.
                            ThreadManager.getInstance().postToMainDelayed(MapNavView.this::hideMapSurface, 300);

                            scheduleMapRefresh();
                        }
                    });
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself. The
                    // mask covers the now-empty area.
                    if (surfaceId > 0) renderer.stopRender(surfaceId);
                    showMapSurface();
                    return true;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    if (surfaceId > 0) {
                        // The resize time is recorded so that finishSwap within the next
                        // second can hide the texture behind the mask until the reattach
                        // completes.
                        lastResizeTime = System.currentTimeMillis();
                        renderer.attachSurface(surfaceId, new Surface(surfaceTexture), width, height, id -> {
                            // The callback only acts for the surface already registered. It then
                            // restores the texture after 500 ms and fades the mask.
                            if (id == surfaceId) {
                                ThreadManager.getInstance().postToMainDelayed(() -> {
                                    if (textureView != null) textureView.setAlpha(1);
                                    hideMapSurface();
                                }, 500);
                            }
                        });
                    }
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            };

            this.textureView.setSurfaceTextureListener(listener);
            // Every touch on the map is consumed and passed to the renderer once a surface exists.
            this.textureView.setOnTouchListener((v, event) -> {
                if (surfaceId > 0) renderer.onTouch(surfaceId, event);
                return true;
            });

            // The texture fills mapRoot, centred, so the mask and overlays defined in the layout
            // can cover it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            getViewBinding().mapRoot.addView(this.textureView, params);

        } else if (!state.use && this.textureView != null) {
            // Turning rendering off removes the texture view and shows the mask. A later "on"
            // event can then build a new one.
            getViewBinding().mapRoot.removeView(this.textureView);
            this.textureView = null;
            showMapSurface();
        }
    }

    @Override
    public void setExpanded(boolean compact) {
        ContextHelper.init(getContext());
        this.compactMode = compact;
        updateOverlayState();
        scheduleMapRefresh();

        FrameLayout.LayoutParams paramsHead = (FrameLayout.LayoutParams) getViewBinding().vTop.getLayoutParams();
        FrameLayout.LayoutParams paramsRoute = (FrameLayout.LayoutParams) getViewBinding().vBottom.getLayoutParams();
        int widthVal = compact ? DensityUtils.dpToPx(getActivity(), 360) : -1;

        paramsRoute.width = widthVal;
        paramsHead.width = widthVal;
        getViewBinding().vTop.requestLayout();
        getViewBinding().vBottom.requestLayout();
    }

    @Override
    protected NavMapBinding createBinding(LayoutInflater inflater) {
        return NavMapBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavEventChedaoInfo info) {
        // For a use event, the lane strip is rebuilt from scratch. For a non-use event, the old
        // children stay but vChedao is hidden through updateOverlayState.
        boolean has = info.use;
        if (has) {

            getViewBinding().vChedao.removeAllViews();

            int widthHeightChedao = DensityUtils.dpToPx(getContext(), 50);
            int lineSheet1 = DensityUtils.dpToPx(getContext(), 1);
            int lineSheet2 = DensityUtils.dpToPx(getContext(), 20);
            int margin;
            // Tighter margins with more lanes: 10 dp for 2 entries, 8 for 3, 6 for 4 and 4 dp
            // otherwise, including 1 entry or 5 or more.
            if (info.chedaos.size() == 2) {
                margin = DensityUtils.dpToPx(getContext(), 10);
            } else if (info.chedaos.size() == 3) {
                margin = DensityUtils.dpToPx(getContext(), 8);
            } else if (info.chedaos.size() == 4) {
                margin = DensityUtils.dpToPx(getContext(), 6);
            } else {
                margin = DensityUtils.dpToPx(getContext(), 4);
            }
            // When count is 20, icons are 50 dp wide with no separators and half margins on each
            // side. Otherwise they are 36 dp wide with full margins and a 1×20 dp separator
            // between them. Icons are always 50 dp high.
            int wHPx = info.count == 20 ? DensityUtils.dpToPx(getContext(), 50) : DensityUtils.dpToPx(getContext(), 36);
            boolean isFirst = true;

            for (ChedaoItem item : info.chedaos) {
                // Entries with a non-positive width are skipped. The width value is used as the
                // drawable resource id, and isFirst only moves after an icon is added.
                if (item.width > 0) {
                    if (!isFirst && info.count != 20) {
                        SkinView view2 = new SkinView(getContext());
                        view2.setBackgroundResource(R.color.c_white_0_4);
                        getViewBinding().vChedao.addView(view2, new LinearLayout.LayoutParams(lineSheet1, lineSheet2));
                    }
                    SkinImageView view1 = new SkinImageView(getContext());
                    view1.setScaleType(ImageView.ScaleType.FIT_XY);
                    view1.setImageResource(item.width);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wHPx, widthHeightChedao);
                    if (info.count != 20) {
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                    } else {
                        params.leftMargin = params.rightMargin = margin / 2;
                    }
                    getViewBinding().vChedao.addView(view1, params);
                    isFirst = false;
                }
            }
        }
        // The overlays are re-evaluated only when lane presence flips. A refresh of the lanes
        // while they are shown just replaces the children.
        if (has != hasNavItems) {
            hasNavItems = has;
            updateOverlayState();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder countHolder) {
        // Every CountHolder event re-checks the nav type.
        refreshViewState();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onEvent(NavRouteInfo event) {
        // Turn and route info are applied only while the nav type is 1. Other events are dropped
        // without changing the texts.
        if (NavEngineManager.getInstance().getNavType() == 1) {

            int iconResId = NavIconResolver.getTurnIconResId(event.getType(), event.getCount(), event.getLevel());
            if (iconResId > 0) {
                getViewBinding().icIcon.setImageResource(iconResId);
            }

            String curRoadName = event.getDescription();
            if (MiscUtils.isNotEmpty(event.getLength())) {
                String dis;
                // Distances of 10 or less use the R.string.now text. Above 1000 they show
                // kilometres rounded half-up to one decimal, so 1234 becomes 1.2 followed by the
                // km string. Anything in between is passed as an integer to the meter format.
                if (event.getLength() <= 10) {
                    dis = String.format(StringResHelper.getString(R.string.now), "");
                } else if (event.getLength() > 1000) {
                    double kmDis = (double) event.getLength() / 1000d;
                    dis = BigDecimal.valueOf(kmDis).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + StringResHelper.getString(R.string.km);
                } else {
                    int meters = event.getLength();
                    String unit = StringResHelper.getString(R.string.meter);
                    dis = String.format(unit, "", meters);
                }
                getViewBinding().tvNextDis.setText(dis);
            }

            if (MiscUtils.isNotEmpty(event.getDetail())) {
                String disRoad;
                // When the detail equals this fixed literal, the dest_to_2 format is used instead
                // of dest_to. Both formats receive the current road name and the detail.
                if ("目的地".equals(event.getDetail())) {
                    disRoad = String.format(StringResHelper.getString(R.string.dest_to_2), curRoadName, event.getDetail());
                } else {
                    disRoad = String.format(StringResHelper.getString(R.string.dest_to), curRoadName, event.getDetail());
                }
                getViewBinding().tvNextRoad.setText(disRoad);
            }

            if (event.getDistance() > -1) {
                // Remaining distance is shown in kilometres with one decimal, rounded half-up. For
                // example, 15550 gives 15.6km. A value of -1 leaves the old text.
                getViewBinding().tvRemainDis.setText(BigDecimal.valueOf(event.getDistance() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");
            }

            if (event.getTime() > -1) {
                // The value is divided by 60, then split into hours and zero-padded minutes. For
                // example, 7500 becomes 125, which is shown as 2:05.
                int remainTime = event.getTime();
                remainTime /= 60;
                String remainTimeStr;
                String remainTimeStr3;

                remainTimeStr3 = remainTime % 60 + "";
                if (remainTimeStr3.length() < 2) remainTimeStr3 = "0" + remainTimeStr3;
                remainTimeStr = remainTime / 60 + ":" + remainTimeStr3;

                getViewBinding().tvRemainTime.setText(remainTimeStr);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackSegments segments) {
        ContextHelper.init(getContext());
        // Any running countdown is stopped first, so every TrackSegments event starts over from
        // its own point list.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // When the setting key is off (it defaults to on) or there are no points, the strip is
        // emptied and the countdown state is cleared.
        if (!SettingsCache.getBoolean("ZDATA_HLD_ITEM", true) || segments.points == null || segments.points.size() <= 0) {
            getViewBinding().vHld.removeAllViews();
            countingDown = false;
            updateOverlayState();
            if (countdownViews != null) countdownViews.clear();
            return;
        }
        getViewBinding().vHld.removeAllViews();

        if (countdownViews == null) countdownViews = new ArrayList<>();
        countdownViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        int bottomPx = DensityUtils.dpToPx(getContext(), 10);
        long maxCountTime = 0;
        TimeLightBinding2 lastBinding2 = null;

        for (TrackPoint point : segments.points) {
            int resId = LightIconResolver.getPhaseIcon(point.lat, point.lon);
            if (resId > 0) {
                // Only points with a phase icon and a target time 0–5 minutes ahead get an entry.
                // Remaining milliseconds plus 999, divided by 1000, rounds up, so 4001 ms shows 5.
                if (point.time > 0 && point.time - System.currentTimeMillis() > 0 && point.time - System.currentTimeMillis() < 60 * 5 * 1000) {
                    TimeLightBinding2 binding2 = TimeLightBinding2.inflate(inflater);
                    binding2.getRoot().setPadding(0, 0, bottomPx, 0);
                    lastBinding2 = binding2;
                    binding2.lightIcon.setImageResource(resId);
                    binding2.timeText.setText((point.time - System.currentTimeMillis() + 999) / 1000 + "");
                    // The target time is kept in the tag so each tick can recompute the text from
                    // the clock rather than counting down itself.
                    binding2.timeText.setTag(R.id.time, point.time);
                    getViewBinding().vHld.addView(binding2.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    countdownViews.add(binding2.timeText);
                    // The timer runs until the furthest target, using the same rounded-up length.
                    if (point.time - System.currentTimeMillis() + 999 > maxCountTime) {
                        maxCountTime = point.time - System.currentTimeMillis() + 999;
                    }
                }
            }
        }


        // Each entry gets 10 dp of right padding as a gap. The last one has its padding removed so
        // the strip ends flush.
        if (lastBinding2 != null) {
            lastBinding2.getRoot().setPadding(0, 0, 0, 0);
        }


        if (maxCountTime > 0) {
            countDownTimer = new CountDownTimer(maxCountTime, 1000) {
                @Override
                public void onFinish() {
                    countingDown = false;
                    updateOverlayState();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick sets countingDown and re-checks the overlays, so the strip appears
                    // on the first tick. Texts for targets already passed are clamped to 0.
                    countingDown = true;
                    updateOverlayState();
                    if (countdownViews == null || countdownViews.size() <= 0) return;
                    for (TextView countdownView : countdownViews) {
                        Object tag = countdownView.getTag(R.id.time);
                        if (tag instanceof Long) {
                            if ((long) tag - System.currentTimeMillis() + 999 < 0) {
                                countdownView.setText("0");
                            } else {
                                countdownView.setText(((long) tag - System.currentTimeMillis() + 999) / 1000 + "");
                            }
                        }
                    }
                }
            };
            // Delay the start by the sub-second remainder so ticks land on whole seconds
            long startDelay = maxCountTime % 1000;
            final CountDownTimer timer = countDownTimer;
            // Remainders under 100 ms start at once. For example, maxCountTime 4350 gives startDelay = 350
            // and a start 350 ms later.
            if (startDelay < 100) {
                ThreadManager.getInstance().execute(() -> {
                    // The timer only starts if it is still the current one. A newer TrackSegments
                    // event or a detach replaces or clears countDownTimer and cancels the stale
                    // start.
                    if (countDownTimer == timer) timer.start();
                });
            } else {
                ThreadManager.getInstance().schedule(() -> {
                    if (countDownTimer == timer) timer.start();
                }, startDelay);
            }
        } else {
            // Points exist but none falls in the five-minute window, so no timer runs and the
            // strip is hidden.
            countingDown = false;
            updateOverlayState();
        }
    }
}
