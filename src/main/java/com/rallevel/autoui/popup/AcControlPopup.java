/*
 * Shows a single overlay popup for the car's climate controls and keeps it in step with the car:
 * two temperature labels, power, mode and fan icons, and a fan level bar. show() checks the
 * overlay permission, builds the views once through initViews(), hands the root to a
 * PopupController and optionally animates it in. It then calls refreshState() to read the full
 * state from the current CarDataSource. While the popup is visible, EventBus events update single
 * views, and clicks or mapped hardware keys send commands and restart the auto-close countdown.
 * TickEvent counts that countdown down, and hide() fades the popup out.
 */
package com.rallevel.autoui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.ClimateBinding;
import com.rallevel.autoui.binding.WindControlBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.KeyMapper;
import com.rallevel.autoui.manage.car.byd.stats.event.IntIndex;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinProgressBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcControlPopup implements View.OnClickListener {
    private AcPopupViews binding;
    /**
     * Number of TickEvents left before auto-close. It is reloaded from the close-timeout
     * preference (default 0) on show and after each handled click or key, and hide() sets it back
     * to 0.
     */
    private int closeCountdown;
    /**
     * True only when the data source reports mode 1 in refreshState() or an IntValue of 8 arrives.
     * While false, the right label mirrors the left temperature.
     */
    private boolean doubleControl;
    /**
     * Guards initViews() so that, for the life of the singleton, inflation and EventBus
     * registration happen once.
     */
    private boolean initialized;
    /**
     * Starts at -1 and is updated by refreshState() and by IntPair index 1. The temperature keys
     * in onKeyEvent step from this value, so it must follow the car's last reported left
     * temperature.
     */
    private int leftTemp;
    /**
     * Set while the fade-out runs so repeated hide() calls don't restart it; the animation end
     * listener clears it.
     */
    private boolean animating;
    /**
     * PopupController attaches and detaches the root view and answers isShowing() for every
     * handler here.
     */
    private final PopupController state;

    /**
     * Holder idiom: INSTANCE is built when getInstance() first touches this class, and class
     * initialisation makes that construction happen once even across threads.
     */
    private static class SingletonHolder {
        @SuppressLint({"StaticFieldLeak"})
        private static final AcControlPopup INSTANCE = new AcControlPopup();
    }

    /**
     * Gives one field name per control over two generated layouts, so the rest of the class does
     * not care which layout inflateBinding() chose.
     */
    public static class AcPopupViews implements ViewBinding {
        private final FrameLayout root;

        public final DnSkinImageView ivFanLeft;

        public final DnSkinImageView ivModeLeft;

        public final DnSkinImageView ivModeRight;

        public final DnSkinImageView ivPowerRight;

        public final DnSkinImageView ivFanRight;

        public final DnSkinTextView tvTempLeft;

        public final DnSkinTextView tvTempRight;

        public final DnSkinImageView ivAcToggle;

        public final DnSkinImageView ivDefrost;

        public final DnSkinImageView ivRecirc;

        public final DnSkinTextView tvMessage;
        public final DnSkinProgressBar progressFan;
        public final CircleFrameLayout popupLayout;
        public final DnSkinFrameLayout rootLayout;

        /**
         * Both constructors must assign every final field, so a new control has to be mapped in
         * each of them.
         */
        private AcPopupViews(ClimateBinding b) {
            root = b.getRoot();
            ivFanLeft = b.autoIcon;
            ivModeLeft = b.cycleIcon;
            ivModeRight = b.hcsIcon;
            ivPowerRight = b.powerIcon;
            ivFanRight = b.qcsIcon;
            tvTempLeft = b.temp1Text;
            tvTempRight = b.temp2Text;
            ivAcToggle = b.tengfengIcon;
            ivDefrost = b.windPlusIcon;
            ivRecirc = b.windMinusIcon;
            tvMessage = b.messageText;
            progressFan = b.windProgress;
            popupLayout = b.popupLayout;
            rootLayout = b.rootLayout;
        }

        private AcPopupViews(WindControlBinding b) {
            root = b.getRoot();
            ivFanLeft = b.autoImage;
            ivModeLeft = b.cycleImage;
            ivModeRight = b.hcsImage;
            ivPowerRight = b.powerImage;
            ivFanRight = b.qcsImage;
            tvTempLeft = b.temp1Text;
            tvTempRight = b.temp2Text;
            ivAcToggle = b.tengfengImage;
            ivDefrost = b.windPlusImage;
            ivRecirc = b.windMinusImage;
            tvMessage = b.msgText;
            progressFan = b.windProgressBar;
            popupLayout = b.popupLayout;
            rootLayout = b.rootLayout;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Paints every view from the data source. If the protocol is not a CarDataSource, or a needed
     * temperature is 0 or below, it hides the popup and shows a formatted toast whose argument
     * names the failed check. Example: getCurrent() returns 2, so doubleControl is false and a
     * left value of 22 is shown on both labels.
     */
    @SuppressLint("SetTextI18n")
    private void refreshState() {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource manager = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            int tempControlMode = manager.getCurrent();
            String modeText = "tempControlMode:" + tempControlMode;
            boolean isDouble = true;
            // Only mode 1 means separate left and right control; any other value, zero or negative
            // included, means single control.
            if (tempControlMode != 1) {
                isDouble = false;
            }
            this.doubleControl = isDouble;
            String doubleControlText = "doubleControl:" + this.doubleControl;
            int tempLeft = manager.getIntValue(1);
            // A non-positive temperature is treated as no data, so the popup closes rather than
            // keep the placeholder text from initViews().
            if (tempLeft <= 0) {
                hide();
                ToastManager.getInstance().showFormatted(2131691990, new Object[]{"AP4"});
                return;
            }
            this.leftTemp = tempLeft;
            this.binding.tvTempLeft.setText(this.leftTemp + TemperatureUnit.degreeSymbol);
            if (this.doubleControl) {
                int tempRight = manager.getIntValue(2);
                if (tempRight <= 0) {
                    hide();
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"AP3"});
                    return;
                }
                this.binding.tvTempRight.setText(tempRight + TemperatureUnit.degreeSymbol);
            } else {
                this.binding.tvTempRight.setText(this.leftTemp + TemperatureUnit.degreeSymbol);
            }
            // With power off, the fan and AC icons are forced to their off images, and the left
            // mode icon uses a second image pair that is still chosen by isValid().
            boolean powerOn = manager.isOpen();
            this.binding.ivPowerRight.setImageResource(powerOn ? 2131231016 : 2131231014);
            if (powerOn) {
                this.binding.ivModeLeft.setImageResource(manager.isValid() ? 2131230997 : 2131230995);
                this.binding.ivFanLeft.setImageResource(manager.isLocked() ? 2131230989 : 2131230987);
                this.binding.ivModeLeft.setImageResource(manager.isValid() ? 2131230997 : 2131230995);
                this.binding.ivFanRight.setImageResource(manager.isReady3() ? 2131231020 : 2131231018);
                this.binding.ivModeRight.setImageResource(manager.isEnabled() ? 2131231005 : 2131231003);
                this.binding.ivAcToggle.setImageResource(manager.isActive() ? 2131231039 : 2131231037);
            } else {
                this.binding.ivFanLeft.setImageResource(2131230987);
                this.binding.ivModeLeft.setImageResource(manager.isValid() ? 2131230993 : 2131230991);
                this.binding.ivModeLeft.setImageResource(manager.isValid() ? 2131230993 : 2131230991);
                this.binding.ivFanRight.setImageResource(2131231018);
                this.binding.ivModeRight.setImageResource(2131231003);
                this.binding.ivAcToggle.setImageResource(2131231037);
            }
            // getCount() is the fan level. Afterwards, IntIndex events and the ivRecirc/ivDefrost
            // clicks keep the bar current.
            this.binding.progressFan.setProgress(manager.getCount());
            // The left label style depends on dual mode, while the right label always gets the
            // single-mode style.
            if (this.doubleControl) {
                this.binding.tvTempLeft.setTextAppearance(2131755244);
            } else {
                this.binding.tvTempLeft.setTextAppearance(2131755245);
            }
            this.binding.tvTempRight.setTextAppearance(2131755245);
            return;
        }
        hide();
        ToastManager.getInstance().showFormatted(2131691990, new Object[]{"AP5"});
    }

    public static AcControlPopup getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Views stay null here; initViews() builds them on the first show().
     */
    private AcControlPopup() {
        this.closeCountdown = 0;
        this.initialized = false;
        this.animating = false;
        this.doubleControl = false;
        this.state = new PopupController();
        this.leftTemp = -1;
        this.state.setAutoRefresh(true);
        this.state.setMode(11);
    }

    /**
     * Inflates with the application context, since the popup outlives any activity. Registration
     * comes after binding is assigned, so no event handler can run before the views exist.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public void initViews() {
        if (!this.initialized) {
            this.initialized = true;
            ContextHelper.init(AppEx.getInstance());
            this.binding = inflateBinding(LayoutInflater.from(AppEx.getInstance()));
            // A click on the root that is not consumed by a control closes the popup.
            this.binding.getRoot().setOnClickListener(v -> hide());
            EventBus.getDefault().register(this);
            // The message defaults to visible. A long press hides it and stores false, so it stays
            // hidden in later sessions, and a SettingChangeEvent re-reads the same preference.
            this.binding.tvMessage.setVisibility(PrefUtil.getBoolean("SDATA_BYD_AC_POPUP_MSG_SHOW", true) ? View.VISIBLE : View.GONE);
            this.binding.tvMessage.setOnLongClickListener(v -> {
                this.binding.tvMessage.setVisibility(View.GONE);
                PrefUtil.putBoolean("SDATA_BYD_AC_POPUP_MSG_SHOW", false);
                return true;
            });
            // Placeholders until refreshState() writes real values.
            this.binding.tvTempLeft.setText("--" + TemperatureUnit.degreeSymbol);
            this.binding.tvTempRight.setText("--" + TemperatureUnit.degreeSymbol);
            this.binding.ivModeRight.setOnClickListener(this);
            this.binding.ivFanRight.setOnClickListener(this);
            this.binding.ivFanLeft.setOnClickListener(this);
            this.binding.ivModeLeft.setOnClickListener(this);
            this.binding.ivPowerRight.setOnClickListener(this);
            this.binding.ivRecirc.setOnClickListener(this);
            this.binding.ivDefrost.setOnClickListener(this);
            this.binding.ivAcToggle.setOnClickListener(this);
        }
    }

    public boolean isShowing() {
        return this.state.isShowing();
    }

    // Counts down the auto-close timer on each tick and hides the popup when it runs out
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent tickEvents) {
        // A countdown of 0 means no auto-close. This handler runs on the main thread, and the hide
        // is posted to run after it.
        if (this.state.isShowing() && this.closeCountdown > 0) {
            this.closeCountdown--;
            if (this.closeCountdown == 0) {
                ThreadManager.getInstance().postToMain(this::hide);
            }
        }
    }

    /**
     * synchronized together with hide(). On API 23 and later without overlay permission, it asks
     * the top FragmentActivity for permissions, or toasts if there is none. The
     * StateBarIntEvent(6) is posted on every call; this class's own handler ignores 6 and hides on
     * any other value.
     */
    public synchronized void show() {
        Activity act;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppEx.getInstance())) {
            initViews();
            EventBus.getDefault().post(new StateBarIntEvent(6));
            if (!this.state.isShowing()) {
                this.state.show(this.binding.getRoot());
                // Animated entry takes 200 ms: the popup scales up from 0 and slides up from the
                // usable screen height while the root fades in. setListener(null) drops the end
                // listener that hide() left on rootLayout's animator, which would otherwise
                // dismiss the popup when this fade-in ends.
                if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                    this.binding.popupLayout.setScaleX(0f);
                    this.binding.popupLayout.setScaleY(0f);
                    this.binding.popupLayout.setY(ScreenSize.getUsableHeight());
                    this.binding.popupLayout.animate()
                            .scaleX(1f).scaleY(1f)
                            .translationY(0f)
                            .setDuration(200).start();
                    this.binding.rootLayout.setAlpha(0f);
                    this.binding.rootLayout.animate()
                            .alpha(1f).setDuration(200)
                            .setListener(null).start();
                } else {
                    // Restores full alpha, since an earlier animated hide leaves the root at 0.
                    this.binding.rootLayout.setAlpha(1f);
                }
                // refreshState() may hide the popup on bad data, so the countdown is armed only if
                // the popup is still showing afterwards.
                refreshState();
                if (this.state.isShowing()) {
                    this.closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
                }
            }
            return;
        }
        if ((act = ActivityTracker.getTopActivity()) instanceof FragmentActivity) {
            PermissionUtils.requestBasicPermissions(act);
        } else {
            ToastManager.getInstance().showResource(2131691909);
        }
    }

    /**
     * When the animation preference is off, animating is cleared first, so a flag left from an
     * animated hide can't block this one. With animation, the running show animations are
     * cancelled and the root fades out over 300 ms. The popup still counts as showing until the
     * end listener dismisses it, so events and ticks still reach it during the fade.
     */
    public synchronized void hide() {
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            this.animating = false;
        }
        if (this.state.isShowing() && !this.animating) {
            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                this.animating = true;
                this.binding.rootLayout.animate().cancel();
                this.binding.popupLayout.animate().cancel();
                this.binding.rootLayout.animate().alpha(0f).setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                AcControlPopup.this.state.dismiss();
                                AcControlPopup.this.animating = false;
                            }
                        }).start();
            } else {
                this.state.dismiss();
            }
            this.closeCountdown = 0;
        }
    }

    /**
     * Maps each control's view to a command on the data source. The last two step the level
     * shown in progressFan by one. Any click on a control resets the auto-close countdown.
     */
    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource mgr = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

            if (v == this.binding.ivFanRight) {
                mgr.hasFlag(0x14);
            } else if (v == this.binding.ivModeRight) {
                mgr.hasFlag(0x13);
            } else if (v == this.binding.ivFanLeft) {
                mgr.hasFlag(0x16);
            } else if (v == this.binding.ivModeLeft) {
                mgr.hasFlag(0x1b);
            } else if (v == this.binding.ivAcToggle) {
                mgr.hasFlag(0x32);
            } else if (v == this.binding.ivPowerRight) {
                mgr.hasFlag(0x15);
            } else if (v == this.binding.ivRecirc) {
                // The new level is computed from the source's getCount(), not from the progress
                // bar.
                mgr.setState(mgr.getCount() - 1);
            } else if (v == this.binding.ivDefrost) {
                mgr.setState(mgr.getCount() + 1);
            }

            // Any click on a view wired here restarts the countdown. When the protocol is not a
            // CarDataSource, clicks do nothing at all.
            closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
        }
    }

    /**
     * Ignored while hidden, because refreshState() repaints the bar on the next show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(IntIndex value) {
        if (this.state.isShowing()) {
            this.binding.progressFan.setProgress(value.index);
        }
    }

    /**
     * Handles hardware keys sent while the popup is open. Media next and previous step the fan
     * level, and 291/292 step the left temperature by one from leftTemp; for example, a leftTemp
     * of 22 with key 291 sends setValue(1, 23). leftTemp itself changes only when the car answers
     * with an IntPair. cancel stays true only for handled keys, which restart the countdown;
     * unhandled keys and a non-CarDataSource protocol hide the popup.
     */
    public void onKeyEvent(int keyCode) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            boolean cancel = true;
            CarDataSource mgr = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    mgr.setState(mgr.getCount() + 1);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    mgr.setState(mgr.getCount() - 1);
                    break;
                case 291:
                    mgr.setValue(1, leftTemp + 1);
                    break;
                case 292:
                    mgr.setValue(1, leftTemp - 1);
                    break;
                // Keys that map to a climate command; unmapped ones close the popup
                case 289:
                case 293:
                case 302:
                case 303:
                case 304:
                case 312:
                    int btn = KeyMapper.getCommand(keyCode);
                    if (btn != 0) {
                        mgr.hasFlag(btn);
                    } else {
                        cancel = false;
                        hide();
                    }
                    break;
                default:
                    cancel = false;
                    hide();
                    break;
            }
            if (cancel) {
                closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        } else {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(IntPair entryList) {
        if (this.state.isShowing()) {
            switch (entryList.first) {
                case 1:
                    this.leftTemp = entryList.second;
                    this.binding.tvTempLeft.setText(this.leftTemp + TemperatureUnit.degreeSymbol);
                    if (!this.doubleControl) {
                        this.binding.tvTempRight.setText(this.leftTemp + TemperatureUnit.degreeSymbol);
                        return;
                    }
                    return;
                case 2:
                    if (this.doubleControl) {
                        this.binding.tvTempRight.setText(entryList.second + TemperatureUnit.degreeSymbol);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(IntValue intValue) {
        if (this.state.isShowing()) {
            switch (intValue.value) {
                case 1:
                case 2:
                    // A power change also repaints the left fan and left mode icons, because in
                    // refreshState() their images depend on power.
                    this.binding.ivPowerRight.setImageResource(intValue.value == 1 ? 2131231016 : 2131231014);
                    if (intValue.value == 1) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                            CarDataSource manager = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                            this.binding.ivFanLeft.setImageResource(manager.isLocked() ? 2131230989 : 2131230987);
                            this.binding.ivModeLeft.setImageResource(manager.isValid() ? 2131230997 : 2131230995);
                            return;
                        }
                        return;
                    }
                    // Power off: the same images refreshState() uses with power off. When the
                    // protocol is not a CarDataSource, the left mode icon falls back to the second
                    // image of its pair.
                    this.binding.ivFanLeft.setImageResource(2131230987);
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        this.binding.ivModeLeft.setImageResource(((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isValid() ? 2131230993 : 2131230991);
                        return;
                    } else {
                        this.binding.ivModeLeft.setImageResource(2131230991);
                        return;
                    }
                case 5:
                case 6:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        this.binding.ivFanLeft.setImageResource(intValue.value == 5 ? 2131230989 : 2131230987);
                        return;
                    } else {
                        this.binding.ivFanLeft.setImageResource(2131230987);
                        return;
                    }
                case 7:
                case 8:
                    // 8 means dual. Going single copies leftTemp to the right label; going dual
                    // leaves the right label unchanged until an IntPair with index 2 arrives.
                    this.doubleControl = intValue.value == 8;
                    if (this.doubleControl) {
                        this.binding.tvTempLeft.setTextAppearance(2131755244);
                        return;
                    }
                    this.binding.tvTempLeft.setTextAppearance(2131755245);
                    this.binding.tvTempRight.setText(this.leftTemp + TemperatureUnit.degreeSymbol);
                    return;
                case 10:
                case 11:
                    this.binding.ivModeRight.setImageResource(intValue.value == 10 ? 2131231005 : 2131231003);
                    return;
                case 12:
                case 13:
                    this.binding.ivFanRight.setImageResource(intValue.value == 12 ? 2131231020 : 2131231018);
                    return;
                case 14:
                case 15:
                    this.binding.ivAcToggle.setImageResource(intValue.value == 14 ? 2131231039 : 2131231037);
                    return;
                // The image pair for the left mode icon follows the current power state, matching
                // refreshState().
                case 3:
                case 4:
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        if (((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isOpen()) {
                            this.binding.ivModeLeft.setImageResource(intValue.value == 3 ? 2131230997 : 2131230995);
                            return;
                        } else {
                            this.binding.ivModeLeft.setImageResource(intValue.value == 3 ? 2131230993 : 2131230991);
                            return;
                        }
                    } else {
                        this.binding.ivModeLeft.setImageResource(intValue.value == 3 ? 2131230993 : 2131230991);
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * Value 6 is the one show() posts, so the popup closes on any other StateBarIntEvent value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent value) {
        if (value.value != 6) {
            this.hide();
        }
    }

    /**
     * This method has no isShowing() check. It relies on initViews() setting binding before
     * registering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(SettingChangeEvent value) {
        this.binding.tvMessage.setVisibility(PrefUtil.getBoolean("SDATA_BYD_AC_POPUP_MSG_SHOW", true) ? View.VISIBLE : View.GONE);
    }

    /**
     * DeviceConfig.isLeftToRight() chooses WindControlBinding, otherwise ClimateBinding; both are
     * wrapped the same way.
     */
    public static AcPopupViews inflateBinding(LayoutInflater inflater) {
        if (DeviceConfig.isLeftToRight()) {
            return new AcPopupViews(WindControlBinding.inflate(inflater));
        }
        return new AcPopupViews(ClimateBinding.inflate(inflater));
    }
}
