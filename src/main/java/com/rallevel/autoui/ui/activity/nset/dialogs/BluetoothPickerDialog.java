/*
 * Lists nearby Bluetooth devices found by an LE scan and hands the one the user taps to a
 * DeviceSelectListener. The constructor gets the default adapter's LE scanner, turning Bluetooth
 * on first unless DeviceConfig.isTypeTwo() is true. show starts the scan and dismiss stops it. The
 * scan callback appends each new address to the list adapter built in onAttachedReady. With no
 * scanner the dialog dismisses itself during construction and isReady stays false, so callers can
 * check isReady before showing it.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TwoButtonListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class BluetoothPickerDialog extends TitledContentDialog<TwoButtonListBinding> {

    public interface DeviceSelectListener {
        /**
         * Returning true closes the picker; returning false keeps it open and scanning so another
         * device can be chosen.
         */
        boolean onSelect(BluetoothDeviceItem item);
    }

    /**
     * Holds one scan hit; the address is read once from the device and is the key used to skip
     * repeated results.
     */
    public static class BluetoothDeviceItem {
        final BluetoothDevice device;
        final String address;
        final String name;

        public BluetoothDeviceItem(BluetoothDevice device, String name) {
            this.device = device;
            this.address = device.getAddress();
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }
    }


    private boolean ready = false;

    private final boolean phonesOnly;
    private final BluetoothLeScanner scanner;
    private final DeviceSelectListener listener;
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Results for the same device arrive again and again, so a linear search by address
            // over the listed items drops any device already shown.
            final BluetoothDevice device = result.getDevice();
            boolean isExists = false;
            for (BluetoothDeviceItem item : deviceAdapter.getItems()) {
                if (item.device.getAddress().equals(device.getAddress())) {
                    isExists = true;
                    break;
                }
            }

            if (!isExists) {
                // When phonesOnly is false every device passes; otherwise only devices reporting
                // type LE or DUAL are kept, and classic or unknown-type devices are not listed.
                final boolean isPhone = !phonesOnly || (device.getType() == BluetoothDevice.DEVICE_TYPE_LE || device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL);

                if (isPhone) {
                    final String name = result.getDevice().getName();
                    String watchName = name;
                    // The advertised name from the scan record is used whenever a record with a
                    // name is present, in place of the device's cached name.
                    if (result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null) {
                        watchName = result.getScanRecord().getDeviceName();
                    }
                    deviceAdapter.add(new BluetoothDeviceItem(device, watchName));
                }
                // The item is added on the scan callback's thread but the list is refreshed on the
                // main thread; this refresh also runs when the device was filtered out.
                ThreadManager.getInstance().runOnMainThread(deviceAdapter::notifyDataSetChanged);
            }
        }
    };

    private BaseListAdapter<BluetoothDeviceItem> deviceAdapter;

    public BluetoothPickerDialog(Activity context, boolean phonesOnly, DeviceSelectListener deviceSelectListener) {
        super(context, StringResHelper.getString(R.string.set_bt_device_list));
        this.phonesOnly = phonesOnly;
        this.listener = deviceSelectListener;

        this.width = DensityUtils.dpToPx(context, 400);
        this.height = DensityUtils.dpToPx(context, 350);

        // Bluetooth is switched on only when it is off and isTypeTwo is false;
        // getBluetoothLeScanner returns null while Bluetooth is off, which leads to the early
        // dismiss below.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!DeviceConfig.isTypeTwo()) {
            if (!adapter.isEnabled()) {
                adapter.enable();
            }
        }

        this.scanner = adapter.getBluetoothLeScanner();
        // Without a scanner nothing can be listed, so the dialog closes at once and ready is left
        // false.
        if (this.scanner == null) {
            dismiss();
            return;
        }
        ready = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping the scan here ties its lifetime to the dialog, so the callback stops adding
        // rows once the dialog is gone.
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    @Override
    protected void onAttachedReady() {
        {
            deviceAdapter = new BaseListAdapter<BluetoothDeviceItem>(getContext(), R.layout.item_messagetext) {
                @Override
                public void onItemAction(ListViewHolder<BluetoothDeviceItem> holder, BluetoothDeviceItem item, int position) {
                    // Each row shows the name followed by the address in parentheses; a device
                    // with no name from either source shows as null(address).
                    holder.setText2(R.id.title_item, item.name + "(" + item.address + ")");
                }
            };
            getContentBinding().list.setAdapter(deviceAdapter);
            // Tapping a row asks the listener; a null listener or a true answer closes the dialog,
            // which also stops the scan.
            getContentBinding().list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener == null || listener.onSelect(deviceAdapter.getItem(position))) {
                    dismiss();
                }
                String msg = "adapter.getItem(position):" + deviceAdapter.getItem(position);
            });
        }
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void show() {
        // The scan starts only after super.show(), and its rows go into deviceAdapter, which
        // onAttachedReady assigns.
        super.show();
        if (this.scanner != null) {
            this.scanner.startScan(scanCallback);
        }
    }

    @Override
    protected TwoButtonListBinding createContentView(LayoutInflater inflater) {
        return TwoButtonListBinding.inflate(inflater);
    }
}
