/*
 * Talks to a BLE head-up display with a serial-style frame protocol. sendPacket frames each
 * command as 0xFF 0x55, length, type, payload and an 8-bit sum, then queues it on a CommandQueue.
 * Incoming bytes go from the BleClient callback into receiveData, which rebuilds frames of the
 * same layout and passes replies of type 0x34 to handleReply. handleReply records the image size
 * and format the device reports and answers chunk requests from imageData. Every send is dropped
 * while active is false, and active follows the BleClient connection state.
 */
package com.rallevel.autoui.manage.hud2;

import android.content.Context;
import android.graphics.Bitmap;

import app.ble.client.BleClient;
import app.ble.client.CommandQueue;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.capture.buffer.BufferArrays;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;

import java.util.Calendar;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerialHudProtocol extends NavHud {

    private final BleClient connection;
    /**
     * Queues outgoing frames on the connection, with a capacity of 16 set in the constructor.
     */
    private final CommandQueue protocolSender;

    /**
     * Each flag records that a non-zero turn or progress value was last sent, so onTrafficState
     * sends one zeroing message when the value drops to zero.
     */
    private boolean navActive2 = false;
    private boolean routeActive = false;


    private String lastText = "";

    public SerialHudProtocol(Context context, final HudListener listener) {
        super(context, listener);

        connection = new BleClient(AppEx.getInstance(),
                UUID.fromString(""),
                UUID.fromString(""),
                UUID.fromString("")) {
            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_HUD_ADDRESS");
            }
        };

        connection.setCallback(new BleClient.Callback() {
            // A local copy of the state, so setActive runs only on a real change and not on
            // repeated reports of the same state.
            private boolean connected = false;

            @Override
            public void onData(byte[] bytes) {
                // Received bytes are fed straight into the frame parser.
                receiveData(bytes, bytes.length);
            }

            @Override
            public void onConnectionChanged(boolean b) {
                if (connected != b) {
                    connected = b;
                    SerialHudProtocol.this.setActive(b);
                }
            }
        });

        connection.setAutoReconnect(true);

        protocolSender = new CommandQueue(connection);
        protocolSender.setCapacity(16);
    }

    private void requestDeviceInfo() {
        sendPacket(new byte[]{}, (byte) 0x34, 2);
    }


    public void sendTurnInfo(int a, int b) {
        sendPacket(new byte[]{}, (byte) 0x1, 5);
    }

    public void sendLaneInfo(int a, int b) {
        sendPacket(new byte[]{}, (byte) 0x1, 6);
    }

    @Override
    public void run() {
        super.run();
        reset();

        // After the base run, the link is dropped and pending commands are cleared; SixSecondEvent
        // reconnects later.
        protocolSender.clear();
    }


    @Override
    public void reset() {
        connection.disconnect();
    }

    @Override
    public void refresh() {

        if (!active) {
            return;
        }

        // Runs only while connected. It sends the clock, then a type 0x34 request, which is the
        // type whose replies receiveData forwards to handleReply.
        sendTime();

        requestDeviceInfo();


    }


    /**
     * The payload is command byte 0x07, then hour, minute, second, the year as a low byte and then
     * a high byte, the month and the day. Calendar counts months from 0, hence the +1.
     */
    public void sendTime() {

        long currentTimeMillis = System.currentTimeMillis(); // 当前时间戳
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        byte yearLow = (byte) (year & 0xff);
        int year1 = (year & 0xff00) >> 8;
        byte yearHigh = (byte) year1;
        byte[] data = new byte[8];
        data[0] = 0x07;//CMD_TIME_DATA
        data[1] = (byte) hour;
        data[2] = (byte) minute;
        data[3] = (byte) second;
        data[4] = yearLow;
        data[5] = yearHigh;
        data[6] = (byte) month;
        data[7] = (byte) day;

        sendPacket(data, (byte) 0x1, 8);

    }


    public void sendStatusRequest() {
        sendPacket(new byte[]{}, (byte) 0x03, 2);
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // Connects only after more than 7000 ms of app uptime and while the car protocol link is
        // up.
        if ((System.currentTimeMillis() - AppEx.getInstance().getStartTime()) > 7000
                && CarProtocolManager.getInstance().isConnected()) {
            connection.connect();
        }
    }


    @Override
    public void onNavHint(ChedaoListInfo chedaoListInfo) {

    }


    @Override
    public void onNavRouteHint(CountHolder countHolder) {

        if (!navActive) {
            return;
        }

        // A value of 1 switches to mode 0x01. Any other value switches to mode 0x00 and then
        // zeroes info and progress.
        if (countHolder.getValue() == 1) {
            sendMode((byte) 0x01);
        } else {
            sendMode((byte) 0x00);
            sendClearInfo(0, 0, 0);
            sendProgress(0, 0, 0);
        }

    }

    public void sendClearInfo(int a, int b, int c) {

        sendPacket(new byte[]{}, (byte) 0x1, 5);
    }

    public void sendLaneIcons(int[] laneIcons) {
        if (laneIcons == null) {
            sendPacket(new byte[]{}, (byte) 0x1, 0x1);
            return;
        }
        // 1*N + 1
        byte[] payload = new byte[1 + laneIcons.length];
        // The payload is CMD_LANEICON_INFO followed by one byte per icon, each int cut to its low
        // 8 bits; icons {3, 260} give 0x15 0x03 0x04.
        payload[0] = CMD_LANEICON_INFO;
        // 向量索引需要减1
        for (int i = 1; i < payload.length; i++) {
            byte c = (byte) laneIcons[i - 1];
            payload[i] = c;
        }
        sendPacket(payload, (byte) 0x1, payload.length);
    }

    public void sendTurnIcons(int[] turnIcons) {
        if (turnIcons == null) {
            sendPacket(new byte[]{}, (byte) 0x1, 0x1);
            return;
        }
        // 1*N + 1
        byte[] payload = new byte[1 + turnIcons.length];
        // The same layout with CMD_MANEUVER_INFO as the first byte; each turn icon is cut to its
        // low 8 bits.
        payload[0] = CMD_MANEUVER_INFO;
        // 向量索引需要减1
        for (int i = 1; i < payload.length; i++) {
            byte c = (byte) turnIcons[i - 1];
            payload[i] = c;
        }
        sendPacket(payload, (byte) 0x1, payload.length);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {

        if (!active) {
            return;
        }

        // Polls device status on each TenSecondEvent while connected.
        sendStatusRequest();
    }

    public void sendSignal(int signal) {

        sendPacket(new byte[]{}, (byte) 0x1, 5);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BufferArrays bufferArrays) {
        if (!navActive) {
            return;
        }
        if (active) {

            // Each non-null array is sent as a null send followed by the real data; null arrays
            // are skipped.
            if (bufferArrays.indices != null) {
                sendLanes(null);
                sendLanes(bufferArrays.indices);
            }

            if (bufferArrays.values != null) {
                sendTurnIcons(null);
                sendTurnIcons(bufferArrays.values);
            }

            if (bufferArrays.weights != null) {
                sendLaneIcons(null);
                sendLaneIcons(bufferArrays.weights);
            }

        }
    }


    /**
     * The first payload byte that identifies each command. CMD_DEVICE_INFO is also the frame type
     * for image chunks and the only reply type passed to handleReply.
     */
    private static final byte CMD_DEVICE_INFO = (byte) 0x34;
    private static final byte CMD_MODE_INFO = (byte) 0xE0;
    private static final byte CMD_LANE_INFO = (byte) 0x11;
    private static final byte CMD_MANEUVER_INFO = (byte) 0x12;
    private static final byte CMD_LANEICON_INFO = (byte) 0x15;


    public void sendRoadName(String roadName) {
        if (roadName == null) return;
        // The payload is 0x05 followed by the name in the platform default charset; a null name
        // sends nothing.
        byte[] roadNameBytes = new byte[1 + roadName.getBytes().length];

        roadNameBytes[0] = (byte) 0x05;
        System.arraycopy(roadName.getBytes(), 0, roadNameBytes, 1, roadName.getBytes().length);
        sendPacket(roadNameBytes, (byte) 0x1, roadNameBytes.length);
    }


    /**
     * The maximum image size and format come from 0x08 replies; imageId and imageData are the
     * image that 0x11 chunk requests are served from.
     */
    private int imageMaxWidth = 0;
    private int imageMaxHeight = 0;
    private int imageId = 0;
    private byte[] imageData = null;
    private Bitmap.CompressFormat imgFormat = Bitmap.CompressFormat.WEBP;

    private void handleReply(byte[] _data) {
        // _data is a frame body from receiveData: _data[0] is the frame type and _data[1] the
        // command, with multi-byte values stored low byte first.
        byte cmd = -1;
        if (_data.length > 2) {
            cmd = _data[1];
        } else {
            return;
        }
        if (cmd == (byte) 0x11) {
            if (_data.length < 10) {
                return;
            }
            byte imgId = _data[3];
            // The request carries the image id at byte 3, the starting sequence at 4-5, the chunk
            // count at 6-7 and the chunk size at 8-9, each little-endian.
            int writeAddress = ((_data[5] & 0xFF) << 8) + (_data[4] & 0xFF);
            int totalPackets = (_data[6] & 0xFF) + ((_data[7] & 0xFF) << 8);
            int maxPayloadSize = (_data[8] & 0xFF) + ((_data[9] & 0xFF) << 8);


            // Requests for a different image id are ignored.
            if (_data != null && _data.length > 0 && imgId == imageId) {
                int i = 0;
                while (i < totalPackets) {


                    int nSeq = writeAddress + i;
                    // Each chunk starts at sequence times chunk size. For a 1000-byte image, size
                    // 200, start 3 and count 4: sequence 3 sends bytes 600..799 and sequence 4
                    // sends 800..999. Sequence 5 starts at 1000, past the end, so the method
                    // returns.
                    int packageCursor = nSeq * maxPayloadSize;
                    if (packageCursor >= this.imageData.length) {
                        return;
                    }
                    byte[] imageData;
                    if (packageCursor + maxPayloadSize >= this.imageData.length) {
                        imageData = new byte[this.imageData.length - packageCursor];
                    } else {
                        imageData = new byte[maxPayloadSize];
                    }
                    System.arraycopy(this.imageData, packageCursor, imageData, 0, imageData.length);


                    sendImageChunk(0, imgId, nSeq, imageData, imageData.length);


                    // A short chunk ends the image, so the loop stops even if more chunks were
                    // requested.
                    if (imageData.length < maxPayloadSize) {
                        return;
                    }
                    i++;
                }
                return;
            }
            return;
        } else if (cmd == (byte) 0x8) {
            if (_data.length < 7) {
                return;
            }

            byte imageFormat = _data[2];
            // Width and height are little-endian at bytes 3-4 and 5-6. An optional byte 7 picks
            // PNG (0), WEBP (1) or JPEG (2); other values keep the current format, which is WEBP
            // at start.
            int imageWidth = (_data[3] & 0xFF) + ((_data[4] & 0xFF) << 8);
            int imageHeight = (_data[5] & 0xFF) + ((_data[6] & 0xFF) << 8);

            if (_data.length >= 8) {
                byte imgFormat = _data[7];
                if (imgFormat == 0x0) {
                    this.imgFormat = Bitmap.CompressFormat.PNG;
                } else if (imgFormat == 0x1) {
                    this.imgFormat = Bitmap.CompressFormat.WEBP;
                } else if (imgFormat == 0x2) {
                    this.imgFormat = Bitmap.CompressFormat.JPEG;
                }
            }


            this.imageMaxWidth = imageWidth;
            this.imageMaxHeight = imageHeight;
            String x = "sendImageMaxWidth:" + this.imageMaxWidth;
            String x1 = "sendImageMaxHeight:" + this.imageMaxHeight;
            return;
        } else {
            return;
        }
    }


    @Override
    public void onNavTurnHint(NavRouteInfo navRouteInfo) {
        if (!navActive) {
            return;
        }
        int nextDist = navRouteInfo.getLength();
        // A length of 20 is sent as 9; every other value passes unchanged.
        if (nextDist == 20) {
            nextDist = 9;
        }
        sendLaneInfo(nextDist, navRouteInfo.getDistance());
        sendSignal(navRouteInfo.getDistance());
        // The road name is resent only when the description changes from lastText, which starts
        // empty.
        if (MiscUtils.notEquals(lastText, navRouteInfo.getDescription())) {
            lastText = navRouteInfo.getDescription();
            sendRoadName(lastText);
        }
    }

    @Override
    public void onTrafficState(SizeInfo navTrafficStateInfo) {

        if (!navActive) {
            return;
        }


        // A positive getFirst sends turn info on every call. The first non-positive value after
        // that sends one zero message, and later non-positive values send nothing.
        if (navTrafficStateInfo.getFirst() > 0) {
            navActive2 = true;

            sendTurnInfo(
                    navTrafficStateInfo.getSecond(),
                    navTrafficStateInfo.getFirst()
            );

        } else if (navActive2) {
            navActive2 = false;

            sendTurnInfo(
                    0, 0
            );
        }


        // The same pattern for getSecond: progress and info are sent while it is positive, then
        // zeroed once when it stops being positive.
        if (navTrafficStateInfo.getSecond() > 0) {
            routeActive = true;
            sendProgress(
                    navTrafficStateInfo.getSecond(),
                    1,
                    navTrafficStateInfo.getThird()
            );
            sendClearInfo(
                    navTrafficStateInfo.getSecond(),
                    1,
                    navTrafficStateInfo.getThird()
            );

        } else if (routeActive) {
            routeActive = false;
            sendProgress(
                    0, 0, 0
            );
            sendClearInfo(
                    0, 0, 0
            );
        }


    }

    @Override
    public void onNavTick(NavEventChedaoInfo navEventChedaoInfo) {

        if (!navActive) {
            return;
        }

        // When lanes are not in use, lanes and turn icons are cleared through their null forms.
        // When use is true nothing is sent here; lane data comes from BufferArrays events.
        if (!navEventChedaoInfo.use) {
            sendLanes(null);
            sendTurnIcons(null);
        }
    }

    @Override
    public void onNavArriveHint(DataEvent dataEvent) {

    }


    private void sendPacket(byte[] data, byte type, int len) {

        if (!active) {
            return;
        }

        // The frame is len + 5 bytes: two header bytes, a length byte holding len + 1 (type plus
        // payload), the type, the first len bytes of data, and the checksum.
        byte[] dataPkt = new byte[5 + len];
        dataPkt[0] = (byte) 0xFF;
        dataPkt[1] = (byte) 0x55;
        dataPkt[2] = (byte) (len + 1);
        dataPkt[3] = type;
        System.arraycopy(data, 0, dataPkt, 4, len);
        int check = 0;
        // The checksum sums the length, type and payload bytes and keeps the low 8 bits. For
        // sendMode(0x01) the frame is FF 55 03 01 E0 01 E5, since 3 + 1 + 0xE0 + 1 = 0xE5.
        for (int i = 2; i < len + 4; i++) {
            check += dataPkt[i] & 0xff;
        }
        dataPkt[len + 4] = (byte) (check & 0xFF);

        protocolSender.enqueue(dataPkt);
    }

    public void sendMode(byte mode) {
        sendPacket(new byte[]{CMD_MODE_INFO, mode}, (byte) 0x01, 2);
    }


    public void sendProgress(int signal, int signal2, int noSignal) {
        sendPacket(new byte[]{}, (byte) 0x1, 5);
    }

    public void sendLanes(int[] laneTurns) {
        if (laneTurns == null) {
            sendPacket(new byte[]{}, (byte) 0x1, 2);
            return;
        }

        // The payload is CMD_LANE_INFO, the lane count, then one byte per lane; lanes {1, 2} give
        // 0x11 0x02 0x01 0x02.
        byte[] payload = new byte[laneTurns.length + 2];
        int dataLen = payload.length;
        payload[0] = CMD_LANE_INFO;
        payload[1] = (byte) laneTurns.length;
        for (int i = 2; i < dataLen; i++) {
            payload[i] = (byte) laneTurns[i - 2];
        }
        sendPacket(payload, (byte) 0x1, dataLen);
    }

    private static final int MAX_BUFFER = 1024;

    /**
     * receiveIndex is the next write position in receiveBuffer, and packetLength is the length
     * byte of the frame being read; both persist between onData calls.
     */
    private int receiveIndex = 0;
    private int packetLength = 0;
    /**
     * 接收缓冲区
     */
    public byte[] receiveBuffer = new byte[MAX_BUFFER];

    /**
     * Parses byte by byte, so one frame may span several onData calls.
     */
    public void receiveData(byte[] data, int size) {
        if (size == 0 || data == null) return;

        for (int i = 0; i < size; i++) {

            /* 尝试清空接收缓冲区 */
            if (receiveIndex >= MAX_BUFFER) {
                receiveIndex = 0;
            }

            /* 刷入缓冲区 */
            receiveBuffer[receiveIndex] = data[i];

            receiveIndex++;

            // 接收FF
            if (receiveIndex == 1) {
                // Bytes are dropped until 0xFF and then 0x55 arrive at the start of the buffer.
                if ((receiveBuffer[0] & 0xff) != 0xff) {
                    // 丢弃包
                    receiveIndex = 0;
                    continue;
                }
            } else if (receiveIndex == 2) {
                // 接收55
                if ((receiveBuffer[1] & 0xff) != 0x55) {
                    receiveIndex = 0;
                    continue;
                }
            } else if (receiveIndex == 3) {
                // 接收长度
                packetLength = receiveBuffer[2] & 0xff;

                // A length above 128 is only logged; the frame is still read.
                if (packetLength > 128) {
                    System.out.println("analyseCarInfo if (m_nDataPacketLen > 128)");
                }
            } else if (receiveIndex == packetLength + 4) {
                // 接收校验码 判断校验
                // m_nDataPacketLen +4 的位置为校验位
                int check = 0;
                // 累加 长度 + 数据
                for (int j = 2; j < receiveIndex - 1; j++) {
                    check += receiveBuffer[j] & 0xff;
                }
                // 判断校验
                if ((check & 0xff) == (receiveBuffer[receiveIndex - 1] & 0xff)) {

                    // The body copied from index 3 starts with the type byte; packetLength covers
                    // type plus payload because the sender writes len + 1.
                    byte[] _data = new byte[packetLength];
                    System.arraycopy(receiveBuffer, 3, _data, 0, _data.length);

                    if (_data[0] == CMD_DEVICE_INFO)
                        handleReply(_data);
                }

                // Reset after every complete frame, whether or not the checksum matched, so a bad
                // frame is dropped whole.
                packetLength = 0;
                receiveIndex = 0;
            }
        }
    }

    // image data chunk: format, image id, sequence number (low byte first), then the chunk bytes
    private void sendImageChunk(int imgFormat, int imgId, int nSeq, byte[] data, int len) {

        byte[] cmd = new byte[5 + len];
        cmd[0] = (byte) 0x11;
        cmd[1] = (byte) imgFormat;
        cmd[2] = (byte) imgId;
        cmd[3] = (byte) (nSeq & 0xff);
        // The high byte of the sequence comes second; for sequence 300, bytes 3 and 4 are 0x2C and
        // 0x01. The chunk is framed with type CMD_DEVICE_INFO.
        cmd[4] = (byte) ((nSeq & 0xff00) >> 8);
        System.arraycopy(data, 0, cmd, 5, len);

        this.sendPacket(cmd, CMD_DEVICE_INFO, cmd.length);
    }


}
