/*
 * Shows a singleton overlay panel of climate controls and keeps it in step with car state that
 * arrives over EventBus. Taps on icons and selections on the two wheel lists become selectSource
 * or setParam calls on CarProtocolManager. Incoming AirConState and ScreenRegion events repaint
 * the icons, the level bars and the wheel positions. The panel is shown and dismissed through a
 * PopupController with an optional 300 ms slide and fade, and the animating flag keeps show and
 * hide from overlapping a running fade-out. closeCountdown is shared by the interaction handlers:
 * each reloads it from a preference, and TickEvents count it down to an automatic close.
 */
package com.rallevel.autoui.aircon.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AirConPanelBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.manage.protocol.data.ScreenRegion;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.activity.launcher.musicpopup.PanelLayout;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempItem;
import com.rallevel.autoui.ui.popup.view.aircon.ComAirTempWheelAdapter;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirConPopup implements View.OnClickListener, Skinnable {
    /**
     * Last leftTemp applied to the wheels. The -1 start value makes the first AirConState count as
     * a change, so the wheels get positioned on the first refresh.
     */
    private double lastTemp = -1;

    /**
     * Last rightTemp applied to the right wheel in dual-zone mode. It uses the same -1 start value
     * so the first state triggers a scroll.
     */
    private double curTemp = -1;

    /**
     * Cached wheel positions. A scroll is only requested when the target differs from these, so a
     * repeated state does not restart a smooth scroll. Because they start at 0, a first request
     * for position 0 is skipped.
     */
    private int leftWheelPos = 0;
    private int rightWheelPos = 0;

    /**
     * True only while the hide fade-out runs. While it is set, show() and hidePopup() do nothing;
     * the fade's end listener clears it.
     */
    private boolean animating = false;

    /**
     * Ticks left before auto-close. It is reloaded from the SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT
     * preference after each interaction and set to 0 when the popup hides.
     */
    private int closeCountdown = 0;

    /**
     * dualZone picks whether the right wheel sends its own value or mirrors the left one.
     * rightSide copies AirConState.sync and chooses which parameter the right wheel writes in
     * dual-zone mode.
     */
    private boolean dualZone = false;
    private boolean rightSide = false;
    private boolean powerWasOn = false;
    private boolean seatControlEnabled = false;
    /**
     * hashCode of the track info last loaded, so that refreshState only calls load() when that
     * hash changes.
     */
    private int lastStateHash = 0;

    /**
     * Local copy of the three flags that applySeatMode decodes from windMode. onClick flips one of
     * them into sendSeatSelection without changing the copy itself; only the next applySeatMode
     * call updates it.
     */
    private boolean seatHeatA = false;
    private boolean seatHeatB = false;
    private boolean seatHeatC = false;

    /**
     * Searched by indexOfTemp to turn a value into a wheel position.
     */
    private final List<AirTempItem> tempItems;

    /**
     * Owns showing and dismissing the root view. It is configured once in the constructor with
     * auto-refresh on and mode 11.
     */
    private final PopupController popupHelper = new PopupController();


    /**
     * Separate adapters back the left and right wheels so each list can scroll on its own.
     */
    private final ComAirTempWheelAdapter leftAdapter;
    private final ComAirTempWheelAdapter rightAdapter;

    private final AirConPanelBinding binding;


    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialisation makes that happen once.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AirConPopup instance = new AirConPopup();
    }

    public static AirConPopup getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Builds the whole panel once: it inflates the layout with the application context, wires the
     * wheels, click targets and drag handling, then registers for EventBus events and skin
     * changes. Nothing in this class unregisters these, so they last as long as the singleton.
     */
    @SuppressLint("ClickableViewAccessibility")
    private AirConPopup() {
        popupHelper.setAutoRefresh(true);
        popupHelper.setMode(11);
        ContextHelper.init(AppEx.getInstance());
        binding = AirConPanelBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        // A tap on the root outside the panel reaches onClick and hides the popup.
        binding.getRoot().setOnClickListener(this);

        leftAdapter = new ComAirTempWheelAdapter(AppEx.getInstance());
        rightAdapter = new ComAirTempWheelAdapter(AppEx.getInstance());

        tempItems = new ArrayList<>();

        binding.atLeftList.setAdapter(leftAdapter);
        // Negative positions are ignored. A valid pick sends the item's value under parameter 112
        // and, in single-zone mode, moves the right wheel to the same position so both show one
        // value.
        binding.atLeftList.setOnSelectListener(pos -> {
            if (pos >= 0) {
                CarProtocolManager.getInstance().setParam(112, leftAdapter.getItems().get(pos).getValue());
                if (!dualZone) {
                    scrollRightWheel(pos);
                }
                // Any wheel pick restarts the auto-close countdown.
                closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        });

        binding.atRightList.setAdapter(rightAdapter);
        // The right wheel sends 112 when there is a single zone or when rightSide is set, and
        // sends 113 only in dual-zone mode with rightSide clear.
        binding.atRightList.setOnSelectListener(pos -> {
            if (pos >= 0) {
                if (dualZone) {
                    if (rightSide) {
                        CarProtocolManager.getInstance().setParam(112,
                                rightAdapter.getItems().get(pos).getValue());
                    } else {
                        CarProtocolManager.getInstance().setParam(113,
                                rightAdapter.getItems().get(pos).getValue());
                    }
                } else {
                    CarProtocolManager.getInstance().setParam(112,
                            rightAdapter.getItems().get(pos).getValue());
                }
                closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        });

        // All buttons share this class as their listener; onClick tells them apart by comparing
        // the view.
        binding.hcsIcon.setOnClickListener(this);
        binding.qcsIcon.setOnClickListener(this);
        binding.auto2Icon.setOnClickListener(this);
        binding.autoIcon.setOnClickListener(this);
        binding.cycleIcon.setOnClickListener(this);
        binding.powerIcon.setOnClickListener(this);
        binding.acIcon.setOnClickListener(this);
        binding.tengfengIcon.setOnClickListener(this);
        binding.syncIcon.setOnClickListener(this);
        binding.ecoIcon.setOnClickListener(this);
        binding.acMaxIcon.setOnClickListener(this);

        binding.lfJrIcon.setOnClickListener(this);
        binding.lfTfIcon.setOnClickListener(this);
        binding.rfJrIcon.setOnClickListener(this);
        binding.rfTfIcon.setOnClickListener(this);
        binding.lbJrIcon.setOnClickListener(this);
        binding.lbTfIcon.setOnClickListener(this);
        binding.rbJrIcon.setOnClickListener(this);
        binding.rbTfIcon.setOnClickListener(this);

        binding.wind7Frame.setOnClickListener(this);
        binding.wind6Frame.setOnClickListener(this);
        binding.wind5Frame.setOnClickListener(this);
        binding.wind4Frame.setOnClickListener(this);
        binding.wind3Frame.setOnClickListener(this);
        binding.wind2Frame.setOnClickListener(this);
        binding.wind1Frame.setOnClickListener(this);

        binding.windBIcon.setOnClickListener(this);
        binding.windMIcon.setOnClickListener(this);
        binding.windTIcon.setOnClickListener(this);

        // Making popupView clickable lets it take taps inside the panel, so they don't fall
        // through to the root's hide. onClick has no branch for it.
        binding.popupView.setOnClickListener(this);

        binding.windJianFrame.setOnClickListener(this);
        binding.windJiaFrame.setOnClickListener(this);

        // Width threshold for the drag binding. For example, at a density of 2.0, 150 dp is 300
        // px, minus 10 gives 290; 290 × 0.75 = 217.5, which the int cast truncates to 217.
        int minWidth = DensityUtils.dpToPx(AppEx.getInstance(), 150) - 10;

        // The callbacks passed here, in order, hide the popup, call apply() on the current track
        // info, and restart the auto-close countdown.
        PanelLayout.bindDrag(binding.popupView,
                binding.touchView,
                binding.touchMark,
                (int) ((float) minWidth * 0.75f),
                this::hidePopup,
                () -> {
                    CarProtocolManager.getInstance().getTrackInfo().apply();
                },
                () -> {
                    closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
                });

        // From here on, events posted on EventBus can reach this object's @Subscribe methods,
        // including airConStateRefresh and seatStateRefresh.
        EventBus.getDefault().register(this);
        SkinRegistry.getInstance().addListener(this);
    }

    /**
     * Pulls the current state from CarProtocolManager rather than waiting for events; show() calls
     * it so a freshly opened panel is current. A null track info hides the popup and skips the
     * remaining steps.
     */
    @SuppressLint("SetTextI18n")
    private void refreshState() {
        var track = CarProtocolManager.getInstance().getTrackInfo();
        if (track == null) {
            hidePopup();
            return;
        }

        // Reloads only when the hash changes, so repeated shows with unchanged track info don't
        // reload it.
        if (lastStateHash != track.hashCode()) {
            lastStateHash = track.hashCode();
            track.load();
        }

        // A null car state leaves the icons as they were, except that the power icon is swapped
        // for powerMark when powerWasOn is set.
        AirConState state = CarProtocolManager.getInstance().getCarInfo();
        if (state != null) {
            airConStateRefresh(state);
        } else if (powerWasOn) {
            binding.powerIcon.setVisibility(View.GONE);
            binding.powerMark.setVisibility(View.VISIBLE);
        }

        var player = CarProtocolManager.getInstance().getPlayerState();
        if (player != null) {
            seatStateRefresh(player);
        }
    }

    public boolean isPopupShowing() {
        return popupHelper.isShowing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePopupTimeEvent(TickEvent e) {
        if (popupHelper.isShowing()) {
            // A countdown of 0 means no auto-close. A positive value drops by one per TickEvent,
            // and the popup closes when it reaches 0. This handler runs on the main thread like
            // every other countdown update, and the hide is posted to run after it returns.
            if (closeCountdown > 0) {
                closeCountdown -= 1;
                if (closeCountdown == 0) {
                    ThreadManager.getInstance().postToMain(this::hidePopup);
                }
            }
        }
    }

    /**
     * Hides the popup if it is showing, otherwise shows it. Either call may do nothing while a
     * fade-out runs.
     */
    public void toggle() {
        if (isPopupShowing()) {
            hidePopup();
        } else {
            show();
        }
    }

    public void show() {
        // Posted before the guard, so other listeners see value 8 even when the popup is already
        // up. This class's own onEvent ignores 8, so the post does not close the panel it is
        // opening.
        EventBus.getDefault().post(new StateBarIntEvent(8));
        if (popupHelper.canShow() && !popupHelper.isShowing() && !animating) {
            ContextHelper.init(AppEx.getInstance());
            // Bottom padding is read again on every show, so a changed AppFlags.getDisplayLevel()
            // applies on the next open.
            binding.getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());
            popupHelper.show(binding.getRoot());

            // With animation on, the panel starts one screen height below its place and slides
            // back to translation 0 while the content fades in over 300 ms. Setting the listener
            // to null drops any end listener left on the animator by hidePopup, which would
            // otherwise dismiss the popup when this fade-in ends.
            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                binding.popupView.setY(ScreenSize.getRealHeight());
                binding.popupView.animate().translationY(0.f).setDuration(300).start();
                binding.panelRoot.setAlpha(0.f);
                binding.panelRoot.animate().alpha(1.f).setDuration(300).setListener(null).start();
            } else {
                binding.popupView.setTranslationY(0.f);
                binding.panelRoot.setAlpha(1.f);
            }

            // animating only tracks the hide fade-out, so it is cleared here even while the
            // slide-in runs.
            animating = false;
            refreshState();
            binding.atLeftList.start();
            binding.atRightList.start();
            // Loaded last so the countdown starts from the moment the panel is shown.
            closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
        }
    }

    /**
     * Left-wheel counterpart of scrollRightWheel, with the same cached-position check.
     */
    private void scrollLeftWheel(int pos) {
        if (leftWheelPos != pos) {
            leftWheelPos = pos;
            binding.atLeftList.smoothScrollToPosition(pos);
        }
    }

    private void scrollRightWheel(int pos) {
        if (rightWheelPos != pos) {
            rightWheelPos = pos;
            binding.atRightList.smoothScrollToPosition(pos);
        }
    }

    /**
     * Returns the index of the first item whose value equals temp. If none match, the loop runs to
     * the end and the result equals tempItems.size(), which is one past the last index.
     */
    private int indexOfTemp(int temp) {
        int i = 0;
        for (AirTempItem it : tempItems) {
            if (it.getValue() == temp) {
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * Skinnable callback. It loads the dark animation asset when a skin is enabled and the normal
     * one otherwise.
     */
    @Override
    public void refresh() {
        if (SkinRegistry.getInstance().isSkinEnabled()) {
            binding.animationView.setAnimation("jsonAnim/aircon/aircon_feng_drak.json");
        } else {
            binding.animationView.setAnimation("jsonAnim/aircon/aircon_feng.json");
        }
    }

    @Override
    public void onClick(View v) {
        // Root taps close the panel. All other listed views send a command, but only when the
        // protocol currently has track info.
        if (binding.getRoot().equals(v)) {
            hidePopup();
        } else if (binding.qcsIcon.equals(v) ||
                binding.hcsIcon.equals(v) ||
                binding.powerIcon.equals(v) ||
                binding.acIcon.equals(v) ||
                binding.acMaxIcon.equals(v) ||
                binding.autoIcon.equals(v) ||
                binding.cycleIcon.equals(v) ||
                binding.tengfengIcon.equals(v) ||
                binding.windJianFrame.equals(v) ||
                binding.windJiaFrame.equals(v) ||
                binding.lfTfIcon.equals(v) ||
                binding.lfJrIcon.equals(v) ||
                binding.rfJrIcon.equals(v) ||
                binding.rfTfIcon.equals(v) ||
                binding.lbTfIcon.equals(v) ||
                binding.lbJrIcon.equals(v) ||
                binding.rbJrIcon.equals(v) ||
                binding.rbTfIcon.equals(v) ||
                binding.syncIcon.equals(v) ||
                binding.windTIcon.equals(v) ||
                binding.windBIcon.equals(v) ||
                binding.windMIcon.equals(v) ||
                binding.wind1Frame.equals(v) ||
                binding.wind2Frame.equals(v) ||
                binding.wind3Frame.equals(v) ||
                binding.wind4Frame.equals(v) ||
                binding.wind5Frame.equals(v) ||
                binding.wind6Frame.equals(v) ||
                binding.wind7Frame.equals(v) ||
                binding.auto2Icon.equals(v) ||
                binding.ecoIcon.equals(v)) {

            // Each of these views maps to one selectSource code. The seat-flag views and the seven
            // level frames use setParam instead.
            if (CarProtocolManager.getInstance().getProtocol().getTrackInfo() != null) {
                if (binding.acMaxIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(105);
                } else if (binding.syncIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(103);
                } else if (binding.qcsIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(114);
                } else if (binding.hcsIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(106);
                } else if (binding.autoIcon.equals(v) || binding.auto2Icon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(102);
                } else if (binding.cycleIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(104);
                } else if (binding.powerIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(100);
                } else if (binding.acIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(101);
                } else if (binding.ecoIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(107);
                } else if (binding.windJiaFrame.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(111);
                } else if (binding.windJianFrame.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(110);
                } else if (binding.lfJrIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(116);
                } else if (binding.lfTfIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(115);
                } else if (binding.rfJrIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(118);
                } else if (binding.rfTfIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(117);
                } else if (binding.lbJrIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(120);
                } else if (binding.lbTfIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(119);
                } else if (binding.rbJrIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(122);
                } else if (binding.rbTfIcon.equals(v)) {
                    CarProtocolManager.getInstance().selectSource(121);
                } else if (binding.windTIcon.equals(v)) {
                    // Each of these three views flips one seatHeat flag and keeps the other two.
                    // For example, with only seatHeatA set, tapping windMIcon sends (true, true,
                    // false), which sendSeatSelection encodes as 5.
                    sendSeatSelection(!seatHeatA, seatHeatB, seatHeatC);
                } else if (binding.windMIcon.equals(v)) {
                    sendSeatSelection(seatHeatA, !seatHeatB, seatHeatC);
                } else if (binding.windBIcon.equals(v)) {
                    sendSeatSelection(seatHeatA, seatHeatB, !seatHeatC);
                } else if (binding.wind1Frame.equals(v)) {
                    // The seven frames write their own number, 1 to 7, to parameter 109;
                    // updateLevelBars draws the same 1 to 7 scale.
                    CarProtocolManager.getInstance().setParam(109, 1);
                } else if (binding.wind2Frame.equals(v)) {
                    CarProtocolManager.getInstance().setParam(109, 2);
                } else if (binding.wind3Frame.equals(v)) {
                    CarProtocolManager.getInstance().setParam(109, 3);
                } else if (binding.wind4Frame.equals(v)) {
                    CarProtocolManager.getInstance().setParam(109, 4);
                } else if (binding.wind5Frame.equals(v)) {
                    CarProtocolManager.getInstance().setParam(109, 5);
                } else if (binding.wind6Frame.equals(v)) {
                    CarProtocolManager.getInstance().setParam(109, 6);
                } else if (binding.wind7Frame.equals(v)) {
                    CarProtocolManager.getInstance().setParam(109, 7);
                }

                // Any command sent from a tap restarts the auto-close countdown.
                closeCountdown = PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0);
            }
        }
    }

    /**
     * Dismisses the popup and clears the countdown. It does nothing if the popup is not showing or
     * a fade-out is already running.
     */
    public void hidePopup() {
        // When animation is off no fade-out can be pending, so a leftover animating flag is
        // cleared here and can't block the hide.
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            animating = false;
        }
        if (popupHelper.isShowing() && !animating) {
            // The fan animation is stopped first so it doesn't keep playing during the fade.
            binding.animationView.setVisibility(View.GONE);
            binding.animationView.cancelAnimation();

            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                animating = true;
                // Cancels a running slide-in or fade-in so the fade-out below starts from the
                // current alpha.
                binding.panelRoot.animate().cancel();
                binding.popupView.animate().cancel();

                // popupHelper.dismiss and the reset of animating both wait for the end of the 300
                // ms fade, so the view stays attached while it fades.
                binding.panelRoot.animate()
                        .alpha(0.f)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                popupHelper.dismiss();
                                animating = false;
                            }
                        })
                        .start();
            } else {
                popupHelper.dismiss();
            }

            // Cleared at once, even with a pending fade, so TickEvents stop counting toward
            // another hide.
            closeCountdown = 0;
        }
    }

    /**
     * Repaints the panel from an AirConState, either posted on EventBus or passed in by
     * refreshState. It always runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airConStateRefresh(final AirConState airConState) {
        // With power on, each toggle icon follows its flag, and the windMode and windLevel drive
        // the seat icons and level bars. With power off, every toggle except cycle is drawn off,
        // cycle switches to its _eco drawables, and mode and level are drawn as 0.
        if (airConState.powerOn) {
            binding.powerIcon.setVisibility(View.VISIBLE);
            binding.powerMark.setVisibility(View.GONE);
            binding.powerIcon.setImageResource(R.drawable.ic_aircon_power_on);
            binding.autoIcon.setImageResource(airConState.autoOn ? R.drawable.ic_aircon_auto_on : R.drawable.ic_aircon_auto_off);
            binding.auto2Icon.setImageResource(airConState.autoOn ? R.drawable.ic_aircon_auto_on : R.drawable.ic_aircon_auto_off);
            binding.cycleIcon.setImageResource(airConState.cycle ? R.drawable.ic_aircon_cycle_on : R.drawable.ic_aircon_cycle_off);
            binding.qcsIcon.setImageResource(airConState.qcsOn ? R.drawable.ic_aircon_qcs_on : R.drawable.ic_aircon_qcs_off);
            binding.tengfengIcon.setImageResource(airConState.tengfeng ? R.drawable.ic_aircon_tengfeng_on : R.drawable.ic_aircon_tengfeng_off);
            binding.acIcon.setImageResource(airConState.acOn ? R.drawable.ic_aircon_ac_on : R.drawable.ic_aircon_ac_off);
            binding.syncIcon.setImageResource(airConState.sync ? R.drawable.ic_aircon_sync_on : R.drawable.ic_aircon_sync_off);
            binding.acMaxIcon.setImageResource(airConState.acMax ? R.drawable.ic_aircon_aircmax_on : R.drawable.ic_aircon_aircmax_off);
            binding.ecoIcon.setImageResource(airConState.eco ? R.drawable.ic_aircon_eco_on : R.drawable.ic_aircon_eco_off);

            applySeatMode(airConState.windMode);
            updateLevelBars(airConState.windLevel);

            binding.animationView.setVisibility(View.VISIBLE);
            binding.animationView.playAnimation();
        } else {
            // The power icon is swapped for powerMark only when powerWasOn is set; otherwise it
            // stays visible with the off drawable.
            if (powerWasOn) {
                binding.powerIcon.setVisibility(View.GONE);
                binding.powerMark.setVisibility(View.VISIBLE);
            }

            binding.powerIcon.setImageResource(R.drawable.ic_aircon_power_off);
            binding.autoIcon.setImageResource(R.drawable.ic_aircon_auto_off);
            binding.auto2Icon.setImageResource(R.drawable.ic_aircon_auto_off);
            binding.cycleIcon.setImageResource(airConState.cycle ? R.drawable.ic_aircon_cycle_on_eco : R.drawable.ic_aircon_cycle_off_eco);
            binding.qcsIcon.setImageResource(R.drawable.ic_aircon_qcs_off);
            binding.tengfengIcon.setImageResource(R.drawable.ic_aircon_tengfeng_off);
            binding.acIcon.setImageResource(R.drawable.ic_aircon_ac_off);
            binding.syncIcon.setImageResource(R.drawable.ic_aircon_sync_off);
            binding.acMaxIcon.setImageResource(R.drawable.ic_aircon_aircmax_off);
            binding.ecoIcon.setImageResource(R.drawable.ic_aircon_eco_off);

            applySeatMode(0);
            updateLevelBars(0);

            binding.animationView.setVisibility(View.GONE);
            binding.animationView.cancelAnimation();
        }

        // rightSideChanged forces the dual-zone block below to scroll the right wheel even when
        // rightTemp has not changed.
        boolean rightSideChanged = false;
        if (rightSide != airConState.sync) {
            rightSide = airConState.sync;
            rightSideChanged = true;
        }

        // The hcs icon is updated whatever the power state, unlike the other toggles.
        binding.hcsIcon.setImageResource(airConState.hcsOn ? R.drawable.ic_aircon_hcs_on : R.drawable.ic_aircon_hcs_off);

        // Wheel scrolls are keyed on a change in the value, not on every event, so repeated states
        // leave a wheel the user is touching alone.
        if (lastTemp != airConState.leftTemp) {
            lastTemp = airConState.leftTemp;

            // The value is scaled by 10 and truncated to match item values. For example, 22.5
            // becomes 225; since the cast truncates, a product that lands just under a whole
            // number drops to the integer below it.
            final int pos = indexOfTemp((int) (lastTemp * 10));
            // The scroll runs 100 ms later on the main thread rather than inline. In single-zone
            // mode the right wheel follows the left; in dual-zone mode it does so only when
            // rightSide is set.
            ThreadManager.getInstance().postToMainDelayed(() -> {
                scrollLeftWheel(pos);
                if (!dualZone) {
                    scrollRightWheel(pos);
                } else {
                    if (rightSide) {
                        scrollRightWheel(pos);
                    }
                }
            }, 100);
        }

        // In dual-zone mode, with rightSide clear, the right wheel follows rightTemp. For example,
        // if sync turns off while rightTemp stays 20.0, rightSideChanged still forces the right
        // wheel back to the index for 200.
        if (dualZone) {
            if (curTemp != airConState.rightTemp || rightSideChanged) {
                curTemp = airConState.rightTemp;

                final int pos = indexOfTemp((int) (curTemp * 10));
                if (!rightSide) {
                    ThreadManager.getInstance().postToMainDelayed(() -> {
                        scrollRightWheel(pos);
                    }, 100);
                }
            }
        }
    }

    /**
     * Any StateBarIntEvent other than 8, the value show() posts, closes the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent e) {
        if (e.value != 8) {
            hidePopup();
        }
    }

    /**
     * Decodes windMode into the three seatHeat flags and their icons, but only when
     * seatControlEnabled is set; otherwise flags and icons are left unchanged. All flags are
     * cleared first, so modes outside 1 to 7, including 0, show all three off.
     */
    private void applySeatMode(int mode) {
        if (seatControlEnabled) {
            seatHeatA = false;
            seatHeatB = false;
            seatHeatC = false;

            switch (mode) {
                case 1: // all
                    seatHeatB = true;//m
                    seatHeatA = true;//t
                    seatHeatC = true;//b
                    break;

                case 2://t
                    seatHeatA = true;
                    break;

                case 3://m
                    seatHeatB = true;
                    break;

                case 4://b
                    seatHeatC = true;
                    break;

                case 5://t&m
                    seatHeatB = true;
                    seatHeatA = true;
                    break;

                case 6: //b&t
                    seatHeatA = true;
                    seatHeatC = true;
                    break;

                case 7: //b&m
                    seatHeatB = true;
                    seatHeatC = true;
                    break;
            }

            binding.windTIcon.setImageResource(seatHeatA ? R.drawable.ic_aircon_seat_heat_t_on : R.drawable.ic_aircon_seat_heat_t_off);
            binding.windMIcon.setImageResource(seatHeatB ? R.drawable.ic_aircon_seat_heat_m_on : R.drawable.ic_aircon_seat_heat_m_off);
            binding.windBIcon.setImageResource(seatHeatC ? R.drawable.ic_aircon_seat_heat_b_on : R.drawable.ic_aircon_seat_heat_b_off);
        }
    }

    /**
     * Reverse of applySeatMode: encodes the three flags into the same mode numbers and writes them
     * to parameter 108. For example, A and C gives 6, only B gives 3, and none gives 0. Combined
     * cases are checked before single ones so a full set is not reported as a single flag.
     */
    private void sendSeatSelection(boolean flagA, boolean flagB, boolean flagC) {
        if (flagA && flagB && flagC) {
            CarProtocolManager.getInstance().setParam(108, 1);
        } else if (flagA && flagB) {
            CarProtocolManager.getInstance().setParam(108, 5);
        } else if (flagA && flagC) {
            CarProtocolManager.getInstance().setParam(108, 6);
        } else if (flagB && flagC) {
            CarProtocolManager.getInstance().setParam(108, 7);
        } else if (flagA) {
            CarProtocolManager.getInstance().setParam(108, 2);
        } else if (flagC) {
            CarProtocolManager.getInstance().setParam(108, 4);
        } else if (flagB) {
            CarProtocolManager.getInstance().setParam(108, 3);
        } else {
            CarProtocolManager.getInstance().setParam(108, 0);
        }
    }

    /**
     * Lights bar n when level is at least n. For example, level 3 lights bars 1 to 3 and clears 4
     * to 7; 0 or below clears all, and 7 or above lights all.
     */
    private void updateLevelBars(int level) {
        binding.wind7Icon.setBackgroundResource(level < 7 ? R.drawable.bg_aircon_bar_off : R.drawable.bg_aircon_bar_on);
        binding.wind6Icon.setBackgroundResource(level < 6 ? R.drawable.bg_aircon_bar_off : R.drawable.bg_aircon_bar_on);
        binding.wind5Icon.setBackgroundResource(level < 5 ? R.drawable.bg_aircon_bar_off : R.drawable.bg_aircon_bar_on);
        binding.wind4Icon.setBackgroundResource(level < 4 ? R.drawable.bg_aircon_bar_off : R.drawable.bg_aircon_bar_on);
        binding.wind3Icon.setBackgroundResource(level < 3 ? R.drawable.bg_aircon_bar_off : R.drawable.bg_aircon_bar_on);
        binding.wind2Icon.setBackgroundResource(level < 2 ? R.drawable.bg_aircon_bar_off : R.drawable.bg_aircon_bar_on);
        binding.wind1Icon.setBackgroundResource(level >= 1 ? R.drawable.bg_aircon_bar_on : R.drawable.bg_aircon_bar_off);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seatStateRefresh(final ScreenRegion seatHeatState) {
        // The event's four ints carry, in order, left-front heat and vent, right-front heat and vent.
        setLeftSeatIcon(binding.lfJrIcon, seatHeatState.left);
        setRightSeatIcon(binding.lfTfIcon, seatHeatState.top);
        setLeftSeatIcon(binding.rfJrIcon, seatHeatState.right);
        setRightSeatIcon(binding.rfTfIcon, seatHeatState.bottom);
    }

    /**
     * Levels 1 to 4 pick a numbered drawable; any other value, including 0 and negatives, shows
     * the off drawable.
     */
    private void setRightSeatIcon(ImageView btn, int level) {
        if (level == 1) {
            btn.setImageResource(R.drawable.ic_aircon_seat_right_1);
        } else if (level == 2) {
            btn.setImageResource(R.drawable.ic_aircon_seat_right_2);
        } else if (level == 3) {
            btn.setImageResource(R.drawable.ic_aircon_seat_right_3);
        } else if (level == 4) {
            btn.setImageResource(R.drawable.ic_aircon_seat_right_4);
        } else {
            btn.setImageResource(R.drawable.ic_aircon_seat_right_off);
        }
    }

    /**
     * Same mapping as setRightSeatIcon, using the left-side drawables.
     */
    private void setLeftSeatIcon(ImageView btn, int level) {
        if (level == 1) {
            btn.setImageResource(R.drawable.ic_aircon_seat_left_1);
        } else if (level == 2) {
            btn.setImageResource(R.drawable.ic_aircon_seat_left_2);
        } else if (level == 3) {
            btn.setImageResource(R.drawable.ic_aircon_seat_left_3);
        } else if (level == 4) {
            btn.setImageResource(R.drawable.ic_aircon_seat_left_4);
        } else {
            btn.setImageResource(R.drawable.ic_aircon_seat_left_off);
        }
    }
}
