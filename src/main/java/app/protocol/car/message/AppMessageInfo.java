/*
 * Packet with command 0x0067 (103) carrying an app type, a title and a message as UTF-8 text. The
 * title carries a length prefix, so the message can simply run to the end of the payload.
 */
package app.protocol.car.message;

import app.protocol.car.task.TaskPacket;
import app.warp.codec2.ArrayUtils;
import app.warp.codec2.HexUtils;
import protocol.codec.IntCodec;
import java.nio.charset.StandardCharsets;

public class AppMessageInfo extends TaskPacket {
    public byte appType;
    public String title;
    public String message;

    public AppMessageInfo() {
        setCmd((short) 0x0067);
    }

    @Override
    public byte[] buildPayload() {
        // Without both strings nothing is written, and an empty payload would not pass the
        // five-byte minimum in isEmpty.
        if (title == null || message == null) return new byte[0];
        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        byte[] messageBytes = message.getBytes(StandardCharsets.UTF_8);

        // appType (1 byte), title length (4 bytes), title, message
        return ArrayUtils.concat(new byte[] {appType}, IntCodec.toBytes(titleBytes.length), titleBytes, messageBytes);
    }

    @Override
    public String toString() {
        return "S2CAppMessageInfo(super=" + super.toString() + ", appType=" + appType + ", title=" + title
                + ", message=" + message + ")";
    }

    @Override
    public boolean isEmpty(byte[] bytes) {
        if (bytes.length < 5) {
            return false;
        }

        appType = bytes[0];
        int titleLength = IntCodec.fromBytes(bytes[1], bytes[2], bytes[3], bytes[4]);
        // The declared title length must fit in the bytes after the five header bytes. For
        // example, 10 bytes with titleLength 3 give title bytes 5 to 7 and a 2-byte message at 8
        // to 9.
        if (titleLength < 0 || titleLength > bytes.length - 5) {
            return false;
        }
        title = new String(HexUtils.copyOfRange(bytes, 5, titleLength), StandardCharsets.UTF_8);
        message = new String(HexUtils.copyOfRange(bytes, 5 + titleLength, bytes.length - 5 - titleLength), StandardCharsets.UTF_8);
        return true;
    }
}
