/*
 * Builds a multi-icon climate panel for the state bar from AcPanelBinding: power, auto, cycle,
 * tengfeng, wind, qcs, hcs, ac and sync. Icon images are set on two paths: refreshView redraws
 * them all from a CarDataSource snapshot, while the IntValue and IntTag subscribers update single
 * icons as events arrive on the main thread. Taps map to hasFlag codes or setSpeed on the current
 * CarDataSource, or toggle ControlPopup for wind. A long press on power opens an external
 * activity. Icon visibility comes from PrefUtil flags, read at init and again on
 * StateBarIndexEvent index 2.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AcPanelBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntTag;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.ui.statebar.popup.ControlPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirConsoleView extends BaseStateBarItemView<AcPanelBinding> implements View.OnClickListener, View.OnLongClickListener {

    public BydAirConsoleView(Context context) {
        super(context);
    }

    @Override
    public int getWidthDp() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent value) {
        // Only index 2 re-reads the visibility preferences. Images are not redrawn here, and other
        // indexes are ignored.
        if (value.index == 2) {
            initViews();
        }
    }

    private void initViews() {
        // Each icon is VISIBLE when its preference is true and GONE otherwise, so hidden icons
        // take no space. qcs and hcs default to hidden when the preference was never set, and the
        // rest default to visible. powerIcon has no preference and keeps its inflated visibility.
        getViewBinding().autoIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_AUTO", true) ? View.VISIBLE : View.GONE);
        getViewBinding().cycleIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_CYCLE", true) ? View.VISIBLE : View.GONE);
        getViewBinding().tengfengIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_TENGFENG", true) ? View.VISIBLE : View.GONE);
        getViewBinding().windIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_WIND", true) ? View.VISIBLE : View.GONE);
        getViewBinding().qcsIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_QCS", false) ? View.VISIBLE : View.GONE);
        getViewBinding().hcsIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_HCS", false) ? View.VISIBLE : View.GONE);
        getViewBinding().acIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_AC", true) ? View.VISIBLE : View.GONE);
        getViewBinding().syncIcon.setVisibility(PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_SYNC", true) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // One listener serves every icon, and onClick tells them apart by view identity. Only
        // powerIcon also gets a long-click listener.
        getViewBinding().powerIcon.setOnClickListener(this);
        getViewBinding().autoIcon.setOnClickListener(this);
        getViewBinding().cycleIcon.setOnClickListener(this);
        getViewBinding().tengfengIcon.setOnClickListener(this);
        getViewBinding().windIcon.setOnClickListener(this);
        getViewBinding().qcsIcon.setOnClickListener(this);
        getViewBinding().hcsIcon.setOnClickListener(this);
        getViewBinding().acIcon.setOnClickListener(this);
        getViewBinding().syncIcon.setOnClickListener(this);
        getViewBinding().powerIcon.setOnLongClickListener(this);
        // Visibility is applied last, so the panel starts out matching the stored preferences.
        initViews();
    }

    @Override
    protected void refreshView() {
        // Unlike the single-icon items, this calls the base refreshView before drawing.
        super.refreshView();
        try {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                // isOpen selects between two regimes. When it is true, each icon reflects its own
                // getter. When it is false, most icons are forced to their closed or plain form
                // and the wind icon to the default mode image.
                boolean isPowerOpen = carDataSource.isOpen();
                getViewBinding().powerIcon.setImageResource(isPowerOpen ? R.drawable.rodbyd_ic_byd_ac_main_down_power_open : R.drawable.rodbyd_ic_byd_ac_main_down_power_close);
                if (isPowerOpen) {
                    getViewBinding().autoIcon.setImageResource(carDataSource.isLocked() ? R.drawable.rodbyd_ic_byd_ac_main_down_auto_de : R.drawable.rodbyd_ic_byd_ac_main_down_auto);
                    getViewBinding().cycleIcon.setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle_open : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_close);
                    getViewBinding().qcsIcon.setImageResource(carDataSource.isReady3() ? R.drawable.rodbyd_ic_byd_ac_main_down_qcs_open : R.drawable.rodbyd_ic_byd_ac_main_down_qcs_close);
                    getViewBinding().tengfengIcon.setImageResource(carDataSource.isActive() ? R.drawable.rodbyd_ic_byd_ac_main_down_tengfeng_open : R.drawable.rodbyd_ic_byd_ac_main_down_tengfeng_close);
                    // Sync shows the open drawable only when getCurrent() equals 0, so a current
                    // value of 1 or 3 shows sync_close.
                    getViewBinding().syncIcon.setImageResource(MiscUtils.equalsSafe(carDataSource.getCurrent(), 0) ? R.drawable.rodbyd_ic_byd_ac_main_down_sync_open : R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
                    getViewBinding().acIcon.setImageResource(carDataSource.isOn() ? R.drawable.rodbyd_ic_byd_ac_main_indicat : R.drawable.rodbyd_ic_byd_ac_main_down_ac_close);
                    // getPosition() goes through the same mode mapping that the IntTag subscriber
                    // uses.
                    setModeIcon(carDataSource.getPosition());
                } else {
                    getViewBinding().autoIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_auto);
                    // With isOpen false, cycle still follows isValid, but uses the plain and _de
                    // drawables instead of _open and _close.
                    getViewBinding().cycleIcon.setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
                    getViewBinding().qcsIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_qcs_close);
                    getViewBinding().tengfengIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_tengfeng_close);
                    getViewBinding().syncIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
                    getViewBinding().acIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_ac_close);
                    setModeIcon(0);
                }
                // hcs is drawn outside the isOpen branch, so it follows isEnabled whatever isOpen
                // returns.
                getViewBinding().hcsIcon.setImageResource(carDataSource.isEnabled() ? R.drawable.rodbyd_ic_byd_ac_main_down_hcs : R.drawable.rodbyd_ic_byd_ac_main_down_hcs_close);
            } else {
                // Without a CarDataSource every icon except powerIcon gets its default image;
                // powerIcon keeps whatever it showed before.
                getViewBinding().autoIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_auto);
                getViewBinding().cycleIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_cycle);
                getViewBinding().qcsIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_qcs_close);
                getViewBinding().hcsIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_hcs_close);
                getViewBinding().tengfengIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_tengfeng_close);
                getViewBinding().syncIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
                getViewBinding().acIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_ac_close);
                setModeIcon(0);
            }
        } catch (Throwable e) {
            // Any exception or error while reading the data source is caught here. Icons already
            // set before the failure keep their new images, and a toast is shown.
            ToastManager.getInstance().show("Dilink error S1");
        }
    }

    @Override
    public void onClick(View v) {
        // The wind icon is handled apart from all the others and never posts StateBarIntEvent.
        if (v == getViewBinding().windIcon) {
            // With this preference true or unset, tapping wind toggles the shared ControlPopup
            // instead of calling the data source.
            if (PrefUtil.getBoolean("SDATA_STATEBAR_WIND_RANK_POPUP", true)) {
                if (ControlPopup.getInstance().isShowing()) {
                    ControlPopup.getInstance().dismiss();
                } else {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    // The popup is anchored at the icon's horizontal center on screen; for
                    // example, an icon at x=400 with width 60 gives 430.
                    ControlPopup.getInstance().show(location[0] + v.getWidth() / 2);
                }
            } else {
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                    // With the popup disabled, wind calls hasFlag(52), or shows a formatted toast
                    // tagged NBA3 when no CarDataSource is present.
                    carDataSource.hasFlag(52);
                } else {
                    ToastManager.getInstance().showFormatted(R.string.toast_byd_cmd_send_with_fromat, "NBA3");
                }
            }
        } else {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                // Each remaining icon maps to one fixed hasFlag code, and the return value is
                // ignored.
                if (v == getViewBinding().qcsIcon) {
                    carDataSource.hasFlag(20);
                } else if (v == getViewBinding().hcsIcon) {
                    carDataSource.hasFlag(19);
                } else if (v == getViewBinding().autoIcon) {
                    carDataSource.hasFlag(22);
                } else if (v == getViewBinding().cycleIcon) {
                    carDataSource.hasFlag(27);
                } else if (v == getViewBinding().tengfengIcon) {
                    carDataSource.hasFlag(50);
                } else if (v == getViewBinding().powerIcon) {
                    carDataSource.hasFlag(21);
                } else if (v == getViewBinding().acIcon) {
                    carDataSource.hasFlag(53);
                } else if (v == getViewBinding().syncIcon) {
                    // Sync uses setSpeed instead of a flag. A getCurrent() of 1 gives setSpeed(0),
                    // 3 is refused with a toast, and any other value, such as 0 or 2, gives
                    // setSpeed(1).
                    int windRank = carDataSource.getCurrent();
                    if (windRank == 3) {
                        ToastManager.getInstance().showResource(R.string.not_allow_open_hcs);
                    } else {
                        carDataSource.setSpeed(windRank == 1 ? 0 : 1);
                    }
                }
            } else {
                // Without a CarDataSource every non-wind tap shows the NBA4 toast, and the event
                // below is still posted.
                ToastManager.getInstance().showFormatted(R.string.toast_byd_cmd_send_with_fromat, "NBA4");
            }
            // This is posted for every non-wind tap, whether or not the data source was called.
            EventBus.getDefault().post(new StateBarIntEvent(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntTag value) {
        // The IntTag mode number is drawn only while isOpen is true; otherwise the default mode
        // image is forced. Without a CarDataSource the event is ignored.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            if (carDataSource.isOpen()) {
                setModeIcon(value.tag);
            } else {
                setModeIcon(0);
            }
        }
    }

    /**
     * Maps a mode number to a wind drawable. The numbers do not follow the drawable suffixes: 1
     * draws wind3, 3 draws wind1, and 5 draws wind6. Zero, or any value outside 1 to 7, draws
     * wind5.
     */
    private void setModeIcon(int mode) {
        String logcontent = "!!!!!mode" + mode;
        switch (mode) {
            case 1:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind3);
                break;
            case 2:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind2);
                break;
            case 3:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind1);
                break;
            case 4:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind4);
                break;
            case 5:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind6);
                break;
            case 6:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind8);
                break;
            case 7:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind7);
                break;
            default:
                getViewBinding().windIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_down_indicat_wind5);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue value) {
        // IntValue codes come in groups, one group per icon: 1/2 power, 5/6 auto, 3/4 cycle, 10/11
        // hcs, 12/13 qcs, 14/15 tengfeng, 16/17 ac, and 7/8/9 sync. Any other code is ignored.
        if (value.value == 2 || value.value == 1) {
            getViewBinding().powerIcon.setImageResource(value.value == 1 ? R.drawable.rodbyd_ic_byd_ac_main_down_power_open : R.drawable.rodbyd_ic_byd_ac_main_down_power_close);
            // Code 1 redraws only auto, sync, wind mode and cycle from the data source. Tengfeng,
            // qcs and ac keep their current images, and nothing past the power icon changes if the
            // protocol is not a CarDataSource.
            if (value.value == 1) {
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                    getViewBinding().autoIcon.setImageResource(carDataSource.isLocked() ? R.drawable.rodbyd_ic_byd_ac_main_down_auto_de : R.drawable.rodbyd_ic_byd_ac_main_down_auto);
                    getViewBinding().syncIcon.setImageResource(MiscUtils.equalsSafe(carDataSource.getCurrent(), 0) ? R.drawable.rodbyd_ic_byd_ac_main_down_sync_open : R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
                    setModeIcon(carDataSource.getPosition());
                    getViewBinding().cycleIcon.setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle_open : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_close);
                }
            } else {
                // Code 2 resets auto, sync and wind to their defaults, then redraws cycle with the
                // plain/_de set, or _de when no CarDataSource is present.
                getViewBinding().autoIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_auto);
                getViewBinding().syncIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
                setModeIcon(0);
                if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                    getViewBinding().cycleIcon.setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
                } else {
                    getViewBinding().cycleIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
                }

            }
        } else if (value.value == 6 || value.value == 5) {

            // Code 5 shows the _de auto image only when a CarDataSource is present; isOpen is not
            // checked here.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                getViewBinding().autoIcon.setImageResource(value.value == 5 ? R.drawable.rodbyd_ic_byd_ac_main_down_auto_de : R.drawable.rodbyd_ic_byd_ac_main_down_auto);
            } else {
                getViewBinding().autoIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_auto);
            }
        } else if (value.value == 4 || value.value == 3) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                if (carDataSource.isOpen()) {
                    // The event picks which cycle image to show, but as in refreshView, isOpen
                    // still decides between the _open/_close and plain/_de sets.
                    getViewBinding().cycleIcon.setImageResource(value.value == 3 ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle_open : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_close);
                } else {
                    getViewBinding().cycleIcon.setImageResource(value.value == 3 ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
                }

            } else {
                getViewBinding().cycleIcon.setImageResource(value.value == 3 ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
            }
        } else if (value.value == 11 || value.value == 10) {
            // hcs, qcs, tengfeng and ac follow the event code directly, without checking the
            // protocol or isOpen.
            getViewBinding().hcsIcon.setImageResource(value.value == 10 ? R.drawable.rodbyd_ic_byd_ac_main_down_hcs : R.drawable.rodbyd_ic_byd_ac_main_down_hcs_close);
        } else if (value.value == 13 || value.value == 12) {
            getViewBinding().qcsIcon.setImageResource(value.value == 12 ? R.drawable.rodbyd_ic_byd_ac_main_down_qcs_open : R.drawable.rodbyd_ic_byd_ac_main_down_qcs_close);
        } else if (value.value == 15 || value.value == 14) {
            getViewBinding().tengfengIcon.setImageResource(value.value == 14 ? R.drawable.rodbyd_ic_byd_ac_main_down_tengfeng_open : R.drawable.rodbyd_ic_byd_ac_main_down_tengfeng_close);
        } else if (value.value == 8 || value.value == 9 || value.value == 7) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                if (carDataSource.isOpen()) {
                    // Only code 7 shows sync open. Codes 8 and 9 both draw sync_close, as does
                    // every code while isOpen is false.
                    getViewBinding().syncIcon.setImageResource(value.value == 7 ? R.drawable.rodbyd_ic_byd_ac_main_down_sync_open : R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
                } else {
                    getViewBinding().syncIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
                }
            } else {
                getViewBinding().syncIcon.setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_sync_close);
            }
        } else if (value.value == 16 || value.value == 17) {
            getViewBinding().acIcon.setImageResource(value.value == 16 ? R.drawable.rodbyd_ic_byd_ac_main_indicat : R.drawable.rodbyd_ic_byd_ac_main_down_ac_close);
        }
    }


    @Override
    protected AcPanelBinding createBinding(LayoutInflater inflater) {
        return AcPanelBinding.inflate(inflater);
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == getViewBinding().powerIcon) {
            try {
                Intent intent = new Intent();
                // The activity is started by explicit package and class name.
                // FLAG_ACTIVITY_NEW_TASK is required because the context from AppEx is not an
                // Activity. FLAG_ACTIVITY_CLEAR_TASK clears any existing task for that activity
                // before it starts.
                intent.setClassName("com.byd.airconditioning", "com.byd.airconditioning.mainactivity.FullScreenMainActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppEx.getInstance().startActivity(intent);
                // Returning true consumes the long press, so powerIcon's onClick does not also
                // run. When the launch throws, false lets the normal click handling go ahead.
                return true;
            } catch (Exception e) {
                // 忽略启动失败
                return false;
            }
        }
        // Long presses on any other view are not consumed.
        return false;
    }
}
