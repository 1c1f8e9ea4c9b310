/*
 * Temperature readout with minus and plus buttons for the left climate zone. AirConState events
 * update the shown value, which is cached in tenths of a degree. onClick steps that cached value
 * by 0.5 degrees and sends it as parameter 112. Tapping the readout toggles AirConPopup when track
 * info exists. Unlike AirTempDeputyView, it ignores the sync flag.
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

public class AirTempMainView extends BaseStateBarItemView<TemperatureBinding> implements View.OnClickListener {
    private int tempStep = 5;
    private int maxTemp = 0;
    private int minTemp = 0;
    private int currentTempTenths = 0;

    public AirTempMainView(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void airConStateRefresh(AirConState event) {
        // Truncating cast: 21.5 becomes 215. The text is rewritten only when this differs from the
        // cached value, so a first event at exactly 0.0 leaves the view text as it was.
        int tempInt = (int) (10 * event.leftTemp);
        if (tempInt != currentTempTenths) {
            currentTempTenths = tempInt;
            getViewBinding().ivTemp.setText(String.format("%.1f°", event.leftTemp));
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
        // With track info the text is kept and a temperature sync is requested; without it a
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
                // Sends the cached value minus one step, for example 215 becomes 210, only while
                // it is above minTemp; the readout updates only when a later AirConState event
                // arrives.
                if (currentTempTenths > minTemp) {
                    CarProtocolManager.getInstance().setParam(112, currentTempTenths - tempStep);
                }
            } else
                ToastManager.getInstance().showResource(2131689582);
            // Posted after each minus or plus tap, whether a request was sent or the toast was
            // shown; the readout tap does not post it.
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == 2131296921) {
            if (CarProtocolManager.getInstance().getTrackInfo() != null) {
                // Needs the cached value below maxTemp before sending the value plus one step.
                if (currentTempTenths < maxTemp) {
                    CarProtocolManager.getInstance().setParam(112, currentTempTenths + tempStep);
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
