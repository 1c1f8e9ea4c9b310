/*
 * Shows the air-conditioning HCS state as an icon in the state bar and sends taps to the car
 * protocol. The icon is chosen in airConStateRefresh, which runs for AirConState events that
 * EventBus delivers on the main thread, and from refreshView when current car info exists. A tap
 * sends this view's source code through CarProtocolManager if track info exists, otherwise shows a
 * toast, and in every case posts StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirHcsView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {

    public AirHcsView(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airConStateRefresh(AirConState event) {
        // auto_cycle2 needs both powerOn and hcsOn; any other mix shows auto_cycle1.
        getViewBinding().getRoot().setImageResource(event.powerOn && event.hcsOn ? R.drawable.car_air_auto_cycle2 : R.drawable.car_air_auto_cycle1);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        // Car info is passed unchecked into airConStateRefresh, so it must be non-null here;
        // otherwise the off icon is shown.
        if (CarProtocolManager.getInstance().getTrackInfo() != null && CarProtocolManager.getInstance().getCarInfo() != null) {
            airConStateRefresh(CarProtocolManager.getInstance().getCarInfo());
        } else {
            getViewBinding().getRoot().setImageResource(R.drawable.car_air_auto_cycle1);
        }
    }

    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().selectSource(106);
        } else {
            ToastManager.getInstance().showResource(R.string.no_protocol_to_control);
        }
        // Posted after either branch, so listeners hear of the tap even without a protocol.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Override
    public int getWidthDp() {
        return 61;
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
