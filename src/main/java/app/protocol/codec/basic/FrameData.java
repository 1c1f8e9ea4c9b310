/*
 * Message with command word 0x6e (110) carrying a version, a list of ints and one string. The
 * layout is a 4-byte version, a 2-byte count, that many 4-byte ints, a 2-byte string byte length,
 * then the UTF-8 string bytes. parse checks both lengths against the buffer before it fills any
 * list, and encode writes the same layout back.
 */
package app.protocol.codec.basic;

import app.warp.codec.ArrayUtil;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;
import app.protocol.codec.ProtocolConstants;

import java.util.Arrays;

/**
 * CMD 110  C2SFrameData 渲染数据
 */
public class FrameData extends BaseBodyMessage{
    /** 版本号 */
    public int version;
    /** 数字变量列表 */
    public int[] numDatas;
    /** 字符串变量列表 */
    public String stringDatas;

    public FrameData() {
        super();
        setCmd((short) 0x6e);
    }

    @Override
    public boolean parse(byte[] bytes) {
        // 8 bytes is the smallest possible body: the version plus both length fields with no data.
        // Bodies of 1024 bytes or more are refused outright.
        if (bytes.length < 8 || bytes.length >= 1024) {
            return false;
        }
        int pos = 0;
        version = ArrayUtil.bytesToInt(ByteUtils.copyRange(bytes, pos, 4));
        pos += 4;

        short numLen = BleByteUtil.bytesToShort(ByteUtils.copyRange(bytes, pos, 2));
        // A negative count, or one over 40, is refused before it can size the array.
        if (numLen < 0 || numLen > 40) {
            return false;
        }
        pos += 2;

        // 字符串长度位于数字列表之后，先校验再填充数字列表
        int stringLenPos = pos + numLen * 4;
        // Example: a count of 3 puts the string length at 6 + 12 = 18, so any body shorter than 20
        // bytes fails here.
        if (stringLenPos + 2 > bytes.length) {
            return false;
        }
        short stringLen = BleByteUtil.bytesToShort(ByteUtils.copyRange(bytes, stringLenPos, 2));
        // The string must fit inside the body; bytes after it are allowed and ignored.
        if (stringLen < 0 || stringLen > 800 || stringLenPos + 2 + stringLen > bytes.length) {
            return false;
        }
        numDatas = new int[numLen];
        for (short i = 0; i < numLen; i++) {
            numDatas[i] = ArrayUtil.bytesToInt(ByteUtils.copyRange(bytes, pos, 4));
            pos += 4;
        }

        // After the loop, pos equals stringLenPos, so skipping 2 lands on the first string byte.
        pos += 2;
        stringDatas = new String(ByteUtils.copyRange(bytes, pos, stringLen), ProtocolConstants.UTF8);
        return true;
    }

    @Override
    public String toString() {
        return "C2SFrameData(super=" + super.toString() + ", version=" + version + ", numDatas="
                + Arrays.toString(numDatas) + ", stringDatas=" + stringDatas + ")";
    }

    @Override
    public byte[] encode() {
        byte[] versionBytes = ArrayUtil.intToBytes(version);

        short num = (short) (numDatas != null ? numDatas.length : 0);
        // encode caps the count at 30, lower than the 40 that parse accepts; above the cap it
        // returns an empty array instead of a frame.
        if (num > 30) {
            return new byte[0];
        }
        // This limit is on String.length(), which counts UTF-16 chars, not encoded bytes.
        if (stringDatas != null && stringDatas.length() > 1000) {
            return new byte[0];
        }

        byte[] numsBytes = new byte[num * 4];
        for (short i = 0; i < num; i++) {
            byte[] intBytes = ArrayUtil.intToBytes(numDatas[i]);
            numsBytes[i * 4] = intBytes[0];
            numsBytes[i * 4 + 1] = intBytes[1];
            numsBytes[i * 4 + 2] = intBytes[2];
            numsBytes[i * 4 + 3] = intBytes[3];
        }

        // A null string encodes as length 0 with no bytes.
        byte[] stringBytes = stringDatas != null ? stringDatas.getBytes(ProtocolConstants.UTF8) : new byte[0];

        return ByteArrays.concat(
                versionBytes,
                BleByteUtil.shortToBytes(num),
                numsBytes,
                BleByteUtil.shortToBytes((short) stringBytes.length),
                stringBytes
        );
    }
}
