/*
 * Launcher card that shows Bluetooth phone connection state as an icon and two labels. refresh()
 * pulls the state from CarProtocolManager. NotifyEvent pushes the same flag-and-text pair. Both
 * paths pass through updateStatus, so the card looks the same whichever one ran last.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.ImageTextLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class BtPhoneItem extends BaseItem<ImageTextLayout> {

    public BtPhoneItem(Context context, CardHost host) {
        super(context, host);
        itemType = LauncherItem.BTPHONE;
    }

    private void updateStatus(boolean status, String btAddr) {
        // The icon swaps between the connected and unconnected mipmaps.
        getItemViewBinding().icon.setImageResource(status ? R.mipmap.icon_phone : R.mipmap.icon_phone_unconnected);
        // When connected, label1 shows the passed address and label2 a fixed string. When not
        // connected, both labels show fixed strings and btAddr is not used.
        if (status) {
            getItemViewBinding().label1.setText(btAddr);
            getItemViewBinding().label2.setText(StringResHelper.getString(R.string.a1079));
        } else {
            getItemViewBinding().label1.setText(StringResHelper.getString(R.string.a1072));
            getItemViewBinding().label2.setText(StringResHelper.getString(R.string.a1085));
        }
    }

    @Override
    public void refresh() {
        updateStatus(CarProtocolManager.getInstance().isBtConnected(), CarProtocolManager.getInstance().getBtAddress());
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEvent event) {
        updateStatus(event.isFlag(), event.getText());
    }

    @Override
    protected ImageTextLayout createItemBinding(LayoutInflater inflater) {
        return ImageTextLayout.inflate(inflater);
    }
}
