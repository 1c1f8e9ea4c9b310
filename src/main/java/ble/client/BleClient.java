/*
 * Keeps one RFCOMM link open to a remote Bluetooth device whose address a subclass supplies, and
 * passes its incoming bytes to a Listener. Each maintainConnection call checks the adapter and
 * address, abandons a connect attempt older than one minute, and starts connect2 when the client
 * is neither connecting nor connected. connect2 runs on a new thread that opens an insecure socket
 * to serviceUuid, reports the connection, writes the subclass's init commands and then blocks
 * reading chunks until an exception. write and disconnect share the socket, output stream and
 * state field with that thread.
 */
package ble.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;

import app.ble.util.BleWriter;
import app.ble.util.ByteUtil;
import app.ble.util.Scheduler;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public abstract class BleClient implements BleWriter {

    /**
     * onStateChanged(true) is called from the connect thread once both streams are open, and false
     * from the task disconnect posts; onData receives a new array for every read.
     */
    public interface Listener {
        void onStateChanged(boolean connected);

        void onData(byte[] data);
    }

    private final UUID serviceUuid;
    private final BluetoothAdapter adapter;
    /**
     * device, socket and outputStream are set by the connect thread and cleared or abandoned by
     * disconnect; write touches outputStream only while state is 3.
     */
    private BluetoothDevice device;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    /**
     * Reused for every read, so one onData chunk holds at most 128 bytes; zero-filled after a
     * failed or ended connection.
     */
    private final byte[] readBuffer = new byte[128];
    private boolean debug;
    // 0 = idle, 2 = connecting, 3 = connected
    private int state = 0;
    /**
     * Start time in milliseconds of the pending connect attempt, or -1 when none is pending; it is
     * reset once the socket connects, so the one-minute timeout only applies to attempts that have
     * not finished.
     */
    private long connectStartTime = -1;
    /**
     * No-op default, so the connect thread and disconnect can report events before setListener is
     * called.
     */
    private Listener listener = new Listener() {
        @Override
        public void onStateChanged(boolean connected) {

        }

        @Override
        public void onData(byte[] data) {

        }
    };
    /**
     * Refreshed from getAddress on each maintainConnection call and read later by the connect
     * thread.
     */
    protected String address;


    public BleClient(Context context, UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
        // getDefaultAdapter gives null on hardware without Bluetooth; maintainConnection checks
        // for that before any use.
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    private void connect2() {
        new Thread(() -> {
            // Rechecked on the new thread: the attempt goes ahead only if state is still 2, so a
            // disconnect that reset it to 0 in the meantime cancels the attempt.
            if (state != 2) {
                return;
            }
            if (debug) {
                String message = "ACME-BleClient2:" + address;
            }
            connectStartTime = System.currentTimeMillis();
            // Below this API level no socket is opened and state falls back to 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                device = adapter.getRemoteDevice(address);
                if (device == null) {
                    state = 0;
                    return;
                } else {
                    // Local copy of the socket this attempt opened, so the catch can close it even
                    // after disconnect has set the field to null.
                    BluetoothSocket opened = null;
                    try {
                        socket = opened = device.createInsecureRfcommSocketToServiceRecord(serviceUuid);
                        socket.connect();
                        InputStream inputStream = socket.getInputStream();
                        outputStream = socket.getOutputStream();
                        // state and outputStream are both set before the listener hears of the
                        // connection, so write calls made from onStateChanged already reach the
                        // socket.
                        state = 3;
                        connectStartTime = -1;
                        listener.onStateChanged(true);
                        Thread.sleep(100);
                        byte[][] initCommands = getInitCommands();
                        if (initCommands != null && initCommands.length > 0) {
                            for (byte[] initCommand : initCommands) {
                                if (initCommand != null && initCommand.length > 0) {
                                    outputStream.write(initCommand);
                                }
                                // The delay follows every entry, null or empty ones included;
                                // three entries with the default delay add 300 ms before reading
                                // starts.
                                Thread.sleep(getRetryDelay());
                            }
                        }
                        int n;
                        // The loop ends only through an exception, such as read failing after the
                        // socket is closed, which hands control to the cleanup below.
                        while (true) {
                            n = inputStream.read(readBuffer);
                            int xx = n;
                            // Copies exactly the n bytes read, so the listener keeps its own array
                            // while readBuffer is overwritten by the next read.
                            byte[] bytes = new byte[xx];
                            System.arraycopy(readBuffer, 0, bytes, 0, xx);
                            listener.onData(bytes);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Arrays.fill(readBuffer, (byte) 0);
                        if (opened != null) {
                            try {
                                opened.close();
                            } catch (Exception closeError) {
                                closeError.printStackTrace();
                            }
                        }
                        // Back to idle, so the next maintainConnection call starts a fresh
                        // attempt.
                        state = 0;
                    }
                }
            } else {
                state = 0;
            }
        }).start();
    }

    /**
     * All work runs inside the task given to Scheduler.post; it reports a disconnect even if no
     * connection was made, and leaves state at 0 so maintainConnection may reconnect.
     */
    public void disconnect() {
        Scheduler.post(() -> {
            if (debug) {
                String message = "ACME-BleClient2:" + address;
            }
            if (socket != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                socket = null;
            }
            listener.onStateChanged(false);
            device = null;
            state = 0;
        });
    }

    public abstract String getAddress();

    public void maintainConnection() {
        if (debug) {
            String message = "ACME-BleClient2:" + address;
        }
        address = getAddress();
        if (ByteUtil.isEmpty(address) || adapter == null || !adapter.isEnabled()) {
            state = 0;
            if (adapter != null && !adapter.isEnabled()) {
                boolean debugEnabled = debug;
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Example: an attempt started at 1,000,000 ms and checked at 1,060,001 ms is 60,001 ms
            // old, over the 60,000 ms limit, so it is abandoned through disconnect.
            if (connectStartTime > 0 && (System.currentTimeMillis() - connectStartTime) > 1 * 60 * 1000) {
                connectStartTime = -1;
                disconnect();
            }
            // state is read once, so the test and the change to 2 work on the same value.
            int state = this.state;
            if (state != 2 && state != 3) {
                this.state = 2;
                connect2();
            }
        } else {
            this.state = 0;
        }
    }

    @Override
    public synchronized void write(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        if (outputStream != null && state == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    outputStream.write(bytes);
                } catch (Exception e) {
                    // write errors are ignored
                }
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Commands written in order right after connecting; null or an empty array skips the step, and
     * subclasses override it to supply data.
     */
    public byte[][] getInitCommands() {
        return null;
    }

    /**
     * Milliseconds the connect thread sleeps after each init command.
     */
    public int getRetryDelay() {
        return 100;
    }
}
