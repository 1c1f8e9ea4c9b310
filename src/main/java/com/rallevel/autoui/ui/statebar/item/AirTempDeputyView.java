/*
 * Temperature readout with minus and plus buttons for the second climate zone, which shows the
 * left zone's value while sync is on. airConStateRefresh tracks the sync flag and caches the shown
 * temperature in tenths of a degree. onClick uses that cached value to send a 0.5-degree step
 * through setParam. The text changes only when the next AirConState event arrives. Tapping the
 * readout toggles AirConPopup.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.TemperatureBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.aircon.popup.AirConPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirTempDeputyView extends BaseStateBarItemView<TemperatureBinding> implements View.OnClickListener {
    /**
     * Step in tenths: 5 means 0.5 degrees per press.
     */
    private int tempStep = 5;
    private int maxTemp = 0;
    private int minTemp = 0;
    /**
     * Last shown temperature times ten, truncated by the int cast; for example, 22.5 becomes 225.
     */
    private int currentTempTenths = 0;
    /**
     * Starts false, so the first event with sync true takes the mode-change branch, and a first
     * event with sync false takes the compare branch.
     */
    private boolean linkedMode = false;

    public AirTempDeputyView(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void airConStateRefresh(AirConState event) {
        // A change of sync mode always rewrites the text, even if the tenths value happens to
        // match the old one.
        if (linkedMode != event.sync) {
            linkedMode = event.sync;

            if (linkedMode) {
                currentTempTenths = (int) (event.leftTemp * 10);
                getViewBinding().ivTemp.setText(String.format("%.1f°", event.leftTemp));
            } else {
                currentTempTenths = (int) (event.rightTemp * 10);
                getViewBinding().ivTemp.setText(String.format("%.1f°", event.rightTemp));
            }
        } else {
            double temp = linkedMode ? event.leftTemp : event.rightTemp;

            // In the same mode the text is rewritten only when the value in tenths differs, so
            // repeated events with an unchanged temperature do no view work.
            int tempInt = (int) (10 * temp);
            if (tempInt != currentTempTenths) {
                currentTempTenths = tempInt;
                if (linkedMode) {
                    getViewBinding().ivTemp.setText(String.format("%.1f°", event.leftTemp));
                } else {
                    getViewBinding().ivTemp.setText(String.format("%.1f°", event.rightTemp));
                }
            }
        }
    }

    @Override
    protected TemperatureBinding createBinding(LayoutInflater inflater) {
        return TemperatureBinding.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        return 150;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().ivJian.setOnClickListener(this);
        getViewBinding().ivJia.setOnClickListener(this);
        getViewBinding().ivTemp.setOnClickListener(this);

    }

    @Override
    protected void refreshView() {
        // With track info the text is left as is and a temperature sync is requested; without it a
        // placeholder is shown.
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().getTrackInfo().syncAirTemperature();
            return;
        }
        getViewBinding().ivTemp.setText("--°");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == 2131296924) {
            if (CarProtocolManager.getInstance().getTrackInfo() != null) {
                // The step is sent only while the cached value is above minTemp. For example, 225
                // in linked mode sends parameter 112 with 220, and unlinked mode sends parameter
                // 113 with 220.
                if (currentTempTenths > minTemp) {
                    CarProtocolManager.getInstance().setParam(linkedMode ? 112 : 113, currentTempTenths - tempStep);
                }
            } else
                ToastManager.getInstance().showResource(2131689582);
            // Posted whether a request went out or the toast was shown.
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == 2131296921) {
            if (CarProtocolManager.getInstance().getTrackInfo() != null) {
                // Mirrors the minus branch, but needs the cached value below maxTemp and adds the
                // step.
                if (currentTempTenths < maxTemp) {
                    CarProtocolManager.getInstance().setParam(linkedMode ? 112 : 113, currentTempTenths + tempStep);
                }
            } else
                ToastManager.getInstance().showResource(2131689582);
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == 2131298615) {
            if (CarProtocolManager.getInstance().getTrackInfo() != null)
                AirConPopup.getInstance().toggle();
            else
                ToastManager.getInstance().showResource(2131689582);
        }
    }


}
