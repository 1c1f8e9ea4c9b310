/*
 * Builds the OBD settings panel. It binds the controller-type picker, the Bluetooth device row,
 * several boolean options and a numeric threshold to stored preferences, and it handles taps on
 * the select and delete rows. The Bluetooth section vBle is visible only while the controller type
 * is wireless, both when the panel opens and after a successful type change. Choosing a device
 * writes SDATA_OBD_ADDRESS and SDATA_OBD_NAME together, and unbinding clears both, so the label
 * row keeps matching the stored name.
 */
package com.rallevel.autoui.ui.activity.nset.content.items;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ObdSettingsBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.ControllerType;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.option.binding.ServiceStopAction;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.BluetoothPickerDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

@SuppressLint("ViewConstructor")
public class ObdContentView extends BaseContentView<ObdSettingsBinding2> implements View.OnClickListener {

    public ObdContentView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // The wrapped action calls super.apply first and updates vBle only when that returns true,
        // so a rejected change leaves the section as it was.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(R.string.sx_k_control_box), new ServiceStopAction() {
            @Override
            public boolean apply(ControllerType type) {
                boolean applied = super.apply(type);
                if (applied) {
                    ObdContentView.this.getViewBinding().vBle.setVisibility(type.isWireless() ? View.VISIBLE : View.GONE);
                }
                return applied;
            }
        }, getViewBinding().setObd);

        // Sets the starting visibility, since the action above runs only when the user picks a
        // type.
        getViewBinding().vBle.setVisibility(ControllerType.getCurrent().isWireless() ? View.VISIBLE : View.GONE);

        // Shows the saved label, or the unselected text when no name is stored.
        getViewBinding().setObdBtSelect.setValue(PrefUtil.getString("SDATA_OBD_NAME", StringResHelper.getString(R.string.dudu_unselected)));
        getViewBinding().setObdBtSelect.setOnClickListener(this);
        getViewBinding().setObdBtDelete.setOnClickListener(this);

        // Each of these options reads and writes its own preference key and starts unchecked when
        // nothing is stored.
        NSetItemBinder2.bindCheck("SDATA_OBD_CHECK_ERROR_CODE", false, getViewBinding().svObdCheckErrorCode);
        NSetItemBinder2.bindCheck("SDATA_OBD_STRICT_MODE", false, getViewBinding().svObdStrictMode);
        NSetItemBinder2.bindCheck("SDATA_OBD_READ_VOLTAGE", false, getViewBinding().svObdReadVoltage);

        NSetItemBinder2.bindCheck("SDATA_OBD_YJ_NET_HAVE_TP", false, getViewBinding().svYjNetOpenTy);

        getViewBinding().svWarnYouliang.setNum(PrefUtil.getInt("SDATA_TY_WARN_YOULIANG", 10));
        // Every change is written at once; 10 is used when the key has never been set.
        getViewBinding().svWarnYouliang.setOnNumChangeListener(((view, num) -> PrefUtil.putInt("SDATA_TY_WARN_YOULIANG", num)));

        // The dialog opens on every change, whether the box is checked or cleared, because the
        // checked value is not read. Only the positive button calls refreshProtocol, and it
        // dismisses the dialog before doing so.
        NSetItemBinder2.bindCheck("SDATA_OBD_QUICK_MODEL", false, getViewBinding().svQuickModel, new NSetItemBinder2.CheckChangeListener() {
            @Override
            public void onCheckChange(boolean checked) {
                final MessageDialog dialog = new MessageDialog(ObdContentView.this.getActivity(), 4);
                dialog.setTitle(StringResHelper.getString(R.string.reboot_AD));
                dialog.setPositiveText(StringResHelper.getString(R.string.restart_now));
                dialog.setCancelTextRes(R.string.com_cancel);
                dialog.setPositiveListener(customDialog -> {
                    customDialog.dismissWithAnimation();
                    ProtocolManager.getInstance().refreshProtocol();
                });
                dialog.setCancelText(StringResHelper.getString(R.string.com_cancel));
                dialog.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setObdBtSelect) {
            // The picker callback stores the address and a label made of the name followed by the
            // address in parentheses, shows that same label, and returns true.
            BluetoothPickerDialog dialog = new BluetoothPickerDialog(getActivity(), true, device -> {
                PrefUtil.putString("SDATA_OBD_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_OBD_NAME", device.getName() + "(" + device.getAddress() + ")");

                getViewBinding().setObdBtSelect.setValue(device.getName() + "(" + device.getAddress() + ")");

                return true;
            });

            // When the picker is not ready, a message dialog is shown instead of the picker.
            if (dialog.isReady()) {
                dialog.show();
            } else {
                ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(R.string.dudu_device_no_blue_tooth), Toast.LENGTH_LONG);
            }

        } else if (v.getId() == R.id.setObdBtDelete) {
            final MessageDialog rebootDialog = new MessageDialog(getActivity(), 4);
            rebootDialog.setTitle(StringResHelper.getString(R.string.obd_device_unbind_tip));
            rebootDialog.setPositiveText(StringResHelper.getString(R.string.restart_confirm));
            rebootDialog.setCancelTextRes(R.string.com_cancel);
            // The protocol is stopped before the stored device is dropped. The label is then reset
            // to the unselected text, and both keys are written as null.
            rebootDialog.setPositiveListener(customDialog -> {
                ProtocolManager.getInstance().stop();
                customDialog.dismissWithAnimation();

                getViewBinding().setObdBtSelect.setValue(StringResHelper.getString(R.string.dudu_unselected));
                PrefUtil.putString("SDATA_OBD_NAME", null);
                PrefUtil.putString("SDATA_OBD_ADDRESS", null);
            });
            rebootDialog.setCancelText(StringResHelper.getString(R.string.com_cancel));
            rebootDialog.show();
        }
    }

    @Override
    protected ObdSettingsBinding2 createBinding(LayoutInflater inflater) {
        return ObdSettingsBinding2.inflate(inflater);
    }
}
