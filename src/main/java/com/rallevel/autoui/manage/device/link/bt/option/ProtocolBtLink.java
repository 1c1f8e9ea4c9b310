/*
 * Sends scene models to a BLE controller as framed commands. sendScene maps the model's type
 * through ActionOption and sends one command frame at once. It then sends a brightness pair 200 ms
 * later and, for color-capable types, a color range 400 ms later. Every payload passes through the
 * overridden sendBytes, which adds a 0x2E header and a checksum. The two pending futures let a new
 * scene cancel the delayed sends of the previous one, and lastStatus keeps the latest scene so
 * setOpenState(true) can resend its brightness.
 */
package com.rallevel.autoui.manage.device.link.bt.option;

import android.content.Context;

import app.warp.codec.ByteArrays;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.forward.OpenListener;
import com.rallevel.autoui.manage.device.link.bt.BaseBtLink;
import com.rallevel.autoui.manage.model2.SFwdModel;

import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

public class ProtocolBtLink extends BaseBtLink {
    private ScheduledFuture<?> pendingTask;
    private ScheduledFuture<?> pendingRetry;
    private SFwdModel lastStatus;

    public ProtocolBtLink(Context context, OpenListener listener) {
        super(context, listener);
    }

    @Override
    public void sendScene(SFwdModel data) {
        // Cancelling first keeps a quick run of scenes from mixing stale brightness or color
        // frames in with the new command.
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        if (pendingRetry != null) {
            pendingRetry.cancel(true);
        }

        // Unknown type codes keep their code and get hasColor true from ActionOption, so they take
        // the generic command branch and also send colors.
        ActionOption type = ActionOption.fromCode(data.getType());

        int mods = 1;

        // Code 999 sends only the off frame and schedules nothing, but lastStatus is still updated
        // below.
        if (type.getCode() == 999) {
            setOpenState(false);
        } else {
            if (type.getCode() == 20 || type.getCode() == 19) {
                // Types 19 and 20 take the zone from the model and always send mods 0.
                int zone = data.getLvdong();
                sendCommand((byte) data.getType(), (byte) 0x00, zone, (byte) data.getModSpeed());
            } else if ((type.getCode() == 13 || type.getCode() == 51)) {
                if (type.getCode() == 51) {
                    // Type 51 accepts 1 to 7 through StepOption and otherwise keeps the default 1;
                    // type 13 accepts 0 to 7 through LevelOption and otherwise uses 0.
                    if (StepOption.isValid(data.getMod())) {
                        mods = data.getMod();
                    }
                } else {
                    if (LevelOption.isValid(data.getMod())) {
                        mods = data.getMod();
                    } else {
                        mods = 0x00;
                    }
                    if (type.getCode() == 2 && mods == 0x07) {
                        mods = 0x00;
                    }
                }

                byte zone = (byte) 0x00;
                sendCommand((byte) data.getType(), (byte) mods, zone, (byte) data.getModSpeed());
            } else {
                sendCommand((byte) data.getType(), (byte) 0x00, (byte) 0x00, (byte) data.getModSpeed());
            }

            // The task clears its own field after running, so a non-null field means the send is
            // still pending.
            pendingRetry = ThreadManager.getInstance().schedule(() -> {
                sendPair(((byte) data.getBri()), ((byte) data.getBri2()));
                pendingRetry = null;
            }, 200);

            // Only ActionOption code 1 has both flags false, so it is the only known type that
            // skips the color frame.
            if (type.hasDualColor() || type.hasColor()) {
                pendingTask = ThreadManager.getInstance().schedule(() -> {
                    sendRange(data.getCol(), data.getCol2());
                    pendingTask = null;
                }, 400);
            }
        }
        // Recorded for every scene, 999 included.
        this.lastStatus = data;
    }

    @Override
    public UUID getServiceUuid() {
        // The stored device name is read on every call. These getters run during the super
        // constructor, so they can rely on preferences but not on fields of this class.
        if (PrefUtil.getString("SDATA_FWD_NAME", "").contains("Link C")) {
            return UUID.fromString("");
        }
        return UUID.fromString("");
    }

    @Override
    public UUID getSecondaryUuid() {
        if (PrefUtil.getString("SDATA_FWD_NAME", "").contains("Link C")) {
            return UUID.fromString("");
        }
        return UUID.fromString("");
    }

    @Override
    public UUID getCharacteristicUuid() {
        if (PrefUtil.getString("SDATA_FWD_NAME", "").contains("Link C")) {
            return UUID.fromString("");
        }
        return UUID.fromString("");
    }

    @Override
    protected void onConnected() {
        // Runs on each transition to connected that the base class reports, delayed by 200 ms.
        ThreadManager.getInstance().schedule(() -> {
            sendBytes(new byte[]{});
        }, 200);
    }

    @Override
    public void setOpenState(boolean open) {
        // Opening replays the last scene's brightness pair and does nothing if no scene has been
        // sent yet; closing sends the init frame.
        if (open) {
            if (lastStatus != null) {
                sendPair((byte)lastStatus.getBri(), ((byte) lastStatus.getBri2()));
            }
        } else {
            sendInit();
        }
    }

    private void sendInit() {
        // In every frame built here, the second byte counts the bytes after it: 4 here and in
        // sendPair, 5 in sendCommand, 8 in sendRange. The third byte differs per message: 0x00
        // here and in sendPair, 0x02 in sendCommand, 0x01 in sendRange.
        sendBytes(new byte[]{(byte) 0x8D, (byte)0x04, (byte)0x00, binaryStringToByte(""), (byte)0x00, (byte)0x00});
    }

    // Both values are capped at 0x50.
    private void sendPair(byte c1, byte c2) {
        // Example: a brightness of 100 (0x64) is sent as 0x50, while 0x30 passes unchanged.
        if (c1 > 0x50) {
            c1 = 0x50;
        }
        if (c2 > 0x50) {
            c2 = 0x50;
        }
        sendBytes(new byte[]{(byte) 0x8D, (byte)0x04, (byte)0x00, binaryStringToByte(""), c1, c2});
    }

    // Speed outside 0..10 falls back to 5.
    private void sendCommand(byte type, byte mods0, int zone, byte speed) {
        // Zone 0 selects 0x00 for the fourth byte, zones 1 to 6 each have their own case, and any
        // other zone takes the last one. Speed arrives as a signed byte, so a model speed of 200
        // becomes -56 and is replaced by 5.
        sendBytes(new byte[]{(byte) 0x8D, (byte)0x05, (byte)0x02, zone == 0 ? binaryStringToByte("00000000") :
                zone == 1 ? binaryStringToByte("") :
                        zone == 2 ? binaryStringToByte("") :
                                zone == 3 ? binaryStringToByte("") :
                                        zone == 4 ? binaryStringToByte("") :
                                                zone == 5 ? binaryStringToByte("") :
                                                        zone == 6 ? binaryStringToByte("") : binaryStringToByte(""), type, mods0, (speed < 0 || speed > 0x0a) ? 0x05 : speed});
    }

    private void sendRange(int cc1, int cc2) {
        // Each int contributes its low three bytes, highest first: 0x12AB34 becomes 0x12, 0xAB,
        // 0x34, and bits above the 24th are dropped.
        sendBytes(new byte[]{(byte) 0x8D, (byte)0x08, (byte)0x01, binaryStringToByte("00000000"), (byte)((cc1 >> 16) & 0xFF), (byte)((cc1 >> 8) & 0xFF), (byte)(cc1 & 0xFF), (byte)((cc2 >> 16) & 0xFF), (byte)((cc2 >> 8) & 0xFF), (byte)(cc2 & 0xFF)});
    }

    // Frames the payload with a 0x2E header and a trailing checksum.
    @Override
    public void sendBytes(byte[] src) {
        // The checksum is computed over the payload only, not the 0x2E header.
        super.sendBytes(ByteArrays.concat(new byte[]{0x2E}, src, new byte[]{checksum(src)}));
    }

    private byte checksum(byte[] data) {
        // The result is the one's complement of the byte sum modulo 256, whether the bytes are
        // read as signed or unsigned. Example: 0x8D and 0x05 sum to 0x92, which gives 0x6D.
        long sum = 0;
        for (byte b : data) {
            sum += b;
        }
        long xor = sum ^ 0xFFL;
        return (byte) xor;
    }

    // Parses a 4- or 8-digit binary string; anything else yields 0.
    private byte binaryStringToByte(String bins) {
        if (bins == null) return (byte) 0x00;
        int length = bins.length();
        if (length != 4 && length != 8) return (byte) 0x00;
        // A leading 1 in an 8-digit string subtracts 256 to move parseInt's 0..255 result into
        // byte range: "10000001" gives 129 - 256 = -127, which is 0x81. Any character other than 0
        // or 1 makes parseInt throw NumberFormatException.
        int byteValue = length == 8
                ? (bins.charAt(0) == '0'
                ? Integer.parseInt(bins, 2)
                : Integer.parseInt(bins, 2) - 256)
                : Integer.parseInt(bins, 2);
        return (byte) byteValue;
    }
}
