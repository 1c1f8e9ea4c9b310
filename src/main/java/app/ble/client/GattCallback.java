/*
 * Receives GATT events for one BleClient and moves it through its connection steps by updating the
 * client's package-private fields. A connect leads to service discovery; discovery picks the first
 * listed service present, enables notification on the characteristicUuids entry at the same index,
 * stores the notifyUuids entry as the write characteristic, and only then marks the client
 * CONTECTED. Any other connection state, and failed discovery steps, end in client.disconnect,
 * followed by a posted connect when autoReconnect is on. Notifications go to dataCallback.onData
 * and read results to the pending readTarget.
 */
package app.ble.client;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import app.ble.util.ByteUtil;
import app.ble.util.Scheduler;

import java.util.List;
import java.util.UUID;

class GattCallback extends BluetoothGattCallback {
    final BleClient client;

    GattCallback(BleClient client) {
        this.client = client;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Does not check which characteristic changed, so notifications from any characteristic
        // reach onData.
        byte[] value = characteristic.getValue();
        client.dataCallback.onData(value);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (client.debug) {
            String tag = "Sample-BleClient:" + client.address;
        }
        // Matches by characteristic UUID only; a completed read clears readTarget whether or not
        // it succeeded, but onValue runs only on GATT_SUCCESS, and a read of another
        // characteristic leaves the target pending.
        if (client.readTarget != null && ByteUtil.equalsSafe(client.readTarget.characteristicUuid(), characteristic.getUuid())) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                client.readTarget.onValue(characteristic.getValue());
            }
            client.readTarget = null;
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                        int newState) {
        if (client.debug) {
            String tag = "Sample-BleClient:" + client.address;
            String message = "onConnectionStateChange:" + status + ":" + newState;
        }
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // State stays CONTECTING until discovery finishes, so write and read are still refused
            // at this point.
            gatt.discoverServices();
        } else {
            // Any state other than STATE_CONNECTED, including a failed connect, tears down; the
            // reconnect is posted after the teardown, and connect starts anew only if state is not
            // CONTECTING, CONTECTED or RE_CONNECT when it runs.
            client.disconnect();
            if (client.autoReconnect) {
                Scheduler.post(client::connect);
            }
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
        if (client.debug) {
            String tag = "Sample-BleClient:" + client.address;
        }
        // Forwards the status to the client callback, whose default does nothing.
        client.dataCallback.onDescriptorRead(status);
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        if (client.debug) {
            String tag = "Sample-BleClient:" + client.address;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            try {
                BluetoothGattService mainService = null;
                int index = 0;
                // index counts the services tried and selects the entries used below; example:
                // with serviceUuids {A, B} and only B on the device, index is 1.
                for (UUID serviceUuid : client.serviceUuids) {
                    mainService = gatt.getService(serviceUuid);
                    if (client.debug) {
                        String tag = "Sample-BleClient:" + client.address;
                        String message = serviceUuid + " get:" + mainService;
                    }
                    if (mainService != null) {
                        break;
                    }
                    index++;
                }
                if (client.debug) {
                    String tag = "Sample-BleClient:" + client.address;
                    String message = "mainService:" + mainService;
                }
                // None of the listed services exists; the service list is walked only for
                // debugging before the connection is dropped.
                if (mainService == null) {
                    List<BluetoothGattService> services = gatt.getServices();
                    if (client.debug) {
                        for (BluetoothGattService bluetoothGattService : services) {
                            String tag = "Sample-BleClient:" + client.address;
                            String message = "now:" + bluetoothGattService.getUuid();
                        }
                    }
                    client.disconnect();
                    return;
                }
                if (client.characteristicUuids != null && index < client.characteristicUuids.length) {
                    // Local notification is turned on regardless of notifyEnabled; the descriptor
                    // write that asks the device to send them happens only when notifyEnabled is
                    // set, and a refused setCharacteristicNotification drops the connection.
                    BluetoothGattCharacteristic notifyC = mainService.getCharacteristic(client.characteristicUuids[index]);
                    notifyC.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    if (gatt.setCharacteristicNotification(notifyC, true)) {
                        if (client.notifyEnabled) {
                            BluetoothGattDescriptor descriptor = notifyC.getDescriptor(UUID
                                    .fromString("00002902-0000-1000-8000-00805f9b34fb"));
                            if (descriptor != null) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                gatt.writeDescriptor(descriptor);
                                if (client.debug) {
                                    String tag = "Sample-BleClient:" + client.address;
                                }
                            }
                        }
                    } else {
                        client.disconnect();
                        return;
                    }
                }
                if (client.notifyUuids != null && index < client.notifyUuids.length) {
                    // The notifyUuids entry becomes the characteristic BleClient.write uses; if
                    // the service lacks it, the connection is dropped.
                    BluetoothGattCharacteristic writeC = mainService.getCharacteristic(client.notifyUuids[index]);
                    if (writeC == null) {
                        client.disconnect();
                        return;
                    }
                    client.writeCharacteristic = writeC;
                }
                // Reached only after every step above passed; resetting connectStartTime keeps
                // connect from treating this link as a stale attempt.
                client.state = BleClient.ConnectState.CONTECTED;
                client.connectStartTime = -1;
                client.dataCallback.onConnectionChanged(true);
            } catch (Exception e) {
                // An exception in any discovery step drops the connection.
                e.printStackTrace();
                client.disconnect();
            }

        } else if (client.state == BleClient.ConnectState.CONTECTED || client.state == BleClient.ConnectState.CONTECTING) {
            client.disconnect();
        }
    }
}
