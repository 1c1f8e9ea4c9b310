/*
 * Shows one shared overlay panel with two linked sliders and a level bar, and sends slider and
 * button actions to the car data protocol. show() builds the views once through createView and
 * checks the overlay permission. It then animates the panel in and calls syncWithAcState, which
 * reads the protocol's mode and registers a listener under key 37 that moves the sliders and the
 * bar. Slider releases call setLevel or setIntValue, buttons send hasFlag requests, and every
 * click ends in hide(). EventBus ticks count down an auto-close, and any StateBarIntEvent other
 * than 4 closes the panel; the closing flag stops show and hide while a fade-out runs.
 */
package com.rallevel.autoui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SkyLightPanelBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Offset;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcPopup implements View.OnClickListener {
    /**
     * Preference holding the auto-close count, loaded on show and on every slider callback; its
     * default of 0 turns auto-close off.
     */
    private static final String PREF_AC_POPUP_CLOSE_TIMEOUT = "SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT";
    /**
     * Read on every show and hide: true, the default, selects the animated open and fade-out,
     * while false shows and dismisses at once and clears any leftover closing flag.
     */
    private static final String PREF_POPUP_USE_ANIMATION = "SDATA_POPUP_USE_ANIMATION";

    /**
     * The holder class is initialised by the JVM on the first getInstance call, so the single
     * instance is created then, under the class-initialisation lock.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AcPopup INSTANCE = new AcPopup();
    }

    public static AcPopup getInstance() {
        return AcPopup.InstanceHolder.INSTANCE;
    }

    /**
     * Inflated once in createView; handlers below use it without a null check, because listener
     * setup and EventBus registration happen only after inflation.
     */
    private SkyLightPanelBinding binding;
    /**
     * Set from the protocol's isPaused in syncWithAcState; it picks the label text, which reported
     * value drives the display, and which protocol calls a slider release or the close button
     * makes.
     */
    private boolean acRunning = false;
    private boolean detailedReport = false;

    /**
     * Full height of the level bar, from dpToPx for 114; the bar is drawn at this height scaled by
     * 100 minus a reported value.
     */
    private int fullHeight;

    /**
     * Reads the protocol's mode and subscribes to its reports. If the protocol is not a
     * CarDataSource, or isStable is false, it hides the panel and shows a toast. It runs on every
     * show, after the panel has been put on screen.
     */
    @SuppressLint("SetTextI18n")
    private void syncWithAcState() {
        if (!(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
            hide();
            ToastManager.getInstance().showFormatted(R.string.byd_protocol_not_suit, "SP1");
            return;
        }

        CarDataSource protocol = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

        acRunning = protocol.isPaused();
        detailedReport = protocol.isStable();

        if (acRunning) {
            binding.tvSkyLight.setText(R.string.ac_is_off);
        } else {
            binding.tvSkyLight.setText(R.string.ac_is_on);
        }

        if (detailedReport) {
            // Arrays of length 5 or less are ignored; sliders show 100 minus the value, so a
            // higher report shows as a lower slider.
            protocol.addListener(37, new ValueCallback() {
                @Override
                public void onValue(int[] value) {
                    if (acRunning) {
                        if (value.length > 5) {
                            binding.sbSkyLight.setProgress(100 - value[4]);
                            binding.sbZyl.setProgress(100 - value[5]);

                            ((FrameLayout.LayoutParams) binding.progress.getLayoutParams()).height = fullHeight * (100 - value[4]) / 100;
                            binding.progress.requestLayout();
                        }
                    } else {
                        if (value.length > 5) {
                            // With acRunning false both sliders follow value[5], matching the
                            // slider listener that keeps the two bars equal in this mode.
                            binding.sbSkyLight.setProgress(100 - value[5]);
                            binding.sbZyl.setProgress(100 - value[5]);

                            ((FrameLayout.LayoutParams) binding.progress.getLayoutParams()).height = fullHeight * (100 - value[5]) / 100;
                            binding.progress.requestLayout();
                        }
                    }
                }
            });
        } else {
            hide();
            ToastManager.getInstance().showResource(R.string.byd_not_support);
        }
    }

    /**
     * Guards createView so inflation, listener setup and EventBus registration happen once;
     * EventBus throws if the same subscriber is registered twice.
     */
    private boolean initialized = false;
    /**
     * Owns the panel's on-screen state; its isShowing gates the countdown, show and hide.
     */
    private final PopupController popupState = new PopupController();

    /**
     * Position passed to showAt, kept only for that one show call; 0 means no position, and the
     * panel then rises from the bottom.
     */
    private int offsetX;
    private int offsetY;

    /**
     * True while the animated fade-out runs; show and hide both return early while it is set, and
     * the fade's end listener clears it.
     */
    private boolean closing = false;

    // 自动关闭倒计时
    private int closeTimeoutSec = 5;

    /**
     * Mode and auto-refresh are set once on the controller, before any show.
     */
    private AcPopup() {
        // 初始化弹窗控制器
        popupState.setAutoRefresh(true);
        popupState.setMode(11);
    }

    /**
     * Runs on the main thread; hide is posted to run after it. A timeout of 0 turns
     * auto-close off; a positive count reaches 0 exactly once and then stays there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent event) {
        // 窗口未显示时不进行计时
        if (!popupState.isShowing()) return;
        // Example: with a stored timeout of 3, three ticks while showing count 3, 2, 1, 0, and the
        // third tick posts hide.
        if (closeTimeoutSec > 0) {
            if (--closeTimeoutSec == 0) {
                ThreadManager.getInstance().postToMain(this::hide);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void createView() {
        if (!initialized) {
            initialized = true;

            ContextHelper.init(AppEx.getInstance());
            fullHeight = DensityUtils.dpToPx(AppEx.getInstance(), 114.0F);

            binding = SkyLightPanelBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
            // A tap on the root that no child consumes reaches onClick and closes the panel.
            binding.getRoot().setOnClickListener(this);
            // One listener serves both sliders, so value_changed is shared between them; every
            // callback reloads closeTimeoutSec, restarting the auto-close count while a slider is
            // being touched.
            OnRangeChangedListener CallBack = new OnRangeChangedListener() {
                private boolean value_changed = false;
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    // 根据用户操作更新自动关闭计数
                    closeTimeoutSec = PrefUtil.get(PREF_AC_POPUP_CLOSE_TIMEOUT, 0);

                    if (isFromUser) {
                        // When acRunning is false, the slider being dragged copies its progress to
                        // the other one, so both always show one level.
                        if (!acRunning) {
                            if (MiscUtils.equalsSafe(view, binding.sbZyl)) {
                                binding.sbSkyLight.setProgress(binding.sbZyl.getLeftSeekBar().getProgress());
                            } else {
                                binding.sbZyl.setProgress(binding.sbSkyLight.getLeftSeekBar().getProgress());
                            }
                        }
                    }
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                    closeTimeoutSec = PrefUtil.get(PREF_AC_POPUP_CLOSE_TIMEOUT, 0);

                    // Only a drag that began with a user touch sends a command; value_changed is
                    // then cleared, so a later stop not started by the user sends nothing.
                    if (isFromUser && value_changed) {
                        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                            CarDataSource protocol = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

                            // Progress is turned back into a protocol value and truncated to int:
                            // a progress of 70.6 gives 100 - 70 = 30.
                            int first =  100 - (int) binding.sbZyl.getLeftSeekBar().getProgress();

                            if (acRunning) {
                                if (MiscUtils.equalsSafe(view, binding.sbSkyLight)) {
                                    int second = 100 - (int) binding.sbSkyLight.getLeftSeekBar().getProgress();
                                    // The sbZyl value is kept no lower than the sbSkyLight value.
                                    // With sbZyl at progress 70 (value 30) and sbSkyLight at 40
                                    // (value 60), sbZyl is moved to 40 and setIntValue(60, 60) is
                                    // sent.
                                    if (first < second) {
                                        binding.sbZyl.setProgress(100 - second);
                                        first = second;
                                    }
                                    protocol.setIntValue(second, first);
                                } else {
                                    // Releasing sbZyl, or either slider when acRunning is false,
                                    // sends only the sbZyl value through setLevel.
                                    protocol.setLevel(first);
                                }
                            } else {
                                protocol.setLevel(first);
                            }
                        }
                    }

                    value_changed = false;
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                    // 根据用户操作更新自动关闭计数
                    closeTimeoutSec = PrefUtil.get(PREF_AC_POPUP_CLOSE_TIMEOUT, 0);

                    if (isFromUser) {
                        value_changed = true;
                    }
                }
            };

            // 两个滑条共用同一监听器，互为主动方
            binding.sbSkyLight.setOnRangeChangedListener(CallBack);
            binding.sbZyl.setOnRangeChangedListener(CallBack);

            binding.btnCancel.setOnClickListener(this);
            binding.btnStop.setOnClickListener(this);
            binding.btnClose.setOnClickListener(this);

            // Registration comes last, so tick, state-bar and Offset events never reach a panel
            // whose binding is not yet built.
            EventBus.getDefault().register(this);
        }
    }

    public boolean isShowing() {
        return popupState.isShowing();
    }

    /**
     * Shares this instance's lock with showAt and hide.
     */
    public synchronized void show() {
        // 检查并请求悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(AppEx.getInstance())) {
            Activity topActivity = ActivityTracker.getTopActivity();
            if (topActivity instanceof FragmentActivity) {
                PermissionUtils.requestBasicPermissions(topActivity);
            } else {
                ToastManager.getInstance().showResource(R.string.notice_floating_permission);
            }
            return;
        }

        createView();
        // With animation off, no fade-out listener will run, so a closing flag left from an
        // earlier animated hide is cleared here instead of blocking the show.
        if (!PrefUtil.get(PREF_POPUP_USE_ANIMATION, true)) {
            closing = false;
        }
        // Posted before the showing check, so it goes out even when the panel is already open;
        // onEvent below ignores the value 4.
        EventBus.getDefault().post(new StateBarIntEvent(4));
        if (popupState.isShowing()) {
            return;
        }
        if (closing) {
            // 正在执行关闭动画
            return;
        }

        popupState.show(binding.getRoot());
        if (PrefUtil.get(PREF_POPUP_USE_ANIMATION, true)) {
            // 动画展开，带有从点击符打开的动画效果。
            binding.popup.setScaleX(0);
            binding.popup.setScaleY(0);
            // offsetY of 0 starts the panel a full usable height below its place; otherwise the
            // start is measured from the centre: a usable height of 720 and offsetY 100 give -360
            // + 100 = -260.
            if (offsetY == 0) {
                binding.popup.setTranslationY(ScreenSize.getUsableHeight());
            } else {
                binding.popup.setTranslationY(-ScreenSize.getUsableHeight() / 2.0f + offsetY);
            }
            if (offsetX == 0) {
                binding.popup.setTranslationX(0f);
            } else {
                binding.popup.setTranslationX(- ScreenSize.getUsableWidth() / 2.0f + offsetX);
            }
            binding.popup
                    .animate()
                    .scaleX(1)
                    .scaleY(1)
                    .translationY(0)
                    .translationX(0)
                    .setDuration(200)
                    .start();
            binding.frame.setAlpha(0);
            // setListener(null) drops the dismiss listener that a previous hide left on this
            // animator, which would otherwise dismiss the panel when the fade-in ends.
            binding.frame.animate()
                    .alpha(1)
                    .setDuration(200)
                    .setListener(null)
                    .start();
        } else {
            binding.getRoot().setAlpha(1.0f);
        }
        // This can hide the panel again, so the countdown below is loaded only if the panel is
        // still showing.
        syncWithAcState();
        // 初始化自动关闭计数
        if (popupState.isShowing()) {
            closeTimeoutSec = PrefUtil.get(PREF_AC_POPUP_CLOSE_TIMEOUT, 0);
        }
    }

    /**
     * Offsets apply to this call only and are reset to 0 afterwards, so a later plain show rises
     * from the bottom; passing 0 for a coordinate is the same as giving none.
     */
    public synchronized void showAt(int x, int y) {
        offsetX = x;
        offsetY = y;
        show();
        offsetX = 0;
        offsetY = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        // 事件不属于本弹窗时隐藏窗口
        if (event.value != 4) {
            hide();
        }
    }

    /**
     * When animated, the frame fades out over 300 ms and the panel is dismissed when the fade
     * ends; calls while hidden or already fading do nothing.
     */
    public synchronized void hide() {
        if (!PrefUtil.get(PREF_POPUP_USE_ANIMATION, true)) {
            closing = false;
        }
        if (!popupState.isShowing()) return;
        if (closing) return;
        if (PrefUtil.get(PREF_POPUP_USE_ANIMATION, true)) {
            closing = true;
            // Running open animations are cancelled first so they do not carry on under the
            // fade-out.
            binding.frame.animate().cancel();
            binding.popup.animate().cancel();
            binding.frame.animate()
                    .alpha(0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            popupState.dismiss();
                            closing = false;
                        }
                    })
                    .start();
        } else {
            popupState.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to hide, so the cancel button and taps on the root only close
        // the panel.
        if (v.equals(binding.btnClose)) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource protocol = (CarDataSource) CarProtocolManager.getInstance().getProtocol();

                if (acRunning) {
                    // In the acRunning state a second request, hasFlag(51), follows hasFlag(91)
                    // after a delay of 500 through ThreadManager; otherwise only 91 is sent.
                    protocol.hasFlag(91);
                    ThreadManager.getInstance().schedule(() -> protocol.hasFlag(51), 500);
                } else {
                    protocol.hasFlag(91);
                }
            }
        } else if (v.equals(binding.btnStop)) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource protocol = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                protocol.hasFlag(95);
            }
        }

        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Offset event) {
        if (acRunning) {
            ((FrameLayout.LayoutParams) binding.progress.getLayoutParams()).height =
                fullHeight * (100 - event.first) / 100;
            binding.progress.requestLayout();
        } else {
            ((FrameLayout.LayoutParams) binding.progress.getLayoutParams()).height =
                fullHeight * (100 - event.second) / 100;
            binding.progress.requestLayout();
        }
    }
}
