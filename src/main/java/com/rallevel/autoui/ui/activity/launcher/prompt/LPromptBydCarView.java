/*
 * Builds a car status strip with battery and fuel gauges and their ranges, a driving-level
 * indicator, light and turn-signal icons, a seat-belt warning, a clock and a user avatar.
 * onInitViews wires the clicks and decides which blocks are shown. onViewsInitialized seeds the
 * values once, either from fixed demo values when ZDATA_SKIN_MAKE is set or from BydConsoleService
 * queries and its light and passenger state. After that the view is driven by EventBus handlers on
 * the main thread: Measure and PanelVisibility push live car data, TickEvent refreshes the clock
 * and restarts turn-signal blinking, and setting events re-run the visibility helpers. Taps open
 * docked info popups or post events for other subscribers.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.binding.DuduCarViewBinding;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.setting.TopHeadOpenType;
import com.rallevel.autoui.common.setting.TopTimeOpenType;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleImpl;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.protocol.byd.command.event.VisibilityEvent;
import com.rallevel.autoui.manage.protocol.byd.command.model.PanelVisibility;
import com.rallevel.autoui.manage.protocol.car.byd.cache.SafetyBeltState;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.set.event.CarSettingIntEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntR;
import com.rallevel.autoui.ui.popup.instant.prompt.MemberInfoPopup;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.appvisibility.status.ElectricInfoCard;
import com.rallevel.autoui.appvisibility.status.FuelInfoCard;
import com.rallevel.autoui.appvisibility.status.SafetyBeltCard;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the shared click listener for the five tappable blocks registered in onInitViews, and
 * onClick tells them apart by comparing the tapped view against each binding field.
 */
public class LPromptBydCarView
        extends BaseThemeView<DuduCarViewBinding>
        implements View.OnClickListener {
    public LPromptBydCarView(Context context) {
        super(context);
    }

    public LPromptBydCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected DuduCarViewBinding createBinding(LayoutInflater inflater) {
        return DuduCarViewBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // All five blocks route to onClick, which branches on which view was tapped.
        getViewBinding().electricInfo.setOnClickListener(this);
        getViewBinding().fuelInfo.setOnClickListener(this);
        getViewBinding().timeLayout.setOnClickListener(this);
        getViewBinding().beltInfo.setOnClickListener(this);
        getViewBinding().headLayout.setOnClickListener(this);
        // Visibility is settled here from stored settings, and the same helpers run again when
        // CarSettingIntEvent or SettingIntR arrives with value 1.
        updateHevVisibility();
        updateTimeHeadVisibility();
    }

    @Override
    protected void onViewsInitialized() {
        // With ZDATA_SKIN_MAKE on, every field gets fixed values and every indicator is shown,
        // whatever the protocol is. The SixSecondEvent handler then keeps the two gauges moving.
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            getViewBinding().batteryProgress.setProgress(15);
            getViewBinding().batteryPercentText.setText("100%");
            getViewBinding().electricRangeText.setText("1300km");
            getViewBinding().fuelProgress.setProgress(30);
            getViewBinding().fuelPercentText.setText("90%");
            getViewBinding().fuelRangeText.setText("1100km");
            getViewBinding().highBeamIcon.setVisibility(View.VISIBLE);
            getViewBinding().lowBeamIcon.setVisibility(View.VISIBLE);
            getViewBinding().frontFogIcon.setVisibility(View.VISIBLE);
            getViewBinding().rearFogIcon.setVisibility(View.VISIBLE);
            getViewBinding().leftTurnIcon.setVisibility(View.VISIBLE);
            getViewBinding().rightTurnIcon.setVisibility(View.VISIBLE);
            getViewBinding().stateIcon.setVisibility(View.VISIBLE);
            getViewBinding().beltInfo.setVisibility(View.VISIBLE);
            getViewBinding().extraIcon.setVisibility(View.VISIBLE);

            // Alpha is zeroed before fadeInLeftTurn so the first blink starts from dark. The fade
            // helpers only animate VISIBLE icons, which is why visibility is set above first.
            getViewBinding().leftTurnIcon.setAlpha(0);
            fadeInLeftTurn();
            getViewBinding().rightTurnIcon.setAlpha(0);
            fadeInRightTurn();

            // All four level texts get their lit style at once here, whereas applyLevelTextStyle
            // lights only one of them.
            getViewBinding().levelUpText.setTextAppearance(R.style.DrivingModeLevelUp);
            getViewBinding().levelLeftText.setTextAppearance(R.style.DrivingModeLevelLeft);
            getViewBinding().levelDownText.setTextAppearance(R.style.DrivingModeLevelDown);
            getViewBinding().levelRightText.setTextAppearance(R.style.DrivingModeLevelRight);
        }


        // The protocol is checked by type. With any other protocol the fields keep their layout
        // defaults, and only a BydConsoleImpl gets stopLogParser called.
        if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
            BydConsoleService console = (BydConsoleService) CarProtocolManager.getInstance().getProtocol();

            // Battery level (key 20) and electric range (key 61) are requested only when
            // BydDriveMode.isNotFuelOnly(). Each callback drops negative values, so the existing
            // text stays when no reading is available.
            if (BydDriveMode.isNotFuelOnly()) {
                console.query(20).get(new ValueCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onValue(int value) {
                        if (value >= 0) {
                            getViewBinding().batteryProgress.setProgress(value);
                            getViewBinding().batteryPercentText.setText(value + "%");
                        }
                    }
                });

                console.query(61).get(new ValueCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onValue(int value) {
                        if (value >= 0) {
                            getViewBinding().electricRangeText.setText(value + "km");
                        }
                    }
                });
            }

            // The level (key 26) and the state icon (key 63) are requested in every drive mode,
            // and the state icon is shown only for value 2.
            console.query(26).get(new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    applyLevelTextStyle(value);
                }
            });

            console.query(63).get(new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    getViewBinding().stateIcon.setVisibility(value == 2 ? View.VISIBLE : View.GONE);
                }
            });

            // Fuel level (key 27) and fuel range (key 62) are requested only when isNotNormal().
            // These keys match the ones the Measure handler reacts to, so changing a key means
            // changing it in both places.
            if (BydDriveMode.isNotNormal()) {

                console.query(27).get(new ValueCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onValue(int value) {
                        if (value >= 0) {
                            getViewBinding().fuelProgress.setProgress(value);
                            getViewBinding().fuelPercentText.setText(value + "%");
                        }
                    }
                });

                console.query(62).get(new ValueCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onValue(int value) {
                        if (value >= 0) {
                            getViewBinding().fuelRangeText.setText(value + "km");
                        }
                    }
                });
            }


            // Lights and the belt are read synchronously from the console, so they are correct
            // from the start rather than only after the next PanelVisibility or VisibilityEvent.
            PanelVisibility panel = console.getLightState();
            getViewBinding().highBeamIcon.setVisibility(panel.highBeam ? View.VISIBLE : View.GONE);
            getViewBinding().lowBeamIcon.setVisibility(panel.lowBeam ? View.VISIBLE : View.GONE);
            getViewBinding().frontFogIcon.setVisibility(panel.frontFog ? View.VISIBLE : View.GONE);
            getViewBinding().rearFogIcon.setVisibility(panel.rearFog ? View.VISIBLE : View.GONE);

            getViewBinding().leftTurnIcon.setVisibility(panel.leftTurn ? View.VISIBLE : View.GONE);
            getViewBinding().rightTurnIcon.setVisibility(panel.rightTurn ? View.VISIBLE : View.GONE);

            // Setting alpha back to 0 restarts the blink cycle from dark for each active signal.
            if (panel.leftTurn) {
                getViewBinding().leftTurnIcon.setAlpha(0);
                fadeInLeftTurn();
            }
            if (panel.rightTurn) {
                getViewBinding().rightTurnIcon.setAlpha(0);
                fadeInRightTurn();
            }

            SafetyBeltState beltState = console.getPassengerState();
            getViewBinding().beltInfo.setVisibility(beltState.isSafetyBeltUnfastened() ? View.VISIBLE : View.GONE);
        } else if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl) {
            BydConsoleImpl consoleImpl =
                    (BydConsoleImpl) CarProtocolManager.getInstance().getProtocol();
            consoleImpl.stopLogParser();
        }
        // Calls the avatar handler directly so the avatar is set on start instead of waiting for a
        // posted DualFlagEvent.
        onEvent(new DualFlagEvent(AppEx.getInstance().getLocalUser() != null, false));
        // The clock format follows the 24-hour setting, so 14:05 shows as 14:05 with it on and as
        // 02:05 PM with it off.
        getViewBinding().timeText.setText(
                DateUtils.formatDate(new Date(), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm a"));
    }

    @Override
    public void onClick(View v) {
        ContextHelper.init(AppEx.getInstance());

        // Each popup gets true only when DeviceConfig.isTypeTwo() holds and the view's context is
        // a DuduAccessibilityService. The tapped block is highlighted right after show(), and the
        // setListener2 callback replaces that highlight with the numeric background resource when
        // the callback fires.
        if (MiscUtils.equalsSafe(v, getViewBinding().electricInfo)) {
            DockedPopup mElectricInfo =
                    new ElectricInfoCard(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
            mElectricInfo.setListener2(() -> {
                getViewBinding().electricInfo.setBackgroundResource(2131101048);
            });

            mElectricInfo.updatePosition(v);
            mElectricInfo.show();
            getViewBinding().electricInfo.setBackgroundResource(R.drawable.background_select_16);
        } else if (MiscUtils.equalsSafe(v, getViewBinding().fuelInfo)) {
            DockedPopup mFuelInfo =
                    new FuelInfoCard(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
            mFuelInfo.setListener2(() -> {
                getViewBinding().fuelInfo.setBackgroundResource(2131101048);
            });

            mFuelInfo.updatePosition(v);
            mFuelInfo.show();
            getViewBinding().fuelInfo.setBackgroundResource(R.drawable.background_select_16);
        } else if (MiscUtils.equalsSafe(v, getViewBinding().beltInfo)) {


            // The belt block follows the same popup pattern with a SafetyBeltCard.
            DockedPopup mFuelInfo =
                    new SafetyBeltCard(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
            mFuelInfo.setListener2(() -> {
                getViewBinding().beltInfo.setBackgroundResource(2131101048);
            });

            mFuelInfo.updatePosition(v);
            mFuelInfo.show();
            getViewBinding().beltInfo.setBackgroundResource(R.drawable.background_select_16);

        } else if (MiscUtils.equalsSafe(v, getViewBinding().timeLayout)) {
            // With TopTimeOpenType 1 the tap posts IntBundle(9999), and any other stored value
            // posts IntEvent(11). What happens next is up to the subscribers.
            if (TopTimeOpenType.stored() == 1) {
                EventBus.getDefault().post(new IntBundle(9999));
            } else {
                EventBus.getDefault().post(new IntEvent(11));
            }
        } else if (MiscUtils.equalsSafe(v, getViewBinding().headLayout)) {

            // A head tap with TopHeadOpenType 1 opens the member popup; any other value posts
            // IntBundle(9998) instead.
            if (TopHeadOpenType.stored() == 1) {
                // The popup steps are wrapped in a Runnable so they can either run at once for a
                // logged-in user or be handed to WeChatLogin.
                Runnable task = () -> {
                    ContextHelper.init(AppEx.getInstance());

                    DockedPopup mMemberInfo = new MemberInfoPopup(
                            DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
                    mMemberInfo.setListener2(() -> {
                        getViewBinding().headLayout.setBackgroundResource(2131101048);
                    });

                    mMemberInfo.updatePosition(v);
                    mMemberInfo.show();
                    getViewBinding().headLayout.setBackgroundResource(R.drawable.background_select_16);
                };

                // Without a local user, login needs a foreground activity. If ActivityTracker has
                // none, only a toast is shown and no popup opens. An exception from the login call
                // is printed and swallowed, which leaves the view unchanged.
                if (AppEx.getInstance().getLocalUser() == null) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity != null) {
                        try {
                            WeChatLogin.loginWithWeChat(activity, task);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastManager.getInstance().showResource(R.string.tip_login_fail);
                    }
                } else {
                    task.run();
                }
            } else {
                EventBus.getDefault().post(new IntBundle(9998));
            }
        }
    }

    /**
     * Maps a level value to one lit text: 1 lights right, 2 left, 3 down and 4 up, while 5 and 6
     * fold into 4. Any other value returns with no change, so the last lit text stays. For
     * example, 6 becomes 4, levelUpText gets DrivingModeLevelUp and the other three get
     * DrivingModeLevelOff.
     */
    private void applyLevelTextStyle(int leftLevel) {
        // levels 5 and 6 are shown like level 4
        if (leftLevel == 5 || leftLevel == 6) {
            leftLevel = 4;
        }

        if (leftLevel == 4
                || leftLevel == 2
                || leftLevel == 3
                || leftLevel == 1) {


            getViewBinding().levelUpText
                    .setTextAppearance(leftLevel == 4 ? R.style.DrivingModeLevelUp
                            : R.style.DrivingModeLevelOff);

            getViewBinding().levelLeftText
                    .setTextAppearance(leftLevel == 2 ? R.style.DrivingModeLevelLeft
                            : R.style.DrivingModeLevelOff);

            getViewBinding().levelDownText
                    .setTextAppearance(leftLevel == 3 ? R.style.DrivingModeLevelDown
                            : R.style.DrivingModeLevelOff);

            getViewBinding().levelRightText
                    .setTextAppearance(leftLevel == 1 ? R.style.DrivingModeLevelRight
                            : R.style.DrivingModeLevelOff);
        }
    }

    /**
     * Each tick refreshes the clock and restarts both fade-ins. A fade-in lasts 420 ms and chains
     * a 420 ms fade-out, so an active signal blinks once per tick and then stays dark until the
     * next tick. Hidden icons are skipped inside the fade helpers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent tickEvent) {
        getViewBinding().timeText.setText(
                DateUtils.formatDate(new Date(), TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm a"));

        fadeInLeftTurn();
        fadeInRightTurn();
    }

    /**
     * This only acts with ZDATA_SKIN_MAKE set. Each event adds 10 to both gauges and wraps to 5
     * once the sum would exceed 100. For example, a battery gauge starting at 15 climbs through
     * 25, 35 up to 95, and then 105 is over 100 so it resets to 5; a gauge at 90 goes to exactly
     * 100 and is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SixSecondEvent event) {
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            int a = getViewBinding().batteryProgress.getProgress() + 10;
            if (a > 100) {
                getViewBinding().batteryProgress.setProgress(5);
            } else {
                getViewBinding().batteryProgress.setProgress(getViewBinding().batteryProgress.getProgress() + 10);
            }

            a = getViewBinding().fuelProgress.getProgress() + 10;
            if (a > 100) {
                getViewBinding().fuelProgress.setProgress(5);
            } else {
                getViewBinding().fuelProgress.setProgress(getViewBinding().fuelProgress.getProgress() + 10);
            }


        }
    }

    /**
     * Value 1 re-evaluates whether the clock or the avatar block is shown, and other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntR event) {
        if (event.value == 1) {
            updateTimeHeadVisibility();
        }
    }

    /**
     * Minimalism layout 2 hides both blocks. Otherwise exactly one is shown: the clock when
     * SDATA_PROMPT_USE_TIME_REPLACE_HEAD is true, and the avatar block when it is false or unset.
     */
    private void updateTimeHeadVisibility() {
        if (MinimalismLayoutConfig.isLayout2Enabled()) {
            getViewBinding().timeLayout.setVisibility(GONE);
            getViewBinding().headLayout.setVisibility(GONE);
        } else {
            boolean b = BydSharedPreUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false);
            if (b) {
                getViewBinding().timeLayout.setVisibility(VISIBLE);
                getViewBinding().headLayout.setVisibility(GONE);
            } else {
                getViewBinding().timeLayout.setVisibility(GONE);
                getViewBinding().headLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Value 1 re-applies the drive-mode layout, and requestLayout on electricInfo makes the row
     * measure again after blocks appear or disappear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarSettingIntEvent event) {
        if (event.value == 1) {
            updateHevVisibility();
            getViewBinding().electricInfo.requestLayout();
        }
    }

    /**
     * The belt warning's visibility follows the event flag directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(VisibilityEvent event) {
        getViewBinding().beltInfo.setVisibility(event.isVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Live values use the same keys as the initial queries: 20 is battery percent, 61 electric
     * range, 27 fuel percent, 62 fuel range, 26 level and 63 the state icon, which is shown only
     * for 2. Other keys are ignored. For example, first 27 with second 40 sets fuelProgress to 40
     * and shows 40%.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure measure) {
        if (measure.first == 20) {
            getViewBinding().batteryProgress.setProgress(measure.second);
            getViewBinding().batteryPercentText.setText(measure.second + "%");
        } else if (measure.first == 61) {
            getViewBinding().electricRangeText.setText(measure.second + "km");
        } else if (measure.first == 27) {
            getViewBinding().fuelProgress.setProgress(measure.second);
            getViewBinding().fuelPercentText.setText(measure.second + "%");
        } else if (measure.first == 62) {
            getViewBinding().fuelRangeText.setText(measure.second + "km");
        } else if (measure.first == 26) {
            applyLevelTextStyle(measure.second);
        } else if (measure.first == 63) {
            getViewBinding().stateIcon.setVisibility(measure.second == 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Mirrors the initial light setup. Every event with a turn flag set zeroes that icon's alpha
     * and restarts its blink, so a repeated event restarts the animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PanelVisibility event) {
        getViewBinding().highBeamIcon.setVisibility(event.highBeam ? View.VISIBLE : View.GONE);
        getViewBinding().lowBeamIcon.setVisibility(event.lowBeam ? View.VISIBLE : View.GONE);
        getViewBinding().frontFogIcon.setVisibility(event.frontFog ? View.VISIBLE : View.GONE);
        getViewBinding().rearFogIcon.setVisibility(event.rearFog ? View.VISIBLE : View.GONE);

        getViewBinding().leftTurnIcon.setVisibility(event.leftTurn ? View.VISIBLE : View.GONE);
        getViewBinding().rightTurnIcon.setVisibility(event.rightTurn ? View.VISIBLE : View.GONE);
        if (event.leftTurn) {
            getViewBinding().leftTurnIcon.setAlpha(0);
            fadeInLeftTurn();
        }
        if (event.rightTurn) {
            getViewBinding().rightTurnIcon.setAlpha(0);
            fadeInRightTurn();
        }
    }

    /**
     * Acts only when event.enabled is set. With a local user, the avatar is cleared and Glide
     * loads the full URL of the user picture, with raw_user_icon as both placeholder and error
     * image. Without a user, the default icon is shown and the custom-image flag is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent event) {
        if (event.enabled) {
            if (AppEx.getInstance().getLocalUser() != null) {
                getViewBinding().userAvatar.setImageResource(0);

                ContextHelper.init(getContext());
                Glide.with(getContext())
                        .load(UrlUtil.toFullUrl(AppEx.getInstance().getLocalUser().getUserPic()))
                        .error(R.drawable.raw_user_icon)
                        .placeholder(R.drawable.raw_user_icon)
                        .listener(new RequestListener<Drawable>() {
                            // Marks the avatar as custom. Returning false lets Glide still put the
                            // drawable into the view.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                getViewBinding().userAvatar.setCustomImage(true);


                                return false;
                            }

                            // Returning false lets Glide show the error drawable, and the
                            // custom-image flag keeps its previous value.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(getViewBinding().userAvatar);
            } else {
                getViewBinding().userAvatar.setImageResource(R.drawable.raw_user_icon);
                getViewBinding().userAvatar.setCustomImage(false);
            }
        }
    }

    /**
     * DM mode is checked first, so it wins over isNotNormal; it shows both gauges plus the divider
     * and label, with the battery gauge in HEV style. Otherwise isNotNormal shows only the fuel
     * block, and the remaining case shows only the electric block.
     */
    private void updateHevVisibility() {
        ContextHelper.init(getContext());
        if (BydDriveMode.isDmMode()) {
            getViewBinding().fuelInfo.setVisibility(View.VISIBLE);
            getViewBinding().electricInfo.setVisibility(View.VISIBLE);
            getViewBinding().hevDivider.setVisibility(View.VISIBLE);
            getViewBinding().hevLabel.setVisibility(View.VISIBLE);
            getViewBinding().batteryProgress.setHev(true);
        } else if (BydDriveMode.isNotNormal()) {
            getViewBinding().fuelInfo.setVisibility(View.VISIBLE);
            getViewBinding().electricInfo.setVisibility(View.GONE);
            getViewBinding().hevDivider.setVisibility(View.GONE);
            getViewBinding().hevLabel.setVisibility(View.GONE);
            getViewBinding().batteryProgress.setHev(false);
        } else {
            getViewBinding().fuelInfo.setVisibility(View.GONE);
            getViewBinding().electricInfo.setVisibility(View.VISIBLE);
            getViewBinding().hevDivider.setVisibility(View.GONE);
            getViewBinding().hevLabel.setVisibility(View.GONE);
            getViewBinding().batteryProgress.setHev(false);
        }
    }

    /**
     * The fade-out ends a blink and has no end action, so blinking resumes only when a tick or a
     * new light state starts another fade-in.
     */
    private void fadeOutLeftTurn() {
        if (getViewBinding().leftTurnIcon.getVisibility() == View.VISIBLE) {
            getViewBinding().leftTurnIcon.animate()
                    .alpha(0)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(420);
        }
    }

    /**
     * Animates alpha to 1 over 420 ms and then hands off to the fade-out; icons that are not
     * VISIBLE are left alone.
     */
    private void fadeInLeftTurn() {
        if (getViewBinding().leftTurnIcon.getVisibility() == View.VISIBLE) {
            getViewBinding().leftTurnIcon.animate()
                    .alpha(1)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(420)
                    .withEndAction(this::fadeOutLeftTurn);
        }
    }

    /**
     * Runs the same fade-out as the left signal, on rightTurnIcon.
     */
    private void fadeOutRightTurn() {
        if (getViewBinding().rightTurnIcon.getVisibility() == View.VISIBLE) {
            getViewBinding().rightTurnIcon.animate()
                    .alpha(0)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(420);
        }
    }

    /**
     * Runs the same blink cycle as the left signal, on rightTurnIcon.
     */
    private void fadeInRightTurn() {
        if (getViewBinding().rightTurnIcon.getVisibility() == View.VISIBLE) {
            getViewBinding().rightTurnIcon.animate()
                    .alpha(1)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(420)
                    .withEndAction(this::fadeOutRightTurn);
        }
    }
}
