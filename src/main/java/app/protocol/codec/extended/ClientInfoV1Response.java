/*
 * Task response with command word 0x130 (304) holding a trip state plus the trip's start time and
 * position. parseBody and getBody use the same offsets, but getBody rounds the coordinates with
 * DoubleRounder. Re-encoding a parsed message therefore need not reproduce its input bytes.
 */
package app.protocol.codec.extended;

import app.socket.task.TaskResponse;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;
import app.warp.codec.DoubleCodec;
import app.warp.codec.DoubleRounder;
import app.warp.codec.LongCodec;
import lombok.Getter;

/**
 * 获取客户端信息 C2SGetClientInfoV1Res
 * 回复: 0x130，body 25 bytes：tripState(1) + tripStartTime(8) + tripStartLat(8) + tripStartLon(8)
 */
@Getter
public class ClientInfoV1Response extends TaskResponse<ClientInfoV1Response> {
    /** 行程状态 */
    private byte tripState;
    /** 行程开始时间 */
    private long tripStartTime;
    /** 行程开始纬度 */
    private double tripStartLat;
    /** 行程开始经度 */
    private double tripStartLon;

    public ClientInfoV1Response() {
        super();
        setCmd((short) 0x130);
    }

    @Override
    public boolean parseBody(byte[] body) {
        // Shorter and longer bodies both fail. Nothing is read from a rejected body, so earlier
        // field values remain.
        if (body.length != 25) {
            return false;
        }
        tripState = body[0];
        // Offsets 1, 9 and 17 follow from the 1-byte state and the 8-byte fields that come before
        // each value.
        tripStartTime = LongCodec.bytesToLong(ByteUtils.copyRange(body, 1, 8));
        tripStartLat = DoubleCodec.bytesToDouble(ByteUtils.copyRange(body, 9, 8));
        tripStartLon = DoubleCodec.bytesToDouble(ByteUtils.copyRange(body, 17, 8));
        return true;
    }

    @Override
    public byte[] getBody() {
        return ByteArrays.concat(
                new byte[]{tripState},
                LongCodec.longToBytes(tripStartTime),
                DoubleCodec.doubleToBytes(DoubleRounder.round(tripStartLat)),
                DoubleCodec.doubleToBytes(DoubleRounder.round(tripStartLon))
        );
    }

    @Override
    public String toString() {
        return "C2SGetClientInfoV1Res(super=" + super.toString() + ", tripState=" + (int) getTripState()
                + ", tripStartTime=" + getTripStartTime() + ", tripStartLat=" + getTripStartLat()
                + ", tripStartLon=" + getTripStartLon() + ")";
    }
}
