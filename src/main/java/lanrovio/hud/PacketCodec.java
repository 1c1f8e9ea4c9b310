/*
 * Builds and parses the display's frames. An outgoing frame is a 5-byte header and a payload whose
 * first byte usually picks a sub-command; updateChecksum fills the sum, and the bytes are
 * Base64-encoded without line breaks and wrapped in '^' and '$'. The command byte joins a 4-bit
 * prefix (0000 in buildFrame, 0100 read, 1000 response, 1100 ack) with the low 4 bits of a command
 * number, built as a bit string for parseBinaryByte. parseFrame undoes the wrapping, verifies the
 * sum and splits command, sub-command and payload. Helpers pack numbers big-endian and bucket
 * speed values into levels.
 */
package lanrovio.hud;

import android.util.Base64;

import app.ble.util.ByteUtil;
import ble.hud.notice.NoticeType;

import java.nio.charset.Charset;
import java.util.Calendar;

class PacketCodec {
    /**
     * Used to encode text payloads and to turn received bytes into text in onData.
     */
    static final Charset charset = Charset.forName("");

    /**
     * Eight characters, most significant bit first; (byte) 0xCB gives "11001011", since masking
     * with 1 drops the sign extension of the shift.
     */
    public static String toBinaryString(byte b) {
        String s = "";
        s += (byte) ((b >> 7) & 0x1);
        s += (byte) ((b >> 6) & 0x1);
        s += (byte) ((b >> 5) & 0x1);
        s += (byte) ((b >> 4) & 0x1);
        s += (byte) ((b >> 3) & 0x1);
        s += (byte) ((b >> 2) & 0x1);
        s += (byte) ((b >> 1) & 0x1);
        s += (byte) ((b >> 0) & 0x1);
        return s;
    }

    // Frame layout: 0x52 0x64, two checksum bytes, command byte, payload; sent as Base64 between '^' and '$'
    private static byte[] buildFrame(byte cmdQueryZhenTou, byte[] datas) {
        // Bytes 2 and 3 are placeholders: the sum can only be computed after the payload is
        // appended.
        byte[] header = new byte[]{0X52, 0X64, 0X00, 0X00,
                encodeQueryCmd(cmdQueryZhenTou)};
        byte[] bytes = ByteUtil.concat(header, datas);
        updateChecksum(bytes);
        String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        base64 = "^" + base64 + "$";
        // Base64 text and both markers are ASCII, so getBytes yields one byte per character.
        return base64.getBytes();
    }

    /**
     * Example: 16 has low bits 0000, so the result is 01000000, that is 0x40, the same as for 0.
     */
    public static byte encodeReadCmd(byte cmdQuery) {
        String bitStr = "";
        bitStr += "0100";
        bitStr += ((cmdQuery >> 3) & 1);
        bitStr += ((cmdQuery >> 2) & 1);
        bitStr += ((cmdQuery >> 1) & 1);
        bitStr += ((cmdQuery >> 0) & 1);
        return parseBinaryByte(bitStr);
    }

    /**
     * Example: 11 is 1011, giving 11001011, which parseBinaryByte turns into 0xCB (-53 as a byte).
     */
    public static byte encodeAckCmd(byte cmdQuery) {
        String bitStr = "";
        bitStr += "1100";
        bitStr += ((cmdQuery >> 3) & 1);
        bitStr += ((cmdQuery >> 2) & 1);
        bitStr += ((cmdQuery >> 1) & 1);
        bitStr += ((cmdQuery >> 0) & 1);
        return parseBinaryByte(bitStr);
    }

    /**
     * Example: 8 gives 0x08 and 15 gives 0x0F; only the low four bits survive.
     */
    private static byte encodeQueryCmd(byte cmdQueryZhenTou) {
        return parseBinaryByte("0000" + ((cmdQueryZhenTou >> 3) & 1) + ((cmdQueryZhenTou >> 2) & 1) + ((cmdQueryZhenTou >> 1) & 1) + ((cmdQueryZhenTou >> 0) & 1));
    }

    /**
     * These four builders share command 8; the payload is the sub-command number followed by one
     * state byte.
     */
    static byte[] buildFrame9(byte state) {
        return buildFrame((byte) 8, new byte[]{9, state});
    }

    static byte[] buildFrame1(byte state) {
        return buildFrame((byte) 8, new byte[]{1, state});
    }

    static byte[] buildFrame7(byte state) {
        return buildFrame((byte) 8, new byte[]{7, state});
    }

    static byte[] buildFrame3(byte state) {
        return buildFrame((byte) 8, new byte[]{3, state});
    }

    /**
     * Needs the '^' and '$' markers around at least one character, and at least 6 decoded bytes: 4
     * header bytes, command and sub-command.
     */
    public static Response parseFrame(String frame) {
        if (!ByteUtil.isEmpty(frame) && frame.length() > 2 && frame.startsWith("^") && frame.endsWith("$")) {
            String base64 = frame.substring(1, frame.length() - 1);
            byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
            if (bytes.length < 6) {
                return null;
            }

            byte b1 = bytes[2];
            byte b2 = bytes[3];
            // The received sum is saved first because updateChecksum overwrites bytes 2 and 3 in
            // place; the frame is accepted only if the recomputed sum matches it.
            updateChecksum(bytes);
            if (!(b1 == bytes[2] && b2 == bytes[3])) {
                return null;
            }


            Response warp = new Response();
            warp.cmd = bytes[4];
            warp.subCmd = bytes[5];

            // payload is an empty array, not null, when nothing follows the sub-command.
            if (bytes.length == 6) {
                warp.payload = new byte[0];
            } else {
                warp.payload = new byte[bytes.length - 6];
                System.arraycopy(bytes, 6, warp.payload, 0, bytes.length - 6);
            }
            return warp;
        } else {
            return null;
        }
    }

    /**
     * Command 1 with no payload, 5 bytes before encoding; its sum is 82 + 100 + 1 = 183, stored as
     * 0x00, 0xB7.
     */
    static byte[] buildStatusFrame() {
        return buildFrame((byte) 1, new byte[]{});
    }

    /**
     * Local time on a 24-hour clock; 14:05 gives payload {8, 14, 5}.
     */
    static byte[] buildTimeFrame() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return buildFrame((byte) 8, new byte[]{8, (byte) hour, (byte) minute});
    }

    static byte[] buildDataFrame(byte[] states) {
        return buildFrame((byte) 7, ByteUtil.concat(new byte[]{4}, states));
    }

    // Sum of all bytes, stored big-endian in bytes 2 and 3
    private static void updateChecksum(byte[] data4b) {
        // Arrays shorter than 4 bytes have no checksum slot and are left as they are.
        if (data4b.length < 4) {
            return;
        }
        data4b[2] = 0;
        data4b[3] = 0;

        // Bytes are summed as unsigned values with the checksum slot at zero; only the low 16 bits
        // of the total are kept.
        int n = 0;
        for (byte b : data4b) {
            n += b & 0xFF;
        }
        data4b[2] = (byte) ((n & 0xFF00) >> 8);
        data4b[3] = (byte) (n & 0xFF);
    }

    /**
     * Text is encoded with charset and cut to its first 200 bytes, then prefixed with sub-command
     * 6 and a length byte; null or empty text gives {6, 0}. Lengths over 127 look negative as a
     * Java byte but keep the unsigned bit pattern.
     */
    static byte[] buildTextFrame(String text) {
        byte[] textBytes = null;
        byte textSize = 0;

        if (ByteUtil.isNotEmpty(text)) {
            textBytes = text.getBytes(charset);
            if (textBytes.length > 200) {
                byte[] bytes = new byte[200];
                System.arraycopy(textBytes, 0, bytes, 0, bytes.length);
                textBytes = bytes;
            }
            textSize = (byte) textBytes.length;
        }
        if (textSize != 0) {
            return buildFrame((byte) 7, ByteUtil.concat(new byte[]{6, textSize}, textBytes));
        } else {
            return buildFrame((byte) 7, new byte[]{6, textSize});
        }
    }

    /**
     * Example: 16 gives 10000000, that is 0x80.
     */
    public static byte encodeResponseCmd(byte cmdQuery) {
        String bitStr = "";
        bitStr += "1000";
        bitStr += ((cmdQuery >> 3) & 1);
        bitStr += ((cmdQuery >> 2) & 1);
        bitStr += ((cmdQuery >> 1) & 1);
        bitStr += ((cmdQuery >> 0) & 1);
        return parseBinaryByte(bitStr);
    }

    /**
     * Accepts only 4 or 8 characters, else 0; for 8 characters with a leading '1', 256 is
     * subtracted, so "11001011" gives 203 - 256 = -53.
     */
    private static byte parseBinaryByte(String bitStr) {
        if (bitStr == null) {
            return 0;
        }
        int length = bitStr.length();
        if (length == 4 || length == 8) {
            int n = Integer.parseInt(bitStr, 2);
            if (length == 8) {
                if (bitStr.charAt(0) != '0') {
                    n = n - 256;
                }
            }
            return (byte) n;
        }
        return 0;
    }

    /**
     * Lowercase two-digit hex, each followed by a space: {0x0A, -1} gives "0a ff "; null or empty
     * input gives null.
     */
    public static String toHexString(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        if (data != null && data.length > 0) {
            String hex;
            for (byte b : data) {
                hex = Integer.toHexString(b & 0xFF);
                if (hex.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hex);
                stringBuilder.append(" ");
            }
            return stringBuilder.toString();
        }
        return null;
    }

    static byte[] buildLevelFrame(int limit) {
        return buildFrame((byte) 7, new byte[]{2, toRangeLevel(limit)});
    }

    static byte[] buildFlagFrame(boolean enabled) {
        return buildFrame((byte) 7, new byte[]{});
    }

    /**
     * Command 16 through buildFrameWithHeader, so the command byte is 0x80; the payload is {6}.
     */
    static byte[] buildQueryFrame() {
        return buildFrameWithHeader((byte) 16, new byte[]{6});
    }

    /**
     * Three NoticeType values map to icons 2 to 4, any other to 1; the text is capped at 200 bytes
     * and prefixed with its length, as in buildTextFrame, under command 15.
     */
    static byte[] buildMessageFrame(NoticeType type, String text) {
        String message = "message warp " + type + "  " + text;
        int iconId = 3;
        switch (type) {
            case WECHAT:
                iconId = 2;
                break;

            case MUSIC:
                iconId = 3;
                break;

            case WEATHER:
                iconId = 4;
                break;

            default:
                iconId = 1;
                break;
        }
        byte[] bytes = null;
        byte textSize = 0;
        if (ByteUtil.isNotEmpty(text)) {
            bytes = text.getBytes(charset);
            if (bytes.length > 200) {
                byte[] dst = new byte[200];
                System.arraycopy(bytes, 0, dst, 0, dst.length);
                bytes = dst;
            }
            textSize = (byte) bytes.length;
        }
        if (textSize != 0) {
            return buildFrame((byte) 15, ByteUtil.concat(new byte[]{(byte) iconId, textSize}, bytes));
        } else {
            return buildFrame((byte) 15, new byte[]{(byte) iconId, textSize});
        }
    }

    static byte[] buildSyncFrame(boolean enabled) {
        return buildFrame((byte) 8, new byte[]{});
    }


    /**
     * a, b and c fill the low three bits of the first flag byte, with a lowest, and d, e and f
     * those of the second; all true gives 0x07, 0x07, and only a gives 0x01, 0x00.
     */
    static byte[] buildNotifyFlags(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        String binaryString1 = "00000";
        binaryString1 += c ? "1" : "0";
        binaryString1 += b ? "1" : "0";
        binaryString1 += a ? "1" : "0";

        String binaryString2 = "00000";
        binaryString2 += f ? "1" : "0";
        binaryString2 += e ? "1" : "0";
        binaryString2 += d ? "1" : "0";
        return buildFrame((byte) 8, new byte[]{0x0A, parseBinaryByte(binaryString1), parseBinaryByte(binaryString2)});
    }

    static byte[] buildAlertFrame(short iconId, int distance, boolean isDistance, short subIconId) {
        return buildFrame((byte) 7, new byte[]{});
    }

    /**
     * Payload is {3, show, seconds high, seconds low}; 90 seconds gives 0x00, 0x5A.
     */
    static byte[] buildTimerFrame(boolean show, short seconds) {
        return buildFrame((byte) 7, ByteUtil.concat(new byte[]{3, show ? (byte) 1 : (byte) 0}, shortToBytes(seconds)));
    }


    static byte[] buildConfigFrame(boolean a, boolean b, boolean c, boolean d) {
        return buildFrame((byte) 7, new byte[]{});
    }

    /**
     * Payload is {9, iconId, iconId2, mileage high, mileage low}.
     */
    static byte[] buildDistanceFrame(byte iconId, byte iconId2, short mileage) {
        return buildFrame((byte) 7, ByteUtil.concat(new byte[]{9, iconId, iconId2}, shortToBytes(mileage)));
    }

    /**
     * toll is bucketed through toRangeLevel, and the distance follows as 4 big-endian bytes.
     */
    static byte[] buildNavFrame(boolean allRoad, byte instructionType, byte toll, int nextDistance) {
        return buildFrame((byte) 7, ByteUtil.concat(new byte[]{0X0A, allRoad ? (byte) 0x01 : (byte) 0x00, instructionType, toRangeLevel(toll)}, intToBytes(nextDistance)));
    }

    /**
     * Null or unequal arrays give an empty array rather than a frame. Otherwise the payload is
     * 0x0C, bitMap and x as 4 bytes each, the entry count, then 5 bytes per entry: status and
     * big-endian distance; two entries give 20 payload bytes.
     */
    static byte[] buildTrafficFrame(int bitMap, int x, byte[] status, int[] distances) {
        if (status == null || distances == null || status.length != distances.length) {
            return new byte[]{};
        }
        byte[] datas = new byte[status.length * 5];
        for (int i = 0; i < status.length; i++) {
            byte[] bytes = intToBytes(distances[i]);
            datas[i * 5] = status[i];
            datas[i * 5 + 1] = bytes[0];
            datas[i * 5 + 2] = bytes[1];
            datas[i * 5 + 3] = bytes[2];
            datas[i * 5 + 4] = bytes[3];
        }
        return buildFrame((byte) 7, ByteUtil.concat(new byte[]{0X0C}, intToBytes(bitMap), intToBytes(x), new byte[]{(byte) status.length}, datas));
    }

    /**
     * Same as buildFrame, except the command byte comes from encodeResponseCmd.
     */
    private static byte[] buildFrameWithHeader(byte cmdQuery, byte[] datas) {
        byte[] header = new byte[]{0X52, 0X64, 0X00, 0X00,
                encodeResponseCmd(cmdQuery)};
        byte[] bytes = ByteUtil.concat(header, datas);
        updateChecksum(bytes);
        String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        base64 = "^" + base64 + "$";
        return base64.getBytes();
    }

    /**
     * Buckets of ten with the upper bound included: up to 25 gives 0, 26 to 35 gives 1, and so on
     * to 106 to 115 giving 9; above 115 gives 10. For example, 60 gives 4.
     */
    static byte toRangeLevel(int limit) {
        byte level = 0;
        if (limit > 25 && limit <= 35) {
            level = 1;
        } else if (limit > 35 && limit <= 45) {
            level = 2;
        } else if (limit > 45 && limit <= 55) {
            level = 3;
        } else if (limit > 55 && limit <= 65) {
            level = 4;
        } else if (limit > 65 && limit <= 75) {
            level = 5;
        } else if (limit > 75 && limit <= 85) {
            level = 6;
        } else if (limit > 85 && limit <= 95) {
            level = 7;
        } else if (limit > 95 && limit <= 105) {
            level = 8;
        } else if (limit > 105 && limit <= 115) {
            level = 9;
        } else if (limit > 115) {
            level = 10;
        }
        return level;
    }

    /**
     * Big-endian; the low byte is masked so its sign does not spread, so 0x01 and (byte) 0xF4 give
     * 500.
     */
    public static short toShort(byte b0, byte b1) {
        return (short) (b0 << 8 | b1 & 0xFF);
    }


    /**
     * High byte first; 300 gives 0x01, 0x2C.
     */
    private static byte[] shortToBytes(short number) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (number >> 8);
        bytes[1] = (byte) (number >> 0);
        return bytes;
    }

    /**
     * Big-endian; 1000 gives 00 00 03 E8.
     */
    private static byte[] intToBytes(int number) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (number >> 24);
        bytes[1] = (byte) (number >> 16);
        bytes[2] = (byte) (number >> 8);
        bytes[3] = (byte) (number >> 0);
        return bytes;
    }
}
