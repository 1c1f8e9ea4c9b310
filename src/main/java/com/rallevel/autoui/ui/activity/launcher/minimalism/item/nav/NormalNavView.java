/*
 * Drives a navigation panel whose content arrives through EventBus subscriber methods that run on
 * the main thread and write into a NavPanelBinding2 view binding. Clicks on the panel's buttons go
 * to NavEngineManager, and the view switches between the nav layout and the xuhang layout when the
 * manager's nav type moves to or from 1. Route, lane, lukuang, camera and light events each fill
 * their own section, and a lane change also animates the top panel's height and the hld row's
 * offset. Fields carry state between handlers: a warning-text deadline, a flag that lets DataEvent
 * block SizeInfo updates, and a countdown timer with its labels that is rebuilt on each
 * TrackSegments event and released on detach.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.nav;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.binding.NavPanelBinding2;
import com.rallevel.autoui.binding.TimeLightBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.FontPaddingHelper;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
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
import com.rallevel.autoui.manage.forward.state.CountState;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimLukuangView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntH;
import com.rallevel.autoui.ui.activity.set.event.SettingIntT;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Inflated through createBinding, and subscribed to events by BaseNavView as far as the handlers
 * here assume; every handler touches views, so all are marked ThreadMode.MAIN.
 */
public class NormalNavView extends BaseNavView<NavPanelBinding2> implements View.OnClickListener {

    public NormalNavView(Context context) {
        super(context);
    }

    /**
     * Current hld countdown; replaced on each TrackSegments event, and nulled on detach so that
     * any delayed start still pending sees a different instance and does nothing.
     */
    private CountDownTimer countdownTimer;
    /**
     * Countdown labels created by the last TrackSegments event; each carries its absolute end time
     * in its R.id.time tag.
     */
    private List<TextView> timerLabels;
    // Time until which the ADAS warning text replaces the speed text
    private long adasHoldUntil = 0;
    /**
     * Last nav mode applied by refreshModeViews; it starts false, so a first call with a nav type
     * other than 1 leaves the layout as inflated.
     */
    private boolean navModeActive = false;
    /**
     * Whether the lane row is showing, as last decided by the NavEventChedaoInfo handler; the
     * panel animation runs only when this flips.
     */
    private boolean panelVisible = false;
    /**
     * Running height animation, cancelled before a new one starts so two animators never write the
     * same layout params.
     */
    private ValueAnimator panelAnimator;
    /**
     * Set from DataEvent.active; while true, SizeInfo events are ignored so they cannot overwrite
     * the camera section that DataEvent fills.
     */
    private boolean guidanceActive = false;

    /**
     * Reads the preference on every call, so a setting change takes effect once SettingIntH with
     * value 2 re-runs this; the centre car layout and the ADAS view are always in opposite
     * visibility states.
     */
    private void refreshAdasState() {
        boolean adasMode = PrefUtil.getBoolean("SDATA_NAV_ADAS_REPLACE_CAR", false);
        getViewBinding().centerCarLayout.setVisibility(adasMode ? View.GONE : View.VISIBLE);
        getViewBinding().centerAdasView.setVisibility(adasMode ? View.VISIBLE : View.GONE);
        getViewBinding().centerAdasView.setOpenAdas(adasMode);
    }

    /**
     * Picks one of two icons for the shengyin button from the engine's enabled flag; called at
     * setup and on each FlagHolder event.
     */
    private void refreshNavIcon() {
        boolean enabled = NavEngineManager.getInstance().isEnabled();
        getViewBinding().shengyinButton.setImageResource(enabled ? 2131234226 : 2131234213);
    }

    /**
     * Nav type 1 counts as nav mode; every other value is treated as non-nav mode.
     */
    private void refreshModeViews() {
        int navType = NavEngineManager.getInstance().getNavType();
        boolean navMode = navType == 1;
        // Acts only on a change of mode, so repeated CountHolder events with the same nav type
        // cost nothing.
        if (navModeActive != navMode) {
            navModeActive = navMode;
            // The current visibility of the xuhang layout guards each branch, so a layout already
            // in the target state is not toggled again.
            if (getViewBinding().xuhangLayout.getVisibility() == View.VISIBLE && navMode) {
                getViewBinding().xuhangLayout.setVisibility(View.GONE);
                getViewBinding().navLayout.setVisibility(View.VISIBLE);

                getViewBinding().baseController.setVisibility(View.GONE);
                getViewBinding().navController.setVisibility(View.VISIBLE);

            } else if (getViewBinding().xuhangLayout.getVisibility() == View.GONE && !navMode) {
                getViewBinding().xuhangLayout.setVisibility(View.VISIBLE);
                getViewBinding().navLayout.setVisibility(View.GONE);

                getViewBinding().baseController.setVisibility(View.VISIBLE);
                getViewBinding().navController.setVisibility(View.GONE);

                // Leaving nav mode also hides the lukuang and cesu sections, because their
                // handlers only refresh them while nav type is 1 or while data is active.
                getViewBinding().lukuangLayout.setVisibility(View.GONE);

                getViewBinding().cesuLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Wires one shared click listener to the five buttons and to the root, applies font padding to
     * the whole tree, and sets the ADAS or car view from the preference.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().companyButton.setOnClickListener(this);
        getViewBinding().amapButton.setOnClickListener(this);
        getViewBinding().addButton.setOnClickListener(this);
        getViewBinding().shengyinButton.setOnClickListener(this);
        getViewBinding().exitButton.setOnClickListener(this);
        getViewBinding().getRoot().setOnClickListener(this);

        FontPaddingHelper.applyFontPadding(getViewBinding().getRoot());

        refreshAdasState();
    }

    /**
     * Runs after the views exist; brings the icon and mode up to date before asking the manager to
     * refresh its state.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        refreshNavIcon();
        refreshModeViews();

        NavEngineManager.getInstance().refreshState();
    }

    /**
     * Dispatches by comparing the clicked view with each bound view; a click on the root outside
     * the buttons launches the app described by the engine info.
     */
    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(getViewBinding().companyButton, v)) {
            NavEngineManager.getInstance().exitGuidance();

        } else if (MiscUtils.equalsSafe(getViewBinding().shengyinButton, v)) {
            NavEngineManager.getInstance().toggleEnabled();

        } else if (MiscUtils.equalsSafe(getViewBinding().amapButton, v)) {
            NavEngineManager.getInstance().startGuidance();

        } else if (MiscUtils.equalsSafe(getViewBinding().addButton, v)) {
            NavEngineManager.getInstance().pauseGuidance();

        } else if (MiscUtils.equalsSafe(getViewBinding().exitButton, v)) {
            NavEngineManager.getInstance().stopEngine();

        } else if (MiscUtils.equalsSafe(getViewBinding().getRoot(), v)) {
            LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
        }
    }

    /**
     * Stops the countdown and drops the label references so no tick touches views after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (timerLabels != null) {
            timerLabels.clear();
        }
    }


    /**
     * Updates the speed text even while a warning hides it, so the current value is there when
     * TickEvent restores it.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeedEvent event) {
        getViewBinding().speedText.setText(event.speed + "");
    }

    /**
     * Only value 2 of this setting event concerns this view; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntH eventSettingIntH) {
        if (eventSettingIntH.value == 2) {
            refreshAdasState();
        }
    }

    @Override
    protected NavPanelBinding2 createBinding(LayoutInflater inflater) {
        return NavPanelBinding2.inflate(inflater);
    }

    /**
     * Does nothing unless the ADAS preference is on; otherwise it swaps the speed text for a
     * warning text whose style and message depend on the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CountState state) {
        if (!PrefUtil.getBoolean("SDATA_NAV_ADAS_REPLACE_CAR", false)) {
            return;
        }

        // The five-second deadline is refreshed for every count, including values that match no
        // case below; TickEvent clears the warning once the deadline passes.
        adasHoldUntil = System.currentTimeMillis() + 5 * 1000;

        // Counts 1, 4 and 5 share one style and message; 2 and 3 each have their own; any other
        // count leaves the views as they are.
        switch (state.count) {
            case 1:
            case 4:
            case 5:
                getViewBinding().speedText.setVisibility(View.GONE);
                getViewBinding().warnText.setVisibility(View.VISIBLE);
                getViewBinding().warnText.setTextAppearance(getContext(), 2131755286);
                getViewBinding().warnText.setText(2131693571);
                break;
            case 2:
                getViewBinding().speedText.setVisibility(View.GONE);
                getViewBinding().warnText.setVisibility(View.VISIBLE);
                getViewBinding().warnText.setTextAppearance(getContext(), 2131755287);
                getViewBinding().warnText.setText(2131690767);
                break;
            case 3:
                getViewBinding().speedText.setVisibility(View.GONE);
                getViewBinding().warnText.setVisibility(View.VISIBLE);
                getViewBinding().warnText.setTextAppearance(getContext(), 2131755285);
                getViewBinding().warnText.setText(2131690766);
                break;
        }
    }

    /**
     * Restores the speed text on the first tick after the deadline; a deadline of 0 means no
     * warning is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(final TickEvent event) {
        if (adasHoldUntil > 0 && System.currentTimeMillis() - adasHoldUntil > 0) {
            adasHoldUntil = 0;
            getViewBinding().speedText.setVisibility(View.VISIBLE);
            getViewBinding().warnText.setVisibility(View.GONE);
        }
    }

    /**
     * A CountHolder event is taken as a hint that the nav type may have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder eventCountHolder) {
        refreshModeViews();
    }

    /**
     * Rebuilds the lane row from the event's chedao items, then animates the top panel when the
     * row's visibility flips.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NavEventChedaoInfo event) {
        boolean chedaoShow = false;

        // A disabled event, a null list or an empty list all hide the lane row.
        if (event.use && event.chedaos != null && event.chedaos.size() > 0) {
            getViewBinding().chedaoLayout.removeAllViews();

            int height = DensityUtils.dpToPx(getContext(), 50);
            int borderWidth = DensityUtils.dpToPx(getContext(), 1);
            int borderHeight = DensityUtils.dpToPx(getContext(), 20);

            int margin;
            // Fewer lanes get wider margins: 2 lanes use 10dp, 3 use 8dp, 4 use 6dp, and any other
            // size, one included, uses 4dp.
            if (event.chedaos.size() == 2) {
                margin = DensityUtils.dpToPx(getContext(), 10);
            } else if (event.chedaos.size() == 3) {
                margin = DensityUtils.dpToPx(getContext(), 8);
            } else if (event.chedaos.size() == 4) {
                margin = DensityUtils.dpToPx(getContext(), 6);
            } else {
                margin = DensityUtils.dpToPx(getContext(), 4);
            }

            int width;
            // A count of 20 selects the wide 50dp lane image, half margins and no separators; any
            // other count uses 36dp images with 1dp-by-20dp separators between lanes.
            if (event.count == 20) {
                width = DensityUtils.dpToPx(getContext(), 50);
            } else {
                width = DensityUtils.dpToPx(getContext(), 36);
            }

            boolean first = true;
            for (ChedaoItem item : event.chedaos) {
                // The item's width field is used as the image resource, and only positive values
                // add a lane; the first flag starts the separator after the first lane actually
                // added, not after the first item.
                if (item.width > 0) {
                    if (!first && event.count != 20) {
                        SkinView skinView = new SkinView(getContext());
                        skinView.setBackgroundResource(2131100573);
                        getViewBinding().chedaoLayout.addView(skinView, new LinearLayout.LayoutParams(borderWidth, borderHeight));
                    }

                    SkinImageView imageView = new SkinImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(item.width);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    if (event.count != 20) {
                        layoutParams.leftMargin = margin;
                        layoutParams.rightMargin = margin;
                    } else {
                        // With 4 lanes and count 20 the margin is 6dp, so each side gets 3dp
                        // (integer halving of the pixel value).
                        layoutParams.leftMargin = layoutParams.rightMargin = margin / 2;
                    }
                    getViewBinding().chedaoLayout.addView(imageView, layoutParams);
                    first = false;
                }
            }
            getViewBinding().chedaoLayout.setVisibility(View.VISIBLE);
            chedaoShow = true;
        } else {
            getViewBinding().chedaoLayout.setVisibility(View.GONE);
        }

        // Runs only on a flip of visibility, so events that keep the lane row showing do not
        // restart the animation.
        if (chedaoShow != panelVisible) {
            ContextHelper.init(getContext());

            panelVisible = chedaoShow;
            if (panelAnimator != null) {
                panelAnimator.cancel();
                panelAnimator = null;
            }

            // The top panel animates between 165dp with the row shown and 130dp hidden, and the
            // 35dp range sets the interpolation ratio below.
            final int starTTopMargin = DensityUtils.dpToPx(getContext(), 20);
            final int topMarginDiff = DensityUtils.dpToPx(getContext(), 30);

            final int maxVSizePx = DensityUtils.dpToPx(getContext(), 165);
            final int vSizeDiff = DensityUtils.dpToPx(getContext(), 35);
            final int maxMarginTopPx = DensityUtils.dpToPx(getContext(), 190);
            final int marginTopDiff = DensityUtils.dpToPx(getContext(), 5);

            // Resize the info panel and shift the light row while the lane row appears or disappears
            panelAnimator = ValueAnimator.ofInt(getViewBinding().topLayout.getHeight(),
                    panelVisible ? maxVSizePx : DensityUtils.dpToPx(getContext(), 130));
            panelAnimator.setDuration(300);
            panelAnimator.addUpdateListener(animation -> {
                // The ratio is 0 at 165dp and 1 at 130dp; for example, at 147.5dp it is 0.5.
                float ratio = (maxVSizePx - ((int) animation.getAnimatedValue())) * 1f / vSizeDiff;

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().topLayout.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                // The top margin moves from 20dp at full height to 50dp at 130dp, while the hld
                // row's margin moves from 195dp to 190dp, so the panel's bottom edge and the light
                // row shift together.
                layoutParams.topMargin = (int) (starTTopMargin + topMarginDiff * ratio);
                getViewBinding().topLayout.requestLayout();

                ((FrameLayout.LayoutParams) getViewBinding().hldLayout.getLayoutParams()).topMargin =
                        (int) (maxMarginTopPx + marginTopDiff * (1 - ratio));
                getViewBinding().hldLayout.requestLayout();
            });
            panelAnimator.start();
        }
    }

    /**
     * Only applies route data in nav mode (nav type 1); each field is applied only when the event
     * has a value for it, so missing fields keep their previous text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onEvent(final NavRouteInfo event) {
        if (NavEngineManager.getInstance().getNavType() == 1) {
            // A non-positive icon id from the resolver leaves the previous turn icon in place.
            int navIcon = NavIconResolver.getTurnIconResId(event.getType(), event.getCount(), event.getLevel());
            if (navIcon > 0) {
                getViewBinding().iconImage.setImageResource(navIcon);
            }

            String perfix = event.getDescription();
            if (MiscUtils.isNotEmpty(event.getLength())) {
                String tip;
                // Up to 10 is shown with a fixed-text format, above 1000 as kilometres with one
                // decimal, and in between as the formatted number; for example, 1550 gives 1.6
                // with the kilometre suffix.
                if (event.getLength() <= 10) {
                    tip = String.format(StringResHelper.getString(2131692003), "");
                } else if (event.getLength() > 1000) {
                    tip = BigDecimal.valueOf(event.getLength() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()
                            + StringResHelper.getString(2131693094);
                } else {
                    tip = String.format(StringResHelper.getString(2131693099), "", event.getLength());
                }
                getViewBinding().nextDisText.setText(tip);
            }

            if (MiscUtils.isNotEmpty(event.getDetail())) {
                String dis;
                // When the detail equals the fixed literal a different format is used; both
                // formats receive the description as prefix and the detail.
                if ("目的地".equals(event.getDetail())) {
                    dis = String.format(StringResHelper.getString(2131693480), perfix, event.getDetail());
                } else {
                    dis = String.format(StringResHelper.getString(2131693481), perfix, event.getDetail());
                }
                getViewBinding().nextRoadText.setText(dis);
            }

            // Remaining distance in metres is shown in km with one decimal, half-up; for example,
            // 12345 becomes "12.3km".
            if (event.getDistance() > -1) {
                getViewBinding().remainDisText.setText(
                        BigDecimal.valueOf(event.getDistance() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP)
                                .doubleValue() + "km");
            }

            if (event.getTime() > -1) {
                // Seconds are truncated to whole minutes and shown as h:mm; for example, 3725 s
                // gives 62 min and then "1:02".
                int passTimeMin = event.getTime() / 60;
                String txt1 = passTimeMin % 60 + "";
                if (txt1.length() < 2) {
                    txt1 = "0" + txt1;
                }
                String txt2 = passTimeMin / 60 + ":" + txt1;
                getViewBinding().remainTimeText.setText(txt2);
            }
        }
    }

    /**
     * Shown only when the event is enabled and nav type is 1; otherwise the lukuang section is
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChedaoListInfo event) {
        if (event.enabled && NavEngineManager.getInstance().getNavType() == 1) {
            getViewBinding().lukuangLayout.setVisibility(View.VISIBLE);

            List<MinimLukuangView.LukuangModel> models = new ArrayList<>();
            // Each ChedaoRect maps right to distance, left to status and top to number for the
            // lukuang model.
            for (ChedaoRect chedao : event.getChedaos()) {
                MinimLukuangView.LukuangModel model = new MinimLukuangView.LukuangModel();
                model.setDistance(chedao.right);
                model.setStatus(chedao.left);
                model.setNumber(chedao.top);
                models.add(model);
                int distance = chedao.right;
                int status = chedao.left;
            }
            getViewBinding().lukuangView.setLukuangs(models);
        } else {
            getViewBinding().lukuangLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the camera section from SizeInfo unless DataEvent currently owns it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SizeInfo event) {
        if (guidanceActive) {
            return;
        }

        // A first value outside 40–120 inclusive hides the section instead of showing it.
        if (event.getFirst() < 40 || event.getFirst() > 120) {
            getViewBinding().cesuLayout.setVisibility(View.GONE);
            return;
        }

        String txt1 = event.getFirst() + "";
        getViewBinding().cameraSpeedText.setText(txt1);

        // Above 1000 the second value is shown in km with one decimal; for example, 2450 gives
        // "2.5" with "km", while 800 gives "800" with "m".
        if (event.getSecond() > 1000) {
            String txt2 = BigDecimal.valueOf(event.getSecond() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
            getViewBinding().cameraDisText.setText(txt2);
            getViewBinding().cameraDisUnitText.setText("km");
        } else {
            String txt2 = event.getSecond() + "";
            getViewBinding().cameraDisText.setText(txt2);
            getViewBinding().cameraDisUnitText.setText("m");
        }

        getViewBinding().cesuLayout.setVisibility(View.VISIBLE);
        // This event has no count to show, so the qujian part stays hidden.
        getViewBinding().qujianLayout.setVisibility(View.GONE);
    }

    /**
     * While active, fills the camera section, including the qujian count, and takes it over from
     * SizeInfo; when inactive it hides the section and releases it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(DataEvent event) {
        if (event.active) {
            getViewBinding().cameraSpeedText.setText(event.getSpeed() + "");
            getViewBinding().cameraQujianText.setText(event.getCount() + "");

            if (event.distance > 1000) {
                String txt2 = BigDecimal.valueOf(event.distance / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()
                        + "";
                getViewBinding().cameraDisText.setText(txt2);
                getViewBinding().cameraDisUnitText.setText("km");
            } else {
                String txt2 = event.distance + "";
                getViewBinding().cameraDisText.setText(txt2);
                getViewBinding().cameraDisUnitText.setText("m");
            }

            // A negative count hides only the qujian part; speed and distance still show.
            if (event.getCount() >= 0) {
                getViewBinding().qujianLayout.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().qujianLayout.setVisibility(View.GONE);
            }

            getViewBinding().cesuLayout.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().cesuLayout.setVisibility(View.GONE);
        }
        guidanceActive = event.active;
    }

    /**
     * FlagHolder marks a possible change of the engine's enabled flag, so only the icon is
     * refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder eventFlagHolder) {
        refreshNavIcon();
    }

    /**
     * Setting value 2 re-runs the light-row handler with a freshly built TrackSegments, so the
     * current setting and that instance's points decide whether the row is rebuilt or hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntT settingEvent) {
        if(settingEvent.value == 2){
            onEvent(new TrackSegments());
        }
    }

    /**
     * Rebuilds the hld row from the points and starts one countdown that updates every label from
     * its own end time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(final TrackSegments event) {
        ContextHelper.init(getContext());

        // The old timer is cancelled before any early return, so a hidden row never keeps ticking.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // The row is hidden and emptied when the setting is off or there are no points; the
        // setting defaults to on.
        if (!SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)
                || event.points == null || event.points.size()<=0) {
            getViewBinding().hldLayout.setVisibility(View.GONE);
            getViewBinding().hldLayout.removeAllViews();
            if (timerLabels != null) {
                timerLabels.clear();
            }
            return;
        }

        // The row and the label list are rebuilt from scratch, so labels from an earlier event
        // never remain in the list.
        getViewBinding().hldLayout.removeAllViews();

        if (timerLabels == null) {
            timerLabels = new ArrayList<>();
        }
        timerLabels.clear();

        View lastView = null;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int padding = DensityUtils.dpToPx(getContext(), 10);

        long maxDur = 0;
        for (TrackSegments.TrackPoint point : event.points) {
            // A point gets a row entry only if it has a positive icon and an end time strictly
            // between now and five minutes ahead.
            int lightIcon = LightIconResolver.getPhaseIcon(point.lat, point.lon);

            // Only lights that change within the next five minutes are shown
            if (lightIcon > 0 && point.time > 0L && point.time - System.currentTimeMillis() > 0L && point.time - System.currentTimeMillis() < 5 * 60 * 1000L) {
                TimeLightBinding2 timeLightBinding = TimeLightBinding2.inflate(inflater);
                timeLightBinding.getRoot().setPadding(0, 0, padding, 0);
                lastView = timeLightBinding.getRoot();

                timeLightBinding.lightIcon.setImageResource(lightIcon);

                // Adding 999 before dividing rounds up to whole seconds: 12001 ms shows 13, 12000
                // ms shows 12.
                timeLightBinding.timeText.setText(((point.time - System.currentTimeMillis() + 999) / 1000) + "");
                // The absolute end time is kept on the label so each tick recomputes from the
                // clock instead of counting down a value.
                timeLightBinding.timeText.setTag(R.id.time, point.time);

                getViewBinding().hldLayout.addView(timeLightBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                timerLabels.add(timeLightBinding.timeText);

                // The longest rounded-up remaining time becomes the timer length, so the timer
                // lasts until the last label reaches 0.
                long dur = point.time - System.currentTimeMillis() + 999;
                if (dur > maxDur) {
                    maxDur = dur;
                }
            }
        }

        // Removes the trailing padding from the last entry so the padding only separates entries.
        if (lastView != null) {
            lastView.setPadding(0, 0, 0, 0);
        }

        if (maxDur > 0) {
            // The row is made visible only by the first tick, which Android's CountDownTimer sends
            // when the timer starts, so the row appears once the timer starts.
            countdownTimer = new CountDownTimer(maxDur, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getViewBinding().hldLayout.setVisibility(View.VISIBLE);

                    if (timerLabels != null && timerLabels.size() > 0) {
                        for (TextView timerLabel : timerLabels) {
                            Object tag = timerLabel.getTag(R.id.time);
                            if (tag instanceof Long) {
                                // Same round-up as at build time, clamped at 0 so an elapsed light
                                // shows 0 rather than a negative number.
                                long dur = (long) tag - System.currentTimeMillis() + 999;
                                if (dur < 0) {
                                    dur = 0;
                                }
                                timerLabel.setText((dur / 1000) + "");
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    getViewBinding().hldLayout.setVisibility(View.GONE);
                }
            };

            // Align the ticks with whole seconds before starting
            long remain = maxDur % 1000;
            // The start is skipped if another event or a detach has replaced the field in the
            // meantime; for example, with maxDur 42350 the 350 ms remainder delays the start by
            // 350 ms.
            final CountDownTimer timer = countdownTimer;
            // A remainder under 100 ms is close enough to start at once.
            if (remain < 100) {
                ThreadManager.getInstance().execute(() -> {
                    if (countdownTimer == timer) timer.start();
                });
            } else {
                ThreadManager.getInstance().schedule(() -> {
                    if (countdownTimer == timer) timer.start();
                }, remain);
            }

        } else {
            // No point fell inside the five-minute window, so there is nothing to count down.
            getViewBinding().hldLayout.setVisibility(View.GONE);
        }
    }
}
