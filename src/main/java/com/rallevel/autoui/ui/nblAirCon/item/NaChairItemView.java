/*
 * Shows up to four seat zones, each with a main button, a vic button, a divider and a pulsing
 * indicator, and drives them from a ChairController chosen by DeviceInfo. setupGesture builds a
 * ChairStateListener that repaints one zone per callback and then creates the controller.
 * onViewsInitialized sizes the zones through refreshSeatVisibility and registers the eight
 * buttons, so the controller must already exist by then or the null checks skip registration.
 * Attach, detach and reset are forwarded to the controller, and a ShellEvent re-runs the
 * visibility pass when the controller reports a config change. Every method tolerates a null
 * controller, which happens when neither device check matches.
 */
package com.rallevel.autoui.ui.nblAirCon.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.binding.NaChairBinding;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.BasicChairController;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ChairButtonItem;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ChairController;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ChairStateListener;
import com.rallevel.autoui.ui.activity.launcher.widget.chair.ExtendedChairController;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NaChairItemView extends NaBaseItemView<NaChairBinding> {

    /**
     * Stays null unless the device passes one of the two checks in setupGesture, which is why each
     * use is guarded.
     */
    private ChairController chairController;

    public NaChairItemView(Context context) {
        super(context);
    }

    // Fades the view down, then back up, looping while it stays visible
    private void pulseDim(View view) {
        // Visibility is tested only when a half-cycle starts, so hiding the view ends the loop
        // once the running 1000 ms fade finishes. Starting a new alpha animation on the same view
        // cancels the old one and drops its end action, so calling this again on an already
        // pulsing view restarts the loop rather than stacking a second one.
        if (view.getVisibility() == VISIBLE) {

            view.animate().alpha(0.5f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(1000).withEndAction(() -> {
                pulseBright(view);
            });

        }
    }

    private void pulseBright(View view) {
        // Second half of the cycle: it returns alpha from 0.5 to 1 and hands back to pulseDim,
        // giving a 2000 ms dim-bright period.
        if (view.getVisibility() == VISIBLE) {

            view.animate().alpha(1f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(1000).withEndAction(() -> {
                pulseDim(view);
            });

        }
    }


    /**
     * Zones are handled in the order two, one, four, three. Layouts are only ever switched to
     * VISIBLE here, so the layout of a seat the controller does not report keeps whatever
     * visibility it already has. The buttons inside a reported zone are set explicitly either way.
     */
    private void refreshSeatVisibility() {
        if (chairController == null) {
            return;
        }
        ContextHelper.init(getContext());
        if (chairController.hasSeatTwo()) {
            this.getViewBinding().zoneTwoLayout.setVisibility(View.VISIBLE);
            if (chairController.hasSeatTwoTemp()) {
                this.getViewBinding().zoneTwoVicButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneTwoVicButton.setVisibility(View.GONE);
            }
            if (chairController.hasSeatTwoMode()) {
                this.getViewBinding().zoneTwoMainButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneTwoMainButton.setVisibility(View.GONE);
            }
            // The divider separates the two buttons, so it shows only when both do; for example,
            // temp true and mode false leaves the vic button visible, the main button gone and the
            // divider gone.
            this.getViewBinding().zoneTwoDivider.setVisibility((chairController.hasSeatTwoTemp() && chairController.hasSeatTwoMode()) ? View.VISIBLE : View.GONE);
        }
        if (chairController.hasSeatOne()) {
            this.getViewBinding().zoneOneLayout.setVisibility(View.VISIBLE);

            if (chairController.hasSeatOneTemp()) {
                this.getViewBinding().zoneOneVicButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneOneVicButton.setVisibility(View.GONE);
            }
            if (chairController.hasSeatOneMode()) {
                this.getViewBinding().zoneOneMainButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneOneMainButton.setVisibility(View.GONE);
            }
            this.getViewBinding().zoneOneDivider.setVisibility((chairController.hasSeatOneTemp() && chairController.hasSeatOneMode()) ? View.VISIBLE : View.GONE);
        }
        if (chairController.hasSeatFour()) {
            this.getViewBinding().zoneFourLayout.setVisibility(View.VISIBLE);
            if (chairController.hasSeatFourTemp()) {
                this.getViewBinding().zoneFourVicButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneFourVicButton.setVisibility(View.GONE);
            }
            if (chairController.hasSeatFourMode()) {
                this.getViewBinding().zoneFourMainButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneFourMainButton.setVisibility(View.GONE);
            }
            this.getViewBinding().zoneFourDivider.setVisibility((chairController.hasSeatFourTemp() && chairController.hasSeatFourMode()) ? View.VISIBLE : View.GONE);
        }
        if (chairController.hasSeatThree()) {
            this.getViewBinding().zoneThreeLayout.setVisibility(View.VISIBLE);
            if (chairController.hasSeatThreeTemp()) {
                this.getViewBinding().zoneThreeVicButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneThreeVicButton.setVisibility(View.GONE);
            }
            if (chairController.hasSeatThreeMode()) {
                this.getViewBinding().zoneThreeMainButton.setVisibility(View.VISIBLE);
            } else {
                this.getViewBinding().zoneThreeMainButton.setVisibility(View.GONE);
            }
            this.getViewBinding().zoneThreeDivider.setVisibility((chairController.hasSeatThreeTemp() && chairController.hasSeatThreeMode()) ? View.VISIBLE : View.GONE);
        }
        // Expanded keeps the seat panel flush at the bottom; otherwise a negative 30 dp margin,
        // converted through DensityUtils, pulls it down past its parent's bottom edge.
        if (chairController.isExpanded()) {
            ((ViewGroup.MarginLayoutParams) this.getViewBinding().seatPanel.getLayoutParams()).bottomMargin = 0;
        } else {
            ((ViewGroup.MarginLayoutParams) this.getViewBinding().seatPanel.getLayoutParams()).bottomMargin = -DensityUtils.dpToPx(getContext(), 30.0f);
        }

        // The margin is changed on the existing LayoutParams object in place, which does not
        // schedule a layout by itself, so without this call the new margin would not apply until
        // some other change triggered a layout.
        this.getViewBinding().seatPanel.requestLayout();
    }

    @Override
    protected NaChairBinding createBinding(LayoutInflater inflater) {
        // Inflates without a parent, so the binding's root starts unattached.
        return NaChairBinding.inflate(inflater);
    }

    @Override
    protected void setupGesture() {
        super.setupGesture();

        // Each callback repaints one zone with the same three-way rule. If main is above zero,
        // main is shown with its value and vic is reset to the idle look with text 0. Otherwise,
        // if vic is above zero, vic is shown and main is reset. If neither is above zero, both are
        // reset and the indicator is hidden. Main wins when both are positive: for example, (2, 3)
        // shows main 2 and vic 0.
        ChairStateListener chairStateListener = new ChairStateListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void updateSeatOne(int mainHotVal, int vicHotVal) {
                if (mainHotVal > 0) {

                    // The vic side is put back to its idle resources before main is highlighted,
                    // so a zone that switches from vic to main leaves no stale vic styling behind.
                    getViewBinding().zoneOneVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneOneVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneOneVicText.setText(0 + "");
                    getViewBinding().zoneOneVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneOneMainButton.setBackgroundResource(2131099986);
                    getViewBinding().zoneOneMainIcon.setImageResource(2131231663);
                    getViewBinding().zoneOneMainText.setText(mainHotVal + "");
                    getViewBinding().zoneOneMainText.setTextAppearance(2131755322);

                    // The alpha is reset to 1 before pulsing, so a restart always begins from full
                    // brightness even if the previous loop was stopped halfway.
                    getViewBinding().zoneOneIndicator.setImageResource(2131231662);
                    getViewBinding().zoneOneIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneOneIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneOneIndicator);
                } else if (vicHotVal > 0){
                    getViewBinding().zoneOneMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneOneMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneOneMainText.setText(0 + "");
                    getViewBinding().zoneOneMainText.setTextAppearance(2131755321);

                    getViewBinding().zoneOneVicButton.setBackgroundResource(2131099988);
                    getViewBinding().zoneOneVicIcon.setImageResource(2131231669);
                    getViewBinding().zoneOneVicText.setText(vicHotVal + "");
                    getViewBinding().zoneOneVicText.setTextAppearance(2131755323);

                    getViewBinding().zoneOneIndicator.setImageResource(2131231668);
                    getViewBinding().zoneOneIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneOneIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneOneIndicator);
                } else {

                    getViewBinding().zoneOneVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneOneVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneOneVicText.setText(0 + "");
                    getViewBinding().zoneOneVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneOneMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneOneMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneOneMainText.setText(0 + "");
                    getViewBinding().zoneOneMainText.setTextAppearance(2131755321);

                    // Setting the indicator GONE stops its pulse loop at the next half-cycle
                    // check; the image is left as it was and is replaced the next time a level is
                    // shown.
                    getViewBinding().zoneOneIndicator.setVisibility(GONE);
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void updateSeatTwo(int mainHotVal, int vicHotVal) {
                // Same rule and the same button resources as seat one, applied to the zone-two
                // views.
                if (mainHotVal > 0) {

                    getViewBinding().zoneTwoVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneTwoVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneTwoVicText.setText(0 + "");
                    getViewBinding().zoneTwoVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneTwoMainButton.setBackgroundResource(2131099986);
                    getViewBinding().zoneTwoMainIcon.setImageResource(2131231663);
                    getViewBinding().zoneTwoMainText.setText(mainHotVal + "");
                    getViewBinding().zoneTwoMainText.setTextAppearance(2131755322);

                    getViewBinding().zoneTwoIndicator.setImageResource(2131231662);
                    getViewBinding().zoneTwoIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneTwoIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneTwoIndicator);
                } else if (vicHotVal > 0){
                    getViewBinding().zoneTwoMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneTwoMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneTwoMainText.setText(0 + "");
                    getViewBinding().zoneTwoMainText.setTextAppearance(2131755321);

                    getViewBinding().zoneTwoVicButton.setBackgroundResource(2131099988);
                    getViewBinding().zoneTwoVicIcon.setImageResource(2131231669);
                    getViewBinding().zoneTwoVicText.setText(vicHotVal + "");
                    getViewBinding().zoneTwoVicText.setTextAppearance(2131755323);

                    getViewBinding().zoneTwoIndicator.setImageResource(2131231668);
                    getViewBinding().zoneTwoIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneTwoIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneTwoIndicator);
                } else {

                    getViewBinding().zoneTwoVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneTwoVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneTwoVicText.setText(0 + "");
                    getViewBinding().zoneTwoVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneTwoMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneTwoMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneTwoMainText.setText(0 + "");
                    getViewBinding().zoneTwoMainText.setTextAppearance(2131755321);

                    getViewBinding().zoneTwoIndicator.setVisibility(GONE);
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void updateSeatThree(int mainHotVal, int vicHotVal) {
                if (mainHotVal > 0) {

                    getViewBinding().zoneThreeVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneThreeVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneThreeVicText.setText(0 + "");
                    getViewBinding().zoneThreeVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneThreeMainButton.setBackgroundResource(2131099986);
                    getViewBinding().zoneThreeMainIcon.setImageResource(2131231663);
                    getViewBinding().zoneThreeMainText.setText(mainHotVal + "");
                    getViewBinding().zoneThreeMainText.setTextAppearance(2131755322);


                    // Seats three and four use different indicator images from seats one and two;
                    // the button backgrounds, icons and text appearances are the same.
                    getViewBinding().zoneThreeIndicator.setImageResource(2131231659);
                    getViewBinding().zoneThreeIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneThreeIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneThreeIndicator);
                } else if (vicHotVal > 0) {
                    getViewBinding().zoneThreeMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneThreeMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneThreeMainText.setText(0 + "");
                    getViewBinding().zoneThreeMainText.setTextAppearance(2131755321);

                    getViewBinding().zoneThreeVicButton.setBackgroundResource(2131099988);
                    getViewBinding().zoneThreeVicIcon.setImageResource(2131231669);
                    getViewBinding().zoneThreeVicText.setText(vicHotVal + "");
                    getViewBinding().zoneThreeVicText.setTextAppearance(2131755323);

                    getViewBinding().zoneThreeIndicator.setImageResource(2131231665);
                    getViewBinding().zoneThreeIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneThreeIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneThreeIndicator);
                } else {

                    getViewBinding().zoneThreeVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneThreeVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneThreeVicText.setText(0 + "");
                    getViewBinding().zoneThreeVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneThreeMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneThreeMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneThreeMainText.setText(0 + "");
                    getViewBinding().zoneThreeMainText.setTextAppearance(2131755321);

                    getViewBinding().zoneThreeIndicator.setVisibility(GONE);
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void updateSeatFour(int  mainHotVal, int vicHotVal) {
                // Same rule as seat three, applied to the zone-four views.
                if (mainHotVal > 0) {

                    getViewBinding().zoneFourVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneFourVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneFourVicText.setText(0 + "");
                    getViewBinding().zoneFourVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneFourMainButton.setBackgroundResource(2131099986);
                    getViewBinding().zoneFourMainIcon.setImageResource(2131231663);
                    getViewBinding().zoneFourMainText.setText(mainHotVal + "");
                    getViewBinding().zoneFourMainText.setTextAppearance(2131755322);

                    getViewBinding().zoneFourIndicator.setImageResource(2131231659);
                    getViewBinding().zoneFourIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneFourIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneFourIndicator);
                } else if(vicHotVal > 0){
                    getViewBinding().zoneFourMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneFourMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneFourMainText.setText(0 + "");
                    getViewBinding().zoneFourMainText.setTextAppearance(2131755321);

                    getViewBinding().zoneFourVicButton.setBackgroundResource(2131099988);
                    getViewBinding().zoneFourVicIcon.setImageResource(2131231669);
                    getViewBinding().zoneFourVicText.setText(vicHotVal + "");
                    getViewBinding().zoneFourVicText.setTextAppearance(2131755323);


                    getViewBinding().zoneFourIndicator.setImageResource(2131231665);
                    getViewBinding().zoneFourIndicator.setVisibility(VISIBLE);
                    getViewBinding().zoneFourIndicator.setAlpha(1f);
                    pulseDim(getViewBinding().zoneFourIndicator);
                } else {

                    getViewBinding().zoneFourVicButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneFourVicIcon.setImageResource(2131231666);
                    getViewBinding().zoneFourVicText.setText(0 + "");
                    getViewBinding().zoneFourVicText.setTextAppearance(2131755321);

                    getViewBinding().zoneFourMainButton.setBackgroundResource(2131099985);
                    getViewBinding().zoneFourMainIcon.setImageResource(2131231660);
                    getViewBinding().zoneFourMainText.setText(0 + "");
                    getViewBinding().zoneFourMainText.setTextAppearance(2131755321);


                    getViewBinding().zoneFourIndicator.setVisibility(GONE);
                }
            }
        };

        // The BYD check comes first, so a device that passes both checks gets the basic
        // controller. When neither check passes, the controller stays null and the seat buttons
        // are never registered.
        if (DeviceInfo.isByd()) {
            chairController = new BasicChairController(chairStateListener);
        } else if (DeviceInfo.supportsExtendedChair()) {
            chairController = new ExtendedChairController(chairStateListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chairController != null) {
            // Forwarded only after the base attach has run, so the controller starts its work once
            // the view is in a window.
            chairController.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (chairController != null) {
            // Paired with onAttach so the controller can stop its work while the view is off
            // screen.
            chairController.onDetach();
        }
    }


    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The visibility pass runs before the buttons are handed to the controller, so buttons
        // that will be hidden are already GONE when they are registered.
        refreshSeatVisibility();
        // Returning true consumes long presses on the root, so no further long-press handling
        // happens for this item.
        getViewBinding().getRoot().setOnLongClickListener(v -> true);

        if (chairController != null) {
            // Button ids follow zones, not registration order: zone two is 1 and 2, zone one is 3
            // and 4, zone four is 5 and 6, and zone three is 7 and 8. Main buttons take the odd id
            // and vic buttons the even one.
            chairController.addButton(new ChairButtonItem(1, this.getViewBinding().zoneTwoMainButton));
            chairController.addButton(new ChairButtonItem(3, this.getViewBinding().zoneOneMainButton));
            chairController.addButton(new ChairButtonItem(2, this.getViewBinding().zoneTwoVicButton));
            chairController.addButton(new ChairButtonItem(4, this.getViewBinding().zoneOneVicButton));
            chairController.addButton(new ChairButtonItem(5, this.getViewBinding().zoneFourMainButton));
            chairController.addButton(new ChairButtonItem(7, this.getViewBinding().zoneThreeMainButton));
            chairController.addButton(new ChairButtonItem(6, this.getViewBinding().zoneFourVicButton));
            chairController.addButton(new ChairButtonItem(8, this.getViewBinding().zoneThreeVicButton));

        }

        // Only the zone-two indicator gets a pulse here, and only if it is already visible. The
        // other indicators start pulsing when their seat callback shows a level.
        pulseBright(getViewBinding().zoneTwoIndicator);
    }


    /**
     * EventBus delivers this on the main thread. The seat layout is only rebuilt when the
     * controller reports that a refresh is needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent event) {
        if (chairController == null) {
            return;
        }
        // updateConfig is called on every event, even though the visibility pass runs only when it
        // returns true.
        if (chairController.updateConfig()){
            refreshSeatVisibility();
        }
    }

    @Override
    public void onReset() {
        super.onReset();

        if (chairController != null) {
            // A reset refreshes the controller through onShow, so the seat state is re-read
            // whenever the item is reset.
            chairController.onShow();
        }
    }
}
