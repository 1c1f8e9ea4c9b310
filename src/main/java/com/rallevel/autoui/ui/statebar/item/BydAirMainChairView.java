/*
 * State-bar seat button whose icon and tap action depend on a locally stored mode flag,
 * SDATA_STATEBAR_CHAIR_USE_HEATING, which picks between the heating and ventilation command sets
 * marked in the code. updateChairIcon sets the icon, fed by getMaxValue() in refreshView and by
 * CarStateEvent of type 1, and a StateBarIndexEvent with index 1 forces a refresh. A tap sends a
 * hasFlag command chosen from the mode and the current getMaxValue(), but only once isDirty() is
 * true; otherwise it asks the user to wait. A long press either opens a panel through
 * BydSystemHelper or, when SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP is false, flips the mode.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SkinImageFrameBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.CarStateEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirMainChairView extends BaseStateBarItemView<SkinImageFrameBinding2> implements View.OnClickListener, View.OnLongClickListener {

    @Override
    public int getWidthDp() {
        return 71;
    }

    public BydAirMainChairView(Context context) {
        super(context);
    }

    /**
     * Maps a state code to an icon: 0, 11, 12, 21 and 22 each have their own image, and any other
     * code leaves the current icon unchanged.
     */
    private void updateChairIcon(int value) {
        if (value == 0) {
            getViewBinding().ivBtn.setImageResource(R.drawable.ic_byd_chair_l);
        } else if (value == 11) {
            getViewBinding().ivBtn.setImageResource(R.drawable.ic_byd_chair_0);
        } else if (value == 12) {
            getViewBinding().ivBtn.setImageResource(R.drawable.ic_byd_chair_1);
        } else if (value == 21) {
            getViewBinding().ivBtn.setImageResource(R.drawable.ic_byd_chair_00);
        } else if (value == 22) {
            getViewBinding().ivBtn.setImageResource(R.drawable.ic_byd_chair_11);
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().ivBtn.setOnClickListener(this);
        getViewBinding().ivBtn.setOnLongClickListener(this);
    }

    @Override
    protected void refreshView() {
        try {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());
                // Until isDirty() is true the neutral icon for 0 is shown, and getMaxValue() is
                // not read.
                if (infoSource.isDirty()) {
                    updateChairIcon(infoSource.getMaxValue());
                } else {
                    updateChairIcon(0);
                }
            } else {
                updateChairIcon(0);
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S4");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_btn) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());

                if (infoSource.isDirty()) {
                    // From 0 the command is 31, from 11 it is 29, and from any other value it is
                    // 28; for example, getMaxValue() of 12 sends 28.
                    if (PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false)) { // 加热
                        if (infoSource.getMaxValue() == 0) {
                            infoSource.hasFlag(31);
                        } else if (infoSource.getMaxValue() == 11) {
                            infoSource.hasFlag(29);
                        } else {
                            infoSource.hasFlag(28);
                        }
                    } else {  // 通风
                        // 0 sends 32, 21 sends 30 and anything else sends 28, so 28 is shared by
                        // both modes.
                        if (infoSource.getMaxValue() == 0) {
                            infoSource.hasFlag(32);
                        } else if (infoSource.getMaxValue() == 21) {
                            infoSource.hasFlag(30);
                        } else {
                            infoSource.hasFlag(28);
                        }
                    }
                } else {
                    ToastManager.getInstance().showResource(R.string.sync_car_info_pls_wait);
                }
            } else {
                ToastManager.getInstance().showResource(R.string.sync_car_info_pls_wait);
            }
        }
        // Posted after every click, including clicks that only showed the wait toast.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarStateEvent data) {
        // Other event types are ignored; the value goes straight to updateChairIcon.
        if (data.type == 1) {
            updateChairIcon(data.value);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Defaults to true, so the mode flip below runs only after this preference has been set to
        // false.
        if (PrefUtil.getBoolean("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", true)) {
            BydSystemHelper.toggleRecorderPanel();
        } else {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());

                // The command is picked from the mode before the flip: heating sends 32 and
                // ventilation sends 31. Each matches the first command a tap would send from 0 in
                // the new mode.
                if (infoSource.isDirty()) {
                    if (PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false)) { // 加热
                        infoSource.hasFlag(32);  // 变通风
                    } else {  // 通风
                        infoSource.hasFlag(31);  // 变加热
                    }

                }
            }

            // The stored mode is flipped whether or not a command was sent above; for example,
            // when isDirty() is false only the preference changes.
            PrefUtil.putBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", !PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false));

            // Read after the flip, so the toast names the new mode.
            if (PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false)) { // 加热
                ToastManager.getInstance().showResource(R.string.tips_heating);
            } else {
                ToastManager.getInstance().showResource(R.string.tips_ventilation);
            }
        }
        // Returns true in both branches, so the long press is always consumed.
        return true;
    }

    @Override
    protected SkinImageFrameBinding2 createBinding(LayoutInflater inflater) {
        return SkinImageFrameBinding2.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent ev) {
        // Only index 1 triggers a refresh; other indexes are ignored.
        if (ev.index == 1) {
            refreshView();
        }
    }

}
