/*
 * Air-conditioning icon driven by the protocol object when it is a CarDataSource. refreshView
 * reads isOpen and isOn to choose between two icons. IntValue events 16 and 17 set the icon
 * directly. A tap calls hasFlag(53) on the data source, then posts StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirAcView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {
    public BydAirAcView(Context context) {
        super(context);
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        return 61;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        // Any Throwable from the protocol calls is caught and reported with a fixed toast, leaving
        // the icon unchanged.
        try {
            // Any other protocol type, or a data source that is not open, shows the off icon.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                if (carDataSource.isOpen()) {
                    getViewBinding().getRoot().setImageResource(carDataSource.isOn() ? 2131233403 : 2131233401);
                } else {
                    getViewBinding().getRoot().setImageResource(2131233401);
                }
            } else {
                getViewBinding().getRoot().setImageResource(2131233401);
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S1");
        }


    }

    @Override
    public void onClick(View v) {
        // Without a CarDataSource protocol, a formatted toast with the argument "NBA1" is shown;
        // StateBarIntEvent(1) is posted either way.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            carDataSource.hasFlag(53);
        } else
            ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA1"});
        EventBus.getDefault().post(new StateBarIntEvent(1));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue event) {
        // Only values 16 and 17 change the icon: 16 shows the on icon and 17 the off icon; other
        // values are ignored.
        if (event.value == 16 || event.value == 17) {
            getViewBinding().getRoot().setImageResource(event.value == 16 ? 2131233403 : 2131233401);
        }
    }

}
