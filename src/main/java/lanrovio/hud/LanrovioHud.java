/*
 * Drives a head-up display through a client base class: its setters and senders turn settings,
 * alerts, navigation and traffic data into frames from PacketCodec and queue them on a
 * CommandQueue bound to this client. Each connection change cancels the scheduled tasks and clears
 * the queue; on connect it schedules status and time frames through Scheduler and queues a setup
 * burst 100 ms later. onData collects incoming text in receiveBuffer, cuts out each '^'…'$' frame
 * and answers one command with a query frame. The mode field gates messages and traffic lists and
 * changes one icon mapping.
 */
package lanrovio.hud;

import android.content.Context;

import app.ble.util.Scheduler;
import ble.hud.notice.NoticeType;
import app.ble.client.CommandQueue;
import app.ble.client.BleClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

public abstract class LanrovioHud extends BleClient implements BleClient.Callback {
    private static final UUID serviceUuid = UUID.fromString("");
    private static final UUID writeUuid = UUID.fromString("");
    private static final UUID notifyUuid = UUID.fromString("");
    private ScheduledFuture<?> statusTask;
    private ScheduledFuture<?> distanceTask;
    /**
     * Set only by setMode; 2 allows sendMessage, 2 or 3 allows sendTrafficList, and 2 changes how
     * type 20 maps in toIconId.
     */
    private int mode = 1;
    /**
     * These four flags feed buildConfigFrame in sendFlags; only enabledC has a setter here.
     */
    private boolean enabledA = false;
    private boolean enabledB = false;
    private boolean enabledC = false;
    private boolean enabledD = false;
    /**
     * Every frame this class sends goes through this queue.
     */
    private final CommandQueue commandQueue = new CommandQueue(this);
    /**
     * Holds partial frame text between onData calls; it is also the lock onData holds while
     * parsing.
     */
    private final StringBuffer receiveBuffer;
    private StateCallback callback;


    public LanrovioHud(Context context, StateCallback callback) {
        super(context, serviceUuid, writeUuid, notifyUuid);
        setNotifyEnabled(true);
        receiveBuffer = new StringBuffer();
        // Registers this object with the base client, so its onConnectionChanged and onData
        // overrides get the events.
        this.setCallback(this);

        // A null argument is replaced by a StateCallback that keeps the no-op default, so
        // onConnectionChanged can call it without a check.
        if (callback == null) {
            callback = new StateCallback() {
            };
        }

        this.callback = callback;


    }

    private void sendFlags() {
        byte[] bytes = null;
        bytes = PacketCodec.buildConfigFrame(enabledA, enabledB, enabledC, enabledD);
        commandQueue.enqueue(bytes);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        callback.onStateChanged(connected);
        // Old tasks are cancelled on every change, so repeated connects do not leave several
        // status or time tasks running.
        if (statusTask != null) {
            statusTask.cancel(true);
        }
        if (distanceTask != null) {
            distanceTask.cancel(true);
        }
        commandQueue.clear();
        if (connected) {
            statusTask = Scheduler.schedule(() -> commandQueue.enqueue(PacketCodec.buildStatusFrame()), 3000, 3000);
            distanceTask = Scheduler.schedule(() -> commandQueue.enqueue(PacketCodec.buildTimeFrame()), 3000, 30000);
            // Setup burst queued in this order: time, flag frame, notify flags all on, then
            // sub-commands 9 and 3 with state 0.
            Scheduler.postDelayed(() -> {

                commandQueue.enqueue(PacketCodec.buildTimeFrame());
                commandQueue.enqueue(PacketCodec.buildFlagFrame(false));
                commandQueue.enqueue(PacketCodec.buildNotifyFlags(true, true, true, true, true, true));
                commandQueue.enqueue(PacketCodec.buildFrame9((byte) 0));
                commandQueue.enqueue(PacketCodec.buildFrame3((byte) 0));
            }, 100);


        }
    }

    public void setSpeedLimit(int limit) {
        commandQueue.enqueue(PacketCodec.buildLevelFrame(limit));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only 1 and 2 are sent as given; any other value goes out as 0, so 5 gives payload {1, 0}.
     */
    public void setDisplayMode(int mode) {
        switch (mode) {
            case 1:
                break;
            case 2:
                break;
            default:
                mode = 0;
                break;
        }
        commandQueue.enqueue(PacketCodec.buildFrame1((byte) mode));
    }

    /**
     * The cast keeps only the low 8 bits; 300 is sent as 44.
     */
    public void setBrightness(int brightness) {
        commandQueue.enqueue(PacketCodec.buildFrame7((byte) brightness));
    }

    /**
     * Maps the caller's type to an icon code; unlisted types get 48, and type 20 gives 63 only
     * when mode is 2.
     */
    private int toIconId(int type) {
        int instructionType = 48;
        switch (type) {
            case 2:
                instructionType = 26;
                break;

            case 3:
                instructionType = 25;
                break;

            case 4:
                instructionType = 46;
                break;

            case 5:
                instructionType = 43;
                break;

            case 6:
                instructionType = 45;
                break;

            case 7:
                instructionType = 42;
                break;

            case 8:
                instructionType = 55;
                break;

            case 11:
                instructionType = 27;
                break;

            case 12:
                instructionType = 38;
                break;

            case 13:
                instructionType = 58;
                break;

            case 14:
                instructionType = 59;
                break;

            case 15:
                instructionType = 61;
                break;

            case 16:
                instructionType = 63;
                break;

            case 20:
                if (mode == 2) {
                    instructionType = 63;
                } else {
                    instructionType = 48;
                }
                break;

            default:
                instructionType = 48;
                break;
        }
        return instructionType;
    }

    public void setAlarmEnabled(boolean enabled) {
        commandQueue.enqueue(PacketCodec.buildSyncFrame(enabled));
    }

    public void setSyncEnabled(boolean enabled) {
        commandQueue.enqueue(PacketCodec.buildFlagFrame(enabled));
    }

    public void setEnabledC(boolean enabled) {
        enabledC = enabled;
        sendFlags();
    }

    /**
     * Dropped unless mode is 2.
     */
    public void sendMessage(NoticeType type, String text) {
        if (mode == 2) {
            commandQueue.enqueue(PacketCodec.buildMessageFrame(type, text));
        }
    }

    public void sendAlert(int type, int distance, boolean isDistance) {
        commandQueue.enqueue(PacketCodec.buildAlertFrame((short) toIconId(type), distance, isDistance, (short) 0));
    }

    public void sendTimer(boolean show, int seconds) {
        commandQueue.enqueue(PacketCodec.buildTimerFrame(show, (short) seconds));
    }

    public void sendText(String text) {
        commandQueue.enqueue(PacketCodec.buildTextFrame(text));
    }

    public void sendProgress(int iconId, int progressId, int mileage) {
        // Mileage is divided by 100 and rounded half up: 12,350 gives 124, 12,349 gives 123.
        commandQueue.enqueue(PacketCodec.buildDistanceFrame((byte) iconId, (byte) progressId, (short) (mileage / 100.0 + 0.5)));
    }

    /**
     * The payload is always 12 bytes: missing entries stay 0, entries past 12 are ignored, and any
     * entry whose low byte is 0 becomes 6; {0, 3} gives 6, 3 and ten zeros.
     */
    public void sendLedColors(int[] colors) {
        byte[] bytes = new byte[12];
        Arrays.fill(bytes, (byte) 0);
        for (int i = 0; i < 12; i++) {
            if (i < colors.length) {
                if ((byte) colors[i] == 0) {
                    bytes[i] = 6;
                } else {
                    bytes[i] = (byte) colors[i];
                }
            }
        }
        commandQueue.enqueue(PacketCodec.buildDataFrame(bytes));
    }

    /**
     * Sent only in mode 2 or 3; a null list is sent as zero entries, and status 10 is sent as 0.
     */
    public void sendTrafficList(int bitMap, int x, List<StatusDistance> statusDistances) {
        if (mode == 2 || mode == 3) {
            if (statusDistances == null) {
                statusDistances = new ArrayList<>();
            }
            byte[] states = new byte[statusDistances.size()];
            int[] distances = new int[statusDistances.size()];
            for (int i = 0; i < statusDistances.size(); i++) {
                StatusDistance statusDistance = statusDistances.get(i);
                if (statusDistance.status == 10) {
                    states[i] = 0;
                } else {
                    states[i] = (byte) statusDistance.status;
                }
                distances[i] = statusDistance.distance;
            }
            commandQueue.enqueue(PacketCodec.buildTrafficFrame(bitMap, x, states, distances));
        }
    }

    public void sendNavigation(boolean allRoad, byte instructionType, byte toll, int distance) {
        commandQueue.enqueue(PacketCodec.buildNavFrame(allRoad, instructionType, toll, distance));
    }

    /**
     * Each pass takes the text from the first '^' through the first '$', parses it, then deletes
     * everything up to and including that '$'; "xy^abcd$^ef" yields "^abcd$" and leaves "^ef" for
     * the next call.
     */
    @Override
    public void onData(byte[] bytes) {
        synchronized (receiveBuffer) {
            receiveBuffer.append(new String(bytes, PacketCodec.charset));
            while ((receiveBuffer.indexOf("^") > -1) && (receiveBuffer.indexOf("$") > -1)) {
                String response = receiveBuffer.substring(receiveBuffer.indexOf("^"), receiveBuffer.indexOf("$") + 1);
                Response responseWarp = PacketCodec.parseFrame(response);
                if (responseWarp != null) {
                    if (responseWarp.cmd == PacketCodec.encodeAckCmd((byte) 11)) {
                        if (responseWarp.subCmd == 3) {
                            if (responseWarp.payload.length == 3) {
                                PacketCodec.toShort(responseWarp.payload[0], responseWarp.payload[1]);
                                byte b = responseWarp.payload[2];
                            }
                        }
                    } else if (responseWarp.cmd == PacketCodec.encodeReadCmd((byte) 16)) {
                        // A read frame with command 16 is answered by queuing a query frame;
                        // encodeReadCmd keeps only the low four bits, so this compares cmd with
                        // 0x40.
                        commandQueue.enqueue(PacketCodec.buildQueryFrame());
                    }
                }
                receiveBuffer.delete(0, receiveBuffer.indexOf("$") + 1);
            }
        }
    }
}
