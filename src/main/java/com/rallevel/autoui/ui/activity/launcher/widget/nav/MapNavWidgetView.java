/*
 * Shows a navigation engine's map inside a TextureView and overlays guidance on it: turn icon,
 * distances, remaining time, lane images and timed phase icons with second countdowns. When the
 * engine implements RenderListener and a UseFlag(true) event arrives, a TextureView is added to
 * mapRoot and its surface is handed to the engine, which replies with a session id. Every later
 * engine call for touch, pause, resume, zoom and recentering is guarded by that id being positive.
 * EventBus events on the main thread set the flags laneVisible, navActive, timerActive and
 * routeActive, and updatePanels and updateVisibility turn those flags into panel visibility.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.nav;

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
import com.rallevel.autoui.binding.LightTimeBinding;
import com.rallevel.autoui.binding.NavMapOverlayBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapNavWidgetView extends BaseNavView<NavMapOverlayBinding> implements View.OnClickListener {

    /**
     * The pending delayed zoom call; scheduleZoomUpdate cancels any earlier one first, so at most
     * one is outstanding.
     */
    private ScheduledFuture<?> refreshTask;
    private TextureView textureView;
    /**
     * Id returned by the engine's setSurface callback; zero means no live render session, and it
     * is reset to zero when the map view is removed.
     */
    private long sessionId;
    private boolean laneVisible = false;
    private boolean navActive = false;
    private boolean timerActive = false;
    /**
     * Set by the engine's state listener and by isSupported once a session starts; it drives both
     * bottom bars and the back-car button.
     */
    private boolean routeActive = false;

    private CountDownTimer countDownTimer;
    /**
     * Countdown TextViews of the current phase rows; each carries its absolute target time in tag
     * R.id.time, so every tick recomputes from the clock rather than decrementing.
     */
    private List<TextView> countdownLabels;
    private long lastResizeTime;

    public MapNavWidgetView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().mapRoot.setScale(0.7f);
        this.getViewBinding().tvBackCar.setOnClickListener(this);
        this.getViewBinding().btnSy.setOnClickListener(this);
        this.getViewBinding().btnHome.setOnClickListener(this);
        this.getViewBinding().btnGs.setOnClickListener(this);
        this.getViewBinding().btnExitNav.setOnClickListener(this);
        this.getViewBinding().btnApp.setOnClickListener(this);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Syncs navActive with the engine's nav type and the toggle icon with its enabled flag
        // before any render wiring.
        refreshViewState();
        updateToggleIcon();


        NavEngine engine = NavEngineManager.getInstance().getEngine();
        // Only an engine that implements RenderListener can draw into this widget; for any other
        // engine no map view is ever created and the mask stays.
        boolean flag = engine instanceof RenderListener;
        String message = "refreshData " + flag;

        if (flag) {
            RenderListener rs = (RenderListener) engine;
            // An engine that is already ready gets a synthetic UseFlag(true), so the surface is
            // created without waiting for an event.
            if (rs.isReady()) {
                onEvent(new UseFlag(true));
            }
            // The listener may fire on any thread; it only stores the flag and leaves the view
            // work to the main thread.
            rs.setStateListener(isSupported -> {
                this.routeActive = isSupported;
                ThreadManager.getInstance().postToMain(() -> updateVisibility());
            });

            ThreadManager.getInstance().postToMain(() -> {
                // The back-car button is hidden while the engine reports it is running.
                this.getViewBinding().tvBackCar.setVisibility(rs.isRunning() ? View.GONE : View.VISIBLE);
            });
        }
    }

    /**
     * Posts its work to the main thread so engine callbacks can call it. For example, navActive
     * false and routeActive true shows vBottom2, hides vBottom, and hides tvBackCar.
     */
    private void updateVisibility() {
        ThreadManager.getInstance().postToMain(() -> {
            this.getViewBinding().vBottom.setVisibility(navActive && routeActive ? View.VISIBLE : View.GONE);
            this.getViewBinding().vBottom2.setVisibility(!navActive && routeActive ? View.VISIBLE : View.GONE);
            this.getViewBinding().tvBackCar.setVisibility(routeActive ? View.GONE : View.VISIBLE);
        });
    }

    private void updateToggleIcon() {
        // The icon follows NavEngineManager.isEnabled and is refreshed again on each FlagHolder
        // event.
        this.getViewBinding().btnSy.setImageResource(NavEngineManager.getInstance().isEnabled() ? R.drawable.ic_nav_tj_n : R.drawable.ic_nav_tj);
    }

    /**
     * vNav, vHld and vChedao follow navActive, timerActive and laneVisible one to one; vTop ends
     * up visible only when lanes or the nav panel are showing, because the second setVisibility
     * call replaces the first.
     */
    private void updatePanels() {
        ContextHelper.init(getContext());
        getViewBinding().vTop.setVisibility((laneVisible || timerActive || navActive) ? View.VISIBLE : View.GONE);
        getViewBinding().vTop.setVisibility((laneVisible || navActive) ? View.VISIBLE : View.GONE);

        getViewBinding().vNav.setVisibility(navActive ? View.VISIBLE : View.GONE);
        getViewBinding().vHld.setVisibility(timerActive ? View.VISIBLE : View.GONE);
        getViewBinding().vChedao.setVisibility(laneVisible ? View.VISIBLE : View.GONE);
    }

    private void refreshViewState() {
        // A nav type of exactly 1 sets navActive; any other value clears it.
        boolean isNavActive = NavEngineManager.getInstance().getNavType() == 1;

        String message = "refreshViewState " + NavEngineManager.getInstance().getNavType();


        // Work runs only on a change, because the panels and the zoom factor both depend on
        // navActive.
        if (navActive != isNavActive) {
            navActive = isNavActive;
            updatePanels();
            updateVisibility();
            scheduleZoomUpdate();
        }
    }


    @Override
    protected NavMapOverlayBinding createBinding(LayoutInflater inflater) {
        return NavMapOverlayBinding.inflate(inflater);
    }


    @Override
    public void onPause() {
        super.onPause();
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            RenderListener rs = (RenderListener) engine;
            if (sessionId > 0) {
                rs.onTick(sessionId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a live session, resuming reports onFrameDrop to the engine.
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            RenderListener rs = (RenderListener) engine;
            if (sessionId > 0) {
                rs.onFrameDrop(sessionId);
            }
        }
    }


    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UseFlag event) {
        String message = "PNavEventAidlState " + event.use;

        NavEngine engine = NavEngineManager.getInstance().getEngine();
        // The view is created at most once: it needs use true, no existing view and a
        // RenderListener engine, so a repeated UseFlag(true) is ignored.
        if (event.use && textureView == null && engine instanceof RenderListener) {
            RenderListener rs = (RenderListener) engine;
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    // A positive sid starts the session: it is stored, route support is queried,
                    // visibility is refreshed, the mask fades after 300 ms and a zoom update is
                    // scheduled. A sid of zero or less leaves the view masked.
                    rs.setSurface(new Surface(surfaceTexture), width, height, true, sid -> {
                        if (sid > 0) {
                            sessionId = sid;
                            routeActive = rs.isSupported(sessionId);
                            updateVisibility();

                            ThreadManager.getInstance().postToMainDelayed(() -> {
                                hideBanner();
                            }, 300);

                            scheduleZoomUpdate();
                        }
                    });
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    // A resize with a live session reattaches a new Surface to the same session.
                    // When the engine replies with that id, alpha is restored and the mask fades
                    // after 500 ms; the null check covers the view being removed during that
                    // delay.
                    if (sessionId > 0) {
                        lastResizeTime = System.currentTimeMillis();
                        rs.attachSurface(sessionId, new Surface(surfaceTexture), width, height, res -> {
                            if (res == sessionId) {
                                ThreadManager.getInstance().postToMainDelayed(() -> {
                                    if (textureView == null) return;
                                    textureView.setAlpha(1.0f);
                                    hideBanner();
                                }, 500);
                            }
                        });
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    // Stops rendering for the session and shows the mask. Returning true lets the
                    // TextureView release the SurfaceTexture itself.
                    if (sessionId > 0) {
                        rs.stopRender(sessionId);
                    }
                    showBanner();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
            // Touches go to the engine only with a live session, but they are consumed either way.
            textureView.setOnTouchListener((view, motionEvent) -> {
                if (sessionId > 0) {
                    rs.onTouch(sessionId, motionEvent);
                }
                return true;
            });
            // The map fills mapRoot.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            getViewBinding().mapRoot.addView(textureView, lp);
        } else if (!event.use && textureView != null) {
            // Removing the view and zeroing sessionId makes every guarded engine call a no-op
            // until a new surface is created.
            getViewBinding().mapRoot.removeView(textureView);
            textureView = null;
            sessionId = 0;
            showBanner();
        }
    }

    private void showBanner() {
        // Cancelling any running fade keeps its end action from hiding the mask again. Alpha is
        // reset because a fade may have stopped partway.
        getViewBinding().mask.setVisibility(View.VISIBLE);
        getViewBinding().mask.animate().cancel();
        getViewBinding().mask.setAlpha(1);
        getViewBinding().mask.requestLayout();
    }

    private void hideBanner() {
        // Fades over 500 ms, then sets the mask to GONE and alpha back to 1 so the next showBanner
        // starts opaque; an already hidden mask is left alone.
        if (getViewBinding().mask.getVisibility() == View.VISIBLE) {
            getViewBinding().mask.animate().setDuration(500).alpha(0.0f).withEndAction(() -> {
                getViewBinding().mask.setAlpha(1);
                getViewBinding().mask.setVisibility(View.GONE);
            });
        }
    }

    private void scheduleZoomUpdate() {
        // Debounces: each call replaces the pending task, so a burst of calls yields one engine
        // call 300 ms after the last.
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }

        this.refreshTask = ThreadManager.getInstance().schedule(() -> {
            // Clearing the field inside the task marks it done, so a later cancel finds nothing
            // stale.
            refreshTask = null;
            NavEngine engine = NavEngineManager.getInstance().getEngine();
            if (engine instanceof RenderListener) {
                RenderListener rs = (RenderListener) engine;
                if (sessionId > 0) {
                    // sessionId and navActive are read when the task runs, not when it is
                    // scheduled; the engine gets 0.08f while navigating and 0 otherwise.
                    rs.onFloatUpdate(sessionId, navActive ? 0.08f : 0.0f);
                }
            }
        }, 300);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavEventChedaoInfo event) {
        // Event value held locally and compared with the field at the end, so panels update only
        // on a change.
        boolean laneVisible = event.use;
        if (event.use) {
            // The lane row is rebuilt from scratch on each event. A false event leaves the old
            // images in place and only hides the row.
            getViewBinding().vChedao.removeAllViews();
            int itemHei = DensityUtils.dpToPx(getContext(), 40);
            final int lineWidth = DensityUtils.dpToPx(getContext(), 1);
            final int lineHeight = DensityUtils.dpToPx(getContext(), 20);

            // The side margin shrinks as the lane count grows: 2 lanes give 8dp, 3 give 6dp, 4
            // give 4dp, and any other count gives 2dp.
            int cLeft;
            if (event.chedaos.size() == 2) {
                cLeft = DensityUtils.dpToPx(getContext(), 8);
            } else if (event.chedaos.size() == 3) {
                cLeft = DensityUtils.dpToPx(getContext(), 6);
            } else if (event.chedaos.size() == 4) {
                cLeft = DensityUtils.dpToPx(getContext(), 4);
            } else {
                cLeft = DensityUtils.dpToPx(getContext(), 2);
            }

            // Lane images are 40dp wide when count is 20, otherwise 29dp.
            final int imgWidth = event.count == 20 ? DensityUtils.dpToPx(getContext(), 40) : DensityUtils.dpToPx(getContext(), 29);

            boolean first = true;
            for (ChedaoItem item : event.chedaos) {
                // item.width is used as the drawable resource id; entries with zero or less are
                // skipped and do not clear the first flag.
                if (item.width > 0) {
                    // A 1x20dp divider goes between consecutive shown lanes, never before the
                    // first, and is left out when count is 20.
                    if (!first) {
                        if (event.count != 20) {
                            SkinView lv = new SkinView(getContext());
                            lv.setBackgroundResource(R.color.colorBorder);
                            LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(lineWidth, lineHeight);
                            getViewBinding().vChedao.addView(lv, lineLp);
                        }
                    }
                    first = false;
                    SkinImageView img = new SkinImageView(getContext());
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    img.setImageResource(item.width);
                    LinearLayout.LayoutParams imgs = new LinearLayout.LayoutParams(imgWidth, itemHei);
                    if (event.count != 20) {
                        imgs.leftMargin = cLeft;
                        imgs.rightMargin = cLeft;
                    } else {
                        // With count 20, each side gets half the margin; for example, 4 lanes give
                        // 4dp, so 2dp per side.
                        imgs.leftMargin = imgs.rightMargin = cLeft / 2;
                    }

                    getViewBinding().vChedao.addView(img, imgs);
                }
            }

        }

        if (this.laneVisible != laneVisible) {
            this.laneVisible = laneVisible;
            updatePanels();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder event) {
        // The event's contents are not read; it only triggers a nav-type recheck.
        refreshViewState();
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavRouteInfo event) {
        // Guidance text updates only while the nav type is 1; otherwise the last values stay on
        // screen.
        if (NavEngineManager.getInstance().getNavType() == 1) {

            int resId = NavIconResolver.getTurnIconResId(event.getType(), event.getCount(), event.getLevel());
            // A resId of zero or less keeps the previous turn icon.
            if (resId > 0) {
                this.getViewBinding().icIcon.setImageResource(resId);
            }

            String next = event.getDescription();

            if (MiscUtils.isNotEmpty(event.getLength())) {
                String dis;
                // Lengths of 10 or less use key_1030 with an empty argument. Lengths above 1000
                // become kilometres rounded half-up to one decimal, so 1250 gives 1.3 plus
                // key_1128; other lengths are formatted as metres with key_xxx_m.
                if (event.getLength() <= 10) {
                    dis = String.format(StringResHelper.getString(R.string.key_1030), "");
                } else if (event.getLength() > 1000) {
                    double km = BigDecimal.valueOf((double) event.getLength() / 1000).setScale(1, RoundingMode.HALF_UP).doubleValue();
                    dis = km + StringResHelper.getString(R.string.key_1128);
                } else {
                    int gRemainEnlargeDis = event.getLength();
                    String gRemainEnlargeDisUnit = StringResHelper.getString(R.string.key_xxx_m);
                    dis = String.format(gRemainEnlargeDisUnit, "", gRemainEnlargeDis);
                }
                getViewBinding().tvNextDis.setText(dis);
            }

            if (MiscUtils.isNotEmpty(event.getDetail())) {
                String nextRoadText = null;
                // Detail equal to that exact literal selects format key_1652, and any other detail
                // selects key_1653; both take the description and the detail.
                if ("目的地".equals(event.getDetail())) {
                    nextRoadText = String.format(StringResHelper.getString(R.string.key_1652), next, event.getDetail());
                } else {
                    nextRoadText = String.format(StringResHelper.getString(R.string.key_1653), next, event.getDetail());
                }
                getViewBinding().tvNextRoad.setText(nextRoadText);
            }

            if (event.getDistance() > -1) {
                // Negative values are skipped. Metres become km rounded half-up to one decimal, so
                // 15349 shows 15.3km.
                getViewBinding().tvRemainDis.setText(BigDecimal.valueOf((float) event.getDistance() / 1000).setScale(1, RoundingMode.HALF_UP).doubleValue() + "km");
            }

            if (event.getTime() > -1) {
                // Seconds become H:MM; for example, 3725 s is 62 minutes, so the hours are 1, the
                // minutes pad to 02, and the text is 1:02.
                int mf1 = event.getTime() / 60;
                String mStr = mf1 % 60 + "";
                if (mStr.length() < 2) {
                    mStr = "0" + mStr;
                }
                getViewBinding().tvRemainTime.setText(mf1 / 60 + ":" + mStr);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackSegments event) {
        ContextHelper.init(getContext());
        // Any running countdown is cancelled first, so only the newest event's timer can run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The ZDATA_HLD_ITEM setting, on by default, gates the whole row; when it is off the row
        // is cleared and hidden.
        if (SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {


            // Null or empty points clear the row and labels and hide the panel.
            if (event.points == null || event.points.size() <= 0) {
                getViewBinding().vHld.removeAllViews();
                timerActive = false;
                updatePanels();
                if (countdownLabels != null) {
                    countdownLabels.clear();
                }
                return;
            }

            getViewBinding().vHld.removeAllViews();
            if (countdownLabels == null) {
                countdownLabels = new ArrayList<>();
            }
            this.countdownLabels.clear();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int lastPadding = DensityUtils.dpToPx(getContext(), 10);
            long finishMillis = 0;
            View lastV = null;
            for (TrackSegments.TrackPoint p : event.points) {
                int icon = LightIconResolver.getPhaseIcon(p.lat, p.lon);
                // A point is shown only with a positive icon and a target time more than 0 and
                // less than 5 minutes (300000 ms) ahead.
                if (icon > 0 && p.time > 0 && p.time - System.currentTimeMillis() > 0 && p.time - System.currentTimeMillis() < 300 * 1000) {
                    LightTimeBinding lv = LightTimeBinding.inflate(inflater);
                    // Every row gets 10dp right padding; the padding is cleared on the last row
                    // afterward, so spacing falls only between rows.
                    lv.getRoot().setPadding(0, 0, lastPadding, 0);
                    lastV = lv.getRoot();
                    lv.lightImage.setImageResource(icon);
                    // Rounds up to whole seconds: 12001 ms left shows 13, and 12000 ms shows 12.
                    long second = (p.time - System.currentTimeMillis() + 999) / 1000;
                    lv.timeText.setText(second + "");
                    lv.timeText.setTag(R.id.time, p.time);
                    getViewBinding().vHld.addView(lv.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    countdownLabels.add(lv.timeText);

                    // The timer length is the largest remaining time among shown points, with the
                    // same +999 rounding.
                    long ft = (p.time - System.currentTimeMillis() + 999);
                    if (ft > finishMillis) {
                        finishMillis = ft;
                    }
                }
            }

            if (lastV != null) {
                lastV.setPadding(0, 0, 0, 0);
            }
            if (finishMillis > 0) {

                countDownTimer = new CountDownTimer(finishMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick marks the timer active and rewrites every label from its tag,
                        // clamping past targets to 0.
                        timerActive = true;
                        updatePanels();

                        if (countdownLabels != null && countdownLabels.size() > 0) {
                            for (TextView tv : countdownLabels) {

                                Object tag = tv.getTag(R.id.time);
                                if (tag instanceof Long) {
                                    long ltv = (long) tag;
                                    long sss = (ltv - System.currentTimeMillis() + 999);
                                    if (sss < 0) {
                                        sss = 0;
                                    }
                                    long second = sss / 1000;
                                    tv.setText(second + "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Hides the row's panel once the longest countdown has run out.
                        timerActive = false;
                        updatePanels();
                    }
                };


                // Delay the start by the sub-second remainder so ticks fall on whole seconds
                final CountDownTimer timer = countDownTimer;
                // A remainder under 100 ms starts at once. Otherwise 12450 ms, for example, waits
                // 450 ms; the identity check skips the start if a newer event has replaced the
                // timer by then.
                if (finishMillis % 1000 < 100) {
                    ThreadManager.getInstance().execute(() -> {
                        if (countDownTimer == timer) timer.start();
                    });
                } else {
                    ThreadManager.getInstance().schedule(() -> {
                        if (this.countDownTimer == timer) timer.start();
                    }, finishMillis % 1000);
                }
            } else {
                // No point qualified, so the panel is hidden.
                timerActive = false;
                updatePanels();
            }
        } else {
            getViewBinding().vHld.removeAllViews();
            timerActive = false;
            updatePanels();
            if (countdownLabels != null) {
                countdownLabels.clear();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder flagHolder) {
        updateToggleIcon();
    }


    @Override
    protected void onDetachedFromWindow() {
        // Drops the engine's state listener so it no longer calls into this view, and cancels the
        // pending zoom task and the countdown.
        super.onDetachedFromWindow();
        NavEngine engine = NavEngineManager.getInstance().getEngine();
        if (engine instanceof RenderListener) {
            RenderListener rs = (RenderListener) engine;
            rs.setStateListener(null);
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

    @Override
    public void onClick(View v) {
        // Back-car calls seek only with a live session; the other buttons each map to one
        // NavEngineManager action, whatever the session state.
        if (MiscUtils.equalsSafe(v, this.getViewBinding().tvBackCar)) {
            NavEngine engine = NavEngineManager.getInstance().getEngine();
            if (engine instanceof RenderListener) {
                RenderListener rs = (RenderListener) engine;
                if (sessionId > 0) {
                    rs.seek(sessionId);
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
        }
    }
}
