/*
 * Drives a HUD over BLE. The public setters range-check their arguments, have BleProtocol build a
 * delimited frame, and push it onto one CommandQueue. Incoming notifications are buffered and
 * parsed back into status callbacks. The client registers itself as its own callback, so
 * connection changes arrive in onConnectionChanged and received bytes in onData. Each connect
 * starts periodic heartbeat and time-sync frames plus a one-off setup burst, and every connection
 * change first cancels the previous timers and clears the queue. The receive buffer is shared
 * across onData calls and guarded by its own lock.
 */
package ble.hud;

import android.content.Context;

import app.ble.util.Scheduler;
import app.ble.client.BleClient;
import app.ble.client.CommandQueue;
import app.device.alert.ReminderType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

/**
 * HUD 连接
 */

public abstract class BleHud extends BleClient implements BleClient.Callback {

    private static final UUID SERVICE_UUID = UUID.fromString("");
    private static final UUID WRITE_UUID = UUID.fromString("");
    private static final UUID NOTIFY_UUID = UUID.fromString("");

    /**
     * This is the single outbound path: the timers, the setup burst and every setter enqueue their
     * frames here.
     */
    private final CommandQueue sender;
    /**
     * Accumulates decoded text across notifications, because one frame may arrive split over
     * several onData calls.
     */
    private final StringBuffer receiveBuffer;

    private HudListener listener;
    /**
     * Handles to the two repeating tasks started on connect, kept so that the next connection
     * change can cancel them.
     */
    private ScheduledFuture<?> heartbeatFuture, timeSyncFuture;

    public BleHud(Context context, HudListener listener) {
        super(context, SERVICE_UUID, WRITE_UUID, NOTIFY_UUID);
        sender = new CommandQueue(this);
        setAutoReconnect(true);
        receiveBuffer = new StringBuffer();
        setCallback(this);
        this.listener = listener;
        // A null listener is replaced by an anonymous one that uses the interface's empty
        // defaults, so callbacks never need null checks.
        if (this.listener == null) {
            this.listener = new HudListener() {
            };
        }
    }

    @Override
    public void onConnectionChanged(boolean active) {
        listener.onActiveChanged(active);
        // Cancelling before rescheduling keeps repeated connect events from stacking duplicate
        // timers; on disconnect the tasks are stopped and not replaced.
        if (this.heartbeatFuture != null) {
            heartbeatFuture.cancel(true);
        }
        if (this.timeSyncFuture != null) {
            timeSyncFuture.cancel(true);
        }
        sender.clear();
        if (active) {
            // The heartbeat is scheduled with 3000 and 3000 and the clock resync with 3000 and
            // 30000. Each run builds a fresh frame, so timeFrame reads the current time when it
            // fires.
            this.heartbeatFuture = Scheduler.schedule(() -> sender.enqueue(BleProtocol.heartbeatFrame()), 3000, 3000);
            this.timeSyncFuture = Scheduler.schedule(() -> sender.enqueue(BleProtocol.timeFrame()), 3000, 30000);
            // Setup burst run once after the 100 delay: it queues the time, then a power frame,
            // then a clear frame, in that order.
            Scheduler.postDelayed(() -> {
                sender.enqueue(BleProtocol.timeFrame());
                sender.enqueue(BleProtocol.powerFrame(false));
                sender.enqueue(BleProtocol.clearFrame(true, (byte) 2));
            }, 100);
        }
    }

    public void setMode(int mode) {
        // Only 0 and 2 pass through unchanged; any other value, e.g. 5 or -1, becomes 1.
        byte m = (byte) ((mode == 0 || mode == 2) ? mode : 1);
        sender.enqueue(BleProtocol.modeFrame(m));
    }

    public void setVolume(int volume) {
        // A value outside 0..4 falls back to 0, e.g. 7 sends 0.
        byte v = (byte) ((volume < 0 || volume > 4) ? 0 : volume);
        sender.enqueue(BleProtocol.volumeFrame(v));
    }

    public void setPower(boolean open) {
        sender.enqueue(BleProtocol.powerFrame(open));
    }

    public void showNotice(ReminderType type, String message) {
        sender.enqueue(BleProtocol.noticeFrame(type, message));
    }

    public void setSpeed(short speed) {
        // A value outside 0..600 falls back to 20, e.g. -5 sends 20. A speed of 0 stays 0, and
        // speedFrame then sends an empty packet.
        short s = (speed < 0 || speed > 600) ? 20 : speed;
        sender.enqueue(BleProtocol.speedFrame(s));
    }

    /**
     * 蓝牙仪表数值设置
     *
     * @param engineSpeed 发动机转速
     * @param oilTemp     机油温度
     * @param boost       增压
     */
    public void setIndicators(byte engineSpeed, byte oilTemp, byte boost, byte MPG, byte mile) {
        // Each of the first three values must lie in 0..20 or is sent as 0; MPG and mile go
        // through unchecked.
        byte s = (engineSpeed < 0 || engineSpeed > 20) ? 0 : engineSpeed;
        byte t = (oilTemp < 0 || oilTemp > 20) ? 0 : oilTemp;
        byte b = (boost < 0 || boost > 20) ? 0 : boost;
        sender.enqueue(BleProtocol.gaugeFrame(s, t, b, MPG, mile));
    }

    public void showText(String text) {
        sender.enqueue(BleProtocol.textFrame(text));
    }

    /**
     * @param items 最多12条竖线高度，值为0时按6发送
     */
    public void setBarHeights(int[] items) {
        byte[] heights = new byte[12];
        // Copies at most 12 entries and ignores any extra items. Missing slots stay 0, because
        // only supplied zeros become 6, e.g. {0, 3} gives 6, 3 and ten zeros. Values are narrowed
        // to a byte, so 300 becomes 44.
        for (int i = 0, size = items.length, length = 12; i < length && i < size; i++) {
            byte b = (byte) items[i];
            heights[i] = b == 0 ? 6 : b;
        }
        sender.enqueue(BleProtocol.barsFrame(heights));
    }

    /**
     * 设置行车信息
     */
    public void setDriveInfo(int leftDistance, int rightDistance, byte frontLeftWheelPressure, byte frontRightWheelPressure, byte backLeftWheelPressure
            , int leftWarning, int rightWarning, int speed
            , boolean doorOpenLeft, boolean doorOpenRight, short currentVoltage
            , int gear, boolean lightsOpen, boolean mute, byte rpm, byte fuel, int mile) {

        // The two warnings go through mapIcon, and gear and fuel are bucketed by distanceLevel,
        // e.g. a gear of 50 becomes 3. The remaining arguments are passed to driveFrame by
        // position.
        sender.enqueue(BleProtocol.driveFrame(
                leftDistance, rightDistance, frontLeftWheelPressure, frontRightWheelPressure, backLeftWheelPressure
                , mapIcon(leftWarning), mapIcon(rightWarning), speed
                , doorOpenLeft, doorOpenRight, currentVoltage
                , BleProtocol.distanceLevel(gear), lightsOpen, mute, rpm, BleProtocol.distanceLevel((int) fuel), mile
        ));

    }

    public void setTargets(int nextDistanceToRiver, int nextRiverWidth, List<RadarTarget> targets) {
        // Null is treated as no targets, which still sends a frame with a zero count.
        if (targets == null) {
            targets = new ArrayList<>();
        }
        byte[] status = new byte[targets.size()];
        int[] distance = new int[targets.size()];
        for (int i = 0; i < targets.size(); i++) {
            RadarTarget target = targets.get(i);
            // Status 10 is sent as 0, and other statuses are narrowed to a byte. Both arrays share
            // the list's length, which targetsFrame requires.
            if (target.status == 10) {
                status[i] = 0;
            } else {
                status[i] = (byte) target.status;
            }
            distance[i] = target.distance;
        }
        sender.enqueue(BleProtocol.targetsFrame(nextDistanceToRiver, nextRiverWidth, status, distance));
    }

    public void setAlarm(boolean open, int distance, short kmph) {
        sender.enqueue(BleProtocol.alarmFrame(open, distance, kmph));
    }

    @Override
    public void onData(byte[] data) {
        String bleReceiveMessage = "bleReceiveMessage: " + new String(data, BleProtocol.CHARSET);
        // Locking the buffer makes the append-and-extract sequence atomic if notifications arrive
        // on different threads.
        synchronized (receiveBuffer) {
            receiveBuffer.append(new String(data, BleProtocol.CHARSET));
            String bleMessage = "now: " + receiveBuffer + "  " + receiveBuffer.indexOf("^") + "   " + receiveBuffer.indexOf("$");

            // Base64 text never contains '^' or '$', so these markers delimit frames
            // unambiguously. The loop runs until no head-and-tail pair remains.
            while (receiveBuffer.indexOf("^") > -1 && receiveBuffer.indexOf("$") > -1) {
                // 丢弃帧头之前的残留数据
                if (receiveBuffer.indexOf("$") < receiveBuffer.indexOf("^")) {
                    receiveBuffer.delete(0, receiveBuffer.indexOf("^"));
                    continue;
                }
                // Takes the text from the first '^' to the first '$', both included. If a second
                // '^' lies inside, that whole slice still goes to parseFrame and is then removed.
                String s = receiveBuffer.substring(receiveBuffer.indexOf("^"), receiveBuffer.indexOf("$") + 1);

                try {
                    ResponseFrame one = BleProtocol.parseFrame(s);
                    String oneMessage = "one:" + one;
                    // A status callback comes only from replies with command byte 0xd0 and
                    // parameter 0x20 that carry at least 10 payload bytes; every other frame is
                    // dropped.
                    if (one != null && one.cmd == (byte) 0xd0 && one.param == 0x20) {
                        if (one.payload.length >= 10) {
                            // Payload layout: speed, mode, direction (bytes 2-3, big-endian),
                            // brake pressure, fuel (5-6), rpm (7-8), and water temperature offset
                            // by 40. For example, raw temperature 100 reports 60, and raw fuel 42
                            // reports 420.
                            int speed = one.payload[0] & 0xFF;
                            int mode = one.payload[1] & 0xFF;
                            short direction = BleProtocol.joinShort(one.payload[2], one.payload[3]);
                            int brakeAirPressure = one.payload[4] & 0xFF;
                            short fuel = BleProtocol.joinShort(one.payload[5], one.payload[6]);
                            short rpm = BleProtocol.joinShort(one.payload[7], one.payload[8]);
                            int waterTemp = (one.payload[9] & 0xFF) - 40;
                            listener.onStatus(speed, mode, direction, brakeAirPressure, fuel * 10, rpm, waterTemp);
                        }
                    }
                } catch (Exception e) {

                }
                // The slice is removed whether parsing succeeded or threw, so a bad frame cannot
                // stall the loop.
                receiveBuffer.delete(receiveBuffer.indexOf("^"), receiveBuffer.indexOf("$") + 1);
            }
            // Caps leftover data: once an unterminated remainder exceeds 200 characters, it is
            // discarded entirely.
            if (receiveBuffer.length() > 200) {
                receiveBuffer.setLength(0);
            }
        }
    }

    /**
     * 图标映射
     */
    private byte mapIcon(int icon) {
        byte result;
        // Translates the caller's warning codes into the device's icon bytes. Codes 16 and 20
        // share one value, and unlisted codes fall to the default.
        switch (icon) {
            case 2:
                result = 0x1A;
                break;
            case 3:
                result = 0x19;
                break;
            case 4:
                result = 0x2E;
                break;
            case 5:
                result = 0x2B;
                break;
            case 6:
                result = 0x2D;
                break;
            case 7:
                result = 0x2A;
                break;
            case 8:
                result = 0x37;
                break;
            case 11:
                result = 0x1B;
                break;
            case 12:
                result = 0x26;
                break;
            case 13:
                result = 0x3A;
                break;
            case 14:
                result = 0x3B;
                break;
            case 15:
                result = 0x3D;
                break;
            case 16:
            case 20:
                result = 0x3F;
                break;
            default:
                result = 0x30;
        }
        return result;
    }

}
