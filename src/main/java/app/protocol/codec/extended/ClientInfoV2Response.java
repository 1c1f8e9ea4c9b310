/*
 * Task response with command word 0x134 (308). It uses the same fixed 25-byte prefix as
 * ClientInfoV1Response, followed by a trip path that takes every remaining byte. getBody rounds
 * the coordinates before writing them and writes an empty path in place of null.
 */
package app.protocol.codec.extended;

import app.protocol.codec.ProtocolConstants;
import app.socket.task.TaskResponse;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;
import app.warp.codec.DoubleCodec;
import app.warp.codec.DoubleRounder;
import app.warp.codec.LongCodec;
import lombok.Getter;

/**
 * 获取客户端信息 C2SGetClientInfoV2Res
 * 回复: 0x134，body 25+n bytes：tripState(1) + tripStartTime(8) + tripStartLat(8) + tripStartLon(8) + tripPath(UTF-8, 剩余长度变长)
 */
@Getter
public class ClientInfoV2Response extends TaskResponse<ClientInfoV2Response> {
    /** 行程状态 */
    private byte tripState;
    /** 行程开始时间 */
    private long tripStartTime;
    /** 行程开始纬度 */
    private double tripStartLat;
    /** 行程开始经度 */
    private double tripStartLon;
    /** 行程路径 */
    private String tripPath = "";

    public ClientInfoV2Response() {
        super();
        setCmd((short) 0x134);
    }

    @Override
    public boolean parseBody(byte[] body) {
        // Only a minimum length is checked; a body of exactly 25 bytes gives an empty path.
        if (body.length < 25) {
            return false;
        }
        tripState = body[0];
        tripStartTime = LongCodec.bytesToLong(ByteUtils.copyRange(body, 1, 8));
        tripStartLat = DoubleCodec.bytesToDouble(ByteUtils.copyRange(body, 9, 8));
        tripStartLon = DoubleCodec.bytesToDouble(ByteUtils.copyRange(body, 17, 8));
        // The path has no length field, so it must come last. For example, a 40-byte body yields
        // 15 path bytes.
        tripPath = new String(ByteUtils.copyRange(body, 25, body.length - 25), ProtocolConstants.UTF8);
        return true;
    }

    @Override
    public byte[] getBody() {
        // Replacing null with an empty string keeps the body at least 25 bytes, so it still parses
        // back.
        if (tripPath == null) {
            tripPath = "";
        }
        return ByteArrays.concat(
                new byte[]{tripState},
                LongCodec.longToBytes(tripStartTime),
                DoubleCodec.doubleToBytes(DoubleRounder.round(tripStartLat)),
                DoubleCodec.doubleToBytes(DoubleRounder.round(tripStartLon)),
                tripPath.getBytes(ProtocolConstants.UTF8)
        );
    }

    @Override
    public String toString() {
        return "C2SGetClientInfoV2Res(super=" + super.toString() + ", tripState=" + (int) getTripState()
                + ", tripStartTime=" + getTripStartTime() + ", tripStartLat=" + getTripStartLat()
                + ", tripStartLon=" + getTripStartLon() + ", tripPath=" + getTripPath() + ")";
    }
}
