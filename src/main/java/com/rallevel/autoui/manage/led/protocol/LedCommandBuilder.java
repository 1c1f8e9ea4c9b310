/*
 * Builds the byte frames that BleLedController queues. Each public builder fills a data payload
 * and hands it, with a command code, to buildFrame. buildFrame adds the length and header fields
 * and a trailing checksum, writing every two-byte field low byte first.
 */
package com.rallevel.autoui.manage.led.protocol;

import app.warp.codec.ByteArrays;

import java.util.Arrays;

public class LedCommandBuilder {
    public static byte[] buildPowerCommand(boolean power) {
        String msg = "buildPower:" + power;
        byte[] data = new byte[] { };

        return buildFrame(data, 11, true);
    }

    public static byte[] buildShowIdCommand(int id) {
        String msg = "showId:" + id;

        byte[] data = ByteArrays.concat(new byte[] { },shortToBytes((short)0xf0));
        return buildFrame(data, 10, true);
    }

    public static byte[] buildLightCommand(int level) {
        String msg = "buildLight:" + level;
        byte[] data = new byte[] { 6, 2, 0x00, (byte)level };
        return buildFrame(data, 12, true);
    }

    /**
     * Each key is sent minus one, so {1, 2, 3} goes out as 0, 1, 2 after 0x35 and the count 3.
     * Null or empty input yields an empty array with no frame.
     */
    public static byte[] buildPgmCommand(byte[] arrangement) {
        if (arrangement == null || arrangement.length == 0) {
            return new byte[] { };
        }
        String msg = "getPgmKey:" + Arrays.toString(arrangement);
        byte[] data = new byte[2 + arrangement.length];
        data[0] = 0x35;
        data[1] = (byte)arrangement.length;
        for (int i = 0; i < arrangement.length; i++) {
            data[2 + i] = (byte)(arrangement[i] - 1);
        }
        return buildFrame(data, 12, false);
    }

    /**
     * The first field is the payload length plus 12 and a later one is the payload length plus 6.
     * For the four-byte light payload, these are 16 and 10.
     */
    private static byte[] buildFrame(byte[] data, int cmd, boolean append8) {

        byte[] d = ByteArrays.concat(
                shortToBytes((short)(data.length + 12)),
                shortToBytes((short)0x55aa),
                new byte[] { },
                shortToBytes((short)(data.length + 6)),
                shortToBytes((short)(cmd & 0xFFFF)),
                new byte[] {  },
                data
        );

        // checksum over everything after the length field
        short checksum = 0;
        for (int i = 2; i < d.length; i++)
            checksum = (short)(checksum + (d[i] & 0xFF));
        // The checksum wraps as a short and is appended low byte first.
        d = ByteArrays.concat(d, shortToBytes(checksum));
        return d;
    }

    /**
     * For example, (byte) 0x81, which is -127, gives 129.
     */
    public static int toUnsigned(byte v) {
        return v & 0xFF;
    }

    /**
     * Writes the low byte first, so 0x55aa gives {0xaa, 0x55}.
     */
    private static byte[] shortToBytes(short v) {
        byte[] b = new byte[2];
        b[0] = (byte)(v & 0xFF);
        b[1] = (byte)(v >> 8 & 0xFF);
        return b;
    }
}
