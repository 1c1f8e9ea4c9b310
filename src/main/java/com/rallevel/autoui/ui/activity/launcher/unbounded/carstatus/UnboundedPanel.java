/*
 * Keeps a launcher status panel in step with speed, navigation guidance, the lane strip,
 * traffic-light countdowns, camera and average-speed readouts, and short alerts, all driven by
 * EventBus events handled on the main thread. createBinding picks one of two layouts, and Binding
 * maps either one onto a single set of fields. In the minisize layout most of those fields are
 * null, so nearly every handler checks its views before using them. Shared flags choose the centre
 * block: an active alert wins, then the navigation block when the nav type is 1, otherwise the
 * default speed block.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NavViewBinding;
import com.rallevel.autoui.binding.SimuAdasBinding;
import com.rallevel.autoui.binding.TimeLightBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.FontPaddingHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.manage.forward.state.CountState;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimLukuangView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedControllerBaseView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnSimuAdasView;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.rallevel.autoui.ui.activity.set.event.SettingIntH;
import com.rallevel.autoui.ui.activity.set.event.SettingIntT;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class UnboundedPanel
        extends UnboundedControllerBaseView<UnboundedPanel.Binding>
        implements View.OnClickListener {
    /**
     * Countdown TextViews for the traffic-light rows now on screen. Each one carries its absolute
     * target time under the R.id.time tag, so a tick recomputes the value from the clock instead
     * of decrementing it.
     */
    private List<TextView> countdownViews;
    /**
     * The one live countdown. It is cancelled and replaced on each TrackSegments event and
     * cancelled on detach, so two timers never drive the same rows.
     */
    private CountDownTimer countdownTimer;
    /**
     * Set from DataEvent.active. While it is true, SizeInfo events are ignored so they cannot
     * overwrite the camera block that DataEvent filled in.
     */
    private boolean tripInfoHidden = false;
    /**
     * Header height animator. It is cancelled before a new one starts, so two animations never
     * write the same LayoutParams at once.
     */
    private ValueAnimator cardAnimator;
    /**
     * Whether the header is currently sized for a visible lane strip. Animation runs only when
     * this state flips, not on every lane event.
     */
    private boolean panelExpanded = false;
    /**
     * True from a CountState alert until the first TickEvent after carAlertUntil. While it is
     * true, updateViewVisibility shows alertText above both the nav and the default blocks.
     */
    private boolean carAlertActive = false;
    /**
     * Wall-clock millisecond deadline for the alert. Zero means no alert is pending, which is how
     * the TickEvent handler skips its check.
     */
    private long carAlertUntil = 0;
    /**
     * Cached result of the nav type check (type 1). updateModeState compares against it so that
     * layout changes happen only on a transition.
     */
    private boolean simpleMode = false;

    /**
     * The simulated ADAS view replaces the car view when the device runs minisize or the
     * SDATA_UN_NAV_ADAS_REPLACE_CAR preference is on. Exactly one of the two is visible, and the
     * ADAS view is told whether it is active.
     */
    private void updateAdasVisibility() {
        boolean useSimuAdas = DeviceConfig.isMinisizeEnabled() || PrefStore.getBoolean2("SDATA_UN_NAV_ADAS_REPLACE_CAR", false);
        getViewBinding().carLayout.setVisibility(useSimuAdas ? View.GONE : View.VISIBLE);
        getViewBinding().simuAdasView.setVisibility(useSimuAdas ? View.VISIBLE : View.GONE);
        getViewBinding().simuAdasView.setOpenAdas(useSimuAdas);
    }

    public UnboundedPanel(Context context, UnboundedController unboundedController) {
        super(context, unboundedController);
    }

    /**
     * Shows the stop icon while NavEngineManager reports the engine enabled and the start icon
     * otherwise. This is skipped in the minisize layout, which has no toggle button.
     */
    private void updateIconImage() {
        if (getViewBinding().navToggleButton != null) {
            getViewBinding().navToggleButton.setImageResource(NavEngineManager.getInstance().isEnabled()
                    ? R.drawable.voc_icon_navstop : R.drawable.voc_icon_navstart);
        }
    }

    /**
     * Picks one centre block with a fixed priority: alert, then navigation (simple mode), then
     * default speed. The minisize layout has no navLayout, so it only switches between alert and
     * default.
     */
    private void updateViewVisibility() {
        if (getViewBinding().navLayout != null) {
            if (carAlertActive) {
                getViewBinding().alertText.setVisibility(View.VISIBLE);
                getViewBinding().navLayout.setVisibility(View.GONE);
                getViewBinding().defaultLayout.setVisibility(View.GONE);
            } else {
                if (simpleMode) {
                    getViewBinding().alertText.setVisibility(View.GONE);
                    getViewBinding().navLayout.setVisibility(View.VISIBLE);
                    getViewBinding().defaultLayout.setVisibility(View.GONE);
                } else {
                    getViewBinding().defaultLayout.setVisibility(View.VISIBLE);
                    getViewBinding().alertText.setVisibility(View.GONE);
                    getViewBinding().navLayout.setVisibility(View.GONE);
                }
            }
        } else if (carAlertActive) {
            getViewBinding().alertText.setVisibility(View.VISIBLE);
            getViewBinding().defaultLayout.setVisibility(View.GONE);
        } else {
            getViewBinding().defaultLayout.setVisibility(View.VISIBLE);
            getViewBinding().alertText.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the nav type actually changes. Leaving simple mode also hides the lukuang and
     * camera layouts, because their handlers stop updating them outside nav type 1 and they would
     * otherwise keep stale data.
     */
    private void updateModeState() {
        boolean simple = NavEngineManager.getInstance().getNavType() == 1;
        if (simpleMode != simple) {
            simpleMode = simple;
            if (getViewBinding().navInfoLayout != null) {
                getViewBinding().navInfoLayout.setVisibility(simpleMode ? View.VISIBLE : View.GONE);
            }
            if (!simpleMode) {
                if (getViewBinding().lukuangLayout != null) {
                    getViewBinding().lukuangLayout.setVisibility(View.GONE);
                }
                if (getViewBinding().cameraLayout != null) {
                    getViewBinding().cameraLayout.setVisibility(View.GONE);
                }
            }
            updateViewVisibility();
        }
    }

    /**
     * Wires the click listener only onto buttons that exist in the chosen layout. It then sets the
     * speed unit label, applies font padding across the whole tree, and makes the first ADAS/car
     * choice.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        if (getViewBinding().navToggleButton != null) {
            getViewBinding().navToggleButton.setOnClickListener(this);
        }
        if (getViewBinding().stopNavButton != null) {
            getViewBinding().stopNavButton.setOnClickListener(this);
        }
        getViewBinding().speedUnitText.setText(SpeedUnit.getCurrent().getName());
        FontPaddingHelper.applyFontPadding(getViewBinding().getRoot());
        updateAdasVisibility();
    }

    /**
     * Re-reads the engine state for the toggle icon and re-checks the nav type, so the panel
     * catches up with changes that happened while no event arrived.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        updateIconImage();
        updateModeState();
    }

    /**
     * The toggle button flips the navigation engine on or off. The exit button stops it outright.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(getViewBinding().navToggleButton, v)) {
            NavEngineManager.getInstance().toggleEnabled();
        } else if (MiscUtils.equalsSafe(getViewBinding().stopNavButton, v)) {
            NavEngineManager.getInstance().stopEngine();
        }
    }

    /**
     * Cancels the countdown so it cannot tick against detached views, and drops the row
     * references. The rows themselves stay in lightLayout until the next rebuild.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownViews != null) {
            countdownViews.clear();
        }
    }

    /**
     * Any settings change with no payload re-reads the current speed unit name, in case the unit
     * setting changed.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyE settingEmptyE) {
        getViewBinding().speedUnitText.setText(SpeedUnit.getCurrent().getName());
    }

    /**
     * Only value 2 matters here: it re-evaluates whether the simulated ADAS view replaces the car
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntH event) {
        if (event.value == 2) {
            updateAdasVisibility();
        }
    }

    /**
     * For value 2, this re-runs the traffic-light handler with a freshly built TrackSegments, so
     * the ZDATA_HLD_ITEM switch and the point checks are applied again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntT event) {
        if (event.value == 2) {
            onEvent(new TrackSegments());
        }
    }

    /**
     * Rebuilds the traffic-light row from scratch each time. It cancels the old timer, then hides
     * and empties the row when the feature setting is off or there are no points. Otherwise it
     * inflates one item per qualifying point and starts a fresh countdown that runs as long as the
     * furthest point.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackSegments trackSegments) {
        // The minisize layout has no traffic-light row, so there is nothing to do.
        if (getViewBinding().lightLayout == null) {
            return;
        }
        ContextHelper.init(getActivity());
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (!SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
            getViewBinding().lightLayout.setVisibility(View.GONE);
            getViewBinding().lightLayout.removeAllViews();
            if (countdownViews != null) {
                countdownViews.clear();
            }
            return;
        }
        // Both a null list and an empty list clear the row the same way as the disabled case.
        if (trackSegments.points == null || trackSegments.points.size() <= 0) {
            getViewBinding().lightLayout.setVisibility(View.GONE);
            getViewBinding().lightLayout.removeAllViews();
            if (countdownViews != null) {
                countdownViews.clear();
            }
            return;
        }
        // Old rows are always removed before new ones are added, so repeated events never pile up
        // duplicates.
        getViewBinding().lightLayout.removeAllViews();
        if (countdownViews == null) {
            countdownViews = new ArrayList<>();
        }
        countdownViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        long maxTime = 0;
        LinearLayout layout = null;
        int padding = DensityUtils.dpToPx(
                getActivity(), 10.0f);
        for (TrackSegments.TrackPoint point : trackSegments.points) {
            int res = LightIconResolver.getPhaseIcon(point.lat, point.lon);
            // A point qualifies only if it has a phase icon and its time lies strictly between now
            // and 300 seconds ahead. Past points and points further out are dropped.
            if (res > 0
                    && point.time > 0
                    && point.time - System.currentTimeMillis() > 0
                    && point.time
                    - System.currentTimeMillis()
                    < 300 * 1000) {
                TimeLightBinding item = TimeLightBinding.inflate(inflater);
                // Every row gets a 10 dp right gap. Only the last row has its gap removed after
                // the loop.
                item.getRoot().setPadding(0, 0, padding, 0);
                layout = item.getRoot();
                item.lightIcon.setImageResource(res);
                item.timeText.setText(
                        "" + (point.time - System.currentTimeMillis() + 999) / 1000);
                // The absolute time is stored, not the remaining time, so onTick can recompute
                // each label from the clock.
                item.timeText.setTag(R.id.time, point.time);
                getViewBinding().lightLayout.addView(item.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                countdownViews.add(item.timeText);
                // maxTime holds the largest rounded-up remainder and becomes the timer length.
                // With points 7,200 ms and 12,345 ms ahead it ends as 13,344.
                long remaining = point.time - System.currentTimeMillis() + 999;
                if (remaining > maxTime) {
                    maxTime = remaining;
                }
            }
        }
        // layout holds the last inflated row, so this trims the trailing gap after the final item.
        if (layout != null) {
            layout.setPadding(0, 0, 0, 0);
        }
        if (maxTime > 0) {
            final String tag = "ttt:" + maxTime;
            countdownTimer =
                    new CountDownTimer(maxTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The row becomes visible on the first tick rather than when it is
                            // built.
                            getViewBinding().lightLayout.setVisibility(View.VISIBLE);
                            if (countdownViews != null && countdownViews.size() > 0) {
                                for (TextView textView : countdownViews) {
                                    Object t = textView.getTag(R.id.time);
                                    if (t instanceof Long) {
                                        long remainingMillis = (Long) t - System.currentTimeMillis() + 999;
                                        // Points already passed are clamped to show 0 instead of a
                                        // negative count, while later points keep counting down.
                                        if (remainingMillis < 0) {
                                            remainingMillis = 0;
                                        }
                                        textView.setText("" + remainingMillis / 1000);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            getViewBinding().lightLayout.setVisibility(View.GONE);
                            getViewBinding().lightLayout.removeAllViews();
                            if (countdownViews != null) {
                                countdownViews.clear();
                            }
                        }
                    };
            // Delay the start by the sub-second remainder so the ticks land on whole seconds
            final long dt = maxTime % 1000;
            // Captured so the deferred start can tell whether a newer event or a detach has
            // already replaced or cleared the field. Without this check, a superseded timer could
            // still start and fight the current one.
            final CountDownTimer timer = countdownTimer;
            if (dt < 100) {
                ThreadManager.getInstance().execute(() -> {
                    if (countdownTimer == timer) timer.start();
                });
            } else {
                ThreadManager.getInstance().schedule(() -> {
                    if (countdownTimer == timer) timer.start();
                }, dt);
            }
        } else {
            getViewBinding().lightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the lane icons side by side into one bitmap 58 px high. Each item's width value is
     * passed to getSkinDrawable as the drawable to fetch, and items with width 0 or no drawable
     * are skipped. The result is null when nothing was drawn or any step throws.
     */
    private static Bitmap buildIconStrip(List<ChedaoItem> items, boolean isFive) {
        try {
            int iconH = 58;
            int totalW = 0;
            int size = items.size();
            Bitmap[] bitmaps = new Bitmap[size];
            for (int idx = 0; idx < size; idx++) {
                ChedaoItem item = items.get(idx);
                if (item.width > 0) {
                    Drawable d = SkinManager.getInstance().getSkinDrawable(item.width);
                    if (d != null) {
                        // The width keeps the drawable's aspect ratio at the fixed height. A 40x80
                        // drawable becomes 58*40/80 = 29 px. An intrinsic height of 0 throws here,
                        // and the catch below turns that into null.
                        int w = iconH * d.getIntrinsicWidth() / d.getIntrinsicHeight();
                        totalW += w;
                        Bitmap bmp = Bitmap.createBitmap(w, iconH,
                                d.getOpacity() != android.graphics.PixelFormat.OPAQUE
                                        ? Bitmap.Config.ARGB_8888
                                        : Bitmap.Config.RGB_565);
                        Canvas c = new Canvas(bmp);
                        d.setBounds(0, 0, w, iconH);
                        d.draw(c);
                        bitmaps[idx] = bmp;
                    }
                }
            }
            if (totalW == 0) return null;
            // One pixel is reserved between each pair of items. The count is based on every item,
            // skipped ones included, so the strip can end with unused transparent pixels on the
            // right.
            totalW += (size - 1);
            Bitmap combined = Bitmap.createBitmap(totalW, iconH, Bitmap.Config.ARGB_8888);
            Canvas combinedC = new Canvas(combined);
            Paint p = new Paint();
            p.setColor(SkinManager.getInstance().getSkinColor(R.color.col4));
            p.setStrokeWidth(1);
            int start = 0;
            boolean idx0 = true;
            for (Bitmap bmp : bitmaps) {
                if (bmp != null) {
                    // isFive suppresses the divider lines. When it is false, a line in the skin
                    // colour col4 is drawn at each 1 px gap before every icon except the first,
                    // from y 5 to the icon height minus 10.
                    if (!isFive) {
                        if (idx0) {
                            idx0 = false;
                        } else {
                            combinedC.drawLine(start, 5, start, bmp.getHeight() - 10, p);
                        }
                    }
                    combinedC.drawBitmap(bmp, start, 0, null);
                    start = start + bmp.getWidth() + 1;
                    // Each per-item bitmap is freed once it has been copied into the combined
                    // strip. Only the combined bitmap is handed back to the caller.
                    bmp.recycle();
                }
            }
            return combined;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Minisize devices get the reduced SimuAdas layout, where most Binding fields are null. Every
     * other device gets the full navigation layout.
     */
    @Override
    protected Binding createBinding(LayoutInflater inflater) {
        boolean minisize =
                DeviceConfig.isMinisizeEnabled();
        if (minisize) {
            return new Binding(SimuAdasBinding.inflate(inflater));
        }
        return new Binding(NavViewBinding.inflate(inflater));
    }

    /**
     * Does nothing unless the ADAS-replaces-car preference is on. Otherwise it shows a 5 second
     * alert whose text and style depend on the count: 1, 4 and 5 red, 2 plain, 3 yellow. Any other
     * count still raises the alert but keeps the previous text and style.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountState countState) {
        if (!PrefStore.getBoolean2("SDATA_UN_NAV_ADAS_REPLACE_CAR", false)) {
            return;
        }
        carAlertActive = true;
        // Each new alert restarts the 5 second window. An alert at time T stays up until the first
        // TickEvent after T+5000.
        carAlertUntil = System.currentTimeMillis() + 5000;
        switch (countState.count) {
            case 1:
                getViewBinding().alertText.setTextAppearance(R.style.unnav_red);
                getViewBinding().alertText.setText(R.string.set_adas_car_str);
                break;
            case 2:
                getViewBinding().alertText.setTextAppearance(R.style.unnav);
                getViewBinding().alertText.setText(R.string.overspeed_str);
                break;
            case 3:
                getViewBinding().alertText.setTextAppearance(R.style.unnav_yellow);
                getViewBinding().alertText.setText(R.string.draw_tracks_str);
                break;
            case 4:
            case 5:
                getViewBinding().alertText.setTextAppearance(R.style.unnav_red);
                getViewBinding().alertText.setText(R.string.set_adas_car_str);
                break;
            default:
                break;
        }
        updateViewVisibility();
    }

    /**
     * Clears an expired alert and restores the nav or default block. It runs on every tick, but
     * does work only while a deadline is set.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent tickEvent) {
        if (carAlertUntil > 0
                && System.currentTimeMillis() - carAlertUntil > 0) {
            carAlertActive = false;
            carAlertUntil = 0;
            updateViewVisibility();
        }
    }

    /**
     * Any CountHolder event re-checks the nav type, so mode switches follow the navigation engine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder countHolder) {
        updateModeState();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeedEvent speedEvent) {
        getViewBinding().speedText.setText("" + SpeedUnit.convertSpeed(speedEvent.speed));
    }

    /**
     * Shows or hides the lane strip from info.use. A count of 20 draws it without dividers. When
     * visibility flips, it animates the header between 70 dp and 100 dp and moves the
     * traffic-light row with it.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavEventChedaoInfo info) {
        if (getViewBinding().lightLayout == null
                || getViewBinding().headerLayout == null
                || getViewBinding().laneImage == null) {
            return;
        }
        boolean hasStrip = false;
        if (info.use) {
            getViewBinding().laneImage.setImageBitmap(
                    buildIconStrip(info.chedaos, info.count == 20));
            getViewBinding().laneImage.setVisibility(View.VISIBLE);
            hasStrip = true;
        } else {
            getViewBinding().laneImage.setVisibility(View.GONE);
        }
        if (hasStrip != panelExpanded) {
            ContextHelper.init(getActivity());
            panelExpanded = hasStrip;
            if (cardAnimator != null) {
                cardAnimator.cancel();
                cardAnimator = null;
            }
            final int maxH = DensityUtils.dpToPx(
                    getActivity(), 100f);
            final int hDiff = DensityUtils.dpToPx(getActivity(), 30f);
            final int baseMarginTop = DensityUtils.dpToPx(getActivity(), 5.0f);
            final int extraMarginTop = DensityUtils.dpToPx(getActivity(), 10.0f);
            final int baseCardY = DensityUtils.dpToPx(getActivity(), 95f);
            final int cardDY = DensityUtils.dpToPx(getActivity(), 20f);

            // The animation starts from the header's current on-screen height, not from a fixed
            // value. A reversal partway through therefore continues smoothly from where the
            // cancelled animator left off.
            cardAnimator = ValueAnimator.ofInt(getViewBinding().headerLayout.getHeight(),
                    panelExpanded ? maxH : DensityUtils.dpToPx(getActivity(), 70f));
            cardAnimator.setDuration(300);
            cardAnimator.addUpdateListener(animation -> {
                int h = (int) animation.getAnimatedValue();
                // ratio runs from 0 at 100 dp to 1 at 70 dp. The header's top margin goes from 5
                // dp to 15 dp, and the light row's top margin from 115 dp to 95 dp, keeping the
                // row just below the header.
                float ratio = (maxH - h) * 1f / hDiff;

                // The cast assumes the header and the light row both sit directly in a
                // FrameLayout; any other parent type would throw here on every frame.
                android.widget.FrameLayout.LayoutParams lp =
                        (android.widget.FrameLayout.LayoutParams)
                                getViewBinding().headerLayout.getLayoutParams();
                lp.height = h;
                lp.topMargin = (int) (baseMarginTop + extraMarginTop * ratio);
                getViewBinding().headerLayout.requestLayout();

                android.widget.FrameLayout.LayoutParams cardLp =
                        (android.widget.FrameLayout.LayoutParams)
                                getViewBinding().lightLayout.getLayoutParams();
                cardLp.topMargin = (int) (baseCardY + cardDY * (1 - ratio));
                getViewBinding().lightLayout.requestLayout();
            });
            cardAnimator.start();
        }
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavRouteInfo navRouteInfo) {
        if (getViewBinding().remainTimeText == null
                || getViewBinding().remainDistanceText == null
                || getViewBinding().roadTipText == null
                || getViewBinding().nextDistanceText == null
                || getViewBinding().turnIcon == null) {
            return;
        }
        if (NavEngineManager.getInstance().getNavType() == 1) {
            int type = navRouteInfo.getType();
            int icon = NavIconResolver.getTurnIconResId(
                    type, navRouteInfo.getCount(), navRouteInfo.getLevel());
            if (icon > 0) {
                getViewBinding().turnIcon.setImageResource(icon);
            }
            String action = navRouteInfo.getDescription();
            String desc;
            if (MiscUtils.isNotEmpty(navRouteInfo.getLength())) {
                // At 10 or less the distance is left out of the unnav_iconinfo2 text. Above 1000
                // it switches to kilometres with one decimal, using rounding mode 4
                // (BigDecimal.ROUND_HALF_UP), so 1250 becomes 1.3. Values in between use
                // unnav_iconinfo1.
                if (navRouteInfo.getLength() <= 10) {
                    desc = String.format(
                            StringResHelper.getString(R.string.unnav_iconinfo2), "");
                } else if (navRouteInfo.getLength() > 1000) {
                    desc = BigDecimal.valueOf(navRouteInfo.getLength() / 1000.0)
                            .setScale(1, 4).doubleValue()
                            + StringResHelper.getString(R.string.set_adas_km7);
                } else {
                    desc = String.format(
                            StringResHelper.getString(R.string.unnav_iconinfo1), "",
                            navRouteInfo.getLength());
                }
                getViewBinding().nextDistanceText.setText(desc);
            }
            if (MiscUtils.isNotEmpty(navRouteInfo.getDetail())) {
                // A detail equal to this exact literal uses the unnav_tip1 format. Any other
                // detail uses unnav_tip2. Both formats receive the action and the detail.
                if ("目的地".equals(navRouteInfo.getDetail())) {
                    desc = String.format(
                            StringResHelper.getString(R.string.unnav_tip1),
                            action, navRouteInfo.getDetail());
                } else {
                    desc = String.format(
                            StringResHelper.getString(R.string.unnav_tip2),
                            action, navRouteInfo.getDetail());
                }
                getViewBinding().roadTipText.setText(desc);
            }
            if (navRouteInfo.getDistance() > -1) {
                // The distance is shown in km with one decimal, rounded half up, so 12345 becomes
                // "12.3km".
                desc = BigDecimal.valueOf(navRouteInfo.getDistance() / 1000.0)
                        .setScale(1, 4).doubleValue() + "km";
                getViewBinding().remainDistanceText.setText(desc);
            }
            if (navRouteInfo.getTime() > -1) {
                // The time is taken as seconds and shown as hours:minutes with two-digit minutes.
                // For example, 3725 becomes 62 minutes, which is shown as "1:02". Seconds are
                // truncated.
                int min = navRouteInfo.getTime() / 60;
                desc =
                        "" + (min % 60);
                if (desc.length() < 2) {
                    desc = "0" + desc;
                }
                desc =
                        min / 60
                                + ":"
                                + desc;
                getViewBinding().remainTimeText.setText(desc);
            }
        }
    }

    /**
     * Shows the lukuang view only when the event is enabled and the nav type is 1. Otherwise the
     * layout is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChedaoListInfo event) {
        if (getViewBinding().lukuangView == null
                || getViewBinding().lukuangLayout == null) {
            return;
        }
        if (event.enabled
                && NavEngineManager.getInstance().getNavType() == 1) {
            getViewBinding().lukuangLayout.setVisibility(View.VISIBLE);
            List<MinimLukuangView.LukuangModel> model = new ArrayList<>();
            // Each ChedaoRect is mapped field by field: right becomes distance, left becomes
            // status and top becomes number.
            for (ChedaoRect r : event.getChedaos()) {
                MinimLukuangView.LukuangModel m = new MinimLukuangView.LukuangModel();
                m.setDistance(r.right);
                m.setStatus(r.left);
                m.setNumber(r.top);
                model.add(m);
                int distance = r.right;
                int status = r.left;
            }
            getViewBinding().lukuangView.setLukuangs(model);
            return;
        }
        getViewBinding().lukuangLayout.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeInfo sizeInfo) {
        if (getViewBinding().cameraLayout == null
                || getViewBinding().cameraDistanceText == null
                || getViewBinding().cameraDistanceUnit == null
                || getViewBinding().limitSpeedText == null
                || getViewBinding().averageSpeedLayout == null) {
            return;
        }
        if (!tripInfoHidden) {
            if (sizeInfo.getFirst() < 40 || sizeInfo.getFirst() > 120) {
                getViewBinding().cameraLayout.setVisibility(View.GONE);
                return;
            }
            getViewBinding().limitSpeedText.setText("" + sizeInfo.getFirst());
            // Distances above 1000 switch to km with one decimal, rounded half up, so 1550 is
            // shown as 1.6 km. Smaller values stay in metres.
            if (sizeInfo.getSecond() > 1000) {
                String dist = BigDecimal.valueOf(sizeInfo.getSecond() / 1000.0)
                        .setScale(1, 4).doubleValue() + "";
                getViewBinding().cameraDistanceText.setText(dist);
                getViewBinding().cameraDistanceUnit.setText("km");
            } else {
                getViewBinding().cameraDistanceText.setText(sizeInfo.getSecond() + "");
                getViewBinding().cameraDistanceUnit.setText("m");
            }
            getViewBinding().cameraLayout.setVisibility(View.VISIBLE);
            // This event carries no average speed, so the average-speed section is hidden.
            getViewBinding().averageSpeedLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent dataEvent) {
        if (getViewBinding().averageSpeedLayout == null
                || getViewBinding().cameraLayout == null
                || getViewBinding().limitSpeedText == null
                || getViewBinding().averageSpeedText == null
                || getViewBinding().cameraDistanceText == null
                || getViewBinding().cameraDistanceUnit == null) {
            return;
        }
        if (!dataEvent.active) {
            getViewBinding().cameraLayout.setVisibility(View.GONE);
        } else {
            getViewBinding().limitSpeedText.setText(dataEvent.getSpeed() + "");
            getViewBinding().averageSpeedText.setText(dataEvent.getAverageSpeed() + "");
            // distance is a float, so the metre branch shows a decimal point: 850 m is shown as
            // "850.0".
            if (dataEvent.distance > 1000.0f) {
                String dist = BigDecimal.valueOf(dataEvent.distance / 1000.0)
                        .setScale(1, 4).doubleValue() + "";
                getViewBinding().cameraDistanceText.setText(dist);
                getViewBinding().cameraDistanceUnit.setText("km");
            } else {
                getViewBinding().cameraDistanceText.setText(dataEvent.distance + "");
                getViewBinding().cameraDistanceUnit.setText("m");
            }
            // Only a non-negative average speed shows the average-speed section.
            if (dataEvent.getAverageSpeed() >= 0) {
                getViewBinding().averageSpeedLayout.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().averageSpeedLayout.setVisibility(View.GONE);
            }
            getViewBinding().cameraLayout.setVisibility(View.VISIBLE);
        }
        // This is set after the views are updated, so an inactive event also hands the camera
        // block back to SizeInfo.
        tripInfoHidden = dataEvent.active;
    }

    /**
     * A FlagHolder event refreshes the nav toggle icon from the engine state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder flagHolder) {
        updateIconImage();
    }

    /**
     * Presents both generated layouts through one set of named fields. Views that the minisize
     * layout lacks are null, and callers must check for that before use.
     */
    public static class Binding implements androidx.viewbinding.ViewBinding {
        private final FrameLayout root;
        public final SkinLinearLayout navInfoLayout;
        public final SkinImageView stopNavButton;
        public final SkinImageView navToggleButton;
        public final SkinImageView turnIcon;
        public final MinimLukuangView lukuangView;
        public final SkinTextView cameraDistanceText;
        public final SkinTextView cameraDistanceUnit;
        public final SkinTextView averageSpeedText;
        public final SkinTextView limitSpeedText;
        public final SkinTextView nextDistanceText;
        public final SkinTextView roadTipText;
        public final SkinTextView remainDistanceText;
        public final SkinTextView remainTimeText;
        public final SkinTextView speedText;
        public final SkinTextView speedUnitText;
        public final UnSimuAdasView simuAdasView;
        public final SkinFrameLayout carLayout;
        public final SkinLinearLayout cameraLayout;
        public final ImageView laneImage;
        public final LinearLayout lightLayout;
        public final CircleFrameLayout lukuangLayout;
        public final LinearLayout navLayout;
        public final LinearLayout averageSpeedLayout;
        public final RelativeLayout defaultLayout;
        public final SkinFrameLayout headerLayout;
        public final SkinTextView alertText;

        @Override
        public View getRoot() {
            return root;
        }

        /**
         * The full layout supplies every field.
         */
        private Binding(NavViewBinding navBinding) {
            root = navBinding.getRoot();
            navInfoLayout = navBinding.bNavController;
            stopNavButton = navBinding.btnExit;
            navToggleButton = navBinding.btnShengyin;
            turnIcon = navBinding.icIcon;
            SkinImageView icon = navBinding.ivCar;
            lukuangView = navBinding.lukuang;
            cameraDistanceText = navBinding.tvCameraDis;
            cameraDistanceUnit = navBinding.tvCameraDisDw;
            averageSpeedText = navBinding.tvCameraQujian;
            SkinTextView text = navBinding.tvCameraQujianDw;
            limitSpeedText = navBinding.tvCameraSpeed;
            nextDistanceText = navBinding.tvNextDis;
            roadTipText = navBinding.tvNextRoad;
            remainDistanceText = navBinding.tvRemainDis;
            remainTimeText = navBinding.tvRemainTime;
            speedText = navBinding.tvSpeed;
            speedUnitText = navBinding.tvSpeedUnit;
            simuAdasView = navBinding.vCenterAdas;
            carLayout = navBinding.vCenterCar;
            cameraLayout = navBinding.vCesu;
            laneImage = navBinding.vChedao;
            lightLayout = navBinding.vHld;
            lukuangLayout = navBinding.vLukuang;
            navLayout = navBinding.vNav;
            averageSpeedLayout = navBinding.vQujian;
            defaultLayout = navBinding.vSpeed;
            headerLayout = navBinding.vTop;
            alertText = navBinding.vWarn;
        }

        /**
         * The minisize layout supplies only root, speed, speed unit, ADAS, car, default, header
         * and alert views. Every other field is null.
         */
        private Binding(SimuAdasBinding simuBinding) {
            root = simuBinding.getRoot();
            navInfoLayout = null;
            stopNavButton = null;
            navToggleButton = null;
            turnIcon = null;
            SkinImageView icon = simuBinding.ivCar;
            lukuangView = null;
            cameraDistanceText = null;
            cameraDistanceUnit = null;
            averageSpeedText = null;
            limitSpeedText = null;
            nextDistanceText = null;
            roadTipText = null;
            remainDistanceText = null;
            remainTimeText = null;
            speedText = simuBinding.tvSpeed;
            speedUnitText = simuBinding.tvSpeedUnit;
            simuAdasView = simuBinding.vCenterAdas;
            carLayout = simuBinding.vCenterCar;
            cameraLayout = null;
            laneImage = null;
            lightLayout = null;
            lukuangLayout = null;
            navLayout = null;
            averageSpeedLayout = null;
            defaultLayout = simuBinding.vSpeed;
            headerLayout = simuBinding.vTop;
            alertText = simuBinding.vWarn;
        }
    }
}
