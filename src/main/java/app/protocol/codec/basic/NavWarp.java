/*
 * Navigation status with command word 0x6c (108). The body starts with a flag byte. When the flag
 * is 1, four 4-byte ints follow: current-segment distance and time, then route distance and time.
 * After them come a 2-byte count and that many 4-byte traffic entries, each a status byte, a
 * percent byte and a 2-byte number. encode always writes the ints and the count, even when not
 * navigating, while parse stops after the flag in that case.
 */
package app.protocol.codec.basic;

import app.warp.codec.ArrayUtil;
import app.warp.codec.BaseWarp2;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * CMD 108  C2SNavWarp 导航实时状态
 */
public class NavWarp extends BaseWarp2 {
    /** 当前是否正在导航 */
    public boolean naving = false;
    /** 当前路段剩余距离 */
    public int curRouteRemainDis = -1;
    /** 当前路段剩余时间 */
    public int curRouteRemainTime = -1;
    /** 路径总距离 */
    public int routeAllDis = -1;
    /** 路径总时间 */
    public int routeAllTime = -1;
    /** 路况信息条数 */
    public short tmcInfoSize = -1;
    public List<TmcInfo> tmcInfoList;

    public NavWarp() {
        super();
        setCmd((short) 0x6c);
    }

    @Override
    public boolean parse(byte[] bytes) {
        if (bytes.length < 1) {
            return false;
        }
        int pos = 0;
        // Any value other than 1 means not navigating.
        naving = (bytes[pos] == 1);
        pos += 1;
        // A not-navigating body ends after the flag. The ints keep their values (-1 on a fresh
        // instance), tmcInfoList stays null, and trailing bytes are not checked.
        if (!naving) {
            return true;
        }
        curRouteRemainDis = ArrayUtil.bytesToInt(ByteUtils.copyRange(bytes, pos, 4));
        pos += 4;
        curRouteRemainTime = ArrayUtil.bytesToInt(ByteUtils.copyRange(bytes, pos, 4));
        pos += 4;
        routeAllDis = ArrayUtil.bytesToInt(ByteUtils.copyRange(bytes, pos, 4));
        pos += 4;
        routeAllTime = ArrayUtil.bytesToInt(ByteUtils.copyRange(bytes, pos, 4));
        pos += 4;
        tmcInfoSize = BleByteUtil.bytesToShort(ByteUtils.copyRange(bytes, pos, 2));
        pos += 2;

        // The body must end exactly after the entries. With 3 entries it must be 1 + 16 + 2 + 12 =
        // 31 bytes; a body one byte longer or shorter fails.
        if (pos + tmcInfoSize * 4 != bytes.length) {
            return false;
        }

        // The list is created even for zero entries, so after a successful navigating parse it is
        // never null.
        tmcInfoList = new ArrayList<>();
        if (tmcInfoSize > 0) {
            for (short i = 0; i < tmcInfoSize; i++) {
                TmcInfo tmc = new TmcInfo();
                tmc.status = bytes[pos++];
                tmc.percent = bytes[pos++];
                tmc.number = BleByteUtil.bytesToShort(ByteUtils.copyRange(bytes, pos, 2));
                pos += 2;
                tmcInfoList.add(tmc);
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "C2SNavWarp(super=" + super.toString() + ", naving=" + naving + ", curRouteRemainDis="
                + curRouteRemainDis + ", curRouteRemainTime=" + curRouteRemainTime + ", routeAllDis=" + routeAllDis
                + ", routeAllTime=" + routeAllTime + ", tmcInfoSize=" + (int) tmcInfoSize + ", tmcInfoList="
                + tmcInfoList + ")";
    }

    @Override
    public byte[] encode() {
        byte[] tmcBytes;
        if (tmcInfoList != null) {
            // The count written is the list size, not tmcInfoSize, so changing one without the
            // other still yields a consistent body.
            tmcBytes = BleByteUtil.shortToBytes((short) tmcInfoList.size());
            for (TmcInfo tmc : tmcInfoList) {
                tmcBytes = ByteArrays.concat(tmcBytes, new byte[]{tmc.status, tmc.percent},
                        BleByteUtil.shortToBytes(tmc.number));
            }
        } else {
            // A null list encodes as a zero count with no entries.
            tmcBytes = BleByteUtil.shortToBytes((short) 0);
        }
        return ByteArrays.concat(
                new byte[]{(byte) (naving ? 1 : 0)},
                ArrayUtil.intToBytes(curRouteRemainDis),
                ArrayUtil.intToBytes(curRouteRemainTime),
                ArrayUtil.intToBytes(routeAllDis),
                ArrayUtil.intToBytes(routeAllTime),
                tmcBytes
        );
    }

    /**
     * 路况信息
     */
    public static class TmcInfo {
        /**
         * status and percent are raw signed bytes; toString widens them without masking, so values
         * above 127 print as negative numbers.
         */
        public byte status;
        public byte percent;
        public short number;

        @Override
        public String toString() {
            return "C2SNavWarp.TmcInfo(super=" + super.toString() + ", status=" + (int) status + ", percent="
                    + (int) percent + ", number=" + (int) number + ")";
        }
    }
}
