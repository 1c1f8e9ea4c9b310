/*
 * Drives a navigation heads-up display over BLE. A BleClient connects, incoming bytes are
 * reassembled into framed payloads, and a device-info (0x0E) reply picks which NaviCommandSink
 * encodes outgoing commands onto the shared CommandQueue. Navigation callbacks (turn, lane,
 * traffic and route hints) and the periodic SixSecondEvent and SpeedEvent bus events then push
 * route, lane-image, traffic-bar and status packets. Each send is gated by active or navActive, a
 * non-null protocol and the route-hint flag, and several are throttled by timestamps. A disconnect
 * sets protocol to null, so sending stops until another 0x0E reply selects a sink.
 */
package com.rallevel.autoui.manage.hud2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.warp.codec.ArrayUtil;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.ble.client.BleClient;
import app.ble.client.CommandQueue;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.navi.codec.DeviceProtocol;
import com.rallevel.autoui.manage.navi.codec.NavSender;
import com.rallevel.autoui.manage.navi.codec.NaviCommandSender;
import com.rallevel.autoui.manage.navi.codec.NaviCommandSink;
import com.rallevel.autoui.manage.navi.codec.NaviTrafficStatus;
import com.rallevel.autoui.manage.navi.codec.PacketEncoder;
import com.rallevel.autoui.manage.navi.codec.TrafficBarRenderer;
import com.rallevel.autoui.manage.obd.session.HexUtil;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.speed.SpeedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavHudBleManager extends NavHud {
    /**
     * Four-byte frame marker, built with ArrayUtil.toInt the same way each candidate header is
     * read in onBleData, so the two compare as equal ints.
     */
    private final int signature = ArrayUtil.toInt((byte) -91, (byte) 90, (byte) 55, (byte) -61);

    /**
     * Time of the last route packet; pushNavInfo skips unforced sends made within 2000 ms of it.
     */
    private long lastSendTime = 0;
    /**
     * Time of the last rendered lane image; onNavTick sends at most one every 10 seconds.
     */
    private long lastChedaoTime = 0;
    /**
     * Time of the last traffic-bar send; onNavHint sends at most one every 15 seconds.
     */
    private long lastRouteTime = 0;


    /**
     * Stays null until a 0x0E device-info reply chooses an encoder, and is set back to null on
     * disconnect. Every sending path checks it first.
     */
    private NaviCommandSink protocol;

    /**
     * Most recent SpeedEvent; its speed goes into every route packet, and 0 is sent while none has
     * arrived.
     */
    private SpeedEvent lastNavEvent;
    private NavRouteInfo navInfo;
    /**
     * Set only by onNavRouteHint, to true when the hint value is 1. It gates the route, lane and
     * traffic sends, not the BLE link itself.
     */
    private boolean bleConnected;

    /**
     * Static, so every instance serializes its receive-buffer work on this one monitor.
     */
    private static final byte[] LOCK = new byte[0];
    /**
     * Bytes received but not yet consumed as a complete frame. It is reset whenever it grows past
     * 256 bytes, holds no marker, or carries a negative length.
     */
    private byte[] buffer = new byte[0];

    private final BleClient bleClient;
    private final CommandQueue commandQueue;

    public NavHudBleManager(Context context, HudListener listener) {
        super(context, listener);

        // getAddress is overridden to read the SDATA_HUD_ADDRESS preference on each call, so a
        // changed address is used on the next connect.
        bleClient = new BleClient(AppEx.getInstance(), UUID.fromString(""), UUID.fromString(""), UUID.fromString("")) {
            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_HUD_ADDRESS");
            }
        };
        bleClient.setCallback(new BleClient.Callback() {
            // Last reported link state; repeated reports of the same state are ignored, so
            // setActive and the reset below run once per transition.
            private boolean connected = false;

            @Override
            public void onData(byte[] bytes) {
                onBleData(bytes);
            }

            @Override
            public void onConnectionChanged(boolean b) {
                if (connected != b) {
                    connected = b;
                    setActive(connected);
                    if (connected) {
                        // Queues an empty-bodied timestamped frame right after connecting. onEvent
                        // repeats it every tick until a 0x0E reply has set protocol.
                        commandQueue.enqueue(PacketEncoder.buildTimestampedFrame(new byte[0]));
                    } else {
                        // Dropping the encoder makes every sender return early until a fresh 0x0E
                        // reply arrives after reconnecting.
                        protocol = null;
                    }
                }
            }

            @Override
            public void onDescriptorRead(int i) {
                String log = "bleDescriptorRead:" + i;
            }
        });
        bleClient.setAutoReconnect(true);

        commandQueue = new CommandQueue(bleClient);
        commandQueue.setCapacity(8);
    }

    /**
     * Sends the current route step, but only when an encoder, the route-hint flag and a
     * NavRouteInfo are all present; force bypasses the 2-second throttle.
     */
    private void pushNavInfo(boolean force) {
        if (protocol == null) {
            return;
        }
        if (!bleConnected) {
            return;
        }
        if (navInfo == null) {
            return;
        }
        // Forced sends still refresh lastSendTime below, so a forced push also delays the next
        // periodic one by 2 seconds.
        if (!force && System.currentTimeMillis() - lastSendTime <= 2000) {
            return;
        }
        lastSendTime = System.currentTimeMillis();

        // The maneuver code is 9 when the step is more than 1500 m away, otherwise count + 1. For
        // example, distance 800 with count 2 gives 3, and distance 2000 gives 9.
        int nav = 0;
        if (navInfo.getDistance() > 1500) {
            nav = 9;
        } else {
            nav = navInfo.getCount() + 1;
        }

        String log = "navInfo:" + nav;
        int speed = 0;
        if (lastNavEvent != null) speed = lastNavEvent.speed;
        // The step distance fills both the first and the fifth distance arguments of
        // sendRouteInfo.
        protocol.sendRouteInfo(nav, navInfo.getDistance(), navInfo.getDescription(), navInfo.getDetail(), navInfo.getDistance(), navInfo.getTime(), speed);
    }

    @Override
    public void run() {
        super.run();
        reset();
        commandQueue.clear();
    }


    @Override
    public void reset() {
        bleClient.disconnect();
    }

    @Override
    public void refresh() {
        if (!active) return;
        try {
            if (protocol != null) {
                // Stored mode values are sent only when they lie in 0..15; the default of -1 means
                // nothing is sent.
                int carModeInfo = PrefUtil.getInt("", -1);
                if (carModeInfo >= 0 && carModeInfo <= 0x0f) {
                    protocol.sendModePacket(carModeInfo);
                }
                // Sent only for values in 0..10.
                int carMotoInfo = PrefUtil.getInt("", -1);
                if (carMotoInfo >= 0 && carMotoInfo <= 0x0A) {
                    protocol.sendModeSetting(carMotoInfo);
                }
                // Value written by the 0x16 reply in onBleData; only 0..5 is sent, and it defaults
                // to 0.
                int engineInfo = PrefUtil.getInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", 0);
                if (engineInfo >= 0 && engineInfo <= 5) {
                    protocol.sendIndexedPacket(engineInfo);
                }
                boolean engineStatus = PrefUtil.getBoolean("", false);
                // Always sent, as 1 when the stored flag is true and 0 otherwise.
                protocol.sendIndexedInit(engineStatus ? 1 : 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void navEvent(SpeedEvent navigationInfo) {
        if (!active) return;
        lastNavEvent = navigationInfo;
        if (this.protocol != null) {
            // The cast to short keeps only the low 16 bits of speed.
            this.protocol.setSequenceNo((short) navigationInfo.speed);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent sixSecondEvent) {
        // connect is attempted only once more than 7 seconds have passed since app start and the
        // car protocol link is up. This runs even while the HUD is inactive.
        if ((System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7 * 1000)) {
            if (CarProtocolManager.getInstance().isConnected()) {
                bleClient.connect();
            }
        }
        if (!active) return;

        if (protocol != null) {
            protocol.sendSequencePacket();
            // Unforced, so it sends at most every 2 seconds.
            pushNavInfo(false);
        } else {
            // No encoder yet, so the same empty timestamped frame as on connect is queued again.
            commandQueue.enqueue(PacketEncoder.buildTimestampedFrame(new byte[0]));
        }
    }

    @Override
    public void onNavRouteHint(CountHolder countHolder) {
        if (!navActive) return;
        this.bleConnected = countHolder.getValue() == 1;
        if (!bleConnected && protocol != null) {
            int speed = 0;
            if (lastNavEvent != null) {
                speed = lastNavEvent.speed;
            }
            protocol.sendRouteInfo(255, 0, "", "", 0, 0, speed);
        }
    }

    /**
     * Receives raw BLE chunks and handles them on a pool thread under LOCK. Frames are a 4-byte
     * marker, a 4-byte length read with ArrayUtil.toInt, then that many payload bytes. At most one
     * frame is extracted per incoming chunk.
     */
    public void onBleData(byte[] data) {
        ThreadManager.getInstance().execute(() -> {
            synchronized (LOCK) {
                // The size check runs before appending, so the buffer may briefly exceed 256 bytes
                // by one chunk's size.
                if (buffer.length > 256) { //清空，避免多余数据
                    buffer = new byte[0];
                }

                buffer = ByteArrays.concat(buffer, data);
                // At least 9 bytes are needed before a header search starts.
                if (buffer.length > 8) {
                    int i = 0;
                    int index = -1;
                    // Scans byte by byte for the marker, stopping early when fewer than 8 bytes
                    // remain from the current position.
                    while (i < buffer.length) {
                        if (ArrayUtil.toInt(buffer[i], buffer[i + 1], buffer[i + 2], buffer[i + 3]) == signature) {
                            index = i;
                            break;
                        }
                        if (buffer.length >= i + 8) {
                            i++;
                        } else {
                            break;
                        }
                    }
                    // If a marker is found but the header or payload is still incomplete, the
                    // buffer is kept so later chunks can complete the frame.
                    if (index >= 0 && buffer.length >= index + 8) {
                        int length = ArrayUtil.toInt(buffer[index + 4], buffer[index + 5], buffer[index + 6], buffer[index + 7]);
                        if (length < 0) {
                            buffer = new byte[0];
                        } else if (buffer.length - index - 8 >= length) {
                            //提取payload
                            byte[] payload = new byte[length];
                            // Example: a 20-byte buffer with the marker at index 2 and length 6
                            // has 20 - 2 - 8 = 10 bytes available, so payload is buffer[10..15].
                            System.arraycopy(buffer, index + 8, payload, 0, length);

                            //处理 payload
                            if (length > 4) {
                                // Payload handling runs as a separate task outside the lock, so it
                                // can overlap with parsing of later frames.
                                ThreadManager.getInstance().execute(() -> {
                                    String log;
                                    // Byte 4 of the payload is the command; only payloads longer
                                    // than 4 bytes reach here.
                                    switch (payload[4] & 0xFF) {
                                        case 0x13:
                                        case 0x53:
                                            log = "" + HexUtil.bytesToHex(payload);
                                            // Sub-commands need at least 8 bytes, because the
                                            // value is read from payload[7] and the sub-command
                                            // from payload[5].
                                            if (payload.length < 8) {
                                                break;
                                            }
                                            switch (payload[5] & 0xFF) {
                                                case 0x01:
                                                    log = "" + payload[7];
                                                    break;
                                                case 0x13:
                                                    log = "" + payload[7];
                                                    break;
                                                case 0x15:
                                                    // Stores whether payload[7] equals 1 as a boolean
                                                    // preference; refresh reads such a flag back and
                                                    // sends it as 1 or 0.
                                                    PrefUtil.putBoolean("", (payload[7] == 0x01));
                                                    log = "" + payload[7];
                                                    break;
                                                case 0x16:
                                                    // Saved under the key refresh reads, so the next
                                                    // refresh sends it back if it lies in 0..5.
                                                    PrefUtil.putInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", payload[7]);
                                                    log = "" + payload[7];
                                                    break;
                                                case 0x24:
                                                    log = "" + payload[7];
                                                    break;
                                                default:
                                                    log = "" + payload[5];
                                                    break;
                                            }
                                            break;
                                        case 0x40:
                                            log = "" + HexUtil.bytesToHex(payload);
                                            break;
                                        case 0x50:
                                            // Needs byte 5; the value is stored as an int
                                            // preference.
                                            if (payload.length < 6) {
                                                break;
                                            }
                                            PrefUtil.putInt("", payload[5]);
                                            log = "" + payload[5] + "  WARP:" + HexUtil.bytesToHex(payload);
                                            break;
                                        case 0x51:
                                            if (payload.length < 6) {
                                                break;
                                            }
                                            PrefUtil.putInt("", payload[5]);
                                            log = "" + payload[5] + "  WARP:" + HexUtil.bytesToHex(payload);
                                            break;
                                        case 0x56:
                                        // These commands are accepted and ignored.
                                        case 0xF0:
                                        case 0xF2:
                                            break;
                                        case 0xD:
                                            log = "" + HexUtil.bytesToHex(payload);
                                            byte code;  //代码
                                            int value;  //值
                                            short precision;    //精度
                                            byte time;  //时间
                                            byte unit;  //单位
                                            // Up to four 9-byte records start at offset 5: code (1
                                            // byte), value (4 bytes), precision (2 bytes), time (1
                                            // byte), unit (1 byte). The loop stops when the
                                            // record's last byte, at 13 + 9j, would be past the
                                            // end. Example: a 23-byte payload holds two records,
                                            // since 13 < 23 and 22 < 23 but 31 is not.
                                            for (int j = 0; j < 4 && 5 + 8 + j * 9 < payload.length; j++) {
                                                code = payload[5 + j * 9];
                                                value = ArrayUtil.toInt(payload[5 + 1 + j * 9], payload[5 + 2 + j * 9], payload[5 + 3 + j * 9], payload[5 + 4 + j * 9]);
                                                precision = BleByteUtil.toShort(payload[5 + 5 + j * 9], payload[5 + 6 + j * 9]);
                                                time = payload[5 + 7 + j * 9];
                                                unit = payload[5 + 8 + j * 9];
                                                log = "" + code + "" + value + "" + precision + "" + time;
                                            }
                                            break;
                                        case 0x0E:
                                            //解析设备信息中的 PROTOCOL 版本并选择协议
                                            if (payload.length - 8 - 5 >= 0) {
                                                // The text lies between offset 5 and the last 8
                                                // bytes, so the payload must be at least 13 bytes
                                                // long.
                                                byte[] payloadTmp = new byte[payload.length - 8 - 5];
                                                System.arraycopy(payload, 5, payloadTmp, 0, payload.length - 8 - 5);
                                                String val = new String(payloadTmp);

                                                val = val.replaceAll(" ", "");
                                                val = val.replaceAll("", "");
                                                // The text is a comma-separated list of KEY:VALUE
                                                // pairs with spaces removed; pieces without a colon
                                                // are skipped, and the last PROTOCOL entry wins.
                                                String[] infos = val.split(",");
                                                String protocolVersion = "";
                                                for (String info : infos) {
                                                    String[] ponits = info.split(":");
                                                    if (ponits.length < 2) {
                                                        continue;
                                                    }
                                                    if (ponits[0].equals("PROTOCOL")) {
                                                        protocolVersion = ponits[1];
                                                    }
                                                }
                                                // 2.2.2 selects NavSender and 2.2.1 or 2.2.0 selects
                                                // DeviceProtocol. A version matched by none of the
                                                // three checks leaves protocol as it was.
                                                if (MiscUtils.equalsSafe("2.2.2", protocolVersion)) {
                                                    protocol = new NavSender(commandQueue);

                                                } else if (MiscUtils.equalsSafe("", protocolVersion)) {
                                                    protocol = new NaviCommandSender(commandQueue);
                                                } else if (MiscUtils.equalsSafe("2.2.1", protocolVersion) ||
                                                        MiscUtils.equalsSafe("2.2.0", protocolVersion)) {
                                                    protocol = new DeviceProtocol(commandQueue);
                                                }

                                                log = "" + val;
                                                log = "warpBuilder:" + protocol;
                                                if (protocol != null) {
                                                    // A newly selected encoder first gets a timestamp
                                                    // and the stored settings, then three query and init
                                                    // packets 2 seconds later.
                                                    protocol.sendTimestamp();
                                                    refresh();

                                                    ThreadManager.getInstance().schedule(() -> {
                                                        // protocol is read again when the delayed task runs,
                                                        // because a disconnect during the 2 seconds sets it
                                                        // to null.
                                                        NaviCommandSink sink = protocol;
                                                        if (sink != null) {
                                                            sink.sendStatusQuery();
                                                            sink.sendQueryPacket();
                                                            sink.sendInitPacket();
                                                        }
                                                    }, 2000);
                                                }
                                            }
                                            break;
                                        default:
                                            log = "" + (payload[4] & 0xFF) + "   " + HexUtil.bytesToHex(payload);
                                            break;
                                    }
                                });
                            }

                            // Removes the consumed frame along with any junk bytes before the
                            // marker. Example: 20 bytes, index 2, length 6 leave the 4 bytes
                            // starting at 16.
                            if (buffer.length == index + length + 8) {
                                buffer = new byte[0];
                            } else if (buffer.length > index + length + 8) {
                                byte[] newBuffer = new byte[buffer.length - length - 8 - index];
                                System.arraycopy(buffer, index + length + 8, newBuffer, 0, newBuffer.length);
                                buffer = newBuffer;
                            }
                        }
                    } else if (index < 0) {
                        // No marker anywhere in the buffer, so everything is discarded.
                        buffer = new byte[0];
                    }
                }

            }
        });
    }

    @Override
    public void onNavTurnHint(NavRouteInfo navRouteInfo) {
        // A new turn step is pushed immediately, bypassing the 2-second throttle.
        this.navInfo = navRouteInfo;
        pushNavInfo(true);

    }

    @Override
    public void onNavArriveHint(DataEvent dataEvent) {
    }

    @Override
    public void onTrafficState(SizeInfo sizeInfo) {
        if (!navActive) return;

        if (protocol != null && bleConnected)
            protocol.sendTimePacket(sizeInfo.getThird(), sizeInfo.getFirst(), sizeInfo.getSecond());
    }

    @Override
    public void onNavTick(NavEventChedaoInfo navEventChedaoInfo) {
        if (!navActive) return;

        if (this.protocol == null) return;

        if (!bleConnected) return;

        String log = "PNavEventChedaoInfo:" + navEventChedaoInfo;
        // The empty-image path is not throttled and does not touch lastChedaoTime, so the next
        // real lane list can render right away.
        if (!navEventChedaoInfo.use || navEventChedaoInfo.chedaos == null || navEventChedaoInfo.chedaos.size() <= 0) {
            try {
                protocol.sendRoadImage(0, 0, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (System.currentTimeMillis() - lastChedaoTime <= 10000) {
                return;
            }
            lastChedaoTime = System.currentTimeMillis();

            try {
                Bitmap bitmap = TrafficBarRenderer.renderTrafficIcons(navEventChedaoInfo.chedaos);
                protocol.sendRoadImageFlagged(0, 0, bitmap, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onNavHint(ChedaoListInfo chedaoListInfo) {
        if (!navActive) return;

        if (this.protocol == null) return;

        if (!bleConnected) return;

        if (System.currentTimeMillis() - lastRouteTime <= 15 * 1000) {
            return;
        }
        lastRouteTime = System.currentTimeMillis();
        List<NaviTrafficStatus> statuses = new ArrayList<>();
        int totalLength = 0;
        int congestion = 0;
        // right is summed as the segment length and left is passed as the second constructor
        // argument. A disabled or null list yields an empty status list.
        if (chedaoListInfo.enabled && chedaoListInfo.getChedaos() != null) {
            for (ChedaoRect chedaoItem : chedaoListInfo.getChedaos()) {
                statuses.add(new NaviTrafficStatus(chedaoItem.right, chedaoItem.left));
                totalLength += chedaoItem.right;
                // Only the last segment whose left is 10 supplies congestion.
                if (chedaoItem.left == 10) {
                    congestion = chedaoItem.right;
                }
            }
        }

        Bitmap trafficBar = drawTrafficBar(statuses);

        Bitmap dstBitmap = BitmapFactory.decodeResource(
                AppEx.getInstance().getResources(), R.drawable.orad_car);

        // The marker position is the fraction congestion/total. Example: segments of 30, 20 and 50
        // where the second has left 10 give 20/100 = 0.2.
        Bitmap bitmap = composeBar(trafficBar, dstBitmap, congestion * 1.0f / totalLength);

        protocol.sendRoutePoints(statuses, bitmap);
    }

    /**
     * 绘制交通状况
     */
    public Bitmap drawTrafficBar(List<NaviTrafficStatus> statuses) {
        float totalLength = 0;
        for (int i = 0; i < statuses.size(); i++) {
            totalLength += statuses.get(i).length;
        }
        Bitmap bitmap = Bitmap.createBitmap(12, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        float maxHeight = 78;
        float startY = 1;

        for (int i = 0; i < statuses.size(); i++) {
            // Walking the list backwards puts the last segment at the top of the bar.
            NaviTrafficStatus item = statuses.get(statuses.size() - 1 - i);
            // Example: lengths 30, 20, 50 (total 100) draw 50 over y 1..40, 20 over 40..55.6, then
            // 30 over 55.6..79, which is clipped to 78.
            float lineLength = item.length / totalLength * maxHeight;
            if (lineLength < 1) {
                lineLength = 1;
            }
            if (lineLength >= 1) {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                // Each status 0..4 picks its own color; any other status keeps the paint's default
                // color.
                switch (item.status) {
                    case 0:
                        paint.setColor(Color.parseColor(""));
                        break;
                    case 1:
                        paint.setColor(Color.parseColor(""));
                        break;
                    case 2:
                        paint.setColor(Color.parseColor(""));
                        break;
                    case 3:
                        paint.setColor(Color.parseColor(""));
                        break;
                    case 4:
                        paint.setColor(Color.parseColor(""));
                        break;
                }
                paint.setStrokeWidth(8);
                float endY = startY + lineLength;
                // Only the drawn end is clamped to 78; startY still advances by the full segment
                // length.
                float drawEndY = 78;
                if (endY <= 78) drawEndY = endY;

                canvas.drawLine(6, startY, 6, drawEndY, paint);
                startY = endY;
            }

        }

        return bitmap;
    }

    /**
     * Copies the bar onto a black canvas of the same size, covers it from height*(1 - pos) down to
     * the bottom, adds semicircle caps at both ends, and draws the car icon scaled to 12x12 at a
     * height set by pos.
     */
    public Bitmap composeBar(Bitmap bitmapBar, Bitmap bitmapDst, float pos) {
        Bitmap bitmapBg = bitmapBar;    //进度条
        Bitmap bitmapCar = bitmapDst;   //小车

        float VIEW_WIDTH = bitmapBar.getWidth();  // 宽度
        float VIEW_HEIGHT = bitmapBar.getHeight();// 高度
        //小车的宽高
        int iconSize = 12;
        //小车的高
        int carHeight = bitmapDst.getHeight();
        //产生一张空白图片
        Bitmap newbBitmap = Bitmap.createBitmap((int) VIEW_WIDTH, (int) VIEW_HEIGHT, Bitmap.Config.ARGB_8888);
        //将该图片作为画布
        Canvas canvasTemp = new Canvas(newbBitmap);
        //铺底色
        canvasTemp.drawColor(Color.BLACK);
        // 原始图片画到该区域
        canvasTemp.drawBitmap(bitmapBg, 0, 0, null);

        //遮盖已走过的进度
        Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
        linePaint.setColor(Color.parseColor(""));
        // Example: with height 80 and pos 0.2, the cover line runs from y 64 to 80.
        canvasTemp.drawLine(6, (VIEW_HEIGHT) * (1 - pos), 6, VIEW_HEIGHT, linePaint);

        //再画上去的半圆
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        // A sweep of -180 from 0 degrees runs counterclockwise through 270, drawing the upper half
        // of the 10x11 rect as the top cap.
        canvasTemp.drawArc(new RectF(1, 0, 11, 11), 0, -180, false, paint); //开始角度  扫描角度【负-》逆时针  正-》顺时针】

        // Used for the bottom cap: on a 12x80 bar its rect is (1, 67, 11, 80), and sweeping -180
        // from 180 degrees traces the lower half.
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(Color.BLACK);
        paint2.setStrokeWidth(2);
        linePaint.setAntiAlias(true);

        //画终点的半圆
        canvasTemp.drawArc(new RectF(1, (VIEW_HEIGHT) - VIEW_WIDTH - 1, 11, VIEW_HEIGHT),
                180,
                -180,
                false,
                paint2);

        /**
         * 画小车
         */
        //小车的位置
        float iconPos = (VIEW_HEIGHT - carHeight) * (1 - pos);
        // The icon's top is at (height - drawable height) * (1 - pos). Example: a 20-pixel
        // drawable with pos 0.25 on an 80-pixel bar gives 60 * 0.75 = 45.
        canvasTemp.drawBitmap(bitmapCar,
                null,
                new RectF(0, iconPos,
                        iconSize, iconPos + iconSize),
                null);
        return newbBitmap;
    }


}
