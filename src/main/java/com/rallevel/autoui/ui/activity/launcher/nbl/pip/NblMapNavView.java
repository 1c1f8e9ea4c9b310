/*
 * Keeps a render handle for the map shown in the TextureView and drives guidance panels from
 * main-thread EventBus events. When the engine is a RenderListener, a show UseFlag creates the
 * TextureView, and its surface callbacks get a handle that is stored in navHandle; 0 means no
 * handle. That handle is then used for seek, touch, pause, resume and teardown. NavRouteInfo,
 * NavEventChedaoInfo, TrackSegments and ChedaoListInfo fill the distance, lane, light-countdown
 * and route-condition panels. Most visibility is not set by the handlers themselves but derived
 * from the flags isNavMode, hasLanes, countingDown, panelVisible and hasRoute in refreshVisibility
 * and refreshModeViews.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.pip;

import com.rallevel.autoui.common.util.DateUtils;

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

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.NavMapBinding;
import com.rallevel.autoui.binding.RouteItemBinding;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.track.TrackSegments.TrackPoint;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimLukuangView.LukuangModel;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Picture-in-picture host that embeds the current RenderListener's map in a TextureView and shows
 * turn, lane, traffic-light countdown and route-condition panels around it. Event handlers run on
 * the main thread.
 */
public class NblMapNavView extends BaseThemeView<NavMapBinding>
        implements View.OnClickListener, PipHostView {

    /**
     * Null whenever no map view is attached to mapContainer; only the UseFlag handler creates or
     * clears it.
     */
    private TextureView mapTextureView;
    /**
     * Render handle from the RenderListener for the current surface; 0 means none, and every use
     * first checks for a positive value. Reset to 0 when the surface is destroyed.
     */
    private long navHandle;

    /**
     * Countdown labels of the light panel, each tagged with its target time under R.id.time so the
     * timer can recompute it; rebuilt on each TrackSegments event.
     */
    private List<TextView> countdownLabels;
    /**
     * At most one live timer: each TrackSegments event and onDestroy cancel the previous one
     * before doing anything else.
     */
    private CountDownTimer countdownTimer;

    /**
     * Lane row shown; set from NavEventChedaoInfo and read by refreshVisibility.
     */
    private boolean hasLanes = false;
    /**
     * True when NavEngineManager reports nav type 1; it starts false, so refreshNavState only
     * updates views once the type first becomes 1.
     */
    private boolean isNavMode = false;
    /**
     * True from the first tick of the light countdown until it finishes or the panel is cleared.
     */
    private boolean countingDown = false;
    /**
     * Set by the host through setPanelVisible; it gates only the light countdown row, not the lane
     * row.
     */
    private boolean panelVisible = true;
    /**
     * Whether the engine reports a route; written by the engine state listener and by the surface
     * callback, read in refreshModeViews.
     */
    private boolean hasRoute = false;

    public NblMapNavView(Context context) {
        super(context);
    }

    /**
     * Re-runs refreshVisibility so the light row and the assist panel follow the new value at
     * once.
     */
    @Override
    public void setPanelVisible(boolean visible) {
        this.panelVisible = visible;
        refreshVisibility();
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
    }

    @Override
    public void setAppClazz(String clazz) {
    }

    @Override
    protected NavMapBinding createBinding(LayoutInflater inflater) {
        return NavMapBinding.inflate(inflater);
    }

    /**
     * Routes every button and the tip view to onClick, which tells them apart by comparing the
     * clicked view with each binding field.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().launchButton.setOnClickListener(this);
        getViewBinding().switchButton.setOnClickListener(this);
        getViewBinding().searchButton.setOnClickListener(this);
        getViewBinding().exitButton.setOnClickListener(this);
        getViewBinding().companyButton.setOnClickListener(this);
        getViewBinding().homeButton.setOnClickListener(this);
        getViewBinding().tipView.setOnClickListener(this);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Because isNavMode starts false, the nav-state refresh only changes views here if the nav
        // type is already 1.
        refreshNavState();
        refreshTurnIcon();

        // Only a RenderListener engine can render into this view; any other engine leaves the
        // status text at a fixed resource.
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        String logText = "refreshData " + (navInfo instanceof RenderListener);
        if (navInfo instanceof RenderListener) {
            RenderListener navSession = (RenderListener) navInfo;
            // If the map is already enabled, replay a show event so the TextureView is created now
            // rather than on the next EmptyInfo.
            if (navSession.isReady()) {
                onEvent(new UseFlag(true));
            }

            // hasRoute is stored directly and the view update is posted to the main thread; the
            // listener is removed again in onDetachedFromWindow.
            navSession.setStateListener(hasRoute -> {
                this.hasRoute = hasRoute;
                ThreadManager.getInstance().postToMain(this::refreshModeViews);
            });

            // The launch button stays visible until the engine reports it is running.
            ThreadManager.getInstance().postToMain(() -> getViewBinding().launchButton.setVisibility(navSession.isRunning() ? View.GONE : View.VISIBLE));
        } else {
            getViewBinding().statusText.setText(2131692200);
        }
    }

    /**
     * Dispatches on which view was clicked. Each button calls one NavEngineManager action, except
     * launch, which seeks the current render handle and does nothing while there is none.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().launchButton)) {
            NavEngine navInfo = NavEngineManager.getInstance().getEngine();
            if (navInfo instanceof RenderListener) {
                if (navHandle > 0) {
                    ((RenderListener) navInfo).seek(navHandle);
                }
            }
        } else if (MiscUtils.equalsSafe(getViewBinding().switchButton, v)) {
            NavEngineManager.getInstance().toggleEnabled();
        } else if (MiscUtils.equalsSafe(getViewBinding().companyButton, v)) {
            NavEngineManager.getInstance().startGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().homeButton, v)) {
            NavEngineManager.getInstance().pauseGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().searchButton, v)) {
            NavEngineManager.getInstance().exitGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().exitButton, v)) {
            NavEngineManager.getInstance().stopEngine();
        } else if (MiscUtils.equalsSafe(getViewBinding().tipView, v)) {
            // Opens a selection dialog. Picking the type with id 99 turns the normal-navi flag on
            // and reloads the engine; any other choice goes to the default action.
            NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(2131693103),
                    new WidgetToggleAction() {
                        @Override
                        public boolean apply(NavType result) {
                            // For type 99, a set force flag first clears the normal flag, so the
                            // branch below always runs in that case. If the normal flag is already
                            // set and the force flag is not, control falls through to super.apply.
                            if (result.getTypeId() == 99) {
                                if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                    SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                                }

                                if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                    SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                                    ToastManager.getInstance().showResource(2131692157);

                                    // Saving the type and refreshing the engine run on a
                                    // background executor, so true is returned before they finish.
                                    ThreadManager.getInstance().execute(() -> {
                                        NavType.saveType(99);
                                        NavEngineManager.getInstance().refreshEngine();
                                    });
                                    return true;
                                }
                            }

                            return super.apply(result);
                        }
                    },
                    null);
        }
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UseFlag event) {
        final NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        // At most one TextureView exists. It is created only on show, when none exists and the
        // current nav is a RenderListener. Hide removes it and shows the tip again.
        if (event.use && mapTextureView == null && navInfo instanceof RenderListener) {
            final RenderListener navSession = (RenderListener) navInfo;
            mapTextureView = new TextureView(getContext());

            mapTextureView.setSurfaceTextureListener(
                    new TextureView.SurfaceTextureListener() {
                        @Override
                        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                            // Opens a render session for the new surface. A handle from the
                            // callback is kept only if it is positive; then hasRoute is read for
                            // it and the tip fades out after 300 ms.
                            navSession.setSurface(
                                    new Surface(surface),
                                    width,
                                    height,
                                    true,
                                    navHandle -> {
                                        if (navHandle > 0) {
                                            NblMapNavView.this.navHandle = navHandle;
                                            NblMapNavView.this.hasRoute = navSession.isSupported(NblMapNavView.this.navHandle);
                                            refreshModeViews();
                                            ThreadManager.getInstance().postToMainDelayed(() -> hideTip(), 300);
                                        }
                                    });
                        }

                        @Override
                        public void onSurfaceTextureSizeChanged(
                                SurfaceTexture surface, int width, int height) {
                            // A size change is ignored while there is no handle; otherwise the new
                            // Surface is attached to the same handle.
                            if (navHandle > 0) {
                                navSession.attachSurface(
                                        navHandle,
                                        new Surface(surface),
                                        width,
                                        height,
                                        handle -> {
                                            // The tip is hidden only if the callback's handle
                                            // still matches the current one, so a late reattach
                                            // after teardown leaves it shown.
                                            if (NblMapNavView.this.navHandle == handle) {
                                                ThreadManager.getInstance().postToMain(() -> hideTip());
                                            }
                                        });
                            }
                        }

                        @Override
                        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                            // Rendering is stopped before the handle is forgotten; returning true
                            // lets the TextureView release the SurfaceTexture.
                            if (navHandle > 0) {
                                navSession.stopRender(navHandle);
                                navHandle = 0;
                            }

                            showTip();
                            return true;
                        }

                        @Override
                        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                        }
                    });
            // Forwards touches to the engine while a handle exists, and consumes every touch
            // either way.
            mapTextureView.setOnTouchListener(
                    (v, event1) -> {
                        if (navHandle > 0) {
                            navSession.onTouch(navHandle, event1);
                        }
                        return true;
                    });

            // The map fills the whole container, centred.
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            getViewBinding().mapContainer.addView(mapTextureView, lp);
        } else if (!event.use && mapTextureView != null) {
            // Removing the view detaches it, which leads to onSurfaceTextureDestroyed and so to
            // stopRender for any live handle.
            getViewBinding().mapContainer.removeView(mapTextureView);
            mapTextureView = null;
            showTip();
        }
    }

    /**
     * Pause and resume reach only a RenderListener with a live handle, calling onTick and
     * onFrameDrop with that handle.
     */
    @Override
    public void onPause() {
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        if (navInfo instanceof RenderListener) {
            if (navHandle > 0) {
                ((RenderListener) navInfo).onTick(navHandle);
            }
        }
    }

    @Override
    public void onResume() {
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        if (navInfo instanceof RenderListener) {
            if (navHandle > 0) {
                ((RenderListener) navInfo).onFrameDrop(navHandle);
            }
        }
    }

    /**
     * Drops the state listener set in onViewsInitialized, so the engine no longer updates this
     * detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        if (navInfo instanceof RenderListener) {
            ((RenderListener) navInfo).setStateListener(null);
        }
    }

    /**
     * Calls the UseFlag handler directly rather than posting an event, so the map is added or
     * removed before the status text is set.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyInfo event) {
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        if (navInfo instanceof RenderListener) {
            // Re-evaluates the map: it follows isMapEnabled for a RenderListener and is hidden
            // otherwise.
            onEvent(new UseFlag(((RenderListener) navInfo).isReady()));

            getViewBinding().statusText.setText(2131691557);
        } else {
            onEvent(new UseFlag(false));

            getViewBinding().statusText.setText(2131692200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onEvent(NavRouteInfo event) {
        // Only nav type 1 updates the guidance panel; other events are ignored and the old values
        // stay.
        if (NavEngineManager.getInstance().getNavType() == 1) {
            // An icon id of 0 or below keeps the previous turn icon.
            int img = NavIconResolver.getTurnIconResId(event.getType(), event.getCount(), event.getLevel());
            if (img > 0) {
                getViewBinding().turnIcon.setImageResource(img);
            }

            String roadName = event.getDescription();

            if (MiscUtils.isNotEmpty(event.getLength())) {
                String dis;
                // Up to 10 uses a format with an empty argument. Above 1000 the value becomes
                // kilometres to one decimal: 2345 gives 2.345, rounded half-up to 2.3, plus a unit
                // string. Between those, for example 500, it is formatted as a whole number.
                if (event.getLength() <= 10) {
                    dis = String.format(StringResHelper.getString(2131692220), "");
                } else if (event.getLength() > 1000) {
                    dis =
                            BigDecimal.valueOf(event.getLength() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()
                                + StringResHelper.getString(2131693376);
                } else {
                    int curDis = event.getLength();
                    dis = String.format(StringResHelper.getString(2131693381), "", curDis);
                }

                getViewBinding().distanceText.setText(dis);
            }

            // The road text uses one of two formats, chosen by whether the detail equals a fixed
            // literal; both formats take the road name and the detail.
            if (MiscUtils.isNotEmpty(event.getDetail())) {
                getViewBinding()
                        .roadText
                        .setText(
                                ("目的地".equals(event.getDetail())
                                        ? String.format(StringResHelper.getString(2131693780), roadName, event.getDetail())
                                        : String.format(StringResHelper.getString(2131693781), roadName, event.getDetail())));
            }

            // A value of -1 or below means unknown; 12345 shows as 12.3km after half-up rounding
            // to one decimal.
            if (event.getDistance() > -1) {
                getViewBinding()
                        .remainDistanceText
                        .setText(
                                BigDecimal.valueOf(event.getDistance() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()
                                        + "km");
            }

            // The time is in seconds remaining and is added to the current clock: 600 shows the
            // time ten minutes from now as HH:mm, followed by a suffix string.
            if (event.getTime() > -1) {
                getViewBinding()
                        .arriveTimeText
                        .setText(
                                DateUtils.formatDate(
                                                new Date(
                                                        event.getTime() * 1000 + System.currentTimeMillis()),
                                                "HH:mm")
                                        + StringResHelper.getString(2131689740));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NavEventChedaoInfo event) {
        // hasLanes follows event.use even if no segment has an icon.
        boolean hasLanes = event.use;
        // A use event rebuilds the lane row from scratch; a non-use event keeps the old icons but
        // hides the row through hasLanes.
        if (event.use) {
            getViewBinding().laneContainer.removeAllViews();

            int singleIconWidth = DensityUtils.dpToPx(getContext(), 40);
            int lineWidth = DensityUtils.dpToPx(getContext(), 1);
            int lineHeight = DensityUtils.dpToPx(getContext(), 20);
            int subMargin;
            // Fewer lanes get wider gaps: 2 lanes get 8dp on each side, 3 get 6dp, 4 get 4dp and
            // any other count 2dp. The count includes segments that have no icon.
            if (event.chedaos.size() == 2) {
                subMargin = DensityUtils.dpToPx(getContext(), 8);
            } else if (event.chedaos.size() == 3) {
                subMargin = DensityUtils.dpToPx(getContext(), 6);
            } else if (event.chedaos.size() == 4) {
                subMargin = DensityUtils.dpToPx(getContext(), 4);
            } else {
                subMargin = DensityUtils.dpToPx(getContext(), 2);
            }

            // When count is 20, icons are 40dp wide, there are no dividers and each side gets half
            // the margin. Otherwise icons are 29dp wide, all 40dp tall. For example, 3 lanes with
            // count 5 give 29dp icons with 6dp margins and a 1x20dp divider between icons.
            int iconWidth =
                    event.count == 20
                            ? DensityUtils.dpToPx(getContext(), 40)
                            : DensityUtils.dpToPx(getContext(), 29);

            boolean first = true;
            for (ChedaoItem segment : event.chedaos) {
                // segment.width is used as the drawable id; a segment without a positive id is
                // skipped and adds no divider.
                if (segment.width > 0) {
                    // first keeps dividers only between drawn icons, never before the first.
                    if (!first && event.count != 20) {
                        SkinView lineLayout = new SkinView(getContext());
                        lineLayout.setBackgroundResource(2131100611);
                        getViewBinding()
                                .laneContainer
                                .addView(
                                        lineLayout, new LinearLayout.LayoutParams(lineWidth, lineHeight));
                    }

                    SkinImageView imageView = new SkinImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(segment.width);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(iconWidth, singleIconWidth);
                    if (event.count != 20) {
                        layoutParams.leftMargin = subMargin;
                        layoutParams.rightMargin = subMargin;
                    } else {
                        layoutParams.leftMargin = layoutParams.rightMargin = subMargin / 2;
                    }

                    getViewBinding().laneContainer.addView(imageView, layoutParams);
                    first = false;
                }
            }
        }

        // Visibility is refreshed only when the flag actually changes.
        if (hasLanes != this.hasLanes) {
            this.hasLanes = hasLanes;

            refreshVisibility();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        // A FlagHolder event only re-reads whether the engine is enabled for the switch button
        // image.
        refreshTurnIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder event) {
        // A CountHolder event re-checks the nav type, which refreshes panels only on a change.
        refreshNavState();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackSegments event) {
        ContextHelper.init(getContext());

        // Any earlier countdown is cancelled first, so every path below starts with no timer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // 红绿灯倒计时
        if (SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
            // The setting defaults to on. When it is off, or points are null or empty, control
            // falls through to clearing the light panel.
            List<TrackPoint> items = event.points;
            if (items != null && items.size() > 0) {
                // 显示
                getViewBinding().lightContainer.removeAllViews();

                // The list is reused across events and cleared because the previous labels are no
                // longer in the container.
                if (countdownLabels == null) {
                    countdownLabels = new ArrayList<>();
                }
                countdownLabels.clear();

                LayoutInflater inflater = LayoutInflater.from(getContext());
                long maxMillis = 0;
                LinearLayout lastLayout = null;
                int mar = DensityUtils.dpToPx(getContext(), 10);
                for (TrackPoint item : event.points) {
                    int res = LightIconResolver.getPhaseIcon(item.lat, item.lon);
                    // A point is shown only if it has a positive icon and a target time between
                    // now and 300000 ms ahead; other points are skipped without notice.
                    if (res > 0
                            && item.time > 0
                            && (item.time - System.currentTimeMillis()) > 0
                            && (item.time - System.currentTimeMillis()) < 300000) {
                        RouteItemBinding itemBinding = RouteItemBinding.inflate(inflater);
                        // Each item gets 10dp of right padding as a gap; the last item's padding
                        // is removed after the loop.
                        itemBinding.getRoot().setPadding(0, 0, mar, 0);
                        lastLayout = itemBinding.getRoot();

                        itemBinding.lightIcon.setImageResource(res);

                        // Adding 999 before integer division rounds the remaining time up to whole
                        // seconds: 4200 ms shows 5, 4000 ms shows 4.
                        long second = item.time + 999 - System.currentTimeMillis();
                        itemBinding.countdownText.setText("" + second / 1000);
                        // The target time is stored on the label so onTick recomputes it from the
                        // clock instead of counting down.
                        itemBinding.countdownText.setTag(R.id.time, item.time);
                        getViewBinding()
                                .lightContainer
                                .addView(itemBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        countdownLabels.add(itemBinding.countdownText);

                        // maxMillis is the longest rounded-up remaining time and becomes the
                        // timer's duration, so the timer lasts until the latest light is due.
                        long time = item.time + 999 - System.currentTimeMillis();
                        if (time > maxMillis) {
                            maxMillis = time;
                        }
                    }
                }
                if (lastLayout != null) {
                    lastLayout.setPadding(0, 0, 0, 0);
                }

                if (maxMillis > 0) {
                    countdownTimer =
                            new CountDownTimer(maxMillis, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Every tick sets the flag and refreshes visibility, so the
                                    // light row shows once the timer is ticking.
                                    countingDown = true;
                                    refreshVisibility();

                                    if (countdownLabels != null && countdownLabels.size() > 0) {
                                        for (TextView label : countdownLabels) {
                                            Object tag = label.getTag(R.id.time);
                                            if (tag instanceof Long) {
                                                // Clamped at 0, so lights already passed show 0
                                                // while the others keep counting.
                                                long time = (long) tag + 999 - System.currentTimeMillis();
                                                if (time < 0) {
                                                    time = 0;
                                                }
                                                label.setText("" + time / 1000);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // When the longest countdown ends, the light row is hidden.
                                    countingDown = false;
                                    refreshVisibility();
                                }
                            };

                    // If the remainder maxMillis % 1000 is at least 100 ms, the start is delayed
                    // by it: 5300 gives a 300 ms delay. Below 100 the start is only posted.
                    long mod = maxMillis % 1000;
                    final CountDownTimer timer = countdownTimer;
                    if (mod < 100) {
                        ThreadManager.getInstance()
                                .postToMain(
                                        () -> {
                                            // The check covers a newer event cancelling, clearing or
                                            // replacing the timer before this posted start runs.
                                            if (countdownTimer == timer) {
                                                timer.start();
                                            }
                                        });
                    } else {
                        ThreadManager.getInstance()
                                .postToMainDelayed(
                                        () -> {
                                            if (countdownTimer == timer) {
                                                timer.start();
                                            }
                                        },
                                        mod);
                    }
                    // Returning here keeps the clearing code below from running while a countdown
                    // is pending.
                    return;
                } else {
                    // No point qualified, so nothing was added and the row is hidden.
                    countingDown = false;
                    refreshVisibility();
                }

                return;
            }
        }

        // Reached when the setting is off or there are no points: the panel is emptied and hidden,
        // and the labels are forgotten.
        getViewBinding().lightContainer.removeAllViews();
        countingDown = false;
        refreshVisibility();
        if (countdownLabels != null) {
            countdownLabels.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChedaoListInfo event) {
        // Shown only when the event is enabled and the nav type is 1. For each row, left goes to
        // status, right to distance and top to number.
        if (event.enabled && NavEngineManager.getInstance().getNavType() == 1) {
            getViewBinding().lukuangContainer.setVisibility(View.VISIBLE);

            List<LukuangModel> lukuangItemList = new ArrayList<>();
            for (ChedaoRect routeItem : event.getChedaos()) {
                LukuangModel itemInfos = new LukuangModel();
                itemInfos.setStatus(routeItem.left);
                itemInfos.setDistance(routeItem.right);
                itemInfos.setNumber(routeItem.top);

                lukuangItemList.add(itemInfos);

                int status = routeItem.left;
                int length = routeItem.right;
            }
            getViewBinding().lukuangView.setLukuangs(lukuangItemList);
        } else {
            getViewBinding().lukuangContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the nav-type flag changes; leaving nav mode also hides the route-condition
     * container, which ChedaoListInfo otherwise controls.
     */
    private void refreshNavState() {
        boolean currIsNavMode = NavEngineManager.getInstance().getNavType() == 1;
        String logText = "refreshViewState " + NavEngineManager.getInstance().getNavType();

        if (isNavMode != currIsNavMode) {
            isNavMode = currIsNavMode;
            refreshVisibility();
            refreshModeViews();

            if (!isNavMode) {
                getViewBinding().lukuangContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The nav info panel follows isNavMode, the light row needs countingDown and panelVisible, the
     * lane row needs hasLanes, and the assist panel shows if either row would.
     */
    private void refreshVisibility() {
        ContextHelper.init(getContext());

        getViewBinding().navInfoPanel.setVisibility((isNavMode) ? View.VISIBLE : View.GONE);

        getViewBinding().assistPanel.setVisibility((countingDown && panelVisible) || hasLanes ? View.VISIBLE : View.GONE);

        getViewBinding().lightContainer.setVisibility((countingDown && panelVisible) ? View.VISIBLE : View.GONE);

        getViewBinding().laneContainer.setVisibility(hasLanes ? View.VISIBLE : View.GONE);
    }

    /**
     * The update is posted, so callers such as the setSurface callback need not be on the main
     * thread. With a route, the naving panel shows in nav mode and the idle panel otherwise, and
     * the launch button is hidden.
     */
    private void refreshModeViews() {
        ThreadManager.getInstance()
                .postToMain(
                        () -> {
                            getViewBinding().navingPanel.setVisibility(isNavMode && hasRoute ? View.VISIBLE : View.GONE);

                            getViewBinding().idlePanel.setVisibility(!isNavMode && hasRoute ? View.VISIBLE : View.GONE);

                            getViewBinding().launchButton.setVisibility(hasRoute ? View.GONE : View.VISIBLE);
                        });
    }

    /**
     * Sets one of two drawables on switchButton, chosen by whether NavEngineManager reports the
     * engine enabled.
     */
    private void refreshTurnIcon() {
        getViewBinding()
                .switchButton
                .setImageResource(
                        NavEngineManager.getInstance().isEnabled()
                                ? 2131234474
                                : 2131234460);
    }

    /**
     * The SkinSettings radius is in dp and is converted with the activity's density.
     */
    @Override
    public void apply() {
        super.apply();

        // Root and tip use the same corner radius from SkinSettings.
        ContextHelper.init(getActivity());

        getViewBinding()
                .getRoot()
                .setRadius(
                        DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));

        getViewBinding()
                .tipView
                .setRadius(
                        DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
    }

    /**
     * Cancels the countdown so no more ticks touch the views; nothing else is released here.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Cancelling stops any fade in progress, and alpha is reset because a cancelled fade can leave
     * the tip partly transparent.
     */
    private void showTip() {
        getViewBinding().tipView.setVisibility(View.VISIBLE);
        getViewBinding().tipView.animate().cancel();
        getViewBinding().tipView.setAlpha(1);
        getViewBinding().tipView.requestLayout();
    }

    /**
     * Only a visible tip is faded, over 500 ms. The end action restores alpha to 1 before hiding,
     * so a later showTip starts fully opaque.
     */
    private void hideTip() {
        if (getViewBinding().tipView.getVisibility() == VISIBLE) {
            getViewBinding()
                    .tipView
                    .animate()
                    .setDuration(500)
                    .alpha(0)
                    .withEndAction(
                            () -> {
                                getViewBinding().tipView.setAlpha(1);
                                getViewBinding().tipView.setVisibility(View.GONE);
                            });
        }
    }
}
