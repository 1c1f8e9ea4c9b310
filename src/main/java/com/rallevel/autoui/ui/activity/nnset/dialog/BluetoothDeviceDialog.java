/*
 * Lists Bluetooth devices found by an LE scan and hands the tapped one to the caller's listener.
 * The constructor switches the adapter on where allowed and obtains the LE scanner. show starts
 * the scan and dismiss stops it, both using the same callback. Each scan result with an unseen
 * address is added to the list, optionally limited to LE and dual-mode devices, and the list is
 * redrawn on the main thread. Rows show the device name, a mapped label for some names, and the
 * address.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class BluetoothDeviceDialog extends TitledPage<ListBinding2> {

    private final OnDeviceSelectListener listener;

    private final BluetoothLeScanner leScanner;
    /**
     * Results are deduplicated by address with a linear search, so each device is listed once
     * however often it is reported.
     */
    private final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();

            boolean find = false;
            for (BluetoothDeviceItem item : adapter.getItems()) {
                if (item.device.getAddress().equals(device.getAddress())) {
                    find = true;
                    break;
                }
            }

            if (!find) {
                boolean isAdd = true;
                // only LE and dual-mode devices are listed when leOnly is set
                if (leOnly) {
                    int type = device.getType();
                    isAdd = type == BluetoothDevice.DEVICE_TYPE_DUAL || type == BluetoothDevice.DEVICE_TYPE_LE;
                }
                if (isAdd) {
                    // When a scan record with a name is present, its advertised name replaces the
                    // device's cached name. The cached name may be null.
                    String name = result.getDevice().getName();
                    if (result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null) {
                        name = result.getScanRecord().getDeviceName();
                    }

                    adapter.getItems().add(new BluetoothDeviceItem(device, name));
                }

                // The redraw is posted to the main thread, where views must be touched. It runs
                // for every unseen address, including ones the LE filter rejected.
                ThreadManager.getInstance().runOnMainThread(adapter::notifyDataSetChanged);
            }
        }
    };
    /**
     * Created in onBind. The scan callback adds to its item list, so results depend on onBind
     * having run.
     */
    private ListClickAdapter<BluetoothDeviceItem, AppItemBinding3> adapter;

    private final boolean leOnly;
    /**
     * True only when an LE scanner was obtained; callers can check isAvailable before showing the
     * dialog.
     */
    private boolean available = false;

    public BluetoothDeviceDialog(boolean leOnly, OnDeviceSelectListener listener) {
        super(12, StringResHelper.getString(2131689872));
        this.leOnly = leOnly;
        this.listener = listener;
        heightDp = 500;

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Bluetooth is switched on unless the device config is type two; in that case nothing is
        // attempted when it is off.
        if (!DeviceConfig.isTypeTwo() && !mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
        leScanner = mBluetoothAdapter.getBluetoothLeScanner();
        // Without a scanner, the dialog stays unavailable and calls dismiss, where the null check
        // skips stopScan.
        if (leScanner == null) {
            dismiss();
        } else {
            available = true;
        }
    }

    @Override
    protected void onBind() {
        adapter = new ListClickAdapter<BluetoothDeviceItem, AppItemBinding3>(AppEx.getInstance(),
                new ListClickAdapter.ItemClickListener<BluetoothDeviceItem>() {
                    @Override
                    public void onItemClick(BluetoothDeviceItem object, View view) {
                        // With no listener, any tap closes the dialog. With one, it closes only
                        // when onDeviceSelected returns true, so the caller can reject a device
                        // and keep the list open.
                        if (listener == null) {
                            dismiss();
                        } else if (listener.onDeviceSelected(object)) {
                            dismiss();
                        }

                        String v = "adapter.getItem(position):" + object;
                    }
                }) {

            @Override
            protected AppItemBinding3 createBinding(LayoutInflater inflater) {
                return AppItemBinding3.inflate(inflater);
            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppItemBinding3> h,
                    BluetoothDeviceItem item, int position) {

                // Shows name(label) when resolveDisplayName maps the name, and the plain name
                // otherwise; for example, YS12345678 gets its mapped label in brackets.
                String newName = resolveDisplayName(item.name);
                if (MiscUtils.equalsSafe(newName, item.name)) {
                    h.binding.name.setText(item.name);
                } else {
                    h.binding.name.setText(item.name + "(" + newName + ")");
                }
                h.binding.summary.setText(item.address);
                h.binding.summary.setVisibility(View.VISIBLE);
            }
        };
        getContent().listView.setAdapter(adapter);
        getContent().listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
    }

    /**
     * Maps three name patterns to string resources: ylfk in any letter case, one exact full name,
     * and any ten-character name starting with YS. A name like YS123 has only five characters, so
     * it is returned unchanged.
     */
    private String resolveDisplayName(String name) {
        if (MiscUtils.isNotEmpty(name) && MiscUtils.equalsSafe(name.toLowerCase(), "ylfk")) {
            return StringResHelper.getString(2131693215);
        } else if (MiscUtils.isNotEmpty(name) && MiscUtils.equalsSafe(name, "Pocket Link CTH2-12")) {
            return StringResHelper.getString(2131691476);
        } else if (MiscUtils.isNotEmpty(name) && name.startsWith("YS")
                && name.length() == 10) {
            return StringResHelper.getString(2131691464);
        }

        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    @Override
    public void show() {
        super.show();

        // The scan starts only after super.show, and the callback stays registered until dismiss.
        if (leScanner != null) {
            leScanner.startScan(scanCallback);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Stopping needs the same callback object that startScan received, because that object is
        // what identifies the scan.
        if (leScanner != null) {
            leScanner.stopScan(scanCallback);
        }
    }

    /**
     * Keeps the address read at creation and the name chosen from the scan record, which can
     * differ from device.getName().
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

    /**
     * Return true to close the dialog after the selection.
     */
    public interface OnDeviceSelectListener {
        boolean onDeviceSelected(BluetoothDeviceItem item);
    }

}
