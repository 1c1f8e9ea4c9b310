/*
 * Shows one state-bar button whose image reflects a level number read from the current
 * CarDataSource, and whose taps call hasFlag with a code chosen from that level. refreshView and
 * the CarStateEvent subscriber both draw through updateHeatIcon. A heating preference switches
 * taps between two code sets, 33/34/36 and 33/35/37. A long press either toggles BydSystemHelper's
 * recorder panel or flips that heating preference, depending on a second preference.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SkinImageFrameBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirFuChairView extends BaseStateBarItemView<SkinImageFrameBinding> implements View.OnClickListener, View.OnLongClickListener {

    public BydAirFuChairView(Context context) {
        super(context);
    }

    @Override
    public int getWidthDp() {
        return 71;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().ivBtn.setOnClickListener(this);
        getViewBinding().ivBtn.setOnLongClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent value) {
        // Only index 1 redraws this item, and other indexes are ignored.
        if (value.index == 1) {
            refreshView();
        }
    }

    @Override
    protected void refreshView() {
        try {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                // While isRunning is false, or when no CarDataSource is present, the level is
                // drawn as 0.
                if (carDataSource.isRunning()) {
                    updateHeatIcon(carDataSource.getLevel());
                } else {
                    updateHeatIcon(0);
                }
            } else {
                updateHeatIcon(0);
            }
        } catch (Throwable e) {
            // Errors are caught and shown as a toast tagged S2 instead of being thrown.
            ToastManager.getInstance().show("Dilink error S2");
        }

    }

    @Override
    public void onClick(View v) {
        // Only ivBtn triggers a call, but the StateBarIntEvent below is posted for any clicked
        // view.
        if (v.getId() == R.id.iv_btn) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                if (carDataSource.isRunning()) {
                    // The code depends on the heating preference and the current level. With
                    // heating on, level 0 calls 36, level 11 calls 34 and any other level calls
                    // 33. With heating off, level 0 calls 37, level 21 calls 35 and any other
                    // level calls 33.
                    if (PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false)) {
                        if (carDataSource.getLevel() == 0) {
                            carDataSource.hasFlag(36);
                        } else if (carDataSource.getLevel() == 11) {
                            carDataSource.hasFlag(34);
                        } else {
                            carDataSource.hasFlag(33);
                        }
                    } else {
                        if (carDataSource.getLevel() == 0) {
                            carDataSource.hasFlag(37);
                        } else if (carDataSource.getLevel() == 21) {
                            carDataSource.hasFlag(35);
                        } else {
                            carDataSource.hasFlag(33);
                        }
                    }
                } else {
                    // When isRunning is false or no CarDataSource exists, nothing is called and
                    // the require_car_running toast is shown.
                    ToastManager.getInstance().showResource(R.string.require_car_running);
                }
            } else {
                ToastManager.getInstance().showResource(R.string.require_car_running);
            }
        }
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarStateEvent value) {
        // Only type 2 events update this icon, and their value is passed straight to
        // updateHeatIcon.
        if (value.type == 2) {
            updateHeatIcon(value.value);
        }
    }

    /**
     * Levels other than 0, 11, 12, 21 and 22 leave the current image unchanged.
     */
    private void updateHeatIcon(int level) {
        if (level == 0) {
            getViewBinding().ivBtn.setImageResource(R.drawable.rodbyd_ic_byd_ac_indicat_modle);
        } else if (level == 11) {
            getViewBinding().ivBtn.setImageResource(R.drawable.rodbyd_ic_byd_ac_indicat_modle_hot1);
        } else if (level == 12) {
            getViewBinding().ivBtn.setImageResource(R.drawable.rodbyd_ic_byd_ac_indicat_modle_hot2);
        } else if (level == 21) {
            getViewBinding().ivBtn.setImageResource(R.drawable.rodbyd_ic_byd_ac_indicat_modle_wind1);
        } else if (level == 22) {
            getViewBinding().ivBtn.setImageResource(R.drawable.rodbyd_ic_byd_ac_indicat_modle_wind2);
        }
    }


    @Override
    protected SkinImageFrameBinding createBinding(LayoutInflater inflater) {
        return SkinImageFrameBinding.inflate(inflater);
    }

    @Override
    public boolean onLongClick(View v) {
        // With this preference true or unset, a long press only toggles the panel, and the heating
        // preference is left as it is.
        if (PrefUtil.getBoolean("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", true)) {
            BydSystemHelper.toggleRecorderPanel();
        } else {

            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                if (carDataSource.isRunning()) {
                    // Before the preference flips, this calls the level-0 code of the other mode:
                    // 37 while heating is on, 36 otherwise. The call happens only while isRunning
                    // is true.
                    if (PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false)) {
                        carDataSource.hasFlag(37);
                    } else {
                        carDataSource.hasFlag(36);
                    }
                }
            }
            // The preference is inverted and then read back to choose the toast, so the message
            // names the mode now in force. For example, false becomes true and
            // fufu_chair_use_heat_mode is shown.
            PrefUtil.putBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", !PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false));
            if (PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false)) {
                ToastManager.getInstance().showResource(R.string.fufu_chair_use_heat_mode);
            } else {
                ToastManager.getInstance().showResource(R.string.fufu_chair_use_wind_mode);
            }

        }


        // Every long press is consumed, so no click follows it.
        return true;
    }
}
