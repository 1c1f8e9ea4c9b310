/*
 * A navigation picture-in-picture card that shows a map drawn by the nav engine into a
 * TextureView, with turn guidance, lane images, traffic-light countdowns and remaining distance
 * and time laid over it. EventBus events on the main thread drive it: UseFlag adds or removes the
 * map surface, NavRouteInfo fills the guidance text, NavEventChedaoInfo rebuilds the lanes,
 * TrackSegments rebuilds the countdown rows, and CountHolder and FlagHolder refresh the nav state
 * and icon. The flags lanesVisible, countdownActive, navActive and routeSet, together with
 * nowUnItem, decide which panels show. Calls that pass a route id back to the engine are made only
 * once routeId is positive, and a mask covers the map until rendering starts.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.pip;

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
import com.rallevel.autoui.binding.NavMapBinding2;
import com.rallevel.autoui.binding.TimeLightBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnMapNavView extends UnBasePipView<NavMapBinding2> implements View.OnClickListener {

    /**
     * Route id handed back by the engine after it accepts the surface; zero or below means no map
     * route yet, and it is reset to 0 when the texture view is removed.
     */
    private long routeId;
    /**
     * Countdown for the traffic-light rows; replaced on each TrackSegments event and cancelled on
     * detach.
     */
    private CountDownTimer countDownTimer;
    /**
     * Pending delayed onFloatUpdate call; kept so a newer request or a detach can cancel it.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * These four flags are the whole visibility state read by updateBottomPanel and
     * updateViewVisibility.
     */
    private boolean lanesVisible = false;
    private boolean navActive = false;
    private boolean countdownActive = false;
    private boolean routeSet = false;
    /**
     * Countdown text views; each carries its end time in milliseconds as the R.id.time tag so
     * ticks can recompute the remaining seconds.
     */
    private List<TextView> timeViews;

    /**
     * Created once per UseFlag(true) and cleared on UseFlag(false); the null check is what stops a
     * second map surface being added.
     */
    private TextureView textureView;

    public UnMapNavView(Context context) {
        super(context);
    }

    /**
     * Shows the mask fully opaque over the map. Cancelling the animation first also stops a
     * running fade's end action from hiding the mask again afterwards.
     */
    private void resetMapView() {
        getViewBinding().mask.setVisibility(View.VISIBLE);
        getViewBinding().mask.animate().cancel();
        getViewBinding().mask.setAlpha(1f);
        getViewBinding().mask.requestLayout();
    }

    /**
     * Fades the mask out over 500 ms, and only if it is showing, so repeated calls do not restart
     * the fade.
     */
    private void fadeOutMapView() {
        if (getViewBinding().mask.getVisibility() == View.VISIBLE) {
            getViewBinding().mask.animate().setDuration(500).alpha(0f).withEndAction(() -> {
                // Alpha goes back to 1 before the mask is hidden, so the next time it becomes
                // visible it covers the map at once.
                getViewBinding().mask.setAlpha(1f);
                getViewBinding().mask.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Posted to the main thread because it is also called from engine callbacks.
     */
    private void updateViewVisibility() {
        ThreadManager.getInstance().postToMain(() -> {
            // The guidance bar needs active navigation and a route and is hidden when nowUnItem is
            // 102; the second bar shows when a route exists but navigation is not active, and
            // tvBackCar shows only without a route.
            getViewBinding().bottomLayout.setVisibility(nowUnItem != 102 && navActive && routeSet ? View.VISIBLE : View.GONE);
            getViewBinding().bottomLayout2.setVisibility(!navActive && routeSet ? View.VISIBLE : View.GONE);
            getViewBinding().tvBackCar.setVisibility(routeSet ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Picks between two drawables by whether the nav engine is enabled; called at setup and on
     * each FlagHolder event.
     */
    private void updateNavIcon() {
        getViewBinding().btnSy.setImageResource(NavEngineManager.getInstance().isEnabled()
                ? 2131234037
                : 2131234023);
    }

    /**
     * Shows the sections that have data; the top panel appears when any of the three flags is set,
     * but never while nowUnItem is 102.
     */
    private void updateBottomPanel() {
        ContextHelper.init(getContext());
        int hasInfo = lanesVisible || countdownActive || navActive ? 1 : 0;
        int hasTopInfo = hasInfo != 0 && nowUnItem != 102 ? 1 : 0;
        getViewBinding().topLayout.setVisibility(hasTopInfo != 0 ? View.VISIBLE : View.GONE);
        getViewBinding().navLayout.setVisibility(navActive ? View.VISIBLE : View.GONE);
        getViewBinding().hldLayout.setVisibility(countdownActive ? View.VISIBLE : View.GONE);
        getViewBinding().chedaoLayout.setVisibility(lanesVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the engine's nav type and treats type 1 as active navigation.
     */
    private void refreshNaviState() {
        boolean newState = NavEngineManager.getInstance().getNavType() == 1;
        String msg = "refreshViewState " + NavEngineManager.getInstance().getNavType();
        // Acts only when the state flips, so repeated CountHolder events with no change do no
        // layout work and schedule no refresh.
        if (navActive != newState) {
            navActive = newState;
            updateBottomPanel();
            updateViewVisibility();
            scheduleRefresh();
        }
    }

    /**
     * Debounces engine updates: each call cancels the previous pending task, so several calls
     * within 300 ms produce one onFloatUpdate.
     */
    private void scheduleRefresh() {
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }
        // The task clears its own handle first, so a later call does not cancel a task that has
        // already run.
        refreshTask = ThreadManager.getInstance().schedule(() -> {
            refreshTask = null;
            NavEngine engine = NavEngineManager.getInstance().getEngine();
            if (engine instanceof RenderListener) {
                // Sends 0.1 while navigation is active and nowUnItem is not 102, and 0 otherwise;
                // nothing is sent before a route id exists.
                if (routeId > 0) {
                    ((RenderListener) engine).onFloatUpdate(routeId, navActive && nowUnItem != 102 ? 0.1f : 0f);
                }
            }
        }, 300);
    }

    /**
     * All clicks go to the one onClick below, which tells the views apart by identity.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().tvBackCar.setOnClickListener(this);
        getViewBinding().btnSy.setOnClickListener(this);
        getViewBinding().btnHome.setOnClickListener(this);
        getViewBinding().btnGs.setOnClickListener(this);
        getViewBinding().btnExitNav.setOnClickListener(this);
        getViewBinding().btnApp.setOnClickListener(this);
        getViewBinding().mask.setOnClickListener(this);
    }

    /**
     * Syncs nav state and icon first, then connects to the engine if it can render a map.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        refreshNaviState();
        updateNavIcon();

        NavEngine engine = NavEngineManager.getInstance().getEngine();
        String msg = "refreshData " + (engine instanceof RenderListener);
        if (engine instanceof RenderListener) {
            // An engine that is already ready gets its texture view now rather than waiting for a
            // UseFlag event.
            if (((RenderListener) engine).isReady()) {
                onEvent(new UseFlag(true));
            }
            ((RenderListener) engine).setStateListener(state -> {
                routeSet = state;
                ThreadManager.getInstance().postToMain(this::updateViewVisibility);
            });
            // Initial tvBackCar visibility comes from whether the engine is running, before any
            // route callback arrives.
            ThreadManager.getInstance().postToMain(() -> getViewBinding().tvBackCar.setVisibility((((RenderListener) engine).isRunning() ? View.GONE : View.VISIBLE)));
        } else {
            // An engine without map rendering gets a fixed message in place of the next-distance
            // text.
            getViewBinding().tvNextDis.setText(2131691986);
        }
    }

    /**
     * tvBackCar asks the engine to seek on the current route and does nothing until a route id
     * exists; the other buttons map straight to NavEngineManager actions.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().tvBackCar)) {
            NavEngine engine = NavEngineManager.getInstance().getEngine();
            if (engine instanceof RenderListener) {
                if (routeId > 0) {
                    ((RenderListener) engine).seek(routeId);
                }
            }
        } else if (MiscUtils.equalsSafe(getViewBinding().btnSy, v)) {
            NavEngineManager.getInstance().toggleEnabled();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnExitNav, v)) {
            NavEngineManager.getInstance().stopEngine();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnApp, v)) {
            NavEngineManager.getInstance().exitGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnHome, v)) {
            NavEngineManager.getInstance().pauseGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().btnGs, v)) {
            NavEngineManager.getInstance().startGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().mask, v)) {
            // The mask click opens the nav-type selection dialog; the override below handles type
            // 99 specially and leaves every other type to the default action.
            NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(2131692836), new WidgetToggleAction() {
                @Override
                public boolean apply(NavType currentValue) {
                    if (currentValue.getTypeId() == 99) {
                        // While the force flag is set, the "already chosen" flag is cleared, so
                        // the picker below is shown again.
                        if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                        }
                        // The first time type 99 is picked, a toast and the app picker are shown;
                        // the type is saved and the engine refreshed only after a choice is made
                        // in the picker.
                        if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                            ToastManager.getInstance().showResource(2131691947);
                            NaviChooser.showNaviPicker(() -> {
                                NavType.saveType(99);
                                NavEngineManager.getInstance().refreshEngine();
                            });
                            // Returning true here consumes the selection, so the default action
                            // does not also run.
                            return true;
                        }
                    }

                    return super.apply(currentValue);
                }
            }, null);
        }
    }

    /**
     * Undoes what the view set up: the engine's state listener, a pending refresh and a running
     * countdown.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            ((RenderListener) engine).setStateListener(null);
        }
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }
        // countdownActive is also cleared, because onFinish will not run for a cancelled timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            countdownActive = false;
            updateBottomPanel();
        }
    }

    /**
     * Recomputes whether the map surface should exist from the engine's readiness, then sets the
     * fixed message that matches the engine kind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(EmptyInfo emptyInfo) {
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            onEvent(new UseFlag(((RenderListener) engine).isReady()));
            getViewBinding().tvNextDis.setText(2131691385);
        } else {
            onEvent(new UseFlag(false));
            getViewBinding().tvNextDis.setText(2131691986);
        }
    }

    /**
     * Any change of nowUnItem can hide or show panels and changes the value sent to the engine, so
     * all three are redone.
     */
    @Override
    public void setNowUnItem(int nowUnItem) {
        super.setNowUnItem(nowUnItem);
        updateBottomPanel();
        updateViewVisibility();
        scheduleRefresh();
    }

    @Override
    protected NavMapBinding2 createBinding(LayoutInflater inflater) {
        return NavMapBinding2.inflate(inflater);
    }

    /**
     * Rebuilds the lane row from scratch; when use is false the row is only hidden and its old
     * children stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(NavEventChedaoInfo info) {
        boolean hasInfo = false;
        if (info.use) {
            getViewBinding().chedaoLayout.removeAllViews();
            int height = DensityUtils.dpToPx(getContext(), 40);
            int l = DensityUtils.dpToPx(getContext(), 1);
            int t = DensityUtils.dpToPx(getContext(), 20);
            int m;
            // Spacing depends on the total lane count, skipped entries included: for example three
            // lanes give 6 dp on each side of each image, and five or more give 2 dp.
            if (info.chedaos.size() == 2) {
                m = DensityUtils.dpToPx(getContext(), 8);
            } else if (info.chedaos.size() == 3) {
                m = DensityUtils.dpToPx(getContext(), 6);
            } else if (info.chedaos.size() == 4) {
                m = DensityUtils.dpToPx(getContext(), 4);
            } else {
                m = DensityUtils.dpToPx(getContext(), 2);
            }
            // A count of 20 switches to wider 40 dp images with half margins and no separators;
            // any other count uses 29 dp images.
            int width = info.count == 20 ? DensityUtils.dpToPx(getContext(), 40) : DensityUtils.dpToPx(getContext(), 29);
            boolean isFirst = true;
            for (ChedaoItem item : info.chedaos) {
                // item.width is used as a drawable resource id, so entries with no positive id are
                // skipped and get no separator.
                if (item.width <= 0) {
                    continue;
                }
                // A 1×20 dp separator goes before each image except the first one that was added.
                if (!isFirst && info.count != 20) {
                    SkinView floor = new SkinView(getContext());
                    floor.setBackgroundResource(2131100573);
                    getViewBinding().chedaoLayout.addView(floor, new LinearLayout.LayoutParams(l, t));
                }
                SkinImageView img = new SkinImageView(getContext());
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setImageResource(item.width);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width, height);
                if (info.count != 20) {
                    imgParams.leftMargin = m;
                    imgParams.rightMargin = m;
                } else {
                    imgParams.leftMargin = imgParams.rightMargin = (m / 2);
                }
                getViewBinding().chedaoLayout.addView(img, imgParams);
                isFirst = false;
            }
            hasInfo = true;

        }
        // The panel is re-laid out only when lane visibility actually changes.
        if (hasInfo != lanesVisible) {
            lanesVisible = hasInfo;
            updateBottomPanel();
        }
    }

    /**
     * A count event only prompts a recheck of the nav type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder countHolder) {
        refreshNaviState();
    }

    /**
     * Guidance text is filled only while the nav type is 1; events at other times are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onEvent(NavRouteInfo left) {
        if (NavEngineManager.getInstance().getNavType() == 1) {
            int icon = NavIconResolver.getTurnIconResId(left.getType(), left.getCount(), left.getLevel());
            // The turn icon is changed only for a positive resource id, so an unknown turn keeps
            // the previous icon.
            if (icon > 0) getViewBinding().btnZoonJia.setImageResource(icon);
            String srn = left.getDescription();
            if (MiscUtils.isNotEmpty(left.getLength())) {
                String txt;
                // Distance to the next turn: 10 or less uses a fixed text, over 1000 shows
                // kilometres, and otherwise metres. For example 1550 gives 1.55, which rounds half
                // up to 1.6.
                if (left.getLength() <= 10) {
                    txt = String.format(StringResHelper.getString(2131692003), "");
                } else if (left.getLength() > 1000) {
                    txt = BigDecimal.valueOf(left.getLength() / 1000.0).setScale(1, 4).doubleValue() + StringResHelper.getString(2131693094);
                } else {
                    int val = left.getLength();
                    txt = String.format(StringResHelper.getString(2131693099), "", val);
                }
                getViewBinding().tvMsg.setText(txt);
            }
            if (MiscUtils.isNotEmpty(left.getDetail())) {
                String rr;
                // The detail is compared with a fixed literal to choose between two format
                // strings; both get the description and the detail.
                if ("目的地".equals(left.getDetail())) {
                    rr = String.format(StringResHelper.getString(2131693480), new Object[]{srn, left.getDetail()});
                } else {
                    rr = String.format(StringResHelper.getString(2131693481), new Object[]{srn, left.getDetail()});
                }
                getViewBinding().tvNextRoad.setText(rr);
            }
            if (left.getDistance() > -1) {
                // Remaining distance is shown in km with one decimal, rounded half up: 12345 gives
                // 12.3km.
                getViewBinding().tvRemainDis.setText(BigDecimal.valueOf(left.getDistance() / 1000.0).setScale(1, 4).doubleValue() + "km");
            }
            if (left.getTime() > -1) {
                // Treats the time as seconds and shows h:mm: 3725 gives 62 minutes, so 2 is padded
                // to 02 and the text is 1:02.
                int t = left.getTime() / 60;
                String mi = (t % 60) + "";
                if (mi.length() < 2) {
                    mi = 0 + mi;
                }
                String hh = (t / 60) + ":" + mi;
                getViewBinding().tvRemainTime.setText(hh);
            }
        }
    }

    /**
     * Rebuilds the traffic-light countdown rows from a new track; any running countdown is
     * cancelled first so two timers never update the same rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(final TrackSegments ts) {
        ContextHelper.init(getContext());
        boolean hasInfo = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // With the setting off, the block is skipped, hasInfo stays false, and the rows are
        // cleared below.
        if (SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
            List<TrackSegments.TrackPoint> list = ts.points;
            if (list != null && list.size() > 0) {
                View lastView = null;
                getViewBinding().hldLayout.removeAllViews();
                if (timeViews == null) {
                    timeViews = new ArrayList<>();
                }
                timeViews.clear();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                int lr = DensityUtils.dpToPx(getContext(), 10);
                long maxv = 0L;

                for (TrackSegments.TrackPoint point : ts.points) {
                    int ss = LightIconResolver.getPhaseIcon(point.lat, point.lon);
                    // A point is kept only if it has an icon and an end time that lies in the
                    // future and less than 300000 ms (five minutes) away.
                    if (ss <= 0 || point.time <= 0 || point.time - System.currentTimeMillis() <= 0 || point.time - System.currentTimeMillis() >= 300000) continue;

                    TimeLightBinding lightBinding = TimeLightBinding.inflate(inflater);
                    lightBinding.getRoot().setPadding(0, 0, lr, 0);
                    lastView = lightBinding.getRoot();
                    lightBinding.lightIcon.setImageResource(ss);
                    // Adding 999 before dividing rounds up to whole seconds: 4200 ms left shows 5,
                    // and 1 ms left shows 1, not 0.
                    lightBinding.timeText.setText("" + (point.time - System.currentTimeMillis() + 999) / 1000);
                    lightBinding.timeText.setTag(R.id.time, point.time);
                    getViewBinding().hldLayout.addView(lightBinding.getRoot(),
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    timeViews.add(lightBinding.timeText);
                    // maxv holds the longest rounded-up remaining time and becomes the timer's
                    // total length.
                    long dm = point.time - System.currentTimeMillis() + 999;
                    if (dm > maxv) {
                        maxv = dm;
                    }
                }
                if (lastView != null) {
                    lastView.setPadding(0, 0, 0, 0);
                }
                // maxv stays 0 when every point was filtered out, so no timer starts and the panel
                // is cleared below.
                if (maxv > 0) {
                    hasInfo = true;
                    // Ticks every second; each tick marks the countdown active and recomputes
                    // every row from its own end time, so the rows do not drift from the timer.
                    countDownTimer = new CountDownTimer(maxv, 1000) {
                        @Override
                        public void onFinish() {
                            countdownActive = false;
                            updateBottomPanel();
                        }

                        @Override
                        public void onTick(long m) {
                            countdownActive = true;
                            updateBottomPanel();
                            if (timeViews == null || timeViews.size() <= 0) return;
                            for (TextView view : timeViews) {
                                Object endTime = view.getTag(R.id.time);
                                if (endTime instanceof Long) {
                                    // Clamped at 0 so a light that has already ended shows 0 and
                                    // not a negative number.
                                    long remainingMillis = ((Long) endTime) - System.currentTimeMillis() + 999;
                                    if (remainingMillis < 0) remainingMillis = 0;
                                    view.setText("" + remainingMillis / 1000);
                                }
                            }
                        }
                    };
                    // Start the countdown aligned to the next full second of the longest remaining time
                    long delay = maxv % 1000L;
                    // The timer is started later on another task, so it is captured here, and only
                    // the one still stored in countDownTimer is started; a timer replaced by a
                    // newer event or cleared on detach never starts.
                    final CountDownTimer timer = countDownTimer;
                    // With maxv of 5199 the delay is 199 ms, so the start is scheduled; under 100
                    // ms it starts at once.
                    if (delay < 100) {
                        ThreadManager.getInstance().execute(() -> {
                            if (countDownTimer == timer) timer.start();
                        });
                    } else {
                        ThreadManager.getInstance().schedule(() -> {
                            if (countDownTimer == timer) timer.start();
                        }, delay);
                    }
                }
            }
        }
        // No usable points: clear the rows and the timer views and hide the countdown section.
        if (!hasInfo) {
            getViewBinding().hldLayout.removeAllViews();
            countdownActive = false;
            updateBottomPanel();
            if (timeViews != null) timeViews.clear();
        }
    }

    /**
     * Nav engine enabled state may have changed, so the toggle icon is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder navFlag) {
        updateNavIcon();
    }

    /**
     * Adds the map surface when rendering is requested and none exists, and removes it when
     * rendering is switched off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public void onEvent(UseFlag result) {
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (result.use && textureView == null && engine instanceof RenderListener) {
            RenderListener listener = (RenderListener) engine;

            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // The engine answers with a route id; only a positive id is stored, and
                    // whether that route is supported decides routeSet.
                    listener.setSurface(new Surface(surface), width, height, true, routeId -> {
                        if (routeId > 0) {
                            UnMapNavView.this.routeId = routeId;
                            UnMapNavView.this.routeSet = listener.isSupported(UnMapNavView.this.routeId);
                            UnMapNavView.this.updateViewVisibility();
                            // The mask fades out 300 ms after the route is ready.
                            ThreadManager.getInstance().postToMainDelayed(UnMapNavView.this::fadeOutMapView, 300L);
                            scheduleRefresh();
                        }
                    });
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    if (routeId > 0) {
                        // A resize re-attaches the new surface to the existing route; the mask
                        // fades only if the callback is for the route this view still holds.
                        listener.attachSurface(routeId, new Surface(surface), width, height, routeId -> {
                            if (routeId == UnMapNavView.this.routeId) {
                                ThreadManager.getInstance().postToMainDelayed(() -> {
                                    // The view may have been removed during the 500 ms delay, so
                                    // the fade is skipped then.
                                    if (UnMapNavView.this.textureView == null) return;
                                    UnMapNavView.this.textureView.setAlpha(1f);
                                    UnMapNavView.this.fadeOutMapView();
                                }, 500L);
                            }
                        });
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Rendering stops for the current route and the mask comes back. Returning
                    // true lets the TextureView release the SurfaceTexture itself.
                    if (routeId > 0) {
                        listener.stopRender(routeId);
                    }
                    resetMapView();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
            // Touches on the map are forwarded to the engine once a route exists and are always
            // consumed.
            textureView.setOnTouchListener((v, event) -> {
                if (routeId > 0) {
                    listener.onTouch(routeId, event);
                }
                return true;
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            getViewBinding().mapRoot.addView(textureView, params);
        } else if (!result.use && textureView != null) {
            getViewBinding().mapRoot.removeView(textureView);
            textureView = null;
            routeId = 0;
            routeSet = false;
            updateViewVisibility();
            getViewBinding().mask.setVisibility(View.VISIBLE);
            getViewBinding().mask.animate().cancel();
            getViewBinding().mask.setAlpha(1f);
            getViewBinding().mask.requestLayout();
        }
    }
}
