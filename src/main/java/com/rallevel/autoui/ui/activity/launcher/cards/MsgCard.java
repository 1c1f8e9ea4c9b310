/*
 * Launcher card that switches between a message-center view and a tyre-pressure view. The mini
 * flag picks which container is visible. A tyre-ready event sets it, and a pressure event can also
 * turn it on when the tyre manager reports it is running. Pressure events fill four wheel values
 * and give any value outside the min/max range from preferences a warning style. They also drive a
 * small caption state machine: 0 for messages, 1 for pressure, 2 for a pressure warning. Launcher
 * mode, screen layout and a stored preference decide between compact and full wheel layouts.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.binding.LauncherPanel;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyC;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MsgCard extends BaseItem<LauncherPanel> {

    /**
     * True when the tyre-pressure container is shown instead of the message container.
     */
    private boolean mini = false;
    /**
     * Caption state last applied: 0 message center, 1 tyre pressure, 2 pressure warning. It starts
     * at 0, so a first request for state 0 changes no text and the layout's own captions stay.
     */
    private int msgState = 0;


    public MsgCard(Context context, CardHost clickGate) {
        super(context, clickGate);
        itemType = LauncherItem.MSG;
    }

    private void updateMsgVisibility() {
        // The two containers are always opposite. Captions are reset to 1 or 0, which clears a
        // warning state until the next pressure event checks the values again.
        getItemViewBinding().relativeContainer.setVisibility(mini ? VISIBLE : GONE);
        getItemViewBinding().frameContainer.setVisibility(mini ? GONE : VISIBLE);
        setMsgState(mini ? 1 : 0);
    }

    /**
     * The compact wheel layout is used in saved mode 2, in car mode, or on the second screen
     * layout when the mini2 preference is on. It is read again on every call, so it can change
     * between events.
     */
    private boolean useMiniLayout() {
        return LauncherMode.loadSavedMode() == 2
                || LauncherMode.isCarMode()
                || (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false));
    }

    private void setMsgState(int state) {
        // Without both caption views nothing is applied, and msgState is also left unchanged.
        if (getItemViewBinding().textThree == null || getItemViewBinding().textFour == null) {
            return;
        }

        // Texts are rewritten only when the state differs, so repeated events with the same result
        // do nothing. A value other than 0, 1 or 2 is stored but sets no text.
        if (state != msgState) {
            msgState = state;
            if (state == 0) {
                getItemViewBinding().textThree.setText(R.string.btn_open_message_center);
                getItemViewBinding().textFour.setText(R.string.msg_info);
            } else if (state == 1) {
                getItemViewBinding().textThree.setText(R.string.btn_open_tire_pressure);
                getItemViewBinding().textFour.setText(R.string.btn_set_tire_pressure);
            } else if (state == 2) {
                getItemViewBinding().textThree.setText(R.string.iterm_tire_pressure_abnormal);
                getItemViewBinding().textFour.setText(R.string.iterm_pad_tire_pressure_abnormal);
            }
        }
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();
        // On type 7 devices font padding is turned back on for the captions, and the four wheel
        // values drop to 15 dip, except on the second layout when the mini2 preference is on.
        if (DeviceConfig.isType7()) {
            if (getItemViewBinding().textThree != null) {

                getItemViewBinding().textThree.setIncludeFontPadding(true);
            }

            if (getItemViewBinding().textFour != null) {
                getItemViewBinding().textFour.setIncludeFontPadding(true);
            }

            if (ScreenMetrics.isLayout2()) {
                if (!PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    getItemViewBinding().textOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    getItemViewBinding().textFive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    getItemViewBinding().textTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    getItemViewBinding().textSix.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                }
            } else {
                getItemViewBinding().textOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                getItemViewBinding().textFive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                getItemViewBinding().textTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                getItemViewBinding().textSix.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
        }
    }

    @Override
    public void onViewsInitialized() {
        // Replays the tyre manager's current state so the card is right without waiting for the
        // next event. The stored car info is replayed through the matching handler only when that
        // state reports ready.
        TpmsReadyEvent event = TyreManager.getInstance().getTyreState();
        onEvent(event);
        if (event.getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        // Ready status sets mini directly, so a not-ready event switches back to the message
        // container.
        mini = event.getReady();
        updateMsgVisibility();
    }

    @Override
    protected LauncherPanel createItemBinding(LayoutInflater inflater) {
        return LauncherPanel.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyC event) {
        // Reapplies visibility from the current mini flag, which also resets the captions to 1 or
        // 0.
        updateMsgVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent event) {

        // Here a pressure event can only turn mini on, and only while the tyre manager is running;
        // it never turns it off.
        if (!mini) {
            mini = TyreManager.getInstance().isRunning();
            updateMsgVisibility();
        }

        if (mini) {

            // Limits come from preferences, defaulting to 3.5 max and 2.0 min. Example: a
            // front-left reading of 1.8 is below 2.0, so textTwo gets the warning style and the
            // state becomes 2.
            float tp_x = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5F);
            float tp_n = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0F);

            boolean warnOne = false;
            boolean warnTwo = false;

            // Wheel-to-view mapping used below: lf goes to textTwo, rf to textSix, lb to textOne
            // and rb to textFive.
            Integer pt2 = event.getLfTemp();
            Integer pt6 = event.getRfTemp();
            Integer pt1 = event.getLbTemp();
            Integer pt5 = event.getRbTemp();


            // In the compact layout temperatures are not passed to the formatter (null below).
            // Instead the unit name is written into four separate unit views, each only if the
            // inflated layout has it.
            if (useMiniLayout()) {
                String unit = TaiyaUnitOption.getCurrent().getName();
                TextView chTwo = findViewById(R.id.ty_text_ch_t2);
                if (chTwo != null) {
                    chTwo.setText(unit);
                }
                TextView chSix = findViewById(R.id.ty_text_ch_t6);
                if (chSix != null) {
                    chSix.setText(unit);
                }
                TextView chOne = findViewById(R.id.ty_text_ch_t1);
                if (chOne != null) {
                    chOne.setText(unit);
                }
                TextView chFive = findViewById(R.id.ty_text_ch_t5);
                if (chFive != null) {
                    chFive.setText(unit);
                }
            }

            // Front wheels use formatValueWithFlag, and rear wheels use formatValueWithFlags with
            // one extra true argument.
            getItemViewBinding().textTwo.setText(TaiyaUnitOption.formatValueWithFlag(
                    event.getLfPressure(), useMiniLayout() ? null : pt2, true));
            getItemViewBinding().textSix.setText(TaiyaUnitOption.formatValueWithFlag(
                    event.getRfPressure(), useMiniLayout() ? null : pt6, true));
            getItemViewBinding().textOne.setText(TaiyaUnitOption.formatValueWithFlags(
                    event.getLbPressure(), useMiniLayout() ? null : pt1, true, true));
            getItemViewBinding().textFive.setText(TaiyaUnitOption.formatValueWithFlags(
                    event.getRbPressure(), useMiniLayout() ? null : pt5, true, true));


            // A null pressure never warns and falls through to the normal style for the current
            // layout. Front warnings set warnTwo and rear ones set warnOne, but both lead to the
            // same state.
            if (event.getLfPressure() != null
                    && (event.getLfPressure() < tp_n || event.getLfPressure() > tp_x)) {
                getItemViewBinding().textTwo.setTextAppearance(R.style.LauncherTextStyle_ImportantWarnValue);
                warnTwo = true;
            } else if (useMiniLayout()) {
                getItemViewBinding().textTwo.setTextAppearance(R.style.LauncherTextStyle_ImportantSmallValue);
            } else {
                getItemViewBinding().textTwo.setTextAppearance(R.style.LauncherTextStyle_ImportantValue);
            }
            if (event.getRfPressure() != null
                    && (event.getRfPressure() < tp_n || event.getRfPressure() > tp_x)) {
                getItemViewBinding().textSix.setTextAppearance(R.style.LauncherTextStyle_ImportantWarnValue);
                warnTwo = true;
            } else if (useMiniLayout()) {
                getItemViewBinding().textSix.setTextAppearance(R.style.LauncherTextStyle_ImportantSmallValue);
            } else {
                getItemViewBinding().textSix.setTextAppearance(R.style.LauncherTextStyle_ImportantValue);
            }
            if (event.getLbPressure() != null
                    && (event.getLbPressure() < tp_n || event.getLbPressure() > tp_x)) {
                getItemViewBinding().textOne.setTextAppearance(R.style.LauncherTextStyle_ImportantWarnValue);
                warnOne = true;
            } else if (useMiniLayout()) {
                getItemViewBinding().textOne.setTextAppearance(R.style.LauncherTextStyle_ImportantSmallValue);
            } else {
                getItemViewBinding().textOne.setTextAppearance(R.style.LauncherTextStyle_ImportantValue);
            }
            if (event.getRbPressure() != null
                    && (event.getRbPressure() < tp_n || event.getRbPressure() > tp_x)) {
                getItemViewBinding().textFive.setTextAppearance(R.style.LauncherTextStyle_ImportantWarnValue);
                warnOne = true;
            } else if (useMiniLayout()) {
                getItemViewBinding().textFive.setTextAppearance(R.style.LauncherTextStyle_ImportantSmallValue);
            } else {
                getItemViewBinding().textFive.setTextAppearance(R.style.LauncherTextStyle_ImportantValue);
            }

            // Any out-of-range wheel gives state 2; otherwise the state is 1.
            setMsgState(warnOne || warnTwo ? 2 : 1);

        } else {
            // Reached only when mini is still off after the running check.
            setMsgState(0);
        }
    }

}
