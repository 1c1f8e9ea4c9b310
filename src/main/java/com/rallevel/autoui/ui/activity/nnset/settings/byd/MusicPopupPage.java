/*
 * Binds the music and car-link options of the settings page to stored preferences, and some
 * switches start other work when they change. The send-to-car switch also animates its mode
 * button, whose starting visibility is read from the same key and default.
 */
package com.rallevel.autoui.ui.activity.nnset.settings.byd;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetSettingsBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntEvent;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

import org.greenrobot.eventbus.EventBus;

public class MusicPopupPage extends NTitledView<NSetSettingsBinding> {

    public MusicPopupPage(NContentActivity context) {
        super(context);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131692210);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Initializes the door popup only when the switch is turned on; turning it off does
        // nothing here.
        SettingBindings.bindBoolSettingWithListener("SDATA_SHOW_DOOR_POPUP", true, binding.useDoorPopup, doorPopup -> {
            if (doorPopup) {
                com.rallevel.autoui.popup.DoorPopup.getInstance().init();
            }
        });
        SettingBindings.bindBoolSettingWithListener("SDATA_BYD_MUSIC_SEND_TO_CAR", true, binding.musicSendCar, musicSendToCar -> ViewAnimUtil.animateHorizontal(getActivity(), binding.musicSendCarIcon, musicSendToCar, true));
        // Using INVISIBLE rather than GONE keeps the button's space in the layout while it is
        // hidden.
        binding.musicSendCarIcon.setVisibility(PrefUtil.getBoolean("SDATA_BYD_MUSIC_SEND_TO_CAR", true) ? View.VISIBLE : View.INVISIBLE);
        SettingBindings.bindItemButton(StringResHelper.getString(2131691620), new com.rallevel.autoui.option.binding.ModeOptions(), binding.musicSendCarIcon);
        SettingBindings.bindSelectList(new com.rallevel.autoui.option.binding.BluetoothItems(), binding.lightUseType);
        // Posts the event on every change, whatever the new value.
        SettingBindings.bindBoolSettingWithListener("SDATA_BYD_SEND_FREQ_TO_AMBIENT_LIGHT", false, binding.fenweideng, ambientLight -> EventBus.getDefault().post(new SettingIntEvent(4)));
        SettingBindings.bindBoolSetting("SDATA_BYD_DUDU_DN_SYN_TO_AUTO", false, binding.duduDnSynToAuto);
        SettingBinder.bindBoolSetting("SDATA_ACC_OFF_STOP_TRIP", false, binding.accOffStopTrip);
    }

    @Override
    protected NSetSettingsBinding inflateContent(LayoutInflater inflater) {
        return NSetSettingsBinding.inflate(inflater);
    }
}
