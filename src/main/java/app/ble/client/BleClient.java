/*
 * Manages one BLE GATT connection to the device whose address a subclass supplies through
 * getAddress, and sends bytes to it as a BleWriter. connect sets state to CONTECTING and posts
 * connectGattAsync through Scheduler; after 200 ms that resolves the device and opens GATT with a
 * GattCallback. The callback fills writeCharacteristic, sets CONTECTED and reports to
 * dataCallback, while disconnect, posted the same way, closes GATT and returns state to
 * NOT_CONTECT. write, read and setNotifyEnabled act only while state is CONTECTED and gatt is set,
 * and the package-private fields are read and updated by GattCallback.
 */
package app.ble.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;

import app.ble.util.BleWriter;
import app.ble.util.ByteUtil;
import app.ble.util.Scheduler;

import java.util.UUID;

public abstract class BleClient implements BleWriter {
    private final Context context;
    private BluetoothGatt gatt;
    /**
     * serviceUuids, characteristicUuids and notifyUuids are parallel by index: the first listed
     * service found on the device picks the index used in the other two arrays.
     */
    final UUID[] serviceUuids;
    final UUID[] characteristicUuids;

    boolean debug;
    ConnectState state = ConnectState.NOT_CONTECT;
    private BluetoothDevice device;
    protected String address;
    /**
     * Time in ms when the last GATT connect started, or -1 when none is pending; connect resets
     * attempts older than 60 s, and GattCallback sets it back to -1 once connected.
     */
    long connectStartTime = -1;
    /**
     * A no-op default, so GattCallback and disconnect can call dataCallback before setCallback has
     * supplied one.
     */
    Callback dataCallback = new Callback() {
        @Override
        public void onConnectionChanged(boolean isConnected) {
        }

        @Override
        public void onData(byte[] data) {
        }
    };
    private final BluetoothAdapter adapter;

    /**
     * The characteristic write sends to, set by GattCallback from the notifyUuids entry at the
     * matched service index; it stays null when notifyUuids is null or has no entry at that index.
     */
    BluetoothGattCharacteristic writeCharacteristic;
    final UUID[] notifyUuids;
    /**
     * Read by GattCallback after discovery to decide whether to write the enable-notification
     * descriptor.
     */
    boolean notifyEnabled = false;
    boolean autoReconnect = false;
    /**
     * The single pending read; GattCallback hands it the value when a read for its characteristic
     * completes and then clears it, so a second read replaces the first.
     */
    GattTarget readTarget;

    /**
     * Wraps each UUID in a one-element array so index 0 of every array belongs to the single
     * service; a null characteristic or notify UUID leaves that array null, and discovery then
     * skips that step.
     */
    public BleClient(Context context, UUID serviceUuid, UUID characteristicUuid, UUID notifyUuid) {
        this(context, new UUID[]{serviceUuid}, (characteristicUuid == null) ? null : new UUID[]{characteristicUuid},
                notifyUuid != null ? new UUID[]{notifyUuid} : null
        );
    }

    @Override
    public synchronized void write(byte[] data) {
        // Drops the data silently unless it is non-empty, a GATT is open, state is CONTECTED and a
        // write characteristic was found; the lock keeps one caller's setValue and
        // writeCharacteristic from interleaving with another's.
        if (data != null
                && data.length > 0
                && gatt != null && state == ConnectState.CONTECTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && this.writeCharacteristic != null) {
            try {
                writeCharacteristic.setValue(data);
                gatt.writeCharacteristic(writeCharacteristic);
            } catch (Exception e) {
            }
        }
    }

    public BleClient(Context context, UUID[] serviceUuids, UUID[] characteristicUuids, UUID[] notifyUuids) {
        this.context = context;
        this.serviceUuids = serviceUuids;
        this.characteristicUuids = characteristicUuids;
        this.notifyUuids = notifyUuids;
        // getDefaultAdapter returns null on devices without Bluetooth, which connect checks before
        // using it.
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    private void connectGattAsync() {
        // Runs 200 ms later and only if state is still CONTECTING, so a disconnect that runs in
        // between cancels the attempt.
        Scheduler.postDelayed(() -> {
            if (state == ConnectState.CONTECTING) {
                if (debug) {
                    String tag = "Sample-BleClient:" + address;
                }
                // Start of this attempt, checked by connect against the 60 s limit.
                connectStartTime = System.currentTimeMillis();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    device = adapter.getRemoteDevice(address);
                    if (device == null) {
                        state = ConnectState.NOT_CONTECT;
                        return;
                    }
                    BluetoothGattCallback bluetoothGattCallback = new GattCallback(BleClient.this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The connectGatt call is posted once more and reads device again at that
                        // point, so a disconnect that cleared device first stops the call;
                        // autoConnect false asks for a direct connection.
                        Scheduler.post(() -> {
                            BluetoothDevice target = device;
                            if (target != null) {
                                gatt = target.connectGatt(context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
                            }
                        });
                    } else {
                        Scheduler.post(() -> {
                            BluetoothDevice target = device;
                            if (target != null) {
                                gatt = target.connectGatt(context, false, bluetoothGattCallback);
                            }
                        });
                    }
                } else {
                    state = ConnectState.NOT_CONTECT;
                }
            }
        }, 200);
    }

    /**
     * Stores the flag for the next discovery. When turning on while connected, it repeats the
     * discovery step on the live link: first listed service present, characteristicUuids entry at
     * the same index, local notification on, then ENABLE_NOTIFICATION_VALUE written to its
     * descriptor. Turning off only clears the flag and writes nothing to the device.
     */
    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && this.gatt != null && state == ConnectState.CONTECTED) {
            if (!notifyEnabled) {
                return;
            }
            BluetoothGattService mainService = null;
            int index = 0;
            for (UUID serviceUuid : serviceUuids) {
                mainService = gatt.getService(serviceUuid);
                if (mainService != null) {
                    break;
                }
                index++;
            }
            if (characteristicUuids == null || index >= characteristicUuids.length) {
                return;
            }
            BluetoothGattCharacteristic notifyC = mainService.getCharacteristic(characteristicUuids[index]);
            if (notifyC == null) {
                return;
            }
            notifyC.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            if (gatt.setCharacteristicNotification(notifyC, true)) {
                // This UUID is the standard Client Characteristic Configuration descriptor;
                // writing it is what asks the peripheral to send notifications.
                BluetoothGattDescriptor descriptor = notifyC.getDescriptor(UUID
                        .fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    this.gatt.writeDescriptor(descriptor);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Reads the address anew on every call, so a subclass may switch devices between calls; an
     * empty address, a missing or disabled adapter, or an API level below JELLY_BEAN_MR2 only set
     * NOT_CONTECT.
     */
    public void connect() {
        if (debug) {
            String tag = "Sample-BleClient:" + address;
        }
        address = getAddress();
        // isEmpty also treats whitespace-only text and the text "null" as empty.
        if (ByteUtil.isEmpty(address) || adapter == null || !adapter.isEnabled()) {
            state = ConnectState.NOT_CONTECT;
            if (adapter != null && !adapter.isEnabled()) {
                if (debug) {
                }
            }
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            state = ConnectState.NOT_CONTECT;
        } else {
            // a connection attempt older than one minute is reset
            if (connectStartTime > 0 && System.currentTimeMillis() - connectStartTime > 60000) {
                connectStartTime = -1;
                // Example: an attempt started at t=0 and still pending at t=61000 ms is torn down.
                // disconnect is posted, so the check below may still see CONTECTING and start
                // nothing on this call.
                disconnect();
            }
            // A new attempt starts only from NOT_CONTECT; calls while connecting, connected or in
            // RE_CONNECT are ignored.
            if (state != ConnectState.CONTECTING && state != ConnectState.CONTECTED && state != ConnectState.RE_CONNECT) {
                state = ConnectState.CONTECTING;
                connectGattAsync();
            }
        }


    }

    public void disconnect() {
        // All teardown runs on Scheduler, so gatt, device and state change only when the posted
        // task runs, and the callback hears onConnectionChanged(false) even when no GATT was open.
        Scheduler.post(() -> {
            if (debug) {
                String tag = "Sample-BleClient:" + address;
            }
            if (this.gatt != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    // BluetoothGatt's non-public refresh method, reached by reflection, clears the
                    // cached service list; each step has its own try so a failure still lets
                    // disconnect and close run.
                    this.gatt.getClass().getMethod("refresh").invoke(this.gatt);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    this.gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    this.gatt.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared so write and read see no connection from here on.
                this.gatt = null;
            }
            this.dataCallback.onConnectionChanged(false);
            this.device = null;
            state = ConnectState.NOT_CONTECT;
        });

    }

    /**
     * Returns true only when the request was handed to GATT; the value arrives later through
     * GattCallback calling readC.onValue, and only on success. It returns false when not
     * connected, when the service or characteristic is missing, or when a call throws.
     */
    public boolean read(GattTarget readC) {
        if (ConnectState.CONTECTED.equals(state) && readC != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                BluetoothGattService service = gatt.getService(readC.serviceUuid());
                if (service != null) {
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(readC.characteristicUuid());
                    if (characteristic != null) {
                        // Set before the request is issued so the completion callback finds the
                        // target.
                        readTarget = readC;
                        gatt.readCharacteristic(characteristic);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    /**
     * When on, a connection that drops is tried again after its teardown has run.
     */
    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    public void setCallback(Callback callback) {
        this.dataCallback = callback;
    }


    /**
     * onDescriptorRead has an empty default, so implementers need only supply the connection and
     * data methods.
     */
    public static interface Callback {

        void onConnectionChanged(boolean isConnected);

        void onData(byte[] data);

        default public void onDescriptorRead(int status) {

        }
    }

    public static interface GattTarget {
        UUID serviceUuid();

        UUID characteristicUuid();

        void onValue(byte[] value);
    }


    public enum ConnectState {
        NOT_CONTECT, CONTECTING, CONTECTED, RE_CONNECT
    }

    /**
     * Called by connect on each attempt; a null or blank result stops that attempt.
     */
    public abstract String getAddress();
}
