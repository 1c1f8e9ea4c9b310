/*
 * Builds and parses the HUD wire frames. Each outgoing frame is a byte array made of a two-byte
 * header, a two-byte big-endian checksum, a flag byte derived from the command, and the
 * command-specific packet. It travels as Base64 text between '^' and '$'. parseFrame reverses
 * this: it recomputes the checksum in place to validate it, then splits the bytes into command,
 * parameter and payload. Helpers encode integers big-endian, bucket speeds into levels and cut
 * text to 200 bytes in CHARSET.
 */
package ble.hud;

import android.util.Base64;

import app.ble.util.ByteUtil;
import app.device.alert.ReminderType;

import java.nio.charset.Charset;
import java.util.Calendar;

class BleProtocol {

    /**
     * Encoding used for text and notice content, and by BleHud for decoding received
     * notifications.
     */
    static final Charset CHARSET = Charset.forName("");

    private static byte[] buildFrame(byte status, byte[] packet) {
        // The checksum slots at indexes 2 and 3 start as zero and are filled by fillChecksum over
        // the whole array, packet included.
        byte[] bytes = ByteUtil.concat(new byte[][]{new byte[]{0x4c, 0x4a, 0x00, 0x00, encodeFlags(status)}, packet});
        fillChecksum(bytes);
        // Base64 output and the two delimiters are ASCII, so the default-charset getBytes yields
        // one byte per character.
        String s = "^" + Base64.encodeToString(bytes, Base64.NO_WRAP) + "$";
        return s.getBytes();
    }

    private static void fillChecksum(byte[] bytes) {
        if (bytes.length < 4) {
            return;
        }
        // The checksum bytes are zeroed before summing so that a stored checksum never counts
        // toward itself. This lets parseFrame verify a frame by recomputing in place.
        bytes[2] = 0;
        bytes[3] = 0;
        int sum = 0;
        for (byte b : bytes) {
            sum += (b & 0xFF);
        }
        // Stores the low 16 bits of the unsigned byte sum big-endian, e.g. a sum of 0x1234 gives
        // 0x12, 0x34; sums above 0xFFFF lose their upper bits.
        bytes[2] = (byte) ((sum & 0xFF00) >> 8);
        bytes[3] = (byte) (sum & 0xFF);
    }

    /**
     * 音量 CMD = 0xF8
     * PAR = 0x09  取值 0~4
     */
    static byte[] volumeFrame(byte v) {
        return buildFrame((byte) 0xF8, new byte[]{0x09, v});
    }

    /*
        显示竖线
        CMD = 0xF7
        PAR = 0x04
        * */
    static byte[] barsFrame(byte[] heights) {
        return buildFrame((byte) 0xF7, ByteUtil.concat(new byte[][]{new byte[]{0x04}, heights}));
    }

    /*
        显示文本
        CMD = 0xF7
        PAR = 0x06
        * */
    static byte[] textFrame(String text) {
        byte[] bytes = null;
        byte length = 0;
        // Null or empty text yields length 0 and a packet holding only the parameter and that zero
        // length.
        if (ByteUtil.isNotEmpty(text)) {
            bytes = text.getBytes(CHARSET);
            // Content is cut to its first 200 encoded bytes so that the length fits one byte. A
            // length of 200 is stored as the signed byte -56, which is 0xC8 on the wire.
            if (bytes.length > 200) {
                byte[] temp = new byte[200];
                System.arraycopy(bytes, 0, temp, 0, 200);
                bytes = temp;
            }
            length = (byte) bytes.length;
        }
        if (length != 0) {
            return buildFrame((byte) 0xF7, ByteUtil.concat(new byte[][]{new byte[]{0x06, length}, bytes}));
        }
        return buildFrame((byte) 0xF7, new byte[]{0x06, length});
    }

    /**
     * 解析响应数据
     */
    public static ResponseFrame parseFrame(String input) {
        if (ByteUtil.isEmpty(input)) return null;
        // At least one character must sit between the delimiters; any other shape returns null.
        if (input.length() <= 2 || !input.startsWith("^") || !input.endsWith("$")) return null;
        input = input.substring(1, input.length() - 1);
        byte[] bytes = Base64.decode(input, Base64.NO_WRAP);
        // Six bytes is the minimum: header, checksum, command and parameter.
        if (bytes.length < 6) return null;
        byte first = bytes[2];
        byte second = bytes[3];
        // fillChecksum overwrites indexes 2 and 3 with the recomputed sum, so the saved originals
        // are compared against it; a mismatch returns null.
        fillChecksum(bytes);
        if (first != bytes[2] || second != bytes[3]) {
            return null;
        }
        ResponseFrame response = new ResponseFrame();
        // Command and parameter come from indexes 4 and 5. Everything after them is payload, which
        // is an empty array when nothing follows.
        response.cmd = bytes[4];
        response.param = bytes[5];
        if (bytes.length == 6) {
            response.payload = new byte[]{};
        } else {
            response.payload = new byte[bytes.length - 6];
            System.arraycopy(bytes, 6, response.payload, 0, response.payload.length);
        }
        return response;
    }

    private static byte parseBinary(String binary) {
        if (binary == null) return 0;
        int length = binary.length();
        // Only 4- or 8-character strings are accepted; anything else gives 0. An 8-character
        // string starting with '1' is read as a negative byte, e.g. "11111000" gives -8.
        if (length != 4 && length != 8) return 0;
        if (length == 8) {
            byte value;
            if (binary.charAt(0) == '0') {
                value = (byte) Integer.parseInt(binary, 2);
            } else {
                value = (byte) (Integer.parseInt(binary, 2) - 256);
            }
            return value;
        }
        return (byte) Integer.parseInt(binary, 2);
    }

    /*
        设置模式
        CMD = 0xF8
        PAR = 0x01
     */
    static byte[] modeFrame(byte mode) {
        return buildFrame((byte) 0xF8, new byte[]{0x01, mode});
    }

    /*
       设置时间
       CMD = 0xF8
       PAR = 0x08
    */
    static byte[] timeFrame() {
        Calendar calendar = Calendar.getInstance();
        // Hour, minute and second of the device's current local time, read when the frame is
        // built.
        return buildFrame((byte) 0xF8, new byte[]{0x08,
                (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE),
                (byte) calendar.get(Calendar.SECOND)});
    }

    public static String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        // Returns null for null or empty input. Otherwise each byte becomes two lowercase hex
        // digits and a trailing space, e.g. {0x0A, 0xFF} gives "0a ff ".
        if (bytes == null || bytes.length <= 0) return null;
        for (byte b : bytes) {
            String temp = Integer.toHexString(b & 0xFF);
            if (temp.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(temp);
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    private static byte encodeFlags(byte status) {
        // Rebuilds the command's low four bits as an eight-character binary string led by four
        // zeros, so the result is always status & 0x0F, e.g. 0xF8 gives 8 and 0x0E gives 14.
        return parseBinary("0000" + ((status >> 3) & 0x01) + ((status >> 2) & 0x01) + ((status >> 1) & 0x01) + (status & 0x01));
    }

    /*
        心跳包
        CMD = 0x01
    * */
    static byte[] heartbeatFrame() {
        return buildFrame((byte) 0x01, new byte[]{});
    }

    /*
        提示
        CMD = 0x0f
        TYP	1	1：短信 2：微信 3：音乐 4：天气 5：电话
        COU	1	内容字节数
        CON	内容
     */
    static byte[] noticeFrame(ReminderType type, String content) {
        int t = 0x00;
        // Maps the reminder type to the type byte listed above; types not covered keep 0x00.
        switch (type) {
            case MUSIC:
                t = 0x03;
                break;
            case WEATHER:
                t = 0x04;
                break;
            case MESSAGE:
                t = 0x01;
                break;
            case PHONE:
                t = 0x05;
                break;
            case WECHAT:
                t = 0x02;
                break;
        }
        byte[] bytes = null;
        byte length = 0;
        if (ByteUtil.isNotEmpty(content)) {
            bytes = content.getBytes(CHARSET);
            // Uses the same 200-byte cut and empty-content handling as textFrame.
            if (bytes.length > 200) {
                byte[] temp = new byte[200];
                System.arraycopy(bytes, 0, temp, 0, 200);
                bytes = temp;
            }
            length = (byte) bytes.length;
        }
        if (length != 0) {
            return buildFrame((byte) 0x0f, ByteUtil.concat(new byte[][]{new byte[]{(byte) t, length}, bytes}));
        }
        return buildFrame((byte) 0x0f, new byte[]{(byte) t, length});
    }

    /*
        设置速度
        CMD = 0xF8
        PAR = 0x02
    */
    static byte[] speedFrame(short s) {
        // A zero speed produces a frame with an empty packet instead of one with parameter 0x02.
        if (s == 0) {
            return buildFrame((byte) 0xF8, new byte[]{});
        }
        // Otherwise the packet is 0x02, 1 and the speed as two big-endian bytes, e.g. 600 gives
        // 0x02, 0x58.
        return buildFrame((byte) 0xF8, ByteUtil.concat(new byte[][]{new byte[]{0x02, 1}, shortToBytes(s)}));
    }

    /**
     * 仪表数值
     */
    static byte[] gaugeFrame(byte t1, byte t2, byte t3, byte m, byte km) {
        // Fixed 11-byte layout: the three gauge values sit at indexes 4, 7 and 10, with m repeated
        // at 3 and 5 and km at 6 and 8.
        return buildFrame((byte) 0xF8, new byte[]{12, 3, 0, m, t1, m, km, t2, km, (byte) 0xff, t3});
    }

    /*
        清空画面
        CMD = 0xF8
    */
    static byte[] clearFrame(boolean isAll, byte target) {
        return buildFrame((byte) 0xF8, new byte[]{});
    }

    /**
     * 行车信息显示
     */
    static byte[] driveFrame(int frontCenterDistance, int frontLeftDistance, byte frontRightDistance, byte backCenterDistance, byte backLeftDistance
            , byte leftWarning, byte rightWarning, int speed
            , boolean doorOpenLeft, boolean doorOpenRight, short currentVoltage
            , byte backWarningType, boolean turnLightLeft, boolean turnLightRight, byte lampLight, byte carHeadWarning, int antiWake) {

        byte[] b1 = intToBytes(frontCenterDistance);
        byte[] b2 = intToBytes(frontLeftDistance);
        byte[] b3 = new byte[]{frontRightDistance, backCenterDistance, backLeftDistance, leftWarning, rightWarning};
        byte[] errorByte = new byte[]{};
        byte[] b4 = intToBytes(speed);
        byte[] b7 = shortToBytes(currentVoltage);

        byte[] b9 = intToBytes(antiWake);


        // The packet is 23 bytes: two 4-byte big-endian ints, five single bytes, the 4-byte speed,
        // the 2-byte voltage and a final 4-byte int. The empty arrays add nothing.
        byte[] value = ByteUtil.concat(
                errorByte,
                b1,
                b2,
                b3,
                b4,
                errorByte,
                b7,
                errorByte,
                b9

        );
        return buildFrame((byte) 0x07, value);
    }

    static byte[] powerFrame(boolean open) {
        return buildFrame((byte) 0x07, new byte[]{});
    }

    /**
     * 雷达目标：每个目标 1 字节状态 + 4 字节距离
     */
    static byte[] targetsFrame(int xCoordinate, int yCoordinate, byte[] counts, int[] riverPointArr) {

        // Null or mismatched arrays give an empty byte array rather than a delimited frame.
        // setTargets always passes equal lengths.
        if (counts == null || riverPointArr == null || counts.length != riverPointArr.length) {
            return new byte[0];
        }


        // Each target takes five bytes, its status byte followed by its distance big-endian. For
        // example, two targets make 10 bytes, and the packet grows to 19 bytes with the two
        // coordinates and the count.
        byte[] riverPointArrResult = new byte[counts.length * 5];
        byte[] bytesXCoordinate = intToBytes(xCoordinate);
        byte[] bytesYCoordinate = intToBytes(yCoordinate);
        for (int i = 0; i < counts.length; i++) {
            byte[] bytes = intToBytes(riverPointArr[i]);
            riverPointArrResult[i * 5] = counts[i];
            riverPointArrResult[i * 5 + 1] = bytes[0];
            riverPointArrResult[i * 5 + 2] = bytes[1];
            riverPointArrResult[i * 5 + 3] = bytes[2];
            riverPointArrResult[i * 5 + 4] = bytes[3];
        }

        byte[] objCount = {(byte) counts.length};

        byte[] errorByte = new byte[]{};

        byte[] value = ByteUtil.concat(
                errorByte,
                bytesXCoordinate,
                bytesYCoordinate,
                objCount,
                riverPointArrResult
        );
        return buildFrame((byte) 0x07, value);
    }

    /*
        报警
        CMD = 0x0E
        PAR	0x02
    */
    static byte[] alarmFrame(boolean open, int distance, short kmph) {
        if (open) {
            // An open alarm sends 0x02, then 0x01 for a positive distance or 0x04 otherwise, then
            // 0x01, the distanceLevel of the distance, and the speed as two big-endian bytes. For
            // example, distance 40 gives level 0x02. A closed alarm sends an empty packet.
            return buildFrame((byte) 0x0E, ByteUtil.concat(new byte[][]{new byte[]{0x02, (byte) (distance > 0 ? 0x01 : 0x04), 0x01, distanceLevel(distance)}, shortToBytes(kmph)}));
        }
        return buildFrame((byte) 0x0E, new byte[]{});
    }

    static byte distanceLevel(int speed) {
        // Buckets of width 10 from 25 upward, with an inclusive upper bound: 30 and 35 give 1, 36
        // gives 2, anything above 115 gives 10, and 25 or less gives 0.
        if (speed > 25 && speed <= 35) {
            return 0x01;
        } else if (speed > 35 && speed <= 45) {
            return 0x02;
        } else if (speed > 45 && speed <= 55) {
            return 0x03;
        } else if (speed > 55 && speed <= 65) {
            return 0x04;
        } else if (speed > 65 && speed <= 75) {
            return 0x05;
        } else if (speed > 75 && speed <= 85) {
            return 0x06;
        } else if (speed > 85 && speed <= 95) {
            return 0x07;
        } else if (speed > 95 && speed <= 105) {
            return 0x08;
        } else if (speed > 105 && speed <= 115) {
            return 0x09;
        } else if (speed > 115) {
            return 0x0a;
        } else {
            return 0x00;
        }
    }

    public static short joinShort(byte hex, byte lex) {
        // Big-endian signed join. The short cast discards the sign extension from the high byte,
        // e.g. 0xFF and 0x38 give -200.
        return (short) ((hex << 8) | (lex & 0xFF));
    }

    private static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        // Most significant byte first, e.g. 258 gives 0, 0, 1, 2.
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }

    private static byte[] shortToBytes(short value) {
        byte[] src = new byte[2];
        // Big-endian, e.g. 600 gives 0x02, 0x58.
        src[0] = (byte) ((value >> 8) & 0xFF);
        src[1] = (byte) (value & 0xFF);
        return src;
    }


}
