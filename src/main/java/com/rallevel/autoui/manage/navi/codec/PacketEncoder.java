/*
 * Builds byte frames and small images. buildCrcFrame wraps data between a fixed four-byte prefix
 * and a CRC-16. buildTimestampedFrame copies a header and the data into a frame and into a
 * parallel digest buffer, then fills the frame's last eight bytes from sums derived from MD5
 * digests. The bitmap helpers shrink an image by scaling and by JPEG quality, and the small
 * converters move numbers and digest text to and from big-endian bytes.
 */
package com.rallevel.autoui.manage.navi.codec;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.rallevel.autoui.common.util.AppUtils;

import java.io.ByteArrayOutputStream;

public class PacketEncoder {
    private static final byte[] salt = new byte[0];
    private static final byte[] tail = new byte[0];

    /**
     * Keeps only the low 16 bits, high byte first: 0x1234 gives {0x12, 0x34}, and 0x12345 gives
     * {0x23, 0x45}.
     */
    public static byte[] shortToBytes(int value) {
        return new byte[]{(byte) (255 & (value >> 8)), (byte) (value & 255)};
    }

    public static byte[] emptyBytes(int value) {
        return new byte[]{};
    }

    /**
     * Reads the first four bytes as a big-endian int, masking each to 0..255 so a negative byte
     * does not spread its sign bits: {0, 0, 1, 2} gives 258 and four 0xFF bytes give -1. Shorter
     * arrays throw ArrayIndexOutOfBoundsException.
     */
    public static int bytesToInt(byte[] bytes) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result += (bytes[i] & 255) << ((3 - i) * 8);
        }
        return result;
    }

    /**
     * tmp repeats the frame's header and data and then takes the first 16 bytes of key, so key
     * needs at least 16 bytes.
     */
    public static byte[] buildSignedFrame(byte[] data, byte[] key) {
        byte[] output = new byte[data.length + 20];
        byte[] len1 = emptyBytes(data.length + 12);
        byte[] timestamp = emptyBytes((int) (System.currentTimeMillis() / 1000));
        byte[] tmp = new byte[data.length + 12 + 16];

        output[0] = -91;
        output[1] = 90;
        output[2] = 55;
        output[3] = -61;
        tmp[0] = (byte) -91;
        tmp[1] = 90;
        tmp[2] = 55;
        tmp[3] = -61;
        for (int i = 4; i < 8; i++) {
            output[i] = len1[i - 4];
            tmp[i] = output[i];
        }
        for (int i = 8; i < 12; i++) {
            output[i] = timestamp[i - 8];
            tmp[i] = output[i];
        }
        for (int i = 12; i < output.length - 8; i++) {
            output[i] = data[i - 12];
            tmp[i] = output[i];
        }
        for (int i = tmp.length - 16; i < tmp.length; i++) {
            tmp[i] = key[i - (tmp.length - 16)];
        }
        // The hex digest is cut into four 8-digit groups, each turned into 4 bytes and then into a
        // big-endian int. The four ints are summed with ordinary int wraparound, and the
        // substrings need at least 32 hex digits, as an MD5 digest has.
        String buf = AppUtils.md5Hex(tmp);
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            sum += bytesToInt(HexCodec.hexToBytes(buf.substring(i * 8, (i * 8) + 8)));
        }
        return emptyBytes(sum);
    }

    /**
     * CRC-16 with start value 0xFFFF and reflected polynomial 0xA001 (40961), taking bits low
     * first as in CRC-16/MODBUS. Only the data is covered, not the prefix, and empty data yields
     * the prefix followed by 0xFF, 0xFF.
     */
    public static byte[] buildCrcFrame(byte[] data) {
        byte[] output;
        int crc = 65535;

        output = new byte[data.length + 6];
        for (byte b : data) {
            crc ^= b & 255;
            for (int j = 0; j < 8; j++) {
                int lsb = crc & 1;
                crc >>= 1;
                if (lsb == 1) {
                    crc ^= 40961;
                }
            }
        }
        byte[] crcFrame = shortToBytes(crc);
        output[0] = -91;
        output[1] = 90;
        output[2] = 55;
        // This last prefix byte differs from the -61 that the timestamped frames use.
        output[3] = -59;
        for (int i = 4; i < output.length - 2; i++) {
            output[i] = data[i - 4];
        }
        output[output.length - 2] = crcFrame[0];
        output[output.length - 1] = crcFrame[1];
        return output;
    }

    public static byte[] buildTimestampedFrame(byte[] data) {
        byte[] output;
        byte[] auth = salt;
        output = new byte[data.length + 20];
        byte[] len1 = emptyBytes(data.length + 12);
        byte[] timestamp = emptyBytes((int) (System.currentTimeMillis() / 1000));
        byte[] tmp = new byte[data.length + 12 + 16];

        output[0] = -91;
        output[1] = 90;
        output[2] = 55;
        output[3] = -61;
        tmp[0] = (byte) -91;
        tmp[1] = 90;
        tmp[2] = 55;
        tmp[3] = -61;
        for (int i = 4; i < 8; i++) {
            output[i] = len1[i - 4];
            tmp[i] = output[i];
        }
        for (int i = 8; i < 12; i++) {
            output[i] = timestamp[i - 8];
            tmp[i] = output[i];
        }
        for (int i = 12; i < output.length - 8; i++) {
            output[i] = data[i - 12];
            tmp[i] = output[i];
        }
        for (int i = tmp.length - 16; i < tmp.length; i++) {
            tmp[i] = tail[i - (tmp.length - 16)];
        }
        // Bytes length-8 to length-5 take the start of buildSignedFrame's output for the same data
        // with salt as the key. The final four bytes come from tmp, which is built with tail.
        byte[] len2 = buildSignedFrame(data, auth);
        int i = output.length - 8;
        while (true) {
            if (i >= output.length - 4) {
                break;
            }
            output[i] = len2[i - (output.length - 8)];
            i++;
        }
        String buf = AppUtils.md5Hex(tmp);
        int sum = 0;
        for (int i3 = 0; i3 < 4; i3++) {
            sum += bytesToInt(HexCodec.hexToBytes(buf.substring(i3 * 8, (i3 * 8) + 8)));
        }
        byte[] len3 = emptyBytes(sum);
        for (int i4 = output.length - 4; i4 < output.length; i4++) {
            output[i4] = len3[i4 - (output.length - 4)];
        }
        return output;
    }

    public static byte[] compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division puts the limit at 9216 bytes, since 9215 / 1024 = 8 ends the loop. Each
        // retry clears the stream first, tries quality 100 again, and then steps down by 5 to 95,
        // 90 and so on.
        while (baos.toByteArray().length / 1024 > 8) {
            baos.reset();
            if (options <= 0) {
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;
        }
        return baos.toByteArray();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int mode) {
        Matrix matrix = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Mode 1 fits the height to 20 px. Any other mode fits the image inside 320 by 160 while
        // keeping the aspect ratio: 640x200 gives min(0.5, 0.8) = 0.5, so the result is 320x100.
        float scale = mode == 1 ? 20.0f / ((float) height) : Math.min(320.0f / ((float) width), 160.0f / ((float) height));
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
