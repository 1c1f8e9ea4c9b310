/*
 * Status-bar item that shows the car volume with up and down buttons. refreshView reads the volume
 * from CarProtocolManager, the buttons ask it to step the volume, and an IntValueEvent on the main
 * thread writes the new value into the text.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.IntValueEvent;
import com.rallevel.autoui.binding.StateBarVolumeBinding;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeView extends BaseStateBarItemView<StateBarVolumeBinding> implements View.OnClickListener {

    public VolumeView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().volumeUpButton.setOnClickListener(this);
        getViewBinding().volumeDownButton.setOnClickListener(this);
    }

    @Override
    protected void refreshView() {

        int volume = CarProtocolManager.getInstance().getVolume();
        // Only a positive volume is shown as a number; zero or a negative value is shown as --,
        // for example 0 gives --.
        if (volume > 0) {
            getViewBinding().volumeText.setText("" + volume);
        } else {
            getViewBinding().volumeText.setText("--");
        }
    }

    @Override
    public void onClick(View v) {

        // The click does not change the text; it updates on the next refreshView or IntValueEvent.
        if (v.getId() == R.id.volume_up_button) {
            CarProtocolManager.getInstance().volumeUp();
        } else if (v.getId() == R.id.volume_down_button) {
            CarProtocolManager.getInstance().volumeDown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValueEvent event) {
        // Writes event.value as it is, so unlike refreshView a 0 here shows as 0 rather than --.
        getViewBinding().volumeText.setText("" + event.value);
    }

    @Override
    protected StateBarVolumeBinding createBinding(LayoutInflater inflater) {
        return StateBarVolumeBinding.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        return 90;
    }
}
