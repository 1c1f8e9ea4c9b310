/*
 * Connects to an OBD adapter over Bluetooth LE through a BleClient, rebuilds notification chunks
 * into frames and turns them into engine readings for the listener. onData buffers chunks under a
 * static lock until a frame that starts with 0x55 0xAA has its full length and a matching XOR
 * checksum. It then posts the content to the main thread, where handleFrame throttles parsing and
 * applyMeasurements decodes the BleFrameParser map and calls notifyData. Connection changes from
 * the client reach setConnected only when they differ from the last one passed. SixSecondEvent on
 * the EventBus drives connecting, and run() unregisters and disconnects.
 */
package com.rallevel.autoui.manage.obd.ble;

import android.content.Context;

import app.warp.codec.ArrayUtil;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;
import app.ble.client.BleClient;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.BaseProtocol;
import com.rallevel.autoui.manage.obd.ProtocolListener;
import com.rallevel.autoui.manage.obd.ble.frame.BleFrameKeys;
import com.rallevel.autoui.manage.obd.ble.frame.BleFrameParser;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObdBleDevice extends BaseProtocol implements BleClient.Callback {


    // 对除最后一个字节外的所有字节做异或校验
    private byte checksum(byte[] data) {
        // The fold starts from byte 0, so the array must not be empty. Example: 55 AA 01 followed
        // by a checksum byte gives 0x55 ^ 0xAA ^ 0x01 = 0xFE.
        int result = data[0];

        for (int i = 1; i < data.length - 1; ++i) {
            result ^= data[i];
        }

        return (byte) result;
    }

    /**
     * Created once in the constructor. run and onEvent check it for null, while reset calls it
     * directly.
     */
    protected BleClient bleDevice;

    /**
     * The anonymous client's getAddress calls this each time, so a subclass override changes which
     * device is connected.
     */
    protected String getDeviceAddress() {
        return PrefUtil.getString("SDATA_OBD_ADDRESS");
    }

    public ObdBleDevice(Context mContext, ProtocolListener protocolListener) {
        super(mContext, protocolListener);
        // Registers before any event can arrive; run() is the only place that unregisters.
        EventBus.getDefault().register(this);


        // The client uses service FFF0 with characteristics FFF1 and FFF2. Its getAddress
        // delegates to the outer class.
        bleDevice = new BleClient(getContext(), UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB"), UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB"), UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB")) {


            @Override
            public String getAddress() {
                return ObdBleDevice.this.getDeviceAddress();
            }
        };
        // Routes onConnectionChanged and onData from the client into this object.
        bleDevice.setCallback(this);
        bleDevice.setAutoReconnect(true);
    }

    @Override
    public void run() {
        super.run();

        // After super.run() returns, stops receiving SixSecondEvent so no further connect attempts
        // are made, then disconnects.
        EventBus.getDefault().unregister(this);

        if (bleDevice != null) {
            bleDevice.disconnect();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent se) {
        // Runs on a background thread. It connects only after 7000 ms since app start and while
        // CarProtocolManager reports a connection, and it repeats the attempt on every event.
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7000) {
            if (CarProtocolManager.getInstance().isConnected()) {
                if (bleDevice != null) {
                    bleDevice.connect();
                }
            }
        }
    }

    @Override
    public void reset() {
        bleDevice.disconnect();
    }

    /**
     * Remembers the last state passed on, so repeated reports of the same state never reach
     * setConnected.
     */
    private boolean lastPassedConnected = false;

    @Override
    public void onConnectionChanged(boolean connected) {

        if (lastPassedConnected != connected) {
            lastPassedConnected = connected;
            setConnected(connected);
        }

    }

    /**
     * Holds the chunks gathered so far for the current frame; it is reset to empty after a
     * complete or rejected frame.
     */
    private byte[] pendingFrame = new byte[0];

    /**
     * Static, so onData is serialized across all instances, not just within one.
     */
    private static final byte[] frameLock = new byte[]{};

    private static final short HEADER_MAGIC = BleByteUtil.toShort((byte) 0x55, (byte) 0xaa);

    @Override
    public void onData(byte[] bytes) {

        synchronized (frameLock) {
            // A chunk that begins with the magic replaces whatever was pending, which drops any
            // unfinished frame. Every other chunk is appended.
            boolean isNewFrameHeader = (bytes.length >= 2 && BleByteUtil.toShort(bytes[0], bytes[1]) == HEADER_MAGIC);
            if (isNewFrameHeader) {
                pendingFrame = bytes;
            } else {
                pendingFrame = ByteArrays.concat(pendingFrame, bytes);
            }

            // Needs at least 10 bytes and a 1 in byte 2; otherwise the buffer waits for more
            // chunks.
            if (pendingFrame.length >= 10 && (1 == pendingFrame[2])) {
                byte contentLengthHigh = pendingFrame[5];
                String lowBefo = Integer.toHexString(contentLengthHigh & 0xFF);
                // Keeps only the low hex digit of byte 5. For example 0x23 gives "23", then "3",
                // then "03", and 0x05 gives "5", then "05".
                String low = lowBefo.substring(lowBefo.length() - 1);
                low = "0" + low;

                byte maskedLengthHigh = ByteUtils.hexToByte(low);

                byte contentLengthLow = pendingFrame[6];
                // The masked high part and byte 6 form the content length.
                short contentLength = BleByteUtil.toShort(maskedLengthHigh, contentLengthLow);

                // The frame is 9 leading bytes, the content and 1 checksum byte, so 4 content
                // bytes need exactly 14. A longer buffer keeps growing until a chunk with the
                // header replaces it.
                if (pendingFrame.length == contentLength + 10) {
                    // A checksum mismatch drops the whole frame.
                    if (checksum(pendingFrame) != pendingFrame[pendingFrame.length - 1]) {
                        pendingFrame = new byte[0];
                        return;
                    }


                    // Bytes 3 and 4 select the frame type that handleFrame checks.
                    short type = BleByteUtil.toShort(pendingFrame[3], pendingFrame[4]);

                    BleByteUtil.toShort(pendingFrame[7], pendingFrame[8]);

                    // Captures this frame's array and length so the posted task still sees them
                    // after pendingFrame is cleared below.
                    byte[] payload = pendingFrame;
                    int len = contentLength;
                    ThreadManager.getInstance().postToMain(() -> {
                        // The content starts at index 9, right after the fixed header fields.
                        byte[] content = ByteUtils.copyRange(payload, 9, len);
                        handleFrame(type, content);
                    });

                    pendingFrame = new byte[0];
                    return;
                }
            }
        }
    }

    private void handleFrame(short type, byte[] content) {
        // Only type 0x0f0c is parsed, at most once every 300 ms. Frames inside that window are
        // discarded, not queued. The starting lastParseTime of -1 lets the first frame through.
        if (type == 0x0f0c) {
            if (System.currentTimeMillis() - lastParseTime < 300) {
                return;
            }
            lastParseTime = System.currentTimeMillis();
            applyMeasurements(BleFrameParser.parseFrames(content));
        }
    }

    private long lastParseTime = -1;

    /**
     * Each reading starts at a sentinel, so most first decoded values count as a change and
     * trigger notifyData.
     */
    private int intakePressure = -1;
    private int engineRpm = -1;
    private int coolantTemp = -40;
    private int loadPercent = -1;
    private double voltage = 0;

    private int throttlePercent = -1;
    private int fuelRate = -1;
    private int intakeTemp = -40;

    private int pressure = -1;

    /**
     * Values are decoded only when their byte length matches the expected size. The first five
     * feed the fast group and the next three the slow group. Each group calls notifyData once, and
     * only if one of its values changed.
     */
    private void applyMeasurements(Map<Short, byte[]> dataMap) {
        boolean changedFast = false;
        boolean changedSlow = false;

        byte[] temp = dataMap.get(BleFrameKeys.KEY_VOLTAGE);
        if (temp != null && temp.length == 2) {
            // Truncates to two decimals instead of rounding: a combined 12297 gives 12.29.
            double nv = (int) (((unsignedByte(temp[0]) * 255 + unsignedByte(temp[1])) / 1000F) * 100.0) / 100.0;
            if (voltage != nv) {
                voltage = nv;
                changedFast = true;
            }
        }

        temp = dataMap.get(BleFrameKeys.KEY_RPM);
        if (temp != null && temp.length == 2) {
            int nv = unsignedByte(temp[0]) * 255 + unsignedByte(temp[1]);
            if (engineRpm != nv) {
                engineRpm = nv;
                changedFast = true;
            }
        }

        temp = dataMap.get(BleFrameKeys.KEY_INTAKE_PRESSURE);
        if (temp != null && temp.length == 1) {
            int nv = unsignedByte(temp[0]);
            if (intakePressure != nv) {
                intakePressure = nv;
                changedFast = true;
            }
        }

        temp = dataMap.get(BleFrameKeys.KEY_LOAD);
        if (temp != null && temp.length == 1) {
            // Integer truncation: 128 gives 12800 / 255 = 50.
            int nv = (int) ((unsignedByte(temp[0]) * 100F) / 255F);
            if (loadPercent != nv) {
                loadPercent = nv;
                changedFast = true;
            }
        }

        temp = dataMap.get(BleFrameKeys.KEY_COOLANT_TEMP);
        if (temp != null && temp.length == 1) {
            // Offset of 40: 0x5A (90) gives 50, and 0 gives -40.
            int nv = unsignedByte(temp[0]) - 40;
            if (coolantTemp != nv) {
                coolantTemp = nv;
                changedFast = true;
            }
        }

        temp = dataMap.get(BleFrameKeys.KEY_INTAKE_TEMP);
        if (temp != null && temp.length == 1) {
            int nv = unsignedByte(temp[0]) - 40;
            if (intakeTemp != nv) {
                intakeTemp = nv;
                changedSlow = true;
            }
        }


        temp = dataMap.get(BleFrameKeys.KEY_THROTTLE);
        if (temp != null && temp.length == 1) {
            int intakeNew = (int) ((unsignedByte(temp[0]) * 100F) / 255F);
            if (throttlePercent != intakeNew) {
                throttlePercent = intakeNew;
                changedSlow = true;
            }
        }

        temp = dataMap.get(BleFrameKeys.KEY_FUEL_RATE);
        if (temp != null && temp.length == 2) {
            // Divided by 100 and truncated, so a combined 1234 gives 12.
            int nv = (int) ((unsignedByte(temp[0]) * 255 + unsignedByte(temp[1])) / 100F);

            if (fuelRate != nv) {
                fuelRate = nv;
                changedSlow = true;
            }
        }

        temp = dataMap.get(BleFrameKeys.KEY_SYNC);
        if (temp != null && temp.length == 4) {
            byte t1 = temp[0];
            temp[0] = (byte) (((temp[0] << 1) & 0xFF) >> 1);

            ArrayUtil.bytesToInt(temp);
        }

        if (changedFast) {
            notifyData(intakePressure, engineRpm, coolantTemp, loadPercent, voltage);
        }

        if (changedSlow) {
            // The slow group uses the same callback, with pressure in the fourth slot and -1 in
            // the fifth.
            notifyData(throttlePercent, fuelRate, intakeTemp, pressure, -1);
        }
    }

    /**
     * Masks the sign, so (byte) 0xFF gives 255 instead of -1.
     */
    public static int unsignedByte(byte b) {
        return b & 0xFF;
    }
}
