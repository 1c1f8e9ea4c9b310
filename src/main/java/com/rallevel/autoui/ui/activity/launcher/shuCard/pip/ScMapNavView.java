/*
 * Shows a navigation card: a map that the navigation engine renders into a TextureView, plus turn,
 * lane, traffic-condition and traffic-light countdown panels. EventBus events on the main thread
 * feed these panels. The map exists only after a UseFlag event with use true has created the
 * TextureView. The engine then hands back a session id, and every later engine call (seek, touch,
 * pause, resume, resize, stop) passes it back; the id is 0 until then. Each handler updates shared
 * flags (navActive, arrived, hasRoute, hintShowing) and then calls the refresh methods, which set
 * panel visibility from those flags. An engine that is not a RenderListener gets only a status
 * text. Detach cancels the countdown timer and clears the engine state listener.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.pip;

import com.rallevel.autoui.ui.activity.launcher.nbl.pip.PipHostView;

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
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.binding.NavMapBinding;
import com.rallevel.autoui.binding.RouteItemBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimLukuangView;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ScMapNavView extends BaseThemeView<NavMapBinding> implements View.OnClickListener, PipHostView {

    /**
     * Created lazily by the UseFlag handler. Null means there is no map surface, and the null
     * check is what stops a second one being added.
     */
    private TextureView textureView;

    /**
     * Engine session for the current surface. It is 0 until setSurface reports a positive id and
     * goes back to 0 when the surface is removed, so every engine call checks for a value above 0
     * first.
     */
    private long navSessionId;
    /**
     * True while the last lane event had use set. It drives laneContainer and, together with the
     * light countdown, extraPanel.
     */
    private boolean  hasRoute      = false;
    /**
     * Cached result of getNavType() == 1; syncNavState refreshes views only when this changes.
     */
    private boolean navActive = false;
    /**
     * True while the light countdown timer is ticking. onTick sets it; onFinish or a light event
     * with no valid items clears it.
     */
    private boolean hintShowing = false;
    private boolean detailVisible = true;
    /**
     * Set from the engine state listener, or from isSupported on a new session. It hides the route
     * button and picks which of the two panels shows.
     */
    private boolean arrived = false;

    /**
     * Only one countdown runs at a time: each light event cancels the previous timer, and detach
     * cancels it too.
     */
    private CountDownTimer countDownTimer;

    /**
     * Count texts of the current light items. Each carries its target time under R.id.time, so
     * onTick can recompute the seconds left.
     */
    private List<TextView> routeTextViews;

    public ScMapNavView(Context context) {
        super(context);
    }

    /**
     * Fades the hint out over 500 ms, then restores alpha 1 and sets it GONE, so a later show
     * starts fully opaque. It does nothing if the hint is already hidden.
     */
    private void hideHintView() {
        if (getViewBinding().hintView.getVisibility() == View.VISIBLE) {
            getViewBinding().hintView.animate()
                    .setDuration(500)
                    .alpha(0)
                    .withEndAction(() -> {
                        getViewBinding().hintView.setAlpha(1f);
                        getViewBinding().hintView.setVisibility(View.GONE);
                    });
        }
    }

    private void refreshPanelVisibility() {
        // Posts to the main thread, so callers on any thread can use it. activePanel shows when
        // navigating and arrived, and idlePanel when arrived but not navigating. When not arrived,
        // neither panel shows and the route button shows instead.
        ThreadManager.getInstance().postToMain(() -> {
            getViewBinding().activePanel.setVisibility(navActive && arrived ? VISIBLE : GONE);
            getViewBinding().idlePanel.setVisibility(!navActive && arrived ? VISIBLE : GONE);
            getViewBinding().routeButton.setVisibility(arrived ? GONE : VISIBLE);
        });
    }

    private void refreshToggleIcon() {
        // Picks one of two icons from the engine's enabled flag. It runs at start and on each
        // FlagHolder event.
        getViewBinding().toggleButton.setImageResource(NavEngineManager.getInstance().isEnabled()
                ? 2131234474
                : 2131234460);
    }

    private void refreshButtonVisibility() {
        ContextHelper.init(getContext());
        getViewBinding().navInfoPanel.setVisibility(navActive ? VISIBLE : GONE);
        // extraPanel shows when either the light row or the lane row shows, because && binds
        // tighter than ||.
        getViewBinding().extraPanel.setVisibility(hintShowing && detailVisible || hasRoute ? VISIBLE : GONE);
        getViewBinding().lightContainer.setVisibility(hintShowing && detailVisible ? VISIBLE : GONE);
        getViewBinding().laneContainer.setVisibility(hasRoute ? VISIBLE : GONE);
    }

    private void syncNavState() {
        // Nav type 1 counts as active navigation here, as it does in the route and condition
        // handlers.
        final boolean navRunning = NavEngineManager.getInstance().getNavType() == 1;
        // Only a change refreshes the views, so repeated CountHolder events do no view work.
        if (navActive != navRunning) {
            navActive = navRunning;
            refreshButtonVisibility();
            refreshPanelVisibility();
            if (!navActive) {
                // Leaving navigation also hides the traffic-condition panel, which the
                // ChedaoListInfo handler would otherwise leave showing.
                getViewBinding().lukuangPanel.setVisibility(GONE);
            }

        }
    }

    private void showHintView() {
        getViewBinding().hintView.setVisibility(VISIBLE);
        // Cancels any running fade first. Its end action, which hides the view, runs only when a
        // fade ends normally, so cancelling keeps the hint visible.
        getViewBinding().hintView.animate()
                .cancel();
        getViewBinding().hintView.setAlpha(1f);
        getViewBinding().hintView.requestLayout();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // All clickable views share onClick, which tells them apart by identity.
        getViewBinding().routeButton.setOnClickListener(this);
        getViewBinding().toggleButton.setOnClickListener(this);

        getViewBinding().zoomInButton.setOnClickListener(this);
        getViewBinding().zoomOutButton.setOnClickListener(this);
        getViewBinding().prevButton.setOnClickListener(this);
        getViewBinding().nextButton.setOnClickListener(this);

        getViewBinding().hintView.setOnClickListener(this);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Applies the current engine state, so the views do not wait for the next CountHolder or
        // FlagHolder event.
        syncNavState();
        refreshToggleIcon();

        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        if (navInfo instanceof RenderListener) {
            final RenderListener navSession = (RenderListener) navInfo;
            // An engine that is already ready gets its map at once, through the same path a
            // UseFlag event takes.
            if (navSession.isReady()) {
                onEvent(new UseFlag(true));
            }
            // The listener's argument becomes arrived and the panels are refreshed on the main
            // thread. The listener is cleared again in onDetachedFromWindow.
            navSession.setStateListener(arrived -> {
                this.arrived = arrived;
                ThreadManager.getInstance().postToMain(()-> refreshPanelVisibility());
            });
            // Sets the initial route button state from isRunning; refreshPanelVisibility may later
            // change it from arrived.
            ThreadManager.getInstance().postToMain(()-> {
                getViewBinding().routeButton.setVisibility(navSession.isRunning() ? GONE : VISIBLE);
            });
        } else {
            // Without a rendering engine, only a status message is shown and no map is created.
            getViewBinding().statusText.setText(2131692200);
        }

    }

    @Override
    public void onClick(View v) {
        // A click on a view not listed here does nothing.
        if (MiscUtils.equalsSafe(v, getViewBinding().routeButton)) {
            NavEngine navInfo = NavEngineManager.getInstance().getEngine();
            // Seek needs a live session, so a click made before the surface reports its id is
            // ignored.
            if (navInfo instanceof RenderListener && navSessionId > 0) {
                ((RenderListener) navInfo).seek(navSessionId);
            }
        } else if (MiscUtils.equalsSafe(getViewBinding().toggleButton, v)) {
            NavEngineManager.getInstance().toggleEnabled();
        } else if (MiscUtils.equalsSafe(getViewBinding().prevButton, v)) {
            NavEngineManager.getInstance().stopEngine();
        } else if (MiscUtils.equalsSafe(getViewBinding().nextButton, v)) {
            NavEngineManager.getInstance().exitGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().zoomInButton, v)) {
            NavEngineManager.getInstance().pauseGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().zoomOutButton, v)) {
            NavEngineManager.getInstance().startGuidance();
        } else if (MiscUtils.equalsSafe(getViewBinding().hintView, v)) {
            // The dialog's action intercepts choice 99 before the default handling.
            NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(2131693103), new WidgetToggleAction() {
                @Override
                public boolean apply(NavType navChoiceResult) {
                    if (navChoiceResult.getTypeId() == 99) {
                        // When the force flag is set, the normal flag is cleared first so the
                        // branch below runs again for this choice.
                        if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)){
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                        }
                        // Only the first pick of 99, or a forced one, is handled here. It sets the
                        // flag, shows a toast, saves the type and refreshes the engine off the
                        // main thread, then returns true. Later picks of 99 and all other types go
                        // to the default apply.
                        if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                            ToastManager.getInstance().showResource(2131692157);
                            ThreadManager.getInstance().execute(()->{
                                NavType.saveType(99);
                                NavEngineManager.getInstance().refreshEngine();
                            });
                            return true;
                        }
                    }
                    return super.apply(navChoiceResult);
                }
            }, null);
        }
    }

    @Override
    public void onPause() {
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        // Passes the session id to the engine's onTick only when a session exists; without a
        // surface nothing is sent.
        if (navInfo instanceof RenderListener && navSessionId > 0) {
            ((RenderListener) navInfo).onTick(navSessionId);
        }
    }

    @Override public void onResume() {
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        // Same guard as onPause, forwarding to onFrameDrop.
        if (navInfo instanceof RenderListener && navSessionId > 0) {
            ((RenderListener) navInfo).onFrameDrop(navSessionId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops onTick from updating views after detach.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        // Removes the state listener set in onViewsInitialized, so the listener no longer updates
        // arrived on a detached view.
        if (navInfo instanceof RenderListener) {
            ((RenderListener) navInfo).setStateListener(null);
        }
    }

    @Override public void onDestroy() {

    }

    @Override public void apply() {
        super.apply();
        ContextHelper.init(getActivity());
        // The skin's corner option is in dp. The root and the hint both get the same radius,
        // converted to px.
        getViewBinding().getRoot().setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
        getViewBinding().hintView.setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
    }

    @Override
    public void setPipSetType(int type) {
    }

    @Override public void setAppClazz(String className) {
    }

    @Override protected NavMapBinding createBinding(LayoutInflater inflater) {
        // Inflates the layout that getViewBinding returns in every other method.
        return NavMapBinding.inflate(inflater);
    }

    @Override public void setVisibleState(boolean state) {
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyInfo navDataEvent) {
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        if (navInfo instanceof RenderListener) {
            onEvent(new UseFlag(((RenderListener) navInfo).isReady()));
            getViewBinding().statusText.setText(2131691557);
        } else {
            onEvent(new UseFlag(false));
            getViewBinding().statusText.setText(2131692200);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavEventChedaoInfo routeLineEvent){
        // With use false the old icons stay in the container, but hasRoute then hides
        // laneContainer.
        final boolean vi = routeLineEvent.use;

        if (vi) {
            getViewBinding().laneContainer.removeAllViews();
            // Lane icons are 40 dp high; separators are 1 dp wide and 20 dp high.
            int imgSize = DensityUtils.dpToPx(getContext(), 40);
            int imgSize2 = DensityUtils.dpToPx(getContext(), 1);
            int imgSize3 = DensityUtils.dpToPx(getContext(), 20);
            int imgMargin;
            // Fewer lanes get wider margins per side: 2 lanes get 8 dp, 3 lanes 6 dp, 4 lanes 4
            // dp, and any other count 2 dp.
            if (routeLineEvent.chedaos.size() == 2) {
                imgMargin = DensityUtils.dpToPx(getContext(), 8);
            } else if (routeLineEvent.chedaos.size() == 3) {
                imgMargin = DensityUtils.dpToPx(getContext(), 6);
            } else if (routeLineEvent.chedaos.size() == 4) {
                imgMargin = DensityUtils.dpToPx(getContext(), 4);
            } else {
                imgMargin = DensityUtils.dpToPx(getContext(), 2);
            }

            int ii=0;
            // A count of 20 selects a 40 dp wide icon with no separators and each margin halved.
            // For 3 lanes that is half of the 6 dp margin in px, with integer division. Any other
            // count uses a 29 dp width.
            int imgSize4 = routeLineEvent.count == 20 ? DensityUtils.dpToPx(getContext(), 40) : DensityUtils.dpToPx(getContext(), 29);
            for (ChedaoItem segment : routeLineEvent.chedaos) {
                // width holds the image resource. Entries with width 0 or less are skipped and do
                // not count toward ii, so separators fall only between drawn icons.
                if (segment.width > 0) {
                    // separator between consecutive lane icons
                    if (ii>0 && routeLineEvent.count!=20){
                        SkinView sp = new SkinView(getContext());
                        sp.setBackgroundResource(2131100611);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgSize2, imgSize3);
                        getViewBinding().laneContainer.addView(sp, layoutParams);
                    }
                    ii++;
                    SkinImageView img = new SkinImageView(getContext());
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    img.setImageResource(segment.width);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgSize4, imgSize);
                    if (routeLineEvent.count != 20) {
                        layoutParams.leftMargin = imgMargin;
                        layoutParams.rightMargin = imgMargin;
                    } else {
                        layoutParams.rightMargin = layoutParams.leftMargin = imgMargin /2;
                    }
                    getViewBinding().laneContainer.addView(img, layoutParams);
                }
            }
        }

        // The layout refreshes only on a change of use.
        if (vi != hasRoute) {
            hasRoute = vi;
            refreshButtonVisibility();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder statusEvent) {
        syncNavState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChedaoListInfo routeListEvent) {
        // The panel shows only when the event is enabled and nav type is 1; otherwise it is
        // hidden.
        if (!routeListEvent.enabled || NavEngineManager.getInstance().getNavType() != 1){
            getViewBinding().lukuangPanel.setVisibility(GONE);
        } else {
            getViewBinding().lukuangPanel.setVisibility( VISIBLE);
            List<MinimLukuangView.LukuangModel> lukuangItems = new ArrayList<>();
            for (ChedaoRect item : routeListEvent.getChedaos()) {
                MinimLukuangView.LukuangModel lukuangItem = new MinimLukuangView.LukuangModel();
                // Maps each rect's right, left and top to distance, status and number.
                lukuangItem.setDistance(item.right);
                lukuangItem.setStatus(item.left);
                lukuangItem.setNumber(item.top);
                lukuangItems.add(lukuangItem);
            }
            getViewBinding().lukuangView.setLukuangs(lukuangItems);

        }
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavRouteInfo navInfoEvent) {
        // Route updates outside nav type 1 are dropped, and the last values stay on screen.
        if (NavEngineManager.getInstance().getNavType() != 1) {
            return;
        }
        int iconRes = NavIconResolver.getTurnIconResId(navInfoEvent.getType(), navInfoEvent.getCount(), navInfoEvent.getLevel());
        // A result of 0 or less means no icon matched, so the previous icon stays.
        if (iconRes > 0) {
            getViewBinding().turnIcon.setImageResource(iconRes);
        }

        String roadName = navInfoEvent.getDescription();
        if (MiscUtils.isNotEmpty(navInfoEvent.getLength())) {
            String distance;
            // Three ranges. Up to 10 uses the first format with an empty argument. Above 1000
            // divides by 1000 and rounds half up to one decimal, so 2345 gives 2.3 followed by the
            // unit string. From 11 to 1000 the whole number is printed, so exactly 1000 stays in
            // that last branch.
            if (navInfoEvent.getLength() <= 10) {
                distance = String.format(StringResHelper.getString(2131692220), "");
            } else if (navInfoEvent.getLength() > 1000) {
                double v = navInfoEvent.getLength() / (double) 1000;
                BigDecimal bigDecimal = BigDecimal.valueOf(v);
                BigDecimal bigDecimal1 = bigDecimal.setScale(1, RoundingMode.HALF_UP);
                double doubleValue = bigDecimal1.doubleValue();
                distance = doubleValue + StringResHelper.getString(2131693376);
            } else {
                int returnDistance = navInfoEvent.getLength();
                distance = String.format(StringResHelper.getString(2131693381), "", returnDistance);
            }
            getViewBinding().distanceText.setText(distance);
        }

        String text;
        if (MiscUtils.isNotEmpty(navInfoEvent.getDetail())) {
            // The detail is compared with a fixed literal to pick one of two formats. Each format
            // takes the road name, then the detail.
            if ("目的地".equals(navInfoEvent.getDetail())) {
                text = String.format(StringResHelper.getString(2131693780), roadName, navInfoEvent.getDetail());
            } else {
                text = String.format(StringResHelper.getString(2131693781), roadName, navInfoEvent.getDetail());
            }
            getViewBinding().roadText.setText(text);
        }

        // A value of -1 or less leaves the text unchanged. For example, 12350 gives 12.35, which
        // rounds half up to 12.4km.
        if (navInfoEvent.getDistance() > -1) {
            getViewBinding().remainDistanceText.setText(BigDecimal.valueOf(navInfoEvent.getDistance() / (double) 1000).setScale(1, RoundingMode.HALF_UP).doubleValue() + "km");
        }
        if (navInfoEvent.getTime() > -1) {
            // getTime is in seconds from now: 600 gives the current time plus 600000 ms, shown as
            // HH:mm followed by a suffix string.
            getViewBinding().arriveTimeText.setText(DateUtils.formatDate(new Date(navInfoEvent.getTime() * 1000 + System.currentTimeMillis()), "HH:mm") + StringResHelper.getString(2131689740));
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackSegments highlightDataEvent) {
        ContextHelper.init(getContext());

        // The old timer is stopped first, so two countdowns never run together.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        long mLastCountTime = 0;
        // ZDATA_HLD_ITEM defaults to true. When it is off, or there are no points, the else branch
        // clears the row.
        if (SettingsCache.getBoolean("ZDATA_HLD_ITEM", true) && highlightDataEvent.points!=null && highlightDataEvent.points.size()>0) {
            getViewBinding().lightContainer.removeAllViews();
            if (routeTextViews == null) {
                routeTextViews = new ArrayList<>();
            }
            // The list is cleared because the text views it held were just removed from the row.
            routeTextViews.clear();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayout lastItemLayout = null;
            int padding = DensityUtils.dpToPx(getContext(), 10);
            for (TrackSegments.TrackPoint item : highlightDataEvent.points) {
                int iconRes = LightIconResolver.getPhaseIcon(item.lat, item.lon);
                // Only lights that have an icon and a target time between now and five minutes
                // (300000 ms) ahead are shown.
                if (iconRes > 0 && item.time>0 && item.time - System.currentTimeMillis() > 0 && item.time - System.currentTimeMillis() < 1000 * 60 * 5) {
                    RouteItemBinding ib = RouteItemBinding.inflate(inflater);
                    ib.getRoot().setPadding(0, 0, padding, 0);
                    lastItemLayout = ib.getRoot();
                    ib.icon.setImageResource(iconRes);
                    // Adding 999 before dividing rounds the seconds up: 4350 ms left shows 5, and
                    // 1 ms left shows 1.
                    ib.countText.setText("" + (item.time - System.currentTimeMillis() + 999) / 1000);
                    ib.countText.setTag(R.id.time, item.time);
                    getViewBinding().lightContainer.addView(ib.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    routeTextViews.add(ib.countText);

                    long remain = item.time - System.currentTimeMillis() + 999;
                    // Keeps the longest remaining time, which sets how long the timer runs.
                    if (remain > mLastCountTime) {
                        mLastCountTime = remain;
                    }
                }

            }
            if (lastItemLayout != null) {
                // Every item got a 10 dp right gap; the last one loses it so the row has no
                // trailing space.
                lastItemLayout.setPadding(0, 0, 0, 0);
            }
            // mLastCountTime stays 0 when no item passed the filter, and the else branch then
            // hides the row.
            if (mLastCountTime > 0) {
                // delay the start by the sub-second remainder so ticks line up with whole seconds
                long mLastCountTimeLast = mLastCountTime % 1000;
                // Runs for the longest remainder and ticks each second. Each tick recomputes every
                // item from its tagged time instead of counting down a stored value.
                countDownTimer = new CountDownTimer(mLastCountTime, 1000) {
                    @Override
                    public void onFinish() {
                        // Hides the light row once the longest countdown ends.
                        hintShowing = false;
                        refreshButtonVisibility();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Set on every tick, so the row appears on the first tick rather than when
                        // the event arrives.
                        hintShowing = true;
                        refreshButtonVisibility();
                        if (routeTextViews != null && routeTextViews.size() > 0) {
                            for (TextView tv : routeTextViews) {
                                Object tag = tv.getTag(R.id.time);
                                if (tag instanceof Long) {
                                    long mLast = (long) tag - System.currentTimeMillis() + 999;
                                    // An item whose time has passed shows 0 while longer ones keep
                                    // counting.
                                    if (mLast < 0) {
                                        mLast = 0;
                                    }
                                    tv.setText("" + mLast / 1000);
                                }
                            }
                        }

                    }
                };
                // A remainder under 100 ms starts the timer at once. Otherwise the start waits for
                // the remainder: 4350 ms waits 350 ms. The runnable starts only the timer it was
                // posted for, so nothing starts if a later event has replaced or cleared it.
                final CountDownTimer timer = countDownTimer;
                if (mLastCountTimeLast < 100) {
                    ThreadManager.getInstance().runOnMainThread(() -> {
                        if (countDownTimer == timer) {
                            timer.start();
                        }
                    });
                } else {
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        if (countDownTimer == timer) {
                            timer.start();
                        }
                    }, mLastCountTimeLast);
                }
            } else {
                // No item qualified, so the row is hidden.
                hintShowing = false;
                refreshButtonVisibility();
            }
        } else {
            // Clears the row and stops showing it when the setting is off or the event has no
            // points.
            getViewBinding().lightContainer.removeAllViews();
            hintShowing = false;
            refreshButtonVisibility();
            if (routeTextViews != null) {
                routeTextViews.clear();
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        refreshToggleIcon();
    }
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UseFlag event) {
        NavEngine navInfo = NavEngineManager.getInstance().getEngine();
        // The map is created only once; a second use-true event finds textureView set and skips
        // this.
        if (event.use && textureView == null && navInfo instanceof RenderListener) {
            final RenderListener navSession = (RenderListener) navInfo;
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // The engine reports the session id through the callback, and only a positive
                    // id starts a session.
                    navSession.setSurface(new Surface(surface), width, height, true, id -> {
                        if (id > 0) {
                            navSessionId = id;
                            // arrived comes from isSupported for the new session, the panels are
                            // refreshed, and the hint fades 300 ms later.
                            arrived = navSession.isSupported(navSessionId);
                            refreshPanelVisibility();
                            ThreadManager.getInstance().postToMainDelayed(()-> hideHintView(), 300);
                        }
                    });
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    if (navSessionId > 0) {
                        // A resize binds a fresh Surface to the same session. The hint hides only
                        // if the callback's id still matches the current session.
                        navSession.attachSurface(navSessionId, new Surface(surface), width, height, id -> {
                            if (navSessionId == id) {
                                ThreadManager.getInstance().postToMain(()-> hideHintView());
                            }

                        });
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (navSessionId > 0) {
                        // Stops rendering for the session but keeps the id; the hint then covers
                        // the area.
                        navSession.stopRender(navSessionId);
                    }

                    showHintView();
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
            textureView.setOnTouchListener((v, event1) -> {
                // Every touch is consumed. Touches reach the engine only while a session exists;
                // before that they are dropped.
                if (navSessionId > 0) {
                    navSession.onTouch(navSessionId, event1);
                }
                return true;
            });

            // The map fills the container.
            FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayout.gravity = Gravity.CENTER;
            getViewBinding().surfaceContainer.addView(textureView, frameLayout);

        } else if (!event.use && textureView != null) {
            // Removes the map. Resetting the id to 0 makes every later engine call skip until a
            // new surface reports an id.
            getViewBinding().surfaceContainer.removeView(textureView);
            textureView = null;
            navSessionId = 0;
            // Shows the hint with the same steps as showHintView, done inline.
            getViewBinding().hintView.setVisibility(View.VISIBLE);
            getViewBinding().hintView.animate()
                    .cancel();
            getViewBinding().hintView.setAlpha(1f);
            getViewBinding().hintView.requestLayout();

        }
    }
}
