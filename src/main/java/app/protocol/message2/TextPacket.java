/*
 * Packet for command 1003 that carries a type byte and two UTF-8 texts. Only the first text is
 * prefixed with its byte length, and the second takes whatever bytes remain. encodeBody writes the
 * same layout when both texts are set.
 */
package app.protocol.message2;

import java.nio.charset.StandardCharsets;
import protocol.codec.ByteArrays;
import protocol.codec.IntCodec;
import protocol.codec.Packet;

public class TextPacket extends Packet {
    private byte type;
    private String firstText;
    private String secondText;

    public TextPacket() {
        setCommand((short) 1003);
    }

    // Body: type (1 byte), length of the first text (4 bytes), first text, second text (rest).
    @Override
    public boolean parseBody(byte[] bytes) {
        if (bytes.length < 5) {
            return false;
        }
        // type is assigned before the length check, so a body rejected below still overwrites it.
        type = bytes[0];
        int firstLength = IntCodec.toInt(bytes[1], bytes[2], bytes[3], bytes[4]);
        // For a 10-byte body, a length of 3 gives a first text from bytes 5 to 7 and a second text
        // from bytes 8 to 9. A length of 6 exceeds the 5 bytes available and is rejected.
        if (firstLength < 0 || firstLength > bytes.length - 5) {
            return false;
        }
        firstText = new String(ByteArrays.slice(bytes, 5, firstLength), StandardCharsets.UTF_8);
        secondText = new String(ByteArrays.slice(bytes, 5 + firstLength, bytes.length - 5 - firstLength), StandardCharsets.UTF_8);
        return true;
    }

    @Override
    public byte[] encodeBody() {
        // If either text is null, the body is empty, which parseBody would reject because it is
        // shorter than 5 bytes.
        if (firstText == null || secondText == null) {
            return new byte[0];
        }
        byte[] firstTextBytes = firstText.getBytes(StandardCharsets.UTF_8);
        byte[] secondTextByte = secondText.getBytes(StandardCharsets.UTF_8);
        return ByteArrays.concat(
                new byte[]{type},
                IntCodec.toBytes(firstTextBytes.length),
                firstTextBytes,
                secondTextByte
        );
    }

    public byte getType() {
        return type;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getFirstText() {
        return firstText;
    }
}
