/*
 * Shows a launcher panel of up to four seats, each with a mode button and a heat button, and keeps
 * it in sync with a chair controller. setupGesture picks a controller from the device's
 * capabilities and gives it a listener whose per-seat callbacks restyle the buttons and start a
 * pulsing indicator. onInitViews then lays out the seats the controller reports and registers each
 * button with it under a numeric id. Window attach and detach and onItemShown are passed on to the
 * controller, and a ShellEvent re-reads its config and redoes the layout when it reports a change.
 * A SettingEmptyD event, also raised on each skin refresh, shows or hides all four indicators from
 * a stored flag.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.binding.NblCarChairBinding;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.NblLeftBaseItemView;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.BasicChairController;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ChairButtonItem;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ChairController;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ChairStateListener;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ExtendedChairController;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyD;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * A left-column launcher item whose view binding holds four seat groups, each with a layout, mode
 * and temp buttons with icon and text, a divider and an indicator image.
 */
public class NblCarChairItemView extends NblLeftBaseItemView<NblCarChairBinding> {

    /**
     * Set only in setupGesture, and left null when the device supports neither chair type; every
     * method here that uses it checks for null first, so the panel then stays static.
     */
    private ChairController chairController;

    public NblCarChairItemView(Context context) {
        super(context);
    }

    @Override
    protected NblCarChairBinding createBinding(LayoutInflater inflater) {
        // Inflates without a parent, so the binding's root gets its layout params from whatever
        // container the base class adds it to.
        return NblCarChairBinding.inflate(inflater);
    }

    @Override
    protected void setupGesture() {
        super.setupGesture();
        // One listener serves all four seats, with one callback per seat. Each callback picks
        // exactly one of three looks: mode active, heat active, or both off. The three branches
        // are tested in order, so mode wins over heat. For example, updateSeatOne(2, 3) shows "2"
        // on the mode button and resets the temp button to "0".
        ChairStateListener chairStateListener1 = new ChairStateListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void updateSeatOne(int mode, int temp) {
                // Mode wins even when temp is also positive, so at most one of the two buttons
                // shows as active.
                if (mode > 0) {
                    getViewBinding().seatOneTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatOneTempIcon.setImageResource(R.drawable.ic_seat_off);
                    // The temp side is reset here explicitly because the views keep whatever a
                    // previous callback set. A switch from heat to mode would otherwise leave the
                    // old heat level showing.
                    getViewBinding().seatOneTempText.setText("0");
                    getViewBinding().seatOneTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatOneModeButton.setBackgroundResource(R.color.h_color_6);
                    getViewBinding().seatOneModeIcon.setImageResource(R.drawable.ic_seat_on);
                    // Concatenating with "" turns the int into its decimal text, so mode 2 is
                    // shown as "2".
                    getViewBinding().seatOneModeText.setText(mode + "");
                    getViewBinding().seatOneModeText.setTextAppearance(R.style.a_temp_levelOn);
                    getViewBinding().seatOneIndicator.setImageResource(R.drawable.ic_seat_auto);
                    getViewBinding().seatOneIndicator.setVisibility(View.VISIBLE);
                    // Full opacity is restored first so the pulse always starts from 1.0, not from
                    // wherever an earlier loop left the alpha.
                    getViewBinding().seatOneIndicator.setAlpha(1.0f);
                    // Must follow the setVisibility call above, because fadeOutLoop only animates
                    // a view that is already VISIBLE.
                    fadeOutLoop(getViewBinding().seatOneIndicator);
                } else if (temp > 0) {
                    getViewBinding().seatOneModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatOneModeIcon.setImageResource(2131234869);
                    // The mode side is cleared here for the same reason the temp side is cleared
                    // in the mode branch: stale text and colors would otherwise remain.
                    getViewBinding().seatOneModeText.setText("0");
                    getViewBinding().seatOneModeText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatOneTempButton.setBackgroundResource(R.color.h_color_4);
                    getViewBinding().seatOneTempIcon.setImageResource(R.drawable.ic_seat_hot);
                    getViewBinding().seatOneTempText.setText(temp + "");
                    // The active heat level gets its own text style, separate from the style used
                    // for an active mode level.
                    getViewBinding().seatOneTempText.setTextAppearance(R.style.a_temp_levelTemp);
                    getViewBinding().seatOneIndicator.setImageResource(R.drawable.ic_seat_auto_hot);
                    getViewBinding().seatOneIndicator.setVisibility(View.VISIBLE);
                    getViewBinding().seatOneIndicator.setAlpha(1.0f);
                    fadeOutLoop(getViewBinding().seatOneIndicator);
                } else {
                    getViewBinding().seatOneTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatOneTempIcon.setImageResource(R.drawable.ic_seat_off);
                    getViewBinding().seatOneTempText.setText("0");
                    getViewBinding().seatOneTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatOneModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatOneModeIcon.setImageResource(2131234869);
                    getViewBinding().seatOneModeText.setText("0");
                    getViewBinding().seatOneModeText.setTextAppearance(R.style.a_temp_levelOff);
                    // Hiding the indicator also ends any running pulse, because each fade step
                    // checks visibility before it queues the next one.
                    getViewBinding().seatOneIndicator.setVisibility(View.GONE);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void updateSeatTwo(int mode, int temp) {
                // Same three-way choice as updateSeatOne, applied to the second seat's views.
                if (mode > 0) {
                    getViewBinding().seatTwoTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatTwoTempIcon.setImageResource(R.drawable.ic_seat_off);
                    getViewBinding().seatTwoTempText.setText("0");
                    getViewBinding().seatTwoTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatTwoModeButton.setBackgroundResource(R.color.h_color_6);
                    getViewBinding().seatTwoModeIcon.setImageResource(R.drawable.ic_seat_on);
                    getViewBinding().seatTwoModeText.setText(mode + "");
                    getViewBinding().seatTwoModeText.setTextAppearance(R.style.a_temp_levelOn);
                    getViewBinding().seatTwoIndicator.setImageResource(R.drawable.ic_seat_auto);
                    getViewBinding().seatTwoIndicator.setVisibility(View.VISIBLE);
                    getViewBinding().seatTwoIndicator.setAlpha(1.0f);
                    fadeOutLoop(getViewBinding().seatTwoIndicator);
                } else if (temp > 0) {
                    getViewBinding().seatTwoModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatTwoModeIcon.setImageResource(2131234869);
                    getViewBinding().seatTwoModeText.setText("0");
                    getViewBinding().seatTwoModeText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatTwoTempButton.setBackgroundResource(R.color.h_color_4);
                    getViewBinding().seatTwoTempIcon.setImageResource(R.drawable.ic_seat_hot);
                    getViewBinding().seatTwoTempText.setText(temp + "");
                    getViewBinding().seatTwoTempText.setTextAppearance(R.style.a_temp_levelTemp);
                    getViewBinding().seatTwoIndicator.setImageResource(R.drawable.ic_seat_auto_hot);
                    getViewBinding().seatTwoIndicator.setVisibility(View.VISIBLE);
                    getViewBinding().seatTwoIndicator.setAlpha(1.0f);
                    fadeOutLoop(getViewBinding().seatTwoIndicator);
                } else {
                    getViewBinding().seatTwoTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatTwoTempIcon.setImageResource(R.drawable.ic_seat_off);
                    getViewBinding().seatTwoTempText.setText("0");
                    getViewBinding().seatTwoTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatTwoModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatTwoModeIcon.setImageResource(2131234869);
                    getViewBinding().seatTwoModeText.setText("0");
                    getViewBinding().seatTwoModeText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatTwoIndicator.setVisibility(View.GONE);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void updateSeatThree(int mode, int temp) {
                // Same three-way choice for the third seat, but its mode branch sets
                // ic_seat_auto_on on the indicator, where seats one and two use ic_seat_auto.
                if (mode > 0) {
                    getViewBinding().seatThreeTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatThreeTempIcon.setImageResource(R.drawable.ic_seat_off);
                    getViewBinding().seatThreeTempText.setText("0");
                    getViewBinding().seatThreeTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatThreeModeButton.setBackgroundResource(R.color.h_color_6);
                    getViewBinding().seatThreeModeIcon.setImageResource(R.drawable.ic_seat_on);
                    getViewBinding().seatThreeModeText.setText(mode + "");
                    getViewBinding().seatThreeModeText.setTextAppearance(R.style.a_temp_levelOn);
                    getViewBinding().seatThreeIndicator.setImageResource(R.drawable.ic_seat_auto_on);
                    getViewBinding().seatThreeIndicator.setVisibility(View.VISIBLE);
                    getViewBinding().seatThreeIndicator.setAlpha(1.0f);
                    fadeOutLoop(getViewBinding().seatThreeIndicator);
                } else if (temp > 0) {
                    getViewBinding().seatThreeModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatThreeModeIcon.setImageResource(2131234869);
                    getViewBinding().seatThreeModeText.setText("0");
                    getViewBinding().seatThreeModeText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatThreeTempButton.setBackgroundResource(R.color.h_color_4);
                    getViewBinding().seatThreeTempIcon.setImageResource(R.drawable.ic_seat_hot);
                    getViewBinding().seatThreeTempText.setText(temp + "");
                    getViewBinding().seatThreeTempText.setTextAppearance(R.style.a_temp_levelTemp);
                    getViewBinding().seatThreeIndicator.setImageResource(2131234873);
                    getViewBinding().seatThreeIndicator.setVisibility(View.VISIBLE);
                    getViewBinding().seatThreeIndicator.setAlpha(1.0f);
                    fadeOutLoop(getViewBinding().seatThreeIndicator);
                } else {
                    getViewBinding().seatThreeTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatThreeTempIcon.setImageResource(R.drawable.ic_seat_off);
                    getViewBinding().seatThreeTempText.setText("0");
                    getViewBinding().seatThreeTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatThreeModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatThreeModeIcon.setImageResource(2131234869);
                    getViewBinding().seatThreeModeText.setText("0");
                    getViewBinding().seatThreeModeText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatThreeIndicator.setVisibility(View.GONE);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void updateSeatFour(int mode, int temp) {
                // Same choice for the fourth seat, which uses the same indicator images as the
                // third seat.
                if (mode > 0) {
                    getViewBinding().seatFourTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatFourTempIcon.setImageResource(R.drawable.ic_seat_off);
                    getViewBinding().seatFourTempText.setText("0");
                    getViewBinding().seatFourTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatFourModeButton.setBackgroundResource(R.color.h_color_6);
                    getViewBinding().seatFourModeIcon.setImageResource(R.drawable.ic_seat_on);
                    getViewBinding().seatFourModeText.setText(mode + "");
                    getViewBinding().seatFourModeText.setTextAppearance(R.style.a_temp_levelOn);
                    getViewBinding().seatFourIndicator.setImageResource(R.drawable.ic_seat_auto_on);
                    getViewBinding().seatFourIndicator.setVisibility(View.VISIBLE);
                    getViewBinding().seatFourIndicator.setAlpha(1.0f);
                    fadeOutLoop(getViewBinding().seatFourIndicator);
                } else if (temp > 0) {
                    getViewBinding().seatFourModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatFourModeIcon.setImageResource(2131234869);
                    getViewBinding().seatFourModeText.setText("0");
                    getViewBinding().seatFourModeText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatFourTempButton.setBackgroundResource(R.color.h_color_4);
                    getViewBinding().seatFourTempIcon.setImageResource(R.drawable.ic_seat_hot);
                    getViewBinding().seatFourTempText.setText(temp + "");
                    getViewBinding().seatFourTempText.setTextAppearance(R.style.a_temp_levelTemp);
                    getViewBinding().seatFourIndicator.setImageResource(2131234873);
                    getViewBinding().seatFourIndicator.setVisibility(View.VISIBLE);
                    getViewBinding().seatFourIndicator.setAlpha(1.0f);
                    fadeOutLoop(getViewBinding().seatFourIndicator);
                } else {
                    getViewBinding().seatFourTempButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatFourTempIcon.setImageResource(R.drawable.ic_seat_off);
                    getViewBinding().seatFourTempText.setText("0");
                    getViewBinding().seatFourTempText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatFourModeButton.setBackgroundResource(R.color.a_light_5);
                    getViewBinding().seatFourModeIcon.setImageResource(2131234869);
                    getViewBinding().seatFourModeText.setText("0");
                    getViewBinding().seatFourModeText.setTextAppearance(R.style.a_temp_levelOff);
                    getViewBinding().seatFourIndicator.setVisibility(View.GONE);
                }
            }
        };


        // Basic support is checked first, so a device that reports both types gets the basic
        // controller. With neither type the field stays null and nothing is registered.
        if (DeviceInfo.supportsBasicChair()) {
            chairController = new BasicChairController(chairStateListener1);
        } else if (DeviceInfo.supportsExtendedChair()) {
            chairController = new ExtendedChairController(chairStateListener1);
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Runs before the buttons are registered, so seat visibility is already settled when the
        // controller receives them. It returns at once if no controller was created.
        updateChairViews();
        // Returning true consumes every long press on the root, so no further long-click handling
        // takes place for this item.
        getViewBinding().getRoot().setOnLongClickListener(v -> true);
        // If this method runs before setupGesture has set the controller, the controller is null
        // and none of the buttons below are registered.
        if (chairController != null) {
            // Each button is wrapped with a fixed numeric id before the controller receives it.
            // Ids 1 to 4 go to the mode and temp buttons of seats two and one, and ids 5 to 8 go
            // to those of seats four and three.
            chairController.addButton(new ChairButtonItem(1, getViewBinding().seatTwoModeButton));
            chairController.addButton(new ChairButtonItem(3, getViewBinding().seatOneModeButton));

            chairController.addButton(new ChairButtonItem(2, getViewBinding().seatTwoTempButton));
            chairController.addButton(new ChairButtonItem(4, getViewBinding().seatOneTempButton));

            chairController.addButton(new ChairButtonItem(5, getViewBinding().seatFourModeButton));
            chairController.addButton(new ChairButtonItem(7, getViewBinding().seatThreeModeButton));

            chairController.addButton(new ChairButtonItem(6, getViewBinding().seatFourTempButton));
            chairController.addButton(new ChairButtonItem(8, getViewBinding().seatThreeTempButton));
        }

        // On large layouts the content area gets a fixed size of 550 by 660 dp. The seat panel is
        // also scaled by 1.15, which changes only how it is drawn, not the space it takes in
        // layout.
        if (ScreenMetrics.isLargeLayout()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().contentLayout.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(getActivity(), 550);
            layoutParams.height = DensityUtils.dpToPx(getActivity(), 660);
            getViewBinding().seatPanel.setScaleX(1.15f);
            getViewBinding().seatPanel.setScaleY(1.15f);
        }
    }

    // Pulses the view's alpha between 0.5 and 1 for as long as it stays visible.
    private void fadeOutLoop(View hotOutAnim) {
        // This visibility check is what stops the loop. Once the view is GONE or INVISIBLE, the
        // next end action starts no new step. Each step lasts 1000 ms, so one full
        // dim-and-brighten cycle takes about 2 seconds.
        if (hotOutAnim.getVisibility() == View.VISIBLE) {
            hotOutAnim.animate().alpha(0.5f)
                    .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(1000)
                    .withEndAction(() -> fadeInLoop(hotOutAnim));
        }
    }

    /**
     * The brightening half of the pulse, which hands back to fadeOutLoop when it ends. The two
     * methods take turns as long as the view stays visible.
     */
    private void fadeInLoop(View hotOutAnim) {
        if (hotOutAnim.getVisibility() == View.VISIBLE) {
            hotOutAnim.animate().alpha(1f)
                    .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(1000)
                    .withEndAction(() -> fadeOutLoop(hotOutAnim));
        }
    }

    /**
     * For each seat the controller reports, shows the seat's layout and each button the controller
     * says the seat has. The divider appears only when both buttons are present. For example, temp
     * present and mode absent gives a visible temp button, a gone mode button and a gone divider.
     * Seats the controller does not report are not touched, so they keep whatever visibility the
     * layout or an earlier call gave them.
     */
    private void updateChairViews() {
        if (chairController == null) {
            return;
        }
        // Called on every layout pass, before any of the controller's seat queries below.
        ContextHelper.init(getActivity());

        if (chairController.hasSeatTwo()) {
            getViewBinding().seatTwoLayout.setVisibility(VISIBLE);
            if (chairController.hasSeatTwoTemp()) {
                getViewBinding().seatTwoTempButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatTwoTempButton.setVisibility(GONE);
            }

            if (chairController.hasSeatTwoMode()) {
                getViewBinding().seatTwoModeButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatTwoModeButton.setVisibility(GONE);
            }

            if (chairController.hasSeatTwoTemp() && chairController.hasSeatTwoMode()) {
                getViewBinding().seatTwoDivider.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatTwoDivider.setVisibility(GONE);
            }
        }

        // Seat one is handled after seat two, and seat four before seat three. Each block only
        // sets its own views, so this order has no effect on the result.
        if (chairController.hasSeatOne()) {
            getViewBinding().seatOneLayout.setVisibility(VISIBLE);
            if (chairController.hasSeatOneTemp()) {
                getViewBinding().seatOneTempButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatOneTempButton.setVisibility(GONE);
            }

            if (chairController.hasSeatOneMode()) {
                getViewBinding().seatOneModeButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatOneModeButton.setVisibility(GONE);
            }

            if (chairController.hasSeatOneTemp() && chairController.hasSeatOneMode()) {
                getViewBinding().seatOneDivider.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatOneDivider.setVisibility(GONE);
            }

        }

        if (chairController.hasSeatFour()) {
            getViewBinding().seatFourLayout.setVisibility(VISIBLE);
            if (chairController.hasSeatFourTemp()) {
                getViewBinding().seatFourTempButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatFourTempButton.setVisibility(GONE);
            }
            if (chairController.hasSeatFourMode()) {
                getViewBinding().seatFourModeButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatFourModeButton.setVisibility(GONE);
            }

            if (chairController.hasSeatFourTemp() && chairController.hasSeatFourMode()) {
                getViewBinding().seatFourDivider.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatFourDivider.setVisibility(GONE);
            }
        }

        if (chairController.hasSeatThree()) {
            getViewBinding().seatThreeLayout.setVisibility(VISIBLE);
            if (chairController.hasSeatThreeTemp()) {
                getViewBinding().seatThreeTempButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatThreeTempButton.setVisibility(GONE);
            }
            if (chairController.hasSeatThreeMode()) {
                getViewBinding().seatThreeModeButton.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatThreeModeButton.setVisibility(GONE);
            }

            if (chairController.hasSeatThreeTemp() && chairController.hasSeatThreeMode()) {
                getViewBinding().seatThreeDivider.setVisibility(VISIBLE);
            } else {
                getViewBinding().seatThreeDivider.setVisibility(GONE);
            }
        }

        // The same layout params object is changed in place in both branches; only the bottom
        // margin differs.
        if (chairController.isExpanded()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getViewBinding().seatPanel.getLayoutParams();
            params.bottomMargin = 0;
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getViewBinding().seatPanel.getLayoutParams();
            // The margin is converted from 30 dp to pixels for the current activity and then
            // negated. A collapsed panel thus claims 30 dp less space at its bottom than an
            // expanded one.
            params.bottomMargin = -DensityUtils.dpToPx(getActivity(), 30);
        }

        // Needed because only the existing layout params were changed. Without a layout request
        // the new margin would wait for some unrelated relayout.
        getViewBinding().seatPanel.requestLayout();
    }

    @Override
    protected void refreshSkin() {
        super.refreshSkin();
        // Calls the SettingEmptyD handler directly, not through the bus, so a skin refresh
        // reapplies the indicator flag at once.
        onEvent(new SettingEmptyD());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chairController != null) {
            // Passes attachment on to the controller so it can start whatever it runs while the
            // view is in a window.
            chairController.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (chairController != null) {
            // The matching detach call, made after the base class has handled its own detach.
            chairController.onDetach();
        }
    }

    /**
     * MAIN thread mode makes the bus deliver this on the main thread, so it can change views even
     * when the event is posted from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent message) {
        if (chairController == null) {
            return;
        }

        // Relayout happens only when updateConfig returns true. A false result leaves the seat
        // layout exactly as it was.
        if (chairController.updateConfig()) {
            updateChairViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyD message) {
        // The flag is read with a default of false, so a missing setting hides all indicators.
        // When the flag is true, all four indicators are shown and pulsed whatever each seat's
        // state, but their image and starting alpha are left as they were.
        if (SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            getViewBinding().seatOneIndicator.setVisibility(View.VISIBLE);
            fadeOutLoop(getViewBinding().seatOneIndicator);
            getViewBinding().seatTwoIndicator.setVisibility(View.VISIBLE);
            fadeOutLoop(getViewBinding().seatTwoIndicator);
            getViewBinding().seatThreeIndicator.setVisibility(View.VISIBLE);
            fadeOutLoop(getViewBinding().seatThreeIndicator);
            getViewBinding().seatFourIndicator.setVisibility(View.VISIBLE);
            fadeOutLoop(getViewBinding().seatFourIndicator);
        } else {
            // Hiding the indicators also ends their pulse loops after the current fade step, since
            // each step checks visibility.
            getViewBinding().seatOneIndicator.setVisibility(View.GONE);
            getViewBinding().seatTwoIndicator.setVisibility(View.GONE);
            getViewBinding().seatThreeIndicator.setVisibility(View.GONE);
            getViewBinding().seatFourIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemShown() {
        super.onItemShown();
        if (chairController != null) {
            // Tells the controller each time the item is shown, after the base class has done its
            // own handling.
            chairController.onShow();
        }
    }
}
