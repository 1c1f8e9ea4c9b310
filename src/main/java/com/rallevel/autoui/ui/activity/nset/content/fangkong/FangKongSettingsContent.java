/*
 * Builds a settings screen for a remote controller, tying its rows to stored preferences: four
 * app-launch toggles, a controller-type selector, a paired Bluetooth device, an action reload and
 * four speak texts. onViewsInitialized fills each row from stored values and registers this object
 * as the click listener for the device, reload and speak rows. onClick then branches on the view
 * id to a device picker, a delete confirmation, an action reload or a text input dialog. The
 * device name, the device address and the speak texts use preference keys shared by both methods,
 * so a key renamed in one place must be renamed in the other.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.NSetFkViewBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.fangkong.action.FangkongActionManager;
import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.option.binding.NaviRefreshAction;
import com.rallevel.autoui.option.binding.NamedPrefToggleItem;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.BluetoothPickerDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.TextInputDialog2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

@SuppressLint("ViewConstructor")
public class FangKongSettingsContent extends BaseContentView<NSetFkViewBinding> implements View.OnClickListener {

    public FangKongSettingsContent(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // On such devices the reload row's summary is replaced with a device-specific hint.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().reloadAction.setSummary(StringResHelper.getString(R.string.fk_sq_duduos_hint));
        }

        // Each slot pairs an on/off key with a key for the chosen app's name. The four calls
        // differ only in their numeric suffix, label and target row.
        NSetItemBinder2.bindValueSelect(getActivity(), StringResHelper.getString(R.string.fk_set_direct_app_switches_1), new NamedPrefToggleItem("SDATA_FK_STUDY_OPEN_APP1", "SDATA_FK_STUDY_OPEN_APP1_NAME"), getViewBinding().openApp1);
        NSetItemBinder2.bindValueSelect(getActivity(), StringResHelper.getString(R.string.fk_set_direct_app_switches_2), new NamedPrefToggleItem("SDATA_FK_STUDY_OPEN_APP2", "SDATA_FK_STUDY_OPEN_APP2_NAME"), getViewBinding().openApp2);
        NSetItemBinder2.bindValueSelect(getActivity(), StringResHelper.getString(R.string.fk_set_direct_app_switches_3), new NamedPrefToggleItem("SDATA_FK_STUDY_OPEN_APP3", "SDATA_FK_STUDY_OPEN_APP3_NAME"), getViewBinding().openApp3);
        NSetItemBinder2.bindValueSelect(getActivity(), StringResHelper.getString(R.string.fk_set_direct_app_switches_4), new NamedPrefToggleItem("SDATA_FK_STUDY_OPEN_APP4", "SDATA_FK_STUDY_OPEN_APP4_NAME"), getViewBinding().openApp4);

        // The anonymous action calls the base apply first, then updates section visibility
        // whenever a controller type is applied.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(R.string.navigation_select), new NaviRefreshAction() {
            @Override
            public boolean apply(ControllerType controllerType) {
                super.apply(controllerType);
                getViewBinding().controllerSettings.setVisibility(controllerType.isAvailable() ? View.VISIBLE : View.GONE);
                // extra options are only shown for controller type 10
                getViewBinding().extraSettings.setVisibility(controllerType.getTypeId() == 10 ? View.VISIBLE : View.GONE);
                return true;
            }
        }, getViewBinding().controllerSelect);

        getViewBinding().controllerSettings.setVisibility(ControllerType.getCurrent().isAvailable() ? View.VISIBLE : View.GONE);

        // Falls back to the fk_device_tip6 text when no device name has been stored.
        getViewBinding().selectDevice.setValue(PrefUtil.getString("SDATA_FANGKONG_NAME", StringResHelper.getString(R.string.fk_device_tip6)));

        getViewBinding().selectDevice.setOnClickListener(this);
        getViewBinding().clearDevice.setOnClickListener(this);
        getViewBinding().reloadAction.setOnClickListener(this);
        getViewBinding().extraSettings.setVisibility(ControllerType.loadSavedType() == 10 ? View.VISIBLE : View.GONE);

        // The empty-string defaults leave a row blank until a text has been saved for it.
        getViewBinding().speak1.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK1", ""));
        getViewBinding().speak2.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK2", ""));
        getViewBinding().speak3.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK3", ""));
        getViewBinding().speak4.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK4", ""));

        getViewBinding().speak1.setOnClickListener(this);
        getViewBinding().speak2.setOnClickListener(this);
        getViewBinding().speak3.setOnClickListener(this);
        getViewBinding().speak4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.set_fk_bt_select) {
            BluetoothPickerDialog d = new BluetoothPickerDialog(getActivity(), true, device -> {
                PrefUtil.putString("SDATA_FANGKONG_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_FANGKONG_NAME", device.getName() + "(" + device.getAddress() + ")");

                getViewBinding().selectDevice.setValue(device.getName() + "(" + device.getAddress() + ")");
                return true;
            });
            // When the picker reports it is not ready, a message dialog with fk_switch_tip24 is
            // shown instead of the picker.
            if (d.isReady()) {
                d.show();
            } else {
                ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(R.string.fk_switch_tip24), 1);
            }
        } else if (view.getId() == R.id.set_fk_bt_delete) {
            MessageDialog d = new MessageDialog(getActivity(), 4);
            d.setTitle(StringResHelper.getString(R.string.fk_del_tip));
            d.setPositiveText(StringResHelper.getString(R.string.fk_del_tip2));
            d.setCancelTextRes(R.string.fk_del_tip3);

            // On confirm, the remote connection is stopped before the label is reset and both
            // device keys are stored as null. The next startup then falls back to the default
            // label.
            d.setPositiveListener(dialog -> {
                dialog.dismissWithAnimation();
                RemoteManager.getInstance().stop();
                getViewBinding().selectDevice.setValue(StringResHelper.getString(R.string.fk_device_tip6));
                PrefUtil.putString("SDATA_FANGKONG_NAME", null);
                PrefUtil.putString("SDATA_FANGKONG_ADDRESS", null);
            });

            d.setCancelText(StringResHelper.getString(R.string.fk_del_tip3));
            d.show();
        } else if (view.getId() == R.id.sv_fk_reload) {
            FangkongActionManager.getInstance().reloadActionMap();
            ToastManager.getInstance().showResource(R.string.action_already_load);
        } else if (view.getId() == R.id.sv_fk_byd_send_speak1 || view.getId() == R.id.sv_fk_byd_send_speak2 || view.getId() == R.id.sv_fk_byd_send_speak3 || view.getId() == R.id.sv_fk_byd_send_speak4) {
            // Maps the clicked row to its preference key. The outer condition only admits the four
            // speak ids, so the final else is reached only for speak1.
            final String sdata;
            if (view.getId() == R.id.sv_fk_byd_send_speak2) {
                sdata = "SDATA_BYD_SEND_SPEAK2";
            } else if (view.getId() == R.id.sv_fk_byd_send_speak3) {
                sdata = "SDATA_BYD_SEND_SPEAK3";
            } else if (view.getId() == R.id.sv_fk_byd_send_speak4) {
                sdata = "SDATA_BYD_SEND_SPEAK4";
            } else {
                sdata = "SDATA_BYD_SEND_SPEAK1";
            }

            // The dialog is prefilled with the text stored under the chosen key. The callback
            // saves only texts of at most 100 characters: 100 is saved, while 101 shows the
            // speak_too_long toast and returns false without saving.
            TextInputDialog2 d = new TextInputDialog2(getActivity(), StringResHelper.getString(R.string.set_input_speak_text_d_tip), PrefUtil.getString(sdata), StringResHelper.getString(R.string.set_speak_text_d_tip), text -> {
                if (text.length() <= 100) {
                    PrefUtil.putString(sdata, text);

                    // Uses the captured view to pick the row to refresh, in the same branch order
                    // as the key selection above. The displayed value then matches what was
                    // stored.
                    if(view.getId() == R.id.sv_fk_byd_send_speak2){
                        getViewBinding().speak2.setValue(text);
                    }else if(view.getId() == R.id.sv_fk_byd_send_speak3){
                        getViewBinding().speak3.setValue(text);
                    }else if(view.getId() == R.id.sv_fk_byd_send_speak4){
                        getViewBinding().speak4.setValue(text);
                    }else {
                        getViewBinding().speak1.setValue(text);
                    }
                    return true;
                } else {
                    ToastManager.getInstance().showResource(R.string.speak_too_long);
                    return false;
                }
            });
            d.show();
        }
    }

    @Override
    protected NSetFkViewBinding createBinding(LayoutInflater layoutInflater) {
        // Supplies the inflated view binding that getViewBinding returns in the methods above.
        return NSetFkViewBinding.inflate(layoutInflater);
    }
}
