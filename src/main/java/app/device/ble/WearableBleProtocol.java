/*
 * Builds fixed-layout command frames for a BLE wearable, encodes them for transport and queues
 * them for a timed sender. Each frame starts with 0x5E ('^'), holds 0x31 0x30, a two-byte
 * checksum, command 0x07 with a sub-command and payload, and ends with 0x24 ('$'). Each frame is
 * then Base64-wrapped between new '^' and '$' markers and split into 20-byte chunks in
 * packetQueue. Nothing is written until onConnectionChanged(true) starts the periodic task, which
 * takes one chunk per tick under the same lock the enqueue path uses. sendDisplayInfo sends a full
 * display update and uses frameCount and lastRoadName across calls to decide which frames to
 * resend.
 */
package app.device.ble;

import android.content.Context;
import android.util.Base64;

import app.ble.util.ByteUtil;
import app.ble.util.Scheduler;
import app.ble.client.BleClient;

import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

/**
 * BLE协议客户端的抽象基类
 */
public abstract class WearableBleProtocol extends BleClient implements BleClient.Callback  {

    // 设备的服务和特征值UUID定义
    private final static UUID serviceUuid = UUID.fromString("0000fee9-0000-1000-8000-00805f9b34fb");
    /**
     * These two characteristic UUIDs and serviceUuid are handed to the BleClient constructor;
     * write and notify differ only in the last digit.
     */
    private final static UUID writeCharUuid = UUID.fromString("d44bc439-abfd-45a2-b575-925416129601");
    private final static UUID notifyCharUuid = UUID.fromString("d44bc439-abfd-45a2-b575-925416129600");

    /**
     * Handle of the periodic sender; it is replaced on each activation and cancelled on
     * deactivation or stopKeepAlive.
     */
    private ScheduledFuture<?> sendTask;
    /** 待发送数据队列 */
    private final Queue<byte[]> packetQueue = new LinkedList<>();
    /**
     * Counts sendDisplayInfo calls so the time frame (sub-command 0x09) goes out on calls 0, 5, 10
     * and so on.
     */
    int frameCount = 0; //帧计数器
    /**
     * Starts empty, so the first non-empty road name always differs and is sent.
     */
    private String lastRoadName = ""; //上一次发送的道路名
    /**
     * Never null after construction, so onConnectionChanged can call it without a check.
     */
    private ConnectionCallback callback;

    /**
     * Registers itself as the BleClient callback, so onConnectionChanged and onData arrive here. A
     * null listener is replaced by an anonymous no-op one.
     */
    public WearableBleProtocol(Context context, ConnectionCallback callback) {
        super(context, serviceUuid, writeCharUuid, notifyCharUuid);
        this.setCallback(this);
        this.callback = callback;
        if (callback == null) {
            this.callback = new ConnectionCallback() {
            };
        }
    }

    /**
     * 将数据包加入发送队列；超过20字节的数据会被切片后依次入队
     */
    private void enqueuePacket(byte[] data) {
        // Holds the same monitor as the sender lambda, so chunks from one frame stay contiguous
        // and are never polled halfway through an insert.
        synchronized (this) {
            int len = data.length;
            if (len > 20) {
                // Worked example: a 45-byte frame gives 45 / 20 = 2 full chunks and 45 % 20 = 5
                // leftover bytes, so 3 chunks of 20, 20 and 5 bytes are queued. A 40-byte frame
                // takes the else branch and gives exactly 2 chunks.
                int arrayCount = len % 20;
                int bt_count = len / 20;
                if (arrayCount != 0) {
                    bt_count = bt_count + 1;//余下的字节另加一个包
                    for (int i = 0; i < bt_count; i++) {
                        //拆分为bt_count个数组
                        if (i < bt_count - 1) {//前bt_count-1次每次取20字节
                            byte[] bledata = new byte[20];
                            System.arraycopy(data, i * 20, bledata, 0, 20);
                            packetQueue.offer(bledata);
                        } else {//最后一次取arrayCount字节
                            byte[] bledata = new byte[arrayCount];
                            for (int j = 0; j < arrayCount; j++) {
                                bledata[j] = data[i * 20 + j];
                            }
                            packetQueue.offer(bledata);
                        }
                    }
                } else {
                    //逐次取20字节
                    for (int i = 0; i < bt_count; i++) {
                        byte[] bledata = new byte[20];
                        for (int j = 0; j < 20; j++) {
                            bledata[j] = data[i * 20 + j];
                        }
                        packetQueue.offer(bledata);
                    }
                }
            } else {
                // Frames of 20 bytes or fewer are queued as the same array reference, not as a
                // copy.
                packetQueue.offer(data);
            }
        }
    }

    /**
     * 通过BLE发送文本数据
     *
     * @param data 要发送的文本数据
     */
    private void sendTextFrame(byte[] data) {
        // Text frame, sub-command 0x06: a 9-byte header and trailer plus the payload. Null data
        // gives an empty frame with length 0.
        byte[] bytes;
        if (data == null) {
            bytes = new byte[9];
        } else {
            bytes = new byte[9 + data.length];
        }
        bytes[0] = 0x5E;
        bytes[1] = 0x31;// '1'
        bytes[2] = 0x30;// '0'
        bytes[3] = 0x00;// 校验
        bytes[4] = 0x00;// 校验
        bytes[5] = 0x07;// 命令
        bytes[6] = 0x06;
        if (data == null) {
            bytes[7] = 0x00;// 数据长度
            bytes[8] = 0x24;// '$'
        } else {
            // The cast keeps only the low 8 bits of the payload length.
            bytes[7] = (byte) data.length;// 数据长度
            for (int i = 8; i < bytes.length; i++) {
                if (i == bytes.length - 1) {
                    bytes[i] = 0x24;// '$'
                } else {
                    bytes[i] = data[i - 8];
                }
            }
        }
        // The checksum is the unsigned sum of every byte except the leading '^', the trailing '$'
        // and the two checksum slots (indices 3 and 4). It is written big-endian, keeping only the
        // low 16 bits.
        int checkSum = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (i != 0 && i != bytes.length - 1 && 3 != i && 4 != i) {
                checkSum += bytes[i] & 0xff;
            }
        }
        bytes[3] = (byte) ((checkSum & 0xff00) >> 8);
        bytes[4] = (byte) (checkSum & 0x00ff);


        // Only indices 1 to length-2 are encoded, dropping the '^' and '$' that the Base64 wrapper
        // replaces.
        byte[] bt_data = new byte[bytes.length - 2];
        for (int i = 0; i < bt_data.length; i++) {
            bt_data[i] = bytes[i + 1];
        }
        // Base64.DEFAULT ends its output with a newline, which the length check below detects.
        byte[] bt_base64 = Base64.encode(bt_data, android.util.Base64.DEFAULT);

        byte[] realBase64;
        // If the last byte is '\n' (10), the buffer is one byte smaller, so the copy loop stops
        // before the newline and '$' takes its place. Otherwise every encoded byte is kept between
        // the markers.
        if (((char) bt_base64[bt_base64.length - 1]) == 10) {
            realBase64 = new byte[bt_base64.length + 1];
        } else {
            realBase64 = new byte[bt_base64.length + 2];
        }
        for (int i = 0; i < realBase64.length; i++) {
            if (i == 0) {
                realBase64[i] = 0x5E;// '^'
            } else if (i == realBase64.length - 1) {
                realBase64[i] = 0x24;// '$'
            } else {
                realBase64[i] = bt_base64[i - 1];
            }
        }


        // Text frames go straight to the queue, which splits them into 20-byte chunks.
        enqueuePacket(realBase64);
    }

    /**
     * 发送切换状态数据块
     */
    private void sendToggle(int what) {
        // Sub-command 0x03 with a 3-byte payload: zero sends 00 00 00. Any other value sends 01
        // and then its low two bytes big-endian, so what = 5 gives 01 00 05 and bits above 16 are
        // dropped.
        byte[] bytes = intToByteArray(what);
        byte[] buf = new byte[11];
        buf[0] = 0x5E;
        buf[1] = 0x31;// '1'
        buf[2] = 0x30;// '0'
        buf[3] = 0x00;// 校验
        buf[4] = 0x00;// 校验
        buf[5] = 0x07;// 命令
        buf[6] = 0x03;

        if (what == 0) {
            buf[7] = 0x00;
            buf[8] = 0x00;
            buf[9] = 0x00;
        } else {
            buf[7] = 0x01;
            buf[8] = bytes[2];
            buf[9] = bytes[3];
        }
        buf[10] = 0x24;// '$'

        int checkSum = 0;
        for (int i = 0; i < buf.length; i++) {
            if (i != 0 && i != buf.length - 1 && 3 != i && 4 != i) {
                checkSum += buf[i] & 0xff;
            }
        }
        buf[3] = (byte) ((checkSum & 0xff00) >> 8);
        buf[4] = (byte) (checkSum & 0x00ff);


        byte[] bt_data = new byte[9];
        for (int i = 0; i < bt_data.length; i++) {
            bt_data[i] = buf[i + 1];
        }
        byte[] bt_base64 = Base64.encode(bt_data, Base64.DEFAULT);

        byte[] realBase64;
        if (((char) bt_base64[bt_base64.length - 1]) == 10) {
            realBase64 = new byte[bt_base64.length + 1];
        } else {
            realBase64 = new byte[bt_base64.length + 2];
        }
        for (int i = 0; i < realBase64.length; i++) {
            if (i == 0) {
                realBase64[i] = 0x5E;// '^'
            } else if (i == realBase64.length - 1) {
                realBase64[i] = 0x24;// '$'
            } else {
                realBase64[i] = bt_base64[i - 1];
            }
        }


        enqueuePacket(realBase64);
    }

    /**
     * 状态变化时回调；为 true 时每120ms从队列取出一个数据包发送
     */
    @Override
    public void onConnectionChanged(boolean activeMode) {
        // Listeners are told first; then any old sender is stopped before a new one may start, so
        // at most one task drains the queue.
        this.callback.onKeepAliveChanged(activeMode);
        if (this.sendTask != null) {
            // cancel(true) also lets a running tick be interrupted.
            this.sendTask.cancel(true);
        }

        if (activeMode) {
            // The two 120L arguments match the 120 ms interval described above. The queue is not
            // cleared on deactivation, so pending chunks resume on the next activation.
            this.sendTask = Scheduler.schedule(() -> {
                synchronized (WearableBleProtocol.this) {
                    // poll() returns null when the queue is empty; that null is passed on to write
                    // as is.
                    WearableBleProtocol.this.write(WearableBleProtocol.this.packetQueue.poll());
                }
            }, 120L, 120L);
        }
    }

    @Override
    public void onData(byte[] bytes) {
    }

    /**
     * 发送数据块（从第7字节起写入，其余位置填充0x0F）
     */
    public void sendBytes(byte[] nb) {
        // Sub-command 0x04 in a 19-byte buffer. Index 18 is never set, is left out of the checksum
        // and is not in bt_data, so only indices 1 to 17 are encoded.
        byte[] bytes = new byte[19];
        bytes[0] = 0x5E;
        bytes[1] = 0x31;// '1'
        bytes[2] = 0x30;// '0'
        bytes[3] = 0x00;// 校验
        bytes[4] = 0x00;// 校验
        bytes[5] = 0x07;// 命令
        bytes[6] = 0x04;
        bytes[7] = 0x0F;
        bytes[8] = 0x0F;
        bytes[9] = 0x0F;
        bytes[10] = 0x0F;
        bytes[11] = 0x0F;
        bytes[12] = 0x0F;
        bytes[13] = 0x0F;
        bytes[14] = 0x0F;
        bytes[15] = 0x0F;
        bytes[16] = 0x0F;
        bytes[17] = 0x0F;

        // nb is copied from index 7, so its first 11 bytes replace the 0x0F filler and a 12th
        // lands in the unsent index 18.
        if (nb != null) {
            try {
                // If nb is longer than 12 bytes, arraycopy throws before copying anything; the
                // catch drops the exception and the frame goes out with all 0x0F filler.
                System.arraycopy(
                        nb,
                        0,
                        bytes,
                        7,
                        nb.length
                );
            } catch (Exception ex) {
            }
        }

        int checkSum = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (i != 0 && i != bytes.length - 1 && 3 != i && 4 != i) {
                checkSum += bytes[i] & 0xff;
            }
        }
        bytes[3] = (byte) ((checkSum & 0xff00) >> 8);
        bytes[4] = (byte) (checkSum & 0x00ff);


        // 17 bytes: indices 1 to 17, i.e. everything but the '^' and the unused last slot.
        byte[] bt_data = new byte[17];
        for (int i = 0; i < bt_data.length; i++) {
            bt_data[i] = bytes[i + 1];
        }
        byte[] bt_base64 = Base64.encode(bt_data, Base64.DEFAULT);

        byte[] realBase64;
        if (((char) bt_base64[bt_base64.length - 1]) == 10) {
            realBase64 = new byte[bt_base64.length + 1];
        } else {
            realBase64 = new byte[bt_base64.length + 2];
        }
        for (int i = 0; i < realBase64.length; i++) {
            if (i == 0) {
                realBase64[i] = 0x5E;// '^'
            } else if (i == realBase64.length - 1) {
                realBase64[i] = 0x24;// '$'
            } else {
                realBase64[i] = bt_base64[i - 1];
            }
        }


        enqueuePacket(realBase64);
    }

    /**
     * 发送命令0x05（无数据）
     */
    public void sendReset() {
        // Empty frame, sub-command 0x05.
        byte[] buf = new byte[9];
        buf[0] = 0x5E;
        buf[1] = 0x31;// '1'
        buf[2] = 0x30;// '0'
        buf[3] = 0x00;// 校验
        buf[4] = 0x00;// 校验
        buf[5] = 0x07;// 命令
        buf[6] = 0x05;
        buf[7] = 0x00;// 数据长度

        buf[8] = 0x24;// '$'

        // Worked example: 0x31 + 0x30 + 0x07 + 0x05 + 0x00 = 109, so index 3 is 0x00 and index 4
        // is 0x6D.
        int checkSum = 0;
        for (int i = 0; i < buf.length; i++) {
            if (i != 0 && i != buf.length - 1 && 3 != i && 4 != i) {
                checkSum += buf[i] & 0xff;
            }
        }
        buf[3] = (byte) ((checkSum & 0xff00) >> 8);
        buf[4] = (byte) (checkSum & 0x00ff);


        byte[] bt_data = new byte[7];
        for (int i = 0; i < bt_data.length; i++) {
            bt_data[i] = buf[i + 1];
        }
        byte[] bt_base64 = Base64.encode(bt_data, Base64.DEFAULT);

        byte[] realBase64;
        if (((char) bt_base64[bt_base64.length - 1]) == 10) {
            realBase64 = new byte[bt_base64.length + 1];
        } else {
            realBase64 = new byte[bt_base64.length + 2];
        }
        for (int i = 0; i < realBase64.length; i++) {
            if (i == 0) {
                realBase64[i] = 0x5E;// '^'
            } else if (i == realBase64.length - 1) {
                realBase64[i] = 0x24;// '$'
            } else {
                realBase64[i] = bt_base64[i - 1];
            }
        }

        enqueuePacket(realBase64);
    }

    /**
     * 关闭时一并取消发送任务
     */
    public void stopKeepAlive() {
        // Disconnects first and then stops the sender; queued chunks stay in packetQueue.
        disconnect();
        if (this.sendTask != null) {
            this.sendTask.cancel(true);
        }
    }

    /**
     * 发送显示信息（包含道路名、时间、距离等）
     */
    public void sendDisplayInfo(
            int remainingTime, int remainingDistance,
            int spd, int direction,
            String roadName,
            int driveSide, int battery
    ) {
        // The time frame is built here and queued before the other frames of this update.
        if (this.frameCount % 5 == 0) {
            byte[] frame = this.buildTimeFrame(remainingTime, remainingDistance);
            this.enqueuePacket(frame);
        }

        // Argument order follows sendTimeInfo's parameter positions: spd, then direction, then
        // remaining time and distance.
        this.sendTimeInfo(spd, direction, remainingTime, remainingDistance);

        // An empty road name is replaced by a fixed placeholder text, so a text frame is still
        // sent and lastRoadName is never left empty after an update.
        if (ByteUtil.isEmpty(roadName)) {
            roadName = "未知道路";
        }

        // 道路名变化时才重新发送
        if (!ByteUtil.equalsSafe(roadName, this.lastRoadName)) {
            // The name is compared with lastRoadName through ByteUtil.equalsSafe and sent as GBK
            // bytes only when it changed. This keeps repeated updates from resending the same long
            // text frame.
            this.sendTextFrame(roadName.getBytes(Charset.forName("GBK")));
            this.lastRoadName = roadName;
        }

        // Negative values are clamped to 0, so sendToggle sends its all-zero payload and sendLevel
        // sends level code 0.
        sendToggle(Math.max(driveSide, 0));
        sendLevel(Math.max(battery, 0));
        // Incremented last, so the first call (frameCount 0) includes the time frame.
        ++this.frameCount;
    }

    /**
     * 发送等级代码
     */
    public void sendLevel(final int what) {
        // Sub-command 0x02 with a one-byte level code.
        byte[] buf = new byte[9];
        buf[0] = 0x5E;
        buf[1] = 0x31;// '1'
        buf[2] = 0x30;// '0'
        buf[3] = 0x00;// 校验
        buf[4] = 0x00;// 校验
        buf[5] = 0x07;// 命令
        buf[6] = 0x02;
        // Values other than 30, 40, …, 120 (for example 75) become code 0.
        buf[7] = (byte) toLevelCode(what);// Level
        buf[8] = 0x24;// '$'

        int checkSum = 0;
        for (int i = 0; i < buf.length; i++) {
            if (i != 0 && i != buf.length - 1 && 3 != i && 4 != i) {
                checkSum += buf[i] & 0xff;
            }
        }
        buf[3] = (byte) ((checkSum & 0xff00) >> 8);
        buf[4] = (byte) (checkSum & 0x00ff);


        byte[] bt_data = new byte[7];
        for (int i = 0; i < bt_data.length; i++) {
            bt_data[i] = buf[i + 1];
        }
        byte[] bt_base64 = Base64.encode(bt_data, Base64.DEFAULT);

        byte[] realBase64;
        if (((char) bt_base64[bt_base64.length - 1]) == 10) {
            realBase64 = new byte[bt_base64.length + 1];
        } else {
            realBase64 = new byte[bt_base64.length + 2];
        }
        for (int i = 0; i < realBase64.length; i++) {
            if (i == 0) {
                realBase64[i] = 0x5E;// '^'
            } else if (i == realBase64.length - 1) {
                realBase64[i] = 0x24;// '$'
            } else {
                realBase64[i] = bt_base64[i - 1];
            }
        }

        enqueuePacket(realBase64);
    }

    /**
     * 发送时间/距离/转向等信息
     */
    private void sendTimeInfo(int Strength, int distanceStart, int lcrE_RemainTime, int lCRE_RemainDist) {

        // Sub-command 0x01. The second argument is split big-endian: its low two bytes go to
        // indices 9 and 10, and its high two bytes to indices 12 and 13.
        byte[] bytes = intToByteArray(distanceStart);
        byte distance1 = bytes[2];
        byte distance2 = bytes[3];
        // Worked example: distanceStart = 0x00012345 gives indices 9 and 10 = 0x23 0x45 and
        // indices 12 and 13 = 0x00 0x01.
        byte distance3 = bytes[0];
        byte distance4 = bytes[1];

        // The third argument is divided by 60 and rounded, then sent as h / 60 and h % 60. For
        // example, 7500 becomes 125, sent as 2 and 5.
        int h = Math.round((float) (lcrE_RemainTime / 60.0));

        // The fourth argument is divided by 100 and rounded; only the low two bytes are sent. For
        // example, 12345 becomes 123, sent as 0x00 0x7B.
        byte[] liArmy = intToByteArray(Math.round((float) (lCRE_RemainDist / 100.0)));

        byte[] buf = new byte[]{
                0x5E, 0x31, 0x30, 0x00, 0x00, 0x07, 0x01,
                (byte) 0x00,
                (byte) Strength,
                distance1,
                distance2,
                (byte) 0x00,
                distance3,
                distance4,
                (byte) 0x00,
                (byte) (h / 60),
                (byte) (h % 60),
                liArmy[2],
                liArmy[3],
                0x24
        };


        // The 20-byte frame is summed over indices 1, 2 and 5 to 18.
        int checkSum = 0;
        for (int i = 0; i < buf.length; i++) {
            if (i != 0 && i != buf.length - 1 && 3 != i && 4 != i) {
                checkSum += buf[i] & 0xff;
            }
        }
        buf[3] = (byte) ((checkSum & 0xff00) >> 8);
        buf[4] = (byte) (checkSum & 0x00ff);


        // 18 bytes: indices 1 to 18, without the '^' and '$'.
        byte[] bt_data = new byte[18];
        for (int i = 0; i < bt_data.length; i++) {
            bt_data[i] = buf[i + 1];
        }
        byte[] bt_base64 = Base64.encode(bt_data, Base64.DEFAULT);

        byte[] realBase64;
        if (((char) bt_base64[bt_base64.length - 1]) == 10) {
            realBase64 = new byte[bt_base64.length + 1];
        } else {
            realBase64 = new byte[bt_base64.length + 2];
        }
        for (int i = 0; i < realBase64.length; i++) {
            if (i == 0) {
                realBase64[i] = 0x5E;// '^'
            } else if (i == realBase64.length - 1) {
                realBase64[i] = 0x24;// '$'
            } else {
                realBase64[i] = bt_base64[i - 1];
            }
        }


        enqueuePacket(realBase64);
    }

    /**
     * Sub-command 0x09, 12 bytes. Unlike the other builders it returns the encoded frame instead
     * of queuing it; sendDisplayInfo passes remainingTime as the first argument and
     * remainingDistance as the second.
     */
    private byte[] buildTimeFrame(final int remainDistance, final int remainTime) {
        byte[] buf = new byte[12];
        buf[0] = 0x5E;
        buf[1] = 0x31;// '1'
        buf[2] = 0x30;// '0'
        buf[3] = 0x00;// 校验
        buf[4] = 0x00;// 校验
        buf[5] = 0x07;// 命令
        buf[6] = 0x09;

        // The first argument is handled as in sendTimeInfo: divided by 60, rounded and split into
        // h / 60 and h % 60 at indices 7 and 8. The second is divided by 100, and its low two
        // bytes go to indices 9 and 10.
        int h = Math.round((float) (remainDistance / 60.0));// 剩余分钟
        buf[7] = (byte) (h / 60);// 剩余小时
        buf[8] = (byte) (h % 60);// 剩余分钟

        byte[] liArmy = intToByteArray(Math.round((float) (remainTime / 100.0)));
        buf[9] = liArmy[2];
        buf[10] = liArmy[3];

        int checkSum = 0;
        for (int i = 0; i < buf.length; i++) {
            if (i != 0 && i != buf.length - 1 && 3 != i && 4 != i) {
                checkSum += buf[i] & 0xff;
            }
        }
        buf[3] = (byte) ((checkSum & 0xff00) >> 8);
        buf[4] = (byte) (checkSum & 0x00ff);

        byte[] bt_data = new byte[10];
        for (int i = 0; i < bt_data.length; i++) {
            bt_data[i] = buf[i + 1];
        }
        byte[] bt_base64 = Base64.encode(bt_data, Base64.DEFAULT);

        byte[] realBase64;
        if (((char) bt_base64[bt_base64.length - 1]) == 10) {
            realBase64 = new byte[bt_base64.length + 1];
        } else {
            realBase64 = new byte[bt_base64.length + 2];
        }
        for (int i = 0; i < realBase64.length; i++) {
            if (i == 0) {
                realBase64[i] = 0x5E;// '^'
            } else if (i == realBase64.length - 1) {
                realBase64[i] = 0x24;// '$'
            } else {
                realBase64[i] = bt_base64[i - 1];
            }
        }

        // The caller must pass the result to enqueuePacket for it to be sent.
        return realBase64;
    }

    /**
     * 将30~120（步长10）映射为1~10，其余为0
     */
    private int toLevelCode(final int level) {
        // Only these ten exact values map to codes 1 to 10; anything else, including negatives,
        // gives 0.
        switch (level) {
            case 30:
                return 1;
            case 40:
                return 2;
            case 50:
                return 3;
            case 60:
                return 4;
            case 70:
                return 5;
            case 80:
                return 6;
            case 90:
                return 7;
            case 100:
                return 8;
            case 110:
                return 9;
            case 120:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * 该函数将整型数字转为byte数组,高位在前,低位在后
     */
    private static byte[] intToByteArray(int n) {
        // Worked example: 300 (0x0000012C) gives {0x00, 0x00, 0x01, 0x2C}; callers here mostly use
        // indices 2 and 3, the low 16 bits.
        byte[] b = new byte[4];
        b[0] = (byte) (0xFF & (n >> 24)); //最高8位
        b[1] = (byte) (0xFF & (n >> 16));
        b[2] = (byte) (0xFF & (n >> 8));
        b[3] = (byte) (0xFF & n);  //最低位
        return b;
    }
}
