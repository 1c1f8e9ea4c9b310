/*
 * Shows one status icon, chosen by a numeric type, and turns taps on it into commands for the car
 * data source. setBydAcStateType stores the type and applyType sets the resting icon and padding.
 * refreshIcon then draws the live state read from CarProtocolManager whenever that protocol is a
 * CarDataSource. While the view is attached to a window it is registered on the default EventBus:
 * IntValue events from 1 to 17 trigger a full refresh, IntTag events redraw the mode icon for type
 * 8, and IntIndex events move the indexed icon for types 10 and 11. onClick sends commands only to
 * a CarDataSource and otherwise shows a toast.
 */
package com.rallevel.autoui.ui.statebar.newStatebar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntIndex;
import com.rallevel.autoui.manage.car.byd.stats.event.IntTag;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.ui.statebar.popup.ControlPopup;

import org.greenrobot.eventbus.ThreadMode;

public class BydAcStateView extends FrameLayout implements View.OnClickListener {

    /**
     * 0 means no type is set yet: applyType and refreshIcon return at once and onClick matches no
     * case. Types 1 to 11 are handled.
     */
    private int type = 0;
    private final ImageView iconView;
    /**
     * setIconIndex indexes this array for type 10 with values 0 to 7; entry 0 is also the resting
     * icon that applyType sets for that type.
     */
    private final int[] iconsNormal = new int[]{
            R.drawable.n_i_pm25_6, R.drawable.n_i_pm25_1, R.drawable.n_i_pm25_2,
            R.drawable.n_i_pm25_3, R.drawable.n_i_pm25_4, R.drawable.n_i_pm25_5,
            R.drawable.n_i_pm25_7, R.drawable.n_i_pm25_0
    };
    /**
     * Plays the same role for type 11, and its entry 0 is likewise type 11's resting icon.
     */
    private final int[] iconsAlt = new int[]{
            R.drawable.i_pm25_6, R.drawable.i_pm25_1, R.drawable.i_pm25_2,
            R.drawable.i_pm25_3, R.drawable.i_pm25_4, R.drawable.i_pm25_5,
            R.drawable.i_pm25_7, R.drawable.i_pm25_0
    };

    public BydAcStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null parent the layout's own root layout attributes are not applied, so addView
        // gives the image default FrameLayout parameters.
        iconView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_statebar_img, null);
        addView(iconView);
        setOnClickListener(this);
    }

    public BydAcStateView(Context context) {
        this(context, null);
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration pairs with the unregister on detach. The refresh picks up any state that
        // changed while the view was detached and received no events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        refreshIcon();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    private void refreshIcon() {
        if (type == 0) {
            return;
        }
        // With any other protocol the icon stays as applyType set it.
        if (com.rallevel.autoui.manage.protocol.CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            final CarDataSource p = (CarDataSource) com.rallevel.autoui.manage.protocol.CarProtocolManager.getInstance().getProtocol();
            switch (type) {
                case 1:
                    iconView.setImageResource(p.isOpen() ? R.drawable.i_ac_cycle_cold : R.drawable.i_ac_cycle_re);
                    break;
                case 2:
                    iconView.setImageResource(p.isOpen() && p.isOn() ? R.drawable.i_ac_off : R.drawable.i_ac_off_off);
                    break;
                case 3:
                    iconView.setImageResource(p.isOpen() && p.isLocked() ? R.drawable.i_ac_close : R.drawable.i_ac_open);
                    break;
                case 4:
                    if (p.isOpen()) {
                        iconView.setImageResource(p.isValid() ? R.drawable.i_ac_zidong : R.drawable.i_ac_zidong_off);
                    } else {
                        iconView.setImageResource(p.isValid() ? R.drawable.i_ac_zidong_idle : R.drawable.i_ac_zidong_off_off);
                    }
                    break;
                case 5:
                    iconView.setImageResource(p.isReady3() ? R.drawable.i_ac_ready : R.drawable.i_ac_ready_off);
                    break;
                case 6:
                    iconView.setImageResource(p.isEnabled() ? R.drawable.i_ac_ndm : R.drawable.i_ac_ndm_off);
                    break;
                case 7:
                    iconView.setImageResource(R.drawable.icon_ac_speed_off);
                    // Example: getCurrent 0 shows the on icon, while 1 or 3 shows the off icon.
                    iconView.setImageResource(MiscUtils.equalsSafe(p.getCurrent(), 0) ? R.drawable.icon_ac_speed_on : R.drawable.icon_ac_speed_off);
                    break;
                case 8:
                    // While the source is closed the icon falls back to the none icon, whatever
                    // the stored position.
                    if (p.isOpen()) {
                        showModeIcon(p.getPosition());
                    } else {
                        iconView.setImageResource(R.drawable.icon_statebar_ac_none);
                    }
                    break;
                case 9:
                    iconView.setImageResource(p.isActive() ? R.drawable.icon_statebar_kj_on : R.drawable.icon_statebar_kj_off);
                    break;
                case 10:
                // Types 10 and 11 read the same count and differ only in which icon array
                // setIconIndex uses.
                case 11:
                    setIconIndex(p.getCount());
                    break;
            }
        }
    }

    /**
     * Last index shown or sent; setIconIndex writes it and the click path for types 10 and 11
     * advances it.
     */
    private int iconIndex;

    @SuppressLint("SetTextI18n")
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntIndex event) {
        // IntIndex carries the index itself, so no protocol read is needed.
        if (type == 10 || type == 11) {
            setIconIndex(event.index);
        }
    }

    @SuppressLint("SetTextI18n")
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntTag event) {
        // Only a type 8 view reacts to IntTag. When the source is closed, showModeIcon(0) reaches
        // its default case and shows the none icon.
        if (type != 8) {
            return;
        }
        if (com.rallevel.autoui.manage.protocol.CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource p = (CarDataSource) com.rallevel.autoui.manage.protocol.CarProtocolManager.getInstance().getProtocol();
            if (p.isOpen()) {
                showModeIcon(event.tag);
            } else {
                showModeIcon(0);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue event) {
        // Every value from 1 to 17 redraws the icon and other values are ignored. refreshIcon then
        // reads the state for this view's type instead of using the event value.
        if (event.value == 2 ||
                event.value == 1 ||
                event.value == 5 ||
                event.value == 6 ||
                event.value == 17 ||
                event.value == 16 ||
                event.value == 4 ||
                event.value == 3 ||
                event.value == 12 ||
                event.value == 13 ||
                event.value == 10 ||
                event.value == 11 ||
                event.value == 15 ||
                event.value == 14 ||
                event.value == 8 ||
                event.value == 7 ||
                event.value == 9) {
            refreshIcon();
        }

    }

    public void setBydAcStateType(int type) {
        // Setting the same type again does nothing. A change draws only the resting icon; the live
        // state appears on the next refreshIcon, which runs on attach or on a matching IntValue
        // event.
        if (this.type != type) {
            this.type = type;
            applyType();
        }
    }

    private void applyType() {
        if (type == 0) {
            return;
        }

        ContextHelper.init(getContext());

        // Every type gets 8dp of padding on the left and right and 5dp on the top and bottom; type
        // 11 then replaces this with 3dp sides and no vertical padding.
        int p5 = DensityUtils.dpToPx(getContext(), 5);
        int p8 = DensityUtils.dpToPx(getContext(), 8);
        iconView.setPadding(p8, p5, p8, p5);

        switch (type) {
            case 1:
                iconView.setImageResource(R.drawable.i_ac_cycle_re);
                break;
            case 2:
                iconView.setImageResource(R.drawable.i_ac_off_off);
                break;
            case 3:
                iconView.setImageResource(R.drawable.i_ac_open);
                break;
            case 4:
                iconView.setImageResource(R.drawable.i_ac_zidong_off_off);
                break;
            case 5:
                iconView.setImageResource(R.drawable.i_ac_ready_off);
                break;
            case 6:
                iconView.setImageResource(R.drawable.i_ac_ndm_off);
                break;
            case 7:
                iconView.setImageResource(R.drawable.icon_ac_speed_off);
                break;
            case 8:
                iconView.setImageResource(R.drawable.icon_statebar_ac_none);
                break;
            case 9:
                iconView.setImageResource(R.drawable.icon_statebar_kj_off);
                break;
            case 10:
                iconView.setImageResource(R.drawable.n_i_pm25_6);
                break;
            case 11:
                iconView.setImageResource(R.drawable.i_pm25_6);
                int p3 = DensityUtils.dpToPx(getContext(), 3);
                iconView.setPadding(p3, 0, p3, 0);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tap handling needs a CarDataSource; with any other protocol a tap only shows the
        // unsupported toast.
        if (com.rallevel.autoui.manage.protocol.CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            final CarDataSource p = (CarDataSource) com.rallevel.autoui.manage.protocol.CarProtocolManager.getInstance().getProtocol();
            switch (type) {
                case 1:
                    // Types 1 to 6 and 9 each pass a fixed code to hasFlag. The tap does not
                    // change the icon; only refreshIcon or the event handlers redraw it.
                    p.hasFlag(21);
                    break;
                case 2:
                    p.hasFlag(53);
                    break;
                case 3:
                    p.hasFlag(22);
                    break;
                case 4:
                    p.hasFlag(27);
                    break;
                case 5:
                    p.hasFlag(20);
                    break;
                case 6:
                    p.hasFlag(19);
                    break;
                case 7:
                    final int current = p.getCurrent();
                    // Example: current 3 shows a toast and sends nothing, current 1 sends
                    // setSpeed(0), and any other value, such as 0 or 2, sends setSpeed(1).
                    if (current == 3) {
                        ToastManager.getInstance().showResource(R.string.ac_speed_unavailable);
                        break;
                    } else {
                        p.setSpeed(current == 1 ? 0 : 1);
                    }
                    break;
                case 8:
                    // With the popup preference on, which is its default, a tap toggles
                    // ControlPopup and anchors it at the view's horizontal centre on screen. For
                    // example, a view at x 400 with width 80 anchors at 440. With the preference
                    // off, the tap sends hasFlag(52).
                    if (PrefUtil.getBoolean("SDATA_STATEBAR_WIND_RANK_POPUP", true)) {
                        if (ControlPopup.getInstance().isShowing()) {
                            ControlPopup.getInstance().dismiss();
                        } else {
                            int[] l = new int[2];
                            v.getLocationOnScreen(l);
                            ControlPopup.getInstance().show(l[0] + v.getWidth() / 2);
                        }
                    } else {
                        if (com.rallevel.autoui.manage.protocol.CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)
                            p.hasFlag(52);
                        else
                            ToastManager.getInstance().showFormatted(R.string.car_protocol_required, "NBA25");
                    }
                    break;
                case 9:
                    p.hasFlag(50);
                    break;
                case 10:
                case 11:
                    // Cycles through 1 to 7 and never sends 0: from 7, or from 0, the next tap
                    // sends 1, and from 3 it sends 4. The icon waits for the next IntIndex event
                    // or refresh.
                    iconIndex++;
                    if (iconIndex > 7) {
                        iconIndex = 1;
                    }
                    p.setState(iconIndex);
                    break;
            }
        } else {
            ToastManager.getInstance().show(StringResHelper.getString(R.string.car_protocol_unsupported));
        }
    }

    private void showModeIcon(int mode) {
        String modeStr = "!!!!!mode" + mode;
        // Modes 1 to 7 each have their own icon; every other value, including 0 and negatives,
        // shows the none icon.
        switch (mode) {
            default: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_none);
                break;
            }
            case 1: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_dibu);
                break;
            }
            case 2: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_jjcs);
                break;
            }
            case 3: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_det);
                break;
            }
            case 4: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_jjc);
                break;
            }
            case 5: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_jjcdi);
                break;
            }
            case 6: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_jjjs);
                break;
            }
            case 7: {
                iconView.setImageResource(R.drawable.icon_statebar_ac_jsa);
                break;
            }
        }
    }

    private void setIconIndex(int index) {
        // Out-of-range input is clamped to 0, which keeps the array access in bounds. For example,
        // 9 or -1 shows entry 0 and stores 0, so the next tap sends 1.
        if (index < 0 || index > 7) {
            index = 0;
        }
        this.iconIndex = index;
        // Only types 10 and 11 reach this method; type 11 draws from iconsAlt and type 10 from
        // iconsNormal.
        if (type == 11) {
            iconView.setImageResource(iconsAlt[index]);
        } else {
            iconView.setImageResource(iconsNormal[index]);
        }
    }
}
