/*
 * Image button that shows and toggles the climate sync state. AirConState events from the bus, or
 * the cached car info during refreshView, pick between two icons. A tap sends source 103 through
 * CarProtocolManager when track info is available, and shows a toast otherwise.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirSyncView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {

    public AirSyncView(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airConStateRefresh(AirConState event) {
        // The sync icon needs both power on and sync set; sync with power off shows the same icon
        // as sync off.
        getViewBinding().getRoot().setImageResource(event.powerOn && event.sync ? 2131233427 : 2131233425);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        // Both track info and car info must be present, because the car info is the AirConState
        // passed to the event handler; otherwise the default icon is shown.
        if (CarProtocolManager.getInstance().getTrackInfo() != null && CarProtocolManager.getInstance().getCarInfo() != null) {
            airConStateRefresh(CarProtocolManager.getInstance().getCarInfo());
        } else
            getViewBinding().getRoot().setImageResource(2131233425);
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getTrackInfo() != null)
            CarProtocolManager.getInstance().selectSource(103);
        else
            ToastManager.getInstance().showResource(2131689582);
        // Posted after every tap, whether the request was sent or the toast was shown.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Override
    public int getWidthDp() {
        return 61;
    }
}
