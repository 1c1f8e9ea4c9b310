/*
 * Binds a page of assorted switches and two option lists. Each switch is handed a settings key and
 * a default. Only two switches react beyond that: checking the door-popup switch initializes
 * DoorPopup, and every toggle of the ambient-light frequency switch posts a SettingChangeEvent.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.NSetEightItemBinding;
import com.rallevel.autoui.option.binding.BluetoothItems;
import com.rallevel.autoui.option.binding.ModeOptions;
import com.rallevel.autoui.popup.DoorPopup;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class MiscToggleContent extends BaseContentView<NSetEightItemBinding> {
    public MiscToggleContent(Activity activity) {
        super(activity);
    }

    @Override
    protected NSetEightItemBinding createBinding(LayoutInflater inflater) {
        return NSetEightItemBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // 显示车门打开悬浮框
        NSetItemBinder2.bindCheck("SDATA_SHOW_DOOR_POPUP", true, getViewBinding().showDoorPopup, checked -> {
            if (checked) {
                // Only a check initializes DoorPopup; unchecking does nothing here.
                DoorPopup.getInstance().init();
            }
        });
        //发送媒体信息到车机
        NSetItemBinder2.bindCheck("SDATA_BYD_MUSIC_SEND_TO_CAR", true, getViewBinding().musicSendToCar);
        NSetItemBinder2.bindSelectList(new ModeOptions(), getViewBinding().modeSelect);
        NSetItemBinder2.bindSelectList(new BluetoothItems(), getViewBinding().bluetoothSelect);


        //频率自动发送到氛围灯
        NSetItemBinder2.bindCheck("SDATA_BYD_SEND_FREQ_TO_AMBIENT_LIGHT", false, getViewBinding().sendFreqToAmbientLight, checked -> EventBus.getDefault().post(new SettingChangeEvent(4)));
        NSetItemBinder2.bindCheck("SDATA_BYD_DUDU_DN_SYN_TO_AUTO", false, getViewBinding().duduDnSynToAuto);
        //熄火关闭旅行时间
        NSetItemBinder.bindCheck("SDATA_ACC_OFF_STOP_TRIP", false, getViewBinding().accOffStopTrip);
    }
}
