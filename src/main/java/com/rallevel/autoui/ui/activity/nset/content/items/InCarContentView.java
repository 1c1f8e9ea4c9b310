/*
 * Builds the in-car Bluetooth settings page. An option selector picks the ControllerOption, and
 * its isPrimary flag shows or hides the device picker layout. The select and delete buttons store
 * or clear the device address and display label in PrefUtil. The delete button also stops the
 * current ProtocolManager protocol.
 */
package com.rallevel.autoui.ui.activity.nset.content.items;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetIncarBtBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.option.binding.DuduOsOptions;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.BluetoothPickerDialog;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

/**
 * 车机啊，蓝牙
 */
@SuppressLint("ViewConstructor")
public class InCarContentView extends BaseContentView<NSetIncarBtBinding> implements View.OnClickListener {

    public InCarContentView(Activity context) {
        super(context);
    }

    @Override
    protected void onViewsInitialized() {
        // On devices where this device check holds, the selector shows a different summary string.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().incarButton.setSummary(StringResHelper.getString(2131690055));
        }
        // bleLayout is updated only when the parent apply accepts the new option.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(2131692790), new DuduOsOptions() {
            @Override
            public boolean apply(ControllerOption item) {
                boolean r = super.apply(item);
                if (r) {
                    getViewBinding().bleLayout.setVisibility(item.isPrimary() ? View.VISIBLE : View.GONE);
                }
                return r;
            }
        }, getViewBinding().incarButton);
        // Initial visibility from ControllerOption.getCurrent(), matching what apply sets after a
        // change.
        getViewBinding().bleLayout.setVisibility(ControllerOption.getCurrent().isPrimary() ? View.VISIBLE : View.GONE);
        getViewBinding().incarBtSelectButton.setValue(PrefUtil.getString("SDATA_INCAR_NAME", StringResHelper.getString(2131693654)));
        getViewBinding().incarBtSelectButton.setOnClickListener(this);
        getViewBinding().incarBtDeleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setIncarBtSelect) {
            // A picked device is stored as its raw address plus a label made of the name with the
            // address in brackets. The picker opens only when isReady reports true.
            BluetoothPickerDialog dialog = new BluetoothPickerDialog(getActivity(),
                    true, item -> {
                PrefUtil.putString("SDATA_INCAR_ADDRESS", item.getAddress());
                PrefUtil.putString("SDATA_INCAR_NAME", item.getName() + "(" + item.getAddress() + ")");
                getViewBinding().incarBtSelectButton.setValue(item.getName() + "(" + item.getAddress() + ")");
                return true;
            });
            if (dialog.isReady()) {
                dialog.show();
            } else {
                ToastManager.getInstance().showMessageDialog(getActivity(), StringResHelper.getString(2131689878), 1);
            }
        } else if (v.getId() == R.id.setIncarBtDelete) {
            // On confirm, the current protocol stops before the label resets to the default and
            // both stored values are written as null.
            MessageDialog dialog = new MessageDialog(getActivity(), 4);
            dialog.setTitle(StringResHelper.getString(2131690414));
            dialog.setPositiveText(StringResHelper.getString(2131690411));
            dialog.setCancelTextRes(2131690465);
            dialog.setPositiveListener(sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                ProtocolManager.getInstance().stopCurrent();
                getViewBinding().incarBtSelectButton.setValue(StringResHelper.getString(2131693654));
                PrefUtil.putString("SDATA_INCAR_NAME", null);
                PrefUtil.putString("SDATA_INCAR_ADDRESS", null);
            });
            dialog.setCancelText(StringResHelper.getString(2131690465));
            dialog.show();
        }
    }


    @Override
    protected NSetIncarBtBinding createBinding(LayoutInflater inflater) {
        return NSetIncarBtBinding.inflate(inflater);
    }
}
